package com.norbedex.app.shop;

/**
 * Color IDs carry type byte 0x09 and run densely from 0x7f090000 to 0x7f090050, which is 81
 * entries. Each field is a reference that has to be resolved through Resources, not an ARGB value,
 * so passing one straight to setTextColor or setBackgroundColor gives a wrong color. These are
 * static final int constants, so Java inlines them into every class that reads them, and callers
 * must be recompiled whenever the IDs are regenerated.
 */
public final class R$color {
	public static final int app_title_text_main = 0x7f090000;
	public static final int bg_category_page = 0x7f090001;
	public static final int bg_gray = 0x7f090002;
	public static final int black = 0x7f090003;
	public static final int blacktranslucent_background = 0x7f090004;
	public static final int bottom_selected_bg_color = 0x7f090005;
	public static final int bottom_tab_bg_color = 0x7f090006;
	public static final int bottom_tab_line_color = 0x7f090007;
	public static final int bottom_tab_text_normal_color = 0x7f090008;
	public static final int bottom_tab_text_pressed_color = 0x7f090009;
	public static final int category_list_item_bg = 0x7f09000a;
	public static final int category_list_item_txt = 0x7f09000b;
	public static final int colorAccent = 0x7f09000c;
	public static final int colorPrimary = 0x7f09000d;
	public static final int colorPrimaryDark = 0x7f09000e;
	/**
	 * The hex-like name is only a label. The field holds the resource ID 0x7f09000f, and the color
	 * itself comes from the resource table.
	 */
	public static final int color_7fffffff = 0x7f09000f;
	public static final int color_f7f7f7 = 0x7f090010;
	public static final int color_light_gray = 0x7f090011;
	public static final int color_red = 0x7f090012;
	public static final int color_white = 0x7f090013;
	public static final int common_app = 0x7f090014;
	public static final int common_app_60 = 0x7f090015;
	public static final int common_bgcolor = 0x7f090016;
	public static final int common_grey = 0x7f090017;
	public static final int common_grey_66 = 0x7f090018;
	public static final int common_grey_cc = 0x7f090019;
	public static final int common_line_d9 = 0x7f09001a;
	public static final int default_bg = 0x7f09001b;
	public static final int default_text = 0x7f09001c;
	public static final int dividing_green = 0x7f09001d;
	public static final int dividing_light_gray = 0x7f09001e;
	public static final int dividing_yellow = 0x7f09001f;
	public static final int goods_image_background_color = 0x7f090020;
	public static final int goods_index_bg_color = 0x7f090021;
	public static final int gray = 0x7f090022;
	public static final int gray1 = 0x7f090023;
	public static final int gray2 = 0x7f090024;
	public static final int gray_translucent_background = 0x7f090025;
	public static final int green = 0x7f090026;
	public static final int index_count_color = 0x7f090027;
	public static final int item_goods_blacktranslucent = 0x7f090028;
	public static final int item_goods_durk_gray_color = 0x7f090029;
	public static final int item_goods_light_gray_color = 0x7f09002a;
	public static final int item_goods_price_gray_color = 0x7f09002b;
	public static final int item_goods_price_red_color = 0x7f09002c;
	public static final int item_goods_title_black_color = 0x7f09002d;
	public static final int item_grid_little_title = 0x7f09002e;
	public static final int light_black = 0x7f09002f;
	public static final int light_blue = 0x7f090030;
	public static final int light_gray = 0x7f090031;
	public static final int light_gray_translucent_background = 0x7f090032;
	public static final int main_bg_color = 0x7f090033;
	public static final int milk_translucent_background = 0x7f090034;
	public static final int nine_tab_bg_color = 0x7f090035;
	public static final int notice_red = 0x7f090036;
	public static final int placeholder_bgcolor = 0x7f090037;
	public static final int red = 0x7f090038;
	public static final int search_hint_color = 0x7f090039;
	public static final int search_light_black_color = 0x7f09003a;
	public static final int setting_text_color = 0x7f09003b;
	public static final int text_black_33 = 0x7f09003c;
	public static final int text_gray_99 = 0x7f09003d;
	public static final int text_red_23 = 0x7f09003e;
	public static final int title_bg_color = 0x7f09003f;
	public static final int title_gap_color = 0x7f090040;
	public static final int toast_bg = 0x7f090041;
	public static final int toast_text = 0x7f090042;
	public static final int translucent_background = 0x7f090043;
	public static final int transparent = 0x7f090044;
	/**
	 * Every constant here is an opaque build-time ID, so comparing two IDs numerically says
	 * nothing about the colors they name.
	 */
	public static final int umeng_fb_audo_dialog_bg = 0x7f090045;
	public static final int umeng_fb_background = 0x7f090046;
	public static final int umeng_fb_gray = 0x7f090047;
	public static final int umeng_fb_lightblue = 0x7f090048;
	public static final int umeng_fb_line = 0x7f090049;
	public static final int umeng_fb_secondary_text_light = 0x7f09004a;
	public static final int umeng_fb_tab_bg_pressed = 0x7f09004b;
	public static final int umeng_fb_white = 0x7f09004c;
	public static final int white = 0x7f09004d;
	public static final int white_40 = 0x7f09004e;
	public static final int white_80 = 0x7f09004f;
	public static final int white_good_bg = 0x7f090050;
}
