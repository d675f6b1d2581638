/*
 * Holds a fixed table of public int constants, one per named entry, used as identifiers by code
 * that reads the fields directly. The class keeps no state and has no methods, so there is no call
 * order to respect. Each field is a static final int set from a literal, which makes it a
 * compile-time constant: javac copies the value into every class that reads it. A changed value
 * therefore reaches callers only after those callers are recompiled too. The fields can also serve
 * as case labels in a switch, because they are constants.
 */
package com.lib.framework;

/**
 * Declared final and given only a private constructor, so it cannot be subclassed or instantiated
 * and works purely as a namespace for the constants below. The dollar sign is a legal Java
 * identifier character, so the class is referenced by this exact name.
 */
public final class R$drawable {
  /**
   * Every value in this class has the same upper 16 bits, 0x7f07, and differs only in the lower 16
   * bits. Here the lower half is 0x0015, which is 21 in decimal. Fields are listed in alphabetical
   * order of name, and their values rise in that same order.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f070015;

  /**
   * Consecutive names from here through abc_vector_test take consecutive values, each one higher
   * than the last. For example, this field is 0x7f070016, exactly one above the previous field's
   * 0x7f070015.
   */
  public static final int abc_action_bar_item_background_material = 0x7f070016;

  public static final int abc_btn_borderless_material = 0x7f070017;

  public static final int abc_btn_check_material = 0x7f070018;

  public static final int abc_btn_check_material_anim = 0x7f070019;

  /**
   * The numeric suffixes 000 and 015 are part of the names and are used exactly as written. They
   * do not affect the values, which simply continue the run at 0x1a and 0x1b.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f07001a;

  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f07001b;

  public static final int abc_btn_colored_material = 0x7f07001c;

  public static final int abc_btn_default_mtrl_shape = 0x7f07001d;

  public static final int abc_btn_radio_material = 0x7f07001e;

  public static final int abc_btn_radio_material_anim = 0x7f07001f;

  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f070020;

  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f070021;

  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f070022;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f070023;

  public static final int abc_cab_background_internal_bg = 0x7f070024;

  public static final int abc_cab_background_top_material = 0x7f070025;

  public static final int abc_cab_background_top_mtrl_alpha = 0x7f070026;

  public static final int abc_control_background_material = 0x7f070027;

  public static final int abc_dialog_material_background = 0x7f070028;

  public static final int abc_edit_text_material = 0x7f070029;

  public static final int abc_ic_ab_back_material = 0x7f07002a;

  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f07002b;

  public static final int abc_ic_clear_material = 0x7f07002c;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f07002d;

  public static final int abc_ic_go_search_api_material = 0x7f07002e;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f07002f;

  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f070030;

  public static final int abc_ic_menu_overflow_material = 0x7f070031;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f070032;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f070033;

  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f070034;

  public static final int abc_ic_search_api_material = 0x7f070035;

  public static final int abc_ic_voice_search_api_material = 0x7f070036;

  public static final int abc_item_background_holo_dark = 0x7f070037;

  public static final int abc_item_background_holo_light = 0x7f070038;

  public static final int abc_list_divider_material = 0x7f070039;

  public static final int abc_list_divider_mtrl_alpha = 0x7f07003a;

  public static final int abc_list_focused_holo = 0x7f07003b;

  public static final int abc_list_longpressed_holo = 0x7f07003c;

  public static final int abc_list_pressed_holo_dark = 0x7f07003d;

  public static final int abc_list_pressed_holo_light = 0x7f07003e;

  public static final int abc_list_selector_background_transition_holo_dark = 0x7f07003f;

  public static final int abc_list_selector_background_transition_holo_light = 0x7f070040;

  public static final int abc_list_selector_disabled_holo_dark = 0x7f070041;

  public static final int abc_list_selector_disabled_holo_light = 0x7f070042;

  public static final int abc_list_selector_holo_dark = 0x7f070043;

  public static final int abc_list_selector_holo_light = 0x7f070044;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f070045;

  public static final int abc_popup_background_mtrl_mult = 0x7f070046;

  /**
   * Strictly rising values mean no two fields in this class are equal. That uniqueness matters
   * wherever two of these constants appear as labels in the same switch, because duplicate case
   * labels do not compile.
   */
  public static final int abc_ratingbar_indicator_material = 0x7f070047;

  public static final int abc_ratingbar_material = 0x7f070048;

  public static final int abc_ratingbar_small_material = 0x7f070049;

  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f07004a;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f07004b;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f07004c;

  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f07004d;

  public static final int abc_scrubber_track_mtrl_alpha = 0x7f07004e;

  public static final int abc_seekbar_thumb_material = 0x7f07004f;

  public static final int abc_seekbar_tick_mark_material = 0x7f070050;

  public static final int abc_seekbar_track_material = 0x7f070051;

  public static final int abc_spinner_mtrl_am_alpha = 0x7f070052;

  public static final int abc_spinner_textfield_background_material = 0x7f070053;

  public static final int abc_star_black_48dp = 0x7f070054;

  public static final int abc_star_half_black_48dp = 0x7f070055;

  public static final int abc_switch_thumb_material = 0x7f070056;

  public static final int abc_switch_track_mtrl_alpha = 0x7f070057;

  public static final int abc_tab_indicator_material = 0x7f070058;

  public static final int abc_tab_indicator_mtrl_alpha = 0x7f070059;

  public static final int abc_text_cursor_material = 0x7f07005a;

  public static final int abc_text_select_handle_left_mtrl = 0x7f07005b;

  public static final int abc_text_select_handle_middle_mtrl = 0x7f07005c;

  public static final int abc_text_select_handle_right_mtrl = 0x7f07005d;

  public static final int abc_textfield_activated_mtrl_alpha = 0x7f07005e;

  public static final int abc_textfield_default_mtrl_alpha = 0x7f07005f;

  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f070060;

  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f070061;

  public static final int abc_textfield_search_material = 0x7f070062;

  /**
   * This field ends the unbroken run at 0x63. The next field starts at 0x68, so 0x64 through 0x67
   * are not assigned to any field in this class.
   */
  public static final int abc_vector_test = 0x7f070063;

  public static final int avd_hide_password = 0x7f070068;

  public static final int avd_show_password = 0x7f070069;

  /**
   * The values jump here from 0x69 to 0xb7. Names that sort between avd_show_password and
   * btn_checkbox_checked_mtrl have no field in this class.
   */
  public static final int btn_checkbox_checked_mtrl = 0x7f0700b7;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f0700b8;

  /**
   * The value skips from 0xb8 to 0xbe, leaving the five values 0xb9 through 0xbd unassigned here.
   * The run resumes at 0xbf and then 0xc1, so 0xc0 is also unassigned.
   */
  public static final int btn_checkbox_unchecked_mtrl = 0x7f0700be;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0700bf;

  public static final int btn_radio_off_mtrl = 0x7f0700c1;

  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f0700c2;

  public static final int btn_radio_on_mtrl = 0x7f0700c3;

  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f0700c4;

  /**
   * These five design_ fields take the consecutive values 0x14e through 0x152.
   */
  public static final int design_fab_background = 0x7f07014e;

  public static final int design_ic_visibility = 0x7f07014f;

  public static final int design_ic_visibility_off = 0x7f070150;

  public static final int design_password_eye = 0x7f070151;

  public static final int design_snackbar_background = 0x7f070152;

  /**
   * The next two fields sit far apart from each other and from their neighbours: 0x2d8 and then
   * 0x39d. The values still rise, which preserves the alphabetical-to-numeric order.
   */
  public static final int ic_clock_black_24dp = 0x7f0702d8;

  public static final int ic_keyboard_black_24dp = 0x7f07039d;

  public static final int ic_mtrl_checked_circle = 0x7f070408;

  public static final int ic_mtrl_chip_checked_black = 0x7f070409;

  public static final int ic_mtrl_chip_checked_circle = 0x7f07040a;

  public static final int ic_mtrl_chip_close_circle = 0x7f07040b;

  /**
   * The material_ fields form one consecutive block from 0x5a4 to 0x5ad. The mtrl_ fields that
   * follow start at 0x5b8.
   */
  public static final int material_cursor_drawable = 0x7f0705a4;

  public static final int material_ic_calendar_black_24dp = 0x7f0705a5;

  public static final int material_ic_clear_black_24dp = 0x7f0705a6;

  public static final int material_ic_edit_black_24dp = 0x7f0705a7;

  public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f0705a8;

  public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f0705a9;

  public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f0705aa;

  public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f0705ab;

  public static final int material_ic_menu_arrow_down_black_24dp = 0x7f0705ac;

  public static final int material_ic_menu_arrow_up_black_24dp = 0x7f0705ad;

  public static final int mtrl_dialog_background = 0x7f0705b8;

  public static final int mtrl_dropdown_arrow = 0x7f0705b9;

  public static final int mtrl_ic_arrow_drop_down = 0x7f0705ba;

  public static final int mtrl_ic_arrow_drop_up = 0x7f0705bb;

  public static final int mtrl_ic_cancel = 0x7f0705bc;

  public static final int mtrl_ic_error = 0x7f0705bd;

  /**
   * The value skips 0x5be here, going from mtrl_ic_error at 0x5bd straight to 0x5bf.
   */
  public static final int mtrl_popupmenu_background = 0x7f0705bf;

  public static final int mtrl_popupmenu_background_dark = 0x7f0705c0;

  public static final int mtrl_tabs_default_indicator = 0x7f0705c1;

  public static final int navigation_empty_icon = 0x7f0705c2;

  /**
   * The value skips 0x5c3 here, going from navigation_empty_icon at 0x5c2 straight to 0x5c4. The
   * notification_ fields then run without a break up to 0x5cf.
   */
  public static final int notification_action_background = 0x7f0705c4;

  public static final int notification_bg = 0x7f0705c5;

  public static final int notification_bg_low = 0x7f0705c6;

  public static final int notification_bg_low_normal = 0x7f0705c7;

  public static final int notification_bg_low_pressed = 0x7f0705c8;

  public static final int notification_bg_normal = 0x7f0705c9;

  public static final int notification_bg_normal_pressed = 0x7f0705ca;

  public static final int notification_icon_background = 0x7f0705cb;

  public static final int notification_template_icon_bg = 0x7f0705cc;

  public static final int notification_template_icon_low_bg = 0x7f0705cd;

  public static final int notification_tile_bg = 0x7f0705ce;

  public static final int notify_panel_notification_icon_bg = 0x7f0705cf;

  /**
   * The largest jump in the table comes here, from 0x5cf to 0x77d, which is 430 values.
   */
  public static final int test_custom_background = 0x7f07077d;

  public static final int test_level_drawable = 0x7f07077e;

  /**
   * The last two fields skip 0x77f and 0x780 after test_level_drawable at 0x77e. That makes
   * 0x7f070782 the highest value in the class.
   */
  public static final int tooltip_frame_dark = 0x7f070781;

  public static final int tooltip_frame_light = 0x7f070782;

  /**
   * Being private and empty, this constructor stops any code outside the class from creating an
   * instance. Only the static fields are meant to be used.
   */
  private R$drawable() {
  }
}
