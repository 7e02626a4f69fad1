/*
 * Compose pieces for a developer settings list. BasicMenu lays DevSetting entries out in a lazy
 * column and renders each one through MenuItem. SectionHeader draws a rose title bar. MenuItem
 * keeps a remembered copy of the setting's checked flag so its toggle redraws. Taps go either to
 * the setting's own action or, for submenus, up to the caller through onSubmenuClick. Margins all
 * derive from MoreDevFragment's shared spacing value, so rows and headers keep one scale.
 */
package com.pg.oralb.oralbapp.ui.more.devsettings

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Divider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.times
import androidx.constraintlayout.compose.ConstraintLayout
import com.pg.oralb.designlibrary.theme.OBColors
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.ui.components.compose.toggleComponents.ObToggle
import com.pg.oralb.oralbapp.ui.more.MoreDevFragment.Companion.spacing
import com.pg.oralb.oralbapp.util.theme.primaryStyle
import com.pg.oralb.oralbapp.util.theme.secondaryStyle

@Composable
fun BasicMenu(
    menuItems: List<DevSetting>,
    modifier: Modifier = Modifier,
    onSubmenuClick: (DevSettingsCategory) -> Unit = {}
) {
    LazyColumn(modifier = modifier) {
        // A divider goes above every row, so the list starts with a divider and has none after its
        // last item.
        items(menuItems) { devItem ->
            MenuDivider()
            MenuItem(devSetting = devItem, onSubmenuClick = onSubmenuClick)
        }
    }
}

@Composable
fun MenuDivider(modifier: Modifier = Modifier) {
    // A half-dp rose line, thinner than one pixel on low-density screens.
    Divider(thickness = 0.5.dp, color = OBColors.rose, modifier = modifier)
}

@Composable
fun SectionHeader(title: String, modifier: Modifier = Modifier) {
    // The bar fills the full width with a rose background, while the title inside is padded by
    // half of spacing.
    Row(
        modifier = modifier
            .background(OBColors.rose)
            .fillMaxWidth(1f),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = title,
            color = OBColors.white,
            style = secondaryStyle(MaterialTheme.typography),
            modifier = Modifier.padding(spacing / 2)
        )
    }
}

@Composable
fun MenuItem(
    devSetting: DevSetting,
    modifier: Modifier = Modifier,
    onSubmenuClick: (DevSettingsCategory) -> Unit = {},
) {
    // The state is seeded from isChecked only when the item first composes; after that, the click
    // and toggle handlers keep the model flag and this state in step.
    val checkedState = remember {
        mutableStateOf(devSetting.isChecked)
    }
    // Tapping the row toggles a switch, runs the setting's action or opens its submenu
    val onClick: () -> Unit = {
        when (devSetting.type) {
            DevSetting.DevSettingType.SWITCH -> {
                // A row tap flips the model flag and mirrors it into the state so the toggle
                // redraws, then runs the setting's action with the new value, as the toggle's
                // own callback below does.
                devSetting.isChecked = !devSetting.isChecked
                checkedState.value = devSetting.isChecked
                devSetting.action.invoke(devSetting.isChecked)
            }
            DevSetting.DevSettingType.ACTION,
            DevSetting.DevSettingType.OPTIONS -> {
                // The action receives the current flag unchanged, which for these types is
                // whatever isChecked already holds.
                devSetting.action.invoke(devSetting.isChecked)
            }
            DevSetting.DevSettingType.SUBMENU -> {
                // A submenu entry with no subMenu makes the tap do nothing.
                devSetting.subMenu?.let { onSubmenuClick(it) }
            }
        }
    }
    ConstraintLayout(
        modifier = modifier
            .clickable(onClick = onClick)
            .fillMaxWidth()
    ) {
        val (titleRef, subtitleRef, buttonRef) = createRefs()
        // The title's outer margin is one and a half spacing units; for example, if spacing were
        // 16.dp, this would be 24.dp above the title.
        val titleEnd = 1.5f *  spacing
        Text(
            devSetting.title,
            color = OBColors.navy,
            style = primaryStyle(MaterialTheme.typography),
            modifier = Modifier
                .fillMaxWidth(0.75f)
                .constrainAs(titleRef) {
                    top.linkTo(parent.top, margin = titleEnd)
                    // With a description, the title chains down to the subtitle with a gap of a
                    // third of spacing; without one, it is pinned to both parent edges with equal
                    // margins, which centres it vertically.
                    if(devSetting.description.isNotEmpty()) {
                        bottom.linkTo(subtitleRef.top, margin = spacing / 3)
                    } else {
                        bottom.linkTo(parent.bottom, margin = titleEnd)
                    }
                    start.linkTo(parent.start, margin = spacing)
                },

        )
        // subtitleRef is always created, but it is only placed, and only referenced by the title,
        // when there is a description.
        if(devSetting.description.isNotEmpty()) {
            Text(
                devSetting.description,
                color = OBColors.blueSky,
                style = secondaryStyle(MaterialTheme.typography),
                modifier = Modifier
                    .fillMaxWidth(0.75f)
                    .constrainAs(subtitleRef) {
                        top.linkTo(titleRef.bottom)
                        bottom.linkTo(parent.bottom, margin = spacing)
                        start.linkTo(parent.start, margin = spacing)
                    },
                )

        }
        when (devSetting.type) {
            DevSetting.DevSettingType.SWITCH -> {
                ObToggle(
                    checked = checkedState.value,
                    enabled = true,
                    modifier = Modifier.constrainAs(buttonRef) {
                        // The toggle is centred on the whole row's height, including any subtitle.
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                        end.linkTo(parent.end, margin = spacing)
                    },
                    onCheckedChange = {
                        devSetting.isChecked = it
                        checkedState.value = it
                        devSetting.action.invoke(it)
                    }
                )
            }
            // Action rows show no trailing control; the whole row is the tap target.
            DevSetting.DevSettingType.ACTION -> {
            }
            DevSetting.DevSettingType.OPTIONS,
            DevSetting.DevSettingType.SUBMENU -> {
                Image(
                    painter = painterResource(id = R.drawable.ic_chevron_right),
                    contentDescription = "Go",
                    modifier = Modifier.constrainAs(buttonRef) {
                        // The chevron is centred on the title line rather than the row, so it
                        // stays level with the title when a description sits below.
                        top.linkTo(titleRef.top)
                        bottom.linkTo(titleRef.bottom)
                        end.linkTo(parent.end, margin = spacing)
                    }
                )

            }

        }

    }
}
