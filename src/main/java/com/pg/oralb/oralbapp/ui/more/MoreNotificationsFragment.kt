/*
 * Hosts the notification on/off toggle in Compose and, on each resume, logs an analytics event for
 * each notification channel whose enabled state changed since the last report. bindContent creates
 * a fresh state holder seeded from the view model's settings and sets the Compose content; it runs
 * in onViewCreated and again in onResume. The channel manager's reportedChannels list carries the
 * baseline between resumes: it is compared with currentChannels and then replaced.
 */
package com.pg.oralb.oralbapp.ui.more

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.pg.oralb.oralbapp.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.AnalyticsParameter
import unnamed.AnalyticsValue
import unnamed.BaseAppFragment
import unnamed.ChallengesValue
import unnamed.DisabledValue
import unnamed.EnabledValue
import unnamed.FragmentMoreNotificationsBinding
import unnamed.MoreNotificationsViewModel
import unnamed.NotificationCategory
import unnamed.NotificationNameParameter
import unnamed.NotificationStateParameter
import unnamed.NotificationToggleEvent
import unnamed.RefillReminderValue
import com.pg.oralb.oralbapp.ui.viewBinding

class MoreNotificationsFragment : BaseAppFragment(R.layout.fragment_more_notifications) {

    /**
     * Only bindContent sets this, so the write in onResume relies on onViewCreated having called
     * bindContent first.
     */
    private lateinit var isNotificationsEnabled: MutableState<Boolean>

    private val viewModel: MoreNotificationsViewModel by viewModel()

    private val binding: FragmentMoreNotificationsBinding by viewBinding(FragmentMoreNotificationsBinding::bind)

    private fun bindContent() {
        isNotificationsEnabled = mutableStateOf(
            viewModel.settings.isEnabled
        )
        binding.composeView.apply {
            setContent {
                ProvideBrushTheme {
                    // The toggle callback writes the request through the view model and then reads
                    // the setting back, so the switch shows the stored value rather than the
                    // requested one.
                    MoreNotificationSettingsScreen(
                        notificationsEnabled = isNotificationsEnabled.value,
                        onNotificationsEnabledChanged = { enabled ->
                            viewModel.setEnabled(enabled)
                            isNotificationsEnabled.value = viewModel.settings.isEnabled
                        },
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        bindContent()
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        logFirebaseScreenView("More - Notification Settings")
        val channelManager = viewModel.channelManager
        val channels = channelManager.currentChannels()
        // Only channels whose state differs from the last reported one are tracked
        val changedChannels = channels.filter { details ->
            val previous = channelManager.reportedChannels.firstOrNull { it.channel == details.channel }
            // Example: reported [REFILL_REMINDER on] and current [REFILL_REMINDER off, CHALLENGES
            // on] select both entries, the second because it has no earlier record.
            previous == null || previous.enabled != details.enabled
        }
        // The baseline is replaced before any event is logged, so changes found here are not
        // compared again on the next resume, even if the loop below stops early.
        channelManager.reportedChannels = channels
        for (details in changedChannels) {
            val analytics = viewModel.analytics
            val channel = details.channel
            val enabled = details.enabled
            val error = IllegalArgumentException(channel.name + " notification channel should not be used in analytics")
            val nameValue: AnalyticsValue = when (channel) {
                // GENERAL_NOTIFICATION is refused with the exception built above, which leaves
                // onResume before any remaining changes are logged.
                NotificationCategory.GENERAL_NOTIFICATION -> throw error
                NotificationCategory.REFILL_REMINDER -> RefillReminderValue
                NotificationCategory.CHALLENGES -> ChallengesValue
            }
            val nameParameter = NotificationNameParameter("notification_name", nameValue, true).apply {
                this.channel = channel
            }
            val stateValue: AnalyticsValue = if (enabled) EnabledValue else DisabledValue
            val stateParameter = NotificationStateParameter("state", stateValue, true).apply {
                this.enabled = enabled
            }
            val parameters = listOf<AnalyticsParameter>(nameParameter, stateParameter)
            val event = NotificationToggleEvent("notification_toggle", parameters).apply {
                this.channel = channel
                this.enabled = enabled
            }
            // Each event carries a channel-name value and an enabled or disabled state value, and
            // both are also kept as typed fields on the parameter and event objects.
            analytics.logEvent(event, false)
        }
        // Re-read the setting, it may have changed while the screen was not visible
        isNotificationsEnabled.value = viewModel.settings.isEnabled
        // Builds a new state holder and new content from the current setting.
        bindContent()
    }
}
