/*
 * Test helpers: start launches SingleFragmentActivity with a named fragment and string extras, and
 * waitFor polls a condition while letting the main looper run posted work.
 */
package com.prisalor.fragments.reservation;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.prisalor.activities.SingleFragmentActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

final class Screens {

	static Activity start(Class<?> fragment, String... extras) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), SingleFragmentActivity.class)
				.putExtra("TAB_FRAGMENT", fragment.getName());
		// Extras come as key, value pairs; an odd count throws ArrayIndexOutOfBoundsException.
		for (int i = 0; i < extras.length; i += 2) {
			intent.putExtra(extras[i], extras[i + 1]);
		}
		// setup() runs the lifecycle through resume, so the fragment's view exists on return.
		return Robolectric.buildActivity(SingleFragmentActivity.class, intent).setup().get();
	}

	/**
	 * Each round sleeps 20 ms so worker threads can progress, then idles the main looper to run
	 * what they posted; the test fails after 10 seconds.
	 */
	static void waitFor(BooleanSupplier condition) throws InterruptedException {
		long end = System.currentTimeMillis() + 10000;
		while (!condition.getAsBoolean()) {
			assertTrue("timed out", System.currentTimeMillis() < end);
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idle();
		}
	}
}
