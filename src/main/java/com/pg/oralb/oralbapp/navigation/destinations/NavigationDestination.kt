/*
 * A sealed marker, so every destination kind must be declared in this package.
 */
package com.pg.oralb.oralbapp.navigation.destinations

sealed interface NavigationDestination
