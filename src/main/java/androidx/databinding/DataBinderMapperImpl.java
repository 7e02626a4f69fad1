/*
 * Resolves the root view tag of each of the app's data binding layouts to its layout resource id,
 * and to a binding object built for that view. DataBinderMapperImpl registers a single AppMapper
 * with the merged mapper it extends, and AppMapper names the base adapters mapper as its only
 * dependency. To bind a view, AppMapper first turns the view's string tag into a layout id through
 * getLayoutId. It refuses the view unless that id equals the one requested, and only then picks a
 * binding class name for the same tag and builds it by reflection. For this reason the two string
 * switches must list the same tags. A static table maps binding property ids back to their names
 * for convertBrIdToString.
 */
package androidx.databinding;

import android.util.SparseArray;
import android.view.View;

import com.pg.oralb.oralbapp.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Data binding's entry mapper, which DataBindingUtil creates by this name. It joins the app's own
 * layouts, listed in {@link AppMapper}, with the base adapters library's mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {

    public DataBinderMapperImpl() {
        // MergedDataBinderMapper.addMapper stores a mapper only once per class, then adds each
        // mapper that its collectDependencies returns in the same way. This single call therefore
        // also brings in the base adapters mapper that AppMapper names further down. A second
        // AppMapper added later would be skipped, because its class is already present in the
        // merged set.
        addMapper(new AppMapper());
    }

    /**
     * Maps each data binding layout of the app, by layout id and by the root tag
     * ("layout/name_0"), to its binding class.
     */
    static final class AppMapper extends DataBinderMapper {

        /**
         * Returns a binding only when the view's root tag is a listed layout and that layout's id
         * equals layoutId. Otherwise it returns null, and the merged mapper then tries its next
         * mapper. Example: a view tagged "layout/fragment_more_0" and asked for
         * R.layout.fragment_more passes the guard and gets a FragmentMoreBindingImpl. The same
         * view asked for R.layout.fragment_home fails the guard and gets null, without reaching
         * the switch.
         */
        @Override
        public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
            // A view with no tag gives null here. Null fails the instanceof test below, so an
            // untagged view leads to a null result rather than an exception.
            Object tag = view.getTag();
            // The || short-circuits, so the String cast on the right runs only after instanceof
            // has passed. Going through getLayoutId makes that method the only place where tags
            // are tied to ids. A tag listed in the switch below but missing from getLayoutId comes
            // back as 0 and is refused for any nonzero layoutId. The tag also fails when
            // getLayoutId gives the id of a different layout than the one asked for.
            if (!(tag instanceof String) || getLayoutId((String) tag) != layoutId) {
                // Null is the no-match answer the merged mapper expects. Nothing is thrown for a
                // view from another module or for a tag and id that disagree.
                return null;
            }
            // A string switch matches by hashCode and then equals, so the order of the cases
            // carries no meaning and only an exact, case-sensitive tag matches. For example,
            // "layout/fragment_home_0" never lands on "layout/fragment_home_challenge_0", and the
            // reverse never happens either.
            switch ((String) tag) {
                // Binding class names follow the tag. Take the text between "layout/" and "_0",
                // capitalise each underscore-separated part, join the parts and append
                // BindingImpl. So active_goal_cleaning_modes becomes
                // ActiveGoalCleaningModesBindingImpl. A new layout needs a case here and a case
                // with the same tag in getLayoutId.
                case "layout/active_goal_cleaning_modes_0":
                    return create("com.pg.oralb.oralbapp.databinding.ActiveGoalCleaningModesBindingImpl", component, view);
                // The evening, morning and cleaning modes cases are separate tags with separate
                // classes. Each one keeps its own pair in getLayoutId, because a tag found here
                // but absent there becomes 0 in the guard and is refused.
                case "layout/active_goal_evening_0":
                    return create("com.pg.oralb.oralbapp.databinding.ActiveGoalEveningBindingImpl", component, view);
                case "layout/active_goal_morning_0":
                    return create("com.pg.oralb.oralbapp.databinding.ActiveGoalMorningBindingImpl", component, view);
                case "layout/active_goal_routines_card_0":
                    return create("com.pg.oralb.oralbapp.databinding.ActiveGoalRoutinesCardBindingImpl", component, view);
                case "layout/active_goal_self_assessment_0":
                    return create("com.pg.oralb.oralbapp.databinding.ActiveGoalSelfAssessmentBindingImpl", component, view);
                // Every call that reaches a case runs create afresh. Class.forName and
                // getDeclaredConstructor run again for each binding, and no constructor is cached,
                // so a layout that is bound many times pays the reflective lookup every time.
                case "layout/active_journey_row_0":
                    return create("com.pg.oralb.oralbapp.databinding.ActiveJourneyRowBindingImpl", component, view);
                case "layout/active_routine_empty_state_0":
                    return create("com.pg.oralb.oralbapp.databinding.ActiveRoutineEmptyStateBindingImpl", component, view);
                // The activity layouts are handled exactly like the fragment and row layouts. The
                // mapper does not look at what kind of root the view is; it only compares the tag
                // string.
                case "layout/activity_connect_0":
                    return create("com.pg.oralb.oralbapp.databinding.ActivityConnectBindingImpl", component, view);
                case "layout/activity_start_0":
                    return create("com.pg.oralb.oralbapp.databinding.ActivityStartBindingImpl", component, view);
                case "layout/brush_head_detail_header_0":
                    return create("com.pg.oralb.oralbapp.databinding.BrushHeadDetailHeaderBindingImpl", component, view);
                case "layout/brush_head_tracker_card_0":
                    return create("com.pg.oralb.oralbapp.databinding.BrushHeadTrackerCardBindingImpl", component, view);
                // A long tag converts the same way as a short one.
                // brush_head_tracker_refill_recommendation splits into five words and becomes
                // BrushHeadTrackerRefillRecommendationBindingImpl.
                case "layout/brush_head_tracker_refill_recommendation_0":
                    return create("com.pg.oralb.oralbapp.databinding.BrushHeadTrackerRefillRecommendationBindingImpl", component, view);
                case "layout/brush_head_tracker_type_list_basic_0":
                    return create("com.pg.oralb.oralbapp.databinding.BrushHeadTrackerTypeListBasicBindingImpl", component, view);
                case "layout/brush_head_tracker_type_list_sonos_0":
                    return create("com.pg.oralb.oralbapp.databinding.BrushHeadTrackerTypeListSonosBindingImpl", component, view);
                // The trailing word layout stays in the class name, giving
                // BrushingStatsProgressBarLayoutBindingImpl. The name copies every word of the tag
                // and drops none of them.
                case "layout/brushing_stats_progress_bar_layout_0":
                    return create("com.pg.oralb.oralbapp.databinding.BrushingStatsProgressBarLayoutBindingImpl", component, view);
                // card_view and card_view_with_recycler are two tags. The shorter one is not a
                // prefix match for the longer one, so each view gets only the class of its own
                // full tag.
                case "layout/card_view_0":
                    return create("com.pg.oralb.oralbapp.databinding.CardViewBindingImpl", component, view);
                case "layout/card_view_with_recycler_0":
                    return create("com.pg.oralb.oralbapp.databinding.CardViewWithRecyclerBindingImpl", component, view);
                case "layout/challenges_challenge_row_0":
                    return create("com.pg.oralb.oralbapp.databinding.ChallengesChallengeRowBindingImpl", component, view);
                case "layout/challenges_journey_row_0":
                    return create("com.pg.oralb.oralbapp.databinding.ChallengesJourneyRowBindingImpl", component, view);
                // A one-word tag follows the same rule as a longer one, so checkbox becomes
                // CheckboxBindingImpl.
                case "layout/checkbox_0":
                    return create("com.pg.oralb.oralbapp.databinding.CheckboxBindingImpl", component, view);
                case "layout/component_battery_0":
                    return create("com.pg.oralb.oralbapp.databinding.ComponentBatteryBindingImpl", component, view);
                case "layout/component_battery_percentage_0":
                    return create("com.pg.oralb.oralbapp.databinding.ComponentBatteryPercentageBindingImpl", component, view);
                case "layout/component_brush_head_tracker_setup_floating_next_0":
                    return create("com.pg.oralb.oralbapp.databinding.ComponentBrushHeadTrackerSetupFloatingNextBindingImpl", component, view);
                case "layout/component_device_information_0":
                    return create("com.pg.oralb.oralbapp.databinding.ComponentDeviceInformationBindingImpl", component, view);
                // component_carousel_card comes after component_device_information even though it
                // sorts earlier. Placement in the switch does not change which case is chosen, and
                // getLayoutId lists the two in the same order.
                case "layout/component_carousel_card_0":
                    return create("com.pg.oralb.oralbapp.databinding.ComponentCarouselCardBindingImpl", component, view);
                case "layout/cta_card_layout_0":
                    return create("com.pg.oralb.oralbapp.databinding.CtaCardLayoutBindingImpl", component, view);
                case "layout/ddi_calendar_active_0":
                    return create("com.pg.oralb.oralbapp.databinding.DdiCalendarActiveBindingImpl", component, view);
                case "layout/ddi_calendar_overdue_0":
                    return create("com.pg.oralb.oralbapp.databinding.DdiCalendarOverdueBindingImpl", component, view);
                case "layout/devices_card_brush_head_active_0":
                    return create("com.pg.oralb.oralbapp.databinding.DevicesCardBrushHeadActiveBindingImpl", component, view);
                case "layout/devices_card_brush_head_disabled_0":
                    return create("com.pg.oralb.oralbapp.databinding.DevicesCardBrushHeadDisabledBindingImpl", component, view);
                case "layout/devices_card_brush_head_setup_0":
                    return create("com.pg.oralb.oralbapp.databinding.DevicesCardBrushHeadSetupBindingImpl", component, view);
                case "layout/devices_card_brush_system_0":
                    return create("com.pg.oralb.oralbapp.databinding.DevicesCardBrushSystemBindingImpl", component, view);
                // The brush system card has three variants: plain, empty and limited. Each has its
                // own tag, layout id and class. Binding a view inflated from the empty variant
                // against the plain variant's id fails the guard and returns null.
                case "layout/devices_card_brush_system_empty_0":
                    return create("com.pg.oralb.oralbapp.databinding.DevicesCardBrushSystemEmptyBindingImpl", component, view);
                case "layout/devices_card_brush_system_limited_0":
                    return create("com.pg.oralb.oralbapp.databinding.DevicesCardBrushSystemLimitedBindingImpl", component, view);
                case "layout/devices_card_brushing_session_0":
                    return create("com.pg.oralb.oralbapp.databinding.DevicesCardBrushingSessionBindingImpl", component, view);
                case "layout/devices_radio_button_0":
                    return create("com.pg.oralb.oralbapp.databinding.DevicesRadioButtonBindingImpl", component, view);
                case "layout/dynamic_brushing_toolbar_0":
                    return create("com.pg.oralb.oralbapp.databinding.DynamicBrushingToolbarBindingImpl", component, view);
                case "layout/dynamic_cleaning_mode_badge_0":
                    return create("com.pg.oralb.oralbapp.databinding.DynamicCleaningModeBadgeBindingImpl", component, view);
                // flatswitch is one word in the tag, so the class is FlatswitchBindingImpl, with a
                // lower-case s. The name gets a capital only where the tag has an underscore.
                case "layout/flatswitch_0":
                    return create("com.pg.oralb.oralbapp.databinding.FlatswitchBindingImpl", component, view);
                case "layout/fragment_add_network_0":
                    return create("com.pg.oralb.oralbapp.databinding.FragmentAddNetworkBindingImpl", component, view);
                case "layout/fragment_add_wifi_0":
                    return create("com.pg.oralb.oralbapp.databinding.FragmentAddWifiBindingImpl", component, view);
                // fragment_app_feature and fragment_app_features differ by one letter. They are
                // separate exact cases, and each pairs with its own R.layout entry.
                case "layout/fragment_app_feature_0":
                    return create("com.pg.oralb.oralbapp.databinding.FragmentAppFeatureBindingImpl", component, view);
                case "layout/fragment_app_features_0":
                    return create("com.pg.oralb.oralbapp.databinding.FragmentAppFeaturesBindingImpl", component, view);
                case "layout/fragment_awards_0":
                    return create("com.pg.oralb.oralbapp.databinding.FragmentAwardsBindingImpl", component, view);
                case "layout/fragment_benefits_of_stargate_0":
                    return create("com.pg.oralb.oralbapp.databinding.FragmentBenefitsOfStargateBindingImpl", component, view);
                case "layout/fragment_bottom_navigation_0":
                    return create("com.pg.oralb.oralbapp.databinding.FragmentBottomNavigationBindingImpl", component, view);
                case "layout/fragment_brush_connect_0":
                    return create("com.pg.oralb.oralbapp.databinding.FragmentBrushConnectBindingImpl", component, view);
                case "layout/fragment_brush_head_tracker_connect_0":
                    return create("com.pg.oralb.oralbapp.databinding.FragmentBrushHeadTrackerConnectBindingImpl", component, view);
                case "layout/fragment_brush_head_tracker_replacement_info_0":
                    return create("com.pg.oralb.oralbapp.databinding.FragmentBrushHeadTrackerReplacementInfoBindingImpl", component, view);
                case "layout/fragment_brush_head_tracker_setup_complete_0":
                    return create("com.pg.oralb.oralbapp.databinding.FragmentBrushHeadTrackerSetupCompleteBindingImpl", component, view);
                case "layout/fragment_brush_head_tracker_setup_intro_0":
                    return create("com.pg.oralb.oralbapp.databinding.FragmentBrushHeadTrackerSetupIntroBindingImpl", component, view);
                case "layout/fragment_brush_head_tracker_setup_not_listed_0":
                    return create("com.pg.oralb.oralbapp.databinding.FragmentBrushHeadTrackerSetupNotListedBindingImpl", component, view);
                // Example of the rule: fragment_brush_head_tracker_setup_set_age gives
                // FragmentBrushHeadTrackerSetupSetAgeBindingImpl. This is one of eight setup-step
                // tags that share the same opening words, and they are told apart only by their
                // full strings.
                case "layout/fragment_brush_head_tracker_setup_set_age_0":
                    return create("com.pg.oralb.oralbapp.databinding.FragmentBrushHeadTrackerSetupSetAgeBindingImpl", component, view);
                case "layout/fragment_brush_head_tracker_setup_summary_0":
                    return create("com.pg.oralb.oralbapp.databinding.FragmentBrushHeadTrackerSetupSummaryBindingImpl", component, view);
                case "layout/fragment_brush_head_tracker_setup_sync_0":
                    return create("com.pg.oralb.oralbapp.databinding.FragmentBrushHeadTrackerSetupSyncBindingImpl", component, view);
                case "layout/fragment_brush_head_tracker_setup_type_0":
                    return create("com.pg.oralb.oralbapp.databinding.FragmentBrushHeadTrackerSetupTypeBindingImpl", component, view);
                // The brushing summary tags for the progress timer, the six zone and the sixteen
                // zone views each name their own class. The zone count is part of the tag, so
                // six_zone and sixteen_zone never collide.
                case "layout/fragment_brushing_summary_progress_timer_0":
                    return create("com.pg.oralb.oralbapp.databinding.FragmentBrushingSummaryProgressTimerBindingImpl", component, view);
                case "layout/fragment_brushing_summary_six_zone_0":
                    return create("com.pg.oralb.oralbapp.databinding.FragmentBrushingSummarySixZoneBindingImpl", component, view);
                case "layout/fragment_brushing_summary_sixteen_zone_0":
                    return create("com.pg.oralb.oralbapp.databinding.FragmentBrushingSummarySixteenZoneBindingImpl", component, view);
                case "layout/fragment_brushing_tutorial_0":
                    return create("com.pg.oralb.oralbapp.databinding.FragmentBrushingTutorialBindingImpl", component, view);
                case "layout/fragment_challenge_intro_0":
                    return create("com.pg.oralb.oralbapp.databinding.FragmentChallengeIntroBindingImpl", component, view);
                case "layout/fragment_challenge_requirements_0":
                    return create("com.pg.oralb.oralbapp.databinding.FragmentChallengeRequirementsBindingImpl", component, view);
                case "layout/fragment_challenge_setup_confirmation_0":
                    return create("com.pg.oralb.oralbapp.databinding.FragmentChallengeSetupConfirmationBindingImpl", component, view);
                // A tag maps to a class whatever screen the layout belongs to. The mapper holds no
                // condition on build type or settings and builds any listed layout whose tag and
                // id agree.
                case "layout/fragment_dev_calibration_data_0":
                    return create("com.pg.oralb.oralbapp.databinding.FragmentDevCalibrationDataBindingImpl", component, view);
                case "layout/fragment_devices_0":
                    return create("com.pg.oralb.oralbapp.databinding.FragmentDevicesBindingImpl", component, view);
                case "layout/fragment_devices_brush_connect_0":
                    return create("com.pg.oralb.oralbapp.databinding.FragmentDevicesBrushConnectBindingImpl", component, view);
                case "layout/fragment_devices_brush_details_0":
                    return create("com.pg.oralb.oralbapp.databinding.FragmentDevicesBrushDetailsBindingImpl", component, view);
                case "layout/fragment_devices_charger_details_0":
                    return create("com.pg.oralb.oralbapp.databinding.FragmentDevicesChargerDetailsBindingImpl", component, view);
                // fragment_devices_preferences comes before fragment_devices_charger_feedback here
                // and in getLayoutId alike. Keeping both switches in the same order makes it
                // easier to check that they match, even though the switch itself does not need any
                // order.
                case "layout/fragment_devices_preferences_0":
                    return create("com.pg.oralb.oralbapp.databinding.FragmentDevicesPreferencesBindingImpl", component, view);
                case "layout/fragment_devices_charger_feedback_0":
                    return create("com.pg.oralb.oralbapp.databinding.FragmentDevicesChargerFeedbackBindingImpl", component, view);
                case "layout/fragment_devices_remove_system_0":
                    return create("com.pg.oralb.oralbapp.databinding.FragmentDevicesRemoveSystemBindingImpl", component, view);
                case "layout/fragment_devices_wifi_networks_0":
                    return create("com.pg.oralb.oralbapp.databinding.FragmentDevicesWifiNetworksBindingImpl", component, view);
                case "layout/fragment_enable_location_0":
                    return create("com.pg.oralb.oralbapp.databinding.FragmentEnableLocationBindingImpl", component, view);
                case "layout/fragment_forgot_password_code_0":
                    return create("com.pg.oralb.oralbapp.databinding.FragmentForgotPasswordCodeBindingImpl", component, view);
                case "layout/fragment_forgot_password_email_0":
                    return create("com.pg.oralb.oralbapp.databinding.FragmentForgotPasswordEmailBindingImpl", component, view);
                // fragment_generate_brushing_session and fragment_generate_brushing_sessions
                // differ only by the final s before _0. Exact matching keeps them apart, so the
                // single-session and many-session layouts each get their own class.
                case "layout/fragment_generate_brushing_session_0":
                    return create("com.pg.oralb.oralbapp.databinding.FragmentGenerateBrushingSessionBindingImpl", component, view);
                case "layout/fragment_generate_brushing_sessions_0":
                    return create("com.pg.oralb.oralbapp.databinding.FragmentGenerateBrushingSessionsBindingImpl", component, view);
                case "layout/fragment_generate_six_zone_brushing_session_0":
                    return create("com.pg.oralb.oralbapp.databinding.FragmentGenerateSixZoneBrushingSessionBindingImpl", component, view);
                case "layout/fragment_generate_sixteen_zone_brushing_session_0":
                    return create("com.pg.oralb.oralbapp.databinding.FragmentGenerateSixteenZoneBrushingSessionBindingImpl", component, view);
                case "layout/fragment_generate_timer_brushing_session_0":
                    return create("com.pg.oralb.oralbapp.databinding.FragmentGenerateTimerBrushingSessionBindingImpl", component, view);
                case "layout/fragment_goals_0":
                    return create("com.pg.oralb.oralbapp.databinding.FragmentGoalsBindingImpl", component, view);
                case "layout/fragment_goals_view_pager_0":
                    return create("com.pg.oralb.oralbapp.databinding.FragmentGoalsViewPagerBindingImpl", component, view);
                case "layout/fragment_history_0":
                    return create("com.pg.oralb.oralbapp.databinding.FragmentHistoryBindingImpl", component, view);
                case "layout/fragment_history_graph_more_info_0":
                    return create("com.pg.oralb.oralbapp.databinding.FragmentHistoryGraphMoreInfoBindingImpl", component, view);
                // fragment_home shares its opening with about a dozen fragment_home_ tags. Because
                // matching is exact, a view tagged "layout/fragment_home_0" gets only
                // FragmentHomeBindingImpl.
                case "layout/fragment_home_0":
                    return create("com.pg.oralb.oralbapp.databinding.FragmentHomeBindingImpl", component, view);
                case "layout/fragment_home_challenge_0":
                    return create("com.pg.oralb.oralbapp.databinding.FragmentHomeChallengeBindingImpl", component, view);
                // The dentition tags combine a zone count with a measure: six or sixteen, and
                // coverage or pressure. That gives four separate cases, each paired with its own
                // layout id in getLayoutId.
                case "layout/fragment_home_dentition_six_zone_coverage_0":
                    return create("com.pg.oralb.oralbapp.databinding.FragmentHomeDentitionSixZoneCoverageBindingImpl", component, view);
                case "layout/fragment_home_dentition_six_zone_pressure_0":
                    return create("com.pg.oralb.oralbapp.databinding.FragmentHomeDentitionSixZonePressureBindingImpl", component, view);
                case "layout/fragment_home_dentition_sixteen_zone_coverage_0":
                    return create("com.pg.oralb.oralbapp.databinding.FragmentHomeDentitionSixteenZoneCoverageBindingImpl", component, view);
                case "layout/fragment_home_dentition_sixteen_zone_pressure_0":
                    return create("com.pg.oralb.oralbapp.databinding.FragmentHomeDentitionSixteenZonePressureBindingImpl", component, view);
                case "layout/fragment_home_education_0":
                    return create("com.pg.oralb.oralbapp.databinding.FragmentHomeEducationBindingImpl", component, view);
                case "layout/fragment_home_journey_0":
                    return create("com.pg.oralb.oralbapp.databinding.FragmentHomeJourneyBindingImpl", component, view);
                case "layout/fragment_home_journey_empty_state_0":
                    return create("com.pg.oralb.oralbapp.databinding.FragmentHomeJourneyEmptyStateBindingImpl", component, view);
                case "layout/fragment_home_progress_timer_0":
                    return create("com.pg.oralb.oralbapp.databinding.FragmentHomeProgressTimerBindingImpl", component, view);
                case "layout/fragment_home_tutorial_0":
                    return create("com.pg.oralb.oralbapp.databinding.FragmentHomeTutorialBindingImpl", component, view);
                case "layout/fragment_home_zero_state_0":
                    return create("com.pg.oralb.oralbapp.databinding.FragmentHomeZeroStateBindingImpl", component, view);
                case "layout/fragment_insight_brush_time_0":
                    return create("com.pg.oralb.oralbapp.databinding.FragmentInsightBrushTimeBindingImpl", component, view);
                case "layout/fragment_insight_coverage_0":
                    return create("com.pg.oralb.oralbapp.databinding.FragmentInsightCoverageBindingImpl", component, view);
                case "layout/fragment_insight_coverage_six_zone_dentition_0":
                    return create("com.pg.oralb.oralbapp.databinding.FragmentInsightCoverageSixZoneDentitionBindingImpl", component, view);
                case "layout/fragment_insight_coverage_sixteen_zone_dentition_0":
                    return create("com.pg.oralb.oralbapp.databinding.FragmentInsightCoverageSixteenZoneDentitionBindingImpl", component, view);
                case "layout/fragment_insight_gum_guard_0":
                    return create("com.pg.oralb.oralbapp.databinding.FragmentInsightGumGuardBindingImpl", component, view);
                case "layout/fragment_insight_pressure_0":
                    return create("com.pg.oralb.oralbapp.databinding.FragmentInsightPressureBindingImpl", component, view);
                case "layout/fragment_insight_pressure_six_zone_0":
                    return create("com.pg.oralb.oralbapp.databinding.FragmentInsightPressureSixZoneBindingImpl", component, view);
                case "layout/fragment_insight_pressure_sixteen_zone_0":
                    return create("com.pg.oralb.oralbapp.databinding.FragmentInsightPressureSixteenZoneBindingImpl", component, view);
                // fragment_insight_pressure_time is separate from fragment_insight_pressure and
                // from the six and sixteen zone pressure tags. All four need their own pairs in
                // both switches.
                case "layout/fragment_insight_pressure_time_0":
                    return create("com.pg.oralb.oralbapp.databinding.FragmentInsightPressureTimeBindingImpl", component, view);
                case "layout/fragment_insight_routine_floss_0":
                    return create("com.pg.oralb.oralbapp.databinding.FragmentInsightRoutineFlossBindingImpl", component, view);
                case "layout/fragment_insight_routine_layout_0":
                    return create("com.pg.oralb.oralbapp.databinding.FragmentInsightRoutineLayoutBindingImpl", component, view);
                case "layout/fragment_insight_routine_rinse_0":
                    return create("com.pg.oralb.oralbapp.databinding.FragmentInsightRoutineRinseBindingImpl", component, view);
                case "layout/fragment_insight_routine_tongue_0":
                    return create("com.pg.oralb.oralbapp.databinding.FragmentInsightRoutineTongueBindingImpl", component, view);
                case "layout/fragment_insight_routines_0":
                    return create("com.pg.oralb.oralbapp.databinding.FragmentInsightRoutinesBindingImpl", component, view);
                case "layout/fragment_journey_question_0":
                    return create("com.pg.oralb.oralbapp.databinding.FragmentJourneyQuestionBindingImpl", component, view);
                case "layout/fragment_journey_routine_0":
                    return create("com.pg.oralb.oralbapp.databinding.FragmentJourneyRoutineBindingImpl", component, view);
                case "layout/fragment_journey_self_assess_0":
                    return create("com.pg.oralb.oralbapp.databinding.FragmentJourneySelfAssessBindingImpl", component, view);
                case "layout/fragment_journey_setup_0":
                    return create("com.pg.oralb.oralbapp.databinding.FragmentJourneySetupBindingImpl", component, view);
                case "layout/fragment_journey_setup_complete_0":
                    return create("com.pg.oralb.oralbapp.databinding.FragmentJourneySetupCompleteBindingImpl", component, view);
                case "layout/fragment_journey_splash_0":
                    return create("com.pg.oralb.oralbapp.databinding.FragmentJourneySplashBindingImpl", component, view);
                case "layout/fragment_library_error_page_0":
                    return create("com.pg.oralb.oralbapp.databinding.FragmentLibraryErrorPageBindingImpl", component, view);
                case "layout/fragment_library_final_page_0":
                    return create("com.pg.oralb.oralbapp.databinding.FragmentLibraryFinalPageBindingImpl", component, view);
                case "layout/fragment_library_menu_0":
                    return create("com.pg.oralb.oralbapp.databinding.FragmentLibraryMenuBindingImpl", component, view);
                case "layout/fragment_library_quick_guide_0":
                    return create("com.pg.oralb.oralbapp.databinding.FragmentLibraryQuickGuideBindingImpl", component, view);
                case "layout/fragment_library_quick_guide_page_0":
                    return create("com.pg.oralb.oralbapp.databinding.FragmentLibraryQuickGuidePageBindingImpl", component, view);
                // The live brushing tags cover the main screen plus manual timer, position
                // detection, self assess and timer variants. A view from one variant is refused if
                // it is asked for another variant's id.
                case "layout/fragment_live_brushing_0":
                    return create("com.pg.oralb.oralbapp.databinding.FragmentLiveBrushingBindingImpl", component, view);
                case "layout/fragment_live_brushing_manual_timer_0":
                    return create("com.pg.oralb.oralbapp.databinding.FragmentLiveBrushingManualTimerBindingImpl", component, view);
                case "layout/fragment_live_brushing_position_detection_0":
                    return create("com.pg.oralb.oralbapp.databinding.FragmentLiveBrushingPositionDetectionBindingImpl", component, view);
                case "layout/fragment_live_brushing_self_assess_0":
                    return create("com.pg.oralb.oralbapp.databinding.FragmentLiveBrushingSelfAssessBindingImpl", component, view);
                case "layout/fragment_live_brushing_timer_0":
                    return create("com.pg.oralb.oralbapp.databinding.FragmentLiveBrushingTimerBindingImpl", component, view);
                case "layout/fragment_login_0":
                    return create("com.pg.oralb.oralbapp.databinding.FragmentLoginBindingImpl", component, view);
                case "layout/fragment_login_code_0":
                    return create("com.pg.oralb.oralbapp.databinding.FragmentLoginCodeBindingImpl", component, view);
                case "layout/fragment_medals_won_0":
                    return create("com.pg.oralb.oralbapp.databinding.FragmentMedalsWonBindingImpl", component, view);
                case "layout/fragment_medals_won_journey_0":
                    return create("com.pg.oralb.oralbapp.databinding.FragmentMedalsWonJourneyBindingImpl", component, view);
                case "layout/fragment_medals_won_session_0":
                    return create("com.pg.oralb.oralbapp.databinding.FragmentMedalsWonSessionBindingImpl", component, view);
                // fragment_more and the fragment_more_ tags are separate cases. fragment_more_ota
                // further down is also distinct from fragment_ota, which has its own tag and its
                // own class.
                case "layout/fragment_more_0":
                    return create("com.pg.oralb.oralbapp.databinding.FragmentMoreBindingImpl", component, view);
                case "layout/fragment_more_account_code_0":
                    return create("com.pg.oralb.oralbapp.databinding.FragmentMoreAccountCodeBindingImpl", component, view);
                case "layout/fragment_more_account_edit_0":
                    return create("com.pg.oralb.oralbapp.databinding.FragmentMoreAccountEditBindingImpl", component, view);
                case "layout/fragment_more_app_privacy_settings_0":
                    return create("com.pg.oralb.oralbapp.databinding.FragmentMoreAppPrivacySettingsBindingImpl", component, view);
                case "layout/fragment_more_brush_head_tracker_0":
                    return create("com.pg.oralb.oralbapp.databinding.FragmentMoreBrushHeadTrackerBindingImpl", component, view);
                case "layout/fragment_more_change_password_0":
                    return create("com.pg.oralb.oralbapp.databinding.FragmentMoreChangePasswordBindingImpl", component, view);
                case "layout/fragment_more_dashboard_0":
                    return create("com.pg.oralb.oralbapp.databinding.FragmentMoreDashboardBindingImpl", component, view);
                case "layout/fragment_more_dev_0":
                    return create("com.pg.oralb.oralbapp.databinding.FragmentMoreDevBindingImpl", component, view);
                case "layout/fragment_more_language_0":
                    return create("com.pg.oralb.oralbapp.databinding.FragmentMoreLanguageBindingImpl", component, view);
                case "layout/fragment_more_legal_markdown_0":
                    return create("com.pg.oralb.oralbapp.databinding.FragmentMoreLegalMarkdownBindingImpl", component, view);
                case "layout/fragment_more_notifications_0":
                    return create("com.pg.oralb.oralbapp.databinding.FragmentMoreNotificationsBindingImpl", component, view);
                case "layout/fragment_more_ota_0":
                    return create("com.pg.oralb.oralbapp.databinding.FragmentMoreOtaBindingImpl", component, view);
                case "layout/fragment_more_terms_of_use_0":
                    return create("com.pg.oralb.oralbapp.databinding.FragmentMoreTermsOfUseBindingImpl", component, view);
                case "layout/fragment_more_whats_new_0":
                    return create("com.pg.oralb.oralbapp.databinding.FragmentMoreWhatsNewBindingImpl", component, view);
                case "layout/fragment_more_whats_new_list_0":
                    return create("com.pg.oralb.oralbapp.databinding.FragmentMoreWhatsNewListBindingImpl", component, view);
                case "layout/fragment_more_your_account_0":
                    return create("com.pg.oralb.oralbapp.databinding.FragmentMoreYourAccountBindingImpl", component, view);
                // fragment_ota is matched on its own; it does not share a case with
                // fragment_more_ota.
                case "layout/fragment_ota_0":
                    return create("com.pg.oralb.oralbapp.databinding.FragmentOtaBindingImpl", component, view);
                case "layout/fragment_permission_0":
                    return create("com.pg.oralb.oralbapp.databinding.FragmentPermissionBindingImpl", component, view);
                case "layout/fragment_quick_guide_0":
                    return create("com.pg.oralb.oralbapp.databinding.FragmentQuickGuideBindingImpl", component, view);
                case "layout/fragment_quick_guide_page_0":
                    return create("com.pg.oralb.oralbapp.databinding.FragmentQuickGuidePageBindingImpl", component, view);
                case "layout/fragment_register_0":
                    return create("com.pg.oralb.oralbapp.databinding.FragmentRegisterBindingImpl", component, view);
                case "layout/fragment_register_code_0":
                    return create("com.pg.oralb.oralbapp.databinding.FragmentRegisterCodeBindingImpl", component, view);
                case "layout/fragment_register_password_0":
                    return create("com.pg.oralb.oralbapp.databinding.FragmentRegisterPasswordBindingImpl", component, view);
                case "layout/fragment_reminder_floss_0":
                    return create("com.pg.oralb.oralbapp.databinding.FragmentReminderFlossBindingImpl", component, view);
                case "layout/fragment_reminder_rinse_0":
                    return create("com.pg.oralb.oralbapp.databinding.FragmentReminderRinseBindingImpl", component, view);
                case "layout/fragment_reminder_tongue_clean_0":
                    return create("com.pg.oralb.oralbapp.databinding.FragmentReminderTongueCleanBindingImpl", component, view);
                case "layout/fragment_session_summary_progress_timer_0":
                    return create("com.pg.oralb.oralbapp.databinding.FragmentSessionSummaryProgressTimerBindingImpl", component, view);
                case "layout/fragment_session_summary_six_zone_0":
                    return create("com.pg.oralb.oralbapp.databinding.FragmentSessionSummarySixZoneBindingImpl", component, view);
                case "layout/fragment_session_summary_sixteen_zone_0":
                    return create("com.pg.oralb.oralbapp.databinding.FragmentSessionSummarySixteenZoneBindingImpl", component, view);
                // fragment_splash and fragment_splash_holiday are two layouts with two binding
                // classes. The choice between them is made when the view is inflated, not here.
                case "layout/fragment_splash_0":
                    return create("com.pg.oralb.oralbapp.databinding.FragmentSplashBindingImpl", component, view);
                case "layout/fragment_splash_holiday_0":
                    return create("com.pg.oralb.oralbapp.databinding.FragmentSplashHolidayBindingImpl", component, view);
                case "layout/fragment_terms_and_data_use_0":
                    return create("com.pg.oralb.oralbapp.databinding.FragmentTermsAndDataUseBindingImpl", component, view);
                case "layout/fragment_test_bluetooth_0":
                    return create("com.pg.oralb.oralbapp.databinding.FragmentTestBluetoothBindingImpl", component, view);
                case "layout/fragment_trophy_unlocked_0":
                    return create("com.pg.oralb.oralbapp.databinding.FragmentTrophyUnlockedBindingImpl", component, view);
                case "layout/history_insights_info_card_0":
                    return create("com.pg.oralb.oralbapp.databinding.HistoryInsightsInfoCardBindingImpl", component, view);
                case "layout/history_insights_row_0":
                    return create("com.pg.oralb.oralbapp.databinding.HistoryInsightsRowBindingImpl", component, view);
                case "layout/history_tab_footer_0":
                    return create("com.pg.oralb.oralbapp.databinding.HistoryTabFooterBindingImpl", component, view);
                case "layout/history_tab_header_0":
                    return create("com.pg.oralb.oralbapp.databinding.HistoryTabHeaderBindingImpl", component, view);
                case "layout/insight_chart_trend_component_0":
                    return create("com.pg.oralb.oralbapp.databinding.InsightChartTrendComponentBindingImpl", component, view);
                case "layout/insight_date_range_layout_0":
                    return create("com.pg.oralb.oralbapp.databinding.InsightDateRangeLayoutBindingImpl", component, view);
                case "layout/insight_statistic_0":
                    return create("com.pg.oralb.oralbapp.databinding.InsightStatisticBindingImpl", component, view);
                case "layout/item_self_assessment_0":
                    return create("com.pg.oralb.oralbapp.databinding.ItemSelfAssessmentBindingImpl", component, view);
                case "layout/journey_routine_cleaning_modes_0":
                    return create("com.pg.oralb.oralbapp.databinding.JourneyRoutineCleaningModesBindingImpl", component, view);
                case "layout/journey_routine_evening_0":
                    return create("com.pg.oralb.oralbapp.databinding.JourneyRoutineEveningBindingImpl", component, view);
                case "layout/journey_routine_morning_0":
                    return create("com.pg.oralb.oralbapp.databinding.JourneyRoutineMorningBindingImpl", component, view);
                case "layout/journey_routine_self_assess_0":
                    return create("com.pg.oralb.oralbapp.databinding.JourneyRoutineSelfAssessBindingImpl", component, view);
                // This layout's own name begins with the word layout. Only the "layout/" folder
                // prefix and the "_0" suffix are dropped, so the class is
                // LayoutMedalsWonEmptyStateBindingImpl.
                case "layout/layout_medals_won_empty_state_0":
                    return create("com.pg.oralb.oralbapp.databinding.LayoutMedalsWonEmptyStateBindingImpl", component, view);
                case "layout/locked_banner_dark_0":
                    return create("com.pg.oralb.oralbapp.databinding.LockedBannerDarkBindingImpl", component, view);
                case "layout/login_code_layout_header_0":
                    return create("com.pg.oralb.oralbapp.databinding.LoginCodeLayoutHeaderBindingImpl", component, view);
                case "layout/login_layout_header_0":
                    return create("com.pg.oralb.oralbapp.databinding.LoginLayoutHeaderBindingImpl", component, view);
                case "layout/logo_dynamic_0":
                    return create("com.pg.oralb.oralbapp.databinding.LogoDynamicBindingImpl", component, view);
                case "layout/more_brush_head_tracker_disabled_layout_0":
                    return create("com.pg.oralb.oralbapp.databinding.MoreBrushHeadTrackerDisabledLayoutBindingImpl", component, view);
                case "layout/more_brush_head_tracker_enabled_layout_0":
                    return create("com.pg.oralb.oralbapp.databinding.MoreBrushHeadTrackerEnabledLayoutBindingImpl", component, view);
                case "layout/more_checkbox_item_0":
                    return create("com.pg.oralb.oralbapp.databinding.MoreCheckboxItemBindingImpl", component, view);
                case "layout/more_pacer_visual_item_0":
                    return create("com.pg.oralb.oralbapp.databinding.MorePacerVisualItemBindingImpl", component, view);
                case "layout/ota_layout_header_0":
                    return create("com.pg.oralb.oralbapp.databinding.OtaLayoutHeaderBindingImpl", component, view);
                case "layout/register_code_layout_header_0":
                    return create("com.pg.oralb.oralbapp.databinding.RegisterCodeLayoutHeaderBindingImpl", component, view);
                case "layout/register_layout_header_0":
                    return create("com.pg.oralb.oralbapp.databinding.RegisterLayoutHeaderBindingImpl", component, view);
                case "layout/row_item_account_0":
                    return create("com.pg.oralb.oralbapp.databinding.RowItemAccountBindingImpl", component, view);
                case "layout/row_item_account_condensed_0":
                    return create("com.pg.oralb.oralbapp.databinding.RowItemAccountCondensedBindingImpl", component, view);
                case "layout/row_item_history_0":
                    return create("com.pg.oralb.oralbapp.databinding.RowItemHistoryBindingImpl", component, view);
                case "layout/row_item_history_placeholder_0":
                    return create("com.pg.oralb.oralbapp.databinding.RowItemHistoryPlaceholderBindingImpl", component, view);
                case "layout/row_item_session_date_0":
                    return create("com.pg.oralb.oralbapp.databinding.RowItemSessionDateBindingImpl", component, view);
                // self_access_layout and self_access_live_brushing_layout are compared as whole
                // strings against the self_assessment tags below. Their shared opening letters
                // play no part in the match.
                case "layout/self_access_layout_0":
                    return create("com.pg.oralb.oralbapp.databinding.SelfAccessLayoutBindingImpl", component, view);
                case "layout/self_access_live_brushing_layout_0":
                    return create("com.pg.oralb.oralbapp.databinding.SelfAccessLiveBrushingLayoutBindingImpl", component, view);
                case "layout/self_assessment_0":
                    return create("com.pg.oralb.oralbapp.SelfAssessmentBindingImpl", component, view);
                case "layout/self_assessment_carousel_layout_0":
                    return create("com.pg.oralb.oralbapp.databinding.SelfAssessmentCarouselLayoutBindingImpl", component, view);
                case "layout/self_assessment_seekbar_layout_0":
                    return create("com.pg.oralb.oralbapp.databinding.SelfAssessmentSeekbarLayoutBindingImpl", component, view);
                case "layout/self_assessment_whitening_item_0":
                    return create("com.pg.oralb.oralbapp.databinding.SelfAssessmentWhiteningItemBindingImpl", component, view);
                case "layout/session_summary_additional_routines_0":
                    return create("com.pg.oralb.oralbapp.databinding.SessionSummaryAdditionalRoutinesBindingImpl", component, view);
                case "layout/session_summary_gum_guard_0":
                    return create("com.pg.oralb.oralbapp.databinding.SessionSummaryGumGuardBindingImpl", component, view);
                // session_summary_gum_guard and session_summary_gum_guard_old are both listed,
                // each with its own class. A view tagged with either one binds only to its own
                // class.
                case "layout/session_summary_gum_guard_old_0":
                    return create("com.pg.oralb.oralbapp.databinding.SessionSummaryGumGuardOldBindingImpl", component, view);
                case "layout/session_summary_statistic_0":
                    return create("com.pg.oralb.oralbapp.databinding.SessionSummaryStatisticBindingImpl", component, view);
                case "layout/stargate_session_cta_0":
                    return create("com.pg.oralb.oralbapp.databinding.StargateSessionCtaBindingImpl", component, view);
                case "layout/text_radio_button_0":
                    return create("com.pg.oralb.oralbapp.databinding.TextRadioButtonBindingImpl", component, view);
                case "layout/toolbar_logo_sync_0":
                    return create("com.pg.oralb.oralbapp.databinding.ToolbarLogoSyncBindingImpl", component, view);
                case "layout/toolbar_with_dynamic_logo_0":
                    return create("com.pg.oralb.oralbapp.databinding.ToolbarWithDynamicLogoBindingImpl", component, view);
                // toolbar_with_dynamic_logo_no_tag is a separate layout with its own tag. Like the
                // others here, it gets a binding only because its root carries the tag listed in
                // this case.
                case "layout/toolbar_with_dynamic_logo_no_tag_0":
                    return create("com.pg.oralb.oralbapp.databinding.ToolbarWithDynamicLogoNoTagBindingImpl", component, view);
                case "layout/wifi_error_label_0":
                    return create("com.pg.oralb.oralbapp.databinding.WifiErrorLabelBindingImpl", component, view);
                // The default is reached only after the guard has passed. That happens when
                // getLayoutId knows a tag this switch lacks and returns the requested id, or when
                // the tag is unknown to both switches and layoutId was 0.
                default:
                    // Null here, as for a failed guard, lets the merged mapper try its other
                    // mappers.
                    return null;
            }
        }

        /**
         * Creates the layout's binding class by name, so that the mapper holds every layout while a
         * binding class that is not in the build yet fails only when its own layout is bound.
         */
        private static ViewDataBinding create(String className, DataBindingComponent component, View view) {
            // getDeclaredConstructor looks only at constructors the class declares itself, with
            // exactly the parameter types DataBindingComponent and View in that order. A class
            // without one throws NoSuchMethodException, which the last catch turns into
            // IllegalStateException. Class.forName also initialises the class the first time,
            // running its static initialisers.
            try {
                java.lang.reflect.Constructor<?> constructor =
                        Class.forName(className).getDeclaredConstructor(DataBindingComponent.class, View.class);
                // setAccessible turns off the Java language access check for this constructor. The
                // call below then works whether the constructor is public, package-private or
                // private.
                constructor.setAccessible(true);
                // The component and view are passed unchanged to the binding's constructor. If the
                // named class is not a ViewDataBinding, the cast throws ClassCastException. That
                // exception is not caught by either handler and reaches the caller as is.
                return (ViewDataBinding) constructor.newInstance(component, view);
            } catch (java.lang.reflect.InvocationTargetException e) {
                // InvocationTargetException wraps whatever the binding's constructor threw, so the
                // useful error is its cause. This catch must come before the
                // ReflectiveOperationException one: it is a subclass of that exception, and Java
                // rejects a subclass catch placed after its parent as unreachable.
                Throwable cause = e.getCause();
                // A RuntimeException from the constructor is rethrown unchanged, keeping its type
                // and stack trace for the caller. An Error or a checked exception is wrapped in a
                // new RuntimeException, because the method declares no checked exceptions.
                throw cause instanceof RuntimeException ? (RuntimeException) cause : new RuntimeException(cause);
            } catch (ReflectiveOperationException e) {
                // This handler covers ClassNotFoundException, NoSuchMethodException,
                // IllegalAccessException and InstantiationException; the last is raised when the
                // named class is abstract. The original exception stays attached as the cause, so
                // its detail is kept.
                throw new IllegalStateException("The binding class " + className + " is not in the build", e);
            }
        }

        /** None of the app's layouts has a merge root, so none binds to several views. */
        @Override
        public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
            // Every layout id gets null, including ids listed in the switches. For a bind of
            // several views, the merged mapper therefore moves on to its other mappers.
            return null;
        }

        /**
         * Maps a root tag to its layout resource id, or to 0 when the tag is null or not listed. 0
         * is never a valid resource id, so 0 means not found. getDataBinder's guard depends on
         * this method, so it must hold every tag that switch can build.
         */
        @Override
        public int getLayoutId(String tag) {
            // A null tag gets the same 0 as an unknown tag. Without this check the switch below
            // would throw NullPointerException, since a switch on a null String calls hashCode on
            // it.
            if (tag == null) {
                return 0;
            }
            // Only exact tags match. A tag with another folder prefix, or with a suffix other than
            // _0, falls through to the default. For example, "layout/fragment_login_0" gives
            // R.layout.fragment_login, while "layout/fragment_login_1" gives 0.
            switch (tag) {
                // Each case pairs with the case for the same tag in getDataBinder. If the two
                // drift apart, the guard there either refuses a layout it could build, or passes
                // one that its switch lacks, whose default then returns null.
                case "layout/active_goal_cleaning_modes_0":
                    return R.layout.active_goal_cleaning_modes;
                case "layout/active_goal_evening_0":
                    return R.layout.active_goal_evening;
                case "layout/active_goal_morning_0":
                    return R.layout.active_goal_morning;
                case "layout/active_goal_routines_card_0":
                    return R.layout.active_goal_routines_card;
                case "layout/active_goal_self_assessment_0":
                    return R.layout.active_goal_self_assessment;
                case "layout/active_journey_row_0":
                    return R.layout.active_journey_row;
                case "layout/active_routine_empty_state_0":
                    return R.layout.active_routine_empty_state;
                case "layout/activity_connect_0":
                    return R.layout.activity_connect;
                case "layout/activity_start_0":
                    return R.layout.activity_start;
                case "layout/brush_head_detail_header_0":
                    return R.layout.brush_head_detail_header;
                case "layout/brush_head_tracker_card_0":
                    return R.layout.brush_head_tracker_card;
                case "layout/brush_head_tracker_refill_recommendation_0":
                    return R.layout.brush_head_tracker_refill_recommendation;
                case "layout/brush_head_tracker_type_list_basic_0":
                    return R.layout.brush_head_tracker_type_list_basic;
                case "layout/brush_head_tracker_type_list_sonos_0":
                    return R.layout.brush_head_tracker_type_list_sonos;
                case "layout/brushing_stats_progress_bar_layout_0":
                    return R.layout.brushing_stats_progress_bar_layout;
                // card_view and card_view_with_recycler return different ids. Without exact
                // matching, the guard in getDataBinder could not tell which of the two a view came
                // from.
                case "layout/card_view_0":
                    return R.layout.card_view;
                case "layout/card_view_with_recycler_0":
                    return R.layout.card_view_with_recycler;
                case "layout/challenges_challenge_row_0":
                    return R.layout.challenges_challenge_row;
                case "layout/challenges_journey_row_0":
                    return R.layout.challenges_journey_row;
                case "layout/checkbox_0":
                    return R.layout.checkbox;
                case "layout/component_battery_0":
                    return R.layout.component_battery;
                case "layout/component_battery_percentage_0":
                    return R.layout.component_battery_percentage;
                case "layout/component_brush_head_tracker_setup_floating_next_0":
                    return R.layout.component_brush_head_tracker_setup_floating_next;
                case "layout/component_device_information_0":
                    return R.layout.component_device_information;
                case "layout/component_carousel_card_0":
                    return R.layout.component_carousel_card;
                case "layout/cta_card_layout_0":
                    return R.layout.cta_card_layout;
                case "layout/ddi_calendar_active_0":
                    return R.layout.ddi_calendar_active;
                case "layout/ddi_calendar_overdue_0":
                    return R.layout.ddi_calendar_overdue;
                // The brush head card tags for the active, disabled and setup states each return
                // their own id. A view inflated from one state and checked against another state's
                // id fails the guard.
                case "layout/devices_card_brush_head_active_0":
                    return R.layout.devices_card_brush_head_active;
                case "layout/devices_card_brush_head_disabled_0":
                    return R.layout.devices_card_brush_head_disabled;
                case "layout/devices_card_brush_head_setup_0":
                    return R.layout.devices_card_brush_head_setup;
                case "layout/devices_card_brush_system_0":
                    return R.layout.devices_card_brush_system;
                case "layout/devices_card_brush_system_empty_0":
                    return R.layout.devices_card_brush_system_empty;
                case "layout/devices_card_brush_system_limited_0":
                    return R.layout.devices_card_brush_system_limited;
                case "layout/devices_card_brushing_session_0":
                    return R.layout.devices_card_brushing_session;
                case "layout/devices_radio_button_0":
                    return R.layout.devices_radio_button;
                case "layout/dynamic_brushing_toolbar_0":
                    return R.layout.dynamic_brushing_toolbar;
                case "layout/dynamic_cleaning_mode_badge_0":
                    return R.layout.dynamic_cleaning_mode_badge;
                case "layout/flatswitch_0":
                    return R.layout.flatswitch;
                case "layout/fragment_add_network_0":
                    return R.layout.fragment_add_network;
                case "layout/fragment_add_wifi_0":
                    return R.layout.fragment_add_wifi;
                // fragment_app_feature and fragment_app_features each return their own layout id;
                // the one-letter difference is enough for the exact match.
                case "layout/fragment_app_feature_0":
                    return R.layout.fragment_app_feature;
                case "layout/fragment_app_features_0":
                    return R.layout.fragment_app_features;
                case "layout/fragment_awards_0":
                    return R.layout.fragment_awards;
                case "layout/fragment_benefits_of_stargate_0":
                    return R.layout.fragment_benefits_of_stargate;
                case "layout/fragment_bottom_navigation_0":
                    return R.layout.fragment_bottom_navigation;
                case "layout/fragment_brush_connect_0":
                    return R.layout.fragment_brush_connect;
                case "layout/fragment_brush_head_tracker_connect_0":
                    return R.layout.fragment_brush_head_tracker_connect;
                case "layout/fragment_brush_head_tracker_replacement_info_0":
                    return R.layout.fragment_brush_head_tracker_replacement_info;
                case "layout/fragment_brush_head_tracker_setup_complete_0":
                    return R.layout.fragment_brush_head_tracker_setup_complete;
                case "layout/fragment_brush_head_tracker_setup_intro_0":
                    return R.layout.fragment_brush_head_tracker_setup_intro;
                case "layout/fragment_brush_head_tracker_setup_not_listed_0":
                    return R.layout.fragment_brush_head_tracker_setup_not_listed;
                case "layout/fragment_brush_head_tracker_setup_set_age_0":
                    return R.layout.fragment_brush_head_tracker_setup_set_age;
                case "layout/fragment_brush_head_tracker_setup_summary_0":
                    return R.layout.fragment_brush_head_tracker_setup_summary;
                case "layout/fragment_brush_head_tracker_setup_sync_0":
                    return R.layout.fragment_brush_head_tracker_setup_sync;
                case "layout/fragment_brush_head_tracker_setup_type_0":
                    return R.layout.fragment_brush_head_tracker_setup_type;
                case "layout/fragment_brushing_summary_progress_timer_0":
                    return R.layout.fragment_brushing_summary_progress_timer;
                case "layout/fragment_brushing_summary_six_zone_0":
                    return R.layout.fragment_brushing_summary_six_zone;
                case "layout/fragment_brushing_summary_sixteen_zone_0":
                    return R.layout.fragment_brushing_summary_sixteen_zone;
                case "layout/fragment_brushing_tutorial_0":
                    return R.layout.fragment_brushing_tutorial;
                case "layout/fragment_challenge_intro_0":
                    return R.layout.fragment_challenge_intro;
                case "layout/fragment_challenge_requirements_0":
                    return R.layout.fragment_challenge_requirements;
                case "layout/fragment_challenge_setup_confirmation_0":
                    return R.layout.fragment_challenge_setup_confirmation;
                case "layout/fragment_dev_calibration_data_0":
                    return R.layout.fragment_dev_calibration_data;
                // fragment_devices and the fragment_devices_ tags return separate ids. A view's
                // tag is compared in full, so the longer tags never resolve to
                // R.layout.fragment_devices.
                case "layout/fragment_devices_0":
                    return R.layout.fragment_devices;
                case "layout/fragment_devices_brush_connect_0":
                    return R.layout.fragment_devices_brush_connect;
                case "layout/fragment_devices_brush_details_0":
                    return R.layout.fragment_devices_brush_details;
                case "layout/fragment_devices_charger_details_0":
                    return R.layout.fragment_devices_charger_details;
                case "layout/fragment_devices_preferences_0":
                    return R.layout.fragment_devices_preferences;
                case "layout/fragment_devices_charger_feedback_0":
                    return R.layout.fragment_devices_charger_feedback;
                case "layout/fragment_devices_remove_system_0":
                    return R.layout.fragment_devices_remove_system;
                case "layout/fragment_devices_wifi_networks_0":
                    return R.layout.fragment_devices_wifi_networks;
                case "layout/fragment_enable_location_0":
                    return R.layout.fragment_enable_location;
                case "layout/fragment_forgot_password_code_0":
                    return R.layout.fragment_forgot_password_code;
                case "layout/fragment_forgot_password_email_0":
                    return R.layout.fragment_forgot_password_email;
                // The two generate brushing session tags, one singular and one plural, return
                // different ids. This keeps the guard from binding a single-session view with the
                // plural layout's id.
                case "layout/fragment_generate_brushing_session_0":
                    return R.layout.fragment_generate_brushing_session;
                case "layout/fragment_generate_brushing_sessions_0":
                    return R.layout.fragment_generate_brushing_sessions;
                case "layout/fragment_generate_six_zone_brushing_session_0":
                    return R.layout.fragment_generate_six_zone_brushing_session;
                case "layout/fragment_generate_sixteen_zone_brushing_session_0":
                    return R.layout.fragment_generate_sixteen_zone_brushing_session;
                case "layout/fragment_generate_timer_brushing_session_0":
                    return R.layout.fragment_generate_timer_brushing_session;
                case "layout/fragment_goals_0":
                    return R.layout.fragment_goals;
                case "layout/fragment_goals_view_pager_0":
                    return R.layout.fragment_goals_view_pager;
                case "layout/fragment_history_0":
                    return R.layout.fragment_history;
                case "layout/fragment_history_graph_more_info_0":
                    return R.layout.fragment_history_graph_more_info;
                // "layout/fragment_home_0" gives R.layout.fragment_home. Any longer fragment_home_
                // tag gives its own id, never this one.
                case "layout/fragment_home_0":
                    return R.layout.fragment_home;
                case "layout/fragment_home_challenge_0":
                    return R.layout.fragment_home_challenge;
                case "layout/fragment_home_dentition_six_zone_coverage_0":
                    return R.layout.fragment_home_dentition_six_zone_coverage;
                case "layout/fragment_home_dentition_six_zone_pressure_0":
                    return R.layout.fragment_home_dentition_six_zone_pressure;
                case "layout/fragment_home_dentition_sixteen_zone_coverage_0":
                    return R.layout.fragment_home_dentition_sixteen_zone_coverage;
                case "layout/fragment_home_dentition_sixteen_zone_pressure_0":
                    return R.layout.fragment_home_dentition_sixteen_zone_pressure;
                case "layout/fragment_home_education_0":
                    return R.layout.fragment_home_education;
                case "layout/fragment_home_journey_0":
                    return R.layout.fragment_home_journey;
                case "layout/fragment_home_journey_empty_state_0":
                    return R.layout.fragment_home_journey_empty_state;
                case "layout/fragment_home_progress_timer_0":
                    return R.layout.fragment_home_progress_timer;
                case "layout/fragment_home_tutorial_0":
                    return R.layout.fragment_home_tutorial;
                case "layout/fragment_home_zero_state_0":
                    return R.layout.fragment_home_zero_state;
                case "layout/fragment_insight_brush_time_0":
                    return R.layout.fragment_insight_brush_time;
                case "layout/fragment_insight_coverage_0":
                    return R.layout.fragment_insight_coverage;
                case "layout/fragment_insight_coverage_six_zone_dentition_0":
                    return R.layout.fragment_insight_coverage_six_zone_dentition;
                case "layout/fragment_insight_coverage_sixteen_zone_dentition_0":
                    return R.layout.fragment_insight_coverage_sixteen_zone_dentition;
                case "layout/fragment_insight_gum_guard_0":
                    return R.layout.fragment_insight_gum_guard;
                case "layout/fragment_insight_pressure_0":
                    return R.layout.fragment_insight_pressure;
                case "layout/fragment_insight_pressure_six_zone_0":
                    return R.layout.fragment_insight_pressure_six_zone;
                case "layout/fragment_insight_pressure_sixteen_zone_0":
                    return R.layout.fragment_insight_pressure_sixteen_zone;
                case "layout/fragment_insight_pressure_time_0":
                    return R.layout.fragment_insight_pressure_time;
                case "layout/fragment_insight_routine_floss_0":
                    return R.layout.fragment_insight_routine_floss;
                case "layout/fragment_insight_routine_layout_0":
                    return R.layout.fragment_insight_routine_layout;
                case "layout/fragment_insight_routine_rinse_0":
                    return R.layout.fragment_insight_routine_rinse;
                case "layout/fragment_insight_routine_tongue_0":
                    return R.layout.fragment_insight_routine_tongue;
                case "layout/fragment_insight_routines_0":
                    return R.layout.fragment_insight_routines;
                case "layout/fragment_journey_question_0":
                    return R.layout.fragment_journey_question;
                case "layout/fragment_journey_routine_0":
                    return R.layout.fragment_journey_routine;
                case "layout/fragment_journey_self_assess_0":
                    return R.layout.fragment_journey_self_assess;
                case "layout/fragment_journey_setup_0":
                    return R.layout.fragment_journey_setup;
                case "layout/fragment_journey_setup_complete_0":
                    return R.layout.fragment_journey_setup_complete;
                case "layout/fragment_journey_splash_0":
                    return R.layout.fragment_journey_splash;
                case "layout/fragment_library_error_page_0":
                    return R.layout.fragment_library_error_page;
                case "layout/fragment_library_final_page_0":
                    return R.layout.fragment_library_final_page;
                case "layout/fragment_library_menu_0":
                    return R.layout.fragment_library_menu;
                case "layout/fragment_library_quick_guide_0":
                    return R.layout.fragment_library_quick_guide;
                case "layout/fragment_library_quick_guide_page_0":
                    return R.layout.fragment_library_quick_guide_page;
                case "layout/fragment_live_brushing_0":
                    return R.layout.fragment_live_brushing;
                case "layout/fragment_live_brushing_manual_timer_0":
                    return R.layout.fragment_live_brushing_manual_timer;
                case "layout/fragment_live_brushing_position_detection_0":
                    return R.layout.fragment_live_brushing_position_detection;
                case "layout/fragment_live_brushing_self_assess_0":
                    return R.layout.fragment_live_brushing_self_assess;
                case "layout/fragment_live_brushing_timer_0":
                    return R.layout.fragment_live_brushing_timer;
                // fragment_login and fragment_login_code are separate entries, and each id is
                // returned only for its own full tag.
                case "layout/fragment_login_0":
                    return R.layout.fragment_login;
                case "layout/fragment_login_code_0":
                    return R.layout.fragment_login_code;
                case "layout/fragment_medals_won_0":
                    return R.layout.fragment_medals_won;
                case "layout/fragment_medals_won_journey_0":
                    return R.layout.fragment_medals_won_journey;
                case "layout/fragment_medals_won_session_0":
                    return R.layout.fragment_medals_won_session;
                case "layout/fragment_more_0":
                    return R.layout.fragment_more;
                case "layout/fragment_more_account_code_0":
                    return R.layout.fragment_more_account_code;
                case "layout/fragment_more_account_edit_0":
                    return R.layout.fragment_more_account_edit;
                case "layout/fragment_more_app_privacy_settings_0":
                    return R.layout.fragment_more_app_privacy_settings;
                case "layout/fragment_more_brush_head_tracker_0":
                    return R.layout.fragment_more_brush_head_tracker;
                case "layout/fragment_more_change_password_0":
                    return R.layout.fragment_more_change_password;
                case "layout/fragment_more_dashboard_0":
                    return R.layout.fragment_more_dashboard;
                case "layout/fragment_more_dev_0":
                    return R.layout.fragment_more_dev;
                case "layout/fragment_more_language_0":
                    return R.layout.fragment_more_language;
                case "layout/fragment_more_legal_markdown_0":
                    return R.layout.fragment_more_legal_markdown;
                case "layout/fragment_more_notifications_0":
                    return R.layout.fragment_more_notifications;
                case "layout/fragment_more_ota_0":
                    return R.layout.fragment_more_ota;
                case "layout/fragment_more_terms_of_use_0":
                    return R.layout.fragment_more_terms_of_use;
                case "layout/fragment_more_whats_new_0":
                    return R.layout.fragment_more_whats_new;
                case "layout/fragment_more_whats_new_list_0":
                    return R.layout.fragment_more_whats_new_list;
                case "layout/fragment_more_your_account_0":
                    return R.layout.fragment_more_your_account;
                // fragment_ota and fragment_more_ota return different ids. The only thing that
                // links a tag to an id is the case written for it.
                case "layout/fragment_ota_0":
                    return R.layout.fragment_ota;
                case "layout/fragment_permission_0":
                    return R.layout.fragment_permission;
                case "layout/fragment_quick_guide_0":
                    return R.layout.fragment_quick_guide;
                case "layout/fragment_quick_guide_page_0":
                    return R.layout.fragment_quick_guide_page;
                case "layout/fragment_register_0":
                    return R.layout.fragment_register;
                case "layout/fragment_register_code_0":
                    return R.layout.fragment_register_code;
                case "layout/fragment_register_password_0":
                    return R.layout.fragment_register_password;
                case "layout/fragment_reminder_floss_0":
                    return R.layout.fragment_reminder_floss;
                case "layout/fragment_reminder_rinse_0":
                    return R.layout.fragment_reminder_rinse;
                case "layout/fragment_reminder_tongue_clean_0":
                    return R.layout.fragment_reminder_tongue_clean;
                case "layout/fragment_session_summary_progress_timer_0":
                    return R.layout.fragment_session_summary_progress_timer;
                case "layout/fragment_session_summary_six_zone_0":
                    return R.layout.fragment_session_summary_six_zone;
                case "layout/fragment_session_summary_sixteen_zone_0":
                    return R.layout.fragment_session_summary_sixteen_zone;
                // fragment_splash and fragment_splash_holiday resolve to separate ids, matching
                // the two classes chosen in getDataBinder.
                case "layout/fragment_splash_0":
                    return R.layout.fragment_splash;
                case "layout/fragment_splash_holiday_0":
                    return R.layout.fragment_splash_holiday;
                case "layout/fragment_terms_and_data_use_0":
                    return R.layout.fragment_terms_and_data_use;
                case "layout/fragment_test_bluetooth_0":
                    return R.layout.fragment_test_bluetooth;
                case "layout/fragment_trophy_unlocked_0":
                    return R.layout.fragment_trophy_unlocked;
                case "layout/history_insights_info_card_0":
                    return R.layout.history_insights_info_card;
                case "layout/history_insights_row_0":
                    return R.layout.history_insights_row;
                case "layout/history_tab_footer_0":
                    return R.layout.history_tab_footer;
                case "layout/history_tab_header_0":
                    return R.layout.history_tab_header;
                case "layout/insight_chart_trend_component_0":
                    return R.layout.insight_chart_trend_component;
                case "layout/insight_date_range_layout_0":
                    return R.layout.insight_date_range_layout;
                case "layout/insight_statistic_0":
                    return R.layout.insight_statistic;
                case "layout/item_self_assessment_0":
                    return R.layout.item_self_assessment;
                case "layout/journey_routine_cleaning_modes_0":
                    return R.layout.journey_routine_cleaning_modes;
                case "layout/journey_routine_evening_0":
                    return R.layout.journey_routine_evening;
                case "layout/journey_routine_morning_0":
                    return R.layout.journey_routine_morning;
                case "layout/journey_routine_self_assess_0":
                    return R.layout.journey_routine_self_assess;
                // The layout's own name starts with layout, so the tag is
                // "layout/layout_medals_won_empty_state_0". The constant is still
                // R.layout.layout_medals_won_empty_state.
                case "layout/layout_medals_won_empty_state_0":
                    return R.layout.layout_medals_won_empty_state;
                case "layout/locked_banner_dark_0":
                    return R.layout.locked_banner_dark;
                case "layout/login_code_layout_header_0":
                    return R.layout.login_code_layout_header;
                case "layout/login_layout_header_0":
                    return R.layout.login_layout_header;
                case "layout/logo_dynamic_0":
                    return R.layout.logo_dynamic;
                case "layout/more_brush_head_tracker_disabled_layout_0":
                    return R.layout.more_brush_head_tracker_disabled_layout;
                case "layout/more_brush_head_tracker_enabled_layout_0":
                    return R.layout.more_brush_head_tracker_enabled_layout;
                case "layout/more_checkbox_item_0":
                    return R.layout.more_checkbox_item;
                case "layout/more_pacer_visual_item_0":
                    return R.layout.more_pacer_visual_item;
                case "layout/ota_layout_header_0":
                    return R.layout.ota_layout_header;
                case "layout/register_code_layout_header_0":
                    return R.layout.register_code_layout_header;
                case "layout/register_layout_header_0":
                    return R.layout.register_layout_header;
                case "layout/row_item_account_0":
                    return R.layout.row_item_account;
                case "layout/row_item_account_condensed_0":
                    return R.layout.row_item_account_condensed;
                case "layout/row_item_history_0":
                    return R.layout.row_item_history;
                case "layout/row_item_history_placeholder_0":
                    return R.layout.row_item_history_placeholder;
                case "layout/row_item_session_date_0":
                    return R.layout.row_item_session_date;
                case "layout/self_access_layout_0":
                    return R.layout.self_access_layout;
                case "layout/self_access_live_brushing_layout_0":
                    return R.layout.self_access_live_brushing_layout;
                case "layout/self_assessment_0":
                    return R.layout.self_assessment;
                case "layout/self_assessment_carousel_layout_0":
                    return R.layout.self_assessment_carousel_layout;
                case "layout/self_assessment_seekbar_layout_0":
                    return R.layout.self_assessment_seekbar_layout;
                case "layout/self_assessment_whitening_item_0":
                    return R.layout.self_assessment_whitening_item;
                case "layout/session_summary_additional_routines_0":
                    return R.layout.session_summary_additional_routines;
                case "layout/session_summary_gum_guard_0":
                    return R.layout.session_summary_gum_guard;
                // session_summary_gum_guard_old has its own id, separate from
                // session_summary_gum_guard. Both ids must stay listed for the guard to accept
                // either view.
                case "layout/session_summary_gum_guard_old_0":
                    return R.layout.session_summary_gum_guard_old;
                case "layout/session_summary_statistic_0":
                    return R.layout.session_summary_statistic;
                case "layout/stargate_session_cta_0":
                    return R.layout.stargate_session_cta;
                case "layout/text_radio_button_0":
                    return R.layout.text_radio_button;
                case "layout/toolbar_logo_sync_0":
                    return R.layout.toolbar_logo_sync;
                case "layout/toolbar_with_dynamic_logo_0":
                    return R.layout.toolbar_with_dynamic_logo;
                // toolbar_with_dynamic_logo_no_tag and toolbar_with_dynamic_logo map to different
                // ids, each only for its own full tag.
                case "layout/toolbar_with_dynamic_logo_no_tag_0":
                    return R.layout.toolbar_with_dynamic_logo_no_tag;
                case "layout/wifi_error_label_0":
                    return R.layout.wifi_error_label;
                // An unlisted tag gets 0, the same as null. In getDataBinder that 0 fails against
                // any real layout id, so the view is refused.
                default:
                    return 0;
            }
        }

        /**
         * Turns a binding property id into its name by looking it up in BR_NAMES.
         */
        @Override
        public String convertBrIdToString(int id) {
            // SparseArray.get returns null for an id that was never put. An id from another
            // module's BR class therefore gives null rather than an exception.
            return BR_NAMES.get(id);
        }

        /**
         * The list returned here is how the merged mapper reaches the base adapters mapper,
         * because addMapper walks each mapper's dependencies after adding it.
         */
        @Override
        public List<DataBinderMapper> collectDependencies() {
            // A capacity of 1 fits the single dependency added below.
            List<DataBinderMapper> result = new ArrayList<>(1);
            // A new base adapters mapper is built on each call. If a mapper of that class is
            // already present, the merged mapper's addMapper skips it, so repeated calls do not
            // duplicate it.
            result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
            // The unmodifiable wrapper lets callers iterate the list, but add or remove on it
            // throws UnsupportedOperationException.
            return Collections.unmodifiableList(result);
        }

        /**
         * Filled once during AppMapper's static initialisation and only read afterwards. Java
         * completes class initialisation before other threads can use the class, so every read
         * sees the full table. SparseArray keys on int directly, without boxing each id.
         */
        private static final SparseArray<String> BR_NAMES = new SparseArray<>();

        static {
            // Each put keys the name by the value of a BR constant. SparseArray keeps one entry
            // per key, so if two constants had the same value the later put would replace the
            // earlier name. Each string is the field name spelled out, so renaming a BR field
            // means changing both halves of its line.
            BR_NAMES.put(com.pg.oralb.oralbapp.BR._all, "_all");
            BR_NAMES.put(com.pg.oralb.oralbapp.BR.forcedExpiration, "forcedExpiration");
            BR_NAMES.put(com.pg.oralb.oralbapp.BR.pageNumber, "pageNumber");
            BR_NAMES.put(com.pg.oralb.oralbapp.BR.title, "title");
            BR_NAMES.put(com.pg.oralb.oralbapp.BR.subtitle, "subtitle");
            BR_NAMES.put(com.pg.oralb.oralbapp.BR.description, "description");
            BR_NAMES.put(com.pg.oralb.oralbapp.BR.imageRes, "imageRes");
            BR_NAMES.put(com.pg.oralb.oralbapp.BR.calendarDays, "calendarDays");
        }
    }
}
