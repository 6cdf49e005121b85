package com.unionyy.coverage_lib;

/**
 * Stand-in for the coverage library: records each coverage point it is given in the log.
 */
public class CoverageLogger {
    public static void Log(String point) {
        android.util.Log.v("CoverageLogger", point);
    }
}
