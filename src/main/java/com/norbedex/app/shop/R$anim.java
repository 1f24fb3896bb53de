package com.norbedex.app.shop;

/**
 * Anim resource IDs; each splits into package byte 0x7f, type byte 0x05 and a 16-bit entry, so
 * push_right_in 0x7f050003 is anim entry 3.
 */
public final class R$anim {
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
