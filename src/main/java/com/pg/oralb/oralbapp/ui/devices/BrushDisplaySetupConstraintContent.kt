/*
 * Body lambda of the brush display setup ConstraintLayout, called by the composer with a change
 * mask. Each pass that is not skipped resets the scope, creates one ref and emits a column node
 * constrained to it. When pressure screens exist, it also emits a ScreenSelectionSection inside
 * that column. It ends by registering a BrushDisplaySetupConstraintSetCapture as a SideEffect,
 * which passes the constraints built in this pass to the start and end states or the channel
 * shared with the layout.
 */
package com.pg.oralb.oralbapp.ui.devices

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.node.Ref
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.bluetooth.postbrushing.BrushDisplaySettingsScreen
import kotlinx.coroutines.channels.Channel

/**
 * Content of the brush display setup constraint layout: a single column holding the
 * pressure screen selection, shown only when there are pressure screens.
 */
class BrushDisplaySetupConstraintContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<RawConstraintSet>,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val pressureScreens: List<BrushDisplaySettingsScreen>,
    private val defaultPressureScreen: BrushDisplaySettingsScreen,
    private val isPressureEnabled: State<Boolean>,
    private val onPressureScreenSelected: (BrushDisplaySettingsScreen) -> Unit
) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        composer: Composer,
        changed: Int
    ) {
        // The body is skipped only when the low two bits of changed are 2 and the composer is
        // skipping. For example, changed = 6 gives 6 and 3 = 2, so it may skip, while changed = 0
        // gives 0 and the body always runs.
        if (changed and 3 != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -74958949,
                    changed,
                    -1,
                    "androidx.constraintlayout.compose.ConstraintLayout.<anonymous> (ConstraintLayout.kt:371)"
                )
            }
            this.contentTracker.value = Unit
            // Only a pass that finds the source Unknown marks it as Content; any other value is
            // left alone.
            if (this.compositionSource.value == CompositionSource.Unknown) {
                this.compositionSource.value = CompositionSource.Content
            }
            // Reset comes before createRefs so the ref and its constraints come from this pass
            // alone.
            this.scope.reset()
            // Replace groups, the node and their ends must nest and close in this order, or the
            // composer's slot groups go out of step.
            composer.startReplaceGroup(1617471472)
            val columnId = this.scope.createRefs().component1()
            composer.startReplaceGroup(1849434622)
            // Composer.Empty means a first composition: the constraints object is stored then, and
            // the stored one is reused afterwards.
            var columnConstraints = composer.rememberedValue()
            if (columnConstraints == Composer.Empty) {
                columnConstraints = BrushDisplaySetupConstraints
                composer.updateRememberedValue(columnConstraints)
            }
            composer.endReplaceGroup()
            val columnModifier = with(this.scope) {
                Modifier.constrainAs(columnId, columnConstraints as ConstrainScope.() -> Unit)
            }
            val measurePolicy = columnMeasurePolicy(Arrangement.k(), Alignment.Companion.k(), composer, 0)
            val compositeKeyHash: Int = composer.compositeKeyHashCode.hashCode()
            val localMap = composer.currentCompositionLocalMap
            val modifier = composer.materialize(columnModifier)

            val composeUiNode = ComposeUiNode.Constructor
            if (composer.applier !is Applier<*>) invalidApplier()
            composer.startReusableNode()
            if (composer.inserting) composer.createNode(composeUiNode)
            else composer.useNode()
            val updater = Updater<ComposeUiNode>(composer)
            updater.set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
            updater.set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
            // The key hash is applied to the node only when the node is new or the remembered hash
            // differs. A remembered hash equal to the current one skips the apply.
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                composer.updateRememberedValue(compositeKeyHash)
                composer.apply(compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
            }
            updater.set(modifier, ComposeUiNode.SetModifier)
            composer.startReplaceGroup(-1077316048)
            // With an empty list the column node is still emitted, just without children.
            if (this.pressureScreens.isNotEmpty()) {
                composer.startReplaceGroup(5004770)
                // The wrapper is rebuilt only when the callback instance changes; otherwise the
                // section receives the remembered one.
                val callbackChanged = composer.changedInstance(this.onPressureScreenSelected)
                var onScreenSelected = composer.rememberedValue()
                if (callbackChanged || onScreenSelected == Composer.Empty) {
                    onScreenSelected = ScreenSelectionCallback(this.onPressureScreenSelected)
                    composer.updateRememberedValue(onScreenSelected)
                }
                composer.endReplaceGroup()
                ScreenSelectionSection(
                    descriptionResource = R.string.brush_display_pressure_options_description,
                    screens = this.pressureScreens,
                    defaultScreen = this.defaultPressureScreen,
                    isCategoryEnabled = this.isPressureEnabled,
                    onScreenSelected = onScreenSelected as (BrushDisplaySettingsScreen) -> Unit,
                    `$composer` = composer,
                    `$changed` = 6,
                    `$default` = 16
                )
            }
            composer.endReplaceGroup()
            composer.endNode()
            composer.endReplaceGroup()
            // Uses or rather than || so both changed calls always run and record their keys. The
            // capture is rebuilt when either the scope or the channel changes.
            val effectKeysChanged = composer.changed(this.scope) or composer.changed(this.channel)
            var constraintSetCapture = composer.rememberedValue()
            if (effectKeysChanged || constraintSetCapture == Composer.Empty) {
                constraintSetCapture = BrushDisplaySetupConstraintSetCapture(
                    this.scope,
                    this.start,
                    this.end,
                    this.channel
                )
                composer.updateRememberedValue(constraintSetCapture)
            }
            // Registered last, after the node is closed, so once composition is applied the
            // capture sees every constraint this pass added.
            SideEffect(constraintSetCapture as () -> Unit, composer, 0)
            if (isTraceInProgress()) traceEventEnd()
        }
        else {
            // A skipped pass keeps what was composed before.
            composer.skipToGroupEnd()
        }
    }
}
