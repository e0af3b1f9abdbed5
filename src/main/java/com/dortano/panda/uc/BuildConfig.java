package com.dortano.panda.uc;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
