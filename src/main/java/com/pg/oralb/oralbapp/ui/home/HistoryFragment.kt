/*
 * Renders a history screen as Compose content inside a ComposeView built in onCreateView, backed
 * by a view model created lazily and observed for events from onCreate. HistoryScreen gets a
 * ViewStateListener from the composition's ViewModelStoreOwner unless one is passed, remembers
 * chart, action and refresh callbacks, and hands them to ComposeHelpers.historyScreen.
 * HistoryContent and HistoryHeader build the surface and the header button. Each composable runs
 * the same cycle: open a restart group, fold per-argument change flags into dirty, run or skip the
 * body, then store a restart block holding its arguments. updateAxes reconfigures the chart, and
 * openDetails starts DetailsActivity.
 */
package com.pg.oralb.oralbapp.ui.home

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.a
import androidx.compose.foundation.layout.d
import androidx.compose.ui.platform.ComposeView
import com.pg.oralb.oralbapp.DetailsActivity
import com.pg.oralb.oralbapp.ui.components.charts.MyBarChart
import unnamed.ActionCallback
import unnamed.AppShapes
import unnamed.SydalioStrings
import unnamed.Arrangements
import unnamed.AxisLabelFormatter
import unnamed.BaseAppFragment
import unnamed.ChartAxis
import unnamed.ChartCreatedCallback
import unnamed.ChartYAxis
import unnamed.ColumnPolicies
import unnamed.ComposableLambdaBlock
import unnamed.ComposableLambdas
import unnamed.ComposeButtons
import unnamed.ComposeHelpers
import unnamed.CompositeKeyUpdates
import unnamed.ContentCallback
import unnamed.DayAxisFormatter
import unnamed.DefaultScreenAction
import unnamed.EmptyModifier
import unnamed.ExtrasProvider
import unnamed.Failures
import unnamed.HistoryActionCallback
import unnamed.HistoryContentBody
import unnamed.HistoryContentLambda
import unnamed.HistoryContentRestartBlock
import unnamed.HistoryEventObserver
import unnamed.HistoryHeaderRestartBlock
import unnamed.HistoryRefreshCallback
import unnamed.HistoryScreenRestartBlock
import unnamed.Lazies
import unnamed.LazyMode
import unnamed.LazyValue
import unnamed.ListScrollStates
import unnamed.LocalOwners
import unnamed.ModifierMaterializer
import unnamed.MutableValue
import unnamed.NodeSetters
import unnamed.NodeUpdates
import unnamed.OwnerProducer
import unnamed.Reflections
import unnamed.RememberDefaults
import unnamed.ScopeProvider
import unnamed.ScreenAction
import unnamed.States
import unnamed.Surfaces
import unnamed.ThemeColors
import unnamed.UiComposer
import unnamed.UiComposerImpl
import unnamed.UiDefaults
import unnamed.ValueCallback
import unnamed.ViewModelProducer
import unnamed.ViewStateListener

class HistoryFragment : BaseAppFragment(0) {

    /**
     * Null until something assigns it; while null, updateAxes changes nothing.
     */
    var chart: MyBarChart? = null
    /**
     * Read through historyViewModel(), which casts the lazily produced value to ViewStateListener.
     */
    val viewModel: LazyValue
    val contentCallback: ContentCallback

    init {
        val ownerProducer = OwnerProducer(29, this)
        viewModel = Lazies.lazy(LazyMode.NONE, ViewModelProducer(12, this, ownerProducer))
        val callback = ContentCallback(13)
        callback.fragment = this
        contentCallback = callback
    }

    /**
     * Draws a column with background and shape, holding one text button whose click is
     * hideMonthsPicker.
     */
    fun HistoryHeader(hideMonthsPicker: ActionCallback, composer: UiComposer, changed: Int) {
        val impl = composer as UiComposerImpl
        impl.startRestartGroup(1643399133)
        // hideMonthsPicker's slot is 4 when its instance changed and 2 when it did not; the
        // caller's changed bits are ORed in.
        val dirty = (if (impl.changedInstance(hideMonthsPicker)) 4 else 2) or changed
        // The second argument is false only when dirty's low two bits equal 2. Example: changed 0
        // and an unchanged callback give 2, so the body is skipped; a changed callback gives 4,
        // and 4 and 3 is 0, so the body runs.
        if (impl.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
            val alignment = UiDefaults.horizontalAlignment
            val arrangement = Arrangements.top
            val modifier = androidx.compose.foundation.a.b(
                a.n(d.e(EmptyModifier.INSTANCE, 1.0f), 0.0f, 20.0f, 1),
                ThemeColors.background,
                AppShapes.defaultShape
            )
            val policy = ColumnPolicies.columnPolicy(arrangement, alignment, impl, 54)
            val keyHash = impl.compoundKeyHash.hashCode()
            val localValues = impl.currentLocalValues()
            val materialized = ModifierMaterializer.materialize(impl, modifier)
            val factory = NodeSetters.nodeFactory
            // Emits the column layout node
            impl.startReusableNode()
            // A node is created on first insertion; on recomposition the existing node is reused
            // and only its properties are updated.
            if (impl.inserting) {
                impl.createNode(factory)
            } else {
                impl.useNode()
            }
            NodeUpdates.update(impl, NodeSetters.setMeasurePolicy, policy)
            NodeUpdates.update(impl, NodeSetters.setLocalValues, localValues)
            val keyHashSetter = NodeSetters.setCompositeKeyHash
            // The composite key hash is written only on insertion or when it differs from the
            // remembered one, which avoids a redundant set.
            if (impl.inserting || !ComposeHelpers.isEqual(impl.rememberedValue(), keyHash)) {
                CompositeKeyUpdates.updateKeyHash(keyHash, impl, keyHash, keyHashSetter)
            }
            NodeUpdates.update(impl, NodeSetters.setModifier, materialized)
            // (dirty shl 3) and 0x70 moves the callback's change flag into the button's second
            // argument slot; for example dirty 4 becomes 32.
            ComposeButtons.textButton(
                SydalioStrings.text(2132018451), hideMonthsPicker, null, null, false, impl,
                (dirty shl 3) and 0x70, 28
            )
            impl.end(true)
        } else {
            impl.skipToGroupEnd()
        }
        // A non-null scope means this group can be recomposed alone, so the block keeps the
        // fragment and callback to call HistoryHeader again with them.
        val scope = impl.endRestartGroup()
        if (scope != null) {
            val block = HistoryHeaderRestartBlock(25)
            block.fragment = this
            block.hideMonthsPicker = hideMonthsPicker
            scope.block = block
        }
    }

    /**
     * Wraps the history body in a full-size Surface and gives the body every argument plus two
     * remembered states and a remembered list scroll state.
     */
    fun HistoryContent(
        showHeader: Boolean,
        historySections: List<*>,
        selectedIndex: Int,
        sectionId: Int,
        showSections: Int,
        minValue: Int,
        date: String,
        onCreateChart: ValueCallback,
        onAction: ValueCallback,
        onRefreshDate: ActionCallback,
        composer: UiComposer,
        changed: Int
    ) {
        val impl = composer as UiComposerImpl
        impl.startRestartGroup(512019311)
        // Each argument gets its own pair of flags, the higher when changed and the lower when
        // not; for example a changed date adds 1048576 and an unchanged one adds 524288.
        val dirty = changed or (if (impl.changedFlag(showHeader)) 4 else 2) or
                (if (impl.changed(historySections)) 32 else 16) or
                (if (impl.changedInt(selectedIndex)) 256 else 128) or
                (if (impl.changedInt(sectionId)) 2048 else 1024) or
                (if (impl.changedInt(showSections)) 16384 else 8192) or
                (if (impl.changedInt(minValue)) 131072 else 65536) or
                (if (impl.changed(date)) 1048576 else 524288) or
                (if (impl.changedInstance(onCreateChart)) 8388608 else 4194304) or
                (if (impl.changedInstance(onAction)) 67108864 else 33554432) or
                (if (impl.changedInstance(onRefreshDate)) 536870912 else 268435456)
        val thisDirty = if (!impl.changedInstance(this)) 2 else 4
        // 306783378 is the sum of all the lower "unchanged" values above (2 + 16 + 128 + … +
        // 268435456). The masked compare matches only when every argument reports unchanged and
        // bit 0 is clear; the body also runs when the fragment instance itself changed.
        if (impl.shouldExecute(dirty and 1, (0x12492493 and dirty) != 306783378 || (thisDirty and 3) != 2)) {
            // Remembered values come back in the order they were stored, so these reads of picker
            // state, list state and selected entry must keep this order; the empty sentinel marks
            // the first composition.
            var pickerState = impl.rememberedValue()
            val empty = RememberDefaults.empty
            if (pickerState === empty) {
                pickerState = States.mutableOf(false)
                impl.updateRememberedValue(pickerState)
            }
            val hideMonthsPicker = pickerState as MutableValue
            val listState = ListScrollStates.rememberState(impl)
            var entryState = impl.rememberedValue()
            if (entryState === empty) {
                entryState = States.mutableOf(null)
                impl.updateRememberedValue(entryState)
            }
            val selectedEntry = entryState as MutableValue
            // With three sections, index 2 gives true and index 3 gives false.
            val hasSelection = selectedIndex < historySections.size
            val modifier = d.d(EmptyModifier.INSTANCE, 1.0f)
            val color = ThemeColors.background
            val body = HistoryContentBody()
            body.listState = listState
            body.fragment = this
            body.showSections = showSections
            body.minValue = minValue
            body.date = date
            body.showHeader = showHeader
            body.historySections = historySections
            body.sectionId = sectionId
            body.onCreateChart = onCreateChart
            body.selectedIndex = selectedIndex
            body.hasSelection = hasSelection
            body.onRefreshDate = onRefreshDate
            body.onAction = onAction
            body.selectedEntry = selectedEntry
            body.hideMonthsPicker = hideMonthsPicker
            // The body lambda is remembered under a fixed key, so the Surface keeps one lambda
            // while HistoryContentBody carries the current values.
            Surfaces.surface(
                modifier, null, color, 0L, 0.0f, null,
                ComposableLambdas.rememberLambda(-1372217100, body, impl), impl, 12582918, 122
            )
        } else {
            impl.skipToGroupEnd()
        }
        val scope = impl.endRestartGroup()
        if (scope != null) {
            // Captures every argument, so a recomposition of this scope alone replays the same
            // call.
            val block = HistoryContentRestartBlock(1)
            block.fragment = this
            block.showHeader = showHeader
            block.historySections = historySections
            block.selectedIndex = selectedIndex
            block.sectionId = sectionId
            block.showSections = showSections
            block.minValue = minValue
            block.date = date
            block.onCreateChart = onCreateChart
            block.onAction = onAction
            block.onRefreshDate = onRefreshDate
            scope.block = block
        }
    }

    /**
     * Resolves the ViewStateListener from the current ViewModelStoreOwner unless the caller's
     * flags say to keep the argument. It then passes remembered callbacks to
     * ComposeHelpers.historyScreen.
     */
    fun HistoryScreen(viewModel: ViewStateListener?, composer: UiComposer, changed: Int) {
        val impl = composer as UiComposerImpl
        impl.startRestartGroup(-384847777)
        // Because 2 is always ORed in, the 0x13 test below depends only on bit 0 of changed and on
        // whether the fragment instance changed (32 when changed, 16 when not).
        val dirty = changed or 2 or (if (impl.changedInstance(this)) 32 else 16)
        val resolvedViewModel: ViewStateListener?
        if (impl.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
            impl.startDefaults()
            // When the caller sets bit 0 and the defaults are still valid, the passed viewModel is
            // kept and the default-resolving code is skipped.
            if ((changed and 1) != 0 && !impl.isDefaultsInvalid()) {
                impl.skipToGroupEnd()
                resolvedViewModel = viewModel
            } else {
                // Resolves the view model from the current owner
                impl.startReplaceGroup(-1614864554)
                val owner = LocalOwners.current(impl)
                // Without an owner there is no store to resolve from, so the call raises and
                // returns.
                if (owner == null) {
                    Failures.raise("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    return
                }
                val extras = ExtrasProvider.defaultExtras(owner, impl)
                val scope = ScopeProvider.currentScope(impl)
                val created = ComposeHelpers.resolveViewModel(
                    Reflections.factory.classOf(ViewStateListener::class.java),
                    owner.viewModelStore, extras, null, scope, null
                )
                impl.end(false)
                resolvedViewModel = created as ViewStateListener
            }
            impl.endDefaults()
            // The default action is stored once and kept for as long as this composition lives.
            var screenAction = impl.rememberedValue()
            val empty = RememberDefaults.empty
            if (screenAction === empty) {
                screenAction = DefaultScreenAction.INSTANCE
                impl.updateRememberedValue(screenAction)
            }
            val action = screenAction as ScreenAction
            val thisChanged = impl.changedInstance(this)
            var chartCallback = impl.rememberedValue()
            // Rebuilt when the fragment instance changes, so the callback never refers to an old
            // fragment.
            if (thisChanged || chartCallback === empty) {
                val callback = ChartCreatedCallback(2)
                chartCallback = callback
                callback.fragment = this
                impl.updateRememberedValue(chartCallback)
            }
            val onCreateChart = chartCallback as ValueCallback
            // Action and refresh callbacks capture both the fragment and the view model, so a
            // change in either one rebuilds them.
            val actionChanged = impl.changedInstance(this) or impl.changedInstance(resolvedViewModel)
            var actionCallback = impl.rememberedValue()
            if (actionChanged || actionCallback === empty) {
                val callback = HistoryActionCallback(21)
                actionCallback = callback
                callback.fragment = this
                callback.viewModel = resolvedViewModel
                impl.updateRememberedValue(actionCallback)
            }
            val onAction = actionCallback as ValueCallback
            val refreshChanged = impl.changedInstance(resolvedViewModel) or impl.changedInstance(this)
            var refreshCallback = impl.rememberedValue()
            if (refreshChanged || refreshCallback === empty) {
                val callback = HistoryRefreshCallback(15)
                refreshCallback = callback
                callback.viewModel = resolvedViewModel
                callback.fragment = this
                impl.updateRememberedValue(refreshCallback)
            }
            ComposeHelpers.historyScreen(action, null, onCreateChart, onAction, refreshCallback as ValueCallback, impl, 6, 2)
        } else {
            impl.skipToGroupEnd()
            // On skip the incoming viewModel is kept, so the restart block below still has a value
            // to store.
            resolvedViewModel = viewModel
        }
        val scope = impl.endRestartGroup()
        if (scope != null) {
            val block = HistoryScreenRestartBlock(15)
            block.fragment = this
            block.viewModel = resolvedViewModel
            scope.block = block
        }
    }

    fun historyViewModel(): ViewStateListener {
        return viewModel.value as ViewStateListener
    }

    /**
     * Sets both Y axes to a maximum of at least 120; maxValue 90 gives 120 and 150 gives 150. The
     * right axis is then disabled. The X axis gets day labels built from the view model's
     * dateRange and firstDayOfWeek.
     */
    fun updateAxes(maxValue: Float) {
        val barChart = this.chart
        var leftAxis: ChartAxis? = null
        val axisRight: ChartYAxis?
        if (barChart != null) {
            axisRight = barChart.axisRight
        } else {
            axisRight = null
        }
        if (axisRight != null) {
            // The previous maximum is cleared before the new one is set.
            axisRight.resetAxisMaximum()
        }
        if (axisRight != null) {
            axisRight.setAxisMaximum(Math.max(maxValue, 120.0f))
        }
        if (axisRight != null) {
            axisRight.enabled = false
        }
        val barChart1 = this.chart
        if (barChart1 != null) {
            leftAxis = barChart1.axisLeft
        }
        if (leftAxis != null) {
            leftAxis.resetAxisMaximum()
        }
        if (leftAxis != null) {
            leftAxis.setAxisMaximum(Math.max(maxValue, 120.0f))
        }
        if (leftAxis != null) {
            leftAxis.valueFormatter = AxisLabelFormatter(1)
        }
        val barChart2 = this.chart
        if (barChart2 != null) {
            val xAxis: ChartAxis? = barChart2.xAxis
            if (xAxis != null) {
                // The formatter receives the values current at this call; a later change in the
                // view model needs another updateAxes call.
                val dateRange = historyViewModel().dateRange
                val firstDayOfWeek = historyViewModel().firstDayOfWeek
                val formatter = DayAxisFormatter()
                formatter.dateRange = dateRange
                formatter.firstDayOfWeek = firstDayOfWeek
                xAxis.valueFormatter = formatter
            }
        }
    }

    fun openDetails(screen: DetailsActivity.Screen) {
        // DetailsActivity receives the chosen screen under the "screen" extra.
        val intent = Intent(context, DetailsActivity::class.java)
        intent.putExtra("screen", screen)
        startActivity(intent)
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        val events = historyViewModel().events
        val observer = HistoryEventObserver()
        observer.fragment = this
        // The fragment itself is the lifecycle owner, so events are observed across its whole life
        // and not just while a view exists.
        events.observe(this, observer)
    }

    override fun onCreateView(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        bundle: Bundle?
    ): View? {
        // The view is built in code as a ComposeView, with its disposal timing set by
        // UiDefaults.compositionStrategy.
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(UiDefaults.compositionStrategy)
            val content = HistoryContentLambda(0)
            content.fragment = this@HistoryFragment
            setContent(ComposableLambdaBlock(-781429452, content, true))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Notified after super.onDestroy, once the fragment is being destroyed.
        historyViewModel().lifecycleTracker.onEvent(15)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from DetailsActivity logs the screen view again.
        logFirebaseScreenView("Data main")
        setDarkIconsNeutral25()
    }
}
