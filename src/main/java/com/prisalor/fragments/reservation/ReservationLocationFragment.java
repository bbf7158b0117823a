/*
 * Shows a list of locations passed in through the launching intent and hands the one the user taps
 * back to the calling activity. onCreateView runs initViews, initValues and reloadData in that
 * order: the table view must exist before rows are added, and locationList must be parsed before
 * reloadData reads it. A tap finishes the hosting activity with result code 13, the chosen
 * location as a JSON string and bookStep 1. When a background image URL is given, it is posted to
 * the UI handler and loaded onto the root view.
 */
package com.prisalor.fragments.reservation;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prisalor.api.UIHandler;
import com.prisalor.fragments.CommonFragment;
import com.prisalor.layout.R;
import com.prisalor.model.UITableViewItem;
import com.prisalor.widgets.UITableView;

import org.json.JSONArray;
import org.json.JSONObject;

public class ReservationLocationFragment extends CommonFragment {
	
	protected JSONArray locationList;
	
    protected UITableView locationTableView;
	
	protected String backgroundUrl;
	
	@Override
    public View onCreateView(LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
		
		super.onCreateView(inflater, container, savedInstanceState);
		
		initViews(root);
        initValues();
        reloadData();
		
		return root;
	}
	
	
	@Override
    protected void initViews(ViewGroup root) {
        locationTableView = root.findViewById(R.id.locationTableView);
        
        locationTableView.setClickListener(new UITableView.ClickListener() {
            @Override
            public void onClick(int index) {
                JSONObject location = locationList.optJSONObject(index);
                
                Activity activity = getHoldActivity();
                Intent intent = new Intent();
                intent.putExtra("location", location.toString());
                intent.putExtra("bookStep", 1);
                activity.setResult(13, intent);
                activity.finish();
            }
        });
    }
	
	@Override
    protected int getLayoutId() {
        return R.layout.reservation_location_layout;
    }
	
	
	protected void initValues() {
		Intent intent = getIntent();
		backgroundUrl = intent.getStringExtra("TAB_BACKGROUND_URL");
        if (backgroundUrl != null) {
            UIHandler.get().post(new Runnable() {
                @Override
                public void run() {
                    getImageManager().downloadBgUrl(backgroundUrl, root);
                }
            });
        }
		
		// A missing or malformed locations extra falls back to an empty array, so reloadData adds
		// no rows instead of failing.
		try {
			locationList = new JSONArray(intent.getStringExtra("locations"));
		} catch(Exception e) {
			locationList = new JSONArray();
			e.printStackTrace();
		}
	}

	protected void reloadData() {
		
		for (int i = 0; i < locationList.length(); i++) {
			JSONObject location = locationList.optJSONObject(i);
			String address1 = location.optString("address_1");
			String address2 = location.optString("address_2");
			String city = location.optString("city");
			String state = location.optString("state");
			String zip = location.optString("zip");
			
			// Builds up to three lines: address_1 and address_2 each add a line only when
			// non-empty, then city, state and zip close it. For example, 12 Main St with no second
			// line, Springfield, IL and 62701 gives 12 Main St on one line and Springfield, IL
			// 62701 on the next.
			String address = "";
			if (!address1.equals("")) {
				address = String.format("%s%s\n", address, address1);
			}
			if (!address2.equals("")) {
				address = String.format("%s%s\n", address, address2);
			}
			address = String.format("%s%s, %s  %s", address, city, state, zip);
			
            locationTableView.addItem(new UITableViewItem(address));
            
            // A blank item goes between entries but not after the last one.
            if (i < locationList.length() - 1) {
                locationTableView.addItem(new UITableViewItem());
            }
            
		}
		locationTableView.commit();
	}
	
}
