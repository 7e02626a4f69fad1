/*
 * Shows a card that slides up to ask the user for opt-ins, with a close button that declines and a
 * continue button that accepts. The caller owns visibility: both buttons call setNotVisible first
 * and then setOptIn with false or true, so the caller must clear the visible flag for the card to
 * slide away. The opt-in rows come in through the optIns slot. Each OptCheckBox keeps its own
 * checked state and reports every change through its callback. Row text comes from string
 * resources parsed as HTML and shown in a platform TextView so its markup styling appears on
 * screen.
 */
package com.pg.oralb.oralbapp.ui.more

import android.text.Html
import android.text.Spanned
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideIn
import androidx.compose.animation.slideOut
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.CutCornerShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.constraintlayout.compose.ConstraintLayout
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.util.theme.primaryColor
import com.pg.oralb.oralbapp.util.theme.surfaceVariantColor
import com.pg.oralb.oralbapp.util.theme.textPrimaryColor
import com.pg.oralb.oralbapp.util.theme.whiteColor
import unnamed.AppTheme

/**
 * The visible flag drives the enter and exit animations. setOptIn defaults to a no-op, so a caller
 * that passes nothing still gets the hide call from both buttons.
 */
@Composable
fun MainCard(
    visible: Boolean,
    setNotVisible: () -> Unit,
    optIns: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    setOptIn: (Boolean) -> Unit = {},
) {
    AnimatedVisibility(
        visible = visible,
        enter = slideIn(tween(500)) {
            // The lambda receives the card's full size in pixels. Starting (height - 50) below its
            // resting place makes the card rise from almost fully hidden. For example, a 300 px
            // card starts 250 px lower and slides up over 500 ms.
            IntOffset(0, it.height - 50)
        },
        exit = slideOut(tween(500)) {
            // Exiting moves the card down by its whole height, so it ends fully below its slot.
            IntOffset(0, it.height)
        },
    ) {
        Card(
            modifier = modifier,
            shape = RoundedCornerShape(cardPadding/2),
            backgroundColor = textPrimaryColor,
        ) {
            Column {
                Column(Modifier.padding(cardPadding)) {
                    ConstraintLayout(Modifier.fillMaxWidth()) {
                        val closeButton = createRef()
                        val closeButtonSize = 35.dp

                        // Closing counts as declining. It hides the card, then reports false.
                        IconButton(
                            onClick = {
                                setNotVisible()
                                setOptIn(false)
                            },
                            modifier = Modifier
                                .constrainAs(closeButton) {
                                    top.linkTo(parent.top)
                                    end.linkTo(parent.end)
                                }
                                .clip(CircleShape)
                                .background(primaryColor)
                                .padding(0.dp)
                                .width(closeButtonSize)
                                .height(closeButtonSize),
                            content = {
                                Icon(
                                    Icons.Rounded.Close,
                                    modifier = Modifier
                                        .fillMaxSize()
                                        .padding(horizontal = 10.dp),
                                    contentDescription = "",
                                    tint = MaterialTheme.colors.primary,
                                )
                            })
                    }
                    // The bottom padding separates the header from the first opt-in row.
                    Text(
                        text = stringResource(R.string.more_account_toast_change_email_toast_header_title),
                        style = MaterialTheme.typography.body1,
                        color = MaterialTheme.colors.onBackground,
                        modifier = Modifier.padding(PaddingValues(bottom = cardPadding)).fillMaxWidth()
                    )
                    // The slot is placed inside the padded column, so the caller's rows share the
                    // card's 16.dp inset.
                    optIns()
                }
                // The divider sits outside the padded column, so it spans the card's full width.
                Divider(color = MaterialTheme.colors.onSurface, thickness = 0.5.dp)
                // Continuing counts as accepting. It hides the card, then reports true. The
                // accepted value is only the flag; the individual checkbox states go through each
                // row's own callback.
                Button(
                    onClick = {
                        setNotVisible()
                        setOptIn(true)
                    },
                    modifier = Modifier.fillMaxWidth(1.1f),
                    shape = CutCornerShape(0.dp),
                    colors = ButtonDefaults.buttonColors(
                        backgroundColor = textPrimaryColor,
                        contentColor = whiteColor
                    ),
                    content = { Text(text = stringResource(R.string.more_account_button_continue)) },
                )
            }
        }
    }
}

@Preview
@Composable
fun MainCardPreview() {
    AppTheme {
        // The preview passes visible = true directly, so closing never runs the exit animation.
        // This state only drives the alpha modifier, which blanks the card instead.
        val mutableState = remember {
            mutableStateOf(value = true)
        }
        MainCard(
            visible = true, setNotVisible = {
                mutableState.value = false
            }, optIns = {
                Column {
                    OptCheckBox(
                        checked = true,
                        textRes = R.string.more_account_toast_change_email_toast_consent_email_newsletter,
                        setOptIn = {
                        })
                    OptCheckBox(
                        checked = false,
                        textRes = R.string.more_account_toast_change_email_toast_consent_personal_information,
                        setOptIn = {

                        })
                }
            }, modifier = Modifier.alpha(if (mutableState.value) 1f else 0f)
        )
    }
}

@Composable
fun OptCheckBox(
    checked: Boolean,
    textRes: Int,
    setOptIn: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Without a key, remember reads checked only on the first composition. A later checked value
    // from the caller does not reset the box; the user's toggles persist.
    val state = remember { mutableStateOf(checked) }
    ConstraintLayout(
        modifier = modifier
            .fillMaxWidth()
            .padding(PaddingValues(bottom = cardPadding))
            .clickable {
                // Tapping anywhere on the row flips the stored value and reports it, matching what
                // a tap on the checkbox itself does.
                state.value = !state.value
                setOptIn(state.value)
            },
    ) {
        val (checkbox, text) = createRefs()
        Checkbox(
            checked = state.value,
            onCheckedChange = {
                state.value = it
                setOptIn(it)
            },
            modifier = Modifier.constrainAs(checkbox) {
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
                start.linkTo(parent.start)
            },
            colors = CheckboxDefaults.colors(
                checkedColor = surfaceVariantColor,
                uncheckedColor = surfaceVariantColor,
                checkmarkColor = textPrimaryColor
            )
        )

        // The factory below runs once when the TextView is created. Text recomputed on later
        // recompositions is not pushed into the existing view.
        val spanned = stringResWithStyling(textRes)

        AndroidView(
            modifier = Modifier.constrainAs(text) {
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
                // The text is anchored to the checkbox's end and limited to 90% of the row width.
                start.linkTo(checkbox.end)
            }.fillMaxWidth(0.9f),
            factory = { context ->
                TextView(context).apply {
                    this.text = spanned
                    setTextAppearance(R.style.T2SonosBlue2Start)
                }
            }
        )
    }
}

/**
 * getText returns the raw resource text, and toString drops any spans it held. The markup is then
 * parsed in legacy mode into styled spans. The function is composable because it reads
 * LocalContext.
 */
@Composable
private fun stringResWithStyling(@StringRes id: Int): Spanned =
    Html.fromHtml(
        LocalContext.current.resources.getText(id).toString(),
        Html.FROM_HTML_MODE_LEGACY
    )

/**
 * Shared inset for the card content, the header gap and the row gaps. Half of it is also the
 * card's corner radius.
 */
private val cardPadding = 16.dp
