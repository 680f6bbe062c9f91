/*
 * Parcelable creator for CirclePageIndicator.SavedState. createFromParcel builds a state from the
 * parcel, and newArray returns an array of the given size with null slots, each through a public
 * helper.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.baidu.lbs.bus.lib.common.widget.banner.CirclePageIndicator.SavedState;

public final class SavedStateCreator implements Parcelable.Creator<SavedState> {
    @Override
    public SavedState createFromParcel(Parcel parcel) {
        return createState(parcel);
    }

    @Override
    public SavedState[] newArray(int size) {
        return newStateArray(size);
    }

    public SavedState createState(Parcel parcel) {
        return new SavedState(parcel, null);
    }

    public SavedState[] newStateArray(int size) {
        return new SavedState[size];
    }
}
