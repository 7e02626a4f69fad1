// Stand-in written for this project: androidx.compose.ui:ui-viewbinding is not served at a
// version that fits here. Shows a view binding's layout in composable code: the binding is
// inflated once, and update runs on it after inflation and on every recomposition.
@file:JvmName("AndroidViewBindingKt")

package androidx.compose.ui.viewinterop

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.viewbinding.ViewBinding

@Composable
fun <T : ViewBinding> AndroidViewBinding(
    factory: (inflater: LayoutInflater, parent: ViewGroup, attachToParent: Boolean) -> T,
    modifier: Modifier = Modifier,
    update: T.() -> Unit = {},
) {
    AndroidView(
        factory = { context -> BindingHost(context, factory(LayoutInflater.from(context), FrameLayout(context), false)) },
        modifier = modifier,
        update = { host ->
            @Suppress("UNCHECKED_CAST")
            (host.binding as T).update()
        },
    )
}

/** Holds the binding beside its root view, which it shows as its only child. */
@SuppressLint("ViewConstructor")
private class BindingHost(context: Context, val binding: ViewBinding) : FrameLayout(context) {
    init {
        addView(binding.root)
    }
}
