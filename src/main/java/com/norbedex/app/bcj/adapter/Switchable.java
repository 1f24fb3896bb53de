/*
 * Lets a list toggle between its two display modes through switchMode.
 */
package com.norbedex.app.bcj.adapter;

public interface Switchable {
  // Switches ViewType
  void switchMode();
}
