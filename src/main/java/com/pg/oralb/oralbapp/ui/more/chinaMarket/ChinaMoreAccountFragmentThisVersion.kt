/*
 * This version's ChinaMoreAccountFragment: ChinaMoreAccountFragment.kt in this folder holds another
 * version's body of the same class, which stays out of the build (README).
 */
package com.pg.oralb.oralbapp.ui.more.chinaMarket

import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import android.widget.Switch
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.databinding.FragmentMoreYourAccountBinding
import com.pg.oralb.oralbapp.ui.more.MoreAccountFragment
import com.pg.oralb.usermanagement.ChinaSmsOptStatusProvider
import com.pg.oralb.usermanagement.UserManagementProvider
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

/**
 * The account screen in China (DetailsActivity ACCOUNT, dest_account_v3_container): the account
 * rows and buttons of MoreAccountFragment with China's delete-account texts, and, where the
 * account's sign-in keeps an SMS opt-in (ChinaSmsOptStatusProvider, WeChat's), its switch.
 */
class ChinaMoreAccountFragment : MoreAccountFragment(R.layout.fragment_china_more_account) {

    private val userManagementProvider: UserManagementProvider<*> by inject()

    override val deleteAccountTitle = R.string.china_your_account_delete_account_title
    override val deleteAccountContent = R.string.china_your_account_delete_account_copy

    override fun accountBinding(view: View): FragmentMoreYourAccountBinding =
        FragmentMoreYourAccountBinding.bind(view.findViewById(R.id.chinaAccount))

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val smsOptStatus = userManagementProvider as? ChinaSmsOptStatusProvider ?: return
        view.findViewById<View>(R.id.smsOptInRow).visibility = View.VISIBLE
        val switch = view.findViewById<Switch>(R.id.smsOptInSwitch)
        // A change that the service refuses shows the error and puts the switch back.
        val onChange = object : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(button: CompoundButton, optIn: Boolean) {
                val listener = this
                switch.isEnabled = false
                viewLifecycleOwner.lifecycleScope.launch {
                    val updated = smsOptStatus.setSmsOptStatus(optIn)
                    if (!updated) {
                        Toast.makeText(requireContext(), R.string.china_your_account_sms_update_error, Toast.LENGTH_SHORT).show()
                    }
                    show(switch, if (updated) optIn else !optIn, listener)
                }
            }
        }
        switch.isEnabled = false
        viewLifecycleOwner.lifecycleScope.launch { show(switch, smsOptStatus.getSmsOptStatus(), onChange) }
    }

    private fun show(switch: Switch, optIn: Boolean, onChange: CompoundButton.OnCheckedChangeListener) {
        switch.setOnCheckedChangeListener(null)
        switch.isChecked = optIn
        switch.setText(
            if (optIn) R.string.china_your_account_sms_opt_status_on else R.string.china_your_account_sms_opt_status_off
        )
        switch.setOnCheckedChangeListener(onChange)
        switch.isEnabled = true
    }
}
