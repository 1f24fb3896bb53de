package com.norbedex.app.shop;

/**
 * Dimension IDs use type byte 0x06 and run from 0x7f060000 to 0x7f060049, which is 74 entries.
 * Entries 0x7f060000 through 0x7f06000a are not in alphabetical order, and the rest ascend from
 * 0x7f06000b. Treat every value as opaque, since the build may reassign it.
 */
public final class R$dimen {
	/**
	 * This holds the ID of a dimension, not a pixel count. getDimensionPixelSize or getDimension
	 * converts it using the current display density, so the same ID can give different pixel sizes
	 * on different devices.
	 */
	public static final int activity_horizontal_margin = 0x7f060008;
	public static final int activity_vertical_margin = 0x7f06000a;
	public static final int back_top_margin = 0x7f06000b;
	public static final int fab_margin = 0x7f06000c;
	public static final int goods_baoyou_radius = 0x7f06000d;
	public static final int goods_detail_notice_font_size = 0x7f06000e;
	public static final int goods_detail_time_font_size = 0x7f06000f;
	public static final int goods_discount_gap = 0x7f060010;
	public static final int goods_number_count_bg_height = 0x7f060011;
	public static final int goods_number_count_bg_width = 0x7f060012;
	public static final int header_footer_left_right_padding = 0x7f060013;
	public static final int header_footer_top_bottom_padding = 0x7f060014;
	public static final int indicator_corner_radius = 0x7f060015;
	public static final int indicator_internal_padding = 0x7f060016;
	public static final int indicator_right_padding = 0x7f060017;
	public static final int item_brand_goods_img_min_height = 0x7f060018;
	public static final int item_goods_baoyou_text_size = 0x7f060019;
	public static final int item_goods_bg_default_margin_left = 0x7f06001a;
	public static final int item_goods_bg_default_margin_right = 0x7f06001b;
	public static final int item_goods_bg_default_margin_top = 0x7f06001c;
	public static final int item_goods_big_count_text_size = 0x7f06001d;
	public static final int item_goods_big_img_min_height = 0x7f06001e;
	public static final int item_goods_content_height = 0x7f06001f;
	public static final int item_goods_discounts_text_size = 0x7f060020;
	public static final int item_goods_head_height = 0x7f060021;
	public static final int item_goods_img_height = 0x7f060022;
	public static final int item_goods_img_width = 0x7f060023;
	public static final int item_goods_little_text_size = 0x7f060024;
	public static final int item_goods_original_price_text_size = 0x7f060025;
	public static final int item_goods_price_height = 0x7f060026;
	public static final int item_goods_price_size = 0x7f060027;
	public static final int item_goods_price_text_size = 0x7f060028;
	public static final int item_goods_title_size = 0x7f060029;
	public static final int item_goods_title_text_size = 0x7f06002a;
	/**
	 * This field and the other low-numbered entries break the alphabetical run and jump back to
	 * 0x7f060000. A numeric range of IDs therefore does not match a group of related names, and
	 * code must not loop over IDs between two fields.
	 */
	public static final int item_little_text_size = 0x7f060000;
	public static final int item_oprice_margin = 0x7f060001;
	public static final int item_price_grid = 0x7f060002;
	public static final int item_text_margin = 0x7f06002b;
	public static final int item_title_size_grid = 0x7f060003;
	public static final int list_one_item_margin_left = 0x7f06002c;
	public static final int list_one_item_margin_right = 0x7f06002d;
	public static final int main_bottom_checkbox_padding_bottom = 0x7f06002e;
	public static final int main_bottom_checkbox_text_size = 0x7f06002f;
	public static final int main_bottom_line_padding_bottom = 0x7f060030;
	public static final int main_bottom_red_point_m_r = 0x7f060031;
	public static final int main_bottom_red_point_m_t = 0x7f060032;
	public static final int main_left_open_margin_left = 0x7f060033;
	public static final int main_top_red_point_m_r = 0x7f060034;
	public static final int one_common_padding = 0x7f060035;
	public static final int one_item_deal_bottom_text_size = 0x7f060004;
	public static final int one_item_deal_current_price = 0x7f060005;
	public static final int one_item_deal_height = 0x7f060036;
	public static final int one_item_deal_img_width = 0x7f060037;
	public static final int one_item_deal_origin_price = 0x7f060006;
	public static final int one_item_deal_price_margin_bottom = 0x7f060009;
	public static final int one_item_deal_title_size = 0x7f060007;
	public static final int sort_tab_item_padding_left = 0x7f060038;
	public static final int sort_tab_item_padding_top = 0x7f060039;
	public static final int sort_tab_item_txt_size = 0x7f06003a;
	public static final int sort_tab_item_txt_size_selected = 0x7f06003b;
	public static final int sort_tab_title_height = 0x7f06003c;
	public static final int space_10_dp = 0x7f06003d;
	public static final int tab_bottom_padding = 0x7f06003e;
	public static final int tab_bottom_text_gap = 0x7f06003f;
	public static final int tab_top_pading = 0x7f060040;
	public static final int title_height = 0x7f060041;
	public static final int title_text_size = 0x7f060042;
	public static final int umeng_fb_item_content_size = 0x7f060043;
	public static final int umeng_fb_item_height = 0x7f060044;
	public static final int umeng_fb_item_line_height = 0x7f060045;
	public static final int umeng_fb_item_time_size = 0x7f060046;
	public static final int umeng_fb_normal_size = 0x7f060047;
	public static final int umeng_fb_record_btn_text_size = 0x7f060048;
	public static final int umeng_fb_spinner_padding_left = 0x7f060049;
}
