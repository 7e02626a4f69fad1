/*
 * Stores one trophy row, unchanged, through the repository's trophy DAO.
 */
package com.pg.oralb.oralbapp.data.userprogress

import com.pg.oralb.oralbapp.data.userprogress.model.RoomTrophy

internal suspend fun saveTrophy(
    repository: UserProgressRepository,
    trophy: RoomTrophy
) {
    repository.trophyDao.insert(trophy)
}
