/*
 * Immutable parcelable of a priority, two flags, a level and an index, written as fields 1 to 5 in
 * that order, each int preceded by a C_2.e0 call with its field number and 4, with booleans stored
 * as 1 or 0.
 */
package app.settings;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.play_billing.C_2;

import creators.ParcelCreator;
import safeparcel.ParcelableBase;

public final class LayoutConfig extends ParcelableBase {
    public static final Parcelable.Creator<LayoutConfig> CREATOR = new ParcelCreator(10);
    public final boolean enabled;
    public final boolean visible;
    public final int level;
    public final int priority;
    public final int index;

    /**
     * Arguments come in field-number order, not declaration order;
     * ConnectionListener.defaultConfig builds one with every value zero or false.
     */
    public LayoutConfig(int priority, boolean enabled, boolean visible, int level, int index) {
        this.priority = priority;
        this.enabled = enabled;
        this.visible = visible;
        this.level = level;
        this.index = index;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int header = C_2.V(dest, 20293);
        C_2.e0(dest, 1, 4);
        dest.writeInt(this.priority);
        C_2.e0(dest, 2, 4);
        dest.writeInt(this.enabled ? 1 : 0);
        C_2.e0(dest, 3, 4);
        dest.writeInt(this.visible ? 1 : 0);
        C_2.e0(dest, 4, 4);
        dest.writeInt(this.level);
        C_2.e0(dest, 5, 4);
        dest.writeInt(this.index);
        C_2.c0(dest, header);
    }
}
