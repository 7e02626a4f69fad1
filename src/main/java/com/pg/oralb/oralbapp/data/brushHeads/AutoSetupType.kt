/*
 * Names the three auto setup flavors a brush device type can map to.
 */
package com.pg.oralb.oralbapp.data.brushHeads

enum class AutoSetupType {
    BASEOR, IO, EPLATFORM
}
