/*
 * Supplies the native model asset configurations to load for a given CominoMode.
 */
package com.pg.oralb.comino.data.interfaces

import com.pg.oralb.comino.data.model.input.CominoMode
import com.pg.oralb.comino.data.model.input.NativeCominoModelConfiguration

interface CominoModelConfigurationRepository {
    fun getConfigurations(cominoMode: CominoMode): List<NativeCominoModelConfiguration>
}
