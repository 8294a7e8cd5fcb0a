/*
 * Progress callback for the WebView of Website164734, which stores its result in the screen's
 * showProgress field and turns the progress view on or off.
 */
package biz.mivorio.dev260931.app289634;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * Shows the progress view on the refresh item of {@code Website164734} while a page loads.
 */
class Website164734ChromeClient extends WebChromeClient {

	private final Website164734 activity;

	Website164734ChromeClient(Website164734 activity) {
		this.activity = activity;
	}

	@Override
	public void onProgressChanged(WebView view, int newProgress) {
		// The flag covers a load that began before the menu existed.
		activity.showProgress = newProgress < 100;
		// For example, 40 gives true and shows the progress view; 100 gives false and removes it.
		if (activity.showProgress)
			activity.showActionProgress();
		else
			activity.hideActionProgress();
	}
}
