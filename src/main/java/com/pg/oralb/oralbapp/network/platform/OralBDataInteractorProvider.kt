/*
 * Supplies the OralBDataInteractor that IotUserInteractor obtains once at construction and uses
 * for all of its calls.
 */
package com.pg.oralb.oralbapp.network.platform

import com.pg.oralbplatform.apollo.OralBDataInteractor

interface OralBDataInteractorProvider {
    fun getDataInteractor(): OralBDataInteractor
}
