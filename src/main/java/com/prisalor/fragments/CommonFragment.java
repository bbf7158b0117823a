/*
 * Base screen: onCreateView inflates the subclass's layout into root, and loadData runs a fixed
 * sequence of hooks that subclasses override. It calls preDataLoading, then either shows cached
 * data at once or reads the whole response from getRequestUrl() on a worker thread. Back on the
 * main thread, it calls updateControlsWithData only when tryParseData accepts the text. The
 * defaults use no cache, give no URL, reject every text and change nothing, so a subclass must
 * override them for anything to be shown.
 */
package com.prisalor.fragments;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prisalor.api.CachingManager;
import com.prisalor.api.ImageManager;
import com.prisalor.api.UIHandler;

import java.io.IOException;
import java.io.InputStream;
import java.util.Scanner;

/**
 * Base of the app's screens: root is inflated from getLayoutId().
 */
public abstract class CommonFragment extends Fragment {

	protected ViewGroup root;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// attachToRoot is false: the container only supplies layout params, and the fragment
		// manager attaches the view itself.
		root = (ViewGroup) inflater.inflate(getLayoutId(), container, false);
		return root;
	}

	protected abstract int getLayoutId();

	protected abstract void initViews(ViewGroup root);

	protected Activity getHoldActivity() {
		return getActivity();
	}

	protected Intent getIntent() {
		return getActivity().getIntent();
	}

	protected ImageManager getImageManager() {
		return new ImageManager();
	}

	/**
	 * Each call builds a new object, but every CachingManager still shares the one static map.
	 */
	protected CachingManager cacher() {
		return new CachingManager(getActivity());
	}

	/**
	 * Shows cached data at once, or reads getRequestUrl() off the main thread.
	 */
	protected void loadData() {
		// Read once, before the thread starts, so the cached path and the fetched path both update
		// the same activity.
		final Activity holdActivity = getHoldActivity();
		preDataLoading(holdActivity);
		if (canUseCachedData()) {
			updateControlsWithData(holdActivity);
			return;
		}
		new Thread(new Runnable() {
			@Override
			public void run() {
				try (InputStream in = ImageManager.open(getRequestUrl())) {
					// "\\A" matches only at the start of input, so next() returns the whole stream
					// as one token; an empty response has no token and becomes "".
					Scanner scanner = new Scanner(in, "UTF-8").useDelimiter("\\A");
					final String text = scanner.hasNext() ? scanner.next() : "";
					UIHandler.get().post(new Runnable() {
						@Override
						public void run() {
							// A false result skips the update and leaves the controls as they
							// were.
							if (tryParseData(text)) {
								updateControlsWithData(holdActivity);
							}
						}
					});
				} catch (IOException e) {
					// Failures are only printed; no hook is told, so the screen keeps whatever
					// preDataLoading left.
					e.printStackTrace();
				}
			}
		}).start();
	}

	protected void preDataLoading(Activity holdActivity) {
	}

	protected boolean canUseCachedData() {
		return false;
	}

	protected String getRequestUrl() {
		return null;
	}

	protected boolean tryParseData(String dataToParse) {
		return false;
	}

	protected void updateControlsWithData(Activity holdActivity) {
	}
}
