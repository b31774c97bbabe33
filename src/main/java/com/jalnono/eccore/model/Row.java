/*
 * Groups the items of one row with an optional background image, filled by Gson from JSON.
 * getItemlist filters the items by a flag each time it is read and leaves the stored list
 * untouched.
 */
package com.jalnono.eccore.model;

import android.graphics.Rect;
import android.view.View;
import android.widget.ImageView;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Class for a row of items
 */
class Row implements Serializable {

	/**
	 * Gson reads the image only from a JSON key spelled exactly as written here.
	 */
	@SerializedName( "backgorund_image" )
	String backgroundImage = null;

	@SerializedName( "items" )
	ArrayList<Item> itemlist;

	public Row( String backgroundImage, ArrayList<Item> itemlist ) {
		this.backgroundImage = backgroundImage;
		this.itemlist = itemlist;
	}

	public String getBackgroundImage() {
		return backgroundImage;
	}

	// Favourites and schedule items are only included when mostrar is true
	public ArrayList<Item> getItemlist( boolean mostrar ) {
		// A new list is built on each call, so removing entries from the result does not change
		// itemlist; a null itemlist yields an empty list.
		ArrayList<Item> myList = new ArrayList<Item>();
		if( itemlist != null ) {
			for( Item item : itemlist ) {
				if( (item.getAction().equals( "my_favourites" ) && mostrar) || (item.getAction().equals( "my_schedule" ) && mostrar)
					|| ((!item.getAction().equals( "my_schedule" )) && (!item.getAction().equals( "my_favourites" ))) ) {
					myList.add( item );
				}

			}
		}
		return myList;
	}

	public void setBackgroundImage( String backgroundImage ) {
		this.backgroundImage = backgroundImage;
	}

	public void setScrollDrawable( ImageView scrollView, ArrayList<View> urls, Rect scroll ) {

	}

	public void setItemlist( ArrayList<Item> itemlist ) {
		this.itemlist = itemlist;
	}

}
