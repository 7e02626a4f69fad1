/*
 * Marker interface with no members, which OBDateTime implements.
 */
package com.pg.oralb.oralbapp.util.obtime

interface OBDateTimeInterface {}
