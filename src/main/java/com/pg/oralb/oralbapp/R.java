package com.pg.oralb.oralbapp;

public final class R {

    public static final class plurals {
        public static final int brush_head_tacker_days_old = 2131886080;
        public static final int brush_head_tracker_days_left = 2131886081;
        public static final int challenges_achieved_label = 2131886082;
        public static final int error_undocumented_scan_throttle_retry = 2131886083;
        public static final int exo_controls_fastforward_by_amount_description = 2131886084;
        public static final int exo_controls_rewind_by_amount_description = 2131886085;
        public static final int goal_fresh_breath_carousel_progress_format = 2131886086;
        public static final int goal_gum_health_carousel_progress_format = 2131886087;
        public static final int goal_routine_total_times = 2131886088;
        public static final int goal_setup_option_days = 2131886089;
        public static final int goal_setup_option_weeks = 2131886090;
        public static final int goal_whitening_carousel_progress_format = 2131886091;
        public static final int goals_challenge_days_left = 2131886092;
        public static final int gum_guard_option_times = 2131886093;
        public static final int last_sync_format = 2131886094;
        public static final int mtrl_badge_content_description = 2131886095;
        public static final int ortho_carousel_progress_format = 2131886096;
        public static final int plaque_fighter_carousel_progress_format = 2131886097;
        public static final int total_brush_minutes_format = 2131886098;
    }

    public static final class raw {
        public static final int always_fresh_clean = 2131951616;
        public static final int anniversary = 2131951617;
        public static final int app_coverage_3z = 2131951618;
        public static final int sydalio_settings = 2131951619;
        public static final int brush_connect_scanning = 2131951620;
        public static final int captain_gum_guard = 2131951621;
        public static final int early_riser = 2131951622;
        public static final int firebase_common_keep = 2131951623;
        public static final int firebase_crashlytics_keep = 2131951624;
        public static final int fresh_breath = 2131951625;
        public static final int frown2 = 2131951626;
        public static final int frown_big_eye = 2131951627;
        public static final int frown_big_eye2 = 2131951628;
        public static final int gum_health_journey = 2131951629;
        public static final int high_mileage = 2131951630;
        public static final int history_hero = 2131951631;
        public static final int home_run = 2131951632;
        public static final int hundred = 2131951633;
        public static final int io_sense_connect_wifi_lottie_animation = 2131951634;
        public static final int io_sense_coverage = 2131951635;
        public static final int io_sense_coverage_3z = 2131951636;
        public static final int io_sense_timer = 2131951637;
        public static final int io_welcome = 2131951638;
        public static final int kissable = 2131951639;
        public static final int lb_tutorial = 2131951640;
        public static final int loading_lottie = 2131951641;
        public static final int lottie_splash_snowflakes_falling = 2131951642;
        public static final int lottie_splash_snowflakes_falling_short = 2131951643;
        public static final int lunch_time = 2131951644;
        public static final int manifest_public = 2131951645;
        public static final int master_of_brushing = 2131951646;
        public static final int midnight_brusher = 2131951647;
        public static final int most_consistent_one = 2131951648;
        public static final int most_consistent_two = 2131951649;
        public static final int most_improved = 2131951650;
        public static final int mounting_instructions_01 = 2131951651;
        public static final int mounting_instructions_03 = 2131951652;
        public static final int mounting_instructions_04 = 2131951653;
        public static final int onboarding_connect_5 = 2131951654;
        public static final int oobe_reveal_legacy = 2131951655;
        public static final int oobe_reveal_sonos = 2131951656;
        public static final int oral_care_reminders = 2131951657;
        public static final int oralb_welcome = 2131951658;
        public static final int ortho_care_journey = 2131951659;
        public static final int over_achiver = 2131951660;
        public static final int plaque_buster = 2131951661;
        public static final int plaque_fight_journey = 2131951662;
        public static final int power_user = 2131951663;
        public static final int press_power_button = 2131951664;
        public static final int side_frown2 = 2131951665;
        public static final int side_smile2 = 2131951666;
        public static final int smile = 2131951667;
        public static final int smile2 = 2131951668;
        public static final int smile_stars = 2131951669;
        public static final int smile_stars2 = 2131951670;
        public static final int smile_to_toothy_grin = 2131951671;
        public static final int smile_to_toothy_grin_blinking = 2131951672;
        public static final int smile_toothy = 2131951673;
        public static final int smile_toothy_blink = 2131951674;
        public static final int smiley_a = 2131951675;
        public static final int smiley_b = 2131951676;
        public static final int smiley_c = 2131951677;
        public static final int smiley_d = 2131951678;
        public static final int smiley_e = 2131951679;
        public static final int smiley_f = 2131951680;
        public static final int smiley_flat = 2131951681;
        public static final int smiley_g = 2131951682;
        public static final int smiley_h = 2131951683;
        public static final int smiley_i = 2131951684;
        public static final int smiley_k = 2131951685;
        public static final int smiley_l = 2131951686;
        public static final int sonos_firmware_0x6e = 2131951687;
        public static final int sparkling_star = 2131951688;
        public static final int the_100 = 2131951689;
        public static final int toothy_grin_blinking = 2131951690;
        public static final int weekend_ready = 2131951691;
        public static final int welcome_back = 2131951692;
        public static final int whitening_journey = 2131951693;
    }

    public static final class xml {
        public static final int file_paths = 2132213760;
        public static final int image_share_filepaths = 2132213761;
        public static final int m3_button_group_child_size_change = 2132213762;
        public static final int m3_split_button_inner_corner_size_state_list = 2132213763;
        public static final int m3expressive_button_shape_state_list = 2132213764;
        public static final int m3expressive_connected_buttons_inner_corner_size_state_list = 2132213765;
        public static final int network_security_config = 2132213766;
        public static final int remote_config_defaults = 2132213767;
    }
}
