/*
 * Combines two predicates into one; the second runs only if the first passes.
 */
package com.pg.oralb.oralbapp.bluetooth

private infix fun <T> ((T) -> Boolean).and(other: (T) -> Boolean): (T) -> Boolean = { t ->
    this(t) && other(t)
}
