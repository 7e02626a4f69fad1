/*
 * Tongue insight screen; supplies only its layout to the shared Week/Month tab behaviour of
 * InsightRoutinesBaseFragment.
 */
package com.pg.oralb.oralbapp.ui.history

import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.databinding.FragmentInsightRoutineTongueBinding

class InsightRoutinesTongueFragment :
    InsightRoutinesBaseFragment<FragmentInsightRoutineTongueBinding>(R.layout.fragment_insight_routine_tongue)
