package com.norbedex.app.shop;

/**
 * Type byte 0x07 marks array IDs; each is a handle for a Resources lookup, not the array contents.
 */
public final class R$array {
	public static final int umeng_fb_contact_key_array = 0x7f070000;
	public static final int umeng_fb_contact_type_array = 0x7f070001;
	public static final int umeng_fb_tabs_title = 0x7f070002;
}
