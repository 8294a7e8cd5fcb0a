/*
 * Download callback for the WebView of Website164740. It turns only the URL into an ACTION_VIEW
 * intent and starts it from the screen. The user agent, content disposition, MIME type and length
 * are not read.
 */
package biz.mivorio.dev260931.app289634;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

/**
 * Hands the downloads of {@code Website164740} to the app that handles their URL.
 */
class Website164740DownloadListener implements DownloadListener {

	private final Website164740 activity;

	Website164740DownloadListener(Website164740 activity) {
		this.activity = activity;
	}

	@Override
	public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype,
			long contentLength) {
		// The exception is caught, so the callback never throws when no app matches; the download
		// is then dropped without notice.
		try {
			activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
		}
		catch (ActivityNotFoundException e) {
			// No app takes the download.
		}
	}
}
