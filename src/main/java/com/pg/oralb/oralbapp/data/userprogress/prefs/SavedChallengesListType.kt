package com.pg.oralb.oralbapp.data.userprogress.prefs

import com.google.gson.reflect.TypeToken
import com.pg.oralb.oralbapp.ui.challenges.Challenge

/**
 * Captures List<Challenge> so Gson rebuilds Challenge elements rather than untyped maps. Without
 * the annotation Kotlin writes List<? extends Challenge>, for which Gson skips the registered
 * ChallengeGsonAdapter.
 */
class SavedChallengesListType : TypeToken<List<@JvmSuppressWildcards Challenge>>()
