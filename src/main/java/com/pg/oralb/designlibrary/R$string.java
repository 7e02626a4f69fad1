/*
 * Holds the app name string id, the same value as comino's app_name.
 */
package com.pg.oralb.designlibrary;

public final class R$string {
    public static final int app_name = 2132017400;
}
