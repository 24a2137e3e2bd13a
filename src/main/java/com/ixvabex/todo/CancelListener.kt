/*
 * Does nothing on click; used as a dialog's cancel button listener.
 */
package com.ixvabex.todo

import android.content.DialogInterface

internal object CancelListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
    }
}
