/*
 * Table row item that holds the price and duration text views of a service cell. setCustomView
 * binds both views from the given layout, so the getters return null until it or a setter has been
 * called.
 */
package com.prisalor.model;

import android.view.View;
import android.widget.TextView;

import com.prisalor.layout.R;

public class ServicePriceItem extends UITableViewItem{
	
	protected TextView priceView;
	
	protected TextView timeView;
	
	public ServicePriceItem() {
		super();
	}
	
	public TextView getPriceView() {
    	return priceView;
    }
    
    public void setPriceView(TextView priceView) {
    	this.priceView = priceView;
    }
    
    public TextView getTimeView() {
    	return timeView;
    }

    public void setTimeView(TextView timeView) {
    	this.timeView = timeView;
    }
    
	@Override
	public void setCustomView(View customView) {
		super.setCustomView(customView);
		
		// If the given view lacks either id, that field stays null.
		priceView = customView.findViewById(R.id.reservation_service_price);
		timeView = customView.findViewById(R.id.reservation_service_time);
	}
}
