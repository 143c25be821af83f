/*
 * Carries an IntentSender, an Intent that may be null and two int flag values through a Parcel.
 * The constructor reads the fields in the same order that writeToParcel writes them.
 */
package unnamed;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Parcel;
import android.os.Parcelable;

public final class IntentSenderLaunchRequest implements Parcelable {

/**
 * Parcelable.Creator that Android needs to rebuild this type from a Parcel.
 */
public static final Parcelable.Creator<IntentSenderLaunchRequest> CREATOR = new ParcelableCreator((byte) 2);
public final IntentSender intentSender;
public final Intent intent;
public final int flagMask;
public final int flagValues;

public IntentSenderLaunchRequest(Parcel parcel) {
    IntentSender intentSender = (IntentSender) parcel.readParcelable(IntentSender.class.getClassLoader());
    // Throws NullPointerException if the parcel held a null IntentSender; the Intent gets no such
    // check.
    intentSender.getClass();
    Intent intent = (Intent) parcel.readParcelable(Intent.class.getClassLoader());
    // The read order must match writeToParcel: sender, intent, flagMask, flagValues.
    int readInt = parcel.readInt();
    int readInt2 = parcel.readInt();
    this.intentSender = intentSender;
    this.intent = intent;
    this.flagMask = readInt;
    this.flagValues = readInt2;
}

@Override // android.os.Parcelable
public final int describeContents() {
    return 0;
}

@Override // android.os.Parcelable
public final void writeToParcel(Parcel parcel, int i) {
    // Throws NullPointerException for a null parcel before anything is written.
    parcel.getClass();
    parcel.writeParcelable(this.intentSender, i);
    parcel.writeParcelable(this.intent, i);
    parcel.writeInt(this.flagMask);
    parcel.writeInt(this.flagValues);
}
}
