/*
 * Holds one integer id, a compile-time constant for the app name string.
 */
package com.pg.oralb.comino;

public final class R$string {
    public static final int app_name = 2132017400;
}
