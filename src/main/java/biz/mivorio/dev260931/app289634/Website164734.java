/*
 * Shows pages in a WebView under an action bar whose mode comes from ActionBarHelper. onCreate
 * sets up the WebView's clients, JavaScript, storage and zoom, then does one of three things:
 * loads an asset page named by an intent extra, restores saved history, or loads a default URL
 * from a string resource. Lifecycle callbacks report to ActivityTracker and pause or resume the
 * WebView and cookie syncing. The back key walks WebView history before leaving.
 */
package biz.mivorio.dev260931.app289634;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;

import java.lang.reflect.InvocationTargetException;

public class Website164734 extends SherlockActivity {

	/**
	 * Assigned in onCreate; onKeyDown and onSaveInstanceState use it without a null check, so they
	 * assume onCreate has run.
	 */
	WebView webView;
	/**
	 * Null until onCreateOptionsMenu finds the refresh item; both progress helpers do nothing
	 * while it is null.
	 */
	private MenuItem refreshItem;
	/**
	 * -1 means not yet read; onCreate fills it once from ActionBarHelper and onStart reapplies it
	 * on every start.
	 */
	int actionBarMode = -1;
	private int lastIndex = -1;
	boolean debugMode = false;
	boolean showProgress = false;
	boolean geolocationEnabled = false;
	/**
	 * Feeds all four zoom and viewport settings in onCreate, so changing it afterwards does not
	 * affect the existing view.
	 */
	private boolean zoomEnabled = true;



	/**
	 * Invoke {@code WebView} method on API supporting it
	 *
	 * @param methodName name of the {@code WebView} method
	 */
	private void invokeWebViewMethod(String methodName) {
		if (webView == null)
			return;

		try {
			// Finds a public no-argument WebView method by name at run time; where the platform
			// lacks it, the NoSuchMethodException is caught and the call does nothing, and access
			// or invocation failures are swallowed too.
			WebView.class.getMethod(methodName).invoke(webView);
		}
		catch (NoSuchMethodException e) {
		}
		catch (IllegalAccessException e) {
		}
		catch (InvocationTargetException e) {
		}

	}

	/**
	 * Check that a page path has no parent folder segments
	 *
	 * @param path page path relative to the asset folder
	 */
	private static boolean isAssetPath(String path) {
		// Percent escapes are decoded before splitting on forward or back slashes, so "%2E%2E" is
		// caught as well; "/a/../b.html" splits into "", "a", "..", "b.html" and returns false,
		// while "/a/b.html" returns true.
		for (String segment : Uri.decode(path).split("[/\\\\]"))
			if (segment.equals(".."))
				return false;
		return true;
	}


	// ActionBar helper methods
	// --------------------------------------------------------------------------------
	protected final void showActionProgress() {
		if (refreshItem != null)
			refreshItem.setActionView(R.layout.actionbar_indeterminate_progress);
	}

	protected final void hideActionProgress() {
		if (refreshItem != null)
			refreshItem.setActionView(null);
	}

	// Activity overrides
	// --------------------------------------------------------------------------------
	@Override
	public void onBackPressed() {
		// Notify tracker
		ActivityTracker.onActivityBackPressed(this);

		super.onBackPressed();
	}



	@SuppressLint("SetJavaScriptEnabled")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
setContentView(R.layout.website164734);

// Restore action bar mode
if (actionBarMode == -1)
	actionBarMode = ActionBarHelper.getActionBarMode(this);

final ActionBar bar = getSupportActionBar();
if (bar != null) {
	ActionBarHelper.setHomeEnabled(bar, false);
	ActionBarHelper.setupActionBar(bar, actionBarMode);
}


		// Must run before onResume and onPause call CookieSyncManager.getInstance.
		CookieSyncManager.createInstance(this);


		webView = (WebView)findViewById(R.id.webView1);
		webView.setWebChromeClient(new Website164734ChromeClient(this));

		if (geolocationEnabled)
			webView.getSettings().setGeolocationEnabled(true);

		webView.setWebViewClient(new Website164734ViewClient(this));

		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);

		// Speed up rendering
		webView.getSettings().setLightTouchEnabled(true);

		// Enable database
		webView.getSettings().setDatabaseEnabled(true);
		final String dbPath = "/data/data/" + getPackageName() + "/databases/";
		webView.getSettings().setDatabasePath(dbPath);
		webView.getSettings().setDomStorageEnabled(true);

		// Enable plugins for API 8+
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ECLAIR_MR1)
			webView.getSettings().setPluginState(WebSettings.PluginState.ON);

		// Enable zoom
		webView.getSettings().setBuiltInZoomControls(zoomEnabled);
		webView.getSettings().setSupportZoom(zoomEnabled);
		webView.getSettings().setLoadWithOverviewMode(zoomEnabled);
		webView.getSettings().setUseWideViewPort(zoomEnabled);

		webView.setDownloadListener(new Website164734DownloadListener(this));

		// Handle URL parameter
		String url = "";
		final Intent intent = getIntent();
		// A missing intent or extra leaves url null or empty, which sends control to the
		// restore-or-default branch below.
		if (intent != null)
			url = intent.getStringExtra("biz.mivorio.dev260931.app289634.NAVIGATION_PAGE");

		// User requested URL in intent, go to it
		if (url != null && !url.equals("") && isAssetPath(url)) {
			url = "file:///android_asset/Website164734" + url;
			webView.loadUrl(url);
		}
		else {
			// Default URL, use start one or restore from session
			if (savedInstanceState != null)
				webView.restoreState(savedInstanceState);
			else
				webView.loadUrl(getString(R.string.Website164734_webview_content));
		}

findViewById(R.id.contentLayout);


ActivityTracker.onActivityCreated();
StartupHelper.start(this);

	}



	@Override
	protected Dialog onCreateDialog(int id) {
		Dialog dialog = null;

		// Dialog id 0 is built by DialogFactory; every other id goes to the base class.
		switch (id) {
			case 0:
				dialog = DialogFactory.createDialog(this);
				break;

			default:
				dialog = super.onCreateDialog(id);
				break;
		}

		return dialog;
	}



	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		final MenuInflater inflater = getSupportMenuInflater();

		// Inflate menu
		inflater.inflate(R.menu.webview_options_menu, menu);

		inflater.inflate(R.menu.default_options_menu, menu);

		// Get refresh item reference
		refreshItem = menu.findItem(R.id.refresh);
		// refreshItem was null until the line above, so a progress state requested earlier can
		// only be shown now.
		if (showProgress)
			showActionProgress();



		return super.onCreateOptionsMenu(menu);
	}



	@Override
	protected void onDestroy() {
		// Notify tracker
		ActivityTracker.onActivityDestroyed();

		super.onDestroy();
	}




	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		// Back steps through WebView history and consumes the key; only when no earlier page
		// remains does the base class handle it and leave.
		if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
			webView.goBack();
			return true;
		}
		else {
			return super.onKeyDown(keyCode, event);
		}

	}



	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean handled = false;

		switch (item.getItemId()) {
			// Refresh reports handled even when no WebView exists.
			case R.id.refresh:
				if (webView != null)
					webView.reload();
				handled = true;
				break;

			default:
				handled = ActionBarHelper.handleOptionsItem(this, item);
				if (!handled)
					handled = super.onOptionsItemSelected(item);
				break;
		}

		return handled;
	}

	@Override
	protected void onPause() {
		// Notify tracker
		ActivityTracker.beforeActivityPaused();
		// The tracker hears about the pause before super.onPause, and the WebView and cookie sync
		// are paused after it; onResume runs the mirror order.
		ActivityTracker.onActivityPaused();

		super.onPause();

		invokeWebViewMethod("onPause");
		CookieSyncManager.getInstance().stopSync();
	}

	@Override
	protected void onPrepareDialog(int id, Dialog dialog) {
		switch (id) {
			default:
				super.onPrepareDialog(id, dialog);
				break;
		}
	}

	@Override
	protected void onResume() {
		super.onResume();

		invokeWebViewMethod("onResume");
		CookieSyncManager.getInstance().startSync();

		// Notify tracker
		ActivityTracker.onActivityResumed(this);
	}

	/**
	 * Save instance state
	 */
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		// WebView history is stored beside the base state; onCreate restores it when no intent
		// page is given.
		super.onSaveInstanceState(outState);
		// History goes into the same bundle after the base state; onCreate restores it only when
		// no valid page extra is given.
		webView.saveState(outState);
	}

	@Override
	protected void onStart() {
		// Runs on every start, so the action bar mode is reapplied each time the activity returns
		// from being stopped.
		super.onStart();

		// Notify tracker
		ActivityTracker.onActivityStarted();

		// Update action bar mode
		ActionBarHelper.applyActionBarMode(getSupportActionBar(), actionBarMode);
	}

	@Override
	protected void onStop() {
		super.onStop();

		// Notify tracker
		ActivityTracker.onActivityStopped();
	}








}
