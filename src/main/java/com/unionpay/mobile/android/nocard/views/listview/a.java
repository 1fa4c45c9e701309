package com.unionpay.mobile.android.nocard.views.listview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import java.util.List;

/**
 * Vertical list built on LinearLayout: every row is created and added at once, with no view
 * recycling.
 */
public final class a extends LinearLayout {
	
	private static final int DEFAULT_ROW_HEIGHT = com.unionpay.mobile.android.global.a.y;
	
	final class RowAdapter extends BaseAdapter {
		final a list() { return a.this; }

		@Override
		public final int getCount() {
			// A null or empty item list gives zero rows.
			return items != null && items.size() > 0 ? items.size() : 0;
		}

		@Override
		public final Object getItem(int position) {
			return null;
		}

		@Override
		public final long getItemId(int position) {
			return 0;
		}

		@Override
		public final View getView(int position, View convertView, ViewGroup parent) {
			if (parent != null) {
				// Rows block focus on their children, so a tap is handled by the row's own click
				// listener.
				parent.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
			}
			RowView row;
			if (convertView == null) {
				Drawable normal = null;
				// Only items whose d() is 0 get the first of the drawables; all other rows get a null
				// drawable.
				if (items.get(position).d() == 0) {
					if (drawables != null) {
						normal = drawables.get(0);
					}
				}
				row = new RowView(context, leftDrawable, normal, rightDrawable);
				row.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
			} else {
				row = (RowView) convertView;
			}
			// The row index is stored as the tag, and onRowClick/onImageClick read it back as an
			// Integer for the listener.
			row.setTag(position);
			row.setText(items.get(position).c());
			row.setOnImageClickListener(new ImageClickListener(this));
			row.setImagePosition(position);
			return row;
		}
	}
	
	public interface b {
		void a(int position);

		void b(int position);
	}
	
	private Context context = null;
	private List<com.unionpay.mobile.android.model.c> items = null;
	private RowAdapter adapter = null;
	private int rowHeight = -1;
	b listener = null;
	private Drawable leftDrawable = null;
	private List<Drawable> drawables = null;
	private Drawable rightDrawable = null;

	public a(Context context, List<com.unionpay.mobile.android.model.c> items, b listener) {
		super(context);
		this.context = context;
		this.items = items;
		this.listener = listener;
		setOrientation(VERTICAL);
	}

	static void onRowClick(a list, View view) {
		if (list.listener != null) {
			list.listener.a((Integer) view.getTag());
		}
	}

	static void onImageClick(a list, View view) {
		if (list.listener != null) {
			list.listener.b((Integer) view.getTag());
		}
	}

	public final void a() {
		removeAllViews();
		// Rows are built with a null convertView, so each call makes new rows; removeAllViews
		// above keeps a rebuild from duplicating them.
		int count = adapter.getCount();
		// A rowHeight of -1 means no custom row height was set, so the default is used.
		int height = rowHeight == -1 ? DEFAULT_ROW_HEIGHT : rowHeight;
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height);
		for (int index = 0; index < count; index++) {
			View view = adapter.getView(index, null, null);
			view.setOnClickListener(new RowClickListener(this));
			addView(view, layoutParams);
			Drawable drawable;
			Drawable pressedDrawable;
			// rounded corners depend on the item's position in the list
			if (count == 1) {
				drawable = com.unionpay.mobile.android.utils.d.a(true);
				pressedDrawable = com.unionpay.mobile.android.utils.d.a(false);
			} else if (index == 0) {
				drawable = com.unionpay.mobile.android.utils.d.b(-787971, 3);
				pressedDrawable = com.unionpay.mobile.android.utils.d.b(-12607521, 3);
			} else if (index == count - 1) {
				drawable = com.unionpay.mobile.android.utils.d.b(-787971, 12);
				pressedDrawable = com.unionpay.mobile.android.utils.d.b(-12607521, 12);
			} else {
				drawable = com.unionpay.mobile.android.utils.d.b(-787971, 0);
				pressedDrawable = com.unionpay.mobile.android.utils.d.b(-12607521, 0);
			}
			// The normal and pressed backgrounds are joined into one drawable.
			view.setBackgroundDrawable(com.unionpay.mobile.android.utils.d.a(drawable, pressedDrawable));
		}
	}

	public final void a(List<Drawable> drawables) {
		// Setting the list of drawables clears the left and right drawables, so rows built later
		// get only entries from this list.
		leftDrawable = null;
		this.drawables = drawables;
		rightDrawable = null;
	}

	public final void b() {
		// The adapter is created on first use; a() must not run before this, because it reads from
		// the adapter.
		if (adapter == null) {
			adapter = new RowAdapter();
		}
		a();
	}
}
