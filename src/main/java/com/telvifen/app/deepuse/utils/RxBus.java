/*
 * A single shared bus: post pushes any object into a PublishSubject, and toObservable hands that
 * same subject to subscribers.
 */
package com.telvifen.app.deepuse.utils;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * 应用内消息总线：post 的对象发给当时所有订阅者
 */
public class RxBus {

    private static final RxBus INSTANCE = new RxBus();

    /**
     * toSerialized lets post be called from several threads at once. A PublishSubject keeps
     * nothing, so any event posted before a subscription is not seen by that subscriber.
     */
    private final Subject<Object> bus = PublishSubject.create().toSerialized();

    public static RxBus getInstance() {
        return INSTANCE;
    }

    public void post(Object event) {
        bus.onNext(event);
    }

    public Observable<Object> toObservable() {
        return bus;
    }
}
