/*
 * Shows the quick guide library's error state as a Compose screen inside this fragment's layout,
 * with the layout bound to the view model of its parent fragment.
 */
package com.pg.oralb.oralbapp.ui.more

import android.os.Bundle
import android.view.View
import com.pg.oralb.oralbapp.BaseFragment
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.databinding.FragmentLibraryErrorPageBinding
import com.pg.oralb.oralbapp.ui.viewBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.AppTheme

/**
 * The page a library quick guide shows when it could not be loaded (LibraryPageAdapter's
 * ErrorPage): the library's error state.
 */
class LibraryErrorFragment : BaseFragment(R.layout.fragment_library_error_page) {

    /**
     * requireParentFragment makes this page share its parent's view model instance, and it throws
     * if the fragment is not nested in a parent fragment.
     */
    private val viewModel: LibraryQuickGuideViewModel by viewModel(ownerProducer = { requireParentFragment() })
    private val binding by viewBinding(FragmentLibraryErrorPageBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Using the view's lifecycle lets bound LiveData update the layout only while this view
        // exists.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        binding.composeView.setContent {
            AppTheme {
                GuideLibraryViewErrorState()
            }
        }
    }
}
