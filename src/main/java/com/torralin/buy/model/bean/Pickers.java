/*
 * Serializable holder of display text, which is set only through the one-argument constructor.
 */
package com.torralin.buy.model.bean;

import java.io.Serializable;

public class Pickers implements Serializable {

	/**
	 * Declared explicitly, so Java serialization compares this fixed value instead of computing
	 * one.
	 */
	private static final long serialVersionUID = 1L;
	private String showId;
	// 显示的内容
	private String showConetnt;

	// get showConetnt
	public String getShowConetnt() {
		return showConetnt;
	}
	public String getShowId() {
		return showId;
	}
	public Pickers(String showConetnt) {
		this.showConetnt = showConetnt;
	}
	public Pickers() {
		super();
	}



}
