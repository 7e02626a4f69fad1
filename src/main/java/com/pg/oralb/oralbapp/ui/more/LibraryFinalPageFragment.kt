package com.pg.oralb.oralbapp.ui.more

import android.os.Bundle
import android.view.View
import com.pg.oralb.oralbapp.BaseFragment
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.databinding.FragmentLibraryFinalPageBinding
import com.pg.oralb.oralbapp.ui.viewBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.AppTheme

/**
 * The closing page of a library quick guide (LibraryPageAdapter's FinalPage): the rating question.
 * The view model is the one of the guide that hosts the pager, so the rating is logged when the
 * guide closes.
 */
class LibraryFinalPageFragment : BaseFragment(R.layout.fragment_library_final_page) {

    private val viewModel: LibraryQuickGuideViewModel by viewModel(ownerProducer = { requireParentFragment() })
    private val binding by viewBinding(FragmentLibraryFinalPageBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        binding.composeView.setContent {
            AppTheme {
                LibraryFinalPage(onContentRating = { viewModel.contentRating = it })
            }
        }
    }
}
