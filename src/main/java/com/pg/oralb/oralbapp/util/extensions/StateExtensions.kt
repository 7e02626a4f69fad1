package com.pg.oralb.oralbapp.util.extensions

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf

/** Wraps a fixed value as a Compose State, for parameters that take a State. */
fun <T> T.toState(): State<T> = mutableStateOf(this)
