package com.pg.oralb.oralbapp.data.userprogress.prefs

import com.google.gson.reflect.TypeToken
import com.pg.oralb.oralbapp.ui.challenges.Challenge

/**
 * Captures List<Challenge> so Gson rebuilds Challenge elements rather than untyped maps.
 */
class SavedChallengesListType : TypeToken<List<Challenge>>()
