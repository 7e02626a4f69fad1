/*
 * Handles fragment results for a BottomNavigationFragment in one of two modes fixed at
 * construction. Mode 0 reads a dialog button choice and either records a decline or navigates and
 * records acceptance; any other mode opens a web page bottom sheet for a returned URL. The
 * fragment must be assigned before the first result arrives, or access throws
 * UninitializedPropertyAccessException.
 */
package unnamed

import android.os.Bundle
import com.pg.oralb.oralbapp.ui.home.BottomNavigationFragment
import java.util.HashMap

class BottomNavigationResultListener(val mode: Int) : ResultListener {
    lateinit var fragment: BottomNavigationFragment

    override fun onFragmentResult(bundle: Bundle, requestKey: String) {
        when (mode) {
            0 -> {
                // A missing value defaults to the secondary button, so a result without a choice
                // counts as a decline.
                val clicked = bundle.getInt("buttonClickValue", DialogButtonType.SECONDARY.buttonClickValue)

                // Any value other than the primary one maps to SECONDARY.
                val finalClickValue = if (clicked == DialogButtonType.PRIMARY.buttonClickValue)
                    DialogButtonType.PRIMARY
                else
                    DialogButtonType.SECONDARY

                when (finalClickValue) {
                    DialogButtonType.SECONDARY -> fragment.trackNotificationInteraction(InteractionType.CTA_NO)
                    // Navigation happens before the screen view and the interaction are logged.
                    DialogButtonType.PRIMARY -> {
                        BottomNavigationFragment.navigateToFragmentId(fragment, 2131362381)
                        fragment.logFirebaseScreenView("Challenge power up")
                        fragment.trackNotificationInteraction(InteractionType.CTA_YES)
                    }
                    else -> {}
                }
            }

            else -> {
                // Without a ctaClickValue this branch does nothing; requestKey is ignored in both
                // modes.
                bundle.getString("ctaClickValue")?.let { url ->
                    val childFragmentManager = fragment.childFragmentManager
                    val map = HashMap<String, Any>()
                    map["url"] = url
                    val args = SimpleWebPageFragmentArgs()
                    args.arguments = HashMap()
                    args.arguments.putAll(map)
                    showBottomSheet(2131820556, null, childFragmentManager, args.toBundle(), null, 42)
                }
            }
        }
    }
}
