/*
 * Holds one brushing session read from local storage, tagged with its uuid, device MAC address and
 * sync flag, plus optional reminders and zone coverage.
 */
package com.pg.oralb.oralbapp.data.userprogress

import codes.alchemy.oralb.blesdk.data.characteristic.model.SessionData
import codes.alchemy.oralb.blesdk.devices.model.Brush
import com.pg.oralb.oralbapp.data.model.Reminders
import com.pg.oralb.oralbapp.data.model.SessionType
import com.pg.oralb.oralbapp.data.model.SixZoneCoverage
import com.pg.oralb.oralbapp.data.model.SixteenZoneCoverage

/**
 * Only uuid, macAddress, platformSynced and sessionData are required; the rest default to
 * unguided, offline, unknown brush type and no extras.
 */
data class LocalBrushingSession(
	val uuid: String,
	val macAddress: String,
	val platformSynced: Boolean,
	val sessionData: SessionData,
	val type: BrushingSessionType = BrushingSessionType.Unguided,
	val reminders: Reminders? = null,
	val sixZoneCoverage: SixZoneCoverage? = null,
	val sixteenZoneCoverage: SixteenZoneCoverage? = null,
	val brushBrushType: Brush.Type = Brush.Type.UNKNOWN,
	val sessionType: SessionType = SessionType.OFFLINE,
)
