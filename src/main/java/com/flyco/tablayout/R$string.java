/*
 * Holds int constants that each name one string resource, so code can refer to a piece of text by
 * symbol instead of by literal number. A caller passes a constant to an Android lookup such as
 * Context.getString or Resources.getString, which returns the text for the current configuration.
 * The class keeps no state beyond these constants and cannot be instantiated, so it works purely
 * as a namespace.
 */
package com.flyco.tablayout;

/**
 * Final with a private constructor, so nothing can extend or create it. Because every field is a
 * static final int with a constant initializer, Java inlines each value into any class that reads
 * it. A caller built against one set of values keeps those numbers even if this class later
 * changes, so callers must be rebuilt together with it.
 */
public final class R$string {
  /**
   * Treat every value here as an opaque handle: testing two IDs for equality is meaningful, but
   * callers should not rely on their size or order. Each value is unique within this class, so one
   * ID never points at two entries.
   */
  public static final int abc_action_bar_home_description = 0x7f0f0001;
  public static final int abc_action_bar_up_description = 0x7f0f0002;
  public static final int abc_action_menu_overflow_description = 0x7f0f0003;
  public static final int abc_action_mode_done = 0x7f0f0004;
  public static final int abc_activity_chooser_view_see_all = 0x7f0f0005;
  public static final int abc_activitychooserview_choose_application = 0x7f0f0006;
  public static final int abc_capital_off = 0x7f0f0007;
  public static final int abc_capital_on = 0x7f0f0008;
  public static final int abc_menu_alt_shortcut_label = 0x7f0f0009;
  public static final int abc_menu_ctrl_shortcut_label = 0x7f0f000a;
  public static final int abc_menu_delete_shortcut_label = 0x7f0f000b;
  public static final int abc_menu_enter_shortcut_label = 0x7f0f000c;
  public static final int abc_menu_function_shortcut_label = 0x7f0f000d;
  public static final int abc_menu_meta_shortcut_label = 0x7f0f000e;
  public static final int abc_menu_shift_shortcut_label = 0x7f0f000f;
  public static final int abc_menu_space_shortcut_label = 0x7f0f0010;
  public static final int abc_menu_sym_shortcut_label = 0x7f0f0011;
  public static final int abc_prepend_shortcut_label = 0x7f0f0012;
  public static final int abc_search_hint = 0x7f0f0013;
  public static final int abc_searchview_description_clear = 0x7f0f0014;
  public static final int abc_searchview_description_query = 0x7f0f0015;
  public static final int abc_searchview_description_search = 0x7f0f0016;
  public static final int abc_searchview_description_submit = 0x7f0f0017;
  public static final int abc_searchview_description_voice = 0x7f0f0018;
  public static final int abc_shareactionprovider_share_with = 0x7f0f0019;
  public static final int abc_shareactionprovider_share_with_application = 0x7f0f001a;
  public static final int abc_toolbar_collapse_description = 0x7f0f001b;
  /**
   * The sequence is not contiguous. The previous constant is 0x7f0f001b and this one is
   * 0x7f0f0030, a jump of 21. Code must therefore never step from one ID to the next by adding 1
   * or loop over a numeric range; refer to each field by name.
   */
  public static final int appbar_scrolling_view_behavior = 0x7f0f0030;
  public static final int bottom_sheet_behavior = 0x7f0f0031;
  public static final int character_counter_content_description = 0x7f0f0037;
  public static final int character_counter_overflowed_content_description = 0x7f0f0038;
  public static final int character_counter_pattern = 0x7f0f0039;
  public static final int chip_text = 0x7f0f003a;
  public static final int clear_text_end_icon_content_description = 0x7f0f003b;
  public static final int error_icon_content_description = 0x7f0f003c;
  public static final int exposed_dropdown_menu_content_description = 0x7f0f003d;
  public static final int fab_transformation_scrim_behavior = 0x7f0f003e;
  public static final int fab_transformation_sheet_behavior = 0x7f0f003f;
  /**
   * Another gap: 0x7f0f003f is followed by 0x7f0f0047, a jump of 8, for the same reason as above.
   */
  public static final int hide_bottom_view_on_scroll_behavior = 0x7f0f0047;
  public static final int icon_content_description = 0x7f0f0048;
  public static final int item_view_role_description = 0x7f0f0049;
  /**
   * Jumps from 0x7f0f0049 to 0x7f0f0056, a gap of 13. The two material_slider_range entries that
   * start here are adjacent, but that adjacency is not a rule to depend on.
   */
  public static final int material_slider_range_end = 0x7f0f0056;
  public static final int material_slider_range_start = 0x7f0f0057;
  public static final int mtrl_badge_numberless_content_description = 0x7f0f0067;
  public static final int mtrl_chip_close_icon_content_description = 0x7f0f0068;
  public static final int mtrl_exceed_max_badge_number_content_description = 0x7f0f0069;
  public static final int mtrl_exceed_max_badge_number_suffix = 0x7f0f006a;
  /**
   * The mtrl_picker_ entries here run without gaps from 0x7f0f006b to 0x7f0f0089. That run is 31
   * values, matching the 31 fields, but they are still separate handles and should not be indexed
   * arithmetically.
   */
  public static final int mtrl_picker_a11y_next_month = 0x7f0f006b;
  public static final int mtrl_picker_a11y_prev_month = 0x7f0f006c;
  public static final int mtrl_picker_announce_current_selection = 0x7f0f006d;
  public static final int mtrl_picker_cancel = 0x7f0f006e;
  public static final int mtrl_picker_confirm = 0x7f0f006f;
  public static final int mtrl_picker_date_header_selected = 0x7f0f0070;
  public static final int mtrl_picker_date_header_title = 0x7f0f0071;
  public static final int mtrl_picker_date_header_unselected = 0x7f0f0072;
  public static final int mtrl_picker_day_of_week_column_header = 0x7f0f0073;
  public static final int mtrl_picker_invalid_format = 0x7f0f0074;
  public static final int mtrl_picker_invalid_format_example = 0x7f0f0075;
  public static final int mtrl_picker_invalid_format_use = 0x7f0f0076;
  public static final int mtrl_picker_invalid_range = 0x7f0f0077;
  public static final int mtrl_picker_navigate_to_year_description = 0x7f0f0078;
  public static final int mtrl_picker_out_of_range = 0x7f0f0079;
  public static final int mtrl_picker_range_header_only_end_selected = 0x7f0f007a;
  public static final int mtrl_picker_range_header_only_start_selected = 0x7f0f007b;
  public static final int mtrl_picker_range_header_selected = 0x7f0f007c;
  public static final int mtrl_picker_range_header_title = 0x7f0f007d;
  public static final int mtrl_picker_range_header_unselected = 0x7f0f007e;
  public static final int mtrl_picker_save = 0x7f0f007f;
  public static final int mtrl_picker_text_input_date_hint = 0x7f0f0080;
  public static final int mtrl_picker_text_input_date_range_end_hint = 0x7f0f0081;
  public static final int mtrl_picker_text_input_date_range_start_hint = 0x7f0f0082;
  public static final int mtrl_picker_text_input_day_abbr = 0x7f0f0083;
  public static final int mtrl_picker_text_input_month_abbr = 0x7f0f0084;
  public static final int mtrl_picker_text_input_year_abbr = 0x7f0f0085;
  public static final int mtrl_picker_toggle_to_calendar_input_mode = 0x7f0f0086;
  public static final int mtrl_picker_toggle_to_day_selection = 0x7f0f0087;
  public static final int mtrl_picker_toggle_to_text_input_mode = 0x7f0f0088;
  public static final int mtrl_picker_toggle_to_year_selection = 0x7f0f0089;
  /**
   * Jumps from 0x7f0f0089 to 0x7f0f008e, a gap of 5, after the picker block.
   */
  public static final int password_toggle_content_description = 0x7f0f008e;
  public static final int path_password_eye = 0x7f0f008f;
  public static final int path_password_eye_mask_strike_through = 0x7f0f0090;
  public static final int path_password_eye_mask_visible = 0x7f0f0091;
  public static final int path_password_strike_through = 0x7f0f0092;
  public static final int search_menu_title = 0x7f0f0095;
  /**
   * The largest value in the class. It follows 0x7f0f0095 with a gap of 18, so the highest ID says
   * nothing about how many constants exist; this class declares 85.
   */
  public static final int status_bar_notification_info_overflow = 0x7f0f00a7;

  /**
   * Blocks instantiation. Every member is static, so an instance would carry nothing, and since
   * the class is also final no subclass can reach this constructor.
   */
  private R$string() {}
}
