package com.norbedex.app.bcj.cache;

import java.io.File;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Cache files on disk with a size and a count limit.
 * The file with the oldest timestamp is evicted first.
 */
public class DiskCache {
	final CacheManager cacheManager;
	/**
	 * Maps each cache file to its last-use time in milliseconds; eviction picks the smallest
	 * value.
	 */
	final Map fileTimes;
	protected File directory;
	private final long maxSize;
	private final int maxCount;
	final AtomicLong totalSize;
	final AtomicInteger fileCount;

	DiskCache(final CacheManager cacheManager, File directory, long MaxSize, int maxNums) {
		this.cacheManager = cacheManager;
		this.fileTimes = Collections.synchronizedMap(new HashMap());
		this.directory = directory;
		this.maxSize = MaxSize;
		this.maxCount = maxNums;
		this.totalSize = new AtomicLong();
		this.fileCount = new AtomicInteger();
		// The scan runs on its own thread, so the size and count stay 0 until it finishes.
		this.startScan();
	}

	/**
	 * Returns the file for {@code key} and marks it as recently used.
	 */
	File getFile(String key) {
		File file = fileFor(key);
		Long time = System.currentTimeMillis();
		// The file's modification time is also set, so the scan restores this order in a later
		// process.
		file.setLastModified(time);
		fileTimes.put(file, time);
		return file;
	}

	/**
	 * Starts scan a cache dir 
	 */
	private void startScan() {
		new Thread(new CacheScanTask(this)).start();
	}
	
	/**
	 * Update cache size, and delete cache entries as needed to control the size
	 * allocate space for the given files. If the files don't fit within the cache's max size, some
	 * old files will be evicted by LRU order.
	 */
	void admit(File file) {
		// Evicts oldest files until one more file fits within maxCount.
		int fileCount = this.fileCount.get();
		while(++fileCount > maxCount){
			long evictedSize = evictOldest();
			totalSize.addAndGet(-evictedSize);
			fileCount = this.fileCount.addAndGet(-1);
		}
		this.fileCount.addAndGet(1);
		long currentFileLength = fileSize(file);
		long oldLength = this.totalSize.get();
		long newLength = oldLength + currentFileLength;
		// Evicts oldest files until the current total plus the new file fits within maxSize, or
		// until nothing tracked is left to evict.
		while (newLength > maxSize && !fileTimes.isEmpty()) {
			//we start remove oldest
			long evictedSize = evictOldest();
			oldLength = this.totalSize.addAndGet(-evictedSize);
			newLength = oldLength + currentFileLength;
		}
		totalSize.addAndGet(currentFileLength);
		Long time = System.currentTimeMillis();
		file.setLastModified(time);
		fileTimes.put(file, time);
	}

	/**
	 * Evict the oldest file in the cache
	 */
	private long evictOldest() {
		File oldest = null;
		Long oldestDate = null;
		long fileSize = 0;
		// With nothing tracked, nothing is deleted and 0 is returned.
		if (fileTimes.isEmpty()) {
			return 0;
		}
		
		Set es = fileTimes.entrySet();
		// Iterating a synchronizedMap requires holding its lock.
		synchronized (fileTimes) {
			Iterator it = es.iterator();
			while (it.hasNext()) {
				Map.Entry entry = (Map.Entry) it.next();
				if (oldest == null) {
					oldest = (File)entry.getKey();
					oldestDate = (Long)entry.getValue();
				} else {
					Long date = (Long)entry.getValue();
					if (date < oldestDate) {
						oldest = (File)entry.getKey();
						oldestDate = date;
					}
				}
			}
		}
		fileSize = fileSize(oldest);
		boolean deleted = oldest.delete();
		// A tracked file that no longer exists, such as one recorded by a cache miss, is dropped too.
		if (deleted || !oldest.exists()) {
			fileTimes.remove(oldest);
		}
		return fileSize;
	}

	long fileSize(File file) {
		return file.length();
	}

	File fileFor(String key) {
		// The name is the decimal hash code and may be negative, e.g. "-12345".
		return new File(directory, key.hashCode() + "");
	}

	final boolean removeEntry(String key) {
		// deletes the cache file for the specified key and stops counting it
		File target = getFile(key);
		long size = fileSize(target);
		boolean deleted = target.delete();
		if (deleted) {
			fileTimes.remove(target);
			totalSize.addAndGet(-size);
			fileCount.addAndGet(-1);
		}
		return deleted;
	}
}
