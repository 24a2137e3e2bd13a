/*
 * Supplies one shared dialog click listener that does nothing, for buttons that only dismiss.
 */
package com.ixvabex.todo.activities;

import android.content.DialogInterface;

public final class NoOpClickListener implements DialogInterface.OnClickListener {

	public static final NoOpClickListener instance = new NoOpClickListener();

	@Override
	public void onClick(DialogInterface dialog, int which) {
	}
}
