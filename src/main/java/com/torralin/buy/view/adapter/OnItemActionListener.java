/*
 * Callback pair for reporting either a tap on a row or a delete request for it, identified by
 * adapter position.
 */
package com.torralin.buy.view.adapter;

public interface OnItemActionListener {

    void OnItemClick(int position);

    void OnItemDelete(int position);

}
