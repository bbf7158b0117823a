/*
 * Table row item that holds the thumbnail, name and book-it button views of a service title cell.
 * setCustomView calls the parent's setCustomView first, then looks all three views up by id inside
 * the given view, replacing anything the setters had assigned. Until one of these has run, the
 * getters return null.
 */
package com.prisalor.model;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.prisalor.layout.R;

public class ServiceTitleItem extends UITableViewItem{

	/**
     * Shows the service's downloaded thumbnail image.
     */
    protected ImageView thumbnailView;
    
    /**
     * Shows the name of the service.
     */
    protected TextView nameView;
    
    /**
     * Book-it.
     */
    protected Button bookitButton;

    public ServiceTitleItem() {
    	super();
    }
    
    public ImageView getThumbnailView() {
        return thumbnailView;
    }

    public void setThumbnailView(ImageView thumbnailView) {
        this.thumbnailView = thumbnailView;
    }
    
    public TextView getNameView() {
    	return nameView;
    }
    
    public void setNameView(TextView nameView) {
    	this.nameView = nameView;
    }
    
    public Button getBookitButton() {
    	return bookitButton;
    }
    
    public void setBookitButton(Button bookitButton) {
    	this.bookitButton = bookitButton;
    }
    
    @Override
    public void setCustomView(View customView) {
        super.setCustomView(customView);
        
        // Lookups search only within customView, so it must be the title cell or contain it; a
        // missing id leaves that field null.
        nameView = customView.findViewById(R.id.reservation_service_name);
        thumbnailView = customView.findViewById(R.id.reservation_service_thumbnail);
        bookitButton = customView.findViewById(R.id.reservation_service_bookit);
    }
}
