/*
 * Holds integer identifiers for string resources as public static final int fields, with no
 * methods, no instance state and nothing that runs. Each value is a compile-time constant, so a
 * class that reads one has the number copied into it when that class is compiled. A class built
 * against an older set of values keeps the old numbers until it is rebuilt as well. The values
 * rise by exactly one from each field to the next, in the order the names sort as text. Callers
 * should name a field and never hard-code its number, because a number only stays right while this
 * class and its callers are compiled together.
 */
package com.pg.oralb.oralbapp;

// String resource identifiers, covering the text used for MVP2 goals, Oral-B device names,
// OTA updates, brushing feedback, notifications and onboarding.
public final class R$string {
    /**
     * The lowest value here, 0x7f1307f1; every later field adds one. For example, the next field,
     * mvp2_goals_reward_earned_description, is 0x7f1307f2, and the last field is 0x7f13092a. The
     * difference, 0x92a minus 0x7f1, is 0x139, or 313, which fits exactly 314 fields with no gaps
     * and no repeats.
     */
    public static final int mvp2_goals_power_up_survey_url = 0x7f1307f1;
    public static final int mvp2_goals_reward_earned_description = 0x7f1307f2;
    public static final int mvp2_goals_reward_earned_information = 0x7f1307f3;
    /**
     * The _no_coupon name comes right after the shorter name it extends because a name sorts
     * before any longer name that starts with it. The same rule places each _basic, _hint and
     * _v005 variant below directly after its base name.
     */
    public static final int mvp2_goals_reward_earned_information_no_coupon = 0x7f1307f4;
    public static final int mvp2_goals_reward_empty_description = 0x7f1307f5;
    public static final int mvp2_goals_reward_empty_label_suffix = 0x7f1307f6;
    public static final int mvp2_goals_reward_final_level_label = 0x7f1307f7;
    public static final int mvp2_goals_reward_label_prefix = 0x7f1307f8;
    /**
     * These three have single-digit suffixes, so text order and number order agree and place_1
     * through place_3 run 0x7f1307f9, 0x7f1307fa and 0x7f1307fb. This does not hold where a group
     * goes past nine, as in the power_up_challenge group further down.
     */
    public static final int mvp2_reward_place_1 = 0x7f1307f9;
    public static final int mvp2_reward_place_2 = 0x7f1307fa;
    public static final int mvp2_reward_place_3 = 0x7f1307fb;
    /**
     * Short generic names such as name, none, not_set and outside are ordinary fields like the
     * rest. Renaming or removing any field makes every reference to it fail at compile time
     * instead of at run time.
     */
    public static final int name = 0x7f1307fc;
    public static final int name_brush = 0x7f1307fd;
    public static final int name_brush_hint = 0x7f1307fe;
    public static final int nav_app_bar_navigate_up_description = 0x7f1307ff;
    /**
     * The step from 0x7f1307ff on the line above to 0x7f130800 here is a plain carry in the hex
     * digits. The one-per-field increase continues across it with no skipped value.
     */
    public static final int nav_app_bar_open_drawer_description = 0x7f130800;
    public static final int nav_rail_collapsed_a11y_label = 0x7f130801;
    public static final int nav_rail_expanded_a11y_label = 0x7f130802;
    public static final int navigation_menu = 0x7f130803;
    public static final int need_account_title = 0x7f130804;
    public static final int new_brush_modal_description = 0x7f130805;
    public static final int new_brush_modal_title = 0x7f130806;
    public static final int new_firmware_available_description = 0x7f130807;
    public static final int new_firmware_available_title = 0x7f130808;
    public static final int no_brush_button = 0x7f130809;
    public static final int no_brush_connected = 0x7f13080a;
    public static final int no_corners_rounded = 0x7f13080b;
    public static final int no_medals_won_paragraph_text = 0x7f13080c;
    public static final int no_provider_toast = 0x7f13080d;
    public static final int no_time_representation = 0x7f13080e;
    public static final int none = 0x7f13080f;
    public static final int not_connected_to_device = 0x7f130810;
    public static final int not_selected = 0x7f130811;
    public static final int not_set = 0x7f130812;
    public static final int notification_description_challenges = 0x7f130813;
    /**
     * The int held by each notification_id_* field identifies a string resource, like every other
     * field here. Whatever text that resource holds is a separate value, read at run time, and is
     * not this number.
     */
    public static final int notification_id_brush_head_refill_reminder_vneg1 = 0x7f130814;
    public static final int notification_id_challenges = 0x7f130815;
    public static final int notification_id_challenges_vneg1 = 0x7f130816;
    public static final int notification_settings_body = 0x7f130817;
    public static final int notification_settings_not_enabled_title = 0x7f130818;
    public static final int notification_settings_reminder_allowed = 0x7f130819;
    public static final int notification_settings_reminder_default_button_copy = 0x7f13081a;
    public static final int notification_settings_reminder_title = 0x7f13081b;
    /**
     * Names that spell out numbers in words sort by the letters of the word. Where a group has
     * several, its ids follow alphabetical order, not numeric order.
     */
    public static final int notification_title_thirty_day = 0x7f13081c;
    public static final int notifications_content_description = 0x7f13081d;
    public static final int notifications_content_title = 0x7f13081e;
    public static final int notifications_gum_bleeding_description = 0x7f13081f;
    public static final int notifications_gum_bleeding_title = 0x7f130820;
    public static final int okta_verify_email_back_to_login = 0x7f130821;
    public static final int okta_verify_email_body = 0x7f130822;
    public static final int okta_verify_email_title = 0x7f130823;
    public static final int onboarding_add_wifi_button_add_different_network = 0x7f130824;
    public static final int onboarding_add_wifi_button_continue = 0x7f130825;
    public static final int onboarding_add_wifi_error_incorrect_password = 0x7f130826;
    public static final int onboarding_add_wifi_error_network_not_found = 0x7f130827;
    /**
     * turnoff1 and turnoff2 differ only in a single trailing digit, so their ids are consecutive,
     * 0x7f130828 then 0x7f130829, in numeric order.
     */
    public static final int oobe_connect_postpairing_turnoff1_description = 0x7f130828;
    public static final int oobe_connect_postpairing_turnoff2_description = 0x7f130829;
    public static final int oobe_connect_preparing_description = 0x7f13082a;
    public static final int oobe_device_connect_charger_authorize_reset_description = 0x7f13082b;
    public static final int oobe_device_connect_charger_found_description = 0x7f13082c;
    public static final int oobe_device_connect_charger_found_reset_description = 0x7f13082d;
    public static final int oobe_device_connect_charger_found_title = 0x7f13082e;
    public static final int oobe_device_connect_charger_invalid_code_description = 0x7f13082f;
    public static final int oobe_device_connect_charger_invalid_code_title = 0x7f130830;
    public static final int oobe_device_connect_charger_reset_description = 0x7f130831;
    public static final int oobe_device_connect_charger_reset_title = 0x7f130832;
    public static final int oobe_device_connect_charger_resetting_description = 0x7f130833;
    public static final int oobe_device_connect_error_brush_found = 0x7f130834;
    public static final int oobe_device_connect_error_charger_found = 0x7f130835;
    /**
     * Long identifiers are legal in Java, and the length of a name has no effect on its value.
     * Only the sort position fixes the number, so this entry sits between the error_charger_found
     * and dismiss_button_text entries at 0x7f130836.
     */
    public static final int oobe_device_connect_state_error_brush_pairing_interrupted = 0x7f130836;
    public static final int oobe_device_connect_state_error_pairing_io_sense_dismiss_button_text = 0x7f130837;
    public static final int oobe_device_connect_state_error_pairing_io_sense_tip1_description = 0x7f130838;
    public static final int oobe_device_connect_state_error_pairing_io_sense_tip1_title = 0x7f130839;
    public static final int oobe_device_connect_state_error_pairing_io_sense_tip2_description = 0x7f13083a;
    public static final int oobe_device_connect_state_error_pairing_io_sense_tip2_title = 0x7f13083b;
    public static final int oobe_device_connect_state_error_pairing_io_sense_tip_android_description = 0x7f13083c;
    public static final int oobe_device_connect_state_error_pairing_io_sense_tip_android_title = 0x7f13083d;
    public static final int oobe_device_connect_state_error_pairing_troubleshooting_help = 0x7f13083e;
    public static final int oobe_quick_guide_one_device_at_a_time_body = 0x7f13083f;
    public static final int oobe_quick_guide_one_device_at_a_time_title = 0x7f130840;
    public static final int oobe_registration_account_details_continue = 0x7f130841;
    public static final int oobe_registration_account_details_description = 0x7f130842;
    public static final int oobe_registration_account_details_subtitle = 0x7f130843;
    public static final int oobe_registration_account_details_terms_required_label = 0x7f130844;
    public static final int oobe_registration_account_details_terms_title = 0x7f130845;
    public static final int oobe_registration_account_details_title = 0x7f130846;
    public static final int oobe_verify_email_code_confirm_description = 0x7f130847;
    public static final int oobe_verify_email_code_info_description = 0x7f130848;
    public static final int oobe_verify_email_code_info_title = 0x7f130849;
    public static final int oobe_welcome_button = 0x7f13084a;
    public static final int oobe_welcome_description = 0x7f13084b;
    public static final int oobe_welcome_title = 0x7f13084c;
    /**
     * Digits inside an identifier are part of the name and play no role in computing anything.
     * This field is simply 0x7f13084d, one above oobe_welcome_title.
     */
    public static final int oobe_wifi_setup_2_4ghz_network_tip_body = 0x7f13084d;
    public static final int oobe_wifi_setup_2_4ghz_network_tip_title = 0x7f13084e;
    public static final int oobe_wifi_setup_state_inform_cant_find_network_title = 0x7f13084f;
    public static final int oobe_wifi_setup_state_inform_wpa3_compatability_body = 0x7f130850;
    public static final int oobe_wifi_setup_state_inform_wpa3_compatibility_dismiss_button = 0x7f130851;
    public static final int oobe_wifi_setup_state_inform_wpa3_compatibility_title = 0x7f130852;
    public static final int oobe_wifi_setup_state_inform_wpa3_not_supported_dialog_text = 0x7f130853;
    /**
     * These device-list names are separate entries with their own ids, 0x7f130854 through
     * 0x7f130858. Code that picks one by device must map to the field name, since the ids carry no
     * device information.
     */
    public static final int oral_b_brush_device_list_name = 0x7f130854;
    public static final int oral_b_io_10_na_device_list_name = 0x7f130855;
    public static final int oral_b_io_device_list_name = 0x7f130856;
    public static final int oral_b_io_number_device_list_name = 0x7f130857;
    public static final int oral_b_sense_device_list_name = 0x7f130858;
    public static final int oralb_app_url = 0x7f130859;
    public static final int oralb_logo = 0x7f13085a;
    public static final int oralb_url = 0x7f13085b;
    public static final int oralb_us_url = 0x7f13085c;
    public static final int ortho_carousel_progress_complete = 0x7f13085d;
    public static final int ota_2nd_controller_title = 0x7f13085e;
    public static final int ota_ble_protocol_title = 0x7f13085f;
    public static final int ota_bootloader_title = 0x7f130860;
    public static final int ota_device_country_title = 0x7f130861;
    public static final int ota_device_type_title = 0x7f130862;
    public static final int ota_download_title = 0x7f130863;
    public static final int ota_file_no_space_left_on_device_description = 0x7f130864;
    public static final int ota_file_no_space_left_on_device_title = 0x7f130865;
    public static final int ota_firmware_check_title = 0x7f130866;
    /**
     * The china_ entries sort ahead of the spelled-number firmware paths because 'c' comes before
     * 'e'. Their four-digit suffixes then sort as text: 0031, 0032, 0034, 0035 and 0071 take
     * 0x7f130867 to 0x7f13086b in that order.
     */
    public static final int ota_firmware_path_china_0031 = 0x7f130867;
    public static final int ota_firmware_path_china_0032 = 0x7f130868;
    public static final int ota_firmware_path_china_0034 = 0x7f130869;
    public static final int ota_firmware_path_china_0035 = 0x7f13086a;
    public static final int ota_firmware_path_china_0071 = 0x7f13086b;
    /**
     * The ten spelled-number paths follow alphabetical order: eight, five, four, nine, one, seven,
     * six, ten, three, two. So ota_firmware_path_eight is 0x7f13086c and ota_firmware_path_one is
     * 0x7f130870, and ota_firmware_path_two is the highest at 0x7f130875. Stepping from _one to
     * _two by adding one to an id does not work.
     */
    public static final int ota_firmware_path_eight = 0x7f13086c;
    public static final int ota_firmware_path_five = 0x7f13086d;
    public static final int ota_firmware_path_four = 0x7f13086e;
    public static final int ota_firmware_path_nine = 0x7f13086f;
    public static final int ota_firmware_path_one = 0x7f130870;
    public static final int ota_firmware_path_seven = 0x7f130871;
    public static final int ota_firmware_path_six = 0x7f130872;
    public static final int ota_firmware_path_ten = 0x7f130873;
    public static final int ota_firmware_path_three = 0x7f130874;
    public static final int ota_firmware_path_two = 0x7f130875;
    /**
     * ota_firmware_url_choose sorts after every ota_firmware_path_ entry because "url" follows
     * "path". It therefore lands at 0x7f130876, right after ota_firmware_path_two.
     */
    public static final int ota_firmware_url_choose = 0x7f130876;
    public static final int ota_handle_uuid_title = 0x7f130877;
    public static final int ota_hardware_config_title = 0x7f130878;
    public static final int ota_info_failure = 0x7f130879;
    public static final int ota_info_press_power = 0x7f13087a;
    public static final int ota_info_sector_title = 0x7f13087b;
    public static final int ota_info_success = 0x7f13087c;
    /**
     * The _v005 variant is its own resource with its own id, 0x7f13087d, one above
     * ota_info_success. Choosing between the two is up to the caller; nothing here links them.
     */
    public static final int ota_info_success_v005 = 0x7f13087d;
    public static final int ota_info_wait_for_transfer = 0x7f13087e;
    public static final int ota_list_bullet_point_1 = 0x7f13087f;
    public static final int ota_list_bullet_point_2 = 0x7f130880;
    public static final int ota_media_content_title = 0x7f130881;
    public static final int ota_memory_map_title = 0x7f130882;
    public static final int ota_new_firmware_description = 0x7f130883;
    public static final int ota_new_firmware_title = 0x7f130884;
    /**
     * As with ota_info_success, each _v005 tooltip comes directly after its base name. The
     * complete pair is 0x7f130885 and 0x7f130886, and the flashing pair is 0x7f130888 and
     * 0x7f130889.
     */
    public static final int ota_new_firmware_tooltip_complete = 0x7f130885;
    public static final int ota_new_firmware_tooltip_complete_v005 = 0x7f130886;
    public static final int ota_new_firmware_tooltip_error = 0x7f130887;
    public static final int ota_new_firmware_tooltip_flashing = 0x7f130888;
    public static final int ota_new_firmware_tooltip_flashing_v005 = 0x7f130889;
    public static final int ota_new_firmware_tooltip_press_power_button = 0x7f13088a;
    public static final int ota_new_firmware_tooltip_upgrading = 0x7f13088b;
    /**
     * The _hint entry comes immediately after its base name at 0x7f13088d. Both are plain string
     * ids; nothing here holds a delay value as a number.
     */
    public static final int ota_payload_delay = 0x7f13088c;
    public static final int ota_payload_delay_hint = 0x7f13088d;
    public static final int ota_pcba_title = 0x7f13088e;
    public static final int ota_software_title = 0x7f13088f;
    public static final int ota_transfer_title = 0x7f130890;
    public static final int ota_update_are_you_sure_description = 0x7f130891;
    public static final int ota_update_are_you_sure_title = 0x7f130892;
    public static final int ota_update_connect_brush_description = 0x7f130893;
    public static final int ota_update_connect_brush_title = 0x7f130894;
    public static final int ota_update_offline_session_sync_description = 0x7f130895;
    public static final int ota_update_offline_session_sync_title = 0x7f130896;
    public static final int ota_update_remind_later_description = 0x7f130897;
    public static final int ota_update_remind_later_title = 0x7f130898;
    public static final int other_network = 0x7f130899;
    public static final int outside = 0x7f13089a;
    /**
     * package_name is a string resource id like the others. Its int value, 0x7f13089b, says
     * nothing about the text stored under that name.
     */
    public static final int package_name = 0x7f13089b;
    public static final int paragraph_brush_score_information = 0x7f13089c;
    public static final int paragraph_brush_time_information = 0x7f13089d;
    public static final int paragraph_brush_time_information_manual = 0x7f13089e;
    public static final int password_field_hint = 0x7f13089f;
    public static final int password_toggle_content_description = 0x7f1308a0;
    public static final int past_brushing_sessions = 0x7f1308a1;
    /**
     * These four path_password_* fields are string resource ids too, at 0x7f1308a2 to 0x7f1308a5.
     * Their contents are defined where the resources are, not here.
     */
    public static final int path_password_eye = 0x7f1308a2;
    public static final int path_password_eye_mask_strike_through = 0x7f1308a3;
    public static final int path_password_eye_mask_visible = 0x7f1308a4;
    public static final int path_password_strike_through = 0x7f1308a5;
    public static final int paused_brushing = 0x7f1308a6;
    public static final int perfect_coverage = 0x7f1308a7;
    public static final int plaque_fighter_carousel_progress_complete = 0x7f1308a8;
    public static final int plaque_fighter_description = 0x7f1308a9;
    public static final int plaque_fighter_subtitle = 0x7f1308aa;
    public static final int plaque_fighter_title = 0x7f1308ab;
    public static final int please_confirm_to_continue = 0x7f1308ac;
    public static final int position_detection_subtitle = 0x7f1308ad;
    public static final int position_detection_title = 0x7f1308ae;
    /**
     * Within each tone group the ordinal words sort alphabetically, so normal_five is 0x7f1308af,
     * normal_one is 0x7f1308b1 and normal_two is 0x7f1308b3. normal_three sits between them at
     * 0x7f1308b2. A caller that rotates through one to five must list the fields by name and not
     * step through the ids.
     */
    public static final int post_brushing_celebration_normal_five = 0x7f1308af;
    public static final int post_brushing_celebration_normal_four = 0x7f1308b0;
    public static final int post_brushing_celebration_normal_one = 0x7f1308b1;
    public static final int post_brushing_celebration_normal_three = 0x7f1308b2;
    public static final int post_brushing_celebration_normal_two = 0x7f1308b3;
    public static final int post_brushing_celebration_strong_five = 0x7f1308b4;
    public static final int post_brushing_celebration_strong_four = 0x7f1308b5;
    public static final int post_brushing_celebration_strong_one = 0x7f1308b6;
    /**
     * Each _basic variant sits directly after its base, which pushes later ordinals up by one.
     * Here strong_three moves to 0x7f1308b8 and strong_two to 0x7f1308ba.
     */
    public static final int post_brushing_celebration_strong_one_basic = 0x7f1308b7;
    public static final int post_brushing_celebration_strong_three = 0x7f1308b8;
    public static final int post_brushing_celebration_strong_three_basic = 0x7f1308b9;
    public static final int post_brushing_celebration_strong_two = 0x7f1308ba;
    public static final int post_brushing_celebration_strong_two_basic = 0x7f1308bb;
    /**
     * The gentle, normal and strong groups do not hold the same number of entries. Here gentle
     * coverage advice has five, normal has four, and strong_10 and strong_50 have four each, so an
     * index shared across tones could step past the end of a smaller group.
     */
    public static final int post_brushing_coverage_advice_gentle_five = 0x7f1308bc;
    public static final int post_brushing_coverage_advice_gentle_four = 0x7f1308bd;
    public static final int post_brushing_coverage_advice_gentle_one = 0x7f1308be;
    public static final int post_brushing_coverage_advice_gentle_three = 0x7f1308bf;
    public static final int post_brushing_coverage_advice_gentle_two = 0x7f1308c0;
    public static final int post_brushing_coverage_advice_normal_four = 0x7f1308c1;
    public static final int post_brushing_coverage_advice_normal_one = 0x7f1308c2;
    public static final int post_brushing_coverage_advice_normal_three = 0x7f1308c3;
    public static final int post_brushing_coverage_advice_normal_two = 0x7f1308c4;
    /**
     * The 10 and 50 in these names are name text only. They sort as characters, so every strong_10
     * entry comes before every strong_50 entry.
     */
    public static final int post_brushing_coverage_advice_strong_10_four = 0x7f1308c5;
    public static final int post_brushing_coverage_advice_strong_10_one = 0x7f1308c6;
    public static final int post_brushing_coverage_advice_strong_10_three = 0x7f1308c7;
    public static final int post_brushing_coverage_advice_strong_10_two = 0x7f1308c8;
    public static final int post_brushing_coverage_advice_strong_50_four = 0x7f1308c9;
    public static final int post_brushing_coverage_advice_strong_50_one = 0x7f1308ca;
    public static final int post_brushing_coverage_advice_strong_50_three = 0x7f1308cb;
    public static final int post_brushing_coverage_advice_strong_50_two = 0x7f1308cc;
    public static final int post_brushing_encouragement_normal_five = 0x7f1308cd;
    public static final int post_brushing_encouragement_normal_four = 0x7f1308ce;
    public static final int post_brushing_encouragement_normal_one = 0x7f1308cf;
    public static final int post_brushing_encouragement_normal_three = 0x7f1308d0;
    public static final int post_brushing_encouragement_normal_two = 0x7f1308d1;
    public static final int post_brushing_encouragement_strong_four = 0x7f1308d2;
    public static final int post_brushing_encouragement_strong_one = 0x7f1308d3;
    public static final int post_brushing_encouragement_strong_three = 0x7f1308d4;
    public static final int post_brushing_encouragement_strong_two = 0x7f1308d5;
    public static final int post_brushing_pressure_advice_gentle_four = 0x7f1308d6;
    public static final int post_brushing_pressure_advice_gentle_one = 0x7f1308d7;
    public static final int post_brushing_pressure_advice_gentle_three = 0x7f1308d8;
    public static final int post_brushing_pressure_advice_gentle_two = 0x7f1308d9;
    public static final int post_brushing_pressure_advice_normal_four = 0x7f1308da;
    public static final int post_brushing_pressure_advice_normal_one = 0x7f1308db;
    public static final int post_brushing_pressure_advice_normal_three = 0x7f1308dc;
    public static final int post_brushing_pressure_advice_normal_two = 0x7f1308dd;
    /**
     * The strong pressure advice group has five entries but the gentle and normal groups have
     * four. A selection that takes the count from one group and applies it to another has to allow
     * for this difference.
     */
    public static final int post_brushing_pressure_advice_strong_five = 0x7f1308de;
    public static final int post_brushing_pressure_advice_strong_four = 0x7f1308df;
    public static final int post_brushing_pressure_advice_strong_one = 0x7f1308e0;
    public static final int post_brushing_pressure_advice_strong_three = 0x7f1308e1;
    public static final int post_brushing_pressure_advice_strong_two = 0x7f1308e2;
    /**
     * Each time-advice tone has just two entries, _one and _two, and "one" sorts before "two".
     * Here the ids do follow ordinal order, for example gentle_one 0x7f1308e3 and gentle_two
     * 0x7f1308e4.
     */
    public static final int post_brushing_time_advice_gentle_one = 0x7f1308e3;
    public static final int post_brushing_time_advice_gentle_two = 0x7f1308e4;
    public static final int post_brushing_time_advice_normal_one = 0x7f1308e5;
    public static final int post_brushing_time_advice_normal_two = 0x7f1308e6;
    public static final int post_brushing_time_advice_strong_one = 0x7f1308e7;
    public static final int post_brushing_time_advice_strong_two = 0x7f1308e8;
    /**
     * The two criteria ids are consecutive, 0x7f1308e9 and 0x7f1308ea, even though their suffixes
     * jump from 1 to 3. The value tracks position in sort order, not the number in the name.
     */
    public static final int power_habits_challenge_criteria_1 = 0x7f1308e9;
    public static final int power_habits_challenge_criteria_3 = 0x7f1308ea;
    /**
     * Suffix 10 sorts before 1_ because '0' comes before '_' in character order. So the _10_body
     * entry is 0x7f1308eb, the lowest in this group, and all of 10 to 13 come before notification
     * 1.
     */
    public static final int power_up_challenge_local_notification_10_body = 0x7f1308eb;
    public static final int power_up_challenge_local_notification_10_title = 0x7f1308ec;
    public static final int power_up_challenge_local_notification_11_body = 0x7f1308ed;
    public static final int power_up_challenge_local_notification_11_title = 0x7f1308ee;
    public static final int power_up_challenge_local_notification_12_body = 0x7f1308ef;
    public static final int power_up_challenge_local_notification_12_title = 0x7f1308f0;
    public static final int power_up_challenge_local_notification_13_body = 0x7f1308f1;
    public static final int power_up_challenge_local_notification_13_title = 0x7f1308f2;
    /**
     * Notification 1 starts here at 0x7f1308f3, after the four two-digit entries. From here to 9
     * each number takes a body then a title, so the body for n is 0x7f1308f3 plus 2 times (n minus
     * 1). For example, notification 9's body is 0x7f130903, and this holds only for n from 1 to 9.
     */
    public static final int power_up_challenge_local_notification_1_body = 0x7f1308f3;
    public static final int power_up_challenge_local_notification_1_title = 0x7f1308f4;
    public static final int power_up_challenge_local_notification_2_body = 0x7f1308f5;
    public static final int power_up_challenge_local_notification_2_title = 0x7f1308f6;
    public static final int power_up_challenge_local_notification_3_body = 0x7f1308f7;
    public static final int power_up_challenge_local_notification_3_title = 0x7f1308f8;
    public static final int power_up_challenge_local_notification_4_body = 0x7f1308f9;
    public static final int power_up_challenge_local_notification_4_title = 0x7f1308fa;
    public static final int power_up_challenge_local_notification_5_body = 0x7f1308fb;
    public static final int power_up_challenge_local_notification_5_title = 0x7f1308fc;
    public static final int power_up_challenge_local_notification_6_body = 0x7f1308fd;
    public static final int power_up_challenge_local_notification_6_title = 0x7f1308fe;
    public static final int power_up_challenge_local_notification_7_body = 0x7f1308ff;
    public static final int power_up_challenge_local_notification_7_title = 0x7f130900;
    public static final int power_up_challenge_local_notification_8_body = 0x7f130901;
    public static final int power_up_challenge_local_notification_8_title = 0x7f130902;
    public static final int power_up_challenge_local_notification_9_body = 0x7f130903;
    public static final int power_up_challenge_local_notification_9_title = 0x7f130904;
    /**
     * The gentle brush-time group sorts its words as one, three, two, giving 0x7f130905,
     * 0x7f130906 and 0x7f130907. The third in meaning therefore comes second by id.
     */
    public static final int pre_brushing_brush_time_gentle_one = 0x7f130905;
    public static final int pre_brushing_brush_time_gentle_three = 0x7f130906;
    public static final int pre_brushing_brush_time_gentle_two = 0x7f130907;
    public static final int pre_brushing_celebration_normal_one = 0x7f130908;
    public static final int pre_brushing_celebration_normal_one_basic = 0x7f130909;
    public static final int pre_brushing_celebration_normal_three = 0x7f13090a;
    public static final int pre_brushing_celebration_normal_two = 0x7f13090b;
    public static final int pre_brushing_celebration_normal_two_basic = 0x7f13090c;
    public static final int pre_brushing_celebration_strong_one = 0x7f13090d;
    public static final int pre_brushing_celebration_strong_three = 0x7f13090e;
    public static final int pre_brushing_celebration_strong_two = 0x7f13090f;
    /**
     * This ten-entry group starts with eight, not one, because of alphabetical order. normal_one
     * is 0x7f130914 and normal_ten is 0x7f130917.
     */
    public static final int pre_brushing_coverage_advice_normal_eight = 0x7f130910;
    public static final int pre_brushing_coverage_advice_normal_five = 0x7f130911;
    public static final int pre_brushing_coverage_advice_normal_four = 0x7f130912;
    public static final int pre_brushing_coverage_advice_normal_nine = 0x7f130913;
    public static final int pre_brushing_coverage_advice_normal_one = 0x7f130914;
    public static final int pre_brushing_coverage_advice_normal_seven = 0x7f130915;
    public static final int pre_brushing_coverage_advice_normal_six = 0x7f130916;
    public static final int pre_brushing_coverage_advice_normal_ten = 0x7f130917;
    public static final int pre_brushing_coverage_advice_normal_three = 0x7f130918;
    public static final int pre_brushing_coverage_advice_normal_two = 0x7f130919;
    /**
     * The pre-brushing strong groups have three entries each, fewer than the ten normal entries
     * above. Any index into them must stay within one to three.
     */
    public static final int pre_brushing_coverage_advice_strong_10_one = 0x7f13091a;
    public static final int pre_brushing_coverage_advice_strong_10_three = 0x7f13091b;
    public static final int pre_brushing_coverage_advice_strong_10_two = 0x7f13091c;
    public static final int pre_brushing_coverage_advice_strong_50_one = 0x7f13091d;
    public static final int pre_brushing_coverage_advice_strong_50_three = 0x7f13091e;
    public static final int pre_brushing_coverage_advice_strong_50_two = 0x7f13091f;
    public static final int pre_brushing_pressure_advice_normal_eight = 0x7f130920;
    public static final int pre_brushing_pressure_advice_normal_five = 0x7f130921;
    public static final int pre_brushing_pressure_advice_normal_four = 0x7f130922;
    public static final int pre_brushing_pressure_advice_normal_nine = 0x7f130923;
    public static final int pre_brushing_pressure_advice_normal_one = 0x7f130924;
    /**
     * The _basic variants put two extra ids into this group, at 0x7f130925 and 0x7f130929, each
     * right after its base name. As a result the group spans 0x7f130920 to 0x7f13092a, eleven
     * values for nine ordinals.
     */
    public static final int pre_brushing_pressure_advice_normal_one_basic = 0x7f130925;
    public static final int pre_brushing_pressure_advice_normal_seven = 0x7f130926;
    public static final int pre_brushing_pressure_advice_normal_six = 0x7f130927;
    public static final int pre_brushing_pressure_advice_normal_three = 0x7f130928;
    public static final int pre_brushing_pressure_advice_normal_three_basic = 0x7f130929;
    /**
     * The highest value here, 0x7f13092a. Because each field is inlined as a constant, code
     * compiled against this class keeps the number 0x7f13092a for this name even if the value here
     * changes later, until that code is recompiled.
     */
    public static final int pre_brushing_pressure_advice_normal_two = 0x7f13092a;
}
