/*
 * Body lambda of the screen selection ConstraintLayout. Each pass that is not skipped resets the
 * scope, creates three refs and emits a title, a description and a
 * SelectableBrushDisplayScreenGroup. Each of these is constrained through a remembered lambda that
 * links it below the one before. The selection callback given to the group writes
 * currentlySelectedScreen and then calls onScreenSelected. The pass ends by registering a
 * ScreenSelectionConstraintSetCapture as a SideEffect, which hands the constraints to the start
 * and end states or the channel shared with the layout.
 */
package com.pg.oralb.oralbapp.ui.devices

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import com.sydalio.android.`$InternalALPlugin`
import com.pg.oralb.designlibrary.theme.OBColors
import com.pg.oralb.designlibrary.theme.OBTypography
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.bluetooth.postbrushing.BrushDisplaySettingsScreen
import com.pg.oralb.oralbapp.ui.components.OBLayoutConstants
import kotlinx.coroutines.channels.Channel

/**
 * Content of the screen selection constraint layout: a title, the category description
 * below it and the group of selectable screens below the description.
 */
class ScreenSelectionConstraintContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<RawConstraintSet>,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val descriptionResource: Int,
    private val screens: List<BrushDisplaySettingsScreen>,
    private val isCategoryEnabled: State<Boolean>,
    private val onScreenSelected: (BrushDisplaySettingsScreen) -> Unit,
    private val currentlySelectedScreen: MutableState<BrushDisplaySettingsScreen>
) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        composer: Composer,
        changed: Int
    ) {
        // The body is skipped only when the low two bits of changed are 2 and the composer is
        // skipping. For example, changed = 0 gives 0 and 3 = 0, which is not 2, so the body runs.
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
            // Only a source still Unknown becomes Content; any other value is kept.
            if (this.compositionSource.value == CompositionSource.Unknown) {
                this.compositionSource.value = CompositionSource.Content
            }
            // Reset must come before createRefs so the refs and constraints come from this pass
            // alone.
            this.scope.reset()
            composer.startReplaceGroup(-1913315728)
            // The refs are taken by position: the first constrains the description, the second the
            // screen group and the third the title.
            val refs = this.scope.createRefs()
            val categoryIds = refs.component1()
            val screenButtonsIds = refs.component2()
            val titleId = refs.component3()
            val title: String = `$InternalALPlugin`.b(
                R.string.brush_details_screen_brush_display_pressure_screen_selection_title,
                composer,
                6
            )
            val title18SemiBold = OBTypography.text22Semibold
            val titleFontWeight = FontWeight.Companion.e()
            val style = title18SemiBold.copy(
                color = OBColors.navy,
                fontWeight = titleFontWeight
            )
            // The 8 dp bottom padding is applied before constrainAs, so it is part of the
            // constrained title and spaces the description below it.
            val titlePadding = Modifier.padding(bottom = Dp(8f))
            composer.startReplaceGroup(1849434622)
            // The slot holds Composer.Empty on first composition, so the title constraints object
            // is stored once and reused afterwards.
            var titleConstraints = composer.rememberedValue()
            if (titleConstraints == Composer.Empty) {
                titleConstraints = ScreenSelectionConstraints
                composer.updateRememberedValue(titleConstraints)
            }
            composer.endReplaceGroup()
            Text(
                text = title,
                modifier = with(this.scope) {
                    titlePadding.constrainAs(titleId, titleConstraints as ConstrainScope.() -> Unit)
                },
                style = style,
                `$composer` = composer,
                `$changed` = 0,
                `$changed1` = 0,
                `$default` = 131068
            )
            val descriptionText: String = `$InternalALPlugin`.b(this.descriptionResource, composer, 0)
            val textStyle = getTextStyle()
            val descriptionPadding = Modifier.padding(bottom = OBLayoutConstants.disabledAlpha)
            composer.startReplaceGroup(5004770)
            // The lambda captures titleId, so it is rebuilt whenever that ref instance changes;
            // otherwise the remembered lambda is reused.
            val titleIdChanged = composer.changedInstance(titleId)
            var descriptionConstraints = composer.rememberedValue()
            if (titleIdChanged || descriptionConstraints == Composer.Empty) {
                descriptionConstraints = { constrainScope: ConstrainScope ->
                    constrainScope.top.linkTo(titleId.bottom)
                    constrainScope.start.linkTo(constrainScope.parent.start)
                }
                composer.updateRememberedValue(descriptionConstraints)
            }
            composer.endReplaceGroup()
            Text(
                text = descriptionText,
                modifier = with(this.scope) {
                    descriptionPadding.constrainAs(categoryIds, descriptionConstraints as ConstrainScope.() -> Unit)
                },
                style = textStyle,
                `$composer` = composer,
                `$changed` = 0,
                `$changed1` = 12582912,
                `$default` = 131068
            )
            val selectedCategory: String = getCurrentScreen(this.currentlySelectedScreen).name
            composer.startReplaceGroup(5004770)
            // The same rule applies to the screen group: its lambda captures categoryIds and is
            // rebuilt when that ref changes.
            val categoryIdsChanged = composer.changedInstance(categoryIds)
            var screenButtonsConstraints = composer.rememberedValue()
            if (categoryIdsChanged || screenButtonsConstraints == Composer.Empty) {
                screenButtonsConstraints = { constrainScope: ConstrainScope ->
                    constrainScope.top.linkTo(categoryIds.bottom)
                    constrainScope.start.linkTo(constrainScope.parent.start)
                }
                composer.updateRememberedValue(screenButtonsConstraints)
            }
            composer.endReplaceGroup()
            val screenButtonsModifier = with(this.scope) {
                Modifier.constrainAs(screenButtonsIds, screenButtonsConstraints as ConstrainScope.() -> Unit)
            }
            composer.startReplaceGroup(-1633490746)
            val callbackChanged = composer.changedInstance(this.onScreenSelected)
            var onSelected = composer.rememberedValue()
            // Rebuilt only when the onScreenSelected instance changes.
            if (callbackChanged || onSelected == Composer.Empty) {
                // The local selection is written before the outer callback runs, so
                // currentlySelectedScreen already holds the new screen inside that callback.
                onSelected = { screen: BrushDisplaySettingsScreen ->
                    this.currentlySelectedScreen.value = screen
                    this.onScreenSelected(screen)
                }
                composer.updateRememberedValue(onSelected)
            }
            composer.endReplaceGroup()
            SelectableBrushDisplayScreenGroup(
                screens = this.screens,
                selectedCategory = selectedCategory,
                isEnabled = this.isCategoryEnabled,
                modifier = screenButtonsModifier,
                isCategoryEnabled = this.isCategoryEnabled,
                onScreenSelected = onSelected as (BrushDisplaySettingsScreen) -> Unit,
                `$composer` = composer,
                `$changed` = 0,
                `$default` = 0
            )
            // Closes the group opened before createRefs; each start in this body must be matched
            // by its end, in order.
            composer.endReplaceGroup()
            // Uses or instead of || so both changed calls always run and record their keys. A
            // change to either the scope or the channel rebuilds the capture.
            val effectKeysChanged = composer.changed(this.scope) or composer.changed(this.channel)
            var constraintSetCapture = composer.rememberedValue()
            if (effectKeysChanged || constraintSetCapture == Composer.Empty) {
                constraintSetCapture = ScreenSelectionConstraintSetCapture(
                    this.scope,
                    this.start,
                    this.end,
                    this.channel
                )
                composer.updateRememberedValue(constraintSetCapture)
            }
            // Registered after all children are emitted, so once composition is applied the
            // capture clones a container holding every constraint added this pass.
            SideEffect(constraintSetCapture as () -> Unit, composer, 0)
            if (isTraceInProgress()) traceEventEnd()
        }
        else {
            // A skipped pass keeps the earlier composition.
            composer.skipToGroupEnd()
        }
    }
}
