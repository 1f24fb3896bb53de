// Stand-in for the outside WeChat SDK (WXWebpageObject); it does no network work.
package com.tencent.mm.sdk.modelmsg;

/** The web page a shared message links to. */
public class WXWebpageObject {
	public String webpageUrl;
}
