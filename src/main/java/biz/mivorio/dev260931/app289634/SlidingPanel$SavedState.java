package biz.mivorio.dev260931.app289634;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

/**
 * Saved state of {@code SlidingPanel}
 */
class SlidingPanel$SavedState extends View.BaseSavedState {
	/**
	 * Parcelable needs this public static field named CREATOR to rebuild instances.
	 */
	public static final Parcelable.Creator CREATOR = new SavedStateCreator();
	int savedValue;

	private SlidingPanel$SavedState(Parcel in) {
		super(in);
		// Read order must match writeToParcel: superclass state first, then savedValue.
		savedValue = in.readInt();
	}

	// Used by the creator to reach the private constructor
	SlidingPanel$SavedState(Parcel in, byte unused) {
		this(in);
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		super.writeToParcel(out, flags);
		out.writeInt(savedValue);
	}
} // SavedState
