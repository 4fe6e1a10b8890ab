/*
 * Holds a view of type V and a context, starts Rx requests through get, and keeps every
 * subscription in one CompositeDisposable. attachView should come before any code that reads view.
 * detachView ends all tracked requests.
 */
package com.zs.xrxf_student.base;

import android.content.Context;

import com.zs.xrxf_student.mvp.disposable.SubscriptionHelper;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Presenter基类: holds the view and the context, and runs requests on io with the result on the
 * main thread. The requests still running are disposed in detachView.
 */
public class BasePresenter<V extends BaseView> implements SubscriptionHelper<Object> {

    protected V view;
    protected Context context;
    private final CompositeDisposable disposables = new CompositeDisposable();

    public BasePresenter(Context context) {
        this.context = context;
    }

    public void attachView(V view) {
        this.view = view;
    }

    public void detachView() {
        // Disposing before view is cleared stops any pending result from reaching its observer
        // once the view is gone.
        cancelall();
        view = null;
    }

    public <T> void get(Observable<T> observable, Observer<T> observer) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::add)
                .subscribe(observer);
    }

    @Override
    public void add(Disposable disposable) {
        disposables.add(disposable);
    }

    @Override
    public void cancel(Disposable disposable) {
        // CompositeDisposable.remove also disposes the subscription it removes.
        disposables.remove(disposable);
    }

    @Override
    public void cancelall() {
        // clear disposes everything but leaves the container usable, so get can still track new
        // requests afterwards.
        disposables.clear();
    }
}
