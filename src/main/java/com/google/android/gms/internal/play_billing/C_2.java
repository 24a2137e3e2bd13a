/*
 * Keeps the application context in i, builds one AdConsentManager from it on request, and writes
 * safe-parcel fields. Each field from V, Q or U starts with a size placeholder that c0 later seeks
 * back to fill in. U wraps each list item in the same pair.
 */
package com.google.android.gms.internal.play_billing;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.core.graphics.drawable.DrawableCompat;

import app.ads.AdConsentManager;

import com.ixvabex.todo.TodoApp;

import java.util.List;

/** Holds the application and the app's one ad and consent manager. */
public final class C_2 {
    // Set by TodoApp.onCreate before any screen asks for the ad manager.
    public static Context i;
    private static AdConsentManager adManager;

    /** Built on first use, which also saves the current consent state. */
    public static synchronized AdConsentManager J() {
        if (adManager == null) {
            adManager = new AdConsentManager((TodoApp) i, null);
        }
        return adManager;
    }

    /** SafeParcelWriter.beginObjectHeader: returns the start of the object's data. */
    public static int V(Parcel parcel, int id) {
        // All upper 16 bits set mark a header whose size follows as its own int. For example, id 2
        // writes 0xFFFF0002.
        parcel.writeInt(0xFFFF0000 | id);
        parcel.writeInt(0);
        // The returned position is just after the placeholder, which is why c0 steps back 4 bytes
        // from it.
        return parcel.dataPosition();
    }

    /** SafeParcelWriter.writeHeader for a field of fewer than 0xFFFF bytes. */
    public static void e0(Parcel parcel, int id, int size) {
        // Size goes in the upper 16 bits and the id in the lower 16. For example, size 8 and id 3
        // give 0x00080003.
        parcel.writeInt((size << 16) | id);
    }

    /** SafeParcelWriter.finishObjectHeader: fills in the object's size. */
    public static void c0(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        // Overwrites the placeholder, then returns to the end. For example, start 20 and end 52
        // write 32 at position 16 and go back to 52.
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    /** SafeParcelWriter.writeString: a field holding the string; null writes nothing. */
    public static void Q(Parcel parcel, int id, String value) {
        if (value == null) {
            return;
        }
        int start = V(parcel, id);
        parcel.writeString(value);
        c0(parcel, start);
    }

    /** SafeParcelWriter.writeTypedList: the count, then each item after its size (0 for null); null writes nothing. */
    public static void U(Parcel parcel, int id, List items) {
        if (items == null) {
            return;
        }
        int start = V(parcel, id);
        parcel.writeInt(items.size());
        for (Object item : items) {
            if (item == null) {
                parcel.writeInt(0);
                continue;
            }
            // Unlike the null case, this 0 is a placeholder that c0 rewrites with the item's size.
            parcel.writeInt(0);
            int itemStart = parcel.dataPosition();
            ((Parcelable) item).writeToParcel(parcel, 0);
            c0(parcel, itemStart);
        }
        // Closed only after all items, so the outer size covers the count and every item.
        c0(parcel, start);
    }

    /** DrawableCompat.setTint. */
    public static void L(Drawable drawable, int color) {
        DrawableCompat.setTint(drawable, color);
    }
}
