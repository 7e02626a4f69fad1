/*
 * Builds a settings section that lists brush modes as cards split into an enabled group and a
 * disabled group, where the enabled group can be reordered by long-press dragging.
 * BrushModeSettings keeps both groups in state lists and renders each entry through BrushModeRow.
 * Tapping a row moves it between the groups. Every tap and every finished drag reports the full
 * list, enabled entries first and then disabled ones, through the caller's onModeChange. The first
 * enabled entry is shown as the favorite.
 */
package com.pg.oralb.oralbapp.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.gestures.detectDragGesturesAfterLongPress
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex

import codes.alchemy.oralb.blesdk.data.characteristic.model.BrushingMode

import com.pg.oralb.designlibrary.theme.OBColors
import com.pg.oralb.designlibrary.theme.OBTypography
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.data.model.BrushModeDisplay
import com.pg.oralb.oralbapp.data.model.BrushModeStatus
import com.pg.oralb.oralbapp.ui.components.OBLayoutConstants.Companion.OBDefaultPadding
import com.pg.oralb.oralbapp.ui.components.OBLayoutConstants.Companion.OBDefaultSpacing
import com.pg.oralb.oralbapp.ui.components.OBLayoutConstants.Companion.double
import com.pg.oralb.oralbapp.ui.components.OBLayoutConstants.Companion.quarter

/**
 * Fixed mode displays, each pairing icons and a label with a BrushingMode. Gum care is the only
 * one that starts DISABLED.
 */
private val whitenDisplay = BrushModeDisplay(
    enabledIconRes = R.drawable.ic_mode_whiten,
    disabledIconRes = R.drawable.ic_mode_whiten_disabled,
    labelRes = R.string.more_brush_mode_whiten,
    status = BrushModeStatus.ENABLED,
    brushingMode = BrushingMode.Mode.WHITENING
)
private val gumCareDisplay = BrushModeDisplay(
    enabledIconRes = R.drawable.ic_mode_gum_care,
    disabledIconRes = R.drawable.ic_mode_gum_care_disabled,
    labelRes = R.string.more_brush_mode_gum_care,
    status = BrushModeStatus.DISABLED,
    brushingMode = BrushingMode.Mode.MASSAGE
)
private val sensitiveDisplay = BrushModeDisplay(
    enabledIconRes = R.drawable.ic_mode_sensitive,
    disabledIconRes = R.drawable.ic_mode_sensitive_disabled,
    labelRes = R.string.more_brush_mode_sensitive,
    status = BrushModeStatus.ENABLED,
    brushingMode = BrushingMode.Mode.SENSITIVE
)
private val tongueCleanDisplay = BrushModeDisplay(
    enabledIconRes = R.drawable.ic_mode_tongue_clean,
    disabledIconRes = R.drawable.ic_mode_tongue_clean_disabled,
    labelRes = R.string.more_brush_mode_tongue,
    status = BrushModeStatus.ENABLED,
    brushingMode = BrushingMode.Mode.TONGUE_CLEAN
)

/**
 * Lists the four displays in whiten, gum care, sensitive, tongue clean order.
 */
private val brushModeDisplays = listOf(
    whitenDisplay,
    gumCareDisplay,
    sensitiveDisplay,
    tongueCleanDisplay,
)

/**
 * Draws one mode card. Disabled modes are dimmed to half opacity and use their disabled icon. The
 * favorite card gets extra bottom spacing and ignores taps. Every other card passes its own
 * display to onModeChange on tap, and the caller decides which group the mode moves to.
 */
@Composable
private fun BrushModeRow(
    display: BrushModeDisplay,
    isFavorite: Boolean,
    onModeChange: (BrushModeDisplay) -> Unit,
    modifier: Modifier = Modifier
) {
    val isEnabled = display.status == BrushModeStatus.ENABLED
    val alpha = if (isEnabled) 1f else 0.5f
    Card(
        colors = CardDefaults.cardColors(
            containerColor = colorResource(id = R.color.ob_brandA)
        ),
        shape = RoundedCornerShape(30.dp),
        modifier = modifier
            .fillMaxWidth()
            .alpha(alpha)
            .padding(start = 16.dp, end = 16.dp, bottom = if (isFavorite) 20.dp else 0.dp),
        onClick = if (!isFavorite) {
            { onModeChange(display) }
        } else {
            { }
        }
    ) {

        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier.padding(OBDefaultPadding.quarter)
        ) {
            // Drag icon
            Image(
                painter = painterResource(id = R.drawable.ic_drag),
                contentDescription = stringResource(id = R.string.brush_details_screen_brush_mode_accessibility_drag_icon),
                modifier = Modifier
                    .padding(start = 5.dp)
                    .size(width = 20.dp, height = 20.dp),
                colorFilter = ColorFilter.tint(Color.White)
            )

            // Icon display
            Image(
                painter = painterResource(id = if (isEnabled) display.enabledIconRes else display.disabledIconRes),
                contentDescription = "",
                modifier = Modifier
                    .padding(start = 23.dp)
                    .size(OBDefaultSpacing.double)
            )

            // Label
            Text(
                text = stringResource(id = display.labelRes),
                modifier = Modifier.padding(start = 10.dp),
                color = OBColors.white,
                style = OBTypography.label17Regular
            )

            // End icon
            Spacer(modifier = Modifier.weight(1f).fillMaxWidth())
            // The end icon and its accessibility label are assigned together in each branch. The
            // `when` checks the favorite case first, so the favorite row always shows the heart
            // even though it is also enabled. Other enabled rows show a check, and disabled rows
            // show an add icon.
            val endIcon: Int
            val accessibilityLabel: String
            when {
                isFavorite -> {
                    endIcon = R.drawable.ic_heart_light
                    accessibilityLabel = stringResource(id = R.string.brush_details_screen_brush_mode_accessibility_favorite_icon)
                }

                isEnabled -> {
                    endIcon = R.drawable.ic_check_light
                    accessibilityLabel = stringResource(id = R.string.brush_details_screen_brush_mode_accessibility_enabled_icon)
                }

                else -> {
                    endIcon = R.drawable.ic_add_white
                    accessibilityLabel = stringResource(id = R.string.brush_details_screen_brush_mode_accessibility_disabled_icon)
                }
            }
            Image(
                painter = painterResource(id = endIcon),
                contentDescription = accessibilityLabel,
                modifier = Modifier
                    .padding(end = 5.dp)
                    .size(20.dp),
                alignment = Alignment.CenterEnd,
                colorFilter = ColorFilter.tint(Color.White)
            )
        }
    }
}

/**
 * Holds the enabled and disabled groups and the drag state, and lays them out in a collapsible
 * section that starts collapsed. It falls back to the brush-modes icon when iconResId is null.
 * Callers get a new combined list after each tap or finished drag, but no callback when a drag is
 * cancelled.
 */
@Composable
fun BrushModeSettings(
    iconResId: Int?,
    allModesList: List<BrushModeDisplay>,
    onModeChange: (List<BrushModeDisplay>) -> Unit,
    modifier: Modifier = Modifier,
) {
    // `remember` has no keys, so the split from allModesList happens only on first composition.
    // After that these lists are the source of truth, and a new allModesList passed in later is
    // not re-read.
    val enabledModes = remember {
        mutableStateListOf<BrushModeDisplay>().apply {
            addAll(allModesList.filter { it.status == BrushModeStatus.ENABLED })
        }
    }
    val disabledModes = remember {
        mutableStateListOf<BrushModeDisplay>().apply { addAll(allModesList.filter { it.status == BrushModeStatus.DISABLED }) }
    }

    val lazyListState = rememberLazyListState()
    // Drag state: draggedIndex is the dragged row's position in enabledModes, draggedItemInfo is
    // its lazy-list layout entry, and dragOffset is how far it is drawn away from that entry's
    // layout position, in pixels.
    var draggedIndex: Int? by remember { mutableStateOf(null) }
    var dragOffset by remember { mutableFloatStateOf(0f) }
    var draggedItemInfo: LazyListItemInfo? by remember { mutableStateOf(null) }

    // Removes the entry first and then inserts it at `to` in the shortened list. For example,
    // [A,B,C] with move(0,2) becomes [B,C] and then [B,C,A], so A lands last.
    fun move(from: Int, to: Int) = enabledModes.apply { add(to, removeAt(from)) }
    val hapticFeedback = LocalHapticFeedback.current

    CollapsableSection(
        iconResId = iconResId ?: R.drawable.ic_brush_modes,
        null,
        title = R.string.devices_your_brush_modes_title,
        isExpanded = false,
    ) {

        // The list is given a bounded maximum height. The drag handling sits on the whole list,
        // not on each row, so each gesture has to find its row from layout positions.
        LazyColumn(
            state = lazyListState,
            contentPadding = PaddingValues(bottom = 25.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
            modifier = Modifier
                .wrapContentWidth()
                .heightIn(max = 1000.dp)
                .pointerInput(lazyListState) {
                    // On drag start, the code finds the visible item whose vertical span contains
                    // the touch point. Only items tagged with DraggableItem, which are the enabled
                    // rows, start a drag. The instruction text and disabled rows do not, although
                    // the haptic pulse fires either way.
                    detectDragGesturesAfterLongPress(
                        onDragStart = { offset ->
                            lazyListState.layoutInfo.visibleItemsInfo
                                .firstOrNull { item ->
                                    offset.y.toInt() in item.offset..(item.offset + item.size)
                                }?.apply {
                                    // The DraggableItem index is the row's position in
                                    // enabledModes. This differs from the lazy-list index, because
                                    // the instruction text occupies lazy item 0.
                                    if (contentType is DraggableItem) {
                                        draggedItemInfo = this
                                        draggedIndex = (contentType as DraggableItem).index
                                    }
                                }

                            hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
                        },
                        onDragEnd = {
                            // Update enabled modes array
                            onModeChange(enabledModes + disabledModes)

                            draggedItemInfo = null
                            draggedIndex = null
                            dragOffset = 0f
                        },
                        onDragCancel = {
                            draggedItemInfo = null
                            draggedIndex = null
                            dragOffset = 0f
                        },
                        onDrag = { change, offset ->
                            change.consume()
                            dragOffset += offset.y

                            val fromIndex = draggedIndex
                            if (fromIndex != null) {
                                // Without the layout entry of the dragged row, this pointer event
                                // skips the swap check but keeps the accumulated offset.
                                val draggedInfo = draggedItemInfo ?: return@detectDragGesturesAfterLongPress
                                // These values give the dragged row's current on-screen span. Its
                                // middle decides the swap. For example, a row at offset 100 with
                                // size 60, dragged down 45, spans 145..205 with a middle of 175.
                                val startOffset = draggedInfo.offset + dragOffset
                                val endOffset = draggedInfo.offset + draggedInfo.size + dragOffset
                                val middleOffset = startOffset + (endOffset - startOffset) / 2f

                                // A swap target is another draggable row whose span contains that
                                // middle. Continuing the example, a neighbour at offset 170 with
                                // size 60 (170..230) contains 175, so the rows swap.
                                val targetItem =
                                    lazyListState.layoutInfo.visibleItemsInfo.find {
                                        middleOffset.toInt() in it.offset..(it.offset + it.size) &&
                                                draggedInfo.index != it.index &&
                                                it.contentType is DraggableItem
                                    }

                                // After the swap, the dragged row takes over the target's index
                                // and layout entry. dragOffset is then shifted by the gap between
                                // the old and new offsets, so the row stays under the finger. In
                                // the example, the diff is 100 − 170 = −70, so dragOffset goes
                                // from 45 to −25, and 170 − 25 = 145 keeps the same drawn
                                // position.
                                targetItem?.let { target ->
                                    val to = (target.contentType as DraggableItem).index
                                    move(fromIndex, to)
                                    draggedIndex = to
                                    draggedItemInfo = target
                                    val diff = draggedInfo.offset - target.offset
                                    dragOffset += diff
                                }
                            }
                        }
                    )
                }, 
        ) {
            // Non-draggable header item. It has no DraggableItem content type, so it can never be
            // picked up or swapped.
            item {
                // Instructions
                Text(
                    text = stringResource(id = R.string.devices_your_brush_modes_description),
                    modifier = Modifier.padding(top = 10.dp),
                    color = OBColors.white,
                    style = OBTypography.label17Regular
                )
            }

            // Tagging each enabled row with DraggableItem(index) is what lets the gesture code map
            // a layout entry back to its position in enabledModes.
            itemsIndexed(
                items = enabledModes,
                contentType = { index, _ -> DraggableItem(index) }
            ) { index, item ->
                val dragModifier =
                    if (draggedIndex == index) {
                        // The row being dragged is drawn above its neighbours and shifted by
                        // dragOffset. Because the shift is a graphicsLayer translation, it moves
                        // only the drawing and not the layout, so neighbours keep their slots
                        // until a swap happens.
                        Modifier
                            .zIndex(1f)
                            .graphicsLayer {
                                translationY = dragOffset
                            }
                    } else {
                        Modifier
                    }

                // The favorite is whichever entry is currently first in enabledModes, so dragging
                // a row to the top makes it the favorite. Tapping any other enabled row moves a
                // DISABLED copy to the end of the disabled group and reports the combined list.
                BrushModeRow(
                    display = item,
                    isFavorite = (enabledModes.indexOf(item)) == 0,
                    onModeChange = {
                        // Update current modes
                        enabledModes.remove(item)
                        disabledModes.add(item.copy(status = BrushModeStatus.DISABLED))

                        onModeChange.invoke(enabledModes + disabledModes)
                    },
                    modifier = dragModifier
                )
            }

            // Disabled rows use the display itself as their content type instead of DraggableItem,
            // so they cannot start a drag or act as swap targets.
            itemsIndexed(
                items = disabledModes,
                contentType = { index, _ -> disabledModes[index] }
            ) { _, item ->
                BrushModeRow(
                    display = item,
                    isFavorite = false,
                    onModeChange = {
                        // Update current modes
                        disabledModes.remove(item)
                        enabledModes.add(item.copy(status = BrushModeStatus.ENABLED))

                        onModeChange.invoke(enabledModes + disabledModes)
                    },
                    modifier = Modifier
                )
            }
        }
    }
}
