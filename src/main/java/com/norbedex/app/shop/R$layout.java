package com.norbedex.app.shop;

/**
 * Each field is the ID of one layout resource, with 0x7F04 in the top half and the entry index in
 * the low 16 bits. For example, activity_main = 2130968576 = 0x7F040000 and
 * viewpager_indicator_tab = 2130968634 = 0x7F04003A, making 59 layouts. As compile-time constants
 * these values are copied into reading classes, and they must match the packaged resource table.
 */
public final class R$layout {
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
