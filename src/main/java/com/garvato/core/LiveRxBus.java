/*
 * Lazily builds a single RxBus from 128 and "Live" and returns that same instance on every call.
 */
package com.garvato.core;

import com.unionyy.coverage_lib.CoverageLogger;
import com.yy.mobile.RxBus;

/**
 * 全局事件总线
 */

public class LiveRxBus {
    static {
        CoverageLogger.Log("com/garvato/core/LiveRxBus:<clinit>:()V");
    }

    private static RxBus rxBus = null;

    /**
     * Synchronized so concurrent first calls cannot each create a separate bus.
     */
    public static synchronized RxBus getInstance() {
        if (rxBus == null) {
            rxBus = RxBus.create(128, "Live");
        }

        return rxBus;
    }
}
