/*
 * Groups host-phone, user, toothbrush handle and charger details into one immutable value; only
 * the first three fields are required, and every other field defaults to null.
 */
package com.pg.oralb.oralbapp.ui.components

import codes.alchemy.oralb.blesdk.devices.model.CompleteFirmwareVersion

/**
 * As a data class, two instances are equal only when all twelve fields match.
 */
data class AdvancedDeviceInfo(
    val osVersion: String,
    val deviceManufacturerAndModel: String,
    val userId: String,
    val toothbrushModel: String? = null,
    val handleId: String? = null,
    val handleFirmwareVersion: CompleteFirmwareVersion? = null,
    val handleUuid: String? = null,
    val gcasFinalProduct: String? = null,
    val gcasFinalProductRevision: String? = null,
    val chargerModel: String? = null,
    val chargerId: String? = null,
    val chargerStatus: String? = null,
)
