/*
 * Gives presenters an Android Context from any view.
 */
package com.torralin.buy.base;

import android.content.Context;

public interface IBaseView {

    Context context();
}
