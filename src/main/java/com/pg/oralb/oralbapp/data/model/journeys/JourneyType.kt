/*
 * Names the five journey kinds that journeys report through journeyType.
 */
package com.pg.oralb.oralbapp.data.model.journeys

enum class JourneyType {
    FRESH_BREATH, PLAQUE_FIGHTER, WHITENING, GUM_HEALTH, ORTHO_CARE
}
