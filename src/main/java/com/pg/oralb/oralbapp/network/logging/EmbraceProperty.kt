/*
 * Sealed generic marker for properties whose value type is T; OTAEmbraceProperty uses String.
 */
package com.pg.oralb.oralbapp.network.logging

sealed interface EmbraceProperty<T>
