package com.prineza.quotesandsayings;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
