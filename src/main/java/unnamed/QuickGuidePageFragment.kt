/*
 * Shows one quick-guide page taken from its QUICK_GUIDE_PAGE argument. For the
 * ChooseSmartRingColor page, it also fills the selectedRing and statusRing radio groups with
 * RingColorRadioButtons. A button starts checked when its resolved color equals the view model's
 * position value. A click passes the button's color resource to applyRingColor, which writes the
 * selection, body color and ring color into RingSettingsViewModel.
 */
package unnamed

import android.os.Bundle
import android.view.View
import android.widget.RadioGroup
import androidx.fragment.app.viewModels
import com.pg.oralb.oralbapp.ui.components.RingColorRadioButton

class QuickGuidePageFragment : BaseAppFragment(R.layout.fragment_quick_guide_page) {

    val binding by viewBinding(FragmentQuickGuidePageBinding::bind)

    val viewModel: RingSettingsViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setDarkIconsNeutral25()
        // The argument must be present and must be a ZeroPage; otherwise this line throws before
        // anything is bound.
        val page = arguments?.getSerializable("QUICK_GUIDE_PAGE")!! as ZeroPage

        // Only this page kind gets ring buttons; other pages go straight to the binding below.
        if (page.kind == StateType.ChooseSmartRingColor) {
            // color resources of the selectable rings
            listOf(
                2131099686,
                2131099683,
                2131099677,
                2131099682,
                2131099685,
                android.R.color.white
            ).forEach { colorRes ->
                val ringColorRadioButton = RingColorRadioButton(context, colorRes).apply {
                    // Resolved color ints are compared, not resource ids, so position must hold a
                    // resolved color for any button to start checked.
                    if ((viewModel.position.value as Number).toInt() == resources.getColor(colorRes, null)) {
                        isChecked = true
                        // selectedIndex is written, and property 309 notified, only when the value
                        // differs, so rebuilding the view with the same selection raises no extra
                        // change.
                        if (viewModel.selectedIndex != colorRes) {
                            viewModel.selectedIndex = colorRes
                            viewModel.notifyPropertyChanged(309)
                        }
                    }
                    // Resources missing from this mapping, such as android.R.color.white in the
                    // first list, fall through to the else string.
                    contentDescription = SydalioStrings.getString(
                        when (colorRes) {
                            2131099677 -> 2132017314
                            2131099679 -> 2132017315
                            2131099680 -> 2132017316
                            2131099681 -> 2132017317
                            2131099682 -> 2132017318
                            2131099683 -> 2132017319
                            2131099684 -> 2132017320
                            2131099685 -> 2132017321
                            2131099686 -> 2132017323
                            else -> 2132017322
                        }, this@QuickGuidePageFragment
                    )
                    setOnClickListener { applyRingColor(colorRes) }
                }

                // setMargins and setPadding take pixels, so the gaps of 15 and 10 do not scale
                // with screen density.
                val layoutParams = RadioGroup.LayoutParams(context, null)
                layoutParams.setMargins(15, 0, 15, 0)
                ringColorRadioButton.setPadding(10, 10, 10, 10)
                binding.selectedRing.addView(ringColorRadioButton, layoutParams)
            }

            // color resources of the status rings
            listOf(
                2131099684,
                2131099679,
                2131099680,
                2131099681
            ).forEach { colorRes ->
                val ringColorRadioButton = RingColorRadioButton(context, colorRes).apply {
                    if ((viewModel.position.value as Number).toInt() == resources.getColor(colorRes, null)) {
                        isChecked = true
                        if (viewModel.selectedIndex != colorRes) {
                            viewModel.selectedIndex = colorRes
                            viewModel.notifyPropertyChanged(309)
                        }
                    }
                    contentDescription = SydalioStrings.getString(
                        when (colorRes) {
                            2131099677 -> 2132017314
                            2131099679 -> 2132017315
                            2131099680 -> 2132017316
                            2131099681 -> 2132017317
                            2131099682 -> 2132017318
                            2131099683 -> 2132017319
                            2131099684 -> 2132017320
                            2131099685 -> 2132017321
                            2131099686 -> 2132017323
                            else -> 2132017322
                        }, this@QuickGuidePageFragment
                    )
                    setOnClickListener { applyRingColor(colorRes) }
                }

                val layoutParams = RadioGroup.LayoutParams(context, null)
                layoutParams.setMargins(15, 0, 15, 0)
                ringColorRadioButton.setPadding(10, 10, 10, 10)
                // The second list goes into statusRing under the same checking, description and
                // click rules as the first.
                binding.statusRing.addView(ringColorRadioButton, layoutParams)
            }
        }

        // The binding is set last, after both ring groups are populated.
        binding.apply {
            this.viewModel = this@QuickGuidePageFragment.viewModel
            this.page = page
        }
    }

    fun applyRingColor(colorInt: Int) {
        // "white" is displayed with a substitute color resource
        val colorId = if (colorInt == android.R.color.white) R.color.ob_neutral25 else colorInt
        val ringSettings = viewModel
        // The body color resolves from the original resource, so for white the stored selection
        // and the body color come from different resources.
        val bodyColor = resources.getColor(colorInt, null)
        // SettingKey.colorMap can supply a separate ring resource for a color; with no entry, the
        // ring uses the body's resource.
        val ringColor = resources.getColor(SettingKey.colorMap()[colorInt] ?: colorInt, null)

        if (ringSettings.selectedIndex != colorId) {
            ringSettings.selectedIndex = colorId
            ringSettings.notifyPropertyChanged(309)
        }
        // Body and ring colors are pushed on every call, even when selectedIndex did not change.
        ringSettings.bodyColor.update(bodyColor)
        ringSettings.ringColor.assign(ringColor)
    }

    companion object
}
