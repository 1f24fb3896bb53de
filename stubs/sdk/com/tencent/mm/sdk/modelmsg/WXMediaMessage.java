// Stand-in for the outside WeChat SDK (WXMediaMessage); it does no network work.
package com.tencent.mm.sdk.modelmsg;

/** A shared message: title, description, thumbnail bytes and the web page it links to. */
public class WXMediaMessage {
	public String title;
	public String description;
	public byte[] thumbData;
	public WXWebpageObject mediaObject;

	public WXMediaMessage(WXWebpageObject mediaObject) {
		this.mediaObject = mediaObject;
	}
}
