/*
 * Captures the generic type List<Int> so Gson can deserialize stored integer lists.
 */
package com.pg.oralb.oralbapp.data.userprogress.prefs

import com.google.gson.reflect.TypeToken

class CurrentChallengeNotificationIdsListType : TypeToken<List<Int>>()
