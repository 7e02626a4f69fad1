package com.pg.oralb.oralbapp;

public final class BuildConfig {
  public static final Boolean FALSE_FLAG = Boolean.FALSE;
  public static final Boolean TRUE_FLAG = Boolean.TRUE;
}
