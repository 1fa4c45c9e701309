/*
 * Builds one horizontal row of four children in a fixed order: index 0 shows the left drawable,
 * index 1 the normal drawable, index 2 is the text view and index 3 the right drawable. Only the
 * text view and the trailing image are kept in fields, so the text can be set and that image can
 * take a click listener and a position tag.
 */
package com.unionpay.mobile.android.nocard.views.listview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A row of the list: its drawables in image views, beside the item's text.
 */
final class RowView extends LinearLayout {

	private final TextView text;
	private final ImageView image;

	RowView(Context context, Drawable left, Drawable normal, Drawable right) {
		super(context);
		setGravity(Gravity.CENTER_VERTICAL);
		addView(imageView(context, left));
		addView(imageView(context, normal));
		text = new TextView(context);
		// A width of 0 with weight 1 lets the text take all the width the images leave, which
		// keeps the right image at the end of the row.
		addView(text, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
		image = imageView(context, right);
		addView(image);
	}

	private static ImageView imageView(Context context, Drawable drawable) {
		ImageView view = new ImageView(context);
		view.setImageDrawable(drawable);
		return view;
	}

	final void setText(String text) {
		this.text.setText(text);
	}

	final void setOnImageClickListener(View.OnClickListener listener) {
		image.setOnClickListener(listener);
	}

	/**
	 * The position goes into the tag of the same view that the image click listener receives in
	 * onClick.
	 */
	final void setImagePosition(int position) {
		image.setTag(position);
	}
}
