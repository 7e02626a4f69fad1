/*
 * Hosts the journey layout and settles which JourneyType it shows. A JourneyType sent in the
 * intent wins; otherwise the repository's current journey decides, with FRESH_BREATH as the
 * fallback. journeyType is set only after setContentView, so anything reached during inflation
 * should check isJourneyTypeInitialized before reading it.
 */
package com.pg.oralb.oralbapp

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import com.pg.oralb.oralbapp.data.model.journeys.FreshBreath
import com.pg.oralb.oralbapp.data.model.journeys.GumHealth
import com.pg.oralb.oralbapp.data.model.journeys.JourneyType
import com.pg.oralb.oralbapp.data.model.journeys.OrthoCare
import com.pg.oralb.oralbapp.data.model.journeys.PlaqueFighter
import com.pg.oralb.oralbapp.data.model.journeys.Whitening
import com.pg.oralb.oralbapp.data.userprogress.JourneyRepository
import org.koin.android.ext.android.get
import unnamed.SydalioSdk
import unnamed.wrapWithSydalioContext

class JourneyActivity : BaseActivity() {

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase.wrapWithSydalioContext())
    }

    /**
     * Fetched from Koin only when first needed, which happens only when the intent lacks a
     * JourneyType.
     */
    private val journeyRepository: JourneyRepository by lazy { get() }

    lateinit var journeyType: JourneyType

    fun isJourneyTypeInitialized() = ::journeyType.isInitialized

    override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? {
        SydalioSdk.getInstance().refreshResources(context)
        return super.onCreateView(name, context, attrs)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_journey)
        resolveJourneyType()
    }

    /**
     * Public and re-runnable; each call overwrites journeyType from the current intent and
     * repository state.
     */
    fun resolveJourneyType() {
        // Check if journey passed via intent
        journeyType =
            if (intent.getSerializableExtra("JourneyType") is JourneyType)
                intent.getSerializableExtra("JourneyType") as JourneyType
            else
                when (journeyRepository.journeyLiveData.value) {
                    is FreshBreath -> JourneyType.FRESH_BREATH
                    is PlaqueFighter -> JourneyType.PLAQUE_FIGHTER
                    is Whitening -> JourneyType.WHITENING
                    is GumHealth -> JourneyType.GUM_HEALTH
                    is OrthoCare -> JourneyType.ORTHO_CARE
                    // An unset LiveData value and any other subtype both fall back to
                    // FRESH_BREATH. For example, a Whitening value yields WHITENING, while an
                    // unset value yields FRESH_BREATH.
                    null -> JourneyType.FRESH_BREATH
                    else -> JourneyType.FRESH_BREATH
                }
    }
}
