package com.pg.oralb.oralbapp.ui.more

import android.view.View
import com.pg.oralb.oralbapp.BaseViewModel
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.data.model.VersionDisplayItem
import com.pg.oralb.oralbapp.data.model.WhatsNewItemDisplay
import com.pg.oralb.oralbapp.data.userprogress.BrushRepository
import com.pg.oralb.oralbapp.data.userprogress.OralBPreferences
import com.pg.oralb.oralbapp.ui.NavigationEvent
import com.pg.oralb.oralbapp.util.ResourceConstants
import com.shopify.livedataktx.MutableLiveDataKtx

class MoreWhatsNewViewModel(private val brushRepository: BrushRepository, private val oralBPreferences: OralBPreferences): BaseViewModel() {

    /**
     * This is an index into versionPairs and starts at 0, the newest version.
     */
    private var listPosition: Int = 0
    val navigationEvent = NavigationEvent<ViewNavigation>()
    val liveData = oralBPreferences.moreWhatsNewDetailsLiveData

    sealed class ViewNavigation {
        object Close: ViewNavigation()
        object WhatsNewVersion: ViewNavigation()
    }

    val closeClickListener = View.OnClickListener { onCloseClicked() }

    /**
     * Each list holds one release's sections in display order. In these lists the last section
     * carries the bug icon, except for 8.8.0, where it is second.
     */
    private val whatsNewV850 = listOf(
        WhatsNewItemDisplay(titleResId = R.string.whats_new_v8_5_0_section1_title, contentResId = R.string.whats_new_v8_5_0_section1_content, iconResId = R.drawable.ic_whats_new_badge),
        WhatsNewItemDisplay(titleResId = R.string.whats_new_v8_5_0_section2_title, contentResId = R.string.whats_new_v8_5_0_section2_content, iconResId = R.drawable.ic_whats_new_badge),
        WhatsNewItemDisplay(titleResId = R.string.whats_new_v8_5_0_section3_title, contentResId = R.string.whats_new_v8_5_0_section3_content, iconResId = R.drawable.ic_whats_new_badge),
        WhatsNewItemDisplay(titleResId = R.string.whats_new_v8_5_0_section4_title, contentResId = R.string.whats_new_v8_5_0_section4_content, iconResId = R.drawable.ic_whats_new_bug)
    )

    private val whatsNewV860 = listOf(
        WhatsNewItemDisplay(titleResId = R.string.whats_new_v8_6_0_section1_title, contentResId = R.string.whats_new_v8_6_0_section1_content, iconResId = R.drawable.ic_whats_new_badge),
        WhatsNewItemDisplay(titleResId = R.string.whats_new_v8_6_0_section2_title, contentResId = R.string.whats_new_v8_6_0_section2_content, iconResId = R.drawable.ic_whats_new_badge),
        WhatsNewItemDisplay(titleResId = R.string.whats_new_v8_6_0_section3_title, contentResId = R.string.whats_new_v8_6_0_section3_content, iconResId = R.drawable.ic_whats_new_badge),
        WhatsNewItemDisplay(titleResId = R.string.whats_new_v8_6_0_section4_title, contentResId = R.string.whats_new_v8_6_0_section4_content, iconResId = R.drawable.ic_whats_new_bug)
    )

    private val whatsNewV870 = listOf(
        WhatsNewItemDisplay(titleResId = R.string.whats_new_v8_7_0_section1_title, contentResId = R.string.whats_new_v8_7_0_section1_content, iconResId = R.drawable.ic_whats_new_heart),
        WhatsNewItemDisplay(titleResId = R.string.whats_new_v8_7_0_section2_title, contentResId = R.string.whats_new_v8_7_0_section2_content, iconResId = R.drawable.ic_whats_new_badge),
        WhatsNewItemDisplay(titleResId = R.string.whats_new_v8_7_0_section3_title, contentResId = R.string.whats_new_v8_7_0_section3_content, iconResId = R.drawable.ic_whats_new_bug)
    )

    private val whatsNewV880 = listOf(
        WhatsNewItemDisplay(titleResId = R.string.whats_new_v8_8_0_section1_title, contentResId = R.string.whats_new_v8_8_0_section1_content, iconResId = R.drawable.ic_whats_new_badge),
        WhatsNewItemDisplay(titleResId = R.string.whats_new_v8_8_0_section2_title, contentResId = R.string.whats_new_v8_8_0_section2_content, iconResId = R.drawable.ic_whats_new_bug),
        WhatsNewItemDisplay(titleResId = R.string.whats_new_v8_8_0_section3_title, contentResId = R.string.whats_new_v8_8_0_section3_content, iconResId = R.drawable.ic_whats_new_tool)
    )

    private val whatsNewV910 = listOf(
        WhatsNewItemDisplay(titleResId = R.string.whats_new_v9_1_0_section1_title, contentResId = R.string.whats_new_v9_1_0_section1_content, iconResId = R.drawable.ic_whats_new_heart),
        WhatsNewItemDisplay(titleResId = R.string.whats_new_bugfixes_title, contentResId = R.string.whats_new_bugfixes_content, iconResId = R.drawable.ic_whats_new_bug)
    )

    private val whatsNewV920 = listOf(
        WhatsNewItemDisplay(titleResId = R.string.whats_new_v9_2_0_section1_title, contentResId = R.string.whats_new_v9_2_0_section1_content, iconResId = R.drawable.ic_whats_new_heart),
        WhatsNewItemDisplay(titleResId = R.string.whats_new_bugfixes_title, contentResId = R.string.whats_new_bugfixes_content, iconResId = R.drawable.ic_whats_new_bug)
    )

    private val whatsNewV930 = listOf(
        WhatsNewItemDisplay(titleResId = R.string.whats_new_v9_3_0_section1_title, contentResId = R.string.whats_new_v9_3_0_section1_content, iconResId = R.drawable.ic_whats_new_badge),
        WhatsNewItemDisplay(titleResId = R.string.whats_new_v9_3_0_section2_title, contentResId = R.string.whats_new_v9_3_0_section2_content, iconResId = R.drawable.ic_whats_new_badge),
        WhatsNewItemDisplay(titleResId = R.string.whats_new_bugfixes_title, contentResId = R.string.whats_new_bugfixes_content, iconResId = R.drawable.ic_whats_new_bug)
    )
        
    private val whatsNewV940 = listOf(
        WhatsNewItemDisplay(titleResId = R.string.whats_new_v9_4_0_section1_title, contentResId = R.string.whats_new_v9_4_0_section1_content, iconResId = R.drawable.ic_whats_new_badge),
        WhatsNewItemDisplay(titleResId = R.string.whats_new_v9_4_0_section2_title, contentResId = R.string.whats_new_v9_4_0_section2_content, iconResId = R.drawable.ic_whats_new_badge),
        WhatsNewItemDisplay(titleResId = R.string.whats_new_bugfixes_title, contentResId = R.string.whats_new_bugfixes_content, iconResId = R.drawable.ic_whats_new_bug)
    )

    private val whatsNewV941 = listOf(
        WhatsNewItemDisplay(titleResId = R.string.whats_new_v9_4_1_section1_title, contentResId = R.string.whats_new_v9_4_1_section1_content, iconResId = R.drawable.ic_whats_new_badge),
        WhatsNewItemDisplay(titleResId = R.string.whats_new_bugfixes_title, contentResId = R.string.whats_new_bugfixes_content, iconResId = R.drawable.ic_whats_new_bug)
    )

    private val whatsNewV950 = listOf(
        WhatsNewItemDisplay(titleResId = R.string.whats_new_v9_5_0_section1_title, contentResId = R.string.whats_new_v9_5_0_section1_content, iconResId = R.drawable.ic_whats_new_badge),
        WhatsNewItemDisplay(titleResId = R.string.whats_new_bugfixes_title, contentResId = R.string.whats_new_bugfixes_content, iconResId = R.drawable.ic_whats_new_bug)
    )

    /**
     * The list runs newest first, so index 0 is the latest release. The default listPosition and
     * markWhatsNewSeen both rely on that, so new versions go at the top. Version 9.0.0 displays
     * the whatsNewV880 items.
     */
    private val versionPairs = listOf(
            Pair(VersionDisplayItem(9, 5, 0), whatsNewV950),
            Pair(VersionDisplayItem(9, 4, 1), whatsNewV941),
            Pair(VersionDisplayItem(9, 4, 0), whatsNewV940),
            Pair(VersionDisplayItem(9, 3, 0), whatsNewV930),
            Pair(VersionDisplayItem(9, 2, 0), whatsNewV920),
            Pair(VersionDisplayItem(9, 1, 0), whatsNewV910),
            Pair(VersionDisplayItem(9, 0, 0), whatsNewV880),
            Pair(VersionDisplayItem(8, 7, 0), whatsNewV870),
            Pair(VersionDisplayItem(8, 6, 0), whatsNewV860),
            Pair(VersionDisplayItem(8, 5, 0), whatsNewV850)
    )

    private fun onCloseClicked() {
        navigationEvent.value = ViewNavigation.Close
    }

    fun selectVersion(position: Int) {
        // The position is stored before the event goes out because the detail screen reads it
        // through getSelectedVersion once it opens.
        listPosition = position
        navigationEvent.value = ViewNavigation.WhatsNewVersion
    }

    fun markWhatsNewSeen() {
        // Only viewing the newest entry clears the details flag. Opening an older version leaves
        // it as it was.
        if(listPosition == 0){
            oralBPreferences.setMoreWhatsNewDetails(false)
        }
    }

    /**
     * This sends the same Close event as closeClickListener.
     */
    fun close() {
        navigationEvent.value = ViewNavigation.Close
    }

    /**
     * Returns the same list on every call. The fragment keeps only the VersionDisplayItem halves
     * for its rows, in this order.
     */
    fun getVersionPairs(): List<Pair<VersionDisplayItem, List<WhatsNewItemDisplay>>> {
        return versionPairs
    }

    fun getBrushResourceId(): Int {
        return ResourceConstants.getBrushDrawable(brushRepository.isSensorTracking())
    }

    fun getSelectedVersion(): Pair<VersionDisplayItem, List<WhatsNewItemDisplay>> {
        // There is no range check. This throws IndexOutOfBoundsException unless listPosition is
        // within 0..9 for the current ten entries.
        return versionPairs[listPosition]
    }
}
