package unnamed

import androidx.fragment.app.Fragment

/**
 * Extension form of ComposeAppUtils.disableFragmentRecreate for Kotlin screens.
 */
fun Fragment.disableFragmentRecreate() = ComposeAppUtils.disableFragmentRecreate(this)
