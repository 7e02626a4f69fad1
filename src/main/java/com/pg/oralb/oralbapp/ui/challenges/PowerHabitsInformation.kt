/*
 * Bundles the fixed text, image and type settings that describe the Power Habits challenge into
 * one value the challenge screens can read through the ChallengeInformation interface. Nearly
 * every property is an Android string or drawable resource ID with a default, so callers normally
 * pass only the challenge requirements and take the rest as given. Screens resolve each ID against
 * the app's resources when they draw cards, headers, reward tables and setup steps. Being a data
 * class, it also gets equality and copying over every constructor property.
 */
package com.pg.oralb.oralbapp.ui.challenges

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.data.model.ChallengeRequirements
import com.pg.oralb.oralbapp.network.logging.SurveyType

/**
 * challengeRequirements is the only parameter without a default, so it must be supplied on every
 * construction, for example PowerHabitsInformation(challengeRequirements = reqs). Properties
 * marked override are the ones ChallengeInformation declares. The others, such as the benefits
 * description, the earned-place images, the redeem info, the rules link and the three meter
 * images, are not part of that interface and can only be read through a PowerHabitsInformation
 * reference. rewardsCardChipTitle is a plain String rather than a resource ID, so it shows as
 * written and is not localized. copy(challengeTip = otherId) swaps a single resource and keeps
 * every other value.
 */
data class PowerHabitsInformation(
    override val challengeType: ChallengeType = ChallengeType.POWER_HABITS,
    @StringRes override val challengeTitle: Int = R.string.challenge_ph_title,
    @StringRes val challengeBenefitsDescription: Int = R.string.challenge_ph_benefits_message,
    @StringRes override val challengeDescription: Int = R.string.challenge_ph_description,
    @DrawableRes override val challengeImage: Int = R.drawable.power_habits_card_image,
    @StringRes override val rewardsCardTitle: Int = R.string.challenge_ph_rewards_card_title,
    override val rewardsCardChipTitle: String = "REWARDS",
    @StringRes override val rewardsCardDescription: Int = R.string.challenge_ph_rewards_card_title,
    override val challengeRequirements: ChallengeRequirements,
    @StringRes override val challengeTerms: Int = R.string.power_habits_terms_conditions,
    @StringRes override val challengeTip: Int = R.string.power_habits_challenge_tip,

    @DrawableRes override val challengeDetailsHeaderIcon: Int = R.drawable.ic_power_habits_white_40x40,
    @StringRes override val challengeDetailsHeaderSubline: Int = 2132018318,
    @StringRes override val challengeDetailsHeaderTitle: Int = 2132018379,
    @StringRes override val challengeRewardsHeader: Int = R.string.power_habits_rewards_header,
    @StringRes override val challengeRewardsDescription: Int = R.string.power_habits_rewards_description,
    @DrawableRes override val challengeRewardsPlaceFirstImage: Int = R.drawable.rewards_ph_place_001,
    @DrawableRes override val challengeRewardsPlaceSecondImage: Int = R.drawable.rewards_ph_place_002,
    @DrawableRes override val challengeRewardsPlaceThirdImage: Int = R.drawable.rewards_ph_place_003,
    @StringRes override val challengeRewardsPlace1Text: Int = R.string.power_habits_rewards_first_place,
    @StringRes override val challengeRewardsPlace2Text: Int = R.string.power_habits_rewards_second_place,
    @StringRes override val challengeRewardsPlace3Text: Int = R.string.power_habits_rewards_third_place,
    @StringRes override val challengeRewardsPlaceNoneText: Int = R.string.power_habits_rewards_none_place,
    @StringRes override val challengeSetupHeadline: Int = R.string.power_habits_rewards_setup_headline,
    @StringRes override val challengeSetupHowTitle: Int = 2132018356,
    @StringRes override val challengeSetupHowDescription: Int = R.string.power_habits_rewards_how_to,
    @DrawableRes override val challengeSetupImage: Int = R.drawable.rewards_ph_iamge_help,
    @DrawableRes override val challengeDetailsRewardsPlaceFirstImage: Int = R.drawable.rewards_power_habits_first,
    @DrawableRes override val challengeDetailsRewardsPlaceSecondImage: Int = R.drawable.rewards_second_place,
    @DrawableRes override val challengeDetailsRewardsPlaceThirdImage: Int = R.drawable.rewards_third_place,
    @DrawableRes override val challengeDetailsRewardsPlaceNoneImage: Int = R.drawable.ic_information_60x60,
    @DrawableRes val challengeDetailsRewardEarnedFirstPlaceImage: Int = 2131235809,
    @DrawableRes val challengeDetailsRewardEarnedSecondPlaceImage: Int = 2131235810,
    @DrawableRes val challengeDetailsRewardEarnedThirdPlaceImage: Int = 2131235811,
    @StringRes val challengeDetailsRewardRedeemInfo: Int = R.string.ch_details_rewards_power_habits_redeem_info,
    @StringRes val challengeRulesLink: Int = R.string.ch30_rules_link,
    @StringRes override val challengeSubline: Int = R.string.challenges_entry_modal_description,
    @DrawableRes val challengeRewardMeter1Image: Int = R.drawable.rewards_ph_meter_001,
    @DrawableRes val challengeRewardMeter2Image: Int = R.drawable.rewards_ph_meter_002,
    @DrawableRes val challengeRewardMeter3Image: Int = R.drawable.rewards_ph_meter_003,
    @StringRes override val challengeRewardEarned1Title: Int = R.string.challenges_first_place,
    @StringRes override val challengeRewardEarned2Title: Int = R.string.challenges_second_place,
    @StringRes override val challengeRewardEarned3Title: Int = R.string.challenges_third_place,
    override val surveyType: SurveyType = SurveyType.ThirtyDayChallenge,
    @StringRes override val challengeConfirmation: Int = R.string.power_habits_challenge_confirmation,
) : ChallengeInformation
