/*
 * Gives every trophy a fixed numeric id. Trophies 101 and 104 to 155 take their ids from named
 * top-level constants. The enum pairs each trophy with its id, written inline for 0 to 26 and
 * taken from those constants after that. No entry uses 27 to 100, 102 or 103. TrophyManager keys
 * its changed-trophy map by this id, so two entries that share an id would collapse into one
 * there.
 */
package com.pg.oralb.oralbapp.data.trophies

/**
 * Id of the power-user legacy trophy, set apart from the earlier POWER_USER entry, which uses 11.
 */
const val PowerUserLegacyId = 101

/**
 * The streak ids 104 to 131 come in blocks of four per length, always in the order brush, floss,
 * rinse, tongue. For example, the seven-day block is 104 to 107 and the year block is 128 to 131.
 */
const val SevenDayBrushId = 104
const val SevenDayFlossId = 105
const val SevenDayRinseId = 106
const val SevenDayTongueId = 107
const val FourteenDayBrushId = 108
const val FourteenDayFlossId = 109
const val FourteenDayRinseId = 110
const val FourteenDayTongueId = 111
const val ThirtyDayBrushId = 112
const val ThirtyDayFlossId = 113
const val ThirtyDayRinseId = 114
const val ThirtyDayTongueId = 115
const val SixtyDayBrushId = 116
const val SixtyDayFlossId = 117
const val SixtyDayRinseId = 118
const val SixtyDayTongueId = 119
const val NinetyDayBrushId = 120
const val NinetyDayFlossId = 121
const val NinetyDayRinseId = 122
const val NinetyDayTongueId = 123
const val OneEightyDayBrushId = 124
const val OneEightyDayFlossId = 125
const val OneEightyDayRinseId = 126
const val OneEightyDayTongueId = 127
const val YearBrushId = 128
const val YearFlossId = 129
const val YearRinseId = 130
const val YearTongueId = 131
/**
 * Ids 132 to 136 cover the care and time trophies and continue straight on from the year block.
 */
const val FocusedCareId = 132
const val CompleteCareId = 133
const val ProfessionalApprovedId = 134
const val TimeConsistentId = 135
const val TimeImprovedId = 136

/**
 * Ids 137 to 145 cover the fun trophies. The legacy trophies that follow use 146 to 155.
 */
const val FunOverAchieverId = 137
const val FunWelcomeBackId = 138
const val FunAirportId = 139
const val FunJetSetterId = 140
const val FunBoatId = 141
const val FunClockworkId = 142
const val FunAdventurerId = 143
const val FunMileageId = 144
const val FunAnniversaryId = 145
/**
 * Legacy counterparts of the early trophies. Each one has its own id above 145 and none reuses the
 * low id of its namesake, so CAPTAIN_GUM_GUARD is 1 and CAPTAIN_GUM_GUARD_LEGACY is 146.
 */
const val CaptainGumGuardLegacyTrophyId = 146
const val LunchTimeBrusherLegacyTrophyId = 147
const val MidnightBrusherLegacyTrophyId = 148
const val EarlyRiserLegacyTrophyId = 149
const val KissableLegacyTrophyId = 150
const val PlaqueFighterLegacyTrophyId = 151
const val WhiteningLegacyTrophyId = 152
const val GumHealthLegacyTrophyId = 153
const val OrthoHealthLegacyTrophyId = 154
const val FreshBreathLegacyTrophyId = 155

/**
 * Identifiers of all trophies, each with its numeric id.
 */
@Suppress("SpellCheckingInspection")
enum class TrophyId(val id: Int) {
    /**
     * Ids 0 to 26 are written as literals and run without gaps, in the same order as the entries.
     */
    WELCOME(0),
    CAPTAIN_GUM_GUARD(1),
    LUNCH_TIME_BRUSHER(2),
    MIDNIGHT_BRUSHER(3),
    EARLY_RISER(4),
    KISSABLE(5),
    FRESH_BREATH(6),
    PLAQUE_FIGHTER(7),
    WHITENING(8),
    GUM_HEALTH(9),
    ORTHO_HEALTH(10),
    POWER_USER(11),

    MOST_CONSISTENT1(12),
    MOST_CONSISTENT2(13),
    HIGH_MILEAGE(14),
    HAPPY_ANNIVERSARY(15),
    OVER_ACHIEVER(16),
    SPARKLING_STAR(17),
    WELCOME_IO(18),
    ORAL_CARE_REMINDERS(19),
    WELCOME_BACK(20),
    MOST_IMPROVED(21),
    MASTER_OF_BRUSHING(22),
    WEEKEND_READY(23),
    ALWAYS_FRESH_CLEAN(24),
    THE_HUNDRED(25),
    PLAQUE_BUSTER(26),
    /**
     * From this entry onward the id comes from a constant above, so changing a constant changes
     * this entry's id as well.
     */
    POWER_USER_LEGACY(PowerUserLegacyId),
    SEVEN_DAY_BRUSH(SevenDayBrushId),
    SEVEN_DAY_FLOSS(SevenDayFlossId),
    SEVEN_DAY_RINSE(SevenDayRinseId),
    SEVEN_DAY_TONGUE(SevenDayTongueId),

    FOURTEEN_DAY_BRUSH(FourteenDayBrushId),
    FOURTEEN_DAY_FLOSS(FourteenDayFlossId),
    FOURTEEN_DAY_RINSE(FourteenDayRinseId),
    FOURTEEN_DAY_TONGUE(FourteenDayTongueId),

    THIRTY_DAY_BRUSH(ThirtyDayBrushId),
    THIRTY_DAY_FLOSS(ThirtyDayFlossId),
    THIRTY_DAY_RINSE(ThirtyDayRinseId),
    THIRTY_DAY_TONGUE(ThirtyDayTongueId),

    SIXTY_DAY_BRUSH(SixtyDayBrushId),
    SIXTY_DAY_FLOSS(SixtyDayFlossId),
    SIXTY_DAY_RINSE(SixtyDayRinseId),
    SIXTY_DAY_TONGUE(SixtyDayTongueId),

    NINETY_DAY_BRUSH(NinetyDayBrushId),
    NINETY_DAY_FLOSS(NinetyDayFlossId),
    NINETY_DAY_RINSE(NinetyDayRinseId),
    NINETY_DAY_TONGUE(NinetyDayTongueId),

    ONE_EIGHTY_DAY_BRUSH(OneEightyDayBrushId),
    ONE_EIGHTY_DAY_FLOSS(OneEightyDayFlossId),
    ONE_EIGHTY_DAY_RINSE(OneEightyDayRinseId),
    ONE_EIGHTY_DAY_TONGUE(OneEightyDayTongueId),

    YEAR_BRUSH(YearBrushId),
    YEAR_FLOSS(YearFlossId),
    YEAR_RINSE(YearRinseId),
    YEAR_TONGUE(YearTongueId),
    FOCUSED_CARE(FocusedCareId),
    COMPLETE_CARE(CompleteCareId),
    PROFESSIONAL_APPROVED(ProfessionalApprovedId),
    TIME_CONSISTENT(TimeConsistentId),
    TIME_IMPROVED(TimeImprovedId),

    FUN_OVER_ACHIEVER(FunOverAchieverId),
    FUN_WELCOME_BACK(FunWelcomeBackId),
    FUN_AIRPORT(FunAirportId),
    FUN_JET_SETTER(FunJetSetterId),
    FUN_BOAT(FunBoatId),
    FUN_CLOCKWORK(FunClockworkId),
    FUN_ADVENTURER(FunAdventurerId),
    FUN_MILEAGE(FunMileageId),
    FUN_ANNIVERSARY(FunAnniversaryId),
    CAPTAIN_GUM_GUARD_LEGACY(CaptainGumGuardLegacyTrophyId),
    LUNCH_TIME_BRUSHER_LEGACY(LunchTimeBrusherLegacyTrophyId),
    MIDNIGHT_BRUSHER_LEGACY(MidnightBrusherLegacyTrophyId),
    EARLY_RISER_LEGACY(EarlyRiserLegacyTrophyId),
    KISSABLE_LEGACY(KissableLegacyTrophyId),
    PLAQUE_FIGHTER_LEGACY(PlaqueFighterLegacyTrophyId),
    WHITENING_LEGACY(WhiteningLegacyTrophyId),
    GUM_HEALTH_LEGACY(GumHealthLegacyTrophyId),
    ORTHO_HEALTH_LEGACY(OrthoHealthLegacyTrophyId),
    FRESH_BREATH_LEGACY(FreshBreathLegacyTrophyId),
}
