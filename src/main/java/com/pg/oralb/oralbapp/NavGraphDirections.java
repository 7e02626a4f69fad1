/*
 * Declares an empty directions holder with no actions, fields or methods.
 */
package com.pg.oralb.oralbapp;

public class NavGraphDirections {
}
