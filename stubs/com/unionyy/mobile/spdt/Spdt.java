package com.unionyy.mobile.spdt;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the per-product registry: of(type) hands back what the app registered for type.
 */
public class Spdt {
    private static final Map<Class<?>, Object> IMPLS = new ConcurrentHashMap<>();

    public static <T> void register(Class<T> type, T impl) {
        IMPLS.put(type, impl);
    }

    public static <T> T of(Class<T> type) {
        Object impl = IMPLS.get(type);
        if (impl == null) {
            throw new IllegalStateException("no implementation registered for " + type.getName());
        }
        return type.cast(impl);
    }
}
