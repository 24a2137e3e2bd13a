// Stand-in for androidx.appcompat.app.AlertDialog.Builder (renamed app.ads.AlertDialogBuilder). The real Builder
// keeps its AlertParams private, so this wraps one: the caller fills params (dr), and create() hands every set
// field on to the real Builder.
package app.ads;

import android.app.Dialog;
import android.content.Context;
import androidx.appcompat.app.AlertDialog;
import com.google.android.gms.internal.ads.dr;

public final class AlertDialogBuilder {
    public final AlertDialog.Builder real;
    public final dr params = new dr();

    public AlertDialogBuilder(Context context) {
        real = new AlertDialog.Builder(context);
        params.d = real.getContext();
    }

    public AlertDialogBuilder(Context context, int themeResId) {
        real = new AlertDialog.Builder(context, themeResId);
        params.d = real.getContext();
    }

    /**
     * Only the title, message, view, positive and negative buttons, items, cancelable flag and
     * dismiss listener reach the real Builder; any other AlertParams setting is never applied.
     */
    public Dialog create() {
        if (params.g != null) {
            real.setTitle(params.g);
        }
        if (params.i != null) {
            real.setMessage(params.i);
        }
        if (params.s != null) {
            real.setView(params.s);
        }
        if (params.j != null) {
            real.setPositiveButton(params.j, params.k);
        }
        if (params.l != null) {
            real.setNegativeButton(params.l, params.m);
        }
        if (params.p != null) {
            real.setItems(params.p, params.r);
        }
        real.setCancelable(params.a);
        if (params.n != null) {
            real.setOnDismissListener(params.n);
        }
        return real.create();
    }
}
