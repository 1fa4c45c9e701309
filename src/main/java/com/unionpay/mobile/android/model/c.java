package com.unionpay.mobile.android.model;

/**
 * One list item: its text and its kind.
 */
public final class c {

	private final String text;
	private final int kind;

	public c(String text, int kind) {
		this.text = text;
		this.kind = kind;
	}

	public final String c() {
		return text;
	}

	public final int d() {
		return kind;
	}
}
