/*
 * Abstracts reading today's date; OBTime implements it with the device date.
 */
package com.pg.oralb.oralbapp.util.obtime

import java.time.LocalDate

interface OBTimeInterface {
    fun today(): LocalDate
}
