/*
 * Input subclass that passes style 0 to the base constructor, then resets the inherited items
 * field to a new empty list.
 */
package com.ixvabex.impview.ui;

import input.TextInputBase;

import android.content.Context;
import android.util.AttributeSet;

import java.util.ArrayList;

public final class TextInput extends TextInputBase {
	public TextInput(Context context, AttributeSet attrs) {
		super(context, attrs, 0);
		new ArrayList<>();
		items = new ArrayList<>(0);
	}
}
