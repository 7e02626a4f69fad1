/*
 * Renders a developer-settings screen that lets the user pick one UserExperienceType from a radio
 * list and save it through a callback supplied by the caller. The saved value arrives as a
 * nullable string. It is matched against each entry's value to seed a local selection. The save
 * button passes the chosen entry's value back and shows a snackbar confirmation. The selection
 * lives only in Compose state keyed on the incoming string, so a new saved value from the caller
 * resets it.
 */
package com.pg.oralb.oralbapp.ui.more.devsettings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import com.pg.oralb.designlibrary.theme.OBColors
import com.pg.oralb.designlibrary.theme.OBTypography
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.data.model.UserExperienceType
import com.pg.oralb.oralbapp.ui.components.compose.RadioGroupColumn
import com.pg.oralb.oralbapp.ui.components.compose.largeButton
import com.pg.oralb.oralbapp.util.theme.spacing12
import com.pg.oralb.oralbapp.util.theme.spacing16
import com.pg.oralb.oralbapp.util.theme.spacing20
import com.pg.oralb.oralbapp.util.theme.spacing32
import com.pg.oralb.oralbapp.util.theme.spacing8
import kotlinx.coroutines.launch

@Composable
fun UserExperienceTypeScreen(
    currentUserExperience: String?,
    setCurrentUserExperience: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    val userExperienceOptions = UserExperienceType.entries.toList()
    // Keying remember on currentUserExperience rebuilds the state whenever the caller passes a
    // different saved string, such as after a save. If no entry's value equals that string, or it
    // is null, the selection starts as null and nothing is checked.
    val selected = remember(currentUserExperience) {
        mutableStateOf(userExperienceOptions.firstOrNull { it.value == currentUserExperience })
    }
    val scope = rememberCoroutineScope()
    val snackbarHostState = remember { SnackbarHostState() }
    Scaffold(
        snackbarHost = { SnackbarHost(snackbarHostState) },
        containerColor = OBColors.grayLight
    ) { paddingValues ->
        Column(
            modifier = modifier
                .fillMaxHeight()
                .padding(paddingValues)
                .padding(start = spacing20, end = spacing20, bottom = spacing32),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // This notice appears only for null. A non-null string that matches no entry shows no
            // notice, but no radio button is checked either.
            if (currentUserExperience == null){
                Text(
                    text = "No user experience type saved",
                    color = OBColors.navy,
                    style = OBTypography.text17Light
                )
                Spacer(modifier = Modifier.size(spacing16))
            }
            Text(
                text = "Update User Experience Setting",
                color = OBColors.navy,
                style = OBTypography.text17Light
            )
            RadioGroupColumn {
                userExperienceOptions.forEach { userExperience ->
                    val isSelected = userExperience == selected.value
                    // The whole row is selectable with Role.RadioButton, so a tap anywhere on it
                    // sets the selection. Accessibility services treat the row as a single radio
                    // control.
                    Row(
                        modifier = Modifier
                            .selectable(
                                selected = isSelected,
                                onClick = { selected.value = userExperience },
                                role = Role.RadioButton
                            )
                            .padding(vertical = spacing12),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The onClick is null so the button does not take its own clicks, and the
                        // row's selectable modifier handles them instead.
                        RadioButton(
                            selected = isSelected,
                            onClick = null,
                            colors = RadioButtonDefaults.colors(selectedColor = OBColors.navy)
                        )
                        Spacer(modifier = Modifier.size(spacing8))
                        Text(
                            text = userExperience.value,
                            color = OBColors.navy,
                            style = OBTypography.text15Regular
                        )
                    }
                }
            }
            // Because the Column fills the height, this weighted spacer takes the leftover space
            // and pushes the save button to the bottom.
            Spacer(modifier = Modifier.weight(1f))
            // The button is enabled only when something is selected and its value differs from the
            // saved string. For example, if "A" is saved and "A" is still selected, the button
            // stays disabled. It becomes enabled once another row is tapped.
            largeButton(
                text = stringResource(R.string.save),
                onClick = {
                    setCurrentUserExperience(selected.value?.value ?: "")
                    scope.launch {
                        // showSnackbar is a suspending call, so it runs in the remembered
                        // composition scope. It runs right after the callback returns, whatever
                        // that callback did.
                        snackbarHostState.showSnackbar("Updated User Experience setting")
                    }
                },
                modifier = Modifier
                    .align(Alignment.CenterHorizontally),
                enabled = selected.value != null && selected.value?.value != currentUserExperience
            )
        }
    }
}
