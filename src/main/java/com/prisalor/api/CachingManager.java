/*
 * Keeps key-value data in one static map, so every CachingManager, however many are created, reads
 * and writes the same entries for as long as the process lives.
 */
package com.prisalor.api;

import android.content.Context;

import com.prisalor.layout.R;

import java.util.HashMap;
import java.util.Map;

/**
 * The app's in-memory cache, shared by every screen.
 */
public class CachingManager {

	private static final Map<String, Object> DATA = new HashMap<String, Object>();

	protected Context context;

	public CachingManager(Context context) {
		this.context = context;
	}

	public String getAppCode() {
		return context.getString(R.string.app_code);
	}

	/**
	 * A null object is refused with false and leaves any older entry under the key in place; a
	 * repeated key simply overwrites.
	 */
	public boolean saveData(String key, Object object) {
		if (object == null) {
			return false;
		}
		DATA.put(key, object);
		return true;
	}

	public Object getData(String key) {
		return DATA.get(key);
	}
}
