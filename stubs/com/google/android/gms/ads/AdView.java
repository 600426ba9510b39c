/*
 * Stand-in for the ad service's banner view, which can't be had here. It inflates from a layout as
 * an empty view and shows no ads; loadAd and destroy do nothing, so destroy may be called twice.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Extends a plain View, so it holds no children; the real AdView is a ViewGroup that holds the
 * loaded ad.
 */
public class AdView extends View {

	/**
	 * The attributes go only to View; the real constructor also reads the ad size and unit id from
	 * them.
	 */
	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void loadAd(AdRequest request) {
	}

	public void destroy() {
	}
}
