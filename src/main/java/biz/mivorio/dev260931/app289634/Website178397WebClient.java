/*
 * Link callback for the WebView of Website178397. A false result lets the WebView load http, https
 * and file links itself. Links with any other scheme are opened through an ACTION_VIEW intent and
 * reported as handled.
 */
package biz.mivorio.dev260931.app289634;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Keeps web and asset pages of {@code Website178397} in its WebView and hands other links to their apps.
 */
class Website178397WebClient extends WebViewClient {

	private final Website178397 activity;

	Website178397WebClient(Website178397 activity, byte unused) {
		this.activity = activity;
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		final String scheme = Uri.parse(url).getScheme();
		if ("http".equals(scheme) || "https".equals(scheme) || "file".equals(scheme))
			return false;

		try {
			activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
		}
		catch (ActivityNotFoundException e) {
			// No app takes the link.
		}
		return true;
	}
}
