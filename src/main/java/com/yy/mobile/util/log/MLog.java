/*
 * Thin static wrappers that pass tag and message unchanged to android.util.Log at debug, info and
 * error levels.
 */
package com.yy.mobile.util.log;

import android.util.Log;

/**
 * 日志：每一行都交给 android.util.Log
 */
public class MLog {
    public static void debug(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void info(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void error(String tag, String msg) {
        Log.e(tag, msg);
    }
}
