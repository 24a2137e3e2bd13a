/*
 * Parcelable pair of a version number and a list of items, written as numbered fields 1 and 2
 * between a C_2.V call whose result is kept and a closing C_2.c0 call that receives it.
 */
package app.settings;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.play_billing.C_2;

import creators.ParcelCreator;
import safeparcel.ParcelableBase;

import java.util.List;

public final class BatchResult extends ParcelableBase {
    public static final Parcelable.Creator<BatchResult> CREATOR = new ParcelCreator(6);
    public final int version;
    public List items;

    public BatchResult(int version, List items) {
        this.version = version;
        this.items = items;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int header = C_2.V(dest, 20293);
        C_2.e0(dest, 1, 4);
        dest.writeInt(this.version);
        C_2.U(dest, 2, this.items);
        C_2.c0(dest, header);
    }
}
