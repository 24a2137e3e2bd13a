// Stand-in for androidx.appcompat.app.AlertController.AlertParams (obfuscated name dr; not an ads class): the
// values app.ads.AlertDialogBuilder.create() hands to the real AlertDialog.Builder.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

public final class dr {
    public boolean a = true;
    public Context d;
    public CharSequence g;
    public CharSequence i;
    public CharSequence j;
    public DialogInterface.OnClickListener k;
    public CharSequence l;
    public DialogInterface.OnClickListener m;
    public DialogInterface.OnDismissListener n;
    public CharSequence[] p;
    public DialogInterface.OnClickListener r;
    public View s;
}
