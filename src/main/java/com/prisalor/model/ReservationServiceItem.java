package com.prisalor.model;

import java.io.Serializable;

/**
 * A reservable service of a tab, as the app's server lists it.
 */
public class ReservationServiceItem implements Serializable {

	protected String name;

	protected String thumbnail;

	protected String currency;

	protected float price;

	protected int mins;

	public ReservationServiceItem(String name, String thumbnail, String currency, float price, int mins) {
		this.name = name;
		this.thumbnail = thumbnail;
		this.currency = currency;
		this.price = price;
		this.mins = mins;
	}

	public String getName() {
		return name;
	}

	public String getThumbnail() {
		return thumbnail;
	}

	public String getCurrency() {
		return currency;
	}

	public float getPrice() {
		return price;
	}

	public int getMins() {
		return mins;
	}
}
