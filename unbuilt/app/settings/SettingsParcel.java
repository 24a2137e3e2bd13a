/*
 * Parcelable bundling a nested LayoutConfig with two flags, a count and two int arrays; the arrays
 * are kept as the very instances passed in, not copies.
 */
package app.settings;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.play_billing.C_2;

import creators.ParcelCreator;
import safeparcel.ParcelableBase;

public final class SettingsParcel extends ParcelableBase {
    public static final Parcelable.Creator<SettingsParcel> CREATOR = new ParcelCreator(12);
    public final int[] extraIds;
    public final int[] ids;
    public final int count;
    public final boolean visible;
    public final boolean enabled;
    public final LayoutConfig window;

    public SettingsParcel(LayoutConfig layoutConfig, boolean visible, boolean enabled, int[] ids, int count, int[] extraIds) {
        this.window = layoutConfig;
        this.visible = visible;
        this.enabled = enabled;
        this.ids = ids;
        this.count = count;
        this.extraIds = extraIds;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int n) {
        int startPos = C_2.V(parcel, 20293);
        // The nested window is written as field 1 through C_2.P, which also receives the caller's
        // flags.
        C_2.P(parcel, 1, this.window, n);
        C_2.e0(parcel, 2, 4);
        parcel.writeInt(this.visible ? 1 : 0);
        C_2.e0(parcel, 3, 4);
        parcel.writeInt(this.enabled ? 1 : 0);
        // The arrays at fields 4 and 6 each get their own C_2.V and C_2.c0 pair and are skipped
        // entirely when null, unlike count at field 5, which is always written.
        if (this.ids != null) {
            int startPos2 = C_2.V(parcel, 4);
            parcel.writeIntArray(this.ids);
            C_2.c0(parcel, startPos2);
        }
        C_2.e0(parcel, 5, 4);
        parcel.writeInt(this.count);
        if (this.extraIds != null) {
            int startPos2 = C_2.V(parcel, 6);
            parcel.writeIntArray(this.extraIds);
            C_2.c0(parcel, startPos2);
        }
        C_2.c0(parcel, startPos);
    }
}
