/*
 * Add-Wi-Fi step bound through data binding to AddNetworkViewModel, with a segment-playing
 * animation and a 2.4 GHz help dialog. onResume clears the chosen network unless already
 * connected. It then sets connectionState to ZeroState, and the observer registered in
 * onViewCreated answers by calling resetScreen. resetScreen uses binding and connectionAnimation,
 * so it needs onViewCreated to have run first.
 */
package com.pg.oralb.oralbapp.ui.onboarding

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.databinding.FragmentAddWifiBinding
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.AddNetworkViewModel
import unnamed.AnimationSegmentPlayer
import unnamed.SydalioStrings
import unnamed.BaseAppFragment
import unnamed.ConnectionState
import unnamed.CustomDialogBinding
import unnamed.ItemAdapter
import unnamed.TitleBarDelegate
import unnamed.ViewUtils
import unnamed.WifiSecurityType
import com.pg.oralb.oralbapp.ui.viewBinding

class AddWifiFragment : BaseAppFragment(R.layout.fragment_add_wifi) {
    private val binding by viewBinding(FragmentAddWifiBinding::bind)
    private val viewModel: AddNetworkViewModel by viewModel()
    private lateinit var connectionAnimation: AnimationSegmentPlayer

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The owner is the fragment, so events arrive only once it is started, after onViewCreated
        // has set up connectionAnimation.
        viewModel.screenEvent.observe(this){
            resetScreen()
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.apply {
            // Example: back on this screen with state PasswordIncorrect, the network, its security
            // type and the last network are cleared; a Connected state keeps all of them.
            if(connectionState.value != ConnectionState.Connected){
                selectedNetwork = null
                securityType.value = WifiSecurityType.NONE
                lastNetwork = null
                // LiveData setValue delivers at once to active observers, so they see Reset and
                // then ZeroState in that order, not only the last value.
                connectionState.value = ConnectionState.Reset
                connectionState.value = ConnectionState.ZeroState
            }
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        setDarkIconsNeutral0()
        binding.model = viewModel
        // Gives layout expressions access to both the view model and this fragment.
        binding.fragment = this
        binding.pgLogo = setPreferredDarkLogo()
        viewModel.connectionState.observe(viewLifecycleOwner) {
            if (it == ConnectionState.ZeroState) {
                resetScreen()
            }
        }
        // Inside with, this is the animation view and alpha is its own alpha.
        connectionAnimation = with(binding.connectionAnimationView) {
            AnimationSegmentPlayer(
                this,
                alpha,
                requireContext()
            )
        }
        // Starts on the AddNetworkCTA segment, the same one resetScreen plays again.
        connectionAnimation.playSegment("AddNetworkCTA", "AddNetworkCTA", false)
        connectionAnimation.animationView.e()
        viewLifecycleOwner.lifecycleScope.launch {
        }
        super.onViewCreated(view, savedInstanceState)
    }

    fun resetScreen(){
        // The error text is cleared first; then the status and button text go back to their
        // initial strings.
        SydalioStrings.setTextValue(binding.connectionError, "")
        SydalioStrings.setTextValue(
            binding.status,
            SydalioStrings.getString(R.string.ssid_connection_screen_initial_status, resources)
        )
        SydalioStrings.setTextValue(
            binding.cta,
            SydalioStrings.getString(R.string.ssid_connection_screen_add_button_text, resources)
        )
        connectionAnimation.playSegment("AddNetworkCTA", "AddNetworkCTA", false)
        connectionAnimation.animationView.e()
    }

    fun showConnectionHelpDialog() {
        val dialog = TitleBarDelegate(
            dialogManager, requireContext(), 0
        )
        dialog.setTitle(2132018877)
        val dialogBinding = dialog.binding as CustomDialogBinding
        dialogBinding.messageContainer.visibility = View.VISIBLE
        val firstMessage = dialogBinding.firstMessage
        SydalioStrings.setTextResource(firstMessage, R.string.oobe_wifi_setup_2_4ghz_network_tip_title)
        firstMessage.visibility = View.VISIBLE
        val secondMessage = dialogBinding.secondMessage
        SydalioStrings.setTextResource(secondMessage, R.string.oobe_wifi_setup_2_4ghz_network_tip_body)
        secondMessage.visibility = View.VISIBLE
        val image = dialogBinding.image
        image.setImageResource(2131235534)
        image.visibility = View.VISIBLE
        val list = dialogBinding.list
        // Every list item comes from viewModel.dialogItems, and tapping any of them dismisses the
        // dialog.
        list.adapter = ItemAdapter().apply {
            items = viewModel.dialogItems
            clickListener = {
                dialog.dismiss()
            }
        }
        list.layoutManager = LinearLayoutManager(dialog.context)
        dialog.setupButton(dialogBinding.primaryButton, 2132017740) {
            dialog.dismiss()
        }
        // The weight sum is set before the secondary button is removed, so only the primary button
        // stays in the container.
        dialogBinding.buttonContainer.weightSum = 2.0f
        ViewUtils.removeFromLayout(dialogBinding.secondaryButton, dialogBinding.buttonContainer)
        dialog.show()
    }
}
