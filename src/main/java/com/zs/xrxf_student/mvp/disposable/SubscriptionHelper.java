/*
 * Contract for tracking RxJava Disposables so they can be disposed individually or together.
 */
package com.zs.xrxf_student.mvp.disposable;

import io.reactivex.disposables.Disposable;

public interface SubscriptionHelper<T> {

    void add(Disposable disposable);
    //取消
    void cancel(Disposable disposable);

    //取消所有订阅
    void cancelall();
}
