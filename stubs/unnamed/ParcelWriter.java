// Stand-in for Play services' parcel helper that unnamed.GmsCallbacksProxy writes a Bundle with: a 0 for null, else a
// 1 and the value.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelWriter {
    public static void writeParcelable(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            value.writeToParcel(parcel, 0);
        }
    }
}
