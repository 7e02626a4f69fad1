/*
 * This version's HistoryFragment: HistoryFragment.kt in this folder holds another version's body of
 * the same class, which stays out of the build (README).
 */
package com.pg.oralb.oralbapp.ui.home

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.github.mikephil.charting.data.BarData
import com.pg.oralb.oralbapp.BaseFragment
import com.pg.oralb.oralbapp.DetailsActivity
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.data.model.HistorySessionDisplay
import com.pg.oralb.oralbapp.databinding.FragmentHistoryBinding
import com.pg.oralb.oralbapp.databinding.HistoryTabHeaderBinding
import com.pg.oralb.oralbapp.ui.NavigationEvent
import com.pg.oralb.oralbapp.ui.components.charts.RollingDaysOfWeekAxisValueFormatter
import com.pg.oralb.oralbapp.ui.history.HistorySessionDate
import com.pg.oralb.oralbapp.ui.history.HistorySessionItem
import com.pg.oralb.oralbapp.ui.history.HistoryTabFooter
import com.pg.oralb.oralbapp.ui.history.HistoryTabHeader
import com.xwray.groupie.viewbinding.BindableItem
import com.xwray.groupie.viewbinding.GroupieViewHolder
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The History tab: a list of the week chart header, the sessions grouped by day and a footer that
 * loads more. Taps open the session summary, the insights and the score chart in DetailsActivity.
 */
class HistoryFragment : BaseFragment(), HistoryTabHeader.BindListener {

    /**
     * Koin's viewModel() scopes this to the fragment, so sessionLimitValue survives view
     * recreation but not the fragment itself.
     */
    val viewModel: HistoryViewModel by viewModel()
    private lateinit var binding: FragmentHistoryBinding
    /**
     * This is set when the header item binds and cleared with the view. Chart updates are skipped
     * while no header is bound.
     */
    private var headerBinding: HistoryTabHeaderBinding? = null
    /**
     * The adapter lives as long as the fragment and is attached to each new RecyclerView in
     * onCreateView.
     */
    private val adapter = HistoryAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Navigation events are observed once per fragment with the fragment as owner, not per
        // view.
        viewModel.getNavigationEvent().observeNavigation(this, object :
            NavigationEvent.NavigationObserver<HistoryViewModel.ViewNavigation> {
            override fun onNavigationEvent(event: HistoryViewModel.ViewNavigation) {
                when (event) {
                    HistoryViewModel.ViewNavigation.Coverage -> openDetails(DetailsActivity.DetailsScreen.INSIGHT_COVERAGE)
                    HistoryViewModel.ViewNavigation.Pressure -> openDetails(DetailsActivity.DetailsScreen.INSIGHT_PRESSURE)
                    HistoryViewModel.ViewNavigation.Time -> openDetails(DetailsActivity.DetailsScreen.INSIGHT_BRUSH_TIME)
                    HistoryViewModel.ViewNavigation.GumGuard -> openDetails(DetailsActivity.DetailsScreen.INSIGHT_GUM_GUARD)
                    HistoryViewModel.ViewNavigation.Routines -> openDetails(DetailsActivity.DetailsScreen.INSIGHT_ROUTINES)
                    HistoryViewModel.ViewNavigation.ShowScoreDialog -> openDetails(DetailsActivity.DetailsScreen.MORE_HISTORY_SCORE_CHART)
                    is HistoryViewModel.ViewNavigation.SessionSummary -> startActivity(
                        Intent(context, DetailsActivity::class.java)
                            .putExtra("screen", DetailsActivity.DetailsScreen.SESSION_SUMMARY)
                            .putExtra("session_id", event.uuid)
                            .putExtra("session_type", event.displayType)
                    )
                    // Shows 15 more sessions in the list.
                    HistoryViewModel.ViewNavigation.LoadMoreSessions -> {
                        // The sessions LiveData has not changed, so its observer would not fire.
                        // The list is therefore redrawn here from the current value, with the
                        // limit raised, for example from 30 to 45.
                        viewModel.sessionLimitValue += 15
                        viewModel.getSessionsLiveData().value?.let { showSessions(it) }
                    }
                }
            }
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_history, container, false)
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.historyView.layoutManager = LinearLayoutManager(requireContext())
        binding.historyView.adapter = adapter
        // Session rows give their swipe directions; a swiped session is hidden, then deleted.
        ItemTouchHelper(object : ItemTouchHelper.Callback() {
            // A position outside the list, such as NO_POSITION (-1), gives 0 swipe flags, so that
            // row cannot be swiped.
            override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) =
                makeMovementFlags(0, adapter.items.getOrNull(viewHolder.bindingAdapterPosition)?.m() ?: 0)

            // Rows cannot be dragged; only swipes are handled.
            override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder) = false

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                // The row is looked up by its position at swipe time. Only rows that returned
                // non-zero flags can reach this point.
                viewModel.hideSession(adapter.items[viewHolder.bindingAdapterPosition] as HistorySessionItem)
                viewModel.flushPendingItems()
            }
        }).attachToRecyclerView(binding.historyView)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Every new sessions list rebuilds the whole list through showSessions.
        viewModel.getSessionsLiveData().observe(viewLifecycleOwner) { showSessions(it) }
        // Chart data that arrives before the header is bound is not lost: onHeaderBound draws it
        // once the header binds.
        viewModel.getWeekChartData().observe(viewLifecycleOwner) { headerBinding?.let { showWeekChart(it) } }
    }

    override fun onResume() {
        super.onResume()
        logFirebaseScreenView("Data main")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The header binding belongs to the destroyed view, so it is dropped to stop later chart
        // updates from touching it.
        headerBinding = null
    }

    /**
     * The header item calls this when it binds, so the chart is drawn with whatever data is
     * already loaded.
     */
    override fun onHeaderBound(binding: HistoryTabHeaderBinding) {
        headerBinding = binding
        showWeekChart(binding)
    }

    override fun onHeaderAttached() {
        // The header draws the chart that onHeaderBound set; attaching needs nothing more.
    }

    fun openDetails(screen: DetailsActivity.DetailsScreen) {
        val intent = Intent(context, DetailsActivity::class.java)
        intent.putExtra("screen", screen)
        startActivity(intent)
    }

    private fun showWeekChart(header: HistoryTabHeaderBinding) {
        // With no chart data yet, nothing is drawn; the observer in onViewCreated draws it when
        // data arrives.
        val sets = viewModel.getWeekChartData().value ?: return
        header.barChart.setRollingWeek(true)
        header.barChart.xAxis.valueFormatter =
            RollingDaysOfWeekAxisValueFormatter(viewModel.stringConstants, viewModel.startOfWeek)
        // Assigning new data alone does not redraw the chart; invalidate does.
        header.barChart.data = BarData(sets)
        header.barChart.invalidate()
    }

    /** The header, then up to the session limit of sessions grouped by day, then the footer. */
    private fun showSessions(sessions: List<HistorySessionDisplay>) {
        // The header always comes first, even when there are no sessions.
        val items = mutableListOf<BindableItem<*>>(HistoryTabHeader(viewModel, this))
        val today = LocalDate.now()
        // The limit is applied before grouping, so a day can be cut short at the limit. groupBy
        // keeps first-seen order, so days appear in the order of the sessions list, using the
        // device's time zone.
        sessions.take(viewModel.sessionLimitValue)
            .groupBy { Instant.ofEpochMilli(it.time).atZone(ZoneId.systemDefault()).toLocalDate() }
            .forEach { (day, daySessions) ->
                items.add(HistorySessionDate(when (day) {
                    // Today and yesterday are fixed at the moment the list is built, not when it
                    // is displayed.
                    today -> getString(R.string.history_today)
                    today.minusDays(1) -> getString(R.string.history_yesterday)
                    else -> getString(R.string.history_header_date_format,
                        viewModel.stringConstants.formatTimestampDate(daySessions.first().time))
                }))
                daySessions.forEachIndexed { index, session ->
                    items.add(HistorySessionItem(session, viewModel, resources).apply {
                        // For example, three sessions on one day become FIRST, MIDDLE and LAST,
                        // while a single session becomes ALL.
                        itemPosition = when {
                            daySessions.size == 1 -> HistorySessionItem.ItemPosition.ALL
                            index == 0 -> HistorySessionItem.ItemPosition.FIRST
                            index == daySessions.size - 1 -> HistorySessionItem.ItemPosition.LAST
                            else -> HistorySessionItem.ItemPosition.MIDDLE
                        }
                    })
                }
            }
        // For example, 20 sessions with a limit of 15 show 15 rows plus the footer. Exactly 15
        // sessions show no footer.
        if (sessions.size > viewModel.sessionLimitValue) {
            items.add(HistoryTabFooter(viewModel))
        }
        adapter.items = items
        // There is no diffing: each call rebinds every row.
        adapter.notifyDataSetChanged()
    }

    /** Shows the list items; each item inflates and binds its own layout. */
    private class HistoryAdapter : RecyclerView.Adapter<GroupieViewHolder<*>>() {
        var items: List<BindableItem<*>> = emptyList()

        override fun getItemCount() = items.size

        /**
         * The layout id doubles as the view type, so items with the same layout share view
         * holders.
         */
        override fun getItemViewType(position: Int) = items[position].getLayout()

        override fun getItemId(position: Int) = items[position].getId()

        /**
         * RecyclerView asks only for types present in the list. The first item with that layout
         * creates the holder, which assumes all items with one layout create the same kind of
         * holder.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroupieViewHolder<*> =
            items.first { it.getLayout() == viewType }.createViewHolder(parent)

        /**
         * The items are star-projected, so binding needs an unchecked cast to a concrete
         * ViewBinding type.
         */
        @Suppress("UNCHECKED_CAST")
        override fun onBindViewHolder(holder: GroupieViewHolder<*>, position: Int) {
            (items[position] as BindableItem<androidx.viewbinding.ViewBinding>)
                .bind(holder as GroupieViewHolder<androidx.viewbinding.ViewBinding>, position)
        }

        @Suppress("UNCHECKED_CAST")
        override fun onViewAttachedToWindow(holder: GroupieViewHolder<*>) {
            // During layout changes the holder may have no adapter position; in that case the item
            // call is skipped.
            val position = holder.bindingAdapterPosition
            if (position != RecyclerView.NO_POSITION) {
                (items[position] as BindableItem<androidx.viewbinding.ViewBinding>)
                    .v(holder as GroupieViewHolder<androidx.viewbinding.ViewBinding>)
            }
        }
    }
}
