package com.unionyy.mobile.magnet.southpole;

/**
 * Stand-in for the host's state listener: told each state by name and value.
 */
public interface StateListener {
    void onStateChanged(String name, Object value);
}
