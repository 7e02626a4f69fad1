/*
 * Shows the introduction screen for one challenge, whose type comes from the navigation arguments,
 * and leads on to the requirements screen. The fragment shares an activity-scoped
 * ChallengeSetupViewModel. It passes that view model the challenge type in onViewCreated, then
 * draws a Compose tree from the ChallengeInformation the view model builds for that type. Two
 * paths reach the requirements screen: the set-up button calls navigateToRequirements directly,
 * and a Requirements event from the view model's navigation stream calls the same method. In the
 * rewards card, the part of the title that matches a URL string resource becomes a link that opens
 * in a Custom Tab.
 */
package com.pg.oralb.oralbapp.ui.challenges

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.browser.customtabs.CustomTabsIntent
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.pg.oralb.oralbapp.BaseFragment
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.data.model.ChallengeRequirements
import com.pg.oralb.oralbapp.databinding.FragmentChallengeIntroBinding
import com.pg.oralb.oralbapp.ui.challenge.ChallengeSetupViewModel
import com.pg.oralb.oralbapp.ui.challenge.ChallengeSetupViewModel.ViewNavigation
import com.pg.oralb.oralbapp.ui.components.compose.PrimaryButton
import com.pg.oralb.oralbapp.ui.viewBinding
import com.pg.oralb.oralbapp.ui.NavigationEvent
import com.pg.oralb.oralbapp.util.theme.h10
import com.pg.oralb.oralbapp.util.theme.t5
import org.koin.androidx.viewmodel.ext.android.activityViewModel

/**
 * Hosts a data-binding layout with an app bar and a ComposeView, and draws the rest of the screen
 * in Compose inside that view.
 */
class ChallengeIntroFragment : BaseFragment(R.layout.fragment_challenge_intro) {

    /**
     * Koin's activityViewModel scopes the instance to the host activity, so any other fragment in
     * the same activity that asks for it this way sees the challenge type set here.
     */
    private val viewModel: ChallengeSetupViewModel by activityViewModel()
    /**
     * Resolved from the already inflated view, so it is only read from onViewCreated onward.
     */
    private val binding: FragmentChallengeIntroBinding by viewBinding(FragmentChallengeIntroBinding::bind)
    /**
     * Reads this destination's arguments lazily; challengeType is the only value used, both for
     * the view model and for the screen content.
     */
    private val argument by navArgs<ChallengeIntroFragmentArgs>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate, which runs once per fragment instance, so the observer is not
        // added again each time the view is recreated.
        viewModel.navigationEvent.observeNavigation(this, object :
            NavigationEvent.NavigationObserver<ViewNavigation> {
            override fun onNavigationEvent(event: ViewNavigation) {
                when (event) {
                    // Only Requirements leads anywhere from this screen; the other ViewNavigation
                    // values get an empty branch so every case is listed.
                    ViewNavigation.Intro, ViewNavigation.Confirmation, ViewNavigation.Finish -> {
                    }
                    ViewNavigation.Requirements -> navigateToRequirements()
                }
            }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The layout gets the view model and the view's lifecycle, so bound LiveData stops
        // updating when the view is destroyed, even while the fragment stays on the back stack.
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        // The app bar's back arrow returns to the previous destination instead of moving forward
        // in the setup flow.
        binding.appbar.setOnBackClickListener {
            findNavController().popBackStack()
        }
        // Runs before the composition and applyTitle, so the view model knows which challenge is
        // being set up before anything reads it.
        viewModel.setChallengeType(argument.challengeType)
        with(binding.composeView) {
            // Ties the composition to the view's lifecycle, so it is disposed when the view is
            // torn down rather than living as long as the fragment.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                unnamed.AppTheme {
                    // Called inside the composable lambda without remember, so it runs again
                    // whenever this scope recomposes.
                    val information = viewModel.createChallengeInformation(argument.challengeType)
                    Screen(
                        challengeInformation = information, navigateToNext = ::navigateToRequirements
                    )
                }
            }
        }
        // Sets the title from the same challenge type, using the fragment's context.
        viewModel.applyTitle(requireContext(), argument.challengeType)
    }

    /**
     * Draws an elevated, square-cornered card: a celebration icon on the left, then a column with
     * the chip title, the linkable title and the description.
     */
    @Composable
    private fun RewardsCard(
        rewardsCardChipTitle: String,
        rewardsCardTitle: String,
        rewardsCardDescription: String
    ) {
        Card(
            modifier = Modifier.padding(start = 40.dp, end = 40.dp),
            shape = RectangleShape,
            backgroundColor = MaterialTheme.colors.surface,
            elevation = 6.dp,
        ) {
            Row(modifier = Modifier) {
                Image(
                    painter = painterResource(id = R.drawable.ic_celebrate),
                    contentDescription = "image",
                    modifier = Modifier.padding(start = 10.dp, top = 20.dp).size(60.dp),
                    alignment = Alignment.TopEnd
                )

                Column(modifier = Modifier.padding(top = 22.dp)) {
                    // Appends the whole title, then bolds, underlines and tags the range of the
                    // URL text's first occurrence, with the end exclusive. For example, if the URL
                    // text starts at index 15 and is 13 characters long, the styled range is 15
                    // until 28.
                    val urlText = buildAnnotatedString {
                        val url = stringResource(R.string.oralb_us_url)
                        val mainStartIndex = rewardsCardTitle.indexOf(url)
                        val mainEndIndex = mainStartIndex + url.length
                        append(rewardsCardTitle)

                        addStyle(
                            SpanStyle(
                                fontWeight = FontWeight.Bold,
                                textDecoration = TextDecoration.Underline
                            ),
                            mainStartIndex, mainEndIndex
                        )
                        // The annotation carries the address that a click opens; the visible URL
                        // text is never used as the address itself.
                        addStringAnnotation(
                            tag = "URL",
                            annotation = "https://www.brand.example",
                            start = mainStartIndex,
                            end = mainEndIndex
                        )
                    }

                    Text(
                        text = rewardsCardChipTitle,
                        color = MaterialTheme.colors.onSurface,
                        style = MaterialTheme.typography.h5
                    )
                    // Looking up annotations with start and end both set to the click offset
                    // returns only those whose range covers that character. A click elsewhere gets
                    // an empty list, so nothing launches; a click on the link opens the
                    // annotation's address in a Custom Tab using the fragment's context.
                    ClickableText(
                        text = urlText,
                        modifier = Modifier.padding(start = 5.dp, top = 6.dp, end = 24.dp),
                        style = MaterialTheme.typography.h5.copy(color = MaterialTheme.colors.onSurface),
                        onClick = { offset ->
                            // We check if there is an *URL* annotation attached to the text
                            // at the clicked position
                            urlText.getStringAnnotations(
                                tag = "URL", start = offset,
                                end = offset
                            ).firstOrNull()?.let { annotation ->
                                CustomTabsIntent.Builder()
                                    .build()
                                    .launchUrl(requireContext(), Uri.parse(annotation.item))
                            }
                        }
                    )
                    Text(
                        text = rewardsCardDescription,
                        modifier = Modifier.padding(
                            start = 5.dp,
                            top = 10.dp,
                            end = 24.dp,
                            bottom = 20.dp
                        ),
                        color = MaterialTheme.colors.onSurface,
                        style = MaterialTheme.typography.h10()
                    )
                }
            }
        }
    }

    /**
     * Builds the top-aligned, centred, vertically scrollable screen: logo, title, description,
     * rewards card, a fixed gap and the set-up button. Image and text fields of
     * ChallengeInformation are resource ids resolved here, except rewardsCardChipTitle, which is
     * passed on as a plain string.
     */
    @Composable
    private fun Screen(challengeInformation: ChallengeInformation, navigateToNext: () -> Unit) {
        Surface {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
                modifier = Modifier.fillMaxHeight().verticalScroll(rememberScrollState())
                    .padding(top = 77.dp, bottom = 70.dp)
            ) {
                Image(
                    painter = painterResource(id = challengeInformation.challengeImage),
                    contentDescription = "30 Day Challenge Logo",
                    modifier = Modifier.size(315.dp).padding(top = 57.dp)
                )

                Text(
                    text = stringResource(challengeInformation.challengeTitle),
                    modifier = Modifier.padding(start = 56.dp, end = 56.dp),
                    color = MaterialTheme.colors.onSurface,
                    style = MaterialTheme.typography.h5
                )

                Text(
                    text = stringResource(challengeInformation.challengeDescription),
                    modifier = Modifier.padding(start = 66.dp, top = 17.dp, end = 66.dp, bottom = 17.dp),
                    color = MaterialTheme.colors.onSurface,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.t5()
                )

                // RewardsCard takes ready strings, so the title and description resource ids are
                // resolved here before being passed in.
                RewardsCard(
                    challengeInformation.rewardsCardChipTitle,
                    stringResource(challengeInformation.rewardsCardTitle),
                    stringResource(challengeInformation.rewardsCardDescription),
                )
                Spacer(modifier = Modifier.size(77.dp))

                // The click calls navigateToNext, which the fragment sets to
                // navigateToRequirements, so this path does not go through the view model's
                // navigation event.
                PrimaryButton(
                    content = stringResource(R.string.set_up_challenge),
                    onClick = navigateToNext
                )
            }
        }
    }

    /**
     * Previews the card with literal strings; the link styling only appears if the title contains
     * the text of the oralb_us_url resource.
     */
    @Composable
    @Preview
    fun PreviewCard() {
        unnamed.AppTheme {
            RewardsCard(
                rewardsCardChipTitle = "CHIP GO HERE",
                rewardsCardTitle = "yay rewards at brand.example!",
                rewardsCardDescription = "yo yo rewards!",
            )
        }
    }

    /**
     * Previews the full screen with PowerHabitsInformation built on default ChallengeRequirements
     * and an empty navigateToNext, so the button does nothing.
     */
    @Composable
    @Preview
    fun ScreenPreview() {
        unnamed.AppTheme {
            Screen(
                challengeInformation = PowerHabitsInformation(
                    challengeRequirements = ChallengeRequirements()
                )
            ) {}
        }
    }

    /**
     * Shared by the button and the Requirements navigation event; it follows the nav-graph action
     * from this fragment to the requirements fragment.
     */
    fun navigateToRequirements() {
        findNavController().navigate(R.id.action_challengeIntroFragment_to_challengeRequirementsFragment)
    }
}
