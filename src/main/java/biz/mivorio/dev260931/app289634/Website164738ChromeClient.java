/*
 * Progress callback for the WebView of Website164738, which stores its result in the screen's
 * showProgressOnCreate field and calls the screen's showProgress or hideProgress.
 */
package biz.mivorio.dev260931.app289634;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * Shows the progress view on the refresh item of {@code Website164738} while a page loads.
 */
class Website164738ChromeClient extends WebChromeClient {

	private final Website164738 activity;

	Website164738ChromeClient(Website164738 activity, byte unused) {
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
