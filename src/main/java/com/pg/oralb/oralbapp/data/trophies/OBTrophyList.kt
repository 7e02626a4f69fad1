/*
 * Supplies the app's complete set of trophies as one fixed, ordered list. Each trophy is built
 * with the TrophyManager handed to listTrophies and the same false flag, so all entries share that
 * one manager. The code groups the list into an opening block of general and fun trophies, a time
 * section, four streak blocks and a final legacy block. The only way to add or drop a trophy from
 * what this list yields is to edit the listOf call.
 */
package com.pg.oralb.oralbapp.data.trophies

/**
 * A stateless singleton implementing TrophyList. It has no fields, so the manager argument is its
 * only input and it needs no setup before use.
 */
object OBTrophyList: TrophyList {

    /**
     * listOf keeps declaration order, so consumers see the trophies in the order written here.
     * Each call constructs fresh objects, 80 in all. Forty come before the time section, followed
     * by 2 time trophies. Then come four streak groups for brushing, rinsing, flossing and tongue
     * cleaning, each with the seven lengths 7, 14, 30, 60, 90, 180 and 365, then 10 legacy
     * entries. Nothing checks for duplicates, so listing a class twice produces two instances.
     */
    override fun listTrophies(trophyManager: TrophyManager): List<Trophy> = listOf(

        WelcomeTrophy(trophyManager, false),
        WelcomeIoTrophy(trophyManager, false),

        CaptainGumGuardTrophy(trophyManager, false),
        EarlyRiserTrophy(trophyManager, false),
        LunchTimeBrusherTrophy(trophyManager, false),
        MidnightBrusherTrophy(trophyManager, false),

        KissableTrophy(trophyManager, false),
        FreshBreathTrophy(trophyManager, false),
        PlaqueFighterTrophy(trophyManager, false),
        WhiteningTrophy(trophyManager, false),
        GumHealthTrophy(trophyManager, false),
        OrthoCareTrophy(trophyManager, false),

        HappyAnniversaryTrophy(trophyManager, false),
        HighMileageTrophy(trophyManager, false),

        MostConsistent1Trophy(trophyManager, false),
        MostConsistent2Trophy(trophyManager, false),
        OverAchieverTrophy(trophyManager, false),

        PowerUserTrophy(trophyManager, false),
        SparklingStarTrophy(trophyManager, false),
        OralCareRemindersTrophy(trophyManager, false),
        MostImprovedTrophy(trophyManager, false),
        WelcomeBackTrophy(trophyManager, false),

        MasterOfBrushingTrophy(trophyManager, false),
        WeekendReadyTrophy(trophyManager, false),
        AlwaysFreshAndCleanTrophy(trophyManager, false),
        TheHundredTrophy(trophyManager, false),
        PlaqueBusterTrophy(trophyManager, false),
        FocusedCareTrophy(trophyManager, false),
        ProfessionallyApprovedTrophy(trophyManager, false),


        FunOverAchieverTrophy(trophyManager, false),

        FunWelcomeBackTrophy(trophyManager, false),

        FunAirportBrusherTrophy(trophyManager, false),
        FunJetSetterTrophy(trophyManager, false),
        FunBoatTrophy(trophyManager, false),

        FunClockworkTrophy(trophyManager, false),

        FunAdventurerTrophy(trophyManager, false),

        LegacyHighMileageTrophy(trophyManager, false),
        FunAnniversaryTrophy(trophyManager, false),
        CompleteCareTrophy(trophyManager, false),
        LegacyPowerUserTrophy(trophyManager, false),

        // ----- TIME TROPHIES ----- //

        TimeConsistentTrophy(trophyManager, false),
        TimeImprovedTrophy(trophyManager, false),

        // Brushing
        BrushingStreak7Trophy(trophyManager, false),
        BrushingStreak14Trophy(trophyManager, false),
        BrushingStreak30Trophy(trophyManager, false),
        BrushingStreak60Trophy(trophyManager, false),
        BrushingStreak90Trophy(trophyManager, false),
        BrushingStreak180Trophy(trophyManager, false),
        BrushingStreak365Trophy(trophyManager, false),

        // Rinsing
        RinsingStreak7Trophy(trophyManager, false),
        RinsingStreak14Trophy(trophyManager, false),
        RinsingStreak30Trophy(trophyManager, false),
        RinsingStreak60Trophy(trophyManager, false),
        RinsingStreak90Trophy(trophyManager, false),
        RinsingStreak180Trophy(trophyManager, false),
        RinsingStreak365Trophy(trophyManager, false),

        // Flossing
        FlossingStreak7Trophy(trophyManager, false),
        FlossingStreak14Trophy(trophyManager, false),
        FlossingStreak30Trophy(trophyManager, false),
        FlossingStreak60Trophy(trophyManager, false),
        FlossingStreak90Trophy(trophyManager, false),
        FlossingStreak180Trophy(trophyManager, false),
        FlossingStreak365Trophy(trophyManager, false),

        // Tongue cleaning
        TongueCleaningStreak7Trophy(trophyManager, false),
        TongueCleaning14Trophy(trophyManager, false),
        TongueCleaningStreak30Trophy(trophyManager, false),
        TongueCleaningStreak60Trophy(trophyManager, false),
        TongueCleaningStreak90Trophy(trophyManager, false),
        TongueCleaningStreak180Trophy(trophyManager, false),
        TongueCleaningStreak365Trophy(trophyManager, false),

        // ----- LEGACY TROPHIES ----- //
        LegacyCaptainGumGuard(trophyManager, false),
        LegacyLunchTimeBrusher(trophyManager, false),
        LegacyMidnightBrusher(trophyManager, false),
        LegacyEarlyRiser(trophyManager, false),

        LegacyKissable(trophyManager, false),
        LegacyFreshBreath(trophyManager, false),
        LegacyPlaqueFighter(trophyManager, false),
        LegacyWhitening(trophyManager, false),
        LegacyGumHealth(trophyManager, false),
        LegacyOrthoHealth(trophyManager, false),


    )
}
