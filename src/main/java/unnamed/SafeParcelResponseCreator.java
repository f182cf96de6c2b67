/*
 * Rebuilds a SafeParcelResponse from a Parcel written in the SafeParcel field layout. Field 1 is
 * read as an int, field 2 as a nested Parcel and field 3 as a zan parcelable built with
 * zan.CREATOR. Any other field id is skipped, so unknown fields do not break reading.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.server.response.SafeParcelResponse;
import com.google.android.gms.common.server.response.zan;

public final class SafeParcelResponseCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // validateObjectHeader reads the object header and returns the end offset. Fields are read
        // until dataPosition reaches it, and ensureAtEnd then checks the reads stopped exactly
        // there.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        Parcel parcel2 = null;
        // A field absent from the parcel keeps its default: 0 for the int and null for the other
        // two.
        int i = 0;
        zan parcelable = null;
        while (parcel.dataPosition() < end) {
            int readHeader = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(readHeader);
            if (fieldId != 1) {
                if (fieldId != 2) {
                    if (fieldId != 3) {
                        SafeParcelReader.skipUnknownField(parcel, readHeader);
                    } else {
                        parcelable = SafeParcelReader.createParcelable(parcel, readHeader, zan.CREATOR);
                    }
                } else {
                    parcel2 = SafeParcelReader.createParcel(parcel, readHeader);
                }
            } else {
                i = SafeParcelReader.readInt(parcel, readHeader);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new SafeParcelResponse(i, parcel2, parcelable);
    }

    @Override
    public final Object[] newArray(int i) {
        // Typed array for Parcelable.Creator; its elements start as null.
        return new SafeParcelResponse[i];
    }
}
