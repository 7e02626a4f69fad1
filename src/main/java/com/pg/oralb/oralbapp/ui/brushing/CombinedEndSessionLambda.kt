package com.pg.oralb.oralbapp.ui.brushing

import com.pg.oralb.oralbapp.data.trophies.Trophy
import kotlin.Pair

/**
 * Combines the saved flag and the unlocked trophies, treating missing values as false and empty.
 */
internal object CombinedEndSessionLambda : Function2<Boolean?, List<Trophy>?, Pair<Boolean, List<Trophy>>> {
    /**
     * Lets the pair be built before both sources emit; (null, null) gives (false, empty list).
     */
    override fun invoke(saved: Boolean?, trophies: List<Trophy>?): Pair<Boolean, List<Trophy>> {
        return Pair(saved ?: false, trophies ?: emptyList())
    }
}
