/*
 * Makes filled colour drawables with a chosen set of rounded corners, and combines a normal and a
 * pressed drawable into one background that follows the pressed state.
 */
package com.unionpay.mobile.android.utils;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;

/**
 * Row backgrounds.
 */
public final class d {

	private static final float RADIUS = 10;

	/** Bits of corners, from 1: top left, top right, bottom right, bottom left. */
	public static Drawable b(int color, int corners) {
		// GradientDrawable takes eight radii, an x and y pair for each corner, so bit i of corners
		// sets pair i. For example, corners 3 sets bits 0 and 1 and gives {10,10,10,10,0,0,0,0},
		// with only the top corners rounded.
		float[] radii = new float[8];
		for (int index = 0; index < 4; index++) {
			radii[2 * index] = radii[2 * index + 1] = (corners >> index & 1) != 0 ? RADIUS : 0;
		}
		GradientDrawable drawable = new GradientDrawable();
		drawable.setColor(color);
		drawable.setCornerRadii(radii);
		return drawable;
	}

	public static Drawable a(boolean normal) {
		// 15 sets all four corner bits.
		return b(normal ? -787971 : -12607521, 15);
	}

	public static Drawable a(Drawable normal, Drawable pressed) {
		StateListDrawable drawable = new StateListDrawable();
		drawable.addState(new int[] {android.R.attr.state_pressed}, pressed);
		// A state list uses the first entry that matches, and the empty set matches every state,
		// so it must come after the pressed entry.
		drawable.addState(new int[0], normal);
		return drawable;
	}
}
