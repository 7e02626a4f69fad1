/*
 * Names each quick guide page; QuickGuidePageBuilder maps every value to its image, title and
 * description.
 */
package com.pg.oralb.oralbapp.ui.onboarding.quickguide

enum class QuickGuideId {
    ZeroState,
    BrushHeadReminder,
    FavoriteMode,
    Battery,
    Pressure,
    Celebration,
    ChooseSmartRingColor,
    SenseFeedback,
    SensePressure,
    Account,
    OneDevice,
    Complete,
}
