package com.calladex.prettyxylophone;

public final class BuildConfig {
    public static final boolean DEBUG = false;
}
