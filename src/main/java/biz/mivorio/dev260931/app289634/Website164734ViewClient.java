/*
 * Link callback for the WebView of Website164734. A false result lets the WebView load http, https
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
 * Keeps web and asset pages of {@code Website164734} in its WebView and hands other links to their apps.
 */
class Website164734ViewClient extends WebViewClient {

	private final Website164734 activity;

	Website164734ViewClient(Website164734 activity) {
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
