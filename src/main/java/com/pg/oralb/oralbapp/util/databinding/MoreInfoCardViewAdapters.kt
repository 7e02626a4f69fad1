/*
 * Declares an empty binding-adapter object that holds no adapters.
 */
package com.pg.oralb.oralbapp.util.databinding

object MoreInfoCardViewAdapters
