package com.pg.oralb.oralbapp.data.trophies

import androidx.annotation.DrawableRes
import androidx.annotation.RawRes
import androidx.annotation.StringRes

/**
 * Base for all trophies. Subclasses supply the resources, id, target and whether progress
 * accumulates; progress and timestamp start at 0.
 */
abstract class Trophy
/**
 * Class constructor for classes derived from this base class
 *
 * @param manager `TrophyManager` object.
 */
constructor(
    protected val manager: TrophyManager,
    unlocked: Boolean
) {
    @get:StringRes
    abstract val titleRes: Int
    @get:StringRes
    abstract val descriptionRes: Int
    @get:StringRes
    abstract val awardRes: Int
    @get:DrawableRes
    abstract val unlockedBadgeRes: Int
    // Nullable, so a subclass may have no separate locked badge.
    @get:DrawableRes
    abstract val lockedBadgeRes: Int?
    @get:RawRes
    abstract val animationRes: Int
    abstract val trophyId: TrophyId

    /**
     * Indicates whether the trophy has been unlocked or not.
     */
    var isUnlocked: Boolean

    /**
     * The target number that the user must reach in order to 'unlock' the trophy
     */
    abstract var target: Int

    /**
     * Indicates whether the trophy is cumulative or non-cumulative.
     */
    abstract val isCumulative: Boolean

    /**
     * The progress towards the target.
     */
    var progress: Int = 0

    /**
     * Timestamp associated with this trophy.
     */
    var timestamp: Long = 0

    // isUnlocked has no initializer, so this block must assign it during construction.
    init {
        isUnlocked = unlocked
    }
}
