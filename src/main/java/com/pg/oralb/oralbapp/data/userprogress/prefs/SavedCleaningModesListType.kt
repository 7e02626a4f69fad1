/*
 * Captures List<BrushingMode.Mode>, imported here as CleaningMode, so Gson can rebuild each stored
 * element with that type.
 */
package com.pg.oralb.oralbapp.data.userprogress.prefs

import com.google.gson.reflect.TypeToken
import codes.alchemy.oralb.blesdk.data.characteristic.model.BrushingMode.Mode as CleaningMode

class SavedCleaningModesListType : TypeToken<List<CleaningMode>>()
