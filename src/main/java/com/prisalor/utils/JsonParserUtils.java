/*
 * Turns the server's JSON list of services into ReservationServiceItem objects, on an
 * all-or-nothing basis.
 */
package com.prisalor.utils;

import com.prisalor.model.ReservationServiceItem;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds static helpers only.
 */
public class JsonParserUtils {

	/**
	 * Parses the server's JSON array of services; text that is not such an array gives null.
	 */
	public static List<ReservationServiceItem> parseReservationServiceData(String data) {
		try {
			// Throws for any text that is not a JSON array, such as an HTML error page.
			JSONArray array = new JSONArray(data);
			List<ReservationServiceItem> items = new ArrayList<ReservationServiceItem>();
			for (int i = 0; i < array.length(); i++) {
				// An element that is not an object also throws, so a single bad element makes the
				// whole result null.
				JSONObject service = array.getJSONObject(i);
				// Missing fields take the opt defaults: "" for strings, NaN for price, 0 for mins.
				items.add(new ReservationServiceItem(service.optString("name"),
						service.optString("thumbnail"), (float) service.optDouble("price"),
						service.optInt("mins")));
			}
			return items;
		} catch (JSONException e) {
			e.printStackTrace();
			return null;
		}
	}
}
