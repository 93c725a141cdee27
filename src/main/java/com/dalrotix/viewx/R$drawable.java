/*
 * Maps drawable resource names to the integer IDs that Android resource lookups accept, such as
 * Resources.getDrawable or ImageView.setImageResource. Nothing here runs logic: every member is a
 * static int field set once when the class loads, and callers only read it. Each value packs three
 * parts into 32 bits: the top byte 0x7F, which the platform gives to application resources; a
 * second byte, 0x08 in every field here; and a 16-bit entry index in the low half. The fields are
 * not final, so they are not compile-time constants and Java can neither inline them nor use them
 * as switch case labels.
 */
package com.dalrotix.viewx;

/**
 * Marked final so it cannot be subclassed. It declares no constructor, so the implicit public one
 * still lets code create instances, but an instance holds nothing and all use goes through the
 * static fields.
 */
public final class R$drawable {
    /**
     * This is the smallest ID in the table. 0x7F080028 splits into 0x7F, 0x08 and entry 0x0028,
     * which is 40 in decimal. Fields run in name order, and their IDs rise in the same order, so
     * sorting by name and sorting by ID give the same sequence.
     */
    public static int abc_ab_share_pack_mtrl_alpha = 0x7F080028;
    /**
     * Each field is public and not final, so any code can assign a new value. After that, every
     * later read in the process sees the new value rather than the initializer. Treat the fields
     * as read-only when changing callers.
     */
    public static int abc_action_bar_item_background_material = 0x7F080029;
    public static int abc_btn_borderless_material = 0x7F08002A;
    public static int abc_btn_check_material = 0x7F08002B;
    public static int abc_btn_check_material_anim = 0x7F08002C;
    /**
     * Each name has its own entry, including names that differ only by a numeric suffix. Here _000
     * and _015 are 0x2D and 0x2E, one apart.
     */
    public static int abc_btn_check_to_on_mtrl_000 = 0x7F08002D;
    public static int abc_btn_check_to_on_mtrl_015 = 0x7F08002E;
    public static int abc_btn_colored_material = 0x7F08002F;
    public static int abc_btn_default_mtrl_shape = 0x7F080030;
    public static int abc_btn_radio_material = 0x7F080031;
    public static int abc_btn_radio_material_anim = 0x7F080032;
    public static int abc_btn_radio_to_on_mtrl_000 = 0x7F080033;
    public static int abc_btn_radio_to_on_mtrl_015 = 0x7F080034;
    /**
     * The two switch entries get consecutive IDs, 0x35 and 0x36, even though the numeric suffixes
     * in their names are far apart. A suffix in a name says nothing about the ID.
     */
    public static int abc_btn_switch_to_on_mtrl_00001 = 0x7F080035;
    public static int abc_btn_switch_to_on_mtrl_00012 = 0x7F080036;
    public static int abc_cab_background_internal_bg = 0x7F080037;
    public static int abc_cab_background_top_material = 0x7F080038;
    public static int abc_cab_background_top_mtrl_alpha = 0x7F080039;
    public static int abc_control_background_material = 0x7F08003A;
    public static int abc_dialog_material_background = 0x7F08003B;
    public static int abc_edit_text_material = 0x7F08003C;
    public static int abc_ic_ab_back_material = 0x7F08003D;
    public static int abc_ic_arrow_drop_right_black_24dp = 0x7F08003E;
    public static int abc_ic_clear_material = 0x7F08003F;
    public static int abc_ic_commit_search_api_mtrl_alpha = 0x7F080040;
    public static int abc_ic_go_search_api_material = 0x7F080041;
    public static int abc_ic_menu_copy_mtrl_am_alpha = 0x7F080042;
    public static int abc_ic_menu_cut_mtrl_alpha = 0x7F080043;
    public static int abc_ic_menu_overflow_material = 0x7F080044;
    public static int abc_ic_menu_paste_mtrl_am_alpha = 0x7F080045;
    public static int abc_ic_menu_selectall_mtrl_alpha = 0x7F080046;
    public static int abc_ic_menu_share_mtrl_alpha = 0x7F080047;
    public static int abc_ic_search_api_material = 0x7F080048;
    public static int abc_ic_voice_search_api_material = 0x7F080049;
    public static int abc_item_background_holo_dark = 0x7F08004A;
    public static int abc_item_background_holo_light = 0x7F08004B;
    public static int abc_list_divider_material = 0x7F08004C;
    public static int abc_list_divider_mtrl_alpha = 0x7F08004D;
    public static int abc_list_focused_holo = 0x7F08004E;
    public static int abc_list_longpressed_holo = 0x7F08004F;
    public static int abc_list_pressed_holo_dark = 0x7F080050;
    public static int abc_list_pressed_holo_light = 0x7F080051;
    public static int abc_list_selector_background_transition_holo_dark = 0x7F080052;
    public static int abc_list_selector_background_transition_holo_light = 0x7F080053;
    public static int abc_list_selector_disabled_holo_dark = 0x7F080054;
    public static int abc_list_selector_disabled_holo_light = 0x7F080055;
    public static int abc_list_selector_holo_dark = 0x7F080056;
    public static int abc_list_selector_holo_light = 0x7F080057;
    public static int abc_menu_hardkey_panel_mtrl_mult = 0x7F080058;
    public static int abc_popup_background_mtrl_mult = 0x7F080059;
    public static int abc_ratingbar_indicator_material = 0x7F08005A;
    public static int abc_ratingbar_material = 0x7F08005B;
    public static int abc_ratingbar_small_material = 0x7F08005C;
    public static int abc_scrubber_control_off_mtrl_alpha = 0x7F08005D;
    public static int abc_scrubber_control_to_pressed_mtrl_000 = 0x7F08005E;
    public static int abc_scrubber_control_to_pressed_mtrl_005 = 0x7F08005F;
    public static int abc_scrubber_primary_mtrl_alpha = 0x7F080060;
    public static int abc_scrubber_track_mtrl_alpha = 0x7F080061;
    public static int abc_seekbar_thumb_material = 0x7F080062;
    public static int abc_seekbar_tick_mark_material = 0x7F080063;
    public static int abc_seekbar_track_material = 0x7F080064;
    public static int abc_spinner_mtrl_am_alpha = 0x7F080065;
    public static int abc_spinner_textfield_background_material = 0x7F080066;
    public static int abc_star_black_48dp = 0x7F080067;
    public static int abc_star_half_black_48dp = 0x7F080068;
    public static int abc_switch_thumb_material = 0x7F080069;
    public static int abc_switch_track_mtrl_alpha = 0x7F08006A;
    public static int abc_tab_indicator_material = 0x7F08006B;
    public static int abc_tab_indicator_mtrl_alpha = 0x7F08006C;
    public static int abc_text_cursor_material = 0x7F08006D;
    public static int abc_text_select_handle_left_mtrl = 0x7F08006E;
    public static int abc_text_select_handle_middle_mtrl = 0x7F08006F;
    public static int abc_text_select_handle_right_mtrl = 0x7F080070;
    public static int abc_textfield_activated_mtrl_alpha = 0x7F080071;
    public static int abc_textfield_default_mtrl_alpha = 0x7F080072;
    public static int abc_textfield_search_activated_mtrl_alpha = 0x7F080073;
    public static int abc_textfield_search_default_mtrl_alpha = 0x7F080074;
    public static int abc_textfield_search_material = 0x7F080075;
    /**
     * This is the last abc_ entry, at 0x76. Inside the abc_ block every ID is exactly one above
     * the previous one, but that pattern stops at the next field.
     */
    public static int abc_vector_test = 0x7F080076;
    /**
     * The IDs jump here from 0x7F080076 to 0x7F080098, a gap of 0x22 or 34 entry numbers. So an ID
     * cannot be found by adding an offset to a neighbour's ID. Always read the field by name.
     */
    public static int avd_hide_password = 0x7F080098;
    public static int avd_show_password = 0x7F080099;
    /**
     * Another jump, from 0x99 to 0xFA, skips 0x61 or 97 entry numbers. Within the btn_ run, the
     * eight IDs are consecutive again, from 0xFA through 0x101.
     */
    public static int btn_checkbox_checked_mtrl = 0x7F0800FA;
    public static int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7F0800FB;
    public static int btn_checkbox_unchecked_mtrl = 0x7F0800FC;
    public static int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7F0800FD;
    public static int btn_radio_off_mtrl = 0x7F0800FE;
    public static int btn_radio_off_to_on_mtrl_animation = 0x7F0800FF;
    public static int btn_radio_on_mtrl = 0x7F080100;
    public static int btn_radio_on_to_off_mtrl_animation = 0x7F080101;
    /**
     * The design_ run starts at 0x104, leaving 0x102 and 0x103 with no field here. Code that walks
     * IDs in a loop would hit values that no field in this class names.
     */
    public static int design_fab_background = 0x7F080104;
    public static int design_ic_visibility = 0x7F080105;
    public static int design_ic_visibility_off = 0x7F080106;
    public static int design_password_eye = 0x7F080107;
    public static int design_snackbar_background = 0x7F080108;
    /**
     * The ic_ entries are not contiguous even among themselves. 0x11D is followed by 0x120, 0x120
     * by 0x124, and 0x12A by 0x12C, so each lookup must go through its own field.
     */
    public static int ic_arrow_back_black_24 = 0x7F080113;
    public static int ic_call_answer = 0x7F080116;
    public static int ic_call_answer_low = 0x7F080117;
    public static int ic_call_answer_video = 0x7F080118;
    public static int ic_call_answer_video_low = 0x7F080119;
    public static int ic_call_decline = 0x7F08011A;
    public static int ic_call_decline_low = 0x7F08011B;
    public static int ic_clear_black_24 = 0x7F08011C;
    public static int ic_clock_black_24dp = 0x7F08011D;
    public static int ic_keyboard_black_24dp = 0x7F080120;
    public static int ic_m3_chip_check = 0x7F080124;
    public static int ic_m3_chip_checked_circle = 0x7F080125;
    public static int ic_m3_chip_close = 0x7F080126;
    public static int ic_mtrl_checked_circle = 0x7F080127;
    public static int ic_mtrl_chip_checked_black = 0x7F080128;
    public static int ic_mtrl_chip_checked_circle = 0x7F080129;
    public static int ic_mtrl_chip_close_circle = 0x7F08012A;
    public static int ic_search_black_24 = 0x7F08012C;
    public static int indeterminate_static = 0x7F080134;
    /**
     * This is the largest gap in the table: from 0x134 to 0x22E is 0xFA, or 250 entry numbers.
     * Fields that share a prefix, such as avd_hide_password and m3_avd_hide_password, still have
     * separate IDs, 0x98 and 0x22E.
     */
    public static int m3_avd_hide_password = 0x7F08022E;
    public static int m3_avd_show_password = 0x7F08022F;
    public static int m3_bottom_sheet_drag_handle = 0x7F080230;
    public static int m3_password_eye = 0x7F080231;
    public static int m3_popupmenu_background_overlay = 0x7F080232;
    public static int m3_radiobutton_ripple = 0x7F080233;
    public static int m3_selection_control_ripple = 0x7F080234;
    public static int m3_tabs_background = 0x7F080235;
    public static int m3_tabs_line_indicator = 0x7F080236;
    public static int m3_tabs_rounded_line_indicator = 0x7F080237;
    public static int m3_tabs_transparent_background = 0x7F080238;
    public static int material_cursor_drawable = 0x7F080240;
    public static int material_ic_calendar_black_24dp = 0x7F080241;
    public static int material_ic_clear_black_24dp = 0x7F080242;
    public static int material_ic_edit_black_24dp = 0x7F080243;
    public static int material_ic_keyboard_arrow_left_black_24dp = 0x7F080244;
    public static int material_ic_keyboard_arrow_next_black_24dp = 0x7F080245;
    public static int material_ic_keyboard_arrow_previous_black_24dp = 0x7F080246;
    public static int material_ic_keyboard_arrow_right_black_24dp = 0x7F080247;
    public static int material_ic_menu_arrow_down_black_24dp = 0x7F080248;
    public static int material_ic_menu_arrow_up_black_24dp = 0x7F080249;
    /**
     * 0x24A has no field here, so this run starts one past a hole. After that, the mtrl_ IDs stay
     * consecutive up to 0x26F.
     */
    public static int mtrl_bottomsheet_drag_handle = 0x7F08024B;
    public static int mtrl_checkbox_button = 0x7F08024C;
    public static int mtrl_checkbox_button_checked_unchecked = 0x7F08024D;
    public static int mtrl_checkbox_button_icon = 0x7F08024E;
    public static int mtrl_checkbox_button_icon_checked_indeterminate = 0x7F08024F;
    public static int mtrl_checkbox_button_icon_checked_unchecked = 0x7F080250;
    public static int mtrl_checkbox_button_icon_indeterminate_checked = 0x7F080251;
    public static int mtrl_checkbox_button_icon_indeterminate_unchecked = 0x7F080252;
    public static int mtrl_checkbox_button_icon_unchecked_checked = 0x7F080253;
    public static int mtrl_checkbox_button_icon_unchecked_indeterminate = 0x7F080254;
    public static int mtrl_checkbox_button_unchecked_checked = 0x7F080255;
    public static int mtrl_dialog_background = 0x7F080256;
    public static int mtrl_dropdown_arrow = 0x7F080257;
    public static int mtrl_ic_arrow_drop_down = 0x7F080258;
    public static int mtrl_ic_arrow_drop_up = 0x7F080259;
    public static int mtrl_ic_cancel = 0x7F08025A;
    public static int mtrl_ic_check_mark = 0x7F08025B;
    public static int mtrl_ic_checkbox_checked = 0x7F08025C;
    public static int mtrl_ic_checkbox_unchecked = 0x7F08025D;
    public static int mtrl_ic_error = 0x7F08025E;
    public static int mtrl_ic_indeterminate = 0x7F08025F;
    public static int mtrl_navigation_bar_item_background = 0x7F080260;
    public static int mtrl_popupmenu_background = 0x7F080261;
    public static int mtrl_popupmenu_background_overlay = 0x7F080262;
    /**
     * Names that list the same words in a different order are separate resources with separate
     * IDs. mtrl_switch_thumb_checked_pressed is 0x265, while mtrl_switch_thumb_pressed_checked is
     * 0x268. Swapping the words in a reference therefore selects a different drawable and does not
     * cause an error.
     */
    public static int mtrl_switch_thumb = 0x7F080263;
    public static int mtrl_switch_thumb_checked = 0x7F080264;
    public static int mtrl_switch_thumb_checked_pressed = 0x7F080265;
    public static int mtrl_switch_thumb_checked_unchecked = 0x7F080266;
    public static int mtrl_switch_thumb_pressed = 0x7F080267;
    public static int mtrl_switch_thumb_pressed_checked = 0x7F080268;
    public static int mtrl_switch_thumb_pressed_unchecked = 0x7F080269;
    public static int mtrl_switch_thumb_unchecked = 0x7F08026A;
    public static int mtrl_switch_thumb_unchecked_checked = 0x7F08026B;
    public static int mtrl_switch_thumb_unchecked_pressed = 0x7F08026C;
    public static int mtrl_switch_track = 0x7F08026D;
    public static int mtrl_switch_track_decoration = 0x7F08026E;
    public static int mtrl_tabs_default_indicator = 0x7F08026F;
    /**
     * From here to the end of the notification entries, the IDs are consecutive, from 0x270
     * through 0x27D.
     */
    public static int navigation_empty_icon = 0x7F080270;
    public static int notification_action_background = 0x7F080271;
    public static int notification_bg = 0x7F080272;
    public static int notification_bg_low = 0x7F080273;
    public static int notification_bg_low_normal = 0x7F080274;
    public static int notification_bg_low_pressed = 0x7F080275;
    public static int notification_bg_normal = 0x7F080276;
    public static int notification_bg_normal_pressed = 0x7F080277;
    public static int notification_icon_background = 0x7F080278;
    public static int notification_oversize_large_icon_bg = 0x7F080279;
    public static int notification_template_icon_bg = 0x7F08027A;
    public static int notification_template_icon_low_bg = 0x7F08027B;
    public static int notification_tile_bg = 0x7F08027C;
    public static int notify_panel_notification_icon_bg = 0x7F08027D;
    /**
     * The qmui_ block starts after a jump from 0x27D to 0x2C6, a gap of 0x49 or 73 entries. It
     * then runs without holes through 0x2E6.
     */
    public static int qmui_divider = 0x7F0802C6;
    public static int qmui_divider_bottom_bitmap = 0x7F0802C7;
    public static int qmui_divider_top_bitmap = 0x7F0802C8;
    public static int qmui_icon_checkbox_checked = 0x7F0802C9;
    public static int qmui_icon_checkbox_normal = 0x7F0802CA;
    public static int qmui_icon_checkmark = 0x7F0802CB;
    public static int qmui_icon_chevron = 0x7F0802CC;
    public static int qmui_icon_notify_done = 0x7F0802CD;
    public static int qmui_icon_notify_error = 0x7F0802CE;
    public static int qmui_icon_notify_info = 0x7F0802CF;
    public static int qmui_icon_popup_close = 0x7F0802D0;
    public static int qmui_icon_popup_close_with_bg = 0x7F0802D1;
    public static int qmui_icon_pull_down = 0x7F0802D2;
    public static int qmui_icon_quick_action_more_arrow_left = 0x7F0802D3;
    public static int qmui_icon_quick_action_more_arrow_right = 0x7F0802D4;
    public static int qmui_icon_scroll_bar = 0x7F0802D5;
    public static int qmui_icon_switch_checked = 0x7F0802D6;
    public static int qmui_icon_switch_normal = 0x7F0802D7;
    public static int qmui_icon_tip_new = 0x7F0802D8;
    public static int qmui_icon_topbar_back = 0x7F0802D9;
    public static int qmui_popup_arrow_down = 0x7F0802DA;
    public static int qmui_popup_bg = 0x7F0802DB;
    /**
     * The qmui_s_ entries form their own names and IDs, 0x2DC through 0x2E1. They sit apart from
     * similar names such as qmui_switch_thumb at 0x2E2, so references that differ only by the _s_
     * part point to different resources.
     */
    public static int qmui_s_checkbox = 0x7F0802DC;
    public static int qmui_s_icon_switch = 0x7F0802DD;
    public static int qmui_s_list_item_bg_1 = 0x7F0802DE;
    public static int qmui_s_list_item_bg_2 = 0x7F0802DF;
    public static int qmui_s_switch_thumb = 0x7F0802E0;
    public static int qmui_s_switch_track = 0x7F0802E1;
    public static int qmui_switch_thumb = 0x7F0802E2;
    public static int qmui_switch_thumb_checked = 0x7F0802E3;
    public static int qmui_switch_track = 0x7F0802E4;
    public static int qmui_switch_track_checked = 0x7F0802E5;
    public static int qmui_tips_point = 0x7F0802E6;
    /**
     * The IDs jump again, from 0x2E6 to 0x396. Entry 0x396 is 918 in decimal, and the last field
     * reaches 0x398, or 920. That makes 920 the highest entry index named in this class.
     */
    public static int test_level_drawable = 0x7F080396;
    public static int tooltip_frame_dark = 0x7F080397;
    /**
     * This is the last field. The dark and light frames are adjacent, at 0x397 and 0x398, but
     * callers should still choose between them by name, not by adding one to the other's ID.
     */
    public static int tooltip_frame_light = 0x7F080398;
}
