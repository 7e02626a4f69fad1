/*
 * Guards the brush-and-charger connection flow with a state machine held in a LiveData.
 * updateViewState checks each requested state against the states it may follow and throws
 * IllegalStateException on other moves, so callers must follow the order. One valid path runs
 * Scanning, BrushFound, ShowBrushModelIO, BrushSearchCharger, IOSenseVerifyChargerBrushPaired,
 * IOSenseBundleFound. Observers added through addObserver are tracked so removeAllObservers can
 * detach them together. Equality and hashing use only the current state.
 */
package com.pg.oralb.oralbapp.ui.onboarding

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.pg.oralb.oralbapp.ui.onboarding.BrushConnectViewState.ViewState.*
import timber.log.Timber

class BrushConnectViewState {

    /**
     * Starts at ZeroState and is only given non-null states, which keeps the !! in
     * currentViewState from failing.
     */
    private val viewState = MutableLiveData<ViewState>(ZeroState)

    /**
     * As a hash set, it keeps one entry when the same observer is added twice, so
     * removeAllObservers detaches it once.
     */
    private val observers = hashSetOf<Observer<ViewState>>()

    val currentViewState: ViewState
        get() = viewState.value!!

    fun addObserver(observer: Observer<ViewState>) {
        viewState.observeForever(observer)
        observers += observer
    }

    fun removeAllObservers() {
        observers.forEach {
            viewState.removeObserver(it)
        }
        observers.clear()
    }

    fun setViewState(value: ViewState) = updateViewState(value)

    /**
     * An instance counts as equal both to a bare ViewState and to another instance in the same
     * state.
     */
    override fun equals(other: Any?): Boolean {
        return when (other) {
            is ViewState -> other == currentViewState
            is BrushConnectViewState -> other.currentViewState == currentViewState
            else -> false
        }
    }

    override fun hashCode(): Int {
        return currentViewState.hashCode()
    }

    enum class ViewState {
        ZeroState,
        Scanning,
        BrushFound,
        IOSenseChargerFound,
        IOSenseVerifyChargerBrushPaired,
        IOSenseBundleFound,
        ShowBrushModelNonPD,
        ShowBrushModelGeniusNoModeDisplay,
        ShowBrushModelGenius,
        ShowBrushModelIO,
        BrushSearchCharger,
        ChargerSearchBrush,
        NotFoundTryAgain,
        ChargerFoundBrushNotFoundTryAgain,
        BrushFoundChargerNotFoundTryAgain,
        BrushFoundSonosMetadataNotReceived,
        ChargerFoundBrushNotPairedToChargerTryAgain,
        Skip
    }

    fun updateViewState(newViewState: ViewState) {
        // Asking for the current state again is a silent no-op, with no check, no emission and no
        // log.
        if (newViewState == viewState.value) return
        // Each case lists the states the new one may follow.
        // ChargerFoundBrushNotPairedToChargerTryAgain and Skip fall to the empty else, so like
        // ZeroState, Scanning and NotFoundTryAgain they are accepted from any state.
        when (newViewState) {
            ZeroState, Scanning, NotFoundTryAgain -> {
                // reachable from any state
            }
            BrushFound, IOSenseChargerFound -> {
                // For example, ZeroState to BrushFound throws, while Scanning to BrushFound
                // passes.
                if (viewState.value != Scanning) return throwIllegalTransition(newViewState)
            }
            IOSenseVerifyChargerBrushPaired -> {
                if (viewState.value != IOSenseChargerFound && viewState.value != BrushSearchCharger) {
                    return throwIllegalTransition(newViewState)
                }
            }
            IOSenseBundleFound -> {
                if (viewState.value != IOSenseVerifyChargerBrushPaired && viewState.value != ChargerSearchBrush) {
                    return throwIllegalTransition(newViewState)
                }
            }
            ShowBrushModelNonPD, ShowBrushModelGeniusNoModeDisplay, ShowBrushModelGenius, BrushFoundSonosMetadataNotReceived -> {
                if (viewState.value != BrushFound) {
                    return throwIllegalTransition(newViewState)
                }
            }
            ShowBrushModelIO -> {
                if (viewState.value != BrushFound && viewState.value != ChargerSearchBrush) {
                    return throwIllegalTransition(newViewState)
                }
            }
            BrushSearchCharger -> {
                if (viewState.value != BrushFound && viewState.value != ShowBrushModelIO) {
                    return throwIllegalTransition(newViewState)
                }
            }
            ChargerSearchBrush -> {
                if (viewState.value != IOSenseChargerFound) {
                    return throwIllegalTransition(newViewState)
                }
            }
            ChargerFoundBrushNotFoundTryAgain -> {
                if (viewState.value != ChargerSearchBrush) {
                    return throwIllegalTransition(newViewState)
                }
            }
            BrushFoundChargerNotFoundTryAgain -> {
                if (viewState.value != BrushSearchCharger) {
                    return throwIllegalTransition(newViewState)
                }
            }
            else -> {
            }
        }
        // This uses setValue, so observers run before the method returns, and LiveData requires
        // the call on the main thread.
        viewState.value = newViewState
        Timber.d("Updated ViewState: $newViewState")
    }

    private fun throwIllegalTransition(illegalViewState: ViewState) {
        // error() throws IllegalStateException, so the state stays unchanged, and the return in
        // callers only fits the Unit type.
        error("Attempted to move from ${viewState.value?.name} to ${illegalViewState.name}")
    }
}
