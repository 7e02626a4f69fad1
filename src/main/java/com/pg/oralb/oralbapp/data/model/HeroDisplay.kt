/*
 * Base for displays that report whether they are visible.
 */
package com.pg.oralb.oralbapp.data.model

abstract class HeroDisplay {
    abstract val isVisible: Boolean
}
