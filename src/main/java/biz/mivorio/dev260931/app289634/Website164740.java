/*
 * Shows one WebView screen inside an action-bar activity. The page comes from a bundled asset
 * named by the launching intent, else from history saved before a restart, else from a URL in a
 * string resource. onCreate sets up the WebView and hands this activity to its chrome client, web
 * client and download listener. The later lifecycle callbacks pause and resume the WebView and
 * cookie syncing, and they report each step to ActivityTracker. The refresh menu item also serves
 * as a progress indicator, so showProgress and hideProgress do nothing until onCreateOptionsMenu
 * has stored it.
 */
package biz.mivorio.dev260931.app289634;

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
import java.util.Arrays;

public class Website164740 extends SherlockActivity {

	WebView webView;
	private MenuItem refreshItem;
	/**
	 * -1 means not yet resolved: onCreate asks ActionBarHelper once, and onStart reapplies the
	 * stored value on every start.
	 */
	int actionBarMode = -1;
	
	private int pendingIndex = -1;
	boolean pendingFlag = false;
	/**
	 * Read only in onCreateOptionsMenu, so progress asked for before the menu exists can be shown
	 * once the menu is built.
	 */
	boolean showProgressOnCreate = false;
	
	boolean geolocationEnabled = false;
		
	private boolean zoomEnabled = true;

	// Calls a no-argument WebView method by name; a missing or failing method is ignored.
	private void invokeWebViewMethod(String methodName) {
		if (webView == null)
			return;
		try {
			// Class.getMethod finds only public methods, so where WebView has no public method of
			// this name the call does nothing.
			WebView.class.getMethod(methodName).invoke(webView);
		} catch (NoSuchMethodException e) {
			// Ignore
		} catch (IllegalAccessException e) {
			// Ignore
		} catch (InvocationTargetException e) {
			// Ignore
		}
	}

	/**
	 * Swaps the refresh item's icon for an indeterminate progress layout, and hideProgress swaps
	 * it back by clearing the action view.
	 */
	protected final void showProgress() {
		if (refreshItem != null)
			refreshItem.setActionView(R.layout.actionbar_indeterminate_progress);
	}

	protected final void hideProgress() {
		if (refreshItem != null)
			refreshItem.setActionView(null);
	}

	@Override
	public void onBackPressed()
	{
		ActivityTracker.onActivityBackPressed(this);
		super.onBackPressed();
	}	

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.website164740);

		if (actionBarMode == -1)
			actionBarMode = ActionBarHelper.getActionBarMode(this);

		ActionBar actionBar = getSupportActionBar();
		if (actionBar != null)
		{
			ActionBarHelper.setHomeEnabled(actionBar, false);
			ActionBarHelper.setupActionBar(actionBar, actionBarMode);
		}
		
		// Must run before onResume and onPause call CookieSyncManager.getInstance, which throws if
		// createInstance was never called.
		CookieSyncManager.createInstance(this);
        webView = (WebView) findViewById(R.id.webView1);
        
    		webView.setWebChromeClient(new Website164740ChromeClient(this, (byte) 0));
    		
    		if (geolocationEnabled) webView.getSettings().setGeolocationEnabled(true);
    		
        webView.setWebViewClient(new Website164740WebClient(this, (byte) 0));
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setLightTouchEnabled(true);
        webView.getSettings().setDatabaseEnabled(true);
        webView.getSettings().setDatabasePath("/data/data/" + getPackageName() + "/databases/");
        webView.getSettings().setDomStorageEnabled(true);
        // setPluginState is only called above API level 7, because older platforms lack it.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ECLAIR_MR1)
        	{
        	webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        	}
        webView.getSettings().setBuiltInZoomControls(zoomEnabled);
        webView.getSettings().setSupportZoom(zoomEnabled);
				webView.getSettings().setLoadWithOverviewMode(zoomEnabled);
        webView.getSettings().setUseWideViewPort(zoomEnabled);
        
        webView.setDownloadListener(new Website164740DownloadListener(this));
        
				// getStringExtra returns null when the extra is absent, which is why the check
				// below tests for null.
				String startUrl = "";
				Intent intent = getIntent();
				if (intent != null)
					startUrl = intent.getStringExtra("biz.mivorio.dev260931.app289634.NAVIGATION_PAGE");
	        // A non-empty NAVIGATION_PAGE extra wins over saved state, which wins over the string
	        // resource. A missing extra, or one with a ".." segment (decoded first), falls through.
	        if (startUrl != null && !startUrl.equals("")
	        		&& !Arrays.asList(Uri.decode(startUrl).split("[/\\\\]")).contains(".."))
	        	{
	        	webView.loadUrl("file:///android_asset/Website164740" + startUrl);
	        	}
	        else if (savedInstanceState != null)
	        	webView.restoreState(savedInstanceState);
	        else
	        	{
	            // Reached only when there is no usable extra and no saved state.
	            webView.loadUrl(getString(R.string.Website164740_webview_content));
	        	}

        findViewById(R.id.contentLayout);
		
		ActivityTracker.onActivityCreated();
		
		StartupHelper.start(this);
		
	}

	@Override
	protected Dialog onCreateDialog(int id) {
		Dialog dialog;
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
		MenuInflater inflater = getSupportMenuInflater();
		inflater.inflate(R.menu.webview_options_menu, menu);
		inflater.inflate(R.menu.default_options_menu, menu);
		
		refreshItem = menu.findItem(R.id.refresh);
		
		if (showProgressOnCreate) showProgress();
		
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	protected void onDestroy() {
		ActivityTracker.onActivityDestroyed();
		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back first walks the WebView's own history, and only with none left falls through to
		// default handling and onBackPressed.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
			webView.goBack();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
	
	/**
	 * Refresh is consumed even when webView is null. Other items go to ActionBarHelper and reach
	 * the base class only when it declines them.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			case R.id.refresh:
				if (webView != null) 
					{
					webView.reload();
					}
				break;

			default:
				if (!ActionBarHelper.handleOptionsItem(this, item))
				{
					return super.onOptionsItemSelected(item);
				}
		}
		return true;
	}

	/**
	 * The tracker is told before super.onPause, and the WebView and cookie syncing are paused
	 * after it. onResume runs these steps in reverse.
	 */
	@Override
	protected void onPause() {
		ActivityTracker.beforeActivityPaused();
		ActivityTracker.onActivityPaused();
		super.onPause();
		invokeWebViewMethod("onPause");
		CookieSyncManager.getInstance().stopSync();
	}

	@Override
	protected void onPrepareDialog(int id, Dialog dialog) {
		super.onPrepareDialog(id, dialog);
	}

	@Override
	protected void onResume() {
		super.onResume();
		invokeWebViewMethod("onResume");
		CookieSyncManager.getInstance().startSync();
		ActivityTracker.onActivityResumed(this);
	}

	/**
	 * Writes the WebView history into the bundle that onCreate later passes to restoreState,
	 * unless a start-page extra overrides it.
	 */
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		webView.saveState(outState);
	}

	/**
	 * Reapplies the action bar mode resolved in onCreate each time the activity becomes visible.
	 */
	@Override
	protected void onStart() {
		super.onStart();

		ActivityTracker.onActivityStarted();
		
		ActionBarHelper.applyActionBarMode(getSupportActionBar(), actionBarMode);
	}

	@Override
	protected void onStop() {
		super.onStop();
		ActivityTracker.onActivityStopped();
	}

}
