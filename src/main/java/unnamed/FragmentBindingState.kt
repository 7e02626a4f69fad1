package unnamed

import android.view.LayoutInflater
import androidx.fragment.app.Fragment

/**
 * A binding that the fragment inflates itself, with its own layout inflater, on first access
 * (typically from onCreateView); the same binding is returned after that.
 */
fun <T> Fragment.bindFragmentState(inflate: (LayoutInflater) -> T): Lazy<T> =
    lazy(LazyThreadSafetyMode.NONE) { inflate(layoutInflater) }
