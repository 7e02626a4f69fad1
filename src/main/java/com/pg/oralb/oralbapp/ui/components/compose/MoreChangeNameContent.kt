/*
 * Renders a stateless screen for editing the user's first and last name. The caller owns the name
 * text and the button state. Edits go out through updateFirstName and updateLastName, the caller
 * passes the new values back in, and the button hands submission to onNameUpdate. Closing runs
 * onClose and then animates the remembered scroll state back to the top. EditTitle draws the
 * heading text in the design library's typography and colour.
 */
package com.pg.oralb.oralbapp.ui.components.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.unit.dp

import com.pg.oralb.designlibrary.theme.OBColors
import com.pg.oralb.designlibrary.theme.OBTypography
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.util.TextValidator

import kotlinx.coroutines.launch

@Composable
fun MoreChangeNameContent(
    firstName: String,
    lastName: String,
    firstNameValid: Boolean,
    lastNameValid: Boolean,
    updateFirstName: (String) -> Unit,
    updateLastName: (String) -> Unit,
    buttonEnabled: Boolean,
    onNameUpdate: () -> Unit,
    onClose: () -> Unit,
    modifier: Modifier = Modifier
) {
    val scrollState =  rememberScrollState()
    // This scope is tied to the composition, so a coroutine launched from it is cancelled when the
    // screen leaves composition. The click handler needs it because animateScrollTo is a suspend
    // function.
    val scope = rememberCoroutineScope()

    Surface(modifier = modifier) {

        // Closing also scrolls the content back to the top
        fun onCloseClick() {
            // onClose runs before the scroll animation starts, and launch does not wait for the
            // animation, so closing never waits on the scroll.
            onClose()
            scope.launch {
                scrollState.animateScrollTo(0)
            }
        }

        Column(modifier = Modifier.fillMaxSize()) {
            // weight(1f) gives this column all the height left over after the button, which keeps
            // the button pinned to the bottom edge of the surface.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(IntrinsicSize.Max)
                    .weight(1f)
                    .verticalScroll(scrollState)
            ) {

                // Aligning to End places the close button in the top corner at the end of the row,
                // away from the left-aligned title.
                CloseButton(modifier = Modifier
                    .padding(top = 20.dp, end = 20.dp)
                    .align(Alignment.End),
                    onClick = { onCloseClick() }
                )

                EditTitle(
                    title = stringResource(id = R.string.your_account_settings_update_name_title),
                    modifier = Modifier.padding(start = 17.dp)
                )

                Spacer(modifier = Modifier.height(23.dp))

                Column(modifier = Modifier.padding(horizontal = 30.dp)) {
                    // The field always shows the firstName passed in, so typed text appears only
                    // after updateFirstName leads the caller to recompose with the new value. The
                    // validator is built with the message resource for an empty first name.
                    OBValidatedTextField(
                        text = firstName,
                        hintText = stringResource(id = R.string.register_input_first_name),
                        textValidator = TextValidator.NameTextValidator(R.string.error_empty_first_name),
                        modifier = Modifier.fillMaxWidth(),
                        icon = IconDetails(icon = R.drawable.ic_user_flat, description = null),
                        keyboardOptions = KeyboardOptions(
                            capitalization = KeyboardCapitalization.Words,
                            imeAction = ImeAction.Next
                        ),
                        onValueChanged = updateFirstName
                    )

                    // This mirrors the first-name field but is wired to lastName, updateLastName
                    // and the empty-last-name message. It also uses ImeAction.Next and capitalises
                    // each word.
                    OBValidatedTextField(
                        text = lastName,
                        hintText = stringResource(id = R.string.register_input_last_name),
                        textValidator = TextValidator.NameTextValidator(R.string.error_empty_last_name),
                        modifier = Modifier.fillMaxWidth(),
                        icon = IconDetails(icon = R.drawable.ic_user_flat, description = null),
                        keyboardOptions = KeyboardOptions(
                            capitalization = KeyboardCapitalization.Words,
                            imeAction = ImeAction.Next
                        ),
                        onValueChanged = updateLastName
                    )

                }
            }

            // This button sits outside the weighted column, so long content never pushes it off
            // the bottom. Whether it is active comes only from buttonEnabled, which the caller
            // computes.
            largeButton(
                text = stringResource(id = R.string.button_update_account),
                onClick = onNameUpdate,
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(bottom = 32.dp),
                enabled = buttonEnabled
            )
        }
    }
}


/**
 * Shows the given title with the fixed 28-size regular style and SandLight colour, and leaves
 * placement to the caller's modifier.
 */
@Composable
fun EditTitle(
    title: String,
    modifier: Modifier = Modifier
) {
    Text(
        text = title,
        style = OBTypography.text28Regular,
        color = OBColors.sandLight,
        modifier = modifier,
    )
}
