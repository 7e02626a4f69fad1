/*
 * Declares integer identifiers for string resources, one public static final int per entry, each
 * marked @StringRes so Android lint can flag a field passed where some other kind of resource id
 * or a plain int is expected. Nothing here holds text or runs logic. Callers hand a field to an
 * API such as Resources.getString, Context.getString or TextView.setText, which looks up the
 * localized text at runtime. All 369 values share the high bits 0x7f14 and together fill
 * 0x7f14027b through 0x7f1403eb with no value repeated. Fields are listed in name order, and
 * values follow that order everywhere except around the com_ entries.
 */
package com.pg.oralb.oralbapp;

/**
 * Only holds constants. Because the class is final it cannot be subclassed, and because every
 * field is public any class can read them. Each field is a constant variable under the Java
 * language rules, so its number is copied into every class that reads it. Changing a value here
 * therefore only reaches classes that are recompiled against the new one.
 */
public final class R$string {
  /**
   * This field has the lowest value in the class, 0x7f14027b. Each later field in declaration
   * order is one higher, except for the three com_ entries further down.
   */
  @androidx.annotation.StringRes
  public static final int china_accessibility_remaining_timer_time_text = 0x7f14027b;

  @androidx.annotation.StringRes
  public static final int china_account_registration_copy = 0x7f14027c;

  @androidx.annotation.StringRes
  public static final int china_account_registration_required_terms_copy = 0x7f14027d;

  @androidx.annotation.StringRes
  public static final int china_account_registration_required_terms_title = 0x7f14027e;

  @androidx.annotation.StringRes
  public static final int china_account_registration_title = 0x7f14027f;

  @androidx.annotation.StringRes
  public static final int china_account_registration_wechat_error_copy = 0x7f140280;

  @androidx.annotation.StringRes
  public static final int china_confirm_otp_send_to_phone_copy = 0x7f140281;

  @androidx.annotation.StringRes
  public static final int china_enter_phone_number_copy = 0x7f140282;

  @androidx.annotation.StringRes
  public static final int china_enter_phone_number_title = 0x7f140283;

  @androidx.annotation.StringRes
  public static final int china_enter_verification_code_title = 0x7f140284;

  @androidx.annotation.StringRes
  public static final int china_guest_mode_copy = 0x7f140285;

  @androidx.annotation.StringRes
  public static final int china_guest_mode_required_terms_title = 0x7f140286;

  @androidx.annotation.StringRes
  public static final int china_guest_mode_title = 0x7f140287;

  @androidx.annotation.StringRes
  public static final int china_login_with_wechat_button = 0x7f140288;

  @androidx.annotation.StringRes
  public static final int china_max_otp_requests_error = 0x7f140289;

  /**
   * Although the name ends in url, the value 0x7f14028a is only a resource key. The URL text must
   * first be fetched with getString before it can be parsed or opened.
   */
  @androidx.annotation.StringRes
  public static final int china_membership_policy_url = 0x7f14028a;

  @androidx.annotation.StringRes
  public static final int china_modal_terms_title = 0x7f14028b;

  @androidx.annotation.StringRes
  public static final int china_otp_validation_smth_went_wrong_copy = 0x7f14028c;

  @androidx.annotation.StringRes
  public static final int china_phone_number_entry_field = 0x7f14028d;

  @androidx.annotation.StringRes
  public static final int china_phone_validation_smth_went_wrong_copy = 0x7f14028e;

  @androidx.annotation.StringRes
  public static final int china_please_read_privacy_policy_copy = 0x7f14028f;

  @androidx.annotation.StringRes
  public static final int china_privacy_policy_summary_copy = 0x7f140290;

  @androidx.annotation.StringRes
  public static final int china_privacy_policy_title = 0x7f140291;

  /**
   * This is the id of a string resource, so a lookup yields whatever text the resource table holds
   * for the current locale. The address can therefore differ by configuration while this int stays
   * 0x7f140292.
   */
  @androidx.annotation.StringRes
  public static final int china_privacy_policy_url = 0x7f140292;

  @androidx.annotation.StringRes
  public static final int china_smth_went_wrong_copy = 0x7f140293;

  /**
   * Only the id of a string is declared here. Any markdown handling happens in the code that
   * renders the fetched text, not in this class.
   */
  @androidx.annotation.StringRes
  public static final int china_terms_legal_markdown = 0x7f140294;

  /**
   * This id is 0x7f140295, three above china_privacy_policy_url at 0x7f140292. The names in
   * between sort between them, which is the only reason the gap is three.
   */
  @androidx.annotation.StringRes
  public static final int china_terms_of_service_url = 0x7f140295;

  @androidx.annotation.StringRes
  public static final int china_too_frequent_otp_requests_error = 0x7f140296;

  @androidx.annotation.StringRes
  public static final int china_verify_email_code_info_title = 0x7f140297;

  @androidx.annotation.StringRes
  public static final int china_verify_phone_info_copy = 0x7f140298;

  @androidx.annotation.StringRes
  public static final int china_verify_phone_number_title = 0x7f140299;

  @androidx.annotation.StringRes
  public static final int china_your_account_SMS_opt_status = 0x7f14029a;

  @androidx.annotation.StringRes
  public static final int china_your_account_account_settings = 0x7f14029b;

  @androidx.annotation.StringRes
  public static final int china_your_account_delete_account_copy = 0x7f14029c;

  @androidx.annotation.StringRes
  public static final int china_your_account_delete_account_title = 0x7f14029d;

  @androidx.annotation.StringRes
  public static final int china_your_account_nickname = 0x7f14029e;

  @androidx.annotation.StringRes
  public static final int china_your_account_phone_update_copy = 0x7f14029f;

  @androidx.annotation.StringRes
  public static final int china_your_account_phone_update_title = 0x7f1402a0;

  @androidx.annotation.StringRes
  public static final int china_your_account_sms_opt_status_off = 0x7f1402a1;

  @androidx.annotation.StringRes
  public static final int china_your_account_sms_opt_status_on = 0x7f1402a2;

  @androidx.annotation.StringRes
  public static final int china_your_account_sms_update_error = 0x7f1402a3;

  @androidx.annotation.StringRes
  public static final int choose_a_goal_that_matches_your_oral_care_goals = 0x7f1402a4;

  @androidx.annotation.StringRes
  public static final int choose_a_journey_that_matches_your_oral_care_goals = 0x7f1402a5;

  @androidx.annotation.StringRes
  public static final int clean_daily = 0x7f1402a6;

  @androidx.annotation.StringRes
  public static final int clear_text_end_icon_content_description = 0x7f1402a7;

  /**
   * clock_format_12_hour and clock_format_24_hour are 0x7f1402a8 and 0x7f1402a9. Both are constant
   * expressions, so they can serve as case labels in a switch over a stored id, as long as no two
   * labels in one switch share a value.
   */
  @androidx.annotation.StringRes
  public static final int clock_format_12_hour = 0x7f1402a8;

  /**
   * The value is one above clock_format_12_hour only because the names sort next to each other. No
   * format meaning is carried by the number itself.
   */
  @androidx.annotation.StringRes
  public static final int clock_format_24_hour = 0x7f1402a9;

  @androidx.annotation.StringRes
  public static final int clock_format_description = 0x7f1402aa;

  @androidx.annotation.StringRes
  public static final int clock_format_title = 0x7f1402ab;

  /**
   * close, close_button_label, close_drawer and close_sheet are four distinct ids. Comparing ids
   * with == compares keys, so two ids whose text happens to match still compare unequal.
   */
  @androidx.annotation.StringRes
  public static final int close = 0x7f1402ac;

  @androidx.annotation.StringRes
  public static final int close_button_label = 0x7f1402ad;

  @androidx.annotation.StringRes
  public static final int close_card_message = 0x7f1402ae;

  @androidx.annotation.StringRes
  public static final int close_drawer = 0x7f1402af;

  @androidx.annotation.StringRes
  public static final int close_sheet = 0x7f1402b0;

  /**
   * This value is 0x7f1402b1. Adding one gives 0x7f1402b2, which belongs to
   * com_google_firebase_crashlytics_mapping_file_id three fields down, not to the next declared
   * field. Arithmetic on ids therefore does not step through this list in declaration order.
   */
  @androidx.annotation.StringRes
  public static final int coaching_get_started_manual = 0x7f1402b1;

  /**
   * This id is 0x7f1402b3, two above the field declared just before it. The skipped value
   * 0x7f1402b2 belongs to a field declared after this one.
   */
  @androidx.annotation.StringRes
  public static final int com_auth0_webauth_permission_missing_description = 0x7f1402b3;

  /**
   * This value is 0x7f1402b4, one above the previous field. Here name order and value order agree
   * again.
   */
  @androidx.annotation.StringRes
  public static final int com_auth0_webauth_permission_missing_title = 0x7f1402b4;

  /**
   * The field is declared after the two com_auth0 fields because of its name, yet its value
   * 0x7f1402b2 is below both of them. This is the one place in the class where declaration order
   * and value order part.
   */
  @androidx.annotation.StringRes
  public static final int com_google_firebase_crashlytics_mapping_file_id = 0x7f1402b2;

  /**
   * From this field at 0x7f1402b5 onward, each field is again exactly one above the field before
   * it, up to the last one at 0x7f1403eb.
   */
  @androidx.annotation.StringRes
  public static final int common_google_play_services_enable_button = 0x7f1402b5;

  @androidx.annotation.StringRes
  public static final int common_google_play_services_enable_text = 0x7f1402b6;

  @androidx.annotation.StringRes
  public static final int common_google_play_services_enable_title = 0x7f1402b7;

  @androidx.annotation.StringRes
  public static final int common_google_play_services_install_button = 0x7f1402b8;

  @androidx.annotation.StringRes
  public static final int common_google_play_services_install_text = 0x7f1402b9;

  @androidx.annotation.StringRes
  public static final int common_google_play_services_install_title = 0x7f1402ba;

  /**
   * The id names a string, so any channel name built from it takes the text for the locale active
   * at lookup time. The int 0x7f1402bb does not change with locale.
   */
  @androidx.annotation.StringRes
  public static final int common_google_play_services_notification_channel_name = 0x7f1402bb;

  @androidx.annotation.StringRes
  public static final int common_google_play_services_notification_ticker = 0x7f1402bc;

  @androidx.annotation.StringRes
  public static final int common_google_play_services_unknown_issue = 0x7f1402bd;

  @androidx.annotation.StringRes
  public static final int common_google_play_services_unsupported_text = 0x7f1402be;

  @androidx.annotation.StringRes
  public static final int common_google_play_services_update_button = 0x7f1402bf;

  @androidx.annotation.StringRes
  public static final int common_google_play_services_update_text = 0x7f1402c0;

  @androidx.annotation.StringRes
  public static final int common_google_play_services_update_title = 0x7f1402c1;

  @androidx.annotation.StringRes
  public static final int common_google_play_services_updating_text = 0x7f1402c2;

  @androidx.annotation.StringRes
  public static final int common_google_play_services_wear_update_text = 0x7f1402c3;

  @androidx.annotation.StringRes
  public static final int common_open_on_phone = 0x7f1402c4;

  @androidx.annotation.StringRes
  public static final int common_signin_button_text = 0x7f1402c5;

  @androidx.annotation.StringRes
  public static final int common_signin_button_text_long = 0x7f1402c6;

  /**
   * Four configuration_control fields run from 0x7f1402c7 to 0x7f1402ca. Each is just a string
   * key, so any list or version parsing of the fetched text belongs to the reader.
   */
  @androidx.annotation.StringRes
  public static final int configuration_control_deprecated_app_versions_android_beta = 0x7f1402c7;

  @androidx.annotation.StringRes
  public static final int configuration_control_deprecated_app_versions_android_prod = 0x7f1402c8;

  @androidx.annotation.StringRes
  public static final int configuration_control_unsupported_app_versions_android_beta = 0x7f1402c9;

  @androidx.annotation.StringRes
  public static final int configuration_control_unsupported_app_versions_android_prod = 0x7f1402ca;

  /**
   * confirm, confirm_delete, confirm_delete_mission, confirm_delete_session, confirm_resend_code
   * and confirm_title take six consecutive values, 0x7f1402cb to 0x7f1402d0. Sharing a name prefix
   * links them in no other way.
   */
  @androidx.annotation.StringRes
  public static final int confirm = 0x7f1402cb;

  @androidx.annotation.StringRes
  public static final int confirm_delete = 0x7f1402cc;

  @androidx.annotation.StringRes
  public static final int confirm_delete_mission = 0x7f1402cd;

  @androidx.annotation.StringRes
  public static final int confirm_delete_session = 0x7f1402ce;

  @androidx.annotation.StringRes
  public static final int confirm_resend_code = 0x7f1402cf;

  @androidx.annotation.StringRes
  public static final int confirm_title = 0x7f1402d0;

  @androidx.annotation.StringRes
  public static final int connect = 0x7f1402d1;

  @androidx.annotation.StringRes
  public static final int connect_brush = 0x7f1402d2;

  @androidx.annotation.StringRes
  public static final int connect_brush_button = 0x7f1402d3;

  @androidx.annotation.StringRes
  public static final int connect_brush_location_off_description = 0x7f1402d4;

  @androidx.annotation.StringRes
  public static final int connect_brush_location_off_title = 0x7f1402d5;

  @androidx.annotation.StringRes
  public static final int connect_brush_location_services_description = 0x7f1402d6;

  @androidx.annotation.StringRes
  public static final int connect_brush_location_services_title = 0x7f1402d7;

  @androidx.annotation.StringRes
  public static final int connect_charger_android12_description = 0x7f1402d8;

  @androidx.annotation.StringRes
  public static final int connect_charger_android12_title = 0x7f1402d9;

  @androidx.annotation.StringRes
  public static final int connect_description = 0x7f1402da;

  /**
   * The _only_charger and _only_m10 variants interleave by name. body_only_charger is 0x7f1402db
   * and body_only_m10 is 0x7f1402dc, so a charger id and its m10 partner differ by one in each of
   * the three pairs.
   */
  @androidx.annotation.StringRes
  public static final int connect_error_body_only_charger = 0x7f1402db;

  @androidx.annotation.StringRes
  public static final int connect_error_body_only_m10 = 0x7f1402dc;

  @androidx.annotation.StringRes
  public static final int connect_error_steps_only_charger = 0x7f1402dd;

  @androidx.annotation.StringRes
  public static final int connect_error_steps_only_m10 = 0x7f1402de;

  @androidx.annotation.StringRes
  public static final int connect_error_title_only_charger = 0x7f1402df;

  @androidx.annotation.StringRes
  public static final int connect_error_title_only_m10 = 0x7f1402e0;

  @androidx.annotation.StringRes
  public static final int connect_new_brush_button = 0x7f1402e1;

  @androidx.annotation.StringRes
  public static final int connect_new_modal_content = 0x7f1402e2;

  @androidx.annotation.StringRes
  public static final int connect_new_modal_title = 0x7f1402e3;

  @androidx.annotation.StringRes
  public static final int connect_title_brush = 0x7f1402e4;

  @androidx.annotation.StringRes
  public static final int connect_title_bundle = 0x7f1402e5;

  @androidx.annotation.StringRes
  public static final int connect_to_enable_wifi = 0x7f1402e6;

  @androidx.annotation.StringRes
  public static final int connect_your_brush = 0x7f1402e7;

  @androidx.annotation.StringRes
  public static final int connecting = 0x7f1402e8;

  @androidx.annotation.StringRes
  public static final int connecting_to_network = 0x7f1402e9;

  @androidx.annotation.StringRes
  public static final int connection_status_connected = 0x7f1402ea;

  @androidx.annotation.StringRes
  public static final int connection_status_disconnected = 0x7f1402eb;

  @androidx.annotation.StringRes
  public static final int consent_to_adversiting_url_fallback = 0x7f1402ec;

  /**
   * Six contentful_id entries sit at 0x7f1402ed through 0x7f1402f2. The int is the resource key;
   * the identifier text it leads to comes only from a getString call.
   */
  @androidx.annotation.StringRes
  public static final int contentful_id_fresh_breath = 0x7f1402ed;

  @androidx.annotation.StringRes
  public static final int contentful_id_gum_health = 0x7f1402ee;

  @androidx.annotation.StringRes
  public static final int contentful_id_ortho = 0x7f1402ef;

  @androidx.annotation.StringRes
  public static final int contentful_id_plaque_fighter = 0x7f1402f0;

  @androidx.annotation.StringRes
  public static final int contentful_id_tutorials_guides = 0x7f1402f1;

  @androidx.annotation.StringRes
  public static final int contentful_id_whitening = 0x7f1402f2;

  @androidx.annotation.StringRes
  public static final int continue_button = 0x7f1402f3;

  @androidx.annotation.StringRes
  public static final int copy = 0x7f1402f4;

  @androidx.annotation.StringRes
  public static final int copy_toast_msg = 0x7f1402f5;

  @androidx.annotation.StringRes
  public static final int copyright = 0x7f1402f6;

  @androidx.annotation.StringRes
  public static final int copyright_auto_year = 0x7f1402f7;

  @androidx.annotation.StringRes
  public static final int coverage = 0x7f1402f8;

  @androidx.annotation.StringRes
  public static final int coverage_insight_title = 0x7f1402f9;

  @androidx.annotation.StringRes
  public static final int covered = 0x7f1402fa;

  @androidx.annotation.StringRes
  public static final int create_new_password = 0x7f1402fb;

  @androidx.annotation.StringRes
  public static final int create_password = 0x7f1402fc;

  @androidx.annotation.StringRes
  public static final int create_password_enter_code = 0x7f1402fd;

  @androidx.annotation.StringRes
  public static final int create_your_password = 0x7f1402fe;

  @androidx.annotation.StringRes
  public static final int cta_tell_me_more = 0x7f1402ff;

  @androidx.annotation.StringRes
  public static final int current_device_language = 0x7f140300;

  @androidx.annotation.StringRes
  public static final int current_gum_health = 0x7f140301;

  /**
   * dashboard_full, dashboard_half and dashboard_quarter are 0x7f140302, 0x7f140303 and
   * 0x7f140305. dashboard_process_session sorts between them at 0x7f140304, so the ids carry no
   * numeric link to the fractions their names suggest.
   */
  @androidx.annotation.StringRes
  public static final int dashboard_full = 0x7f140302;

  @androidx.annotation.StringRes
  public static final int dashboard_half = 0x7f140303;

  @androidx.annotation.StringRes
  public static final int dashboard_process_session = 0x7f140304;

  @androidx.annotation.StringRes
  public static final int dashboard_quarter = 0x7f140305;

  /**
   * This value is 0x7f140306. It is a resource key, unrelated to any session identifier the text
   * might later be formatted with.
   */
  @androidx.annotation.StringRes
  public static final int dashboard_session_id = 0x7f140306;

  @androidx.annotation.StringRes
  public static final int data_opt_in_action_continue = 0x7f140307;

  @androidx.annotation.StringRes
  public static final int data_opt_in_description = 0x7f140308;

  /**
   * The description variants _cn, _us and _v2 are three separate keys at 0x7f140309, 0x7f14030a
   * and 0x7f14030b, next to the plain data_opt_in_description at 0x7f140308. Choosing among them
   * is left to the caller.
   */
  @androidx.annotation.StringRes
  public static final int data_opt_in_description_cn = 0x7f140309;

  @androidx.annotation.StringRes
  public static final int data_opt_in_description_us = 0x7f14030a;

  @androidx.annotation.StringRes
  public static final int data_opt_in_description_v2 = 0x7f14030b;

  @androidx.annotation.StringRes
  public static final int data_opt_in_help_to_improve_description = 0x7f14030c;

  @androidx.annotation.StringRes
  public static final int data_opt_in_help_to_improve_title = 0x7f14030d;

  @androidx.annotation.StringRes
  public static final int data_opt_in_title = 0x7f14030e;

  @androidx.annotation.StringRes
  public static final int data_privacy_description = 0x7f14030f;

  @androidx.annotation.StringRes
  public static final int data_privacy_header = 0x7f140310;

  @androidx.annotation.StringRes
  public static final int ddi_date_due = 0x7f140311;

  @androidx.annotation.StringRes
  public static final int ddi_default_90d = 0x7f140312;

  @androidx.annotation.StringRes
  public static final int deep_sweep = 0x7f140313;

  /**
   * The value 0x7f140314 is a resource key with no relation to the digits of any phone number the
   * string holds. A caller needs getString to obtain the text.
   */
  @androidx.annotation.StringRes
  public static final int default_china_customer_support_phone_number = 0x7f140314;

  @androidx.annotation.StringRes
  public static final int default_china_privacy_policy_url = 0x7f140315;

  @androidx.annotation.StringRes
  public static final int default_error_message = 0x7f140316;

  @androidx.annotation.StringRes
  public static final int default_popup_window_title = 0x7f140317;

  /**
   * This is an int resource id. An API that takes the client id as a String needs the result of
   * getString on this field, not the field itself.
   */
  @androidx.annotation.StringRes
  public static final int default_web_client_id = 0x7f140318;

  @androidx.annotation.StringRes
  public static final int delete_account = 0x7f140319;

  @androidx.annotation.StringRes
  public static final int delete_account_modal_action = 0x7f14031a;

  @androidx.annotation.StringRes
  public static final int delete_account_modal_content = 0x7f14031b;

  @androidx.annotation.StringRes
  public static final int delete_account_modal_title = 0x7f14031c;

  @androidx.annotation.StringRes
  public static final int delete_your_account_description = 0x7f14031d;

  @androidx.annotation.StringRes
  public static final int delete_your_account_title = 0x7f14031e;

  @androidx.annotation.StringRes
  public static final int dental_care_goal_tracker_label = 0x7f14031f;

  /**
   * Declared as a string resource, so a reader always receives text. Turning it into a number is
   * the reader's job, and it must handle text that does not parse.
   */
  @androidx.annotation.StringRes
  public static final int dentition_aspect_ratio = 0x7f140320;

  @androidx.annotation.StringRes
  public static final int deprecated_app_version_prompt_message = 0x7f140321;

  @androidx.annotation.StringRes
  public static final int deprecated_app_version_prompt_title = 0x7f140322;

  @androidx.annotation.StringRes
  public static final int dest_title = 0x7f140323;

  @androidx.annotation.StringRes
  public static final int dev_ads_consent_opt_text = 0x7f140324;

  @androidx.annotation.StringRes
  public static final int dev_email_prefs_opt_text = 0x7f140325;

  /**
   * The new calibration fields for positions 1 to 3 are 0x7f140326 to 0x7f140328. Their saved
   * counterparts are 0x7f14032a to 0x7f14032c. The offset of four between the two sets comes only
   * from dev_profiling_consent_opt_text sorting between them at 0x7f140329.
   */
  @androidx.annotation.StringRes
  public static final int dev_new_pos1_calibration_data = 0x7f140326;

  @androidx.annotation.StringRes
  public static final int dev_new_pos2_calibration_data = 0x7f140327;

  @androidx.annotation.StringRes
  public static final int dev_new_pos3_calibration_data = 0x7f140328;

  @androidx.annotation.StringRes
  public static final int dev_profiling_consent_opt_text = 0x7f140329;

  /**
   * saved_pos1 is 0x7f14032a, four above new_pos1 at 0x7f140326. Any field added whose name sorts
   * between the two groups would change that distance.
   */
  @androidx.annotation.StringRes
  public static final int dev_saved_pos1_calibration_data = 0x7f14032a;

  @androidx.annotation.StringRes
  public static final int dev_saved_pos2_calibration_data = 0x7f14032b;

  @androidx.annotation.StringRes
  public static final int dev_saved_pos3_calibration_data = 0x7f14032c;

  @androidx.annotation.StringRes
  public static final int dev_settings_restart_app = 0x7f14032d;

  @androidx.annotation.StringRes
  public static final int dev_settings_test_headsup_notification = 0x7f14032e;

  @androidx.annotation.StringRes
  public static final int dev_settings_test_snackbar = 0x7f14032f;

  /**
   * The _brush and _sense description variants are consecutive keys, 0x7f140330 and 0x7f140331.
   * Picking one for a device is up to the caller.
   */
  @androidx.annotation.StringRes
  public static final int device_remove_system_are_you_sure_description_brush = 0x7f140330;

  @androidx.annotation.StringRes
  public static final int device_remove_system_are_you_sure_description_sense = 0x7f140331;

  @androidx.annotation.StringRes
  public static final int device_remove_system_are_you_sure_title = 0x7f140332;

  @androidx.annotation.StringRes
  public static final int device_yes_remove_system = 0x7f140333;

  @androidx.annotation.StringRes
  public static final int devices_brush_head_tracker_setup_paragraph = 0x7f140334;

  @androidx.annotation.StringRes
  public static final int devices_brush_head_tracker_state_inform_body = 0x7f140335;

  @androidx.annotation.StringRes
  public static final int devices_brush_info_title = 0x7f140336;

  @androidx.annotation.StringRes
  public static final int devices_brushing_preferences_title = 0x7f140337;

  @androidx.annotation.StringRes
  public static final int devices_charger_connect_subtitle = 0x7f140338;

  @androidx.annotation.StringRes
  public static final int devices_charger_connect_title = 0x7f140339;

  @androidx.annotation.StringRes
  public static final int devices_charger_signal_subtitle = 0x7f14033a;

  @androidx.annotation.StringRes
  public static final int devices_charger_signal_title = 0x7f14033b;

  @androidx.annotation.StringRes
  public static final int devices_educational_content_title = 0x7f14033c;

  @androidx.annotation.StringRes
  public static final int devices_quick_guide_subtitle = 0x7f14033d;

  @androidx.annotation.StringRes
  public static final int devices_quick_guide_title = 0x7f14033e;

  @androidx.annotation.StringRes
  public static final int devices_quick_guide_title_generic = 0x7f14033f;

  @androidx.annotation.StringRes
  public static final int devices_remove_system = 0x7f140340;

  @androidx.annotation.StringRes
  public static final int devices_reset_charger_button = 0x7f140341;

  @androidx.annotation.StringRes
  public static final int devices_smart_charger_title = 0x7f140342;

  @androidx.annotation.StringRes
  public static final int devices_your_brush_modes_description = 0x7f140343;

  @androidx.annotation.StringRes
  public static final int devices_your_brush_modes_title = 0x7f140344;

  @androidx.annotation.StringRes
  public static final int devices_your_brush_ring_color_description = 0x7f140345;

  @androidx.annotation.StringRes
  public static final int devices_your_brush_ring_color_title = 0x7f140346;

  /**
   * The dialog_action fields take 22 consecutive values, from 0x7f140347 for allow to 0x7f14035c
   * for yes_reset, and follow the alphabetical order of their suffixes.
   */
  @androidx.annotation.StringRes
  public static final int dialog_action_allow = 0x7f140347;

  @androidx.annotation.StringRes
  public static final int dialog_action_cancel = 0x7f140348;

  @androidx.annotation.StringRes
  public static final int dialog_action_close = 0x7f140349;

  @androidx.annotation.StringRes
  public static final int dialog_action_confirm = 0x7f14034a;

  @androidx.annotation.StringRes
  public static final int dialog_action_continue = 0x7f14034b;

  @androidx.annotation.StringRes
  public static final int dialog_action_do_not_remind_me = 0x7f14034c;

  @androidx.annotation.StringRes
  public static final int dialog_action_enable = 0x7f14034d;

  @androidx.annotation.StringRes
  public static final int dialog_action_get_the_app = 0x7f14034e;

  @androidx.annotation.StringRes
  public static final int dialog_action_go_to_login = 0x7f14034f;

  @androidx.annotation.StringRes
  public static final int dialog_action_got_it = 0x7f140350;

  @androidx.annotation.StringRes
  public static final int dialog_action_no = 0x7f140351;

  @androidx.annotation.StringRes
  public static final int dialog_action_no_thanks = 0x7f140352;

  /**
   * dialog_action_ok is 0x7f140353 and dialog_action_okay is 0x7f140354. They are separate keys
   * and compare unequal even if their texts were the same.
   */
  @androidx.annotation.StringRes
  public static final int dialog_action_ok = 0x7f140353;

  @androidx.annotation.StringRes
  public static final int dialog_action_okay = 0x7f140354;

  @androidx.annotation.StringRes
  public static final int dialog_action_open_settings = 0x7f140355;

  @androidx.annotation.StringRes
  public static final int dialog_action_remind_me_later = 0x7f140356;

  @androidx.annotation.StringRes
  public static final int dialog_action_skip = 0x7f140357;

  @androidx.annotation.StringRes
  public static final int dialog_action_take_me_there = 0x7f140358;

  @androidx.annotation.StringRes
  public static final int dialog_action_try_again = 0x7f140359;

  @androidx.annotation.StringRes
  public static final int dialog_action_turn_on = 0x7f14035a;

  @androidx.annotation.StringRes
  public static final int dialog_action_yes = 0x7f14035b;

  @androidx.annotation.StringRes
  public static final int dialog_action_yes_reset = 0x7f14035c;

  @androidx.annotation.StringRes
  public static final int dialog_description_enabled_bluetooth_permissions = 0x7f14035d;

  @androidx.annotation.StringRes
  public static final int dialog_description_enabled_bluetooth_permissions_settings = 0x7f14035e;

  @androidx.annotation.StringRes
  public static final int dialog_gum_title = 0x7f14035f;

  @androidx.annotation.StringRes
  public static final int dialog_remind_later_title = 0x7f140360;

  @androidx.annotation.StringRes
  public static final int dialog_session_end = 0x7f140361;

  @androidx.annotation.StringRes
  public static final int dialog_session_ended_button = 0x7f140362;

  @androidx.annotation.StringRes
  public static final int dialog_session_ended_title = 0x7f140363;

  /**
   * The value 0x7f140364 is a string key. Any permission request itself happens in other code;
   * this field only names text.
   */
  @androidx.annotation.StringRes
  public static final int dialog_title_nearby_device_permissions_needed = 0x7f140364;

  @androidx.annotation.StringRes
  public static final int dialog_track_gum_bleeding = 0x7f140365;

  @androidx.annotation.StringRes
  public static final int did_you_get_new_brush = 0x7f140366;

  @androidx.annotation.StringRes
  public static final int did_you_know = 0x7f140367;

  @androidx.annotation.StringRes
  public static final int did_you_know_paragraph_floss = 0x7f140368;

  @androidx.annotation.StringRes
  public static final int did_you_know_paragraph_gums = 0x7f140369;

  @androidx.annotation.StringRes
  public static final int did_you_know_paragraph_rinse = 0x7f14036a;

  @androidx.annotation.StringRes
  public static final int did_you_know_paragraph_tongue = 0x7f14036b;

  @androidx.annotation.StringRes
  public static final int did_you_know_title_floss = 0x7f14036c;

  @androidx.annotation.StringRes
  public static final int did_you_know_title_gums = 0x7f14036d;

  @androidx.annotation.StringRes
  public static final int did_you_know_title_rinse = 0x7f14036e;

  @androidx.annotation.StringRes
  public static final int did_you_know_title_tongue = 0x7f14036f;

  @androidx.annotation.StringRes
  public static final int disagree_button = 0x7f140370;

  @androidx.annotation.StringRes
  public static final int discover_features = 0x7f140371;

  @androidx.annotation.StringRes
  public static final int dismiss = 0x7f140372;

  @androidx.annotation.StringRes
  public static final int done_button_label = 0x7f140373;

  @androidx.annotation.StringRes
  public static final int dont_ask_me_again = 0x7f140374;

  @androidx.annotation.StringRes
  public static final int downloading_firmware = 0x7f140375;

  @androidx.annotation.StringRes
  public static final int dropdown_menu = 0x7f140376;

  /**
   * dyk_body_1 at 0x7f140377 comes before dyk_title_1 at 0x7f140378 only because body sorts before
   * title. A body id is never derived from its title id.
   */
  @androidx.annotation.StringRes
  public static final int dyk_body_1 = 0x7f140377;

  @androidx.annotation.StringRes
  public static final int dyk_title_1 = 0x7f140378;

  @androidx.annotation.StringRes
  public static final int dzm_center_face = 0x7f140379;

  @androidx.annotation.StringRes
  public static final int dzm_no_face_detected = 0x7f14037a;

  @androidx.annotation.StringRes
  public static final int dzm_position_detection_off = 0x7f14037b;

  @androidx.annotation.StringRes
  public static final int dzm_position_detection_title = 0x7f14037c;

  @androidx.annotation.StringRes
  public static final int dzm_position_phone_upright = 0x7f14037d;

  @androidx.annotation.StringRes
  public static final int dzm_setup_camera = 0x7f14037e;

  /**
   * The step text fields run 0x7f14037f, 0x7f140380 and 0x7f140381 for steps 1 to 3.
   * dzm_step4_continue at 0x7f140382 sorts before dzm_step4_text, so step 4's text lands at
   * 0x7f140383 rather than at 0x7f14037f plus 3.
   */
  @androidx.annotation.StringRes
  public static final int dzm_step1_text = 0x7f14037f;

  @androidx.annotation.StringRes
  public static final int dzm_step2_text = 0x7f140380;

  @androidx.annotation.StringRes
  public static final int dzm_step3_text = 0x7f140381;

  /**
   * This field sits between step 3 and step 4 text. It is why the step text ids stop being a fixed
   * base plus the step number.
   */
  @androidx.annotation.StringRes
  public static final int dzm_step4_continue = 0x7f140382;

  @androidx.annotation.StringRes
  public static final int dzm_step4_text = 0x7f140383;

  @androidx.annotation.StringRes
  public static final int edit = 0x7f140384;

  @androidx.annotation.StringRes
  public static final int educational_content_error_loading_page = 0x7f140385;

  @androidx.annotation.StringRes
  public static final int email_subscription_opt_number = 0x7f140386;

  @androidx.annotation.StringRes
  public static final int email_subscription_service_name = 0x7f140387;

  @androidx.annotation.StringRes
  public static final int email_verification_copy = 0x7f140388;

  @androidx.annotation.StringRes
  public static final int empty_header_tag = 0x7f140389;

  /**
   * Its id 0x7f14038a is nonzero, like every value in this class. A check that treats 0 as no
   * resource, the meaning of ResourcesCompat.ID_NULL, never matches any field here.
   */
  @androidx.annotation.StringRes
  public static final int empty_string = 0x7f14038a;

  @androidx.annotation.StringRes
  public static final int enable_position_detection_button_label = 0x7f14038b;

  @androidx.annotation.StringRes
  public static final int end_goal_button = 0x7f14038c;

  @androidx.annotation.StringRes
  public static final int end_goal_modal_cancel = 0x7f14038d;

  @androidx.annotation.StringRes
  public static final int end_goal_modal_confirm = 0x7f14038e;

  @androidx.annotation.StringRes
  public static final int end_goal_modal_title = 0x7f14038f;

  @androidx.annotation.StringRes
  public static final int end_journey_button = 0x7f140390;

  @androidx.annotation.StringRes
  public static final int end_journey_modal_confirm = 0x7f140391;

  @androidx.annotation.StringRes
  public static final int end_journey_modal_decline = 0x7f140392;

  @androidx.annotation.StringRes
  public static final int end_journey_modal_title = 0x7f140393;

  @androidx.annotation.StringRes
  public static final int end_session_now = 0x7f140394;

  @androidx.annotation.StringRes
  public static final int erase_me = 0x7f140395;

  @androidx.annotation.StringRes
  public static final int error_a11y_label = 0x7f140396;

  /**
   * error_bluetooth_cannot_start, error_bluetooth_disabled and error_bluetooth_not_available are
   * 0x7f140397 to 0x7f140399. Each is a message key, not a Bluetooth state code.
   */
  @androidx.annotation.StringRes
  public static final int error_bluetooth_cannot_start = 0x7f140397;

  @androidx.annotation.StringRes
  public static final int error_bluetooth_disabled = 0x7f140398;

  @androidx.annotation.StringRes
  public static final int error_bluetooth_not_available = 0x7f140399;

  /**
   * The coaching_logic error family takes six values, 0x7f14039a to 0x7f14039f. pressure appears
   * only in a _no_advice form, so the family is not complete pairs for each topic.
   */
  @androidx.annotation.StringRes
  public static final int error_coaching_logic_brushing_time_reinforcement = 0x7f14039a;

  @androidx.annotation.StringRes
  public static final int error_coaching_logic_brushing_time_reinforcement_no_advice = 0x7f14039b;

  @androidx.annotation.StringRes
  public static final int error_coaching_logic_brushing_time_reinforcement_no_session = 0x7f14039c;

  @androidx.annotation.StringRes
  public static final int error_coaching_logic_coverage_reinforcement = 0x7f14039d;

  @androidx.annotation.StringRes
  public static final int error_coaching_logic_coverage_reinforcement_no_advice = 0x7f14039e;

  @androidx.annotation.StringRes
  public static final int error_coaching_logic_pressure_reinforcement_no_advice = 0x7f14039f;

  /**
   * The value 0x7f1403a0 is a resource key, unrelated to any numeric error code the text might
   * later be formatted with.
   */
  @androidx.annotation.StringRes
  public static final int error_code = 0x7f1403a0;

  @androidx.annotation.StringRes
  public static final int error_empty_first_name = 0x7f1403a1;

  @androidx.annotation.StringRes
  public static final int error_empty_last_name = 0x7f1403a2;

  @androidx.annotation.StringRes
  public static final int error_generic = 0x7f1403a3;

  @androidx.annotation.StringRes
  public static final int error_generic_content = 0x7f1403a4;

  @androidx.annotation.StringRes
  public static final int error_generic_try_again = 0x7f1403a5;

  @androidx.annotation.StringRes
  public static final int error_icon_content_description = 0x7f1403a6;

  @androidx.annotation.StringRes
  public static final int error_incorrect_password = 0x7f1403a7;

  @androidx.annotation.StringRes
  public static final int error_invalid_email = 0x7f1403a8;

  @androidx.annotation.StringRes
  public static final int error_invalid_email_password = 0x7f1403a9;

  @androidx.annotation.StringRes
  public static final int error_location_permission_missing = 0x7f1403aa;

  @androidx.annotation.StringRes
  public static final int error_location_services_disabled = 0x7f1403ab;

  @androidx.annotation.StringRes
  public static final int error_login_description = 0x7f1403ac;

  @androidx.annotation.StringRes
  public static final int error_login_title = 0x7f1403ad;

  @androidx.annotation.StringRes
  public static final int error_login_unknown = 0x7f1403ae;

  @androidx.annotation.StringRes
  public static final int error_network_not_found = 0x7f1403af;

  @androidx.annotation.StringRes
  public static final int error_no_internet = 0x7f1403b0;

  @androidx.annotation.StringRes
  public static final int error_no_internet_connection = 0x7f1403b1;

  @androidx.annotation.StringRes
  public static final int error_no_wifi_networks_found = 0x7f1403b2;

  /**
   * The five error_scan_failed fields are 0x7f1403b3 to 0x7f1403b7, followed by
   * error_undocumented_scan_throttle at 0x7f1403b8. These ints are resource ids, not scan failure
   * codes, so mapping a failure code to one of them has to happen in the caller.
   */
  @androidx.annotation.StringRes
  public static final int error_scan_failed_already_started = 0x7f1403b3;

  @androidx.annotation.StringRes
  public static final int error_scan_failed_application_registration_failed = 0x7f1403b4;

  @androidx.annotation.StringRes
  public static final int error_scan_failed_feature_unsupported = 0x7f1403b5;

  @androidx.annotation.StringRes
  public static final int error_scan_failed_internal_error = 0x7f1403b6;

  @androidx.annotation.StringRes
  public static final int error_scan_failed_out_of_hardware_resources = 0x7f1403b7;

  @androidx.annotation.StringRes
  public static final int error_undocumented_scan_throttle = 0x7f1403b8;

  /**
   * error_unknown at 0x7f1403b9 and error_unknown_error at 0x7f1403ba are two distinct keys. Code
   * that compares stored ids treats them as different messages.
   */
  @androidx.annotation.StringRes
  public static final int error_unknown = 0x7f1403b9;

  @androidx.annotation.StringRes
  public static final int error_unknown_error = 0x7f1403ba;

  @androidx.annotation.StringRes
  public static final int exceed_limit_error = 0x7f1403bb;

  /**
   * The exo_ fields form the final block of 48 values, from 0x7f1403bc to 0x7f1403eb. They share
   * the same 0x7f14 prefix as every other field here and are read the same way.
   */
  @androidx.annotation.StringRes
  public static final int exo_controls_cc_disabled_description = 0x7f1403bc;

  @androidx.annotation.StringRes
  public static final int exo_controls_cc_enabled_description = 0x7f1403bd;

  @androidx.annotation.StringRes
  public static final int exo_controls_custom_playback_speed = 0x7f1403be;

  @androidx.annotation.StringRes
  public static final int exo_controls_fastforward_description = 0x7f1403bf;

  @androidx.annotation.StringRes
  public static final int exo_controls_fullscreen_enter_description = 0x7f1403c0;

  @androidx.annotation.StringRes
  public static final int exo_controls_fullscreen_exit_description = 0x7f1403c1;

  @androidx.annotation.StringRes
  public static final int exo_controls_hide = 0x7f1403c2;

  @androidx.annotation.StringRes
  public static final int exo_controls_next_description = 0x7f1403c3;

  @androidx.annotation.StringRes
  public static final int exo_controls_overflow_hide_description = 0x7f1403c4;

  @androidx.annotation.StringRes
  public static final int exo_controls_overflow_show_description = 0x7f1403c5;

  @androidx.annotation.StringRes
  public static final int exo_controls_pause_description = 0x7f1403c6;

  @androidx.annotation.StringRes
  public static final int exo_controls_play_description = 0x7f1403c7;

  @androidx.annotation.StringRes
  public static final int exo_controls_playback_speed = 0x7f1403c8;

  @androidx.annotation.StringRes
  public static final int exo_controls_previous_description = 0x7f1403c9;

  @androidx.annotation.StringRes
  public static final int exo_controls_repeat_all_description = 0x7f1403ca;

  @androidx.annotation.StringRes
  public static final int exo_controls_repeat_off_description = 0x7f1403cb;

  @androidx.annotation.StringRes
  public static final int exo_controls_repeat_one_description = 0x7f1403cc;

  @androidx.annotation.StringRes
  public static final int exo_controls_rewind_description = 0x7f1403cd;

  @androidx.annotation.StringRes
  public static final int exo_controls_seek_bar_description = 0x7f1403ce;

  @androidx.annotation.StringRes
  public static final int exo_controls_settings_description = 0x7f1403cf;

  @androidx.annotation.StringRes
  public static final int exo_controls_show = 0x7f1403d0;

  @androidx.annotation.StringRes
  public static final int exo_controls_shuffle_off_description = 0x7f1403d1;

  @androidx.annotation.StringRes
  public static final int exo_controls_shuffle_on_description = 0x7f1403d2;

  @androidx.annotation.StringRes
  public static final int exo_controls_stop_description = 0x7f1403d3;

  /**
   * Placeholder text is still fetched like any string here. The id 0x7f1403d4 tells nothing about
   * the width or format of the text.
   */
  @androidx.annotation.StringRes
  public static final int exo_controls_time_placeholder = 0x7f1403d4;

  @androidx.annotation.StringRes
  public static final int exo_controls_vr_description = 0x7f1403d5;

  @androidx.annotation.StringRes
  public static final int exo_download_completed = 0x7f1403d6;

  @androidx.annotation.StringRes
  public static final int exo_download_description = 0x7f1403d7;

  @androidx.annotation.StringRes
  public static final int exo_download_downloading = 0x7f1403d8;

  @androidx.annotation.StringRes
  public static final int exo_download_failed = 0x7f1403d9;

  /**
   * This id names only a string. Using it as a notification channel name means passing the fetched
   * text, since the int is not accepted where a CharSequence is required.
   */
  @androidx.annotation.StringRes
  public static final int exo_download_notification_channel_name = 0x7f1403da;

  @androidx.annotation.StringRes
  public static final int exo_download_paused = 0x7f1403db;

  @androidx.annotation.StringRes
  public static final int exo_download_paused_for_network = 0x7f1403dc;

  @androidx.annotation.StringRes
  public static final int exo_download_paused_for_wifi = 0x7f1403dd;

  @androidx.annotation.StringRes
  public static final int exo_download_removing = 0x7f1403de;

  @androidx.annotation.StringRes
  public static final int exo_item_list = 0x7f1403df;

  @androidx.annotation.StringRes
  public static final int exo_track_bitrate = 0x7f1403e0;

  @androidx.annotation.StringRes
  public static final int exo_track_mono = 0x7f1403e1;

  @androidx.annotation.StringRes
  public static final int exo_track_resolution = 0x7f1403e2;

  @androidx.annotation.StringRes
  public static final int exo_track_role_alternate = 0x7f1403e3;

  @androidx.annotation.StringRes
  public static final int exo_track_role_closed_captions = 0x7f1403e4;

  @androidx.annotation.StringRes
  public static final int exo_track_role_commentary = 0x7f1403e5;

  @androidx.annotation.StringRes
  public static final int exo_track_role_supplementary = 0x7f1403e6;

  /**
   * exo_track_selection_auto and exo_track_selection_none are consecutive keys, 0x7f1403e7 and
   * 0x7f1403e8. They are two messages, not two selection modes.
   */
  @androidx.annotation.StringRes
  public static final int exo_track_selection_auto = 0x7f1403e7;

  @androidx.annotation.StringRes
  public static final int exo_track_selection_none = 0x7f1403e8;

  @androidx.annotation.StringRes
  public static final int exo_track_selection_title_audio = 0x7f1403e9;

  @androidx.annotation.StringRes
  public static final int exo_track_stereo = 0x7f1403ea;

  /**
   * This field has the highest value in the class, 0x7f1403eb, which is 0x170 above the first
   * field. That gap plus one gives the 369 distinct values declared here.
   */
  @androidx.annotation.StringRes
  public static final int exo_track_surround = 0x7f1403eb;
}
