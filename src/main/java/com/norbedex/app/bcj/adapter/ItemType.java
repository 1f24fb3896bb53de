package com.norbedex.app.bcj.adapter;

/**
 * Viewtype of item
 */
public interface ItemType {
  /** gets viewtype of item;@returns the viewtype of list item */
  int getItemType();
}
