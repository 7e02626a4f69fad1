/*
 * Marker type for app events that signal an invalid session; it adds no members.
 */
package com.pg.oralb.oralbapp

interface InvalidSessionEvent : AppEvent
