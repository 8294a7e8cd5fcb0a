/*
 * Runs once for every screen named by ScreensTest.screens and reaches each client through the
 * Robolectric shadow of the screen's WebView. The progress tests call the chrome client directly
 * and read the refresh item's action view from a menu built by hand. The link test feeds the link
 * client one web URL and one mailto URL. The download test fires the download listener, and both
 * check the intent the screen recorded as started.
 */
package biz.mivorio.dev260931.app289634;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.Menu;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.actionbarsherlock.app.SherlockActivity;

import java.util.Collection;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowWebView;

/**
 * The progress, link and download clients that each screen sets on its WebView.
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class ClientsTest {

	@ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
	public static Collection<Object[]> screens() {
		// Reusing the list from ScreensTest keeps the set of screens the same in both tests.
		return ScreensTest.screens();
	}

	private final String screen;

	public ClientsTest(String screen) {
		this.screen = screen;
	}

	/**
	 * The runner has no window to build the options menu, so onCreateOptionsMenu is called on a
	 * fresh RoboMenu. The menu therefore reflects the screen's state at the moment of the call.
	 */
	private static Menu buildMenu(SherlockActivity activity) {
		final Menu menu = new RoboMenu(activity);
		activity.onCreateOptionsMenu(menu);
		return menu;
	}

	@Test
	public void progressShowsOnRefreshItemWhileLoading() throws Exception {
		// setup() runs create, start and resume, so the clients are already on the WebView when
		// the shadow is asked for them.
		SherlockActivity activity = ScreensTest.build(screen, new Intent()).setup().get();
		WebView webView = (WebView) activity.findViewById(R.id.webView1);
		Menu menu = buildMenu(activity);

		// At 40 the flag turns on, and the existing menu's refresh item gets a ProgressBar as its
		// action view.
		shadowOf(webView).getWebChromeClient().onProgressChanged(webView, 40);
		assertTrue(menu.findItem(R.id.refresh).getActionView() instanceof ProgressBar);

		// At 100 the flag turns off and the action view is removed, so getActionView returns null.
		shadowOf(webView).getWebChromeClient().onProgressChanged(webView, 100);
		assertNull(menu.findItem(R.id.refresh).getActionView());
	}

	@Test
	public void progressBeforeMenuShowsWhenMenuIsBuilt() throws Exception {
		// Only create() runs, and the progress report arrives before any menu exists. The menu
		// built afterward must read the stored flag and show the ProgressBar at once.
		SherlockActivity activity = ScreensTest.build(screen, new Intent()).create().get();
		WebView webView = (WebView) activity.findViewById(R.id.webView1);

		shadowOf(webView).getWebChromeClient().onProgressChanged(webView, 10);

		assertTrue(buildMenu(activity).findItem(R.id.refresh).getActionView() instanceof ProgressBar);
	}

	@Test
	public void webLinksStayAndOtherLinksOpenTheirApp() throws Exception {
		SherlockActivity activity = ScreensTest.build(screen, new Intent()).setup().get();
		WebView webView = (WebView) activity.findViewById(R.id.webView1);
		ShadowWebView shadow = shadowOf(webView);

		// A false result leaves an http link to the WebView, and no intent may be started.
		assertFalse(shadow.getWebViewClient().shouldOverrideUrlLoading(webView, "http://example.com/"));
		assertNull(shadowOf(activity).getNextStartedActivity());

		// mailto is none of the kept schemes, so the client reports it as handled and starts
		// ACTION_VIEW with the exact URL as data.
		assertTrue(shadow.getWebViewClient().shouldOverrideUrlLoading(webView, "mailto:me@example.com"));
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, started.getAction());
		assertEquals("mailto:me@example.com", started.getDataString());
	}

	@Test
	public void downloadOpensTheAppForItsUrl() throws Exception {
		SherlockActivity activity = ScreensTest.build(screen, new Intent()).setup().get();
		ShadowWebView shadow = ScreensTest.webView(activity);

		// Only the URL decides the intent; the agent, empty disposition, MIME type and length of
		// 10 are not read.
		shadow.getDownloadListener().onDownloadStart("http://example.com/a.zip", "agent", "", "application/zip", 10);

		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, started.getAction());
		assertEquals("http://example.com/a.zip", started.getDataString());
	}
}
