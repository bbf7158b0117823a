/*
 * Lists reservable services for a tab and hands the one whose book-it button is pressed back to
 * the calling activity. The service list comes either from the cacher, under a key built from the
 * tab id, or from the server response parsed in tryParseData, which also stores it under that key;
 * both paths set items. tabId is read in preDataLoading, and both the request URL and the cache
 * key are built from it. Pressing a book-it button finishes the activity with result code 14, the
 * chosen service and bookStep 2.
 */
package com.prisalor.fragments.reservation;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.prisalor.api.UIHandler;
import com.prisalor.fragments.CommonFragment;
import com.prisalor.layout.R;
import com.prisalor.model.ReservationServiceItem;
import com.prisalor.model.ServicePriceItem;
import com.prisalor.model.ServiceTitleItem;
import com.prisalor.model.UITableViewItem;
import com.prisalor.utils.JsonParserUtils;
import com.prisalor.widgets.UITableView;

import java.util.List;

public class ReservationServiceFragment extends CommonFragment {
	
	protected List<ReservationServiceItem> items;
	
	protected UITableView serviceTableView;
	
	protected String backgroundUrl;
	
	protected String tabId;
	
	protected LayoutInflater inflater;
	
	@Override
	protected int getLayoutId() {
		return R.layout.reservation_service_layout;
	}
	
	@Override
    public View onCreateView(LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {

		super.onCreateView(inflater, container, savedInstanceState);
		// The inflater is kept because reloadData inflates row layouts after onCreateView has
		// returned.
		this.inflater = inflater;
		
		initViews(root);
        initValues();
        loadData();
		
		return root;
	}
	
	@Override
    protected void initViews(ViewGroup root) {
        serviceTableView = root.findViewById(R.id.serviceTableView);
        
        serviceTableView.setClickListener(new UITableView.ClickListener() {
            @Override
            public void onClick(int index) {
            }
        });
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
	}
	
	@Override
    protected String getRequestUrl() {
		return String.format("https://www.prisalor.com/iphone/reserv_items.php?app_code=%s&tab_id=%s",
                             cacher().getAppCode(), tabId);
    }
	
	@Override
    protected boolean tryParseData(String dataToParse) {
		items = JsonParserUtils.parseReservationServiceData(dataToParse);
		// The result reported is that of saveData, not of the parse itself.
		return cacher().saveData("RESERVATION_SERVICE_INFO_PROPERTY"+tabId, items);
    }

	@Override
    protected void updateControlsWithData(Activity holdActivity) {
		reloadData();
	}
	
	@Override
    protected void preDataLoading(Activity holdActivity) {
		Intent intent = getIntent();
		tabId = intent.getStringExtra("TAB_SPECIAL_ID");
	}
	
	@Override
    protected boolean canUseCachedData() {
		// Also fills items from the cache; an absent or empty list counts as unusable.
		items = (List<ReservationServiceItem>)cacher().getData("RESERVATION_SERVICE_INFO_PROPERTY"+tabId);
        return (items != null && items.size() > 0);
    }
	
	protected void reloadData() {
		
		for (int i = 0; i < items.size(); i++) {
			// Each service yields two cells, title at cellId 0 then price at cellId 1, with a
			// blank item between services, so three services give 2+1+2+1+2 = 8 items.
			for(int cellId = 0; cellId < 2; cellId++) {
				UITableViewItem cell;
				ReservationServiceItem item = items.get(i);
			
				if (cellId == 0) {
					ServiceTitleItem titleItem = new ServiceTitleItem();
					// A fresh copy of the layout is inflated for each cell and only the cell
					// sub-layout is kept, so every row gets its own views.
					View view = inflater.inflate(R.layout.reservation_service_layout, null);
					LinearLayout cellView = view.findViewById(R.id.reservation_service_cell1);
					titleItem.setCustomView(cellView);
					getImageManager().download(item.getThumbnail(), titleItem.getThumbnailView());
					titleItem.getNameView().setText(item.getName());
					// The service index is stored in the button's tag so the click listener can
					// recover which service was pressed.
					titleItem.getBookitButton().setTag(i);
					titleItem.getBookitButton().setOnClickListener(new View.OnClickListener(){
						@Override
						public void onClick(View sender){
							bookIt((Integer)sender.getTag());
						}
					});
					titleItem.setAccessoryType(1);
					cell = titleItem;
				} else {
					ServicePriceItem priceItem = new ServicePriceItem();
					View view = inflater.inflate(R.layout.reservation_service_layout, null);
					LinearLayout cellView = view.findViewById(R.id.reservation_service_cell2);
					priceItem.setCustomView(cellView);
					// Price gets a dollar prefix and duration a minutes suffix; for example, price
					// 25 and mins 30 give $25 and 30 mins.
					priceItem.getPriceView().setText("$" + item.getPrice());
					priceItem.getTimeView().setText(item.getMins()+" mins");
					priceItem.setAccessoryType(1);
					cell = priceItem;
				}
				
				serviceTableView.addItem(cell);
			}
			
			if (i < items.size() - 1) {
				serviceTableView.addItem(new UITableViewItem());
			}
		}
		serviceTableView.commit();
	}
	
	protected void bookIt(int serviceIndex) {
		ReservationServiceItem item = items.get(serviceIndex);
		
		Activity activity = getHoldActivity();
        Intent intent = new Intent();
        intent.putExtra("service", item);
        intent.putExtra("bookStep", 2);
        activity.setResult(14, intent);
        activity.finish();
	}
	
}
