/*
 * Marker type with no members, implemented by app events.
 */
package com.pg.oralb.oralbapp

interface AppEvent
