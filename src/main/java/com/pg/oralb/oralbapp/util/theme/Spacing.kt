/*
 * Defines the spacing scale from 2 to 96 dp, read directly or through the matching
 * getter functions below.
 */
package com.pg.oralb.oralbapp.util.theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@get:JvmName("spacing96") val spacing96: Dp = 96.dp
@get:JvmName("spacing64") val spacing64: Dp = 64.dp
@get:JvmName("spacing48") val spacing48: Dp = 48.dp
@get:JvmName("spacing32") val spacing32: Dp = 32.dp
@get:JvmName("spacing24") val spacing24: Dp = 24.dp
@get:JvmName("spacing20") val spacing20: Dp = 20.dp
/**
 * Holds the same 20 dp as spacing20 but is a separate value with its own getter.
 */
@get:JvmName("spacing20Alt") val spacing20Alt: Dp = 20.dp
@get:JvmName("spacing16") val spacing16: Dp = 16.dp
@get:JvmName("spacing12") val spacing12: Dp = 12.dp
@get:JvmName("spacing8") val spacing8: Dp = 8.dp
@get:JvmName("spacing4") val spacing4: Dp = 4.dp
@get:JvmName("spacing2") val spacing2: Dp = 2.dp

fun getSpacing96(): Dp  = spacing96
fun getSpacing64(): Dp  = spacing64
fun getSpacing48(): Dp  = spacing48
fun getSpacing32(): Dp  = spacing32
fun getSpacing24(): Dp  = spacing24
fun getSpacing20(): Dp  = spacing20
fun getSpacing20Alt(): Dp  = spacing20Alt
fun getSpacing16(): Dp = spacing16
fun getSpacing12(): Dp  = spacing12
fun getSpacing8(): Dp  = spacing8
fun getSpacing4(): Dp  = spacing4
fun getSpacing2(): Dp  = spacing2
