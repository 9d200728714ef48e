package com.pelnerex.bollywood.chaar.bottle.ringtones;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
