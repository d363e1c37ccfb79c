/*
 * Wraps one package-visible names string, null until setNames assigns it.
 */
package com.torralin.buy.model.bean;

public class TypeBean {

    /**
     * 分类
     */
    String names;

    public String getNames() {
        return names;
    }

    public void setNames(String names) {
        this.names = names;
    }
}
