package com.torralin.buy.utils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Observer for one request; subclasses implement onNext and onError.
 */
public abstract class CommonObserver<T> implements Observer<T> {

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onComplete() {
    }
}
