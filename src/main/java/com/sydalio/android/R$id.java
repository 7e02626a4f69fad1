/*
 * Maps view ID names to integer resource IDs. Most are compile-time constants, which the Java
 * compiler inlines into code that reads them. Two are assigned in the static block instead, so
 * they are read from this class at runtime. Values rise strictly down the list, so no two names
 * share an ID.
 */
package com.sydalio.android;

public final class R$id {
    /**
     * The uppercase names form one run of consecutive IDs, from 2131361793 to 2131361802.
     */
    public static final int SYDALIO_CONTENT_STRINGID_KEY = 2131361793;
    public static final int SYDALIO_GLOBAL = 2131361794;
    /**
     * Left blank here and set in the static block, so it is not a constant expression and cannot
     * be used as a switch case label.
     */
    public static final int SYDALIO_HINT_STRINGID_KEY;
    public static final int SYDALIO_IS_RECYCLERVIEW = 2131361796;
    public static final int SYDALIO_LOCALIZE = 2131361797;
    public static final int SYDALIO_MENU_TITLECONDENSED_STRINGID_KEY = 2131361798;
    public static final int SYDALIO_MENU_TITLE_STRINGID_KEY = 2131361799;
    public static final int SYDALIO_RECYCLERVIEWITEM_LOCALIZED = 2131361800;
    /**
     * Same as the hint key: a blank final filled in by the static block, so it is not inlined into
     * callers.
     */
    public static final int SYDALIO_TEXT_STRINGID_KEY;
    public static final int SYDALIO_UI_CHECK_IS_LOCALIZED = 2131361802;
    /**
     * Lowercase button, overlay and input IDs follow as a second consecutive run, from 2131362136
     * to 2131362169.
     */
    public static final int sydalio_branch_menu = 2131362136;
    public static final int sydalio_button_abort = 2131362137;
    public static final int sydalio_button_cancel = 2131362138;
    public static final int sydalio_button_cancel_branch = 2131362139;
    public static final int sydalio_button_cancel_capture = 2131362140;
    public static final int sydalio_button_cancel_issue = 2131362141;
    public static final int sydalio_button_change_branch = 2131362142;
    public static final int sydalio_button_close = 2131362143;
    public static final int sydalio_button_confirm_branch = 2131362144;
    public static final int sydalio_button_confirm_capture = 2131362145;
    public static final int sydalio_button_confirm_issue = 2131362146;
    public static final int sydalio_button_create_issue = 2131362147;
    public static final int sydalio_button_exit = 2131362148;
    public static final int sydalio_button_move = 2131362149;
    public static final int sydalio_button_open_capture_screen_menu = 2131362150;
    public static final int sydalio_button_select_screen_name = 2131362151;
    public static final int sydalio_button_strings_tag = 2131362152;
    public static final int sydalio_button_upload = 2131362153;
    public static final int sydalio_button_visibility = 2131362154;
    public static final int sydalio_capture_screenshot_overlay = 2131362155;
    public static final int sydalio_edit_text_description = 2131362156;
    public static final int sydalio_edit_text_tag = 2131362157;
    public static final int sydalio_edit_text_title = 2131362158;
    public static final int sydalio_layout_base = 2131362159;
    public static final int sydalio_live_stream_button_ok = 2131362160;
    public static final int sydalio_live_stream_close_button = 2131362161;
    public static final int sydalio_live_stream_password = 2131362162;
    public static final int sydalio_live_stream_text = 2131362163;
    public static final int sydalio_live_stream_title = 2131362164;
    public static final int sydalio_overlay_button_container = 2131362165;
    public static final int sydalio_password = 2131362166;
    public static final int sydalio_screen_name_edit_text = 2131362167;
    public static final int sydalio_spinner_branch_select = 2131362168;
    public static final int sydalio_spinner_screentag_select = 2131362169;
    /**
     * The draft-mode dialog IDs jump away from the runs above. The steps from 2131362580 to
     * 2131362615 and from 2131362615 to 2131362617 skip numbers that no name in this class takes.
     */
    public static final int draft_menu_branching_auto_complete_tv = 2131362578;
    public static final int draft_menu_branching_auto_complete_tv_text_input_layout = 2131362579;
    public static final int draft_mode_dialog_branch_section = 2131362580;
    public static final int enableDraftModeDialogConfirmationWillCloseInXSeconds = 2131362615;
    public static final int enable_draft_mode_confirmation_close_application_question = 2131362617;
    public static final int enable_draft_mode_dialog_action_abort = 2131362618;
    public static final int enable_draft_mode_dialog_action_ok = 2131362619;
    public static final int enable_draft_mode_dialog_confirmation_reopen_application = 2131362620;
    public static final int enable_draft_mode_dialog_desc = 2131362621;
    public static final int enable_draft_mode_dialog_note = 2131362622;
    public static final int enable_draft_mode_dialog_title = 2131362623;
    /**
     * Each remaining ID stays above the one before it, which keeps the list sorted by value.
     */
    public static final int loadingText = 2131362996;
    public static final int progressBar1 = 2131363264;
    public static final int text_input_layout = 2131363695;

    static {
        SYDALIO_HINT_STRINGID_KEY = 2131361795;
        SYDALIO_TEXT_STRINGID_KEY = 2131361801;
    }
}
