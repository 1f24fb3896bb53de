package com.norbedex.app.bcj.cache;

/**
 * Header of a cached entry: 13-digit save time, '-', lifetime in seconds, ' '.
 */
class CacheEntryFormat {
	
	/**
	 * Returns the index number of first matched char.
	 * @param data
	 * @param ch
	 * @return 
	 * 1)Not index or error, return -1. 
	 * 2)Index = 0,it means the char is first char.
	 * 3)Index > 0, it means the char is in middle of data.
	 */
	private static int indexOf(byte[] data,char ch){
		for(int i = 0; i < data.length; i++){
			if(data[i] == ch){
				return i;
			}
		}
		return -1;
	}
	/**
	 * Left-pads with zeros to 13 digits: 999999999999 becomes 0999999999999.
	 */
	private static String timestampHeader(int savedSeconds){
		String header = System.currentTimeMillis() + "";
		while(header.length() < 13){
			header = "0" + header;
		}
		header = header + "-" + savedSeconds + " ";
		return header;
	}
	
	private static byte[] copyRange(byte[] original, int from, int to) {
        int newLength = to - from;
        if (newLength < 0){
        	throw new IllegalArgumentException(from + " > " + to);
        }
        byte[] target = new byte[newLength];
        // Copies only the bytes that exist; any remaining target bytes stay zero.
        System.arraycopy(original, from, target, 0,
                Math.min(original.length - from, newLength));
        return target;
    }
	
	static byte[] addHeader(int savedSeconds,byte[] value){
		byte[] header = timestampHeader(savedSeconds).getBytes();
		byte[] result = new byte[header.length + value.length];
		System.arraycopy(header, 0, result, 0, header.length);
		System.arraycopy(value, 0, result, header.length, value.length);
		return result;
	}
	static boolean isExpired(byte[] value){
		String[] result = parseHeader(value);
		if(result != null && result.length == 2){
			String savedDatetime = result[0];
			while(savedDatetime.startsWith("0")){
				savedDatetime = savedDatetime.substring(1, savedDatetime.length());
			}
			long from = Long.valueOf(savedDatetime);
			long till = Long.valueOf(result[1]);
			// Saved at T with a 60-second lifetime, the entry is expired after T + 60000 ms. Data
			// without a valid header never expires.
			return System.currentTimeMillis() > from + till* 1000; // lifetime is stored in seconds
		}
		return false;
	}
	static byte[] stripHeader(byte[] value){
		if(hasHeader(value)){
			// Drops everything up to and including the first space.
			return copyRange(value, indexOf(value,' ') + 1, value.length);
		}
		return value;
	}
	private static boolean hasHeader(byte[] value){
		// Needs '-' at index 13 and the first space after index 14, i.e. at least one lifetime
		// digit.
		if(value != null && value.length > 15
				&& value[13] == '-' && indexOf(value,' ') > 14){
				return true;
		}
		return false;
	}
	private static String[] parseHeader(byte[] value){
		if(hasHeader(value)){
			String expressTime = new String(copyRange(value,0,13));
			// The lifetime is the text between '-' and the first space; a non-numeric value makes
			// Long.valueOf throw.
			String heldTime = new String(copyRange(value,14,indexOf(value,' ')));
			return new String[]{expressTime,heldTime};
		}
		return null;
	}
}
