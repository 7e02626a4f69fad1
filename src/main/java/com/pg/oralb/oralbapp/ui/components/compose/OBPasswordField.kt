/*
 * Shows a masked password input wrapped in AppTheme, holding the typed text in state local to this
 * composable. When a validator is given, the input goes through OBValidatedTextField, otherwise
 * through OBTextField; both get the same label, keyboard settings and autofill type. Each edit is
 * stored only if acceptInput returns true, so a rejected value leaves the previous text on screen.
 */
package com.pg.oralb.oralbapp.ui.components.compose

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType

import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.util.TextValidator

import unnamed.AppTheme

@Composable
fun OBPasswordField(
    modifier: Modifier = Modifier,
    validator: TextValidator? = null,
    enabled: Boolean = true,
    acceptInput: (input: String) -> Boolean = { true },
    label: String? = stringResource(R.string.your_account_settings_password_title),
    options: KeyboardOptions = KeyboardOptions(
        keyboardType = KeyboardType.Password,
        imeAction = ImeAction.Done
    ),
    actions: KeyboardActions = KeyboardActions.Default,
    type: OBAutoFillType = OBAutoFillType.EXISTING_PASSWORD
) {
    AppTheme {
        // Remembered so the typed text survives recomposition; it starts empty and is not returned
        // to the caller of OBPasswordField.
        val text = remember {
            mutableStateOf("")
        }

        // The let block yields Unit, which is non-null, so the elvis fallback runs only when
        // validator is null.
        validator?.let {
            OBValidatedTextField(
                text = text.value,
                hintText = label ?: "",
                onValueChanged = { value -> if (acceptInput(value)) text.value = value },
                textValidator = validator,
                modifier = modifier,
                enabled = enabled,
                keyboardOptions = options,
                keyboardActions = actions,
                isPrivate = true,
                autofillType = type,
                autoFillEnabled = true
            )
        } ?: OBTextField(
            text = text.value,
            hintText = label ?: "",
            onValueChanged = { value -> if (acceptInput(value)) text.value = value },
            modifier = modifier,
            enabled = enabled,
            options = options,
            actions = actions,
            isPassword = true,
            type = type
        )
    }
}
