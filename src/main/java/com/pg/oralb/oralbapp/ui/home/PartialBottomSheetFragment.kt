/*
 * Shows a survey invitation as a bottom-sheet dialog whose content is a Compose
 * OBPartialBottomSheet built from the Survey passed in through newInstance. The survey is marked
 * as shown when the content is composed, and it is saved through SurveyViewModel whenever the
 * dialog is dismissed. Tapping the call to action fetches the survey URI, publishes it as a
 * fragment result under SURVEY_REQUEST_KEY, tracks the open and then dismisses the sheet. In
 * onStart the window behind the dialog is dimmed. On Android 12 and later it is also blurred, and
 * the dim amount is adjusted whenever the system turns cross-window blur on or off.
 */
package com.pg.oralb.oralbapp.ui.home

import android.content.DialogInterface
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.core.view.WindowCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.data.surveys.Survey
import com.pg.oralb.oralbapp.ui.SurveyViewModel
import com.pg.oralb.oralbapp.ui.components.OBPartialBottomSheet
import java.util.function.Consumer
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class PartialBottomSheetFragment : BottomSheetDialogFragment() {
    private val viewModel: SurveyViewModel by viewModel()

    /**
     * Read from the arguments on every access, and throws if the fragment was not created through
     * newInstance.
     */
    private val survey: Survey
        get() = requireArguments().getParcelable(ARG_SURVEY)!!

    private val blurRadius = 100
    private val blurBehindRadius = 20
    private val blurredDimAmount = 0.10f
    private val dimAmount = 0.85f

    /**
     * Throws until the dialog exists, so it is only used from onStart onward.
     */
    private val window: Window
        get() = dialog?.window!!

    private val windowManager: WindowManager
        get() = requireActivity().windowManager

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View =
        ComposeView(requireContext()).apply {
            setContent {
                // Runs inside the composable content, so it is invoked whenever this content is
                // composed.
                viewModel.markSurveyShown(survey)
                with(survey) {
                    OBPartialBottomSheet(
                        title = title,
                        explanation = description.orEmpty(),
                        timestamp = timeEstimate,
                        image = image.orEmpty(),
                        ctaLabel = cta,
                        onCta = ::launchSubmit,
                        onDismiss = ::dismissSheet,
                    )
                }
            }
        }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Saves the survey on every dismissal, whether it comes from the call to action, the
        // sheet's dismiss callback or a cancel.
        viewModel.saveSurvey(survey)
    }

    override fun onStart() {
        super.onStart()

        window.navigationBarColor = requireContext().getColor(R.color.ob_digitalB)
        // On API 31 and later, blur is requested and the blur listener applies the background as
        // the blur state changes. Older versions get the plain dim at once.
        if (isBlurSupported) {
            window.addFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND)
            registerBlurListener()
        } else {
            applyBackground(blursEnabled = false)
        }
        // Dim is always requested, and its amount comes from applyBackground.
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Taps outside the sheet no longer close it.
        dialog?.setCanceledOnTouchOutside(false)

        // The parent is the bottom-sheet container; clearing its tint and colour leaves the
        // Compose content as the only visible background.
        val parentView = view.parent as View
        parentView.backgroundTintMode = PorterDuff.Mode.CLEAR
        parentView.backgroundTintList = ColorStateList.valueOf(Color.TRANSPARENT)
        parentView.setBackgroundColor(Color.TRANSPARENT)
    }

    override fun getTheme(): Int = R.style.BottomSheetDialogTheme

    /**
     * The cross-window blur calls used below exist only from Android 12 (API 31).
     */
    private val isBlurSupported: Boolean
        get() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S

    private fun registerBlurListener() {
        val blurListener = Consumer<Boolean> { blursEnabled: Boolean -> notifyBlurEnabled(blursEnabled) }

        // Adding the blur listener on attach and removing it on detach ties it to the time the
        // decor view spends in a window.
        window.decorView.addOnAttachStateChangeListener(
            object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    windowManager.addCrossWindowBlurEnabledListener(blurListener)
                    // Lets the window lay out behind the system bars.
                    WindowCompat.setDecorFitsSystemWindows(window, false)
                }

                override fun onViewDetachedFromWindow(v: View) {
                    windowManager.removeCrossWindowBlurEnabledListener(blurListener)
                }
            },
        )
    }

    private fun notifyBlurEnabled(blursEnabled: Boolean) {
        applyBackground(blursEnabled)
    }

    /**
     * Set various background settings, depending on whether blur is enabled.
     *
     *
     * When blur is enabled,
     * - The blur amount is set by blurBehindRadius (the radius of Gaussian blur that allows
     * through only the blurred area underneath the window).
     * - The background dim amount is set by blurredDimAmount
     *
     *
     * Otherwise,
     * - The background dim amount is set by dimAmount
     *
     * @param blursEnabled whether cross-window blur is currently enabled
     */
    private fun applyBackground(blursEnabled: Boolean) {
        // Example: 0.10 when blur is on, 0.85 otherwise.
        window.setDimAmount(if (blursEnabled) blurredDimAmount else dimAmount)
        if (isBlurSupported) {
            window.setBackgroundBlurRadius(blurRadius)
            window.attributes.setBlurBehindRadius(blurBehindRadius)
            // Reassigning the attributes pushes the changed blur-behind radius to the window;
            // editing the returned params alone does not apply it.
            window.attributes = window.attributes
        }
    }

    private fun launchSubmit() {
        lifecycleScope.launch {
            val uri = viewModel.getSurveyUri(survey)
            // The result is published before dismissal and carries the URI as a string, which
            // getCtaClickValue reads back.
            setFragmentResult(
                requestKey = SURVEY_REQUEST_KEY,
                result =
                    bundleOf(
                        BUNDLE_KEY_CTA_CLICK_VALUE to uri.toString(),
                    ),
            )
            viewModel.trackSurveyOpened(survey)
            // Dismissing also triggers onDismiss, which saves the survey.
            dismissSheet()
        }
    }

    private fun dismissSheet() {
        dismiss()
    }

    companion object {
        private const val ARG_SURVEY = "survey"
        private const val BUNDLE_KEY_CTA_CLICK_VALUE = "ctaClickValue"
        private const val SURVEY_REQUEST_KEY = "surveyRequestKey"
        private const val FRAGMENT_TAG = "PartialBottomSheetFragment"

        /**
         * This is where the survey argument that the survey property reads gets set.
         */
        fun newInstance(survey: Survey): PartialBottomSheetFragment = PartialBottomSheetFragment().apply { arguments = Bundle().apply { putParcelable(ARG_SURVEY, survey) } }

        /**
         * Returns null when the bundle holds no call-to-action value.
         */
        fun getCtaClickValue(bundle: Bundle): String? = bundle.getString(BUNDLE_KEY_CTA_CLICK_VALUE)

        /**
         * Does nothing when no fragment holds FRAGMENT_TAG.
         */
        fun dismissExisting(fragmentManager: FragmentManager) {
            (fragmentManager.findFragmentByTag(FRAGMENT_TAG) as DialogFragment?)?.dismiss()
        }
    }
}
