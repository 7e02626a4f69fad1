package com.pg.oralb.oralbapp.util.extensions

import androidx.compose.ui.Modifier

// Leaves the modifier unchanged.
val ConditionalModifierIdentity: Modifier.() -> Modifier = { this }
