/*
 * A LinearLayout that reads its animation duration from XML attributes, loads a fade animation and
 * builds a listener around itself; its nested SavedState carries one int through a Parcel after
 * the base view state.
 */
package biz.mivorio.dev260931.app289634;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

public class SlidingPanel extends LinearLayout {

	private int animationDuration = 300;
	private boolean isOpen = false;
	private Animation animation = null;

	public SlidingPanel(Context context, AttributeSet attrs) {
		super(context, attrs);

		// If the attribute is unset, the duration stays 300.
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SlidingPanel, 0, 0);
		animationDuration = a.getInt(R.styleable.SlidingPanel_animationDuration, 300);

		a.recycle();

		animation = AnimationUtils.loadAnimation(context, R.anim.fade);
	}

	/**
	 * Field initializers run before the constructor body, so the listener receives this panel
	 * before the duration and animation are set.
	 */
	Animation.AnimationListener animationListener = new PanelAnimationListener(SlidingPanel.this);

	/**
	 * Saved state of {@code SlidingPanel}
	 */
	static class SavedState extends View.BaseSavedState {
		public static final Parcelable.Creator CREATOR = new SavedStateCreator();
		int savedValue;

		private SavedState(Parcel in) {
			super(in);
			// Reads in the same order writeToParcel writes: base state first, then the int.
			savedValue = in.readInt();
		}

		// Used by the creator to reach the private constructor
		SavedState(Parcel in, byte unused) {
			this(in);
		}

		@Override
		public void writeToParcel(Parcel out, int flags) {
			super.writeToParcel(out, flags);
			out.writeInt(savedValue);
		}
	} // SavedState
}
