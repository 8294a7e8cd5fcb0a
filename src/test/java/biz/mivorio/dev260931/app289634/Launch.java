/*
 * Manual runner rather than a check. It starts one screen by name with an ACTION_MAIN intent and
 * an optional page extra, then prints the action bar title, the last URL the WebView loaded and
 * the titles of the options menu. There are no assertions, so it fails only if building or
 * starting the screen throws.
 */
package biz.mivorio.dev260931.app289634;

import android.content.Intent;
import android.view.Menu;

import com.actionbarsherlock.app.SherlockActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;

/**
 * Starts one screen as the host would and prints what it shows: run with -Dtest=Launch, -Dscreen
 * naming the screen (Website164734 when unset) and -Dpage the page extra, if any.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

	@Test
	public void launch() throws Exception {
		final String screen = System.getProperty("screen", "Website164734");
		final Intent intent = new Intent(Intent.ACTION_MAIN);
		// The extra is added only when the property is set, so an unset page starts the screen on
		// its index.html page.
		if (System.getProperty("page") != null)
			intent.putExtra(ScreensTest.PAGE_EXTRA, System.getProperty("page"));

		final SherlockActivity activity = ScreensTest.build(screen, intent).setup().get();

		System.out.println("Screen: " + screen);
		System.out.println("Action bar title: " + activity.getSupportActionBar().getTitle());
		// The URL is read from the WebView shadow, which records the last load instead of showing
		// a page.
		System.out.println("WebView URL: " + ScreensTest.webView(activity).getLastLoadedUrl());
		// The host's window builds the options menu; here the runner does.
		final Menu menu = new RoboMenu(activity);
		activity.onCreateOptionsMenu(menu);
		// Titles are printed in the order the menu holds them.
		for (int i = 0; i < menu.size(); i++)
			System.out.println("Menu item: " + menu.getItem(i).getTitle());
	}
}
