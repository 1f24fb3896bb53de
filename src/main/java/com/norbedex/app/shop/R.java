package com.norbedex.app.shop;

public final class R {
	/**
	 * Anim resource IDs; each splits into package byte 0x7f, type byte 0x05 and a 16-bit entry, so
	 * push_right_in 0x7f050003 is anim entry 3.
	 */
	public static final class anim {
		public static final int push_left_in = 0x7f050000;
		public static final int push_left_out = 0x7f050001;
		public static final int push_left_out2 = 0x7f050002;
		public static final int push_right_in = 0x7f050003;
		public static final int slide_in_from_bottom = 0x7f050004;
		/**  从顶部滑入
	 		*/ 
		public static final int slide_in_from_top = 0x7f050005;
		/**  向左侧消失
	 		*/ 
		public static final int slide_out_left = 0x7f050006;
		/**  滑至底部 向下消失
	 		*/ 
		public static final int slide_out_to_bottom = 0x7f050007;
		/**  滑至顶部 向上消失
	 		*/ 
		public static final int slide_out_to_top = 0x7f050008;
		public static final int umeng_fb_audio_play_anim = 0x7f050009;
		public static final int umeng_fb_dialog_enter_anim = 0x7f05000a;
		public static final int umeng_fb_dialog_exit_anim = 0x7f05000b;
	}

	/**
	 * Type byte 0x07 marks array IDs; each is a handle for a Resources lookup, not the array contents.
	 */
	public static final class array {
		public static final int umeng_fb_contact_key_array = 0x7f070000;
		public static final int umeng_fb_contact_type_array = 0x7f070001;
		public static final int umeng_fb_tabs_title = 0x7f070002;
	}

	/**
	 * Attribute IDs use type byte 0x01. Their values do not follow the alphabetical field order, so
	 * reference each by its field name and never assume two attributes have adjacent IDs.
	 */
	public static final class attr {
		public static final int ptrAdapterViewBackground = 0x7f010010;
		public static final int ptrAnimationStyle = 0x7f01000c;
		public static final int ptrDrawable = 0x7f010006;
		public static final int ptrDrawableBottom = 0x7f010012;
		public static final int ptrDrawableEnd = 0x7f010008;
		public static final int ptrDrawableStart = 0x7f010007;
		public static final int ptrDrawableTop = 0x7f010011;
		public static final int ptrHeaderBackground = 0x7f010001;
		public static final int ptrHeaderSubTextColor = 0x7f010003;
		public static final int ptrHeaderTextAppearance = 0x7f01000a;
		public static final int ptrHeaderTextColor = 0x7f010002;
		public static final int ptrMode = 0x7f010004;
		public static final int ptrOverScroll = 0x7f010009;
		/**
		 * The lowest attribute ID, 0x7f010000, sits mid-list, while the alphabetically first field
		 * holds 0x7f010010.
		 */
		public static final int ptrRefreshableViewBackground = 0x7f010000;
		public static final int ptrRotateDrawableWhilePulling = 0x7f01000f;
		public static final int ptrScrollingWhileRefreshingEnabled = 0x7f01000d;
		public static final int ptrShowIndicator = 0x7f010005;
		public static final int ptrSubHeaderTextAppearance = 0x7f01000b;
		public static final int ptrListViewExtrasEnabled = 0x7f01000e;
	}

	/**
	 * Color IDs carry type byte 0x09 and run densely from 0x7f090000 to 0x7f090050, which is 81
	 * entries. Each field is a reference that has to be resolved through Resources, not an ARGB value,
	 * so passing one straight to setTextColor or setBackgroundColor gives a wrong color. These are
	 * static final int constants, so Java inlines them into every class that reads them, and callers
	 * must be recompiled whenever the IDs are regenerated.
	 */
	public static final class color {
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

	/**
	 * Dimension IDs use type byte 0x06 and run from 0x7f060000 to 0x7f060049, which is 74 entries.
	 * Entries 0x7f060000 through 0x7f06000a are not in alphabetical order, and the rest ascend from
	 * 0x7f06000b. Treat every value as opaque, since the build may reassign it.
	 */
	public static final class dimen {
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

	/**
	 * Drawable IDs use type byte 0x02 and ascend densely in field order from 0x7f020000 to 0x7f02003c,
	 * which is 61 entries.
	 */
	public static final class drawable {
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

	/**
	 * Each field holds the numeric ID of one view resource, packed as 0xPPTTEEEE: a package byte, a
	 * type byte, then a 16-bit entry index. For example, activity_main = 2131361792 = 0x7F0A0000,
	 * which is package 0x7F, type 0x0A, entry 0. Likewise, webview_content = 2131362048 = 0x7F0A0100,
	 * which is entry 256. The fields are static final int with constant initializers, so javac copies
	 * the number into every class that reads them. A changed value therefore only reaches classes
	 * recompiled against it. Lookups such as findViewById match by exact number, so each value must
	 * equal the entry in the packaged resource table, and no two fields here may share a number.
	 */
	public static final class id {
		/**
		 * This view ID differs from the layout of the same name in R$layout, which is 2130968576.
		 * Passing one where the other is expected refers to a resource of a different type, not the
		 * same item.
		 */
		public static final int activity_main = 2131361792;
		public static final int backToTopView = 2131361793;
		public static final int bottom_line = 2131361794;
		public static final int brand_discount = 2131361795;
		public static final int brand_image = 2131361796;
		public static final int brand_isNew = 2131361797;
		public static final int brand_list_item = 2131361798;
		public static final int brand_name = 2131361799;
		public static final int brand_notice = 2131361800;
		public static final int brand_time = 2131361801;
		public static final int btn_about_app = 2131361802;
		public static final int btn_check_version = 2131361803;
		public static final int btn_clear_cache = 2131361804;
		public static final int btn_feedback = 2131361805;
		public static final int btn_good_review = 2131361806;
		public static final int btn_hongbao = 2131361807;
		public static final int btn_huafei = 2131361808;
		public static final int btn_order_ticket = 2131361809;
		public static final int btn_order_trip = 2131361810;
		public static final int btn_recommend_app = 2131361811;
		public static final int btn_share_cancel = 2131361812;
		public static final int btn_title_search = 2131361813;
		public static final int btn_tmall_supermarket = 2131361814;
		public static final int btn_top_back = 2131361815;
		public static final int btn_top_close = 2131361816;
		public static final int btn_top_search = 2131361817;
		public static final int btn_top_search_cancel = 2131361818;
		public static final int button_left_open = 2131361819;
		public static final int category_layout = 2131361820;
		public static final int category_scroll = 2131361821;
		public static final int category_search = 2131361822;
		public static final int category_title_bar = 2131361823;
		public static final int child_category_base_view = 2131361824;
		public static final int child_category_brand_view = 2131361825;
		public static final int child_category_icon = 2131361826;
		public static final int child_category_name = 2131361827;
		public static final int content = 2131361828;
		public static final int content_layout = 2131361829;
		public static final int cycle_share = 2131361830;
		public static final int dialog_cancel = 2131361831;
		public static final int dialog_commit = 2131361832;
		public static final int dialog_message = 2131361833;
		public static final int dialog_submsg = 2131361834;
		public static final int dialog_title = 2131361835;
		public static final int divide_line = 2131361836;
		public static final int diviver_share = 2131361837;
		public static final int error_desc = 2131361838;
		public static final int favor_stub_left = 2131361839;
		public static final int flow_layout = 2131361840;
		/**
		 * This differs from gridview below only in letter case, and Java keeps both as separate
		 * fields: gridView is 0x7F0A0031 and gridview is 0x7F0A0032. A slip in case compiles fine and
		 * addresses the other view.
		 */
		public static final int gridView = 2131361841;
		public static final int gridview = 2131361842;
		public static final int hot_action_item_img = 2131361843;
		public static final int hot_action_item_layout = 2131361844;
		public static final int hot_action_item_txt = 2131361845;
		public static final int hot_brand = 2131361846;
		public static final int hot_brand_gridView = 2131361847;
		public static final int image = 2131361848;
		public static final int imageViewLeft = 2131361849;
		public static final int imageViewRight = 2131361850;
		public static final int image_red_point_brand = 2131361851;
		public static final int image_red_point_category = 2131361852;
		public static final int image_red_point_hot = 2131361853;
		public static final int image_red_point_index = 2131361854;
		public static final int image_red_point_person = 2131361855;
		public static final int imageview_brand = 2131361856;
		public static final int imageview_category = 2131361857;
		public static final int imageview_cz_red_point = 2131361858;
		public static final int imageview_goods_pic = 2131361859;
		public static final int imageview_hot = 2131361860;
		public static final int imageview_index = 2131361861;
		public static final int imageview_nine_red_point = 2131361862;
		public static final int imageview_nine_top = 2131361863;
		public static final int imageview_nineteen_red_point = 2131361864;
		public static final int imageview_person = 2131361865;
		public static final int imageview_twentynine_red_point = 2131361866;
		public static final int img_sort_price_down = 2131361867;
		public static final int img_sort_price_up = 2131361868;
		public static final int item_baoyou_1 = 2131361869;
		public static final int item_baoyou_2 = 2131361870;
		public static final int item_goods_oprice_1 = 2131361871;
		public static final int item_img_1 = 2131361872;
		public static final int item_img_2 = 2131361873;
		public static final int item_layout_2 = 2131361874;
		public static final int item_oprice_1 = 2131361875;
		public static final int item_oprice_2 = 2131361876;
		public static final int item_price_1 = 2131361877;
		public static final int item_price_2 = 2131361878;
		public static final int item_sell_1 = 2131361879;
		public static final int item_sell_2 = 2131361880;
		public static final int item_sort = 2131361881;
		public static final int item_sort_default = 2131361882;
		public static final int item_sort_liked = 2131361883;
		public static final int item_sort_price = 2131361884;
		public static final int item_sort_price_arrow = 2131361885;
		public static final int item_sort_sell = 2131361886;
		public static final int item_store_1 = 2131361887;
		public static final int item_store_2 = 2131361888;
		public static final int item_store_iv_1 = 2131361889;
		public static final int item_store_iv_2 = 2131361890;
		public static final int item_store_wrap_1 = 2131361891;
		public static final int item_store_wrap_2 = 2131361892;
		public static final int item_title_1 = 2131361893;
		public static final int item_title_2 = 2131361894;
		public static final int iv_goods_baoyou_iv = 2131361895;
		public static final int iv_goods_mall = 2131361896;
		public static final int iv_goods_new = 2131361897;
		public static final int iv_goods_pic = 2131361898;
		public static final int iv_goods_source = 2131361899;
		public static final int iv_personal_nologin = 2131361900;
		public static final int layer_search_page = 2131361901;
		public static final int layout_bottom_category = 2131361902;
		public static final int layout_bottom_hot = 2131361903;
		public static final int layout_bottom_index = 2131361904;
		public static final int layout_bottom_person_center = 2131361905;
		public static final int layout_bottom_pinpt = 2131361906;
		public static final int layout_bottom_radio = 2131361907;
		public static final int layout_brand_image = 2131361908;
		public static final int layout_category_image = 2131361909;
		public static final int layout_combine_head = 2131361910;
		public static final int layout_footerview = 2131361911;
		public static final int layout_fragment_tabhost = 2131361912;
		public static final int layout_goods_title = 2131361913;
		public static final int layout_head = 2131361914;
		public static final int layout_head_title = 2131361915;
		public static final int layout_hot_brand = 2131361916;
		public static final int layout_hot_image = 2131361917;
		public static final int layout_index_image = 2131361918;
		public static final int layout_item_goods = 2131361919;
		public static final int layout_item_sort_price = 2131361920;
		public static final int layout_main_head = 2131361921;
		public static final int layout_main_middle = 2131361922;
		public static final int layout_net_error = 2131361923;
		public static final int layout_nine_mid_goods_list = 2131361924;
		public static final int layout_person_image = 2131361925;
		public static final int layout_progress_loading = 2131361926;
		public static final int layout_root_content = 2131361927;
		public static final int layout_theme_banner = 2131361928;
		public static final int layout_title = 2131361929;
		public static final int layout_top_cz = 2131361930;
		public static final int layout_top_nine = 2131361931;
		public static final int layout_top_nineteen = 2131361932;
		public static final int layout_top_twentynine = 2131361933;
		public static final int layout_webview_root = 2131361934;
		public static final int layout_welcome = 2131361935;
		public static final int left_line = 2131361936;
		public static final int left_pic = 2131361937;
		public static final int line_bottom = 2131361938;
		public static final int line_right = 2131361939;
		public static final int listView = 2131361940;
		public static final int listview_goods = 2131361941;
		public static final int ll_hot_keywords = 2131361942;
		public static final int ll_my_fav = 2131361943;
		public static final int ll_my_order = 2131361944;
		public static final int ll_my_shopping_cart = 2131361945;
		public static final int ll_one_item_deal = 2131361946;
		public static final int ll_sort_default = 2131361947;
		public static final int ll_sort_liked = 2131361948;
		public static final int ll_sort_price = 2131361949;
		public static final int ll_sort_sales = 2131361950;
		public static final int ll_top_search_cancel = 2131361951;
		public static final int llayout_deal_bottom = 2131361952;
		public static final int lv_searchpage_recommend_list = 2131361953;
		public static final int mainBackToTopLayout = 2131361954;
		public static final int op_banner = 2131361955;
		public static final int op_banner_dots = 2131361956;
		public static final int op_doublelist_ly = 2131361957;
		public static final int op_go_experience_but = 2131361958;
		public static final int op_horizontal_scrollview = 2131361959;
		public static final int op_main_cursor = 2131361960;
		public static final int op_main_tab = 2131361961;
		public static final int op_toast_ly = 2131361962;
		public static final int op_toast_text01 = 2131361963;
		public static final int op_toast_text02 = 2131361964;
		public static final int parent_category_name = 2131361965;
		public static final int point_rules = 2131361966;
		public static final int product_bottom = 2131361967;
		public static final int product_middle = 2131361968;
		public static final int progress_loading = 2131361969;
		public static final int pull_to_refresh_sub_text = 2131361970;
		public static final int pull_to_refresh_text = 2131361971;
		public static final int qq_share = 2131361972;
		public static final int qzone_share = 2131361973;
		/**
		 * refresh_header_tips also names an image in R$mipmap with value 2130903095. The two are
		 * different resources that share a name.
		 */
		public static final int refresh_header_tips = 2131361974;
		public static final int refresh_try_again = 2131361975;
		public static final int rl_brand = 2131361976;
		public static final int rl_goods_bottom = 2131361977;
		public static final int rl_goods_image = 2131361978;
		public static final int rl_goods_price = 2131361979;
		public static final int rl_goods_title = 2131361980;
		public static final int rl_login = 2131361981;
		public static final int rl_search_keyword_item = 2131361982;
		public static final int rl_setting = 2131361983;
		public static final int rlayout_deal_title = 2131361984;
		public static final int scrollview = 2131361985;
		public static final int search_page_prompt_text = 2131361986;
		public static final int setting_arrow = 2131361987;
		public static final int setting_title = 2131361988;
		public static final int share_dialog_tips = 2131361989;
		public static final int share_dialog_title = 2131361990;
		public static final int share_dialog_zxing_tips = 2131361991;
		public static final int share_target = 2131361992;
		public static final int sort_title_layout = 2131361993;
		public static final int sv_hot_keywords = 2131361994;
		public static final int switchViewType = 2131361995;
		public static final int tagsItemProductContainer = 2131361996;
		public static final int text_count = 2131361997;
		public static final int text_date = 2131361998;
		public static final int text_discount = 2131361999;
		public static final int text_notice = 2131362000;
		public static final int text_order_count = 2131362001;
		public static final int text_original_price = 2131362002;
		public static final int text_price = 2131362003;
		public static final int text_title = 2131362004;
		public static final int textview_brand = 2131362005;
		public static final int textview_cz = 2131362006;
		public static final int textview_hot = 2131362007;
		public static final int textview_index = 2131362008;
		public static final int textview_nineteen = 2131362009;
		public static final int textview_notice = 2131362010;
		public static final int textview_personal = 2131362011;
		public static final int textview_twentyteen = 2131362012;
		public static final int tip_bottom = 2131362013;
		public static final int title_wave_bg = 2131362014;
		public static final int topViewGap = 2131362015;
		public static final int topViewLine = 2131362016;
		public static final int top_hot_action = 2131362017;
		public static final int tv_baoyou = 2131362018;
		public static final int tv_curprice = 2131362019;
		public static final int tv_detail_original_price = 2131362020;
		public static final int tv_goods_curprice = 2131362021;
		public static final int tv_goods_oprice = 2131362022;
		public static final int tv_goods_price = 2131362023;
		public static final int tv_goods_title = 2131362024;
		public static final int tv_goods_volume = 2131362025;
		public static final int tv_left = 2131362026;
		public static final int tv_main_title = 2131362027;
		public static final int tv_middle = 2131362028;
		public static final int tv_oprice = 2131362029;
		public static final int tv_right = 2131362030;
		public static final int tv_search_content = 2131362031;
		public static final int tv_search_keyword_item = 2131362032;
		public static final int tv_search_keyword_tip = 2131362033;
		public static final int tv_sort_default = 2131362034;
		public static final int tv_sort_liked = 2131362035;
		public static final int tv_sort_price = 2131362036;
		public static final int tv_sort_sales = 2131362037;
		public static final int tv_title = 2131362038;
		public static final int txt_app_version = 2131362039;
		public static final int txt_cache_size = 2131362040;
		public static final int update_arrow = 2131362041;
		public static final int view_nine = 2131362042;
		public static final int viewpager_nine = 2131362043;
		public static final int vpi_tab_redhot = 2131362044;
		public static final int vpi_tab_tip = 2131362045;
		public static final int vpi_tab_tv = 2131362046;
		public static final int webview = 2131362047;
		public static final int webview_content = 2131362048;
		public static final int wechat_share = 2131362049;
		/**
		 * This ends an alphabetical run that starts at activity_main. That run covers entry indexes 0
		 * to 258 with no gaps.
		 */
		public static final int zxing_pic = 2131362050;
		/**
		 * From here on the entries are no longer alphabetical: both follows zxing_pic, and flip comes
		 * before layout_main. Position in this list says nothing about name order. The entry index
		 * still rises by one per field, continuing at 259.
		 */
		public static final int both = 2131362051;
		public static final int disabled = 2131362052;
		public static final int manualOnly = 2131362053;
		public static final int pullDownFromTop = 2131362054;
		public static final int pullFromEnd = 2131362055;
		public static final int pullFromStart = 2131362056;
		public static final int pullUpFromBottom = 2131362057;
		public static final int flip = 2131362058;
		public static final int rotate = 2131362059;
		public static final int layout_main = 2131362060;
		public static final int fragment_tmp_title = 2131362061;
		/**
		 * The item_goods_1 and item_goods_2 groups mirror each other field by field, and each _2 value
		 * is the matching _1 value plus 11. For example, item_goods_1_title = 2131362072 and
		 * item_goods_2_title = 2131362083. item_layout_1 sits apart from item_layout_2 at 2131362084,
		 * while item_layout_2 is 2131361874.
		 */
		public static final int item_goods_1 = 2131362062;
		public static final int item_goods_1_img_layout = 2131362063;
		public static final int item_goods_1_img = 2131362064;
		public static final int item_goods_1_mall = 2131362065;
		public static final int item_goods_1_price_title_layout = 2131362066;
		public static final int item_goods_1_price_layout = 2131362067;
		public static final int item_goods_1_price = 2131362068;
		public static final int item_goods_1_oprice = 2131362069;
		public static final int item_goods_1_discount = 2131362070;
		public static final int item_goods_1_title_layout = 2131362071;
		public static final int item_goods_1_title = 2131362072;
		public static final int item_goods_2 = 2131362073;
		public static final int item_goods_2_img_layout = 2131362074;
		public static final int item_goods_2_img = 2131362075;
		public static final int item_goods_2_mall = 2131362076;
		public static final int item_goods_2_price_title_layout = 2131362077;
		public static final int item_goods_2_price_layout = 2131362078;
		public static final int item_goods_2_price = 2131362079;
		public static final int item_goods_2_oprice = 2131362080;
		public static final int item_goods_2_discount = 2131362081;
		public static final int item_goods_2_title_layout = 2131362082;
		public static final int item_goods_2_title = 2131362083;
		public static final int item_layout_1 = 2131362084;
		public static final int fl_inner = 2131362085;
		public static final int pull_to_refresh_image = 2131362086;
		public static final int pull_to_refresh_progress = 2131362087;
		/**
		 * The umeng_fb_ entries run from index 296 (2131362088) to the end of the class.
		 */
		public static final int umeng_fb_container = 2131362088;
		public static final int umeng_fb_help_tabs = 2131362089;
		public static final int umeng_fb_help_pager = 2131362090;
		public static final int umeng_fb_audio_dialog_layout = 2131362091;
		public static final int umeng_fb_audio_dialog_count_down_tv = 2131362092;
		public static final int umeng_fb_audio_dialog_count_tv = 2131362093;
		public static final int umeng_fb_audio_dialog_count_down_tag_tv = 2131362094;
		public static final int umeng_fb_contact_title = 2131362095;
		public static final int umeng_fb_action_collapse = 2131362096;
		public static final int umeng_fb_spinnerTarget = 2131362097;
		public static final int umeng_fb_send_layout = 2131362098;
		public static final int umeng_fb_swipe_container = 2131362099;
		public static final int umeng_fb_reply_list = 2131362100;
		public static final int umeng_fb_question = 2131362101;
		public static final int umeng_fb_image_detail_imageview = 2131362102;
		public static final int umeng_fb_input_layout = 2131362103;
		public static final int umeng_fb_reply_item_view_tag = 2131362104;
		public static final int umeng_fb_reply_item_view_line = 2131362105;
		/**
		 * A layout named umeng_fb_contact_spinner also exists in R$layout, with value 2130968622. This
		 * field identifies a view, while that one identifies a layout file.
		 */
		public static final int umeng_fb_contact_spinner = 2131362106;
		public static final int umeng_fb_send_btn = 2131362107;
		public static final int umeng_fb_send_content = 2131362108;
		public static final int umeng_fb_record_tag_btn = 2131362109;
		public static final int umeng_fb_plus_btn = 2131362110;
		/**
		 * This field and the next lack the umeng_ prefix. They are IDs separate from
		 * umeng_fb_reply_item_view_tag and umeng_fb_reply_item_view_line, so code using one name does
		 * not find a view tagged with the other.
		 */
		public static final int fb_reply_item_view_tag = 2131362111;
		public static final int fb_reply_item_view_line = 2131362112;
		public static final int umeng_fb_keyboard_tag_btn = 2131362113;
		public static final int umeng_fb_record_btn = 2131362114;
		public static final int umeng_fb_reply_content_layout = 2131362115;
		public static final int umeng_fb_reply_audio_layout = 2131362116;
		public static final int umeng_fb_reply_audio_play_anim = 2131362117;
		public static final int umeng_fb_reply_audio_duration = 2131362118;
		public static final int umeng_fb_reply_date = 2131362119;
		public static final int umeng_fb_resend = 2131362120;
		public static final int umeng_fb_reply_content = 2131362121;
		public static final int umeng_fb_reply_image = 2131362122;
		/**
		 * 2131362123 = 0x7F0A014B is entry index 331, so this class holds 332 view IDs in all.
		 */
		public static final int umeng_fb_welcome_info = 2131362123;
	}

	/**
	 * Each field is the ID of one layout resource, with 0x7F04 in the top half and the entry index in
	 * the low 16 bits. For example, activity_main = 2130968576 = 0x7F040000 and
	 * viewpager_indicator_tab = 2130968634 = 0x7F04003A, making 59 layouts. As compile-time constants
	 * these values are copied into reading classes, and they must match the packaged resource table.
	 */
	public static final class layout {
		public static final int activity_main = 2130968576;
		public static final int activity_product = 2130968577;
		public static final int activity_search = 2130968578;
		public static final int activity_webview = 2130968579;
		public static final int base_layout_loading = 2130968580;
		public static final int base_layout_network_error = 2130968581;
		public static final int base_layout_no_network = 2130968582;
		public static final int blocks_search_keyword_item = 2130968583;
		public static final int category_layout_grid_item = 2130968584;
		public static final int category_layout_hot_action = 2130968585;
		public static final int category_layout_hot_brand = 2130968586;
		public static final int category_layout_list_item = 2130968587;
		public static final int dialog_comment = 2130968588;
		public static final int dialog_share = 2130968589;
		public static final int dialog_update = 2130968590;
		/**
		 * The fields four, one, three and two sit in alphabetical order, not counting order. Their
		 * entry indexes are 15, 28, 40 and 41, so the values carry no numeric sequence.
		 */
		public static final int four = 2130968591;
		public static final int fragment_brand = 2130968592;
		public static final int fragment_brand_ju = 2130968593;
		public static final int fragment_category = 2130968594;
		public static final int fragment_hot = 2130968595;
		public static final int fragment_index = 2130968596;
		public static final int fragment_list = 2130968597;
		public static final int fragment_nine = 2130968598;
		public static final int fragment_person = 2130968599;
		public static final int fragment_tmp = 2130968600;
		public static final int goods_list_title_layout = 2130968601;
		public static final int item_goods_list = 2130968602;
		public static final int item_pager_image = 2130968603;
		public static final int one = 2130968604;
		public static final int op_block_item = 2130968605;
		public static final int op_blocks_item = 2130968606;
		public static final int op_blocks_item_new = 2130968607;
		public static final int op_blocks_list_banner = 2130968608;
		public static final int op_blocks_list_brand = 2130968609;
		public static final int op_blocks_list_footer = 2130968610;
		public static final int op_blocks_list_section = 2130968611;
		public static final int op_toast = 2130968612;
		public static final int op_view_back_to_top = 2130968613;
		public static final int pull_to_refresh_header_horizontal = 2130968614;
		public static final int pull_to_refresh_header_vertical = 2130968615;
		public static final int three = 2130968616;
		public static final int two = 2130968617;
		public static final int umeng_fb_activity_conversation = 2130968618;
		public static final int umeng_fb_activity_help = 2130968619;
		public static final int umeng_fb_audio_dialog = 2130968620;
		public static final int umeng_fb_contact = 2130968621;
		public static final int umeng_fb_contact_spinner = 2130968622;
		public static final int umeng_fb_fragment = 2130968623;
		public static final int umeng_fb_fragment_question = 2130968624;
		public static final int umeng_fb_image_dialog = 2130968625;
		public static final int umeng_fb_input_contact = 2130968626;
		public static final int umeng_fb_input_conversation = 2130968627;
		public static final int umeng_fb_input_conversation_audio = 2130968628;
		public static final int umeng_fb_reply_item_audio = 2130968629;
		public static final int umeng_fb_reply_item_image = 2130968630;
		public static final int umeng_fb_reply_item_text = 2130968631;
		public static final int umeng_fb_welcome_item = 2130968632;
		public static final int viewpager_indicator = 2130968633;
		public static final int viewpager_indicator_tab = 2130968634;
	}

	/**
	 * Each field is the ID of one mipmap image, with 0x7F03 in the top half and the entry index below
	 * it. The range runs from bcj_logo = 2130903040 = 0x7F030000 to top_back_icon = 2130903113 =
	 * 0x7F030049, which is 74 images. The values are compile-time constants copied into reading
	 * classes, so a change here needs those classes recompiled. Each value must equal the entry in the
	 * packaged resource table.
	 */
	public static final class mipmap {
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
}
