/*
 * Broadcasts posted events to subscribers that each pick one class. Every post goes through one
 * serialized PublishProcessor, so posts from several threads arrive one at a time. Each register
 * call builds its own buffered Flowable, so only a subscriber that requests too slowly loses
 * events. The name only labels the drop log.
 */
package com.yy.mobile;

import com.yy.mobile.util.log.MLog;

import io.reactivex.BackpressureOverflowStrategy;
import io.reactivex.Flowable;
import io.reactivex.processors.FlowableProcessor;
import io.reactivex.processors.PublishProcessor;

/**
 * 事件总线：a subscriber that lags behind keeps at most capacity events, the oldest dropped first.
 */
public class RxBus {
    private final FlowableProcessor<Object> bus = PublishProcessor.create().toSerialized();
    private final int capacity;
    private final String name;

    private RxBus(int capacity, String name) {
        this.capacity = capacity;
        this.name = name;
    }

    public static RxBus create(int capacity, String name) {
        return new RxBus(capacity, name);
    }

    public void post(Object event) {
        bus.onNext(event);
    }

    public <T> Flowable<T> register(Class<T> type) {
        // ofType filters before the buffer, so capacity counts only events of this type; the log
        // action runs once for each dropped event.
        return bus.ofType(type).onBackpressureBuffer(capacity,
                () -> MLog.error("RxBus", name + " dropped the oldest " + type.getSimpleName()),
                BackpressureOverflowStrategy.DROP_OLDEST);
    }
}
