/*
 * Progress callback for the WebView of Website178397, which stores its result in the screen's
 * showProgressOnCreate field and calls the screen's showProgress or hideProgress.
 */
package biz.mivorio.dev260931.app289634;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * Shows the progress view on the refresh item of {@code Website178397} while a page loads.
 */
class Website178397ChromeClient extends WebChromeClient {

	private final Website178397 activity;

	Website178397ChromeClient(Website178397 activity, byte unused) {
		this.activity = activity;
	}

	@Override
	public void onProgressChanged(WebView view, int newProgress) {
		// The flag covers a load that began before the menu existed.
		activity.showProgressOnCreate = newProgress < 100;
		// For example, 40 gives true and shows the progress view; 100 gives false and removes it.
		if (activity.showProgressOnCreate)
			activity.showProgress();
		else
			activity.hideProgress();
	}
}
