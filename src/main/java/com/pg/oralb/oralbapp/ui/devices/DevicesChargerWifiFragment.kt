/*
 * Shows the charger's Wi-Fi networks in a RecyclerView. The list comes from a MultiTypeAdapter
 * that starts empty and sends item clicks back to this fragment. Navigation and UI events from the
 * view model are observed in onCreate, for the fragment's whole life. Because the adapter is a
 * fragment field, it outlives each view, so it is detached from the RecyclerView when the view
 * lifecycle is destroyed.
 */
package com.pg.oralb.oralbapp.ui.devices

import android.os.Bundle
import android.view.View

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.pg.oralb.oralbapp.R
import unnamed.BaseAppFragment
import unnamed.BaseDialog
import unnamed.ChargerWifiCallToAction
import unnamed.DevicesChargerWifiViewModel
import unnamed.FragmentCallbacks
import unnamed.FragmentDevicesWifiNetworksBinding
import unnamed.ItemClickHandlers
import unnamed.MultiTypeAdapter
import unnamed.ObserverAdapters
import unnamed.OwnerSuppliers
import unnamed.UiEventObservers
import unnamed.ViewBindingDelegates
import unnamed.ViewModelSuppliers
import unnamed.WifiNetworksBindingFactory

class DevicesChargerWifiFragment :
    BaseAppFragment(R.layout.fragment_devices_wifi_networks) {

    var adapter: BaseDialog? = null

    val viewModelLazy: Lazy<Any?> =
        lazy(LazyThreadSafetyMode.NONE, ViewModelSuppliers(26, this, OwnerSuppliers(14, this)))

    val viewModel: DevicesChargerWifiViewModel
        get() = viewModelLazy.value as DevicesChargerWifiViewModel

    val binding: FragmentDevicesWifiNetworksBinding by
        ViewBindingDelegates.viewBinding(this, WifiNetworksBindingFactory.INSTANCE)

    /**
     * Created once per fragment instance, with an empty item list until data arrives.
     */
    val wifiNetworkSource = MultiTypeAdapter(2).also { source ->
        source.itemClickHandler = ItemClickHandlers(22).also { it.target = this }
        source.items = emptyList()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.also {
            // Navigation events pass through an observer adapter into a FragmentCallbacks bound to
            // this fragment.
            it.navigationEvents.observe(this, ObserverAdapters(4).also { observer ->
                observer.target = FragmentCallbacks(17).also { callback -> callback.target = this }
            })
            it.uiEvents.observe(this, UiEventObservers(10).also { observer -> observer.target = this })
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setDarkIconsHeader()

        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        binding.recyclerviewItems.adapter = wifiNetworkSource
        val recyclerView: RecyclerView = binding.recyclerviewItems
        // Detaching at view destruction keeps the fragment-lived adapter from holding on to the
        // destroyed RecyclerView.
        viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                recyclerView.adapter = null
            }
        })
        // A vertical linear layout is used; the adapter is attached before the layout manager is
        // set.
        recyclerView.layoutManager = LinearLayoutManager(context)
        binding.composeViewCta.setContent { ChargerWifiCallToAction() }
        super.onViewCreated(view, savedInstanceState)
    }
}
