/*
 * Defines a closed set of singleton values, each carrying a nullable string key. Callers pick an
 * object and read its key. The grouping classes such as Notification and BrushHead only scope
 * names, so Notification.Channel.Challenges is still a direct AnalyticsValue.
 */
package com.pg.oralb.oralbapp.network.logging

/**
 * Because the class is sealed, a when over AnalyticsValue without an else branch must list every
 * object here, nested ones included, so adding an object breaks such expressions until they handle
 * it.
 */
sealed class AnalyticsValue(val key: String?) {
    data object Unanswered : AnalyticsValue("unanswered")
    data object No : AnalyticsValue("no")
    data object Yes : AnalyticsValue("yes")
    data object Unknown : AnalyticsValue("unknown")
    data object NotAvailable : AnalyticsValue("n/a")
    data object Enabled : AnalyticsValue("enabled")
    data object Disabled : AnalyticsValue("disabled")
    /**
     * Empty holds an empty but non-null key, unlike BrushHead.Type.Null, whose key is null, so
     * code that checks key for null treats the two differently.
     */
    data object Empty : AnalyticsValue("")

    data object SettingModeFavorite : AnalyticsValue("favorite")

    data object BrushTime : AnalyticsValue("brush_time")

    data object NotListedOptionNotListed : AnalyticsValue("not_listed")
    data object NotListedOptionNotOralb : AnalyticsValue("not_oralb")
    data object NotListedOptionOther : AnalyticsValue("other")

    data object Coverage : AnalyticsValue("coverage")
    data object Whitening : AnalyticsValue("whitening")

    /**
     * These abstract holders do not extend AnalyticsValue and cannot be instantiated; only the
     * objects inside them are values.
     */
    abstract class Notification {
        /**
         * Data objects compare equal only by type, so PermissionGranted and Yes are unequal even
         * though both keys are "yes"; compare key when the string itself is what matters.
         */
        data object PermissionGranted : AnalyticsValue("yes")
        data object PermissionRevoked : AnalyticsValue("no")
        data object ChannelEnabled : AnalyticsValue("enabled")
        data object ChannelDisabled : AnalyticsValue("disabled")

        abstract class Channel {
            data object Challenges : AnalyticsValue("power_up_challenge")
            data object RefillReminder : AnalyticsValue("brush_head_reminder")
        }
    }

    abstract class LibraryContent {
        data object RatingPositive : AnalyticsValue("yes")
        data object RatingNegative : AnalyticsValue("no")
    }

    abstract class BrushHead {
        abstract class Type {
            /**
             * A data object's toString gives its name, such as Null, not its key, so callers must
             * read key to get the string.
             */
            data object Null : AnalyticsValue(null)
            data object Unknown : AnalyticsValue("unknown")
            data object IoWhiten : AnalyticsValue("io_whiten")
            data object IoClean : AnalyticsValue("io_clean")
            data object IoTargeted : AnalyticsValue("io_targeted")
            data object IoSensi : AnalyticsValue("io_gentle")
            data object Ortho : AnalyticsValue("ortho")
            data object Kids : AnalyticsValue("kids")
            data object DualClean : AnalyticsValue("dual_clean")
            data object PrecisionClean : AnalyticsValue("precision_clean")
            data object CrossAction : AnalyticsValue("cross_action")
            data object FlossAction : AnalyticsValue("floss_action")
            data object SensitiveClean : AnalyticsValue("sensitive_clean")
            data object InterproximalClean : AnalyticsValue("interproximal_clean")
            data object TriZone : AnalyticsValue("trizone")
            data object White3D : AnalyticsValue("3d_white")
            data object DeepSweep : AnalyticsValue("deep_sweep")
            data object GumCare : AnalyticsValue("gum_care")
        }
    }

    abstract class UserExperienceType {
        data object FirstIo : AnalyticsValue("yes_this_is_my_first_io_but_i_have_used_electric_toothbrushes_before")
        data object FirstElectricToothbrush : AnalyticsValue("yes_this_is_my_first_electric_toothbrush")
        data object HadDifferentIo : AnalyticsValue("no_i_have_had_a_different_io_toothbrush_before")
        data object SameIo : AnalyticsValue("no_i_have_been_brushing_with_this_io_for_a_while")
    }

    data object TrophyFreshBreath : AnalyticsValue("freshBreath")
    data object TrophyGumHealth : AnalyticsValue("gumHealth")
    data object TrophyCaptainGumGuard : AnalyticsValue("captainGumGuard")
    data object TrophyOrthoCare : AnalyticsValue("orthoCare")
    data object TrophyEarlyRiser : AnalyticsValue("earlyRiser")
    data object TrophyMidnightBrusher : AnalyticsValue("midnightBrusher")
    data object TrophyLunchtimeBrusher : AnalyticsValue("lunchtimeBrusher")
    data object TrophyPlaqueFighter : AnalyticsValue("plaqueFighter")
    data object TrophyWelcome : AnalyticsValue("welcome")
    data object TrophyKissable : AnalyticsValue("kissable")

    /**
     * These keys repeat the Trophy keys above, so anything seeing only the key cannot tell a
     * journey from the trophy of the same name.
     */
    data object JourneyFreshBreath : AnalyticsValue("freshBreath")
    data object JourneyPlaqueFighter : AnalyticsValue("plaqueFighter")

    /**
     * The key, not the object name, is the string these carry: ChallengeStatusCanceled yields
     * "cancel" and ChallengeStatusCompleted yields "complete".
     */
    data object ChallengeStatusPending : AnalyticsValue("pending_completion")
    data object ChallengeStatusCompleted : AnalyticsValue("complete")
    data object ChallengeStatusActive : AnalyticsValue("active")
    data object ChallengeStatusCanceled : AnalyticsValue("cancel")
}
