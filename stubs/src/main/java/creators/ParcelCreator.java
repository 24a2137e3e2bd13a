// Stand-in for the R8-merged Parcelable.Creator of Play-services parcels: nothing is unparcelled.
package creators;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelCreator implements Parcelable.Creator {
    public ParcelCreator(int kind) {
    }

    @Override
    public Object createFromParcel(Parcel source) {
        // Reads nothing and gives null, unlike a real creator.
        return null;
    }

    @Override
    public Object[] newArray(int size) {
        return new Object[size];
    }
}
