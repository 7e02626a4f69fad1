/*
 * Builds the Compose form for joining a Wi-Fi network by hand: a network name field, a
 * security-type picker, a password field and a connect button. AddOtherNetworkScreen keeps the
 * entered name, password and chosen security standard in remembered state and passes them to
 * onConnectButtonClicked when the button is pressed. NetworkSecuritySection draws the picker as a
 * read-only field that opens a dropdown, and shows the password field only when a security
 * standard other than NONE is chosen. Error rows come from the incoming ViewState: NetworkNotFound
 * appears under the name field and IncorrectPassword appears under the password field.
 */
package com.pg.oralb.oralbapp.ui.onboarding

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import com.pg.oralb.designlibrary.theme.OBColors
import com.pg.oralb.designlibrary.theme.OBTypography
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.data.WifiEncryptionStandardListItem
import com.pg.oralb.oralbapp.data.model.WifiEncryptionStandard
import com.pg.oralb.oralbapp.ui.components.OBButton
import com.pg.oralb.oralbapp.ui.components.compose.IconDetails
import com.pg.oralb.oralbapp.ui.components.compose.OBPasswordField
import com.pg.oralb.oralbapp.ui.components.compose.showErrorItem

/**
 * Base style for the field titles and the dropdown's selected item: the semibold 13 typography
 * with its weight overridden to Medium and its colour set to sandLight.
 */
private val fieldTextStyle: TextStyle = OBTypography.text13Semibold.copy(
    color = OBColors.sandLight,
    fontWeight = FontWeight.Medium
)

/**
 * Same colour and weight as fieldTextStyle, only larger at 20sp; used for the text typed or shown
 * inside both text fields.
 */
private val headingTextStyle: TextStyle =
    fieldTextStyle.copy(fontSize = 20.sp)

private val accentColor = OBColors.blueDusk

private val textColor = OBColors.sandLight

private val smallSpacing = 8.dp

private val largeSpacing = 20.dp

/**
 * The caller must supply at least one security option, because the first option's standard seeds
 * the selection. Every callback defaults to a no-op, so the screen can be shown without wiring
 * them.
 */
@Composable
fun AddOtherNetworkScreen(
    securityOptions: List<WifiEncryptionStandardListItem>,
    viewState: State<BaseWifiViewModel.ViewState>,
    isConnectButtonEnabled: State<Boolean>,
    modifier: Modifier = Modifier,
    onNetworkNameChanged: (String) -> Unit = {},
    onPasswordChanged: (String) -> Unit = {},
    onNetworkSecurityChanged: (WifiEncryptionStandard) -> Unit = {},
    onConnectButtonClicked: (String, String, WifiEncryptionStandard) -> Unit = { _, _, _ -> }
) {
    // remember has no keys, so a new securityOptions list on a later recomposition does not reset
    // the chosen type; only a pick in the dropdown changes it.
    val selectedSecurityType = remember { mutableStateOf(securityOptions[0].standard) }
    val networkName = remember { mutableStateOf("") }
    // Holds the latest password reported by the password field. It is cleared when NONE is
    // chosen, because the password field is removed and starts empty when it comes back.
    val networkPassword = remember { mutableStateOf("") }
    // Starts true so the "name" label shows on an empty, unfocused field; it is recomputed only
    // when focus changes, not while typing.
    val nameLabelVisible = remember { mutableStateOf(true) }

    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(R.string.title_network_name),
            modifier = Modifier.padding(top = largeSpacing),
            style = fieldTextStyle
        )
        // Each keystroke updates the local name first and then notifies the caller, so the connect
        // click always reads the same text the field shows.
        TextField(
            value = networkName.value,
            onValueChange = {
                networkName.value = it
                onNetworkNameChanged(it)
            },
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = smallSpacing)
                .onFocusChanged { focusState ->
                    nameLabelVisible.value =
                        networkName.value.isEmpty() && !focusState.isFocused
                },
            textStyle = headingTextStyle,
            label = { if (nameLabelVisible.value) Text(stringResource(R.string.name), style = headingTextStyle) },
            colors = TextFieldDefaults.colors(
                focusedTextColor = accentColor,
                focusedContainerColor = Color.Transparent,
                unfocusedContainerColor = Color.Transparent,
                cursorColor = accentColor,
                focusedIndicatorColor = accentColor,
                unfocusedIndicatorColor = textColor,
                unfocusedLabelColor = textColor
            )
        )

        // Read during composition, so a change of viewState recomposes the screen and adds or
        // removes this error row under the name field.
        val showNetworkNotFound = viewState.value == BaseWifiViewModel.ViewState.NetworkNotFound
        if (showNetworkNotFound)
            showErrorItem(
                IconDetails(R.drawable.ic_warning, null),
                R.string.error_network_not_found,
                Modifier
                    .padding(top = 8.dp)
                    .fillMaxWidth()
            )

        // The section reports a security pick in two steps: onSecurityChanged updates the local
        // selection here, and onNetworkSecurityChanged passes it on to the caller.
        NetworkSecuritySection(
            list = securityOptions,
            standard = selectedSecurityType.value,
            showPasswordError = viewState.value == BaseWifiViewModel.ViewState.IncorrectPassword,
            onNetworkSecurityChanged = onNetworkSecurityChanged,
            onPasswordChanged = {
                networkPassword.value = it
                onPasswordChanged(it)
            },
            onSecurityChanged = {
                selectedSecurityType.value = it
                if (it == WifiEncryptionStandard.NONE) networkPassword.value = ""
            },
            modifier = Modifier
                .padding(top = largeSpacing),
        )
        // The top padding of 64.dp sets the gap between the form and the button.
        ConstraintLayout(modifier = Modifier
            .fillMaxWidth()
            .padding(top = 64.dp)) {
            val connectButton = createRef()
            // The label switches to "connecting" only while the ViewState is Connecting. The
            // enabled flag comes from the caller's State and not from the local fields.
            OBButton(
                text = stringResource(
                    if (viewState.value == BaseWifiViewModel.ViewState.Connecting)
                        R.string.connecting
                    else
                        R.string.connect
                ),
                onClick = {
                    onConnectButtonClicked(
                        networkName.value,
                        networkPassword.value,
                        selectedSecurityType.value !!
                    )
                },
                modifier = Modifier.constrainAs(connectButton) {
                    // Linking all four edges to the parent centres the button horizontally in the
                    // full-width layout.
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    bottom.linkTo(parent.bottom)
                },
                enabled = isConnectButtonEnabled,
            )
        }
    }
}

/**
 * standard must be non-null because its name resource is read with !!. The list items carry their
 * own isSelected and isEnabled flags, so how an item is styled depends on the caller's list and
 * not on standard.
 */
@Composable
private fun NetworkSecuritySection(
    list: List<WifiEncryptionStandardListItem>,
    standard: WifiEncryptionStandard?,
    showPasswordError: Boolean,
    onNetworkSecurityChanged: (WifiEncryptionStandard) -> Unit,
    onPasswordChanged: (String) -> Unit,
    onSecurityChanged: (WifiEncryptionStandard) -> Unit,
    modifier: Modifier = Modifier
) {
    // Local to this section. Only the header close button, a dismiss request or a valid item pick
    // set it back to false.
    var isDropdownExpanded by remember { mutableStateOf(false) }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(R.string.title_network_security),
            style = fieldTextStyle,
        )

        // The Box, the read-only field and its trailing icon all open the menu, so a tap anywhere
        // on the row expands it.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(onClick = { isDropdownExpanded = true })
        ) {
            // readOnly with a no-op onValueChange means the field only displays the chosen
            // standard's name; it changes only through the dropdown.
            TextField(
                value = stringResource(standard!!.nameResId),
                onValueChange = { },
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable(onClick = { isDropdownExpanded = true })
                    .padding(top = smallSpacing),
                readOnly = true,
                textStyle = headingTextStyle,
                trailingIcon = {
                    Icon(
                        painter = painterResource(
                            id = if (isDropdownExpanded)
                                R.drawable.ic_close_icon
                            else
                                R.drawable.ic_chevron_down
                        ),
                        contentDescription = null,
                        modifier = Modifier.clickable(onClick = { isDropdownExpanded = true })
                    )
                },
                colors = TextFieldDefaults.colors(
                    focusedTextColor = accentColor,
                    focusedContainerColor = Color.Transparent,
                    unfocusedContainerColor = Color.Transparent,
                    focusedIndicatorColor = accentColor,
                    unfocusedIndicatorColor = textColor,
                    unfocusedLabelColor = textColor
                )
            )

            // Create an Optional Cell with DropdownMenu to display the options as per the list
            DropdownMenu(
                expanded = isDropdownExpanded,
                onDismissRequest = { isDropdownExpanded = false },
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxSize()
                    .background(Color.White)
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 24.dp, top = 16.dp, end = 16.dp, bottom = 16.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = stringResource(R.string.title_select_security),
                        style = fieldTextStyle.copy(fontWeight = FontWeight.Bold),
                    )
                    // The trailing icon of the field above only opens the menu, so this header
                    // button is one of the explicit ways to close it.
                    IconButton(onClick = { isDropdownExpanded = false }) {
                        Icon(
                            painter = painterResource(id = R.drawable.ic_close_icon),
                            contentDescription = null
                        )
                    }
                }
                HorizontalDivider(
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                )
                // onClick does nothing for disabled items or the one already selected. For a valid
                // pick it updates the local selection, closes the menu, then notifies the caller,
                // in that order.
                list.forEachIndexed { index, standardItem ->
                    DropdownMenuItem(
                        text = {
                            Text(
                                text = stringResource(standardItem.nameResId),
                                modifier = Modifier.padding(start = 16.dp),
                                style = getDropdownTextStyle(
                                    isSelected = standardItem.isSelected,
                                    isEnabled = standardItem.isEnabled
                                )
                            )
                        },
                        onClick = {
                            if (standardItem.isEnabled && ! standardItem.isSelected) {
                                onSecurityChanged(standardItem.standard !!)
                                isDropdownExpanded = false
                                onNetworkSecurityChanged(standardItem.standard)
                            }
                        }
                    )
                    // Dividers go only between items: with 3 options, one is drawn after index 0
                    // and another after index 1, none after the last.
                    if (index < list.size - 1) {
                        HorizontalDivider(
                            modifier = Modifier
                                .padding(horizontal = 16.dp)
                        )
                    }
                }
            }
        }

        // With NONE chosen, the password title and field are removed entirely; any other standard,
        // including a change away from NONE, brings them back.
        if (standard != WifiEncryptionStandard.NONE) {
            Text(
                text = stringResource(R.string.title_network_password),
                modifier = Modifier.padding(top = largeSpacing),
                style = fieldTextStyle
            )

            // Each change is forwarded upward, where AddOtherNetworkScreen stores it in
            // networkPassword before calling the caller's onPasswordChanged.
            OBPasswordField(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = smallSpacing),
                onValueChange = { newPassword ->
                    onPasswordChanged(newPassword)
                    true
                },
                keyboardOptions = KeyboardOptions()
            )
        }
        // Shown whenever the ViewState is IncorrectPassword, even when NONE is chosen and the
        // password field is hidden.
        if (showPasswordError)
            showErrorItem(
                IconDetails(R.drawable.ic_warning, null),
                R.string.error_incorrect_password,
                Modifier
                    .padding(top = 8.dp)
                    .fillMaxWidth()
            )
    }
}

/**
 * Selection takes precedence over the enabled flag: an item that is both selected and disabled
 * gets fieldTextStyle, not the pale grey style.
 */
@Composable
private fun getDropdownTextStyle(isSelected: Boolean, isEnabled: Boolean): TextStyle = when {
    isSelected -> fieldTextStyle
    // Disabled items use pale grey and unselected enabled items use navy; neither changes the
    // weight of the semibold 13 base.
    ! isEnabled -> OBTypography.text13Semibold.copy(color = OBColors.grayPale)
    else -> OBTypography.text13Semibold.copy(color = OBColors.navy)
}
