package com.norbedex.app.shop;

/**
 * Drawable IDs use type byte 0x02 and ascend densely in field order from 0x7f020000 to 0x7f02003c,
 * which is 61 entries.
 */
public final class R$drawable {
	public static final int arrow = 0x7f020000;
	public static final int bg_big_deal_title = 0x7f020001;
	public static final int bg_category_search_edit = 0x7f020002;
	public static final int bg_cursor = 0x7f020003;
	public static final int bg_search_keyword_item = 0x7f020004;
	public static final int bg_search_keyword_item_color = 0x7f020005;
	public static final int bg_search_keyword_item_color_press = 0x7f020006;
	public static final int bg_search_keyword_tip = 0x7f020007;
	public static final int bg_textview = 0x7f020008;
	public static final int bottom_tab_brand_selector = 0x7f020009;
	public static final int bottom_tab_hot_selector = 0x7f02000a;
	public static final int bottom_tab_index_selector = 0x7f02000b;
	public static final int bottom_tab_person_selector = 0x7f02000c;
	public static final int bottom_tab_search_selector = 0x7f02000d;
	public static final int btn_cancel = 0x7f02000e;
	public static final int common_btn = 0x7f02000f;
	public static final int common_whitebg_side_normal = 0x7f020010;
	public static final int common_whitebg_side_press = 0x7f020011;
	/**
	 * Only the ID is fixed here. The image or XML file behind it is chosen at runtime from density
	 * and other configuration qualifiers, so one ID can resolve to different files on different
	 * devices.
	 */
	public static final int default_ptr_flip = 0x7f020012;
	public static final int default_ptr_rotate = 0x7f020013;
	public static final int dialog_background_content = 0x7f020014;
	public static final int dialog_bg_share = 0x7f020015;
	public static final int dialog_negative_checked = 0x7f020016;
	public static final int dialog_negative_selector = 0x7f020017;
	public static final int dialog_negative_unchecked = 0x7f020018;
	public static final int dialog_positive_checked = 0x7f020019;
	public static final int dialog_positive_selector = 0x7f02001a;
	public static final int dialog_positive_unchecked = 0x7f02001b;
	public static final int goods_title = 0x7f02001c;
	public static final int head_bg = 0x7f02001d;
	public static final int indicator_arrow = 0x7f02001e;
	public static final int indicator_bg_bottom = 0x7f02001f;
	public static final int indicator_bg_top = 0x7f020020;
	public static final int list_one_item_divider = 0x7f020021;
	public static final int list_one_item_line = 0x7f020022;
	public static final int load_refresh_progress = 0x7f020023;
	public static final int loading_bg_shape = 0x7f020024;
	public static final int middle_normal = 0x7f020025;
	public static final int middle_select = 0x7f020026;
	public static final int op_cursor_bg = 0x7f020027;
	public static final int op_dots = 0x7f020028;
	public static final int op_dots_select = 0x7f020029;
	public static final int op_dots_unselect = 0x7f02002a;
	public static final int op_guide_experience_btn = 0x7f02002b;
	public static final int op_toast_bg = 0x7f02002c;
	public static final int progress_horizontal = 0x7f02002d;
	public static final int setting_border = 0x7f02002e;
	public static final int setting_middle = 0x7f02002f;
	public static final int umeng_fb_action_replay = 0x7f020030;
	public static final int umeng_fb_arrow_right = 0x7f020031;
	public static final int umeng_fb_audio_dialog_cancel = 0x7f020032;
	public static final int umeng_fb_audio_dialog_content = 0x7f020033;
	/**
	 * The three audio play frames have consecutive IDs 0x7f020034 to 0x7f020036 only because their
	 * names sort next to each other. Adding a drawable whose name falls between them would shift
	 * the later IDs, so never compute a frame ID by adding an offset to this one.
	 */
	public static final int umeng_fb_audio_play_01 = 0x7f020034;
	public static final int umeng_fb_audio_play_02 = 0x7f020035;
	public static final int umeng_fb_audio_play_03 = 0x7f020036;
	public static final int umeng_fb_audio_play_bg = 0x7f020037;
	public static final int umeng_fb_help_tab_bg = 0x7f020038;
	public static final int umeng_fb_keyboard = 0x7f020039;
	public static final int umeng_fb_plus = 0x7f02003a;
	public static final int umeng_fb_record = 0x7f02003b;
	public static final int umeng_fb_round_white_bg = 0x7f02003c;
}
