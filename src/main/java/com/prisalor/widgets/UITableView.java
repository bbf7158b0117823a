/*
 * A vertical LinearLayout that collects UITableViewItems with addItem and turns them into child
 * views only when commit runs. Items with a custom view use it, items with only a title get a
 * padded TextView, and empty items become two-pixel grey lines. Taps report a row number to the
 * one ClickListener.
 */
package com.prisalor.widgets;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prisalor.model.UITableViewItem;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical table of items; an empty item is a thin separator.
 */
public class UITableView extends LinearLayout {

	public interface ClickListener {
		void onClick(int index);
	}

	/**
	 * Items stay listed after commit, so a second commit appends rows for every item again.
	 */
	protected List<UITableViewItem> items = new ArrayList<UITableViewItem>();

	protected ClickListener clickListener;

	public UITableView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
	}

	public void setClickListener(ClickListener clickListener) {
		this.clickListener = clickListener;
	}

	public void addItem(UITableViewItem item) {
		items.add(item);
	}

	/**
	 * Adds a row for each item; a tap on a row gives its index counted without the separators.
	 */
	public void commit() {
		// Example: title, empty, title gives three children, and tapping the third reports index
		// 1.
		int index = 0;
		for (UITableViewItem item : items) {
			View row = item.getCustomView();
			if (row == null && item.getTitle() == null) {
				View separator = new View(getContext());
				separator.setBackgroundColor(Color.LTGRAY);
				addView(separator, LayoutParams.MATCH_PARENT, 2);
				continue;
			}
			// A custom view that is still inside another parent is detached first, because addView
			// refuses a view that already has one.
			if (row == null) {
				TextView titleView = new TextView(getContext());
				titleView.setText(item.getTitle());
				titleView.setPadding(16, 16, 16, 16);
				row = titleView;
			} else if (row.getParent() != null) {
				((ViewGroup) row.getParent()).removeView(row);
			}
			// Copied to a final local for the listener, which reads it at tap time, after the loop
			// has moved on.
			final int rowIndex = index++;
			row.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View view) {
					// A listener set after commit is still used, since it is looked up when the
					// tap happens.
					if (clickListener != null) {
						clickListener.onClick(rowIndex);
					}
				}
			});
			addView(row);
		}
	}
}
