package com.prisalor.activities;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;

/**
 * Holds the fragment whose class name is given in the "TAB_FRAGMENT" extra; the fragment reads
 * the other extras through getIntent().
 */
public class SingleFragmentActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Only on a first start: after recreation the fragment manager restores the fragment
		// itself, and adding it again would stack a second copy.
		if (savedInstanceState == null) {
			Fragment fragment = Fragment.instantiate(this, getIntent().getStringExtra("TAB_FRAGMENT"));
			getFragmentManager().beginTransaction().add(android.R.id.content, fragment).commit();
		}
	}
}
