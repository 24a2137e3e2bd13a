/*
 * Immutable parcelable of a reminder's year, month and day, start and end times in milliseconds,
 * title, note, hour and minute, written as fields 1 to 9 in constructor order.
 */
package app.settings;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.play_billing.C_2;

import creators.ParcelCreator;
import safeparcel.ParcelableBase;

public final class ReminderEntry extends ParcelableBase {
    public static final Parcelable.Creator<ReminderEntry> CREATOR = new ParcelCreator(7);
    public final int day;
    public final String note;
    public final int hour;
    public final int minute;
    public final long endMillis;
    public final int year;
    public final int month;
    public final long startMillis;
    public final String title;

    /**
     * Argument order matches the field numbers written to the parcel, not the order in which the
     * fields are declared.
     */
    public ReminderEntry(int year, int month, int day, long startMillis, long endMillis, String title,
            String note, int hour, int minute) {
        this.year = year;
        this.month = month;
        this.day = day;
        this.startMillis = startMillis;
        this.endMillis = endMillis;
        this.title = title;
        this.note = note;
        this.hour = hour;
        this.minute = minute;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int header = C_2.V(dest, 20293);
        C_2.e0(dest, 1, 4);
        dest.writeInt(this.year);
        C_2.e0(dest, 2, 4);
        dest.writeInt(this.month);
        C_2.e0(dest, 3, 4);
        dest.writeInt(this.day);
        // The C_2.e0 calls before the two long fields pass 8 instead of the 4 used for ints,
        // matching writeLong's eight bytes; the strings at fields 6 and 7 go through C_2.Q
        // instead.
        C_2.e0(dest, 4, 8);
        dest.writeLong(this.startMillis);
        C_2.e0(dest, 5, 8);
        dest.writeLong(this.endMillis);
        C_2.Q(dest, 6, this.title);
        C_2.Q(dest, 7, this.note);
        C_2.e0(dest, 8, 4);
        dest.writeInt(this.hour);
        C_2.e0(dest, 9, 4);
        dest.writeInt(this.minute);
        C_2.c0(dest, header);
    }
}
