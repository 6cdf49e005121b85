/*
 * Keeps one process-wide environment choice, starting at Product; the volatile field makes a set
 * on any thread visible to later reads.
 */
package com.garvato.core;

/**
 * 环境设置：production until the app sets another.
 */
public enum EnvUriSetting {
    Product, Test;

    private static volatile EnvUriSetting uriSetting = Product;

    public static EnvUriSetting getUriSetting() {
        return uriSetting;
    }

    public static void setUriSetting(EnvUriSetting setting) {
        uriSetting = setting;
    }
}
