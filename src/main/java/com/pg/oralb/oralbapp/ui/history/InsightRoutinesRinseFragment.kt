/*
 * Rinse insight screen; supplies only its layout to the shared Week/Month tab behaviour of
 * InsightRoutinesBaseFragment.
 */
package com.pg.oralb.oralbapp.ui.history

import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.databinding.FragmentInsightRoutineRinseBinding

class InsightRoutinesRinseFragment : InsightRoutinesBaseFragment<FragmentInsightRoutineRinseBinding>(
    contentId = R.layout.fragment_insight_routine_rinse
)
