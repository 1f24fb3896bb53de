/*
 * Rebuilds a DiskCache's totals from its directory: it sums file sizes and counts files, and
 * records each file's last-modified time in fileTimes so eviction can find the oldest.
 */
package com.norbedex.app.bcj.cache;

import java.io.File;

class CacheScanTask implements  Runnable {
	final DiskCache cache;
	
	CacheScanTask(DiskCache cache) {
		this.cache = cache;
	}
	
	@Override
	public void run() {
		int fileCount = 0;
		int fileSizeCount = 0;
		File[] files = cache.directory.listFiles();
		// When listFiles returns null, the counters are left unchanged.
		if (files != null) {
			for (File file : files) {
				fileSizeCount += cache.fileSize(file);
				fileCount ++;
				cache.fileTimes.put(file, file.lastModified());
			}
			cache.totalSize.set(fileSizeCount);
			cache.fileCount.set(fileCount);
		}
	}
}
