/*
 * Parcelable creator that hands reading to the parcel constructor of SlidingPanel.SavedState, and
 * makes typed arrays with every slot null for the parcel framework.
 */
package biz.mivorio.dev260931.app289634;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds {@code SlidingPanel.SavedState} from a parcel.
 */
class SavedStateCreator implements Parcelable.Creator<SlidingPanel.SavedState> {

	@Override
	public SlidingPanel.SavedState createFromParcel(Parcel in) {
		return new SlidingPanel.SavedState(in, (byte) 0);
	}

	@Override
	public SlidingPanel.SavedState[] newArray(int size) {
		return new SlidingPanel.SavedState[size];
	}
}
