package com.unionpay.mobile.android.nocard.views.listview;

import android.view.View;

/**
 * A tap on the image view of a row.
 */
final class ImageClickListener implements View.OnClickListener {

	private final a.RowAdapter adapter;

	ImageClickListener(a.RowAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public final void onClick(View view) {
		a.onImageClick(adapter.list(), view);
	}
}
