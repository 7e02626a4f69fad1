package unnamed

import com.pg.oralb.oralbapp.data.userprogress.OralBPreferences
import com.pg.oralb.oralbapp.network.platform.IotPlatformInitializer
import com.pg.oralb.oralbapp.network.platform.IotPlatformState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The session state that StartActivity's link routing shares with the sign-in screens: the result
 * of the last email-verification link, whether a password-reset return still waits to be routed,
 * and the user's login state.
 */
class SessionViewModel2(private val preferences: OralBPreferences) {
    /**
     * Set by an email-verification link; the get-started screen reads it once and resets it.
     */
    var verificationStatus: VerificationStatus2 = VerificationStatus2.NONE

    /**
     * Set when a password-reset link arrives; cleared when its routing ends.
     */
    var passwordResetPending = false

    fun isLoggedIn(): Boolean = preferences.isLoggedIn()

    /**
     * True once the user platform has been set up for the device's region (or failed to), so the
     * login state can be trusted.
     */
    val providerFlow: Flow<Boolean> =
        IotPlatformInitializer.state.map { it !is IotPlatformState.Uninitialized }
}
