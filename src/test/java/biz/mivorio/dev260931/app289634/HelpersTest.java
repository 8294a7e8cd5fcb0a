/*
 * Runs against one screen from each family, Website164734 and Website164738, whose clients use
 * different field and method names. It checks that the About item reopens the About dialog, that
 * the first-start dialog appears once, that ActivityTracker follows a full lifecycle and a back
 * press, and that the action bar mode comes from the resource unless the screen's own field is
 * changed first.
 */
package biz.mivorio.dev260931.app289634;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;

import java.util.Arrays;
import java.util.Collection;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The screen helpers as a screen of each family calls them.
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class HelpersTest {

	@ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
	public static Collection<Object[]> screens() {
		return Arrays.asList(new Object[][] { { "Website164734" }, { "Website164738" } });
	}

	private final String screen;

	public HelpersTest(String screen) {
		this.screen = screen;
	}

	private SherlockActivity start() throws Exception {
		return ScreensTest.build(screen, new Intent()).setup().get();
	}

	@Test
	public void aboutItemShowsAboutDialogWithVersion() throws Exception {
		SherlockActivity activity = start();
		// The first start has already shown the About dialog; it is taken and dismissed so the
		// menu click can be seen to show it again.
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		dialog.dismiss();

		assertTrue(shadowOf(activity).clickMenuItem(R.id.about));

		assertTrue(dialog.isShowing());
		assertEquals("Websites", shadowOf(dialog).getTitle().toString());
		// The message comes from about_message formatted with the package's version name.
		assertEquals("Version 1.0", shadowOf(dialog).getMessage().toString());
	}

	@Test
	public void firstStartShowsAboutOnce() throws Exception {
		// The first start shows dialog 0. The second start finds the flag committed by the first
		// and shows nothing, so its last shown id is null.
		assertEquals(Integer.valueOf(0), shadowOf(start()).getLastShownDialogId());

		assertNull(shadowOf(start()).getLastShownDialogId());
	}

	@Test
	public void trackerFollowsLifecycleAndBack() throws Exception {
		// The counters are statics that other tests may already have moved, so the checks compare
		// with these values rather than with zero.
		final int created = ActivityTracker.createdCount;
		final int started = ActivityTracker.startedCount;
		ActivityController<? extends SherlockActivity> controller = ScreensTest.build(screen, new Intent()).setup();
		SherlockActivity activity = controller.get();

		assertEquals(created + 1, ActivityTracker.createdCount);
		assertEquals(started + 1, ActivityTracker.startedCount);
		assertSame(activity, ActivityTracker.frontActivity);

		// The back press comes before the lifecycle winds down, so backPressedActivity holds this
		// screen.
		ScreensTest.pressBack(activity);
		// Pause, stop and destroy undo resume, start and create, which brings both counters back
		// to the baseline and clears frontActivity.
		controller.pause().stop().destroy();

		assertSame(activity, ActivityTracker.backPressedActivity);
		assertEquals(created, ActivityTracker.createdCount);
		assertEquals(started, ActivityTracker.startedCount);
		assertNull(ActivityTracker.frontActivity);
	}

	@Test
	public void actionBarModeComesFromSettingOrScreen() throws Exception {
		SherlockActivity activity = start();
		assertEquals(activity.getResources().getInteger(R.integer.action_bar_mode),
				activity.getSupportActionBar().getNavigationMode());

		// The controller is built but not yet set up, so writing the screen's private
		// actionBarMode field by reflection happens before the start sequence applies it. The
		// started screen must then be in list mode rather than in the resource's mode.
		ActivityController<? extends SherlockActivity> controller = ScreensTest.build(screen, new Intent());
		controller.get().getClass().getDeclaredField("actionBarMode").setInt(controller.get(),
				ActionBar.NAVIGATION_MODE_LIST);
		assertEquals(ActionBar.NAVIGATION_MODE_LIST, controller.setup().get().getSupportActionBar().getNavigationMode());
	}
}
