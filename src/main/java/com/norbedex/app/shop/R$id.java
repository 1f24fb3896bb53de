package com.norbedex.app.shop;

/**
 * Each field holds the numeric ID of one view resource, packed as 0xPPTTEEEE: a package byte, a
 * type byte, then a 16-bit entry index. For example, activity_main = 2131361792 = 0x7F0A0000,
 * which is package 0x7F, type 0x0A, entry 0. Likewise, webview_content = 2131362048 = 0x7F0A0100,
 * which is entry 256. The fields are static final int with constant initializers, so javac copies
 * the number into every class that reads them. A changed value therefore only reaches classes
 * recompiled against it. Lookups such as findViewById match by exact number, so each value must
 * equal the entry in the packaged resource table, and no two fields here may share a number.
 */
public final class R$id {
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
