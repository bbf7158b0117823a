/*
 * Value for one reservable service: name, thumbnail reference, price and length, set only in the
 * constructor and read through getters. Being Serializable lets it travel as an Intent extra.
 */
package com.prisalor.model;

import java.io.Serializable;

/**
 * A reservable service of a tab, as the app's server lists it.
 */
public class ReservationServiceItem implements Serializable {

	protected String name;

	protected String thumbnail;

	protected float price;

	/**
	 * Length of the service in minutes; for example, 30 is shown as "30 mins" in the service
	 * screen test.
	 */
	protected int mins;

	public ReservationServiceItem(String name, String thumbnail, float price, int mins) {
		this.name = name;
		this.thumbnail = thumbnail;
		this.price = price;
		this.mins = mins;
	}

	public String getName() {
		return name;
	}

	public String getThumbnail() {
		return thumbnail;
	}

	public float getPrice() {
		return price;
	}

	public int getMins() {
		return mins;
	}
}
