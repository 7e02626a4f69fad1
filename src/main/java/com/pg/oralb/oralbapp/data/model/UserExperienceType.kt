/*
 * User's prior brush experience, each with its string value.
 */
package com.pg.oralb.oralbapp.data.model

enum class UserExperienceType(val value: String) {
    FIRST_ELECTRIC_TOOTHBRUSH("first_electric_toothbrush"),
    FIRST_IO("first_io"),
    HAD_DIFFERENT_IO("had_different_io"),
    SAME_IO("same_io"),
}
