/*
 * Stand-in for the ad service's AdRequest, which can't be had here. It holds nothing: it only lets
 * the knot screens build a request for AdView.loadAd.
 */
package com.google.android.gms.ads;

public class AdRequest {

	/**
	 * Has no setters, unlike the real Builder, which adds keywords and extras before build.
	 */
	public static class Builder {
		public AdRequest build() {
			return new AdRequest();
		}
	}
}
