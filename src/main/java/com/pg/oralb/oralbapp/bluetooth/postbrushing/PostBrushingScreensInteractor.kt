/*
 * Keeps a per-category model of which post-brushing screens the brush shows, built from the
 * device's current screen list and the screens its metadata offers. Every public read or toggle
 * first reads the device screens, syncs the shared categories map against them, and then hands the
 * map on. The map persists across calls until clearCategories, so selections for disabled
 * categories survive later syncs.
 */
package com.pg.oralb.oralbapp.bluetooth.postbrushing

import codes.alchemy.oralb.blesdk.data.characteristic.model.PostBrushingStatisticsConfiguration
import codes.alchemy.oralb.blesdk.data.characteristic.model.SonosMetadata
import com.pg.oralb.oralbapp.bluetooth.DeviceInteractor
import java.util.TreeMap

/**
 * Abstracts away the interaction with the [DeviceInteractor] related to post brushing.
 */
class PostBrushingScreensInteractor(
    private val deviceInteractor: DeviceInteractor
) {

    /**
     * Enum keys sort by ordinal, so iteration runs TIMER, PRESSURE, BATTERY, BRUSH_HEAD.
     */
    private val categories: TreeMap<PostBrushingScreenCategory, BrushDisplaySettingsScreenCategory> = TreeMap()

    fun getCurrentPostBrushingScreenCategories(onResult: (List<BrushDisplaySettingsScreenCategory>) -> Unit) {
        // Sorting by the selected screen's characteristic value puts categories in the device's
        // screen numbering, not in map key order.
        observeScreens { result ->
            onResult(result.values.sortedBy { it.selectedScreen.characteristic.value })
        }
    }

    fun getPressureScreen(): BrushDisplaySettingsScreen {
        // Falls back to PRESSURE_DEFAULT when no pressure category exists yet, as happens in
        // syncCategories before that category is added.
        return categories[PostBrushingScreenCategory.PRESSURE]?.selectedScreen ?: BrushDisplaySettingsScreen.PRESSURE_DEFAULT
    }

    fun getAvailablePressureScreens(): List<BrushDisplaySettingsScreen> {
        // Keeps the fixed order default, high-low, complete, and includes only screens the
        // metadata lists. The list is empty when metadata is missing.
        val pressureScreens = mutableListOf<BrushDisplaySettingsScreen>()
        addIfAvailable(getAvailableScreens(), pressureScreens, BrushDisplaySettingsScreen.PRESSURE_DEFAULT)
        addIfAvailable(getAvailableScreens(), pressureScreens, BrushDisplaySettingsScreen.PRESSURE_HIGH_LOW)
        addIfAvailable(getAvailableScreens(), pressureScreens, BrushDisplaySettingsScreen.PRESSURE_COMPLETE)
        return pressureScreens
    }

    fun clearCategories() {
        categories.clear()
    }

    fun setScreenEnabled(screen: BrushDisplaySettingsScreen, enabled: Boolean) {
        // The timer screen cannot be toggled, so the call returns without reading from or writing
        // to the device.
        if (screen == BrushDisplaySettingsScreen.TIMER) return
        observeScreens { result ->
            updateCategoryState(screen, enabled)
            // result is the same categories map that updateCategoryState just changed, so the
            // write includes the toggle. For example, enabling PRESSURE_HIGH_LOW while only the
            // timer and battery screens are shown sends all three, sorted by value.
            val categoriesToSend = result.filter { it.value.isEnabled }.values.map { it.selectedScreen.characteristic }.sortedBy { it.value }
            deviceInteractor.writePostBrushingScreens(categoriesToSend)
        }
    }

    private fun observeScreens(onUpdate: (Map<PostBrushingScreenCategory, BrushDisplaySettingsScreenCategory>) -> Unit) {
        deviceInteractor.readPostBrushingScreens { screens ->
            val displayScreens = screens.map { BrushDisplaySettingsScreen.fromConfigurationScreen(it) }
            syncCategories(displayScreens)
            onUpdate(categories)
        }
    }

    private fun updateCategoryState(screenToUpdate: BrushDisplaySettingsScreen, enabled: Boolean) {
        val category = PostBrushingScreenCategory.fromDisplayScreen(screenToUpdate)
        // The enabled flag is set before the selection. Nothing happens if syncCategories never
        // added the category.
        categories[category]?.isEnabled = enabled
        categories[category]?.updateIfSameCategory(screenToUpdate)
    }

    private fun addIfAvailable(
        availableScreens: List<PostBrushingStatisticsConfiguration.Screen>,
        listToAddTo: MutableList<BrushDisplaySettingsScreen>,
        screenToAdd: BrushDisplaySettingsScreen
    ) {
        val characteristic = screenToAdd.characteristic
        if (availableScreens.contains(characteristic)) {
            listToAddTo.add(screenToAdd)
        }
    }

    private fun getAvailableScreens(): List<PostBrushingStatisticsConfiguration.Screen> {
        val sonosMetadata: SonosMetadata? = deviceInteractor.getSonosMetadata().value
        val availableScreens = sonosMetadata?.postBrushingStatisticsConfiguration?.availableScreens ?: emptyList()
        return availableScreens
    }

    private fun addCategoryIfMissing(category: PostBrushingScreenCategory, screen: BrushDisplaySettingsScreen) {
        if (categories[category] == null) {
            categories[category] = BrushDisplaySettingsScreenCategory(category, screen, false)
        }
    }

    private fun syncCategories(screensToUpdate: List<BrushDisplaySettingsScreen>) {
        // Categories the device no longer reports are disabled but never removed, so their last
        // selection is kept.
        val categoriesToRemove: MutableMap<PostBrushingScreenCategory, BrushDisplaySettingsScreenCategory> = mutableMapOf()
        categories.entries.forEach { entry ->
            val matchingCategories = screensToUpdate.find { PostBrushingScreenCategory.fromDisplayScreen(it) == entry.value.category }
            if (matchingCategories == null) {
                // Should be disabled.
                categoriesToRemove[entry.key] = entry.value
            }
        }
        categoriesToRemove.entries.forEach { it.value.isEnabled = false }
        addCategoryIfMissing(PostBrushingScreenCategory.TIMER, BrushDisplaySettingsScreen.TIMER)
        addCategoryIfMissing(PostBrushingScreenCategory.BATTERY, BrushDisplaySettingsScreen.BATTERY)
        addCategoryIfMissing(PostBrushingScreenCategory.BRUSH_HEAD, BrushDisplaySettingsScreen.BRUSH_HEAD)
        // Pressure is added only when the device offers a pressure screen. Because the category is
        // absent at this point, getPressureScreen returns PRESSURE_DEFAULT.
        if (getAvailablePressureScreens().isNotEmpty()) {
            addCategoryIfMissing(PostBrushingScreenCategory.PRESSURE, getPressureScreen())
        }
        // This runs last so that device-reported screens win. For example, with TIMER and
        // PRESSURE_COMPLETE reported, TIMER and PRESSURE end enabled with those selections, while
        // BATTERY and BRUSH_HEAD stay disabled.
        screensToUpdate.forEach { updateCategoryState(it, true) }
    }

    companion object
}
