/*
 * Measures and clears the app's internal and external cache directories. getTotalCacheSize sums
 * both trees and formats the total with formatSize. clearCache deletes every file and emptied
 * directory last modified before the moment of the call. Both walks recurse through
 * subdirectories.
 */
package com.norbedex.app.bcj.util;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.text.DecimalFormat;

public class CacheManager {

	public Context context;
	
	public CacheManager(Context context) {
		this.context = context;
	}
	
	/**
	 * Children are handled before their parent is tested, so a directory emptied by recursion can
	 * then be deleted. Only successful deletions are counted. A null listFiles result throws
	 * inside the try and is caught, ending that directory's count early.
	 */
	private int deleteOlderFiles(File dir, long time) {
		int deletedFiles = 0;
		if (dir != null && dir.isDirectory()) {
		    try {
		    	for (File child : dir.listFiles()) {

		    		if (child.isDirectory()) {
		    			deletedFiles += deleteOlderFiles(child, time);
		    		}

		    		if (child.lastModified() < time) {
		    			if (child.delete()) {
		    				deletedFiles++;
		    			}
		    		}
		    	}
		    } catch (Exception e) {
		    	e.printStackTrace();
		    }
		}
		return deletedFiles;
	}
	
	/**
	 * 格式化单位
	 */
	public static String formatSize(long size) {

		// Values below 1 print with no leading zero, and the unit is chosen by range. For example,
		// 1536 gives 1536/1024 = 1.5, shown as "1.50KB", and 500 gives "500.00B".
		DecimalFormat df = new DecimalFormat("#.00");
		String fileSizeString = "";

		if (size == 0) {
			fileSizeString = "0B";
		} else if (size < 1024) {
			fileSizeString = df.format((double) size) + "B";
		} else if (size < 1048576) {
			fileSizeString = df.format((double) size / 1024) + "KB";
		} else if (size < 1073741824) {
			fileSizeString = df.format((double) size / 1048576) + "MB";
		} else {
			fileSizeString = df.format((double) size / 1073741824) + "G";
		}

		return fileSizeString;
	}

	/**
	 * calculate dir space
	 */
	public long calculateDirSize(File dir) {
		long dirSize = 0;
		if (dir != null && dir.isDirectory()) {
			// Adds each directory entry's own length as well as its contents. A null dir, such as
			// an unavailable external cache, counts as 0.
			for (File child : dir.listFiles()) {
				if (child.isFile()) {
					dirSize += child.length();
				} else if (child.isDirectory()) {
					dirSize += child.length();
					dirSize += calculateDirSize(child);
				}
			}
		}
		return dirSize;
	}

	public String getTotalCacheSize() {
		long cacheSize = 0;
		cacheSize += calculateDirSize(getExternalCacheDir());
		cacheSize += calculateDirSize(getInternalCacheDir());
		return formatSize(cacheSize);
	}

	public File getExternalCacheDir() {
		return context.getExternalCacheDir();
	}

	public File getInternalCacheDir() {
		return context.getCacheDir();
	}

	public void clearCache() {
		// Passing the current time as the cutoff selects nearly every file. External storage is
		// cleared only while it is mounted.
		deleteOlderFiles(context.getCacheDir(), System.currentTimeMillis());
		if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
			deleteOlderFiles(context.getExternalCacheDir(), System.currentTimeMillis());
		}
	}        
}
