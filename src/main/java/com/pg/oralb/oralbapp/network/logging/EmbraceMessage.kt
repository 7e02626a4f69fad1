/*
 * Sealed marker type implemented by EmbraceOTAStatus; its subtypes must share this package and
 * module.
 */
package com.pg.oralb.oralbapp.network.logging

sealed interface EmbraceMessage
