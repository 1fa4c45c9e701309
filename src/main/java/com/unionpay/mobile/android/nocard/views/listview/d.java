package com.unionpay.mobile.android.nocard.views.listview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A row of the list: its drawables in image views, beside the item's text.
 */
final class d extends LinearLayout {

	private final TextView a;
	private final ImageView b;

	d(Context context, Drawable g, Drawable normal, Drawable i) {
		super(context);
		setGravity(16);
		addView(c(context, g));
		addView(c(context, normal));
		a = new TextView(context);
		addView(a, new LinearLayout.LayoutParams(0, -2, 1));
		b = c(context, i);
		addView(b);
	}

	private static ImageView c(Context context, Drawable drawable) {
		ImageView view = new ImageView(context);
		view.setImageDrawable(drawable);
		return view;
	}

	final void a(String text) {
		a.setText(text);
	}

	final void a(View.OnClickListener listener) {
		b.setOnClickListener(listener);
	}

	final void a(int position) {
		b.setTag(position);
	}
}
