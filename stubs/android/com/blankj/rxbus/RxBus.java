/*
 * Stand-in for RxBus (com.blankj.rxbus), which no registry serves: only the members this project
 * calls, written from those callers.
 */
package com.blankj.rxbus;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.processors.FlowableProcessor;
import io.reactivex.processors.PublishProcessor;

/** An event bus: post(event) reaches every Callback whose type argument matches the event's class. */
public class RxBus {

    private final FlowableProcessor<Object> bus = PublishProcessor.create().toSerialized();

    // 每个订阅者的订阅，unregister 时一起取消
    private final Map<Object, CompositeDisposable> subscriptions = new HashMap<>();

    public void post(Object event) {
        bus.onNext(event);
    }

    /** Delivers on the main thread, until unregister(subscriber), the events of the callback's type. */
    public <T> void subscribe(Object subscriber, final Callback<T> callback) {
        Disposable d = bus.ofType(callback.eventType())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<T>() {
                    @Override
                    public void accept(T event) throws Exception {
                        callback.onEvent(event);
                    }
                });
        synchronized (subscriptions) {
            CompositeDisposable set = subscriptions.get(subscriber);
            if (set == null) {
                set = new CompositeDisposable();
                subscriptions.put(subscriber, set);
            }
            set.add(d);
        }
    }

    public void unregister(Object subscriber) {
        CompositeDisposable set;
        synchronized (subscriptions) {
            set = subscriptions.remove(subscriber);
        }
        if (set != null) {
            set.dispose();
        }
    }

    /** Receives events; subclass it with a concrete type argument, e.g. new Callback<UserEvent>() {..}. */
    public abstract static class Callback<T> {

        public abstract void onEvent(T t);

        // 从匿名子类的泛型参数读出事件类型
        @SuppressWarnings("unchecked")
        Class<T> eventType() {
            Type type = getClass().getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                Type arg = ((ParameterizedType) type).getActualTypeArguments()[0];
                if (arg instanceof ParameterizedType) {
                    arg = ((ParameterizedType) arg).getRawType();
                }
                if (arg instanceof Class) {
                    return (Class<T>) arg;
                }
            }
            return (Class<T>) Object.class;
        }
    }
}
