/*
 * Shows a single detail screen picked by the DetailsScreen passed in the "screen" intent extra.
 * onCreate inflates activity_details, registers the activity with NotificationPermissionManager,
 * finds the NavController above the nav host view and navigates once to the destination mapped
 * from that value. For dev options and session summary it forwards intent extras as arguments.
 * Launchers must put a DetailsScreen under "screen", and the layout must hold a view carrying a
 * NavController, or onCreate throws.
 */
package com.pg.oralb.oralbapp

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import com.pg.oralb.oralbapp.permissions.NotificationPermissionManager
import java.io.Serializable
import org.koin.android.ext.android.inject
import unnamed.SydalioSdk
import unnamed.wrapWithSydalioContext

class DetailsActivity : BaseActivity() {

    /**
     * BaseActivity's override wraps the context it receives again, so the context handed to the
     * platform has gone through wrapWithSydalioContext twice.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase.wrapWithSydalioContext())
    }

    /**
     * Both dependencies are resolved from Koin on first access; locationUtility is only read for
     * the ACCOUNT screen.
     */
    private val notificationPermissionManager: NotificationPermissionManager by inject()
    private val locationUtility: LocationUtility by inject()

    /**
     * BaseActivity.onCreateView also calls refreshResources, so each view created here triggers
     * two refreshes before inflation continues.
     */
    override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? {
        SydalioSdk.getInstance().refreshResources(context)
        return super.onCreateView(name, context, attrs)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_details)
        notificationPermissionManager.registerActivity(this)

        // A missing extra, or one that is not a DetailsScreen, makes this cast throw before any
        // navigation happens.
        val screen = intent.getSerializableExtra("screen") as DetailsActivity.DetailsScreen
        val navHostView =
            ActivityCompat.requireViewById<View>(this, R.id.new_details_nav_graph_host_fragment)
        // Walks up from the host view to the first view that carries a NavController
        val navController = generateSequence(navHostView) { it.parent as? View }
            .mapNotNull { it.getTag(androidx.navigation.R.id.nav_controller_view_tag) as? NavController }
            .firstOrNull()
        // let yields the Unit result of navigate, which is never null, so the throw below happens
        // only when no view from the host upward carries a NavController.
        navController?.let {
            when (screen) {
                DetailsScreen.INSIGHT_COVERAGE ->
                    navController.navigate(R.id.fragment_destination_insight_coverage)
                DetailsScreen.INSIGHT_PRESSURE ->
                    navController.navigate(R.id.fragment_destination_insight_pressure)
                DetailsScreen.INSIGHT_BRUSH_TIME ->
                    navController.navigate(R.id.fragment_destination_insight_brush_time)
                DetailsScreen.INSIGHT_GUM_GUARD ->
                    navController.navigate(R.id.fragment_destination_insight_gum_guard)
                DetailsScreen.INSIGHT_ROUTINES ->
                    navController.navigate(R.id.fragment_destination_insight_routines)
                // The "screen_arguments" bundle is forwarded as is; when that extra is absent the
                // destination receives null arguments.
                DetailsScreen.MORE_DEV_OPTIONS -> navController.navigate(R.id.nav_more_dev_options,
                    intent.getBundleExtra("screen_arguments"))
                DetailsScreen.MORE_NOTIFICATIONS -> navController.navigate(R.id.nav_more_notifications)
                DetailsScreen.TERMS_OF_USE -> navController.navigate(R.id.fragment_destination_terms_of_use)
                // "session_id" may be null, but "session_type" must be present and be
                // Serializable or the cast throws.
                DetailsScreen.SESSION_SUMMARY -> navController.navigate(
                    R.id.session_summary,
                    bundleOf(
                        "session_id" to this.intent.getStringExtra("session_id"),
                        "session_type" to
                            this.intent.getSerializableExtra("session_type") as Serializable
                    )
                )
                DetailsScreen.MORE_BRUSH_HEAD_INFO ->
                    navController.navigate(R.id.fragment_destination_bh_manual_additional_info)
                DetailsScreen.MEDALS_WON -> navController.navigate(R.id.medals_won_modal)
                DetailsScreen.OTA_UPDATE -> navController.navigate(R.id.over_the_air_update_modal)
                // For example, isChina() returning true opens dest_account_v3_container, and false
                // opens dest_account_v2_container.
                DetailsScreen.ACCOUNT -> navController.navigate(
                    if (locationUtility.isChina())
                        R.id.dest_account_v3_container
                    else R.id.dest_account_v2_container
                )
                DetailsScreen.MORE_HISTORY_SCORE_CHART ->
                    navController.navigate(R.id.fragment_destination_score_trend)
            }
        } ?: throw IllegalStateException("Activity $this does not have a NavController set on ${R.id.new_details_nav_graph_host_fragment}")
    }

    /**
     * The when in onCreate lists every constant with no else branch, so each new constant needs
     * its own destination there.
     */
    enum class DetailsScreen {
        INSIGHT_COVERAGE,
        INSIGHT_PRESSURE,
        INSIGHT_BRUSH_TIME,
        INSIGHT_GUM_GUARD,
        INSIGHT_ROUTINES,
        MORE_DEV_OPTIONS,
        MORE_NOTIFICATIONS,
        TERMS_OF_USE,
        SESSION_SUMMARY,
        MORE_BRUSH_HEAD_INFO,
        MEDALS_WON,
        OTA_UPDATE,
        ACCOUNT,
        MORE_HISTORY_SCORE_CHART
    }
}
