/*
 * Builds the list of Wi-Fi security options for an add-network screen and ties the screen's
 * binding and Compose content to a view model that each subclass supplies. onViewCreated splits
 * WifiSecurity entries into supported and unsupported groups and stores the merged list in items
 * before calling super. bindObservers copies the view model's connection and fully-connected
 * LiveData into Compose state, so the content set on composeView is redrawn whenever either one
 * changes.
 */
package unnamed

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.mutableStateOf

abstract class AddNetworkBaseFragment : BaseAppFragment<Any?>(R.layout.fragment_add_network) {
    private val binding: FragmentAddNetworkBinding by bindFragmentState(FragmentAddNetworkBinding::bind)

    private var items: List<NetworkOptionItem>? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val unsupportedNetworks = getViewModel().unsupportedNetworks

        val items = ArrayList<NetworkOptionItem>()
        val unsupportedNetworkItems = ArrayList<NetworkOptionItem>()

        // Entries are visited in enum declaration order, so each group keeps that order.
        for (network in WifiSecurity.entries) {
            if (network !in unsupportedNetworks) {
                items += NetworkOptionItem(network.nameResId, network, 12)
            } else {
                unsupportedNetworkItems += NetworkOptionItem(network.nameResId, network, 8)
            }
        }

        // Unsupported networks are listed last, under their own header
        if (unsupportedNetworkItems.isNotEmpty()) {
            // The header is the only item built with a null network.
            items += NetworkOptionItem(R.string.connectNetwork_unsupportedNetworks_label, null, 6)
            items += unsupportedNetworkItems
        }

        // Assigned before super.onViewCreated runs, so items is already filled if the base setup
        // reads it.
        this.items = items
        super.onViewCreated(view, savedInstanceState)
    }

    abstract fun getViewModel(): AddNetworkViewModel

    companion object {
        @JvmStatic
        fun bindObservers(fragment: AddNetworkBaseFragment, onAction: (Any?, Any?, Any?) -> Unit) {
            val connectionLiveData = fragment.getViewModel().connectionLiveData

            fragment.setDarkIconsNeutral0()
            fragment.binding.bindItem(fragment.setPreferredDarkLogo())
            fragment.binding.bindState(fragment.getViewModel())
            fragment.binding.lifecycleOwner = fragment

            // Seeded with the current LiveData value, or ZeroState when there is none, so the
            // first composition has a state before the observer delivers anything.
            val connectionState = mutableStateOf(connectionLiveData.value ?: ConnectionState.ZeroState)
            fragment.getViewModel().connectionLiveData.observe(fragment.viewLifecycleOwner) { state ->
                connectionState.value = state
            }

            // Stays false until fullyConnectedLiveData emits its first value.
            val isFullyConnectedData = mutableStateOf(false)
            fragment.getViewModel().fullyConnectedLiveData.observe(fragment.viewLifecycleOwner) { isFullyConnected ->
                isFullyConnectedData.value = isFullyConnected
            }

            fragment.binding.composeView.setContent {
                AddNetworkContent(fragment, connectionState.value, isFullyConnectedData.value, onAction)
            }
        }
    }
}
