package com.prisalor.model;

/**
 * A past reservation; timeFrom is its start in minutes since midnight.
 */
public class ReservationItem {

	protected String serviceName;

	protected String date;

	/**
	 * Kept as text: "570" is 9 × 60 + 30, shown as 09:30.
	 */
	protected String timeFrom;

	public ReservationItem(String serviceName, String date, String timeFrom) {
		this.serviceName = serviceName;
		this.date = date;
		this.timeFrom = timeFrom;
	}

	public String getServiceName() {
		return serviceName;
	}

	public String getDate() {
		return date;
	}

	public String getTimeFrom() {
		return timeFrom;
	}
}
