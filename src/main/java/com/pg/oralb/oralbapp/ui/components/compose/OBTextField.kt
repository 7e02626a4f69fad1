/*
 * Renders a single-line text input with an uppercase floating label, an optional "required"
 * marker, an optional leading icon and, for passwords, a show/hide trailing toggle, by wrapping
 * BasicTextField in a Material 3 DecorationBox. The caller owns the text: typed edits and autofill
 * results both go out through onValueChanged, and the field only displays the `text` it is given.
 * Password visibility and focus are kept as local remembered state, and the password toggle flips
 * that state. When an autofill type is given, the autofill modifier registers a node, keeps its
 * window bounds up to date and requests or cancels autofill as focus changes. getTextFieldColors
 * gives every state the same navy-based palette over transparent containers.
 */
package com.pg.oralb.oralbapp.ui.components.compose

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.AutofillNode
import androidx.compose.ui.autofill.AutofillType
import androidx.compose.ui.composed
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalAutofill
import androidx.compose.ui.platform.LocalAutofillTree
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.pg.oralb.designlibrary.theme.OBColors
import com.pg.oralb.designlibrary.theme.OBTypography
import com.pg.oralb.oralbapp.R

/**
 * Gap between the label row and the input line beneath it.
 */
private val labelRowBottomPadding = 4.dp
/**
 * Shared by the decoration's end content padding and the end padding of the required marker.
 */
private val labelEndPadding = 2.dp

@Composable
fun OBTextField(
    text: String,
    hintText: String,
    modifier: Modifier = Modifier,
    details: IconDetails? = null,
    showLabel: Boolean = false,
    isError: Boolean = false,
    transformation: VisualTransformation = VisualTransformation.None,
    options: KeyboardOptions = KeyboardOptions(),
    actions: KeyboardActions = KeyboardActions.Default,
    type: OBAutoFillType = OBAutoFillType.NONE,
    isPassword: Boolean = false,
    enabled: Boolean = true,
    onValueChanged: (value: String) -> Unit
) {
    // Starts hidden, so a password field is masked on first display; remember keeps the choice
    // across recompositions until the trailing icon toggles it.
    val isPasswordVisible = remember { mutableStateOf(false) }
    // Mirrors the input's focus, written by onFocusChanged in edgeModifier.
    val isFocused = remember { mutableStateOf(false) }

    val requiredLabelColor = OBColors.navy
    // Resolved here in composable scope and passed down to the label slot as a plain string.
    val requiredText = stringResource(R.string.required_field_label)

    // One source is handed to both BasicTextField and DecorationBox, so the decoration's label and
    // indicator react to focus and press events of the real input.
    val interactionSource = remember {
        MutableInteractionSource()
    }

    // A null autofillType leaves the caller's modifier unchanged; otherwise autofilled values
    // reach the caller through the same onValueChanged path as typed text.
    val autofillModifier = type.autofillType?.let {
        modifier.autofill(listOf(it)) { value ->
            onValueChanged(value)
        }
    } ?: modifier

    // Fills the parent but is capped at 400dp: in a 600dp parent the field is 400dp wide, in a
    // 320dp parent it is 320dp.
    val edgeModifier = autofillModifier
        .widthIn(max = 400.dp)
        .fillMaxWidth()
        .onFocusChanged { focusState ->
            isFocused.value = focusState.isFocused
        }

    // Masking applies only while isPassword is true and the text is hidden; once revealed, or for
    // non-password fields, the caller's transformation is used instead.
    val visualTransform =
        if (isPassword && !isPasswordVisible.value) PasswordVisualTransformation() else transformation

    // Keeps the typography's font but forces the navy color and a 26sp line height.
    val textStyle: TextStyle = OBTypography.label17Regular.copy(
        color = requiredLabelColor,
        lineHeight = 26.sp,
    )
    // singleLine stops newlines from being entered, and each edit is forwarded without being
    // stored here.
    BasicTextField(
        value = text,
        onValueChange = { newValue -> onValueChanged(newValue) },
        modifier = edgeModifier,
        enabled = enabled,
        singleLine = true,
        textStyle = textStyle,
        keyboardOptions = options,
        keyboardActions = actions,
        visualTransformation = visualTransform,
        interactionSource = interactionSource,
        decorationBox = { innerTextField ->
            TextFieldDefaults.DecorationBox(
                value = text,
                innerTextField = innerTextField,
                enabled = enabled,
                singleLine = true,
                visualTransformation = transformation,
                interactionSource = interactionSource,
                isError = isError,
                label = @Composable {
                    OBTextFieldLabel(
                        text = hintText,
                        color = requiredLabelColor,
                        isRequired = showLabel,
                        requiredText = requiredText,
                    )
                },
                leadingIcon = getIcon(
                    color = requiredLabelColor,
                    details = details,
                ),
                trailingIcon = getShowPrivateIcon(
                    color = requiredLabelColor,
                    isPassword = isPassword,
                    isPasswordVisible = isPasswordVisible.value,
                    onToggle = { isPasswordVisible.value = !isPasswordVisible.value },
                ),
                colors = getTextFieldColors(),
                contentPadding = PaddingValues(
                    end = labelEndPadding
                ),
            )
        }
    )
}

/**
 * Shows the hint uppercased, followed by the smaller required marker only when isRequired is set;
 * OBTextField never passes requiredColor, so the marker stays navy.
 */
@Composable
private fun OBTextFieldLabel(
    text: String,
    color: Color,
    isRequired: Boolean,
    requiredText: String,
    requiredColor: Color = OBColors.navy,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                bottom = labelRowBottomPadding
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Form Input Label
        Text(
            text = text.uppercase(), style = OBTypography.body15Regular.copy(
                color = color,
                lineHeight = 18.sp,
            )
        )
        // Required Label
        if (isRequired) {
            // The end padding keeps the marker slightly clear of the row's trailing edge.
            Text(
                text = requiredText, modifier = Modifier.padding(
                    end = labelEndPadding,
                ), style = OBTypography.text10Regular.copy(color = requiredColor)
            )
        }
    }
}

/**
 * Built with composed so each use site gets its own AutofillNode and reads the autofill
 * composition locals of the place where it is applied.
 */
internal fun Modifier.autofill(
    autofillTypes: List<AutofillType>,
    onFill: ((String) -> Unit)
): Modifier = composed {
    // Nullable; when no Autofill is provided, focus changes below do nothing, though bounds are
    // still tracked.
    val autoFill = LocalAutofill.current
    val currentOnFill = rememberUpdatedState(onFill)
    val autofillNode = remember(autofillTypes) {
        AutofillNode(autofillTypes = autofillTypes, onFill = { currentOnFill.value(it) })
    }
    // Adds the node to the autofill tree, which routes filled values back to onFill.
    LocalAutofillTree.current += autofillNode
    this
        .onGloballyPositioned {
            // Updates the node's window-space bounds on every layout pass so the autofill UI can
            // be placed next to the field.
            autofillNode.boundingBox = it.boundsInWindow()
        }
        .onFocusChanged { focusState ->
            autoFill?.run {
                // Gaining focus asks for suggestions for this node and losing focus cancels them.
                if (focusState.isFocused) {
                    requestAutofillForNode(autofillNode)
                } else {
                    cancelAutofillForNode(autofillNode)
                }
            }
        }
}

/**
 * Returns null when there are no details or isVisible is false, so DecorationBox leaves the
 * leading slot empty; a null contentDescriptionRes gives a decorative icon with no description.
 */
private fun getIcon(
    color: Color,
    modifier: Modifier = Modifier,
    details: IconDetails? = null,
    isVisible: Boolean = true,
): (@Composable () -> Unit)? {
    if (details != null && isVisible) {
        return {
            Column {
                Icon(
                    painter = painterResource(details.icon),
                    contentDescription = details.description?.let { stringResource(it) },
                    modifier = modifier,
                    tint = color,
                )
            }
        }
    }
    return null
}

/**
 * Non-password fields get null and so no trailing slot; for passwords, isPasswordVisible picks
 * between the two icon states of the ToggleIconDetails built from the show and hide resources.
 */
@Composable
private fun getShowPrivateIcon(
    color: Color,
    modifier: Modifier = Modifier,
    isPassword: Boolean = true,
    isPasswordVisible: Boolean = false,
    onToggle: () -> Unit,
): (@Composable () -> Unit)? =
    if (isPassword) {
        getToggleIcon(
            color = color,
            modifier = modifier,
            details = ToggleIconDetails(
                R.drawable.ic_show,
                R.drawable.ic_hide,
                R.string.hide_password_icon_description,
                R.string.show_password_icon_description,
            ),
            isVisible = isPassword,
            isToggled = isPasswordVisible,
            onClick = onToggle,
        )
    } else {
        null
    }

/**
 * Starts from the Material 3 defaults and overrides text, container, cursor, indicator, icon and
 * label colors for each state; because focused and unfocused both default to navy, focus does not
 * change the color, and isError switches everything to the error color.
 */
@Composable
fun getTextFieldColors(
    focusedColor: Color = OBColors.navy,
    unfocusedColor: Color = OBColors.navy,
    errorColor: Color = OBColors.error,
    disabledColor: Color = OBColors.disabled,
): TextFieldColors = TextFieldDefaults.colors().copy(
    focusedTextColor = focusedColor,
    unfocusedTextColor = unfocusedColor,
    disabledTextColor = disabledColor,
    errorTextColor = errorColor,
    focusedContainerColor = Color.Transparent,
    unfocusedContainerColor = Color.Transparent,
    disabledContainerColor = Color.Transparent,
    errorContainerColor = Color.Transparent,
    cursorColor = focusedColor,
    focusedIndicatorColor = focusedColor,
    unfocusedIndicatorColor = unfocusedColor,
    disabledIndicatorColor = disabledColor,
    errorIndicatorColor = errorColor,
    focusedLeadingIconColor = focusedColor,
    unfocusedLeadingIconColor = unfocusedColor,
    disabledLeadingIconColor = disabledColor,
    errorLeadingIconColor = errorColor,
    focusedTrailingIconColor = focusedColor,
    unfocusedTrailingIconColor = unfocusedColor,
    disabledTrailingIconColor = disabledColor,
    errorTrailingIconColor = errorColor,
    focusedLabelColor = focusedColor,
    unfocusedLabelColor = unfocusedColor,
    disabledLabelColor = disabledColor,
    errorLabelColor = errorColor,
)

/**
 * Returns null when details is null, since iconDetails is then null as well; for example, a
 * visible password gives isToggled true and uses toggledDetails.
 */
@Composable
private fun getToggleIcon(
    color: Color,
    modifier: Modifier = Modifier,
    details: ToggleIconDetails? = null,
    isVisible: Boolean = true,
    isToggled: Boolean = true,
    onClick: () -> Unit = {},
): (@Composable () -> Unit)? {
    // Pick the icon matching the current toggle state
    val iconDetails = if (isToggled) details?.primaryDetails() else details?.secondaryDetails()
    if (iconDetails != null && isVisible) {
        return {
            Column {
                // Clicking runs onClick, which in OBTextField flips isPasswordVisible; the
                // resulting recomposition recomputes visualTransform and swaps the icon.
                IconButton(
                    onClick = onClick,
                    modifier = modifier,
                ) {
                    Icon(
                        painter = painterResource(iconDetails.icon),
                        contentDescription = iconDetails.description?.let { stringResource(it) },
                        tint = color,
                    )
                }
            }
        }
    }
    return null
}
