package com.pg.oralb.oralbapp.ui.home

import android.os.Bundle
import androidx.recyclerview.widget.DiffUtil
import com.pg.oralb.oralbapp.data.model.BadgeListDisplay
import com.pg.oralb.oralbapp.data.userprogress.model.RoomTrophy

/**
 * Only the trophies change between the two states. The badge list is shared, so both sizes come
 * from oldBadges and every position maps to itself.
 */
class BadgesDiffUtilCallback(
    private val oldBadges: List<BadgeListDisplay>,
    private val oldTrophies: List<RoomTrophy>?,
    private val newTrophies: List<RoomTrophy>?
) : DiffUtil.Callback() {

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return true // old and new lists hold the same badges
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldTrophy =
            oldTrophies?.firstOrNull() { trophy -> oldBadges[oldItemPosition].trophyId.id == trophy.trophyId }

        val newTrophy =
            newTrophies?.firstOrNull() { trophy -> oldBadges[oldItemPosition].trophyId.id == trophy.trophyId }

        // Contents differ when the unlock state changed, or when sessions changed and at least one
        // side is not unlocked. Once both sides are unlocked, session changes are ignored.
        return !(
                (oldTrophy?.unlockedAt == null) != (newTrophy?.unlockedAt == null) ||
                // progress change while the trophy is not unlocked on both sides
                (oldTrophy?.unlockedAt == null || newTrophy?.unlockedAt == null)
                        && oldTrophy?.sessions != newTrophy?.sessions)
    }

    override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
        val oldTrophy =
            oldTrophies?.firstOrNull() { trophy -> oldBadges[oldItemPosition].trophyId.id == trophy.trophyId }

        val newTrophy =
            newTrophies?.firstOrNull() { trophy -> oldBadges[oldItemPosition].trophyId.id == trophy.trophyId }

        val bundle = Bundle()

        when {
            // An unlock takes precedence over a progress change, so each Bundle carries at most
            // one key.
            oldTrophy?.unlockedAt == null && newTrophy?.unlockedAt != null -> {
                bundle.putInt("unlocked", oldItemPosition)
            }
            oldTrophy?.sessions != newTrophy?.sessions -> {
                bundle.putInt("progress", oldItemPosition)
            }
        }

        // A null payload makes the adapter run the full bind for that row.
        return if (bundle.size() == 0) null else bundle
    }

    override fun getOldListSize(): Int {
        return oldBadges.size
    }

    override fun getNewListSize(): Int {
        return oldBadges.size
    }

}
