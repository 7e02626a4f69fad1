/*
 * Shows a survey as a full-screen dialog whose content is a Compose view driven by a Koin-provided
 * view model. onViewCreated and onStart make the surrounding window transparent, blurred and
 * dimmed. onDismiss adds the survey's id to a string set stored under SURVEY_COMPLETED in shared
 * preferences. The survey comes from the fragment arguments and must be present there as a
 * parcelable under the key survey.
 */
package unnamed

import android.content.DialogInterface
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.DialogFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class SurveyDialogFragment :
    DialogFragment() {

    private val viewModel: SurveyViewCompositionAdapter by viewModel()

    @JvmField
    val ANIMATION_DURATION = 100

    @JvmField
    val DIALOG_OUTSIDE_PADDING_PX = 20

    @JvmField
    val START_WINDOW_FRACTION = 0.1f

    @JvmField
    val END_WINDOW_FRACTION = 0.85f

    override fun getTheme(): Int = R.style.ThemeOverlay_OralB_SearchDialog_FullScreen

    /**
     * Throws if the arguments are missing or lack a survey entry.
     */
    val survey
        get() = requireArguments().getParcelable<Survey>("survey")!!

    /**
     * Throws when the dialog or its window is null, so use it only while the dialog exists.
     */
    val dialogWindow
        get() = dialog?.window!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        val composeView = ComposeView(requireContext())
        composeView.setContent {

            SurveyFragment(
                viewModel,

                )

        }
        return composeView
    }


    // When the dialog closes, remember the survey as completed.
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        val adapter = viewModel
        val completedSurvey = survey
        // The cast throws if the repository is of another type.
        val repository = adapter.repository as SurveyRepository
        val preferences = repository.preferences
        val surveyId = completedSurvey.id
        val sharedPreferences = preferences.sharedPreferences
        val defaultIds = emptySet<String>()
        val storedIds = sharedPreferences.getStringSet("SURVEY_COMPLETED", defaultIds)
        // A mutable copy is made because the set returned by getStringSet must not be modified.
        // Adding an id that is already stored leaves the set unchanged.
        val completedIds = (storedIds ?: defaultIds).toMutableSet()
        completedIds.add(surveyId)
        sharedPreferences.edit().putStringSet("SURVEY_COMPLETED", completedIds).apply()
    }

    override fun onStart() {
        super.onStart()

        // Color the navigation bar while the dialog is shown.
        dialogWindow.navigationBarColor = requireContext().getColor(R.color.windowBackground)

        // Blur what is behind the dialog.
        dialogWindow.addFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND)
        // The dim listener is handed to the attach-state listener registered on the decor view.
        val listener = DialogDimListener(this)
        dialogWindow.decorView.addOnAttachStateChangeListener(
            AttachStateListener(
                this,
                listener,
            ),
        )
        // Dim what is behind the dialog.
        dialogWindow.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Touching outside the dialog does not cancel it.
        dialog?.setCanceledOnTouchOutside(false)
        // Make the dialog parent transparent.

        (view.parent as View).run {
            backgroundTintMode = PorterDuff.Mode.CLEAR
            backgroundTintList = ColorStateList.valueOf(Color.TRANSPARENT)
            setBackgroundColor(Color.TRANSPARENT)
        }
    }
}
