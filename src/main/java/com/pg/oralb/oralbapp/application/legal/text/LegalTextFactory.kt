/*
 * Base class for the legal text factories, giving each subclass one string-resource lookup that
 * throws NullPointerException when the application's resources reference is empty.
 */
package com.pg.oralb.oralbapp.application.legal.text

import androidx.annotation.StringRes
import com.pg.oralb.oralbapp.application.MainApplication

abstract class LegalTextFactory {

    protected fun getString(@StringRes id: Int): String = MainApplication.resourcesRef.get()!!.getString(id)

}
