/*
 * Checks that ReservationHistoryAdapter fills a row with a reservation's name, date and start
 * time, and that it refills a view it is given back instead of building a new one.
 */
package com.prisalor.layout.adapters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.prisalor.layout.R;
import com.prisalor.model.ReservationItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ReservationHistoryAdapterTest {

	static void assertRow(View row, String... texts) {
		// These ids are in the same order as the texts: name, date, time.
		int[] ids = {R.id.service_history_cell_servicename, R.id.service_history_cell_startdate, R.id.service_history_cell_starttime};
		for (int i = 0; i < ids.length; i++) {
			assertEquals(texts[i], ((TextView) row.findViewById(ids[i])).getText().toString());
		}
	}

	@Test
	public void rowsShowEachReservationAndReuseTheirViews() {
		Context context = RuntimeEnvironment.getApplication();
		ReservationHistoryAdapter adapter = new ReservationHistoryAdapter(context, Arrays.asList(
				new ReservationItem("Haircut", "2026-12-01", "570"), new ReservationItem("Manicure", "2026-12-02", "1005")));
		ListView list = new ListView(context);

		View row = adapter.getView(0, null, list);
		assertRow(row, "Haircut", "2026-12-01", "09:30");

		// Passing row as convertView must return that same view, now showing the second
		// reservation.
		assertSame(row, adapter.getView(1, row, list));
		assertRow(row, "Manicure", "2026-12-02", "16:45");
	}
}
