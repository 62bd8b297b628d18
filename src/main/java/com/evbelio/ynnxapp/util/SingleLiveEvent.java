/*
 * A `MutableLiveData` that hands each value to an observer at most once, using an `AtomicBoolean`
 * that `setValue` raises and the observer wrapper clears. Because `compareAndSet` lets exactly one
 * wrapper through per value, only the first notified observer gets the value when several are
 * registered. A late subscriber also sees `pending` false for a value that was already consumed.
 */
package com.evbelio.ynnxapp.util;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 只分发一次的 LiveData：每次设置的值只通知一次，旋转屏幕或重新订阅时不会再次收到旧值
 */
public class SingleLiveEvent<T> extends MutableLiveData<T> {
    /**
     * Raised by each `setValue` and lowered by the first wrapper that delivers; it is shared by
     * all observers of this instance.
     */
    private final AtomicBoolean pending = new AtomicBoolean(false);

    @MainThread
    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull final Observer<? super T> observer) {
        super.observe(owner, new Observer<T>() {
            @Override
            public void onChanged(T t) {
                // The atomic swap both checks and consumes the flag, so a redelivery after
                // rotation finds it false and is dropped.
                if (pending.compareAndSet(true, false)) {
                    observer.onChanged(t);
                }
            }
        });
    }

    @MainThread
    @Override
    public void setValue(@Nullable T value) {
        // The flag must be raised before `super.setValue` because LiveData notifies active
        // observers synchronously inside that call.
        pending.set(true);
        super.setValue(value);
    }

    @MainThread
    public void call() {
        // Sends null as a bare signal for events that carry no data; observers must accept a null
        // argument.
        setValue(null);
    }
}
