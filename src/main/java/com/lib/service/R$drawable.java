/*
 * Holds a flat table of named int constants, one per drawable name, with no behaviour of its own:
 * every member is a static final field set from a literal, so callers read the numbers directly by
 * name and nothing here is computed or changed at run time. The values rise strictly from the
 * first field to the last, in the same order as the names sort, so no two names share a number.
 * They fall in contiguous runs separated by skipped values, which is why a value cannot be derived
 * from its neighbours or from a name's position in the list.
 */
package com.lib.service;

/**
 * The class is final and its only constructor is private, so it cannot be subclassed or
 * instantiated from outside; it serves purely as a namespace for the constants. Because each field
 * is a static final primitive set from a literal, the Java compiler treats it as a constant
 * expression and copies the number into any class that reads it, where it can also appear as a
 * switch case label. A class compiled earlier keeps the old number until it is recompiled, so
 * editing a value here alone does not reach it.
 */
public final class R$drawable {
    /**
     * The abc_ names form one unbroken run from 0x7f070015 through 0x7f070063, each field exactly
     * one above the one before. That gives 0x63 - 0x15 + 1 = 79 entries, matching the 79 abc_
     * fields. Inserting a name inside this run without renumbering the rest would collide with the
     * next value.
     */
    public static final int abc_ab_share_pack_mtrl_alpha    = 0x7f070015;
    public static final int abc_action_bar_item_background_material = 0x7f070016;
    public static final int abc_btn_borderless_material     = 0x7f070017;
    public static final int abc_btn_check_material          = 0x7f070018;
    /**
     * A name and its _anim variant sit next to each other in sort order, so their values are
     * adjacent too. Here abc_btn_check_material is 0x7f070018 and this one is 0x7f070019; the
     * radio pair below follows the same pattern at 0x7f07001e and 0x7f07001f.
     */
    public static final int abc_btn_check_material_anim     = 0x7f070019;
    public static final int abc_btn_check_to_on_mtrl_000    = 0x7f07001a;
    public static final int abc_btn_check_to_on_mtrl_015    = 0x7f07001b;
    public static final int abc_btn_colored_material        = 0x7f07001c;
    public static final int abc_btn_default_mtrl_shape      = 0x7f07001d;
    public static final int abc_btn_radio_material          = 0x7f07001e;
    public static final int abc_btn_radio_material_anim     = 0x7f07001f;
    public static final int abc_btn_radio_to_on_mtrl_000    = 0x7f070020;
    public static final int abc_btn_radio_to_on_mtrl_015    = 0x7f070021;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f070022;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f070023;
    public static final int abc_cab_background_internal_bg  = 0x7f070024;
    public static final int abc_cab_background_top_material = 0x7f070025;
    public static final int abc_cab_background_top_mtrl_alpha = 0x7f070026;
    public static final int abc_control_background_material = 0x7f070027;
    public static final int abc_dialog_material_background   = 0x7f070028;
    public static final int abc_edit_text_material           = 0x7f070029;
    public static final int abc_ic_ab_back_material          = 0x7f07002a;
    public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f07002b;
    public static final int abc_ic_clear_material            = 0x7f07002c;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f07002d;
    public static final int abc_ic_go_search_api_material    = 0x7f07002e;
    public static final int abc_ic_menu_copy_mtrl_am_alpha   = 0x7f07002f;
    public static final int abc_ic_menu_cut_mtrl_alpha       = 0x7f070030;
    public static final int abc_ic_menu_overflow_material    = 0x7f070031;
    public static final int abc_ic_menu_paste_mtrl_am_alpha  = 0x7f070032;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f070033;
    public static final int abc_ic_menu_share_mtrl_alpha     = 0x7f070034;
    public static final int abc_ic_search_api_material       = 0x7f070035;
    public static final int abc_ic_voice_search_api_material = 0x7f070036;
    public static final int abc_item_background_holo_dark    = 0x7f070037;
    public static final int abc_item_background_holo_light   = 0x7f070038;
    public static final int abc_list_divider_material        = 0x7f070039;
    public static final int abc_list_divider_mtrl_alpha      = 0x7f07003a;
    public static final int abc_list_focused_holo            = 0x7f07003b;
    public static final int abc_list_longpressed_holo        = 0x7f07003c;
    public static final int abc_list_pressed_holo_dark       = 0x7f07003d;
    public static final int abc_list_pressed_holo_light      = 0x7f07003e;
    /**
     * The two longest names in the table stay inside the same numbering rule as the short ones:
     * dark sorts before light, so dark gets 0x7f07003f and light gets 0x7f070040. Name length has
     * no effect on the value.
     */
    public static final int abc_list_selector_background_transition_holo_dark = 0x7f07003f;
    public static final int abc_list_selector_background_transition_holo_light = 0x7f070040;
    public static final int abc_list_selector_disabled_holo_dark  = 0x7f070041;
    public static final int abc_list_selector_disabled_holo_light = 0x7f070042;
    public static final int abc_list_selector_holo_dark      = 0x7f070043;
    public static final int abc_list_selector_holo_light     = 0x7f070044;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f070045;
    public static final int abc_popup_background_mtrl_mult   = 0x7f070046;
    public static final int abc_ratingbar_indicator_material = 0x7f070047;
    public static final int abc_ratingbar_material           = 0x7f070048;
    public static final int abc_ratingbar_small_material     = 0x7f070049;
    public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f07004a;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f07004b;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f07004c;
    public static final int abc_scrubber_primary_mtrl_alpha  = 0x7f07004d;
    public static final int abc_scrubber_track_mtrl_alpha    = 0x7f07004e;
    public static final int abc_seekbar_thumb_material       = 0x7f07004f;
    public static final int abc_seekbar_tick_mark_material   = 0x7f070050;
    public static final int abc_seekbar_track_material       = 0x7f070051;
    public static final int abc_spinner_mtrl_am_alpha        = 0x7f070052;
    public static final int abc_spinner_textfield_background_material = 0x7f070053;
    public static final int abc_star_black_48dp              = 0x7f070054;
    public static final int abc_star_half_black_48dp         = 0x7f070055;
    public static final int abc_switch_thumb_material        = 0x7f070056;
    public static final int abc_switch_track_mtrl_alpha      = 0x7f070057;
    public static final int abc_tab_indicator_material       = 0x7f070058;
    public static final int abc_tab_indicator_mtrl_alpha     = 0x7f070059;
    public static final int abc_text_cursor_material         = 0x7f07005a;
    public static final int abc_text_select_handle_left_mtrl = 0x7f07005b;
    public static final int abc_text_select_handle_middle_mtrl = 0x7f07005c;
    public static final int abc_text_select_handle_right_mtrl = 0x7f07005d;
    public static final int abc_textfield_activated_mtrl_alpha = 0x7f07005e;
    public static final int abc_textfield_default_mtrl_alpha = 0x7f07005f;
    public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f070060;
    public static final int abc_textfield_search_default_mtrl_alpha = 0x7f070061;
    public static final int abc_textfield_search_material    = 0x7f070062;
    /**
     * This is the last value of the abc_ run, 0x7f070063. The next field jumps to 0x7f070068, so
     * 0x64 through 0x67 (four values) are not assigned to any name in this class.
     */
    public static final int abc_vector_test                  = 0x7f070063;
    /**
     * The avd_ pair is contiguous, hide at 0x68 and show at 0x69, matching the alphabetical order
     * of hide and show.
     */
    public static final int avd_hide_password                = 0x7f070068;
    public static final int avd_show_password                = 0x7f070069;
    /**
     * The btn_ group is not one run. After 0x7f0700b8 the next value is 0x7f0700be, skipping five
     * values; after 0x7f0700bf it skips 0xc0 before the radio entries at 0xc1 through 0xc4. A
     * lookup that assumes consecutive values across this group would land on unassigned numbers.
     */
    public static final int btn_checkbox_checked_mtrl        = 0x7f0700b7;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f0700b8;
    public static final int btn_checkbox_unchecked_mtrl      = 0x7f0700be;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0700bf;
    public static final int btn_radio_off_mtrl               = 0x7f0700c1;
    public static final int btn_radio_off_to_on_mtrl_animation = 0x7f0700c2;
    public static final int btn_radio_on_mtrl                = 0x7f0700c3;
    public static final int btn_radio_on_to_off_mtrl_animation = 0x7f0700c4;
    /**
     * The common_ names run contiguously from 0x7f070138 to 0x7f07014a, which is 0x14a - 0x138 + 1
     * = 19 entries for the 19 fields. Within the run, each base name comes immediately before its
     * _focused, _normal and _normal_background forms, because those suffixes sort after the bare
     * name.
     */
    public static final int common_full_open_on_phone        = 0x7f070138;
    public static final int common_google_signin_btn_icon_dark = 0x7f070139;
    public static final int common_google_signin_btn_icon_dark_focused = 0x7f07013a;
    public static final int common_google_signin_btn_icon_dark_normal = 0x7f07013b;
    public static final int common_google_signin_btn_icon_dark_normal_background = 0x7f07013c;
    public static final int common_google_signin_btn_icon_disabled = 0x7f07013d;
    public static final int common_google_signin_btn_icon_light = 0x7f07013e;
    public static final int common_google_signin_btn_icon_light_focused = 0x7f07013f;
    public static final int common_google_signin_btn_icon_light_normal = 0x7f070140;
    public static final int common_google_signin_btn_icon_light_normal_background = 0x7f070141;
    public static final int common_google_signin_btn_text_dark = 0x7f070142;
    public static final int common_google_signin_btn_text_dark_focused = 0x7f070143;
    public static final int common_google_signin_btn_text_dark_normal = 0x7f070144;
    public static final int common_google_signin_btn_text_dark_normal_background = 0x7f070145;
    public static final int common_google_signin_btn_text_disabled = 0x7f070146;
    public static final int common_google_signin_btn_text_light = 0x7f070147;
    public static final int common_google_signin_btn_text_light_focused = 0x7f070148;
    public static final int common_google_signin_btn_text_light_normal = 0x7f070149;
    public static final int common_google_signin_btn_text_light_normal_background = 0x7f07014a;
    /**
     * The design_ group is contiguous from 0x7f07014e to 0x7f070152. Three values, 0x14b through
     * 0x14d, lie between it and the end of the common_ run.
     */
    public static final int design_fab_background            = 0x7f07014e;
    public static final int design_ic_visibility             = 0x7f07014f;
    public static final int design_ic_visibility_off         = 0x7f070150;
    public static final int design_password_eye              = 0x7f070151;
    public static final int design_snackbar_background       = 0x7f070152;
    /**
     * This pair continues after a large gap from 0x7f070152 to 0x7f07025b. That span contains no
     * name in this class, so the fields here cover only part of the numeric range they span.
     */
    public static final int googleg_disabled_color_18        = 0x7f07025b;
    public static final int googleg_standard_color_18        = 0x7f07025c;
    /**
     * The four ic_ fields before the ic_mtrl_ entries are widely spaced (0x25f, 0x2d8, 0x39d, then
     * 0x408). Their values confirm only the sort order and say nothing about how many other values
     * sit between them.
     */
    public static final int ic_100tb                         = 0x7f07025f;
    public static final int ic_clock_black_24dp              = 0x7f0702d8;
    public static final int ic_keyboard_black_24dp           = 0x7f07039d;
    /**
     * ic_mtrl_checked_circle sorts before ic_mtrl_chip_ because "che" comes before "chi", giving
     * 0x7f070408 ahead of the chip entries at 0x409 through 0x40b.
     */
    public static final int ic_mtrl_checked_circle           = 0x7f070408;
    public static final int ic_mtrl_chip_checked_black       = 0x7f070409;
    public static final int ic_mtrl_chip_checked_circle      = 0x7f07040a;
    public static final int ic_mtrl_chip_close_circle        = 0x7f07040b;
    /**
     * The material_ names are contiguous from 0x7f0705a4 to 0x7f0705ad, ten values for ten fields.
     * The keyboard arrows order as left, next, previous, right purely by spelling, not by any
     * on-screen direction.
     */
    public static final int material_cursor_drawable         = 0x7f0705a4;
    public static final int material_ic_calendar_black_24dp  = 0x7f0705a5;
    public static final int material_ic_clear_black_24dp     = 0x7f0705a6;
    public static final int material_ic_edit_black_24dp      = 0x7f0705a7;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f0705a8;
    public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f0705a9;
    public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f0705aa;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f0705ab;
    public static final int material_ic_menu_arrow_down_black_24dp = 0x7f0705ac;
    public static final int material_ic_menu_arrow_up_black_24dp = 0x7f0705ad;
    /**
     * The mtrl_ entries run from 0x7f0705b8 to 0x7f0705bd, then skip 0x5be, then continue at 0x5bf
     * through 0x5c1. navigation_empty_icon takes 0x5c2 and 0x5c3 is skipped, so mtrl_ and its
     * neighbours are not one clean block.
     */
    public static final int mtrl_dialog_background           = 0x7f0705b8;
    public static final int mtrl_dropdown_arrow              = 0x7f0705b9;
    public static final int mtrl_ic_arrow_drop_down          = 0x7f0705ba;
    public static final int mtrl_ic_arrow_drop_up            = 0x7f0705bb;
    public static final int mtrl_ic_cancel                   = 0x7f0705bc;
    public static final int mtrl_ic_error                    = 0x7f0705bd;
    public static final int mtrl_popupmenu_background        = 0x7f0705bf;
    public static final int mtrl_popupmenu_background_dark   = 0x7f0705c0;
    public static final int mtrl_tabs_default_indicator      = 0x7f0705c1;
    public static final int navigation_empty_icon            = 0x7f0705c2;
    /**
     * The notification_ and notify_ names form one contiguous run from 0x7f0705c4 to 0x7f0705cf.
     * notify_ follows notification_ because "i" sorts before "y" in the sixth letter, which places
     * notify_panel_notification_icon_bg last at 0x5cf.
     */
    public static final int notification_action_background   = 0x7f0705c4;
    public static final int notification_bg                  = 0x7f0705c5;
    public static final int notification_bg_low              = 0x7f0705c6;
    public static final int notification_bg_low_normal       = 0x7f0705c7;
    public static final int notification_bg_low_pressed      = 0x7f0705c8;
    public static final int notification_bg_normal           = 0x7f0705c9;
    public static final int notification_bg_normal_pressed   = 0x7f0705ca;
    public static final int notification_icon_background     = 0x7f0705cb;
    public static final int notification_template_icon_bg    = 0x7f0705cc;
    public static final int notification_template_icon_low_bg = 0x7f0705cd;
    public static final int notification_tile_bg             = 0x7f0705ce;
    public static final int notify_panel_notification_icon_bg = 0x7f0705cf;
    /**
     * The test_ pair sits at 0x77d and 0x77e, and the tooltip_ pair at 0x781 and 0x782. This
     * leaves 0x77f and 0x780 between them, and 0x783 through 0x78b before the next field.
     */
    public static final int test_custom_background           = 0x7f07077d;
    public static final int test_level_drawable              = 0x7f07077e;
    public static final int tooltip_frame_dark               = 0x7f070781;
    public static final int tooltip_frame_light              = 0x7f070782;
    /**
     * From here to the end, the zma_ field and every zuia_ field form one contiguous run from
     * 0x7f07078c to 0x7f0707b9. That is 0x7b9 - 0x78c + 1 = 46 values for 46 fields, so adding a
     * name in the middle would shift every later value by one.
     */
    public static final int zma_default_notification_icon    = 0x7f07078c;
    public static final int zuia_animation_loading_juggle    = 0x7f07078d;
    public static final int zuia_animation_typing_indicator  = 0x7f07078e;
    public static final int zuia_attachment_button_background = 0x7f07078f;
    public static final int zuia_avatar_circular_background  = 0x7f070790;
    public static final int zuia_avatar_default              = 0x7f070791;
    public static final int zuia_conversation_avatar_default = 0x7f070792;
    /**
     * conversations_ follows conversation_avatar_default because the underscore character sorts
     * before "s" in character order, so the plural name takes the next value, 0x7f070793.
     */
    public static final int zuia_conversations_unread_messages_cell_shape = 0x7f070793;
    public static final int zuia_cursor_background           = 0x7f070794;
    public static final int zuia_ic_arrow_back               = 0x7f070795;
    public static final int zuia_ic_attach                   = 0x7f070796;
    public static final int zuia_ic_camera                   = 0x7f070797;
    public static final int zuia_ic_carousel_button_ripple   = 0x7f070798;
    public static final int zuia_ic_carousel_cell_action_background = 0x7f070799;
    public static final int zuia_ic_carousel_cell_action_disabled = 0x7f07079a;
    public static final int zuia_ic_carousel_cell_action_ripple = 0x7f07079b;
    public static final int zuia_ic_carousel_cell_action_ripple_bottom = 0x7f07079c;
    public static final int zuia_ic_carousel_cell_border_shape = 0x7f07079d;
    public static final int zuia_ic_carousel_next_arrow      = 0x7f07079e;
    public static final int zuia_ic_carousel_next_button_circle = 0x7f07079f;
    public static final int zuia_ic_carousel_prev_arrow      = 0x7f0707a0;
    public static final int zuia_ic_carousel_prev_button_circle = 0x7f0707a1;
    public static final int zuia_ic_file                     = 0x7f0707a2;
    public static final int zuia_ic_gallery                  = 0x7f0707a3;
    public static final int zuia_ic_send                     = 0x7f0707a4;
    /**
     * The image cell and message cell shapes are ordered by direction first (inbound before
     * outbound), then by position name. The message cells therefore take bottom, middle, single,
     * top in that order from 0x7f0707a9, rather than in any top-to-bottom layout order.
     */
    public static final int zuia_image_cell_message_inbound_shape_middle = 0x7f0707a5;
    public static final int zuia_image_cell_message_inbound_shape_single = 0x7f0707a6;
    public static final int zuia_image_cell_message_outbound_shape_middle = 0x7f0707a7;
    public static final int zuia_image_cell_message_outbound_shape_single = 0x7f0707a8;
    public static final int zuia_message_cell_inbound_shape_bottom = 0x7f0707a9;
    public static final int zuia_message_cell_inbound_shape_middle = 0x7f0707aa;
    public static final int zuia_message_cell_inbound_shape_single = 0x7f0707ab;
    public static final int zuia_message_cell_inbound_shape_top = 0x7f0707ac;
    public static final int zuia_message_cell_outbound_shape_bottom = 0x7f0707ad;
    public static final int zuia_message_cell_outbound_shape_middle = 0x7f0707ae;
    public static final int zuia_message_cell_outbound_shape_single = 0x7f0707af;
    public static final int zuia_message_cell_outbound_shape_top = 0x7f0707b0;
    /**
     * The message status names take four consecutive values, 0x7f0707b1 through 0x7f0707b4. Among
     * the outbound ones, failed, sending and sent are ordered alphabetically, not by the order a
     * message passes through them.
     */
    public static final int zuia_message_status_inbound      = 0x7f0707b1;
    public static final int zuia_message_status_outbound_failed = 0x7f0707b2;
    public static final int zuia_message_status_outbound_sending = 0x7f0707b3;
    public static final int zuia_message_status_outbound_sent  = 0x7f0707b4;
    public static final int zuia_quick_reply_option_background = 0x7f0707b5;
    public static final int zuia_reload_icon                 = 0x7f0707b6;
    public static final int zuia_retry_image                 = 0x7f0707b7;
    public static final int zuia_skeleton_loader_inbound     = 0x7f0707b8;
    public static final int zuia_skeleton_loader_outbound    = 0x7f0707b9;

    /**
     * The private no-argument constructor is the class's only constructor, so no code outside it
     * can create an instance. All access goes through the static fields.
     */
    private R$drawable() {}
}
