/*
 * Formats a VersionDisplayItem as dotted text, e.g. 2, 5, 1 gives "2.5" or "2.5.1".
 */
@file:JvmName("VersionDisplayItemKt")

package com.pg.oralb.oralbapp.data.model

fun VersionDisplayItem.toMajorMinorString() = "$major.$minor"

fun VersionDisplayItem.toMajorMinorPatchString() = "$major.$minor.$patch"
