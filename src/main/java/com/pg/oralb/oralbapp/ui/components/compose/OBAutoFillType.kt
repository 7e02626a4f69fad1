/*
 * Maps the app's form field kinds onto Compose autofill types, so each field can carry an optional
 * autofill hint.
 */
package com.pg.oralb.oralbapp.ui.components.compose

import androidx.compose.ui.autofill.AutofillType

sealed class OBAutoFillType(val autofillType: AutofillType?) {
    /**
     * A null autofillType means the field gets no autofill hint.
     */
    data object NONE : OBAutoFillType(null)
    data object USERNAME : OBAutoFillType(AutofillType.Username)
    data object EMAIL : OBAutoFillType(AutofillType.EmailAddress)
    data object FIRST_NAME : OBAutoFillType(AutofillType.PersonFirstName)
    data object LAST_NAME : OBAutoFillType(AutofillType.PersonLastName)
    data object FULL_NAME : OBAutoFillType(AutofillType.PersonFullName)
    data object NEW_PASSWORD : OBAutoFillType(AutofillType.NewPassword)
    data object EXISTING_PASSWORD : OBAutoFillType(AutofillType.Password)
    /**
     * Shares Password with EXISTING_PASSWORD but remains a separate object, so the two fields stay
     * distinguishable.
     */
    data object REENTER_PASSWORD : OBAutoFillType(AutofillType.Password)
}
