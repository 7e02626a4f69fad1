/*
 * Declares a member-less singleton; every reference names one shared instance.
 */
package com.pg.oralb.oralbapp.ui.home

object PageFactory
