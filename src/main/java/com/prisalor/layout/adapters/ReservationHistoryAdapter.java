/*
 * Adapts reservation records into history list rows showing service name, date and start time.
 * getView reuses a recycled row when one is given, taking its cached holder from the view tag;
 * otherwise it inflates the row layout and caches its three text views in a new holder.
 */
package com.prisalor.layout.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.prisalor.layout.R;
import com.prisalor.layout.adapters.ListItemHolder.ReservationHistoryItem;
import com.prisalor.model.ReservationItem;

import java.util.List;

public class ReservationHistoryAdapter extends AbstractAdapter<ReservationItem> {
	
	public ReservationHistoryAdapter(Context context, List<ReservationItem> objects) {
		super(context, objects, R.layout.service_history_cell);
	}
	
	@Override
    public View getView(int position, View convertView, ViewGroup parent) {
		
		ReservationHistoryItem viewHolder;
		View v = convertView;
		if (v == null) {
            v = inflater.inflate(layoutItemResourceId, null);
            viewHolder = new ReservationHistoryItem();
            
            viewHolder.setStartDateView(v.findViewById(R.id.service_history_cell_startdate));
            
            viewHolder.setStartTimeView(v.findViewById(R.id.service_history_cell_starttime));
            
            viewHolder.setServiceNameView(v.findViewById(R.id.service_history_cell_servicename));
            
            v.setTag(viewHolder);
        } else {
            viewHolder = (ReservationHistoryItem) v.getTag();
        }
		
		ReservationItem item = items.get(position);
		
		// A null item leaves whatever text the reused row already had.
		if (item != null) {
			viewHolder.getServiceNameView().setText(item.getServiceName());
            
            viewHolder.getStartDateView().setText(item.getDate());
            
            // timeFrom is treated as minutes since midnight and split into hours and minutes, so
            // 570 gives 09:30; a non-numeric value makes parseInt throw.
            int timeFrom = Integer.parseInt(item.getTimeFrom());
            viewHolder.getStartTimeView().setText(String.format("%02d:%02d", (timeFrom/60), (timeFrom%60)));
        }
		
		return v;	
	}
	
}
