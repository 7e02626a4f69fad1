/*
 * Says whether a user's email is verified; the Boolean extensions map true and false to a state,
 * and null to UNKNOWN.
 */
package com.pg.oralb.usermanagement.data

enum class EmailVerificationState {
    UNVERIFIED,
    VERIFIED,
    UNKNOWN;

    companion object {
        fun Boolean.toEmailVerificationState(): EmailVerificationState =
            when (this) {
                true -> VERIFIED
                false -> UNVERIFIED
            }

        fun Boolean?.toEmailVerificationState(): EmailVerificationState =
            if (this == null) {
                UNKNOWN
            } else {
                // The smart cast selects the non-null overload here, so this does not recurse.
                this.toEmailVerificationState()
            }
    }
}
