package com.pg.oralb.oralbapp;

/**
 * Data binding's property ids for the app. Bindings and view models use the numbers directly; the
 * names here are the ones the code refers to. 0 means every property.
 */
public class BR {
    public static final int _all = 0;

    public static final int forcedExpiration = 423;

    public static final int pageNumber = 424;

    public static final int title = 425;

    public static final int subtitle = 426;

    public static final int description = 427;

    public static final int imageRes = 428;

    public static final int calendarDays = 429;
}
