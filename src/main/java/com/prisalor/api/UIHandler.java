package com.prisalor.api;

import android.os.Handler;
import android.os.Looper;

/**
 * The app's handler on the main thread.
 */
public final class UIHandler {

	/**
	 * Created once; posted runnables run on the main thread in the order posted.
	 */
	private static final Handler HANDLER = new Handler(Looper.getMainLooper());

	public static Handler get() {
		return HANDLER;
	}
}
