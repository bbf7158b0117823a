/*
 * Base for list adapters: passes the list and row layout to ArrayAdapter and also keeps them,
 * together with an inflater for the same context, so subclasses can build rows themselves.
 */
package com.prisalor.layout.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.ArrayAdapter;

import java.util.List;

/**
 * Base of the app's list adapters: rows are inflated from layoutItemResourceId.
 */
public abstract class AbstractAdapter<T> extends ArrayAdapter<T> {

	protected LayoutInflater inflater;

	protected int layoutItemResourceId;

	/**
	 * This is the same list object handed to ArrayAdapter, not a copy.
	 */
	protected List<T> items;

	public AbstractAdapter(Context context, List<T> items, int layoutItemResourceId) {
		super(context, layoutItemResourceId, items);
		this.inflater = LayoutInflater.from(context);
		this.layoutItemResourceId = layoutItemResourceId;
		this.items = items;
	}
}
