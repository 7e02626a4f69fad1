package com.pg.oralb.oralbapp.ui

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Builds a delegate for this fragment. The factory maps the fragment's view to its binding.
 */
fun <T> Fragment.viewBinding(
    viewBindingFactory: (View) -> T
) = FragmentViewBindingDelegate(this, viewBindingFactory)

/**
 * Creates the binding on first access and caches it for the fragment's current view; a new view
 * (the fragment back from the back stack) gets a new binding. Creating one needs the fragment's
 * view lifecycle to be at least INITIALIZED.
 */
class FragmentViewBindingDelegate<T>(
    val fragment: Fragment,
    val viewBinder: (View) -> T
) : ReadOnlyProperty<Fragment, T> {
    private var binding: T? = null
    private var boundView: View? = null

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        binding?.let { if (boundView === thisRef.view) return it }
        check(fragment.viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)) {
            "Should not attempt to get bindings when Fragment views are destroyed."
        }
        return viewBinder(thisRef.requireView().also { boundView = it }).also { binding = it }
    }
}
