package com.unionyy.mobile.magnet.southpole;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the host's state hub: keeps the last value of each state, tells a new listener the
 * states reported so far, then tells every listener each change.
 */
public class Magnet {
    private static final Map<String, Object> STATES = new LinkedHashMap<>();
    private static final List<StateListener> LISTENERS = new CopyOnWriteArrayList<>();

    public static synchronized void addStateListener(StateListener listener) {
        for (Map.Entry<String, Object> state : STATES.entrySet()) {
            listener.onStateChanged(state.getKey(), state.getValue());
        }
        LISTENERS.add(listener);
    }

    public static synchronized void reportState(String name, Object value) {
        STATES.put(name, value);
        for (StateListener listener : LISTENERS) {
            listener.onStateChanged(name, value);
        }
    }
}
