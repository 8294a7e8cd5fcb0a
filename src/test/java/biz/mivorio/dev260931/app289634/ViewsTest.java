/*
 * Robolectric tests that build SlidingPanel and ScrollingTextView from attribute sets, read
 * SlidingPanel's fields by reflection, round-trip its SavedState through a Parcel, and check that
 * the text view still reports focus after losing it.
 */
package biz.mivorio.dev260931.app289634;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Parcel;
import android.util.AttributeSet;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * SlidingPanel and ScrollingTextView as a layout makes them.
 */
@RunWith(RobolectricTestRunner.class)
public class ViewsTest {

	private final Context context = RuntimeEnvironment.getApplication();

	/**
	 * Reads a field declared on SlidingPanel, including non-public ones; a renamed field makes the
	 * tests throw NoSuchFieldException.
	 */
	private static Object field(SlidingPanel panel, String name) throws Exception {
		Field field = SlidingPanel.class.getDeclaredField(name);
		field.setAccessible(true);
		return field.get(panel);
	}

	@Test
	public void slidingPanelReadsAnimationDurationAndFade() throws Exception {
		AttributeSet attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.animationDuration, "500").build();
		SlidingPanel panel = new SlidingPanel(context, attrs);
		assertEquals(500, field(panel, "animationDuration"));
		assertNotNull(field(panel, "animation"));

		// With no attribute given, the duration is expected to fall back to 300.
		assertEquals(300, field(new SlidingPanel(context, Robolectric.buildAttributeSet().build()), "animationDuration"));
	}

	@Test
	public void slidingPanelStateSurvivesParcel() {
		Parcel in = Parcel.obtain();
		// Lays out a null parcelable and then an int, the order the creator is expected to read.
		in.writeParcelable(null, 0);
		in.writeInt(0);
		// Rewinds so reading starts at the first written value.
		in.setDataPosition(0);
		SlidingPanel.SavedState state = (SlidingPanel.SavedState) SlidingPanel.SavedState.CREATOR.createFromParcel(in);
		state.savedValue = 42;

		Parcel out = Parcel.obtain();
		state.writeToParcel(out, 0);
		out.setDataPosition(0);

		// Reading back 42 shows that writeToParcel and the creator agree on field order.
		assertEquals(42, ((SlidingPanel.SavedState) SlidingPanel.SavedState.CREATOR.createFromParcel(out)).savedValue);
	}

	@Test
	public void scrollingTextViewKeepsFocusAfterLosingIt() {
		ScrollingTextView view = new ScrollingTextView(context, Robolectric.buildAttributeSet().build());

		view.onFocusChanged(false, 0, null);
		view.onWindowFocusChanged(false);

		assertTrue(view.isFocused());
	}
}
