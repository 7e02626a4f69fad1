/*
 * Pairs a guide page id with its hero image, title and description resource ids; serializable.
 */
package com.pg.oralb.oralbapp.ui.onboarding.quickguide

import java.io.Serializable

data class QuickGuidePage(
    val id: QuickGuideId,
    val heroImage: Int,
    val title: Int,
    val description: Int,
) : Serializable
