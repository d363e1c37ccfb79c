/*
 * Told by YPKTabLayoutView which tab was tapped.
 */
package com.torralin.buy.utils;

public interface OnTabClickListener {

    void tabSelectedListener(int position);
}
