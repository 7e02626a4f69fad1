package com.pg.oralb.comino;

public final class BuildConfig {
}
