package com.norbedex.app.bcj.cache;

import android.content.Context;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.RandomAccessFile;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * Disk cache for serializable objects and raw bytes.
 */
public class CacheManager {
	/**
	 * One instance per directory and process, keyed by absolute path plus "_" and the pid.
	 */
	private static Map cacheInstances = new HashMap();
	private DiskCache diskCache;
	
	/**
	 * Creates the cache directory if needed and its disk cache.
	 */
	private CacheManager(final File cacheDir, long maxSize, int maxNums) {
		// If the directory is missing and cannot be created, an unchecked exception is thrown.
		if (!cacheDir.exists() && !cacheDir.mkdirs()) {
			throw new RuntimeException("can't make dirs in "
					+ cacheDir.getAbsolutePath());
		}
		
		diskCache = new DiskCache(this, cacheDir, maxSize, maxNums);
	}
	
	/**
	 * Returns the cache manager stored under "CacheManager" in the context's
	 * cache directory.
	 */
	public static CacheManager open(Context context) {
		return open(context, "CacheManager");
	}
	
	/**
	 * Returns the cache manager stored under the given path in the context's
	 * cache directory.
	 */
	public static CacheManager open(Context context, String path) {
		return open(new File(context.getCacheDir(), path), 50 * 1000 * 1000, Integer.MAX_VALUE); // 50 MB, and no limit for nums
	}
	
	/**
	 * @param dir the cache dir for data files
	 */
	public static CacheManager open(File dir, long maxSize, int maxNums) {
		// The key looks like "<absolute dir path>_1234" for pid 1234.
		CacheManager result = (CacheManager)cacheInstances.get(dir.getAbsoluteFile() + getProcessKey());
		if (result == null) {
			result = new CacheManager(dir, maxSize, maxNums);
			cacheInstances.put(dir.getAbsolutePath() + getProcessKey(), result);
		}
		return result;
	}
	
	private static String getProcessKey() {
		return "_" + android.os.Process.myPid();
	}
	
	/**
	 * 缓存一个序列化对象。
	 * @param key 缓存使用的KEY
	 * @param value 对象必须继承 {@link Serializable}
	 */
	public void put(String key, Serializable value) {
		// -1 means no expiry header is written, so the entry never expires.
		put(key, value, -1);
	}
	
	/**
	 * 缓存一个序列化对象，并设置一个存活时间。
	 * @param key 缓存使用的KEY
	 * @param value 对象必须继承 {@link Serializable}
	 * @param savedSeconds 缓存时间。
	 */
	public void put(String key, Serializable value, int savedSeconds) {
		ObjectOutputStream out = null;
		try{
        	ByteArrayOutputStream bos = new ByteArrayOutputStream();
        	out = new ObjectOutputStream(bos);
		    out.writeObject(value);
		    byte[] bytes = bos.toByteArray();
		    // Only a lifetime other than -1 gets the timestamp header.
		    if(savedSeconds != -1){
			    putBytes(key,bytes,savedSeconds);
		    }else{
		    	putBytes(key,bytes);
		    }
		}catch(Exception e){
			e.printStackTrace();
		}finally{
			try{
				out.close();
			}catch(IOException e){}
		}
    }
	
	/**
	 * 向缓存中写入数据（二进制）。
	 * @param key 缓存使用的KEY
	 * @param value 二进制内容。
	 */
	public void putBytes(String key, byte[] value) {
		// The file name is derived from key.hashCode(), so keys with equal hash codes share one
		// file and the later write replaces the earlier.
		File target = this.diskCache.fileFor(key);
		FileOutputStream fos = null;
		boolean written = false;
        try {
        	fos = new FileOutputStream(target);
            fos.write(value);
            written = true;
        }catch(Exception e){
        	e.printStackTrace();
        }finally {
        	if(fos != null){
        		try {
           		 	fos.flush();
           		 	fos.close();
           		} catch (IOException e) {
           		 	e.printStackTrace();
           		}
        	}
        	// Only a file whose bytes were all written is counted.
        	if (written) {
        		diskCache.admit(target);
        	}
        }
    }
	
	/**
	 * 缓存二进制数据，并设置一个存活时间。
	 * @param key 缓存使用的KEY
	 * @param value 二进制数据
	 * @param savedSeconds 存活时间
	 */
	public void putBytes(String key,byte[] value,int savedSeconds){
		// With 60 seconds, the stored bytes start with "<13-digit millis>-60 ".
		value = CacheEntryFormat.addHeader(savedSeconds, value);
		putBytes(key,value);
	}
	
	/**
	 * 通过一个指定的KEY来获取二进制数据。
	 * @param key 缓存使用的KEY
	 * @return 如果有缓存数据，则返回二进制，否则为null。
	 */
	public byte[] getBytes(String key){
		 RandomAccessFile accessFile = null;
		 byte[] fileContent = null;
	     try {
	          // getFile() also refreshes the file's use time, so a read delays its eviction.
	          File file = diskCache.getFile(key);
	          if(!file.exists())
	        	  return null;
	          accessFile = new RandomAccessFile(file, "r");
	          byte[] byteContent = new byte[(int) accessFile.length()];
	          accessFile.read(byteContent);
	          
	          // An expired entry is deleted and null is returned.
	          if(CacheEntryFormat.isExpired(byteContent)){	//已过期，则删除该缓存。
	        	  if(accessFile != null)
	        		  accessFile.close();
	        	  remove(key);
	        	  return null;
	          }
	          // Data without a header is returned unchanged.
	          fileContent =CacheEntryFormat.stripHeader(byteContent);
		}
		catch (Exception e) {
			// Any read or parse error leaves the result null.
			e.printStackTrace();
		}
		finally {
			if (accessFile != null) {
			     try {
			    	 accessFile.close();
			     }
			     catch (IOException e) {
			    	 e.printStackTrace();
			     }
			}
		}
		return fileContent;
	 }
	
	/**
	 * 通过指定的KEY的获取Object对象的数据。
	 * @param key 缓存使用的KEY
	 * @return 如果指定的KEY存在缓存对象时，返回该对象，否则，返回null;
	 */
	public Object get(String key){
		byte[] bytes = getBytes(key);
		Object result = null;
		if(bytes != null){
			ByteArrayInputStream bis = null;
			ObjectInputStream in = null;
			try {
				bis = new ByteArrayInputStream(bytes);
				in = new ObjectInputStream(bis);
				// A failure to deserialize returns null.
				result = in.readObject();
			} catch (Exception e) {
				e.printStackTrace();
			}finally{
				if(bis != null){
					try {
						bis.close();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
				if(in != null){
					try {
						in.close();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
			}
		}
		return result;
	}
	
	/**
	 * 删除一个缓存对象。
	 * @param key 缓存使用的KEY
	 * @return 是否成功删除
	 */
	public boolean remove(String key) {
		return diskCache.removeEntry(key);
	}
}
