/*
 * Shows the brush head tracker, backed by DdiCalendarViewModel. While resumed, the fragment
 * listens for forcedExpiration changes to rewrite the date texts and observes the reminder brush
 * heads LiveData forever; onPause removes both. On view creation it marks the view model deployed,
 * starts load and refresh, fills and strikes through the known-period text, and wires the "not
 * listed" and details-link actions. onDestroy empties the reminders and clears the deployed flag.
 */
package com.pg.oralb.oralbapp.ui.more

import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.databinding.Observable
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.pg.oralb.oralbapp.BR
import com.pg.oralb.oralbapp.R
import kotlinx.coroutines.launch
import unnamed.AppCoroutineScope
import unnamed.BaseAppFragment
import unnamed.BrowserTabBuilder
import unnamed.BrushHeadAdapter
import unnamed.BrushHeadType
import unnamed.DdiCalendarViewModel
import unnamed.FragmentMoreBrushHeadTrackerBinding
import unnamed.MoreBrushHeadTrackerFragmentDirections
import unnamed.ViewStateListener
import unnamed.provideViewModel
import com.pg.oralb.oralbapp.ui.viewBinding

class MoreBrushHeadTrackerFragment : BaseAppFragment(R.layout.fragment_more_brush_head_tracker) {
    private val binding by viewBinding(FragmentMoreBrushHeadTrackerBinding::bind)
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) { provideViewModel<DdiCalendarViewModel>() }

    /**
     * Reacts only to forcedExpiration changes sent by a DdiCalendarViewModel; every other property
     * id is ignored.
     */
    private val propertyChangedCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            if (sender is DdiCalendarViewModel && propertyId == BR.forcedExpiration) {
                // The callback is attached only between onResume and onPause, while the view and
                // its binding exist.
                binding.dateView.text = sender.presentationDate
                binding.dateTextView.text = sender.labelText
            }
        }
    }

    fun openLink() {
        // detailsUrl's value is cast to String, so a null value throws instead of opening a page.
        BrowserTabBuilder().build().launchUrl(requireContext(), Uri.parse(viewModel.detailsUrl.value as String))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Messages are observed with the fragment as owner, so they keep arriving across view
        // recreations.
        viewModel.message.observe(this, ViewStateListener(this))
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.apply {
            // The reminders are emptied and a property change is raised so bound views drop the
            // old list. isDeployed is reset, undoing the true set in onViewCreated.
            reminders = listOf()
            notifyPropertyChanged(20)
            isDeployed.value = false
        }
    }

    override fun onPause() {
        super.onPause()
        viewModel.let { viewModel ->
            viewModel.removeOnPropertyChangedCallback(propertyChangedCallback)
            viewModel.reminderBrushHeadsLiveData.removeObserver(viewModel.reminderBrushHeadsObserver)
        }
    }

    override fun onResume() {
        super.onResume()
        logFirebaseScreenView("Devices - Brush Head Details", viewModel.tracker.isDTCLinkAvailable)
        // Reminder data is loaded only while no brush head type has been assigned.
        if (viewModel.assignedBrushType == BrushHeadType.UNKNOWN) {
            viewModel.loadTrackerReminder()
        }
        viewModel.apply {
            addOnPropertyChangedCallback(propertyChangedCallback)
            reminderBrushHeadsLiveData.observeForever(reminderBrushHeadsObserver)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.isDeployed.value = true
        // load runs in AppCoroutineScope, so it is not cancelled with the view model. refresh uses
        // viewModelScope.
        AppCoroutineScope.launch {
            viewModel.load()
        }
        viewModel.viewModelScope.launch {
            viewModel.refresh()
        }

        // The calendar text is read once here; later changes to ddiCalendar do not update the
        // view.
        val text = viewModel.ddiCalendar.value.toString()

        // The lookup tolerates a missing view. The strike-through is OR-ed in, so other paint
        // flags stay intact.
        val knownPeriod = view.findViewById<TextView>(R.id.brush_head_device_calendar_known_period)
        knownPeriod?.text = text
        knownPeriod?.let { it.paintFlags = it.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG }

        // View binding
        setDarkIconsNeutral25()
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        binding.notListed.setOnClickListener {
            // The flag is set before navigating to the setup screen.
            viewModel.setFlag(true)
            navigate(MoreBrushHeadTrackerFragmentDirections.navToBrushHeadSetupFragment())
        }
        binding.detailsCard.linkView.setOnClickListener {
            openLink()
        }

        binding.brushHeadList.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        // The adapter gets the reminders list as it stands when the view is created.
        binding.brushHeadList.adapter = BrushHeadAdapter(viewModel.reminders)

        super.onViewCreated(view, savedInstanceState)
    }
}
