package com.norbedex.app.shop;

/**
 * Each field is the ID of one mipmap image, with 0x7F03 in the top half and the entry index below
 * it. The range runs from bcj_logo = 2130903040 = 0x7F030000 to top_back_icon = 2130903113 =
 * 0x7F030049, which is 74 images. The values are compile-time constants copied into reading
 * classes, so a change here needs those classes recompiled. Each value must equal the entry in the
 * packaged resource table.
 */
public final class R$mipmap {
	public static final int bcj_logo = 2130903040;
	public static final int bg_category_brand_item = 2130903041;
	public static final int bg_category_item = 2130903042;
	public static final int bg_list_item = 2130903043;
	/**
	 * The four sort-price images differ by checked state and by arrow direction. They occupy
	 * indexes 4 to 7, with down before up.
	 */
	public static final int bg_sort_price_down_checked = 2130903044;
	public static final int bg_sort_price_down_unchecked = 2130903045;
	public static final int bg_sort_price_up_checked = 2130903046;
	public static final int bg_sort_price_up_unchecked = 2130903047;
	public static final int brand_bg = 2130903048;
	public static final int btn_back_top = 2130903049;
	public static final int btn_dialog_cancel_normal = 2130903050;
	public static final int btn_dialog_cancel_pressed = 2130903051;
	public static final int btn_fav = 2130903052;
	public static final int btn_order = 2130903053;
	public static final int btn_shopping_cart = 2130903054;
	public static final int btn_switch_view_type_1 = 2130903055;
	public static final int btn_switch_view_type_2 = 2130903056;
	public static final int goods_tianmao = 2130903057;
	public static final int ic_aitaobao = 2130903058;
	public static final int ic_arrow = 2130903059;
	public static final int ic_category_baoyou = 2130903060;
	public static final int ic_experience_but_normal = 2130903061;
	public static final int ic_experience_but_selected = 2130903062;
	public static final int ic_hot_brand = 2130903063;
	public static final int ic_item_list_default_bg = 2130903064;
	public static final int ic_juhuasuan = 2130903065;
	public static final int ic_login_bg = 2130903066;
	public static final int ic_loginin_bg2 = 2130903067;
	public static final int ic_qiang = 2130903068;
	public static final int ic_red_circle = 2130903069;
	public static final int ic_red_hot_main = 2130903070;
	public static final int ic_scrollbar = 2130903071;
	public static final int ic_search = 2130903072;
	public static final int ic_search_cancel_dark = 2130903073;
	public static final int ic_search_cancel_white = 2130903074;
	public static final int ic_small_tmall = 2130903075;
	public static final int ic_title_search_btn = 2130903076;
	public static final int ic_top_back = 2130903077;
	public static final int ic_top_close = 2130903078;
	public static final int ic_top_search = 2130903079;
	public static final int ico_back_top = 2130903080;
	public static final int ico_taobao = 2130903081;
	public static final int ico_tmall = 2130903082;
	public static final int icon_taobao = 2130903083;
	public static final int icon_tmall = 2130903084;
	public static final int line_below = 2130903085;
	public static final int loadc = 2130903086;
	public static final int loading3 = 2130903087;
	public static final int net_time_out = 2130903088;
	public static final int net_work_broken = 2130903089;
	public static final int nz_120x60 = 2130903090;
	public static final int nz_180x180 = 2130903091;
	public static final int pulltorefresh_arrow_down = 2130903092;
	public static final int qq_img = 2130903093;
	public static final int qrcode = 2130903094;
	/**
	 * This image shares its name with the view ID refresh_header_tips in R$id, which is
	 * 2131361974. They are unrelated resources of different types.
	 */
	public static final int refresh_header_tips = 2130903095;
	public static final int round_progressbar_bg = 2130903096;
	public static final int share_cycle = 2130903097;
	public static final int share_qq = 2130903098;
	public static final int share_qzone = 2130903099;
	public static final int share_wx = 2130903100;
	public static final int splash = 2130903101;
	/**
	 * Each tab_*_0 and tab_*_1 pair sits on adjacent indexes, with _1 exactly one above _0. For
	 * example, tab_brand_0 = 0x7F03003E and tab_brand_1 = 0x7F03003F.
	 */
	public static final int tab_brand_0 = 2130903102;
	public static final int tab_brand_1 = 2130903103;
	public static final int tab_hot_0 = 2130903104;
	public static final int tab_hot_1 = 2130903105;
	public static final int tab_index_0 = 2130903106;
	public static final int tab_index_1 = 2130903107;
	public static final int tab_person_0 = 2130903108;
	public static final int tab_person_1 = 2130903109;
	public static final int tab_search_0 = 2130903110;
	public static final int tab_search_1 = 2130903111;
	public static final int target_imag = 2130903112;
	public static final int top_back_icon = 2130903113;
}
