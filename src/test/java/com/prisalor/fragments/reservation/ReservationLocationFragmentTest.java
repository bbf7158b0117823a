/*
 * Drives ReservationLocationFragment inside SingleFragmentActivity, with the locations passed as a
 * JSON extra. The first test serves a background image from the local server over stubs/ and waits
 * for it to be set. It then checks the table's text and the result that a tap returns. The second
 * test checks that unparsable locations leave the table empty.
 */
package com.prisalor.fragments.reservation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prisalor.layout.R;
import com.prisalor.stubs.AppServerStub;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class ReservationLocationFragmentTest {

	/**
	 * Two locations; only the second has address_2, so its row has one more line.
	 */
	static final String LOCATIONS = "[{\"address_1\":\"1 Main St\",\"city\":\"Springfield\",\"state\":\"IL\",\"zip\":\"62701\"},"
			+ "{\"address_1\":\"2 Oak Ave\",\"address_2\":\"Suite 5\",\"city\":\"Salem\",\"state\":\"OR\",\"zip\":\"97301\"}]";

	@Test
	public void showsBackgroundAndReturnsTappedLocation() throws Exception {
		AppServerStub server = new AppServerStub(new File("stubs"));
		Activity activity = Screens.start(ReservationLocationFragment.class, "locations", LOCATIONS,
				"TAB_BACKGROUND_URL", server.url() + "/background.png");
		View root = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
		// The image arrives from a worker thread; waitFor idles the main looper until the posted
		// drawable is set.
		Screens.waitFor(() -> root.getBackground() instanceof BitmapDrawable);
		// Stopped once the image is in, since the remaining checks need no network.
		server.stop();

		ViewGroup table = activity.findViewById(R.id.locationTableView);
		// Two location rows with a separator between them.
		assertEquals(3, table.getChildCount());
		// Address lines come first, then city, state and zip, with two spaces before the zip.
		assertEquals("1 Main St\nSpringfield, IL  62701", ((TextView) table.getChildAt(0)).getText().toString());
		assertEquals("2 Oak Ave\nSuite 5\nSalem, OR  97301", ((TextView) table.getChildAt(2)).getText().toString());

		// Child 2 is the second location; UITableView numbers rows without separators, so index 1
		// is what the result must carry.
		table.getChildAt(2).performClick();
		Intent result = shadowOf(activity).getResultIntent();
		assertTrue(activity.isFinishing());
		assertEquals(13, shadowOf(activity).getResultCode());
		// Compared as the JSON text of that location object.
		assertEquals(new JSONArray(LOCATIONS).getJSONObject(1).toString(), result.getStringExtra("location"));
		assertEquals(1, result.getIntExtra("bookStep", 0));
	}

	@Test
	public void malformedLocationsGiveEmptyTable() {
		Activity activity = Screens.start(ReservationLocationFragment.class, "locations", "{not json");

		assertEquals(0, ((ViewGroup) activity.findViewById(R.id.locationTableView)).getChildCount());
	}
}
