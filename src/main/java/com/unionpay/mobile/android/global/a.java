package com.unionpay.mobile.android.global;

public final class a {

	/** Default height of a list row, in pixels. */
	public static int y = 60;
}
