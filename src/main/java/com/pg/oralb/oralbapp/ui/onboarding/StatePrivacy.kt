/*
 * Builds the onboarding screen where the user must pick a US state before continuing.
 * StatePrivacyScreen stacks a header, a description, the state dropdown, a required-field notice
 * and a continue button in one scrolling column. The chosen state is owned by the caller: it comes
 * in as `locations`, and picks go back out through `setLocation`. StatesDropdown keeps only its
 * own open/closed flag, so the field changes only after the caller passes the new value back in.
 * The continue button runs saveLocation only once a state is set.
 */
package com.pg.oralb.oralbapp.ui.onboarding

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuAnchorType
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.pg.oralb.designlibrary.theme.OBColors
import com.pg.oralb.designlibrary.theme.OBTypography
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.data.Logo
import com.pg.oralb.oralbapp.data.USLocations
import com.pg.oralb.oralbapp.ui.components.compose.IconDetails
import com.pg.oralb.oralbapp.ui.components.compose.appBar.AppBar
import com.pg.oralb.oralbapp.ui.components.compose.largeButton
import com.pg.oralb.oralbapp.ui.components.compose.ErrorItemPrimary
import com.pg.oralb.oralbapp.util.theme.spacing12
import com.pg.oralb.oralbapp.util.theme.spacing20
import com.pg.oralb.oralbapp.util.theme.spacing24
import com.pg.oralb.oralbapp.util.theme.spacing4

/**
 * Holds no state of its own; every value it shows and every action it runs comes from its
 * parameters.
 */
@Composable
fun StatePrivacyScreen(
  logo: Logo,
  locations: USLocations?,
  setLocation: (USLocations) -> Unit,
  saveLocation: () -> Unit,
  modifier: Modifier = Modifier,
) {
  // The inner padding from the Scaffold is applied to the Surface so the content starts below the
  // AppBar rather than under it.
  Scaffold(
    topBar = { AppBar(logo = logo, showLogo = true) },
    modifier = modifier,
    containerColor = OBColors.backgroundPrimary,
    contentColor = OBColors.backgroundSecondary,
  ) { innerPadding: PaddingValues ->
    Surface(
      modifier = Modifier.padding(innerPadding),
      color = OBColors.backgroundPrimary,
    ) {
      // verticalScroll comes before padding, so the padding sits inside the scrolled content and
      // moves with it.
      Column(
        modifier = Modifier.verticalScroll(rememberScrollState()).padding(spacing20),
        horizontalAlignment = Alignment.Start,
      ) {
        Text(
          text = stringResource(R.string.data_privacy_header),
          color = OBColors.textTitle,
          lineHeight = 36.sp,
          style = OBTypography.text28Regular,
        )
        Spacer(modifier = Modifier.height(spacing12))
        Text(
          text = stringResource(R.string.data_privacy_description),
          modifier = Modifier.padding(horizontal = spacing12),
          color = OBColors.textTitle,
          lineHeight = 26.sp,
          style = OBTypography.text17Light,
        )
        Spacer(modifier = Modifier.height(spacing24))
        // setLocation is passed straight through as the dropdown's callback, and `locations`
        // decides the text the field shows.
        StatesDropdown(saveSelection = setLocation, modifier = Modifier.padding(horizontal = spacing12), locations = locations)
        // The required-field notice is drawn on every composition, whether or not a state has been
        // chosen.
        ErrorItemPrimary(IconDetails(R.drawable.ic_warning, null), R.string.required_field_label, Modifier.padding(start = spacing12, top = spacing4))
        Spacer(modifier = Modifier.height(spacing24))
        // The button is disabled while `locations` is null, so saveLocation cannot run before a
        // pick. For example, on first display with null the button is off, and after setLocation
        // the caller's new non-null value turns it on.
        largeButton(
          stringResource(R.string.data_opt_in_action_continue),
          { saveLocation() },
          Modifier.align(Alignment.CenterHorizontally),
          enabled = locations != null,
        )
      }
    }
  }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun StatesDropdown(
  saveSelection: (USLocations) -> Unit,
  modifier: Modifier = Modifier,
  locations: USLocations? = null,
) {
  // The open/closed flag lives only while this composable stays in composition, so the menu starts
  // closed each time the screen is shown again.
  var expanded by remember { mutableStateOf(false) }
  // The entries are sorted by fullName rather than shown in declaration order. remember has no
  // keys, so the sort runs once and is reused across recompositions.
  val locationsArray = remember { USLocations.entries.sortedBy { it.fullName } }
  // The interaction source is passed only to the decoration box, which uses it for focus and press
  // styling. It is remembered so the same instance is kept across recompositions.
  val interactionSource = remember {
    MutableInteractionSource()
  }

  Box(
    modifier = modifier.fillMaxWidth(),
  ) {
    // Each tap on the anchor flips the flag, so a second tap closes an open menu. The box is
    // capped at 500dp tall.
    ExposedDropdownMenuBox(
      expanded = expanded,
      onExpandedChange = { expanded = !expanded },
      modifier = Modifier.heightIn(max = 500.dp),
    ) {
      // Read-only field that only anchors the dropdown and shows the current choice
      BasicTextField(
        value = locations?.fullName ?: stringResource(R.string.select_state_placeholder),
        onValueChange = {},
        modifier = Modifier
          .fillMaxWidth()
          .menuAnchor(ExposedDropdownMenuAnchorType.PrimaryNotEditable, enabled = true),
        readOnly = true,
        textStyle = OBTypography.label17Regular.copy(color = OBColors.textTitle, lineHeight = 26.sp),
        singleLine = false,
        decorationBox = {
          TextFieldDefaults.DecorationBox(
            locations?.fullName ?: stringResource(R.string.select_state_placeholder),
            it,
            enabled = true,
            singleLine = true,
            interactionSource = interactionSource,
            visualTransformation = VisualTransformation.None,
            isError = false,
            label = {},
            trailingIcon = {
              Icon(
                painter = painterResource(id = R.drawable.ic_chevron_down),
                contentDescription = null,
                tint = OBColors.textTitle,
                modifier = Modifier.align(Alignment.CenterEnd),
              )
            },
            colors = TextFieldDefaults.colors(
              focusedTextColor = OBColors.textTitle,
              unfocusedTextColor = OBColors.textTitle,
              disabledTextColor = OBColors.textTitle,
              focusedContainerColor = OBColors.backgroundPrimary,
              unfocusedContainerColor = OBColors.backgroundPrimary,
              focusedIndicatorColor = OBColors.textTitle,
              unfocusedIndicatorColor = OBColors.textTitle,
            ),
          )
        },
      )
      // onDismissRequest, for example a tap outside the menu, closes it without reporting any
      // selection.
      ExposedDropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }, containerColor = OBColors.backgroundPrimary) {
        // Each item reports its entry and then closes the menu. The field text does not change
        // here; it updates only when the parent recomposes with the new `locations` value.
        locationsArray.forEach { location ->
          DropdownMenuItem(
            text = {
              Text(
                text = location.fullName,
                style = OBTypography.text15Regular,
              )
            },
            onClick = {
              saveSelection(location)
              expanded = false
            },
          )
        }
      }
    }
  }
}

/**
 * Binds the state privacy screen to its view model: the chosen state is shown and kept there, and
 * continuing saves it and leaves the screen.
 */
@Composable
fun StatePrivacyContent(viewModel: StatePrivacyViewModel, onNavigateBack: () -> Unit) {
  val location by viewModel.location.observeAsState()
  StatePrivacyScreen(
    logo = Logo(R.drawable.ic_oralb_logo_blue, R.string.accessibility_oralb_logo),
    locations = location,
    setLocation = viewModel::setLocation,
    saveLocation = {
      viewModel.saveFullName()
      onNavigateBack()
    },
  )
}
