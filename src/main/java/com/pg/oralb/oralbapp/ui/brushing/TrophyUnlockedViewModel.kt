/*
 * Shows recently unlocked trophies one at a time, then sends the user on to the next screen.
 * onResume copies the trophy manager's recently unlocked list into a private queue and binds the
 * first trophy to the title, subtitle, points and progress properties. Each advanceTrophyQueue
 * call drops that trophy and binds the next one. When the queue is empty, the manager's recently
 * unlocked list is cleared and one navigation event is chosen from the current journey type.
 */
package com.pg.oralb.oralbapp.ui.brushing

import androidx.lifecycle.MutableLiveData

import com.pg.oralb.oralbapp.BaseViewModel
import com.pg.oralb.oralbapp.bluetooth.DeviceInteractor
import com.pg.oralb.oralbapp.data.model.journeys.FreshBreath
import com.pg.oralb.oralbapp.data.model.journeys.GumHealth
import com.pg.oralb.oralbapp.data.model.journeys.Journey
import com.pg.oralb.oralbapp.data.model.journeys.OrthoCare
import com.pg.oralb.oralbapp.data.model.journeys.PlaqueFighter
import com.pg.oralb.oralbapp.data.model.journeys.Whitening
import com.pg.oralb.oralbapp.data.trophies.Trophy
import com.pg.oralb.oralbapp.data.trophies.TrophyManager
import com.pg.oralb.oralbapp.data.userprogress.JourneyRepository
import com.pg.oralb.oralbapp.ui.NavigationEvent
import com.pg.oralb.oralbapp.util.ResourceConstants

class TrophyUnlockedViewModel(
    private var trophyManager: TrophyManager,
    private val deviceInteractor: DeviceInteractor,
    private val journeyRepository: JourneyRepository
) : BaseViewModel() {

    /**
     * Null until onResume runs, but the checks below treat a null queue like an empty one, so
     * calling advanceTrophyQueue first goes straight to navigation.
     */
    private var pendingTrophies: MutableList<Trophy>? = null

    val title = MutableLiveData<Int>(0)
    val subtitle = MutableLiveData<Int>(0)

    var progress = 0
        set(value) {
            // Setting the same value again sends no notification, so rebinding the same trophy
            // causes no extra data-binding refresh.
            if (field != value) {
                field = value
                // data-binding id of this property
                this.notifyPropertyChanged(206)
            }
        }

    val navigationEvent = NavigationEvent<ViewNavigation>()

    var trophyPoints = 0
        private set

    /**
     * Callers must make sure the queue is not empty, because first() throws on an empty list.
     */
    private fun bindTrophy() {
        val trophy = pendingTrophies!!.first()
        title.value = trophy.titleRes
        subtitle.value = trophy.awardRes
        trophyPoints = trophy.target
        progress = trophy.animationRes
    }

    /**
     * With two trophies, onResume binds the first one. The first call here removes it and binds
     * the second, and the second call empties the queue and navigates.
     */
    fun advanceTrophyQueue() {
        if (pendingTrophies?.size ?: 0 > 0) {
            pendingTrophies?.removeAt(0)
        }
        if (pendingTrophies?.size ?: 0 > 0) {
            bindTrophy()
        } else {
            trophyManager.clearRecentlyUnlocked();
            val journey: Journey? = journeyRepository.journeyLiveData.value
            if (journey is FreshBreath
                || journey is PlaqueFighter
                || journey is Whitening
                || journey is OrthoCare
            ) {
                navigationEvent.value =
                    ViewNavigation.ReminderTongueClean
            } else if (journey is GumHealth) {
                navigationEvent.value =
                    ViewNavigation.SelfAssessment
            } else {
                navigationEvent.value =
                    ViewNavigation.BrushingSummary
            }
        }
    }

    fun onResume() {
        pendingTrophies = trophyManager.recentlyUnlockedList.toMutableList()
        if (pendingTrophies?.size ?: 0 > 0) {
            bindTrophy()
        } else {
            advanceTrophyQueue()
        }
    }

    val deviceResourceId: Int
        get() = ResourceConstants.getLogoIconRes(deviceInteractor.isBrushModeSupported())

    sealed class ViewNavigation {
        object BrushingSummary : ViewNavigation()
        object SelfAssessment : ViewNavigation()
        object ReminderTongueClean : ViewNavigation()
        object ReminderFloss : ViewNavigation()
        object ReminderRinse : ViewNavigation()
        object Close : ViewNavigation()
    }
}
