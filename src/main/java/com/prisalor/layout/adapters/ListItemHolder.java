/*
 * Plain holders of a row's views, with getters and setters and no behaviour of their own.
 */
package com.prisalor.layout.adapters;

import android.widget.TextView;

/**
 * View holders that adapters keep in a row's tag.
 */
public class ListItemHolder {

	/**
	 * Holds the start date, start time and service name text views of one reservation history row;
	 * each field stays null until its setter is called.
	 */
	public static class ReservationHistoryItem {

		protected TextView startDateView;

		protected TextView startTimeView;

		protected TextView serviceNameView;

		public TextView getStartDateView() {
			return startDateView;
		}

		public void setStartDateView(TextView startDateView) {
			this.startDateView = startDateView;
		}

		public TextView getStartTimeView() {
			return startTimeView;
		}

		public void setStartTimeView(TextView startTimeView) {
			this.startTimeView = startTimeView;
		}

		public TextView getServiceNameView() {
			return serviceNameView;
		}

		public void setServiceNameView(TextView serviceNameView) {
			this.serviceNameView = serviceNameView;
		}
	}
}
