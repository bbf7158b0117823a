package com.prisalor.model;

import android.view.View;

/**
 * One row of a UITableView: its own view, a title, or neither for a separator.
 */
public class UITableViewItem {

	protected String title;

	protected View customView;

	protected int accessoryType;

	/**
	 * With no title and no custom view, commit draws a separator.
	 */
	public UITableViewItem() {
	}

	public UITableViewItem(String title) {
		this.title = title;
	}

	public String getTitle() {
		return title;
	}

	public View getCustomView() {
		return customView;
	}

	public void setCustomView(View customView) {
		this.customView = customView;
	}

	public void setAccessoryType(int accessoryType) {
		this.accessoryType = accessoryType;
	}
}
