/*
 * Runs against all seven screens and provides shared helpers for the other tests. build loads a
 * screen class from its simple name, webView returns the shadow of its WebView and pressBack sends
 * a whole back key. The tests cover the start URL, a page extra placed under the screen's asset
 * folder, history kept across recreate, reload from the refresh item, and back stepping through
 * history before it finishes the screen.
 */
package biz.mivorio.dev260931.app289634;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.webkit.WebView;

import com.actionbarsherlock.app.SherlockActivity;

import java.util.Arrays;
import java.util.Collection;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowWebView;

/**
 * Each screen as the manifest starts it: start page, page extra, saved history, refresh and back.
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class ScreensTest {

	/**
	 * Extra that the screens read as a page path inside their own asset folder.
	 */
	static final String PAGE_EXTRA = "biz.mivorio.dev260931.app289634.NAVIGATION_PAGE";

	@ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
	public static Collection<Object[]> screens() {
		return Arrays.asList(new Object[][] {
				{ "Website164734" }, { "Website164735" }, { "Website164737" }, { "Website164738" },
				{ "Website164740" }, { "Website164742" }, { "Website178397" } });
	}

	private final String screen;

	public ScreensTest(String screen) {
		this.screen = screen;
	}

	@SuppressWarnings("unchecked")
	static ActivityController<? extends SherlockActivity> build(String screen, Intent intent) throws Exception {
		// Class.forName needs the full name, so the package prefix is joined to the simple screen
		// name. An unknown name throws ClassNotFoundException out of the test. The cast cannot be
		// checked, hence the suppression.
		return Robolectric.buildActivity(
				(Class<? extends SherlockActivity>) Class.forName("biz.mivorio.dev260931.app289634." + screen), intent);
	}

	static ShadowWebView webView(SherlockActivity activity) {
		return shadowOf((WebView) activity.findViewById(R.id.webView1));
	}

	private SherlockActivity start(String page) throws Exception {
		// A null page still puts the extra, with a null value, and the screen then opens
		// index.html as with no extra.
		return build(screen, new Intent().putExtra(PAGE_EXTRA, page)).setup().get();
	}

	@Test
	public void startsWithStartPageAndActionBar() throws Exception {
		SherlockActivity activity = start(null);

		assertEquals("file:///android_asset/" + screen + "/index.html", webView(activity).getLastLoadedUrl());
		assertNotNull(activity.getSupportActionBar());
	}

	@Test
	public void opensPageExtraUnderItsAssetFolder() throws Exception {
		assertEquals("file:///android_asset/" + screen + "/a/page.html",
				webView(start("/a/page.html")).getLastLoadedUrl());
		assertEquals("file:///android_asset/" + screen + "/index.html",
				webView(start("/a/%2E%2E/b.html")).getLastLoadedUrl());
	}

	private String second() {
		return "file:///android_asset/" + screen + "/second.html";
	}

	/** Puts the start page and a second page into the WebView history. */
	private void walk(SherlockActivity activity) {
		// The shadow does not record history from loads, so the start page and the second page are
		// pushed by hand. This leaves the second page current with one step back.
		webView(activity).pushEntryToHistory(webView(activity).getLastLoadedUrl());
		webView(activity).pushEntryToHistory(second());
	}

	@Test
	public void recreateRestoresHistory() throws Exception {
		ActivityController<? extends SherlockActivity> controller = build(screen, new Intent()).setup();
		walk(controller.get());

		// recreate saves the instance state, destroys the screen and builds a new one, which must
		// restore the WebView history.
		controller.recreate();

		WebView restored = (WebView) controller.get().findViewById(R.id.webView1);
		assertTrue(restored.canGoBack());
		assertEquals(second(), restored.getUrl());
	}

	@Test
	public void refreshItemReloads() throws Exception {
		SherlockActivity activity = start(null);

		assertTrue(shadowOf(activity).clickMenuItem(R.id.refresh));
		// Exactly one reload is expected from one click.
		assertEquals(1, webView(activity).getReloadInvocations());
	}

	static void pressBack(SherlockActivity activity) {
		// Both key-down and key-up are sent, so a screen that reacts to either half sees a
		// complete press.
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
	}

	@Test
	public void backWalksHistoryThenLeaves() throws Exception {
		SherlockActivity activity = start(null);
		walk(activity);

		// The first press steps the WebView back to the start page, and the screen stays open.
		pressBack(activity);
		assertEquals(webView(activity).getLastLoadedUrl(), ((WebView) activity.findViewById(R.id.webView1)).getUrl());
		assertFalse(activity.isFinishing());

		// With no history left, the second press finishes the screen.
		pressBack(activity);
		assertTrue(activity.isFinishing());
	}
}
