/*
 * Holds the step state of the brushing tutorial and derives the button, title and description text
 * from it. The state moves through Intro, ScreenAI, Screen3D and Close one step at a time via
 * goForward and goBack, and onResume restarts it at Intro. Only the forward step out of Screen3D
 * has a side effect: when fromSession is set, it records the tutorial as completed in the user
 * repository.
 */
package com.pg.oralb.oralbapp.ui.brushing

import androidx.annotation.StringRes
import com.pg.oralb.oralbapp.BaseViewModel
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.data.userprogress.UserRepository

class BrushingTutorialViewModel(
    private val userRepository: UserRepository
) : BaseViewModel() {
    /**
     * When true, finishing the tutorial forward from Screen3D marks it completed in the
     * repository.
     */
    var fromSession = false

    enum class ViewState {
        Intro, ScreenAI, Screen3D, Close
    }

    var state: ViewState = ViewState.Intro
        set(value) {
            // Skipping equal values keeps bindings from being notified when nothing changed.
            if (field != value) {
                field = value
                // notify data binding that the state changed
                notifyPropertyChanged(415)
            }
        }

    val isMediaScreen: Boolean
        get() = state == ViewState.ScreenAI
                || state == ViewState.Screen3D

    @get:StringRes
    val buttonLabelRes: Int
        get() = when (state) {
            ViewState.Intro -> R.string.button_label_next
            ViewState.ScreenAI -> R.string.button_label_next
            ViewState.Screen3D -> R.string.close_button_label
            ViewState.Close -> R.string.close_button_label
        }

    @get:StringRes
    val titleRes: Int
        get() = when (state) {
            ViewState.Intro -> R.string.brushing_tutorial_intro_title
            ViewState.ScreenAI -> R.string.brushing_tutorial_ai_title
            ViewState.Screen3D -> R.string.brushing_tutorial_3d_title
            // Close reuses the Screen3D text, so the screen keeps its last content while it
            // closes.
            ViewState.Close -> R.string.brushing_tutorial_3d_title
        }

    @get:StringRes
    val descriptionRes: Int
        get() = when (state) {
            ViewState.Intro -> R.string.brushing_tutorial_intro_description
            ViewState.ScreenAI -> R.string.brushing_tutorial_ai_description
            ViewState.Screen3D -> R.string.brushing_tutorial_3d_description
            ViewState.Close -> R.string.brushing_tutorial_3d_description
        }

    fun onResume() {
        state = ViewState.Intro
    }

    /**
     * Intro has no earlier step, so going back from it leaves the state unchanged.
     */
    fun goBack() {
        when (state) {
            ViewState.ScreenAI -> state = ViewState.Intro
            ViewState.Screen3D -> state = ViewState.ScreenAI
            ViewState.Close -> state = ViewState.Screen3D
            else -> {}
        }
    }

    fun goForward() {
        when (state) {
            ViewState.Intro -> state = ViewState.ScreenAI
            ViewState.ScreenAI -> state = ViewState.Screen3D
            ViewState.Screen3D -> {
                // The completion flag is written before the state becomes Close, and only for a
                // tutorial opened from a session.
                if (fromSession) {
                    userRepository.setTutorialCompleted(true)
                }
                state = ViewState.Close
            }
            ViewState.Close -> {}
        }
    }

    /**
     * Jumps to Close from any step without recording completion, even when fromSession is true.
     */
    fun close() {
        state = ViewState.Close
    }
}
