/*
 * Lists achievement badges, each with a numeric id and a legacy flag, and offers a map that looks
 * a badge up by its id.
 */
package unnamed

/**
 * isLegacy defaults to false, so only entries that pass true are legacy. Current badges use ids 0
 * to 26, and legacy badges use 101 and 104 to 155.
 */
enum class BadgeType(val id: Int, val isLegacy: Boolean = false) {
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
     * Legacy ids jump from 101 to 104, so byId has no entry for 102 or 103 and returns null for
     * them.
     */
    POWER_USER_LEGACY(101, true),

    SEVEN_DAY_BRUSH(104, true),
    SEVEN_DAY_FLOSS(105, true),
    SEVEN_DAY_RINSE(106, true),
    SEVEN_DAY_TONGUE(107, true),
    FOURTEEN_DAY_BRUSH(108, true),
    FOURTEEN_DAY_FLOSS(109, true),
    FOURTEEN_DAY_RINSE(110, true),
    FOURTEEN_DAY_TONGUE(111, true),
    THIRTY_DAY_BRUSH(112, true),
    THIRTY_DAY_FLOSS(113, true),
    THIRTY_DAY_RINSE(114, true),
    THIRTY_DAY_TONGUE(115, true),
    SIXTY_DAY_BRUSH(116, true),
    SIXTY_DAY_FLOSS(117, true),
    SIXTY_DAY_RINSE(118, true),
    SIXTY_DAY_TONGUE(119, true),
    NINETY_DAY_BRUSH(120, true),
    NINETY_DAY_FLOSS(121, true),
    NINETY_DAY_RINSE(122, true),
    NINETY_DAY_TONGUE(123, true),
    ONE_EIGHTY_DAY_BRUSH(124, true),
    ONE_EIGHTY_DAY_FLOSS(125, true),
    ONE_EIGHTY_DAY_RINSE(126, true),
    ONE_EIGHTY_DAY_TONGUE(127, true),
    YEAR_BRUSH(128, true),
    YEAR_FLOSS(129, true),
    YEAR_RINSE(130, true),
    YEAR_TONGUE(131, true),
    FOCUSED_CARE(132, true),
    COMPLETE_CARE(133, true),
    PROFESSIONAL_APPROVED(134, true),
    TIME_CONSISTENT(135, true),
    TIME_IMPROVED(136, true),
    FUN_OVER_ACHIEVER(137, true),
    FUN_WELCOME_BACK(138, true),
    FUN_AIRPORT(139, true),
    FUN_JET_SETTER(140, true),
    FUN_BOAT(141, true),
    FUN_CLOCKWORK(142, true),
    FUN_ADVENTURER(143, true),
    FUN_MILEAGE(144, true),
    FUN_ANNIVERSARY(145, true),
    CAPTAIN_GUM_GUARD_LEGACY(146, true),
    LUNCH_TIME_BRUSHER_LEGACY(147, true),
    MIDNIGHT_BRUSHER_LEGACY(148, true),
    EARLY_RISER_LEGACY(149, true),
    KISSABLE_LEGACY(150, true),
    PLAQUE_FIGHTER_LEGACY(151, true),
    WHITENING_LEGACY(152, true),
    GUM_HEALTH_LEGACY(153, true),
    ORTHO_HEALTH_LEGACY(154, true),
    FRESH_BREATH_LEGACY(155, true),;

    companion object {
        /**
         * Built once, when the companion is first used. associateBy keeps the last entry for a
         * repeated id, but every id here is distinct, so each id maps to exactly one badge. An
         * unknown id, such as 27 or 100, gives null from get.
         */
        val byId = BadgeType.entries.associateBy { it.id }
    }
}
