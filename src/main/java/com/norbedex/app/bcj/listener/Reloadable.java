/*
 * Lets a holder send a page's list back to the top without knowing the page's type.
 */
package com.norbedex.app.bcj.listener;

/**
 * A page whose list can be brought back to its first item.
 */
public interface Reloadable {
	void scrollToTop();
}
