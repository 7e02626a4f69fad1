/*
 * Wraps OBTextField with a live checklist of validation rules that appears below it while the
 * field has focus. Focus changes and each typed value go into remembered state, so every edit
 * recomposes the checklist. The checklist runs each rule of the given validator against the latest
 * text and picks an icon and accessibility label from the result.
 */
package com.pg.oralb.oralbapp.ui.components.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.text.input.VisualTransformation
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.util.TextValidator
import com.pg.oralb.oralbapp.util.TextValidatorRule
import com.pg.oralb.oralbapp.util.theme.spacing16
import com.pg.oralb.oralbapp.util.theme.spacing2
import com.pg.oralb.oralbapp.util.theme.spacing4

@Composable
fun OBValidatedTextField(
    text: String,
    hintText: String,
    textValidator: TextValidator,
    modifier: Modifier = Modifier,
    showValidationRules: Boolean = true,
    icon: IconDetails? = null,
    isPrivate: Boolean = false,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: KeyboardOptions = KeyboardOptions(),
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    autofillType: OBAutoFillType = OBAutoFillType.NONE,
    autoFillEnabled: Boolean = false,
    enabled: Boolean = true,
    onValueChanged: (String) -> Unit
){
    // the first render of input text returns the cached value
    val currentText = remember(text) {
        // Seeded from the incoming text and re-seeded whenever the text parameter changes;
        // edits made through this field also update it.
        mutableStateOf(text)
    }

    val isFocused = remember { mutableStateOf(false) }

    Column() {
        OBTextField(
            text = text,
            hintText = hintText,
            modifier = modifier.onFocusChanged {
                // Focus is tracked so the rule list shows only while this field is focused.
                isFocused.value = it.isFocused
            },
            details = icon,
            isPassword = isPrivate,
            transformation = visualTransformation,
            options = keyboardOptions,
            actions = keyboardActions,
            // With autofill off, the field asks for no autofill type.
            type = if (autoFillEnabled) autofillType else OBAutoFillType.NONE,
            enabled = enabled,
            onValueChanged = { text ->
                onValueChanged.invoke(text)
                currentText.value = text
            },
        )


        if(isFocused.value){
            Column(modifier = Modifier.padding(start = spacing16, top = spacing4)) {
                for(rule in textValidator.rules){
                    // Each rule is checked again on every recomposition, against the locally held
                    // text rather than the text parameter.
                    val ruleValidationState = rule.validate(currentText.value)
                    val iconDetails = when(ruleValidationState){
                        // EMPTY gets the grey success icon with the same not-satisfied label as
                        // INVALID, so an unchecked rule looks pending rather than failed.
                        TextValidatorRule.ValidationState.EMPTY -> IconDetails(R.drawable.ic_success_grey, R.string.accessibility_text_not_satisfied)
                        TextValidatorRule.ValidationState.INVALID -> IconDetails(R.drawable.ic_warning, R.string.accessibility_text_not_satisfied)
                        TextValidatorRule.ValidationState.VALID -> IconDetails(R.drawable.ic_success, R.string.accessibility_text_satisfied)
                    }

                    // When showValidationRules is false, only failing rules are listed: a rule
                    // returning VALID or EMPTY is hidden, while one returning INVALID is shown.
                    if(showValidationRules || ruleValidationState == TextValidatorRule.ValidationState.INVALID)
                        ErrorItemPrimary(
                            iconDetails,
                            rule.descriptionResource,
                            modifier = Modifier.padding(top = spacing2)
                        )
                }
            }
        }
    }
}
