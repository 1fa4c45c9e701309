package com.unionpay.mobile.android.nocard.views.listview;

import android.view.View;

/**
 * A tap on a row of the list.
 */
final class RowClickListener implements View.OnClickListener {

	private final a list;

	RowClickListener(a list) {
		this.list = list;
	}

	@Override
	public final void onClick(View view) {
		a.onRowClick(list, view);
	}
}
