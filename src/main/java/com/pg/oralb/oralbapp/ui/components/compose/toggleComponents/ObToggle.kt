/*
 * Bridges the view-based FlatSwitch into Compose. The State overload creates the switch once
 * through AndroidView and, on every update pass, pushes the checked value, the enabled flag and a
 * change listener into it. The Boolean overload keeps its own remembered state and delegates to
 * the State overload. Its wrapped callback stores each new value before passing it on to the
 * caller.
 */
package com.pg.oralb.oralbapp.ui.components.compose.toggleComponents

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.pg.oralb.oralbapp.ui.components.FlatSwitch

/**
 * A simple interface for the [ObToggle] where you change state using the onCheckedChange callback
 */
@Composable
fun ObToggle(
    isChecked: State<Boolean>,
    enabled: Boolean,
    modifier: Modifier = Modifier,
    onCheckedChange: (Boolean) -> Unit = {},
) {
    Column(
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = modifier,
    ) {
        // Keyed on all three inputs, the same update lambda is reused until one of them changes.
        // Because it reads isChecked.value, AndroidView runs it again whenever that state changes.
        val boundSwitch: (FlatSwitch) -> Unit = remember(isChecked, enabled, onCheckedChange) {
            { switch: FlatSwitch ->
                // No listener while the value is set, so only a user's flip is reported back.
                switch.setOnCheckedChangeListener(null)
                switch.setChecked(isChecked.value)
                switch.isEnabled = enabled
                // A fresh listener is installed on every update pass, replacing the previous one,
                // so only the latest onCheckedChange is called.
                switch.setOnCheckedChangeListener { _, checked ->
                    onCheckedChange(checked)
                }
            }
        }
        // factory builds the FlatSwitch once; update runs after creation and again when its inputs
        // change.
        AndroidView(
            factory = { context: Context ->
                FlatSwitch(context)
            },
            modifier = Modifier.wrapContentSize(),
            update = boundSwitch,
        )
    }
}

/**
 * A simple interface for the [ObToggle] where you just pass in a state and don't mess with
 * maintaining that state yourself.
 */
@Composable
fun ObToggle(
    checked: Boolean,
    enabled: Boolean,
    modifier: Modifier = Modifier,
    onCheckedChange: (Boolean) -> Unit = {},
) {
    // Keyed on checked, the state is recreated whenever the caller passes a different value. If
    // the caller passes false, the user flips the switch to true, and the caller passes false
    // again, the state stays true.
    val checkedState = remember(checked) {
        mutableStateOf(checked)
    }
    // The wrapper writes the new value into checkedState before notifying the caller, so the
    // switch and the caller stay in step.
    ObToggle(
        isChecked = checkedState,
        enabled = enabled,
        modifier = modifier,
        onCheckedChange = {
            checkedState.value = it
            onCheckedChange(it)
        },
    )
}
