/*
 * Captures List<ModeConfig> as a runtime type so Gson can deserialize stored mode lists.
 */
package com.pg.oralb.oralbapp.data.userprogress.prefs

import com.google.gson.reflect.TypeToken
import unnamed.ModeConfig

class SavedBrushModesDisplayListType : TypeToken<List<ModeConfig>>()
