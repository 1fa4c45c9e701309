/*
 * Tests list view a, built from items c. b() lays out one row per item, each with a background
 * rounded by its position, and taps reach a listener a.b. The listener records each tap as text,
 * so a test can check both the taps and their order.
 */
package com.unionpay.mobile.android.nocard.views.listview;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.unionpay.mobile.android.model.c;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ListViewTest {

	private final List<String> taps = new ArrayList<>();

	/**
	 * a(position) receives row taps and b(position) receives image taps.
	 */
	private final a.b listener = new a.b() {
		@Override
		public void a(int position) {
			taps.add("row " + position);
		}

		@Override
		public void b(int position) {
			taps.add("image " + position);
		}
	};

	private a list(c... items) {
		return new a(RuntimeEnvironment.getApplication(), Arrays.asList(items), listener);
	}

	private static ViewGroup row(a list, int index) {
		return (ViewGroup) list.getChildAt(index);
	}

	private static GradientDrawable background(a list, int index) {
		// getCurrent gives the drawable that the state list shows for the row's present state.
		return (GradientDrawable) row(list, index).getBackground().getCurrent();
	}

	@Test
	public void showsOneRowAnItemRoundedByPosition() {
		a list = list(new c("one", 1), new c("two", 1), new c("three", 1));
		list.b();
		assertEquals(3, list.getChildCount());
		// Each row takes its height from the global default row height.
		assertEquals(com.unionpay.mobile.android.global.a.y, row(list, 1).getLayoutParams().height);
		// Child 2 is the text view, after the two leading images.
		assertEquals("two", ((TextView) row(list, 1).getChildAt(2)).getText().toString());
		// The first of three rows rounds only its top corners, the middle row none and the last
		// row only its bottom corners.
		assertArrayEquals(new float[] {10, 10, 10, 10, 0, 0, 0, 0}, background(list, 0).getCornerRadii(), 0);
		assertArrayEquals(new float[8], background(list, 1).getCornerRadii(), 0);
		assertArrayEquals(new float[] {0, 0, 0, 0, 10, 10, 10, 10}, background(list, 2).getCornerRadii(), 0);
		assertEquals(-787971, background(list, 1).getColor().getDefaultColor());
		row(list, 1).setPressed(true);
		// Pressing the row switches its background to the pressed colour.
		assertEquals(-12607521, background(list, 1).getColor().getDefaultColor());

		a lone = list(new c("only", 1));
		lone.b();
		// A single row is both first and last, so all four corners are rounded.
		assertArrayEquals(new float[] {10, 10, 10, 10, 10, 10, 10, 10}, background(lone, 0).getCornerRadii(), 0);
	}

	@Test
	public void showsNoRowsForNoItems() {
		a empty = list();
		empty.b();
		assertEquals(0, empty.getChildCount());
		// A null item list gives no rows, just like an empty one.
		a none = new a(RuntimeEnvironment.getApplication(), null, listener);
		none.b();
		assertEquals(0, none.getChildCount());
	}

	@Test
	public void showsTheFirstDrawableOnItemsOfKindZero() {
		Drawable icon = new ColorDrawable(-16776961);
		a list = list(new c("card", 0), new c("other", 1));
		// Only items of kind 0 show the first supplied drawable, in child 1; the item of kind 1
		// gets none.
		list.a(Collections.singletonList(icon));
		list.b();
		assertSame(icon, ((ImageView) row(list, 0).getChildAt(1)).getDrawable());
		assertNull(((ImageView) row(list, 1).getChildAt(1)).getDrawable());
	}

	@Test
	public void rebuildGivesTheSameRows() {
		a list = list(new c("one", 1), new c("two", 1));
		list.b();
		// Rebuilding must leave two rows and not four, so the old rows are removed first.
		list.a();
		assertEquals(2, list.getChildCount());
		assertEquals("two", ((TextView) row(list, 1).getChildAt(2)).getText().toString());
	}

	@Test
	public void tapsReachTheListener() {
		a list = list(new c("one", 1), new c("two", 1));
		list.b();
		row(list, 1).performClick();
		// Child 3 is the trailing image. Tapping it records only "image 1", without a second row
		// tap.
		row(list, 1).getChildAt(3).performClick();
		assertEquals(Arrays.asList("row 1", "image 1"), taps);
	}
}
