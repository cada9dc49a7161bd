package com.pelvavik.purchase;

public final class BuildConfig {
    public final static boolean DEBUG = Boolean.parseBoolean(null);
}
