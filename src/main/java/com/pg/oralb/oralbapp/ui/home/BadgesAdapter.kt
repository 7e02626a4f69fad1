/*
 * Shows badges in a RecyclerView; tapping a row expands or collapses its description, divider and
 * progress. The full bind takes the icon and progress from the RoomTrophy whose trophyId matches
 * the badge, scaled by computeTarget. updateData rebinds every row when the badge list changes.
 * For the same list it diffs old and new trophies with BadgesDiffUtilCallback, whose Bundle
 * payloads route to bindUnlocked or bindProgress. expandedHolder is shared by all holders, so
 * tapping one row collapses the row opened before it.
 */
package com.pg.oralb.oralbapp.ui.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.sydalio.android.`$InternalALPlugin`
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.data.model.BadgeListDisplay
import com.pg.oralb.oralbapp.data.trophies.TrophyId
import com.pg.oralb.oralbapp.data.userprogress.model.RoomTrophy

class BadgesAdapter(
    private var badges: List<BadgeListDisplay>,
    private var unlockedTrophies: List<RoomTrophy>?
): RecyclerView.Adapter<BadgesAdapter.ViewHolder>() {

    /**
     * Last holder that toggleDetails expanded; the click handler collapses it when a different row
     * is tapped.
     */
    private var expandedHolder: ViewHolder? = null

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (itemCount > position) {
            val badge = badges[position]
            val unlockedTrophy =
                unlockedTrophies?.firstOrNull() { trophy -> badge.trophyId.id == trophy.trophyId }

            // No matching trophy, or a null unlockedAt, counts as locked and gets the locked icon.
            val iconResId = if (unlockedTrophy?.unlockedAt == null) {
                badge.lockedIcon
            } else {
                badge.icon
            }

            // Progress is 0 when no trophy matches. For example, 180 sessions on HIGH_MILEAGE
            // shows as 3.
            val progress = computeTarget(unlockedTrophy?.trophyId, unlockedTrophy?.sessions) ?: 0

            // Fall back to target values if unlocked target is missing.
            val target = computeTarget(unlockedTrophy?.trophyId, unlockedTrophy?.sessionsNeeded)
                ?: computeTarget(badge.trophyId.id, badge.totalDays)
                ?: 0

            holder.apply {
                // Holders are reused, so a row left expanded for a previous badge is collapsed
                // before the new badge is bound.
                if (isExpanded()) toggleDetails()
                badgeTitle.text = badge.title
                badgeDescription.text = badge.description
                badgeIcon.setImageResource(iconResId)
                badgeProgress.max = target
                badgeProgress.progress = progress
                badgeProgressText.text =
                    `$InternalALPlugin`.f(itemView.context, R.string.medal_timing_remaining_format, progress, target)
                // The lock icon appears only for badges that are not achievable.
                badgeLockIcon.visibility = if (badge.achievable) {
                    View.GONE
                } else {
                    View.VISIBLE
                }

                itemView.setOnClickListener {
                    // The other row is collapsed only if it is still expanded. This row is then
                    // toggled, and toggleDetails records it when it opens.
                    if (expandedHolder != null && expandedHolder != this && expandedHolder?.isExpanded() == true) {
                        expandedHolder?.toggleDetails()
                    }
                    toggleDetails()
                }
            }
        }
    }

    /**
     * With no payload the superclass runs the full bind. Otherwise only the first payload is read,
     * as the Bundle from getChangePayload, and each key updates just the icon or just the
     * progress.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int, payload: MutableList<Any>) {
        when {
            payload.isEmpty() -> {
                super.onBindViewHolder(holder, position, payload)
            }
            else -> {
                val bundlePayload = payload[0] as Bundle

                for (key in bundlePayload.keySet()) {
                    when (key) {
                        "unlocked" -> holder.bindUnlocked(badges[position])
                        "progress" -> holder.bindProgress(badges[position])
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater
            .from(parent.context)
            .inflate(R.layout.challenges_badge_row, parent, false)

        return ViewHolder(view)
    }

    fun updateData(value: List<BadgeListDisplay>, trophies: List<RoomTrophy>?) {
        // A badge list that is not equal to the current one rebinds all rows. An equal list is
        // diffed on trophies only.
        if (badges != value) {
            badges = value
            unlockedTrophies = trophies
            notifyDataSetChanged()
        } else {
            dispatchDiff(unlockedTrophies, trophies)
        }
    }

    /**
     * The callback compares against the stored trophies, so unlockedTrophies is replaced after
     * calculateDiff. It is replaced before dispatchUpdatesTo because the partial binds that call
     * triggers read the new list.
     */
    private fun dispatchDiff(oldTrophies: List<RoomTrophy>?, newTrophies: List<RoomTrophy>?) {
        val diffCallback = BadgesDiffUtilCallback(badges, oldTrophies, newTrophies)
        val diffResult = DiffUtil.calculateDiff(diffCallback)
        unlockedTrophies = newTrophies
        diffResult.dispatchUpdatesTo(this)
    }

    /**
     * Converts a raw count to the unit shown for the trophy. HIGH_MILEAGE and THE_HUNDRED divide
     * by 60, the four trophies below them divide by 2, and others pass through. Integer division
     * drops the remainder, so 119 on HIGH_MILEAGE gives 1. It returns null when either argument is
     * null, which lets callers chain fallbacks with ?:.
     */
    private fun computeTarget(trophyId: Int?, sessions: Int?): Int? {
        return if (trophyId != null && sessions != null) {
            when (trophyId) {
                TrophyId.HIGH_MILEAGE.id -> {
                    sessions / 60
                }
                TrophyId.THE_HUNDRED.id -> {
                    sessions / 60
                }
                TrophyId.MOST_CONSISTENT1.id -> {
                    sessions / 2
                }
                TrophyId.MOST_CONSISTENT2.id -> {
                    sessions / 2
                }
                TrophyId.OVER_ACHIEVER.id -> {
                    sessions / 2
                }
                TrophyId.PLAQUE_BUSTER.id -> {
                    sessions / 2
                }
                else -> {
                    sessions
                }
            }
        } else {
            null
        }
    }

    override fun getItemCount(): Int {
        return badges.size
    }

    inner class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {

        val badgeIcon = itemView.findViewById<ImageView>(R.id.badge_icon)!!
        val badgeTitle = itemView.findViewById<TextView>(R.id.badge_title)!!
        val badgeDescription = itemView.findViewById<TextView>(R.id.badge_description)!!
        val badgeProgress = itemView.findViewById<ProgressBar>(R.id.badge_progress)!!
        val badgeProgressText = itemView.findViewById<TextView>(R.id.badge_progress_text)!!
        val badgeDivider = itemView.findViewById<View>(R.id.badge_divider)!!
        val badgeLockIcon = itemView.findViewById<ImageView>(R.id.badge_lock_icon)!!

        /**
         * Description visibility serves as the expanded flag; toggleDetails always switches it
         * together with the other three detail views.
         */
        fun isExpanded() = badgeDescription.visibility == View.VISIBLE

        fun toggleDetails() {
            if (isExpanded()) {
                badgeDescription.visibility = View.GONE
                badgeDivider.visibility = View.GONE
                badgeProgress.visibility = View.GONE
                badgeProgressText.visibility = View.GONE
            } else {
                badgeDescription.visibility = View.VISIBLE
                badgeProgress.visibility = View.VISIBLE
                badgeProgressText.visibility = View.VISIBLE
                badgeDivider.visibility = View.VISIBLE
                expandedHolder = this@ViewHolder
            }
        }

        /**
         * Changes only the bar's progress and the text; the bar's max set by the full bind is
         * kept. Nothing changes when the bar already shows the new value.
         */
        private fun updateProgress(trophyId: Int, sessions: Int, totalDays: Int) {
            val progress = computeTarget(trophyId, sessions)
            val max = computeTarget(trophyId, totalDays)

            /**
             * Only update the progress if progressed was defined for a given trophy.
             */
            if (progress != null && badgeProgress.progress != progress) {
                badgeProgress.progress = progress
                badgeProgressText.text =
                    `$InternalALPlugin`.f(
                        itemView.context,
                        R.string.medal_timing_remaining_format,
                        progress,
                        max
                    )
            }
        }

        fun bindProgress(badge: BadgeListDisplay) {
            val trophy = unlockedTrophies?.firstOrNull { b -> badge.trophyId.id == b.trophyId }

            // A badge with no matching trophy shows progress 0.
            updateProgress(badge.trophyId.id, trophy?.sessions ?: 0, badge.totalDays)
        }

        fun bindUnlocked(badge: BadgeListDisplay) {
            badgeIcon.setImageResource(badge.icon)
            // On unlock, totalDays is passed as both the count and the max, so the row reads as
            // complete. For example, totalDays 30 on a trophy divided by 2 shows 15 of 15.
            updateProgress(badge.trophyId.id, badge.totalDays, badge.totalDays)
        }
    }

}
