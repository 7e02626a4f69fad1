/*
 * Shows and manages an Amazon Dash Replenishment screen by binding its layout to an
 * activity-scoped view model and reacting to the one-shot events that view model emits. Each event
 * either opens the Amazon settings page, closes the activity, or shows one of six modal dialogs
 * built in onCreateView. The confirm buttons in the deregister and order dialogs call back into
 * the view model, and the deregister and order requests check connectivity first. onResume asks
 * the view model to refresh, and onPause stops its observation and dismisses every dialog.
 */
package com.pg.oralb.oralbapp.ui.drs

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.pg.oralb.oralbapp.BaseFragment
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.databinding.FragmentAmazonDrsManagementBinding
import com.pg.oralb.oralbapp.livedata.SingleEventLiveData
import com.pg.oralb.oralbapp.ui.components.ModalDialog
import com.pg.oralb.oralbapp.util.NetworkConnectionManager
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class AmazonDRSManagementFragment : BaseFragment() {

    /**
     * Scoped to the hosting activity, so every fragment in that activity that asks for this type
     * gets the same instance.
     */
    val viewModel by activityViewModel<AmazonDRSManagementViewModel>()
    val networkConnectionManager: NetworkConnectionManager by inject()

    /**
     * Assigned only in onCreateView; the event observer and onPause read them, and reading one
     * before it is assigned throws UninitializedPropertyAccessException.
     */
    private lateinit var deregisterModal: ModalDialog
    private lateinit var orderNowModal: ModalDialog
    private lateinit var deregisterErrorModal: ModalDialog
    private lateinit var orderNowErrorModal: ModalDialog
    private lateinit var orderInProgressModal: ModalDialog
    private lateinit var noInternetError: ModalDialog

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view lifecycle owner lets LiveData bound in the layout update only while this view
        // exists.
        val binding = FragmentAmazonDrsManagementBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@AmazonDRSManagementFragment.viewModel
        }

        // Registered against the fragment itself rather than viewLifecycleOwner. LiveData delivers
        // only once that owner is at least STARTED, which comes after onCreateView returns, so the
        // lateinit dialogs below are assigned before any event reaches this observer.
        viewModel.viewEvents().observe(this, object : SingleEventLiveData.EventObserver<AmazonDRSManagementViewModel.ViewModelEvent>() {
            override fun onChanged(event: AmazonDRSManagementViewModel.ViewModelEvent) {
                when (event) {
                    AmazonDRSManagementViewModel.ViewModelEvent.NavigateToSettings -> {
                        navigateToAmazonSettings()
                    }
                    AmazonDRSManagementViewModel.ViewModelEvent.CloseRequested -> {
                        finishActivity()
                    }
                    AmazonDRSManagementViewModel.ViewModelEvent.DeregisterRequested -> {
                        // The early return leaves onChanged without showing the confirm dialog, so
                        // nothing reaches the view model while offline.
                        if (!networkConnectionManager.isConnected()) {
                            noInternetError.show()
                            return
                        }
                        deregisterModal.show()
                    }
                    AmazonDRSManagementViewModel.ViewModelEvent.DeregisterFailed -> {
                        deregisterErrorModal.show()
                    }
                    // Same connectivity gate as deregistration: only the no-internet dialog
                    // appears when offline.
                    AmazonDRSManagementViewModel.ViewModelEvent.OrderNowRequested -> {
                        if (!networkConnectionManager.isConnected()) {
                            noInternetError.show()
                            return
                        }
                        orderNowModal.show()
                    }
                    AmazonDRSManagementViewModel.ViewModelEvent.OrderInProgress -> {
                        orderInProgressModal.show()
                    }
                    AmazonDRSManagementViewModel.ViewModelEvent.OrderNowFailed -> {
                        orderNowErrorModal.show()
                    }
                }
            }
        })

        // context!! throws if the fragment is detached; it is attached whenever onCreateView runs.
        deregisterModal = ModalDialog(context!!).apply {
            setTitle(R.string.amazon_drs_deregister_modal_title)
            setMessage(R.string.amazon_drs_deregister_modal_text)
            setButton(
                R.string.amazon_drs_modal_delete_close,
                CloseDeregisterModalListener(this)
            )
            // The positive button hides this dialog and then calls confirmDeregister; the neutral
            // button only hides it.
            setPositiveButton(
                R.string.amazon_drs_deregister_modal_delete,
                DeregisterConfirmListener(this, this@AmazonDRSManagementFragment)
            )
        }

        orderNowModal = ModalDialog(context!!).apply {
            setTitle(R.string.order_now_modal_title)
            setMessage(R.string.amazon_drs_order_now_modal_text)
            setButton(R.string.amazon_drs_modal_delete_close, CloseOrderNowModalListener(this))
            setPositiveButton(
                R.string.amazon_drs_order_now_modal_push,
                OrderNowConfirmListener(this, this@AmazonDRSManagementFragment)
            )
        }

        // The three error and in-progress dialogs share one layout: a single OK button that only
        // hides the dialog.
        deregisterErrorModal = ModalDialog(context!!).apply {
            setTitle(R.string.amazon_error_order_now_deregister_in_progress_title)
            setMessage(R.string.amazon_error_order_now_deregister_in_progress_message)
            setButton(R.string.button_ok, CloseDeregisterErrorListener(this))
            setSingleButton()
        }

        orderNowErrorModal = ModalDialog(context!!).apply {
            setTitle(R.string.amazon_error_order_now_title)
            setMessage(R.string.amazon_error_order_now_message)
            setButton(R.string.button_ok, CloseOrderNowErrorListener(this))
            setSingleButton()
        }

        orderInProgressModal = ModalDialog(context!!).apply {
            setTitle(R.string.amazon_error_order_now_in_progress_title)
            setMessage(R.string.amazon_error_order_now_in_progress_message)
            setButton(R.string.button_ok, CloseInProgressListener(this))
            setSingleButton()
        }

        // Unlike the others, this dialog gets no title, message or button here.
        noInternetError = ModalDialog(context!!).apply {
            setContentOnly()
        }

        return binding.root
    }

    /**
     * Runs in lifecycleScope, so the work is cancelled if the fragment is destroyed before the URL
     * arrives. The URL is then opened with ACTION_VIEW by whichever app handles it.
     */
    private fun navigateToAmazonSettings() {
        lifecycleScope.launch {
            val amazonUrl = viewModel.fetchAmazonSettingsUrl()
            requireContext().startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(amazonUrl)))
        }
    }

    private fun finishActivity() {
        // Safe call, so this does nothing when the fragment is no longer attached to an activity.
        activity?.finish()
    }

    /**
     * Named listener classes hold the dialog and fragment explicitly. The dialog is hidden before
     * the view model call, so a second tap cannot reach the same dialog while the request starts.
     */
    private class DeregisterConfirmListener(
        private val dialog: ModalDialog,
        private val fragment: AmazonDRSManagementFragment
    ) : View.OnClickListener {

        override fun onClick(v: View?) {
            dialog.hide()
            fragment.viewModel.confirmDeregister()
        }
    }

    /**
     * Same pattern as deregistration, but it triggers confirmOrderNow.
     */
    private class OrderNowConfirmListener(
        private val dialog: ModalDialog,
        private val fragment: AmazonDRSManagementFragment
    ) : View.OnClickListener {

        override fun onClick(v: View?) {
            dialog.hide()
            fragment.viewModel.confirmOrderNow()
        }
    }

    /**
     * Each of the Close listeners below only hides its own dialog and never calls the view model.
     */
    private class CloseDeregisterModalListener(
        private val dialog: ModalDialog
    ) : View.OnClickListener {

        override fun onClick(v: View?) {
            dialog.hide()
        }
    }

    private class CloseOrderNowModalListener(
        private val dialog: ModalDialog
    ) : View.OnClickListener {

        override fun onClick(v: View?) {
            dialog.hide()
        }
    }

    private class CloseDeregisterErrorListener(
        private val dialog: ModalDialog
    ) : View.OnClickListener {

        override fun onClick(v: View?) {
            dialog.hide()
        }
    }

    private class CloseOrderNowErrorListener(
        private val dialog: ModalDialog
    ) : View.OnClickListener {

        override fun onClick(v: View?) {
            dialog.hide()
        }
    }

    private class CloseInProgressListener(
        private val dialog: ModalDialog
    ) : View.OnClickListener {

        override fun onClick(v: View?) {
            dialog.hide()
        }
    }

    /**
     * stopObserving is paired with refreshStatus in onResume. All six dialogs are dismissed so
     * none stays on screen while the fragment is paused; they are still reused when events arrive
     * after resuming.
     */
    override fun onPause() {
        super.onPause()
        viewModel.stopObserving()
        deregisterModal.dismiss()
        orderNowModal.dismiss()
        orderInProgressModal.dismiss()
        deregisterErrorModal.dismiss()
        orderNowErrorModal.dismiss()
        noInternetError.dismiss()
    }

    override fun onResume() {
        super.onResume()
        // Reports this screen name to analytics on each resume, not only on first display.
        trackScreen("More - Dash Replenishment")

        // Called on every resume, so the status is current again after the user returns from the
        // Amazon settings page.
        viewModel.refreshStatus()
    }
}
