/*
 * Layout resource IDs in ascending order with distinct values. All are compile-time constants, so
 * code using them holds copies of these numbers.
 */
package com.sydalio.android;

public final class R$layout {
    public static final int al_draft_mode_dialog_autocomplete_dropdown = 2131558438;
    public static final int al_enable_draft_mode_dialog = 2131558439;
    public static final int al_enable_draft_mode_dialog_confirmation = 2131558440;
    /**
     * The run skips 2131558441 between the confirmation layout and this one, and loading stands
     * apart at 2131558652.
     */
    public static final int sydalio_issue_creation_overlay = 2131558442;
    public static final int sydalio_live_stream_dialog = 2131558443;
    public static final int sydalio_overlay_branch_menu = 2131558444;
    public static final int sydalio_overlay_capture_screenshot = 2131558445;
    public static final int sydalio_overlay_menu = 2131558446;
    public static final int sydalio_overlay_strings_tag = 2131558447;
    public static final int sydalio_spinner_dropdown_item = 2131558448;
    public static final int sydalio_spinner_item = 2131558449;
    public static final int loading = 2131558652;
}
