/*
 * Provides static logging entry points whose bodies are all empty, so every call has no effect.
 */
package com.norbedex.app.bcj.util;

public class Logger {

	public static void verbose(String tag, String message) {
	}
	
	public static void debug(String tag, String message) {
	}
	
	public static void warn(String tag, String message) {
	}
	
	public static void error(String tag, String message, Throwable throwable) {
	}
	
	public static void info(String tag, String message) {
	}
}
