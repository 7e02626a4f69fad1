/*
 * Describes the fixed content of one challenge type for its details, rewards, setup and
 * rewards-card screens. Most members are Android resource ids, and the annotations let lint check
 * that callers use them as the matching drawable or string kind. Other members are the challenge
 * type, its requirements, the survey type and one plain-text chip title. Being sealed, all
 * implementations live in this module and package, so a when over them can be exhaustive. The
 * details fragment gets one from its view model by challenge type.
 */
package com.pg.oralb.oralbapp.ui.challenges

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.pg.oralb.oralbapp.data.model.ChallengeRequirements
import com.pg.oralb.oralbapp.network.logging.SurveyType

sealed interface ChallengeInformation {
    /**
     * An annotation on the getter marks the value each implementation returns as a resource id,
     * not a literal.
     */
    @get:DrawableRes val challengeDetailsHeaderIcon: Int
    @get:StringRes val challengeDetailsHeaderTitle: Int
    @get:StringRes val challengeDetailsHeaderSubline: Int

    @get:StringRes val challengeRewardsHeader: Int
    @get:StringRes val challengeRewardEarned1Title: Int
    @get:StringRes val challengeRewardEarned2Title: Int
    @get:StringRes val challengeRewardEarned3Title: Int
    @get:StringRes val challengeRewardsDescription: Int
    @get:StringRes val challengeRewardsPlace1Text: Int
    @get:DrawableRes val challengeRewardsPlaceFirstImage: Int
    @get:StringRes val challengeRewardsPlace2Text: Int
    @get:DrawableRes val challengeRewardsPlaceSecondImage: Int
    @get:StringRes val challengeRewardsPlace3Text: Int
    @get:DrawableRes val challengeRewardsPlaceThirdImage: Int
    @get:StringRes val challengeRewardsPlaceNoneText: Int
    @get:StringRes val challengeDetailsRewardsPlaceFirstImage: Int
    @get:StringRes val challengeDetailsRewardsPlaceSecondImage: Int
    @get:StringRes val challengeDetailsRewardsPlaceThirdImage: Int
    @get:StringRes val challengeDetailsRewardsPlaceNoneImage: Int

    @get:StringRes val challengeSetupHeadline: Int
    @get:DrawableRes val challengeSetupImage: Int
    @get:StringRes val challengeSetupHowTitle: Int
    @get:StringRes val challengeSetupHowDescription: Int
    @get:StringRes val challengeSubline: Int
    /**
     * Connects this content to the ChallengeType that Challenge records and the Gson adapter
     * writes.
     */
    val challengeType: ChallengeType
    @get:StringRes val challengeDescription: Int
    @get:StringRes val challengeTip: Int
    val challengeRequirements: ChallengeRequirements
    val surveyType: SurveyType
    @get:StringRes val challengeTerms: Int
    @get:StringRes val challengeConfirmation: Int
    @get:StringRes val challengeTitle: Int
    @get:DrawableRes val challengeImage: Int
    /**
     * Unlike the text members around it, this holds the text itself, not a string resource id.
     */
    val rewardsCardChipTitle: String
    @get:StringRes val rewardsCardTitle: Int
    @get:StringRes val rewardsCardDescription: Int
}
