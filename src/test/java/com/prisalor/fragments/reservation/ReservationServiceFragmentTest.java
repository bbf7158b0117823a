/*
 * Tests the service list screen against the local server over stubs/: the fragment loads tab 7's
 * services from stubs/reserv_items/7.json, shows them with thumbnails, and returns the tapped
 * service. Another test checks that a second screen for the same tab fills its table after the
 * server has already stopped. A third checks that the parser rejects non-JSON text.
 */
package com.prisalor.fragments.reservation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.prisalor.layout.R;
import com.prisalor.model.ReservationServiceItem;
import com.prisalor.stubs.AppServerStub;
import com.prisalor.utils.JsonParserUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class ReservationServiceFragmentTest {

	AppServerStub server;

	@Before
	public void startServer() throws Exception {
		server = new AppServerStub(new File("stubs"));
		// Makes ImageManager.open send requests for the app server's address to this server, for
		// both the list and the thumbnails.
		System.setProperty("prisalor.server", server.url());
	}

	@After
	public void stopServer() {
		server.stop();
		// Cleared so that later tests open URLs unchanged.
		System.clearProperty("prisalor.server");
	}

	static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	@Test
	public void bookItReturnsThatService() throws Exception {
		Activity activity = Screens.start(ReservationServiceFragment.class, "TAB_SPECIAL_ID", "7");
		ViewGroup table = activity.findViewById(R.id.serviceTableView);
		// The list is fetched on a worker thread, so the table stays empty until the posted update
		// runs.
		Screens.waitFor(() -> table.getChildCount() > 0);

		assertEquals(5, table.getChildCount());
		assertEquals("Haircut", text(table.getChildAt(0), R.id.reservation_service_name));
		assertEquals("$25.0", text(table.getChildAt(1), R.id.reservation_service_price));
		assertEquals("30 mins", text(table.getChildAt(1), R.id.reservation_service_time));
		assertEquals("Manicure", text(table.getChildAt(3), R.id.reservation_service_name));
		ImageView thumbnail = table.getChildAt(0).findViewById(R.id.reservation_service_thumbnail);
		// Thumbnails load separately, after the rows already exist.
		Screens.waitFor(() -> thumbnail.getDrawable() instanceof BitmapDrawable);

		table.getChildAt(3).findViewById(R.id.reservation_service_bookit).performClick();
		Intent result = shadowOf(activity).getResultIntent();
		assertTrue(activity.isFinishing());
		assertEquals(14, shadowOf(activity).getResultCode());
		// The service comes back as a Serializable extra, which works because
		// ReservationServiceItem implements Serializable.
		assertEquals("Manicure", ((ReservationServiceItem) result.getSerializableExtra("service")).getName());
		assertEquals(2, result.getIntExtra("bookStep", 0));
	}

	@Test
	public void cachedListIsShownWithoutTheServer() throws Exception {
		ViewGroup fetched = Screens.start(ReservationServiceFragment.class, "TAB_SPECIAL_ID", "7")
				.findViewById(R.id.serviceTableView);
		Screens.waitFor(() -> fetched.getChildCount() > 0);
		// Stopped before the second screen starts, so any rows that screen shows cannot come from
		// the server.
		server.stop();

		ViewGroup cached = Screens.start(ReservationServiceFragment.class, "TAB_SPECIAL_ID", "7")
				.findViewById(R.id.serviceTableView);
		// Checked without waitFor: the count must already be right when setup returns, which only
		// data kept in memory can achieve.
		assertEquals(5, cached.getChildCount());
	}

	@Test
	public void malformedServiceDataParsesToNull() {
		// HTML is not a JSON array, so the parser gives null.
		assertNull(JsonParserUtils.parseReservationServiceData("<html>error</html>"));
	}
}
