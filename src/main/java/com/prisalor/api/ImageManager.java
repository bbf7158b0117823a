/*
 * Fetches an image on a new worker thread for each request, decodes it there, and posts the bitmap
 * to the main thread through UIHandler, where it becomes a view's background or an ImageView's
 * picture. Every URL first goes through open, which CommonFragment also uses to read text
 * responses.
 */
package com.prisalor.api;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/**
 * Loads images off the main thread and shows them on it.
 */
public class ImageManager {

	/**
	 * The system property "prisalor.server", never set on a device, takes the app server's place.
	 */
	public static InputStream open(String url) throws IOException {
		String server = System.getProperty("prisalor.server");
		if (server != null) {
			// replace swaps every occurrence of the app server's address; with the property unset,
			// the URL is opened unchanged.
			url = url.replace("https://www.prisalor.com", server);
		}
		return new URL(url).openStream();
	}

	public void downloadBgUrl(String url, View view) {
		download(url, view, true);
	}

	public void download(String url, ImageView imageView) {
		download(url, imageView, false);
	}

	/**
	 * With background true any view works; false casts to ImageView, which the public download
	 * overload guarantees.
	 */
	protected void download(final String url, final View view, final boolean background) {
		new Thread(new Runnable() {
			@Override
			public void run() {
				try (InputStream in = open(url)) {
					final Bitmap bitmap = BitmapFactory.decodeStream(in);
					// A null from decodeStream means the data was not a readable image; throwing
					// sends it to the same catch as network errors, so the view is left as it was.
					if (bitmap == null) {
						throw new IOException("Not an image: " + url);
					}
					UIHandler.get().post(new Runnable() {
						@Override
						public void run() {
							BitmapDrawable drawable = new BitmapDrawable(view.getResources(), bitmap);
							if (background) {
								view.setBackground(drawable);
							} else {
								((ImageView) view).setImageDrawable(drawable);
							}
						}
					});
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}).start();
	}
}
