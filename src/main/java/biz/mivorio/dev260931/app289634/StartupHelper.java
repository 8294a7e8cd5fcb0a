/*
 * On each start a screen calls start. The first time, the flag is missing in the default shared
 * preferences, so it is stored and dialog 0 is shown.
 */
package biz.mivorio.dev260931.app289634;

import android.app.Activity;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * Shows the About dialog once, on the app's first start.
 */
final class StartupHelper {

	private static final String KEY_FIRST_START_DONE = "firstStartDone";

	private StartupHelper() {
	}

	static void start(Activity activity) {
		final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(activity);
		if (preferences.getBoolean(KEY_FIRST_START_DONE, false))
			return;

		// The flag is committed before the dialog is shown, so later starts return early even when
		// this one is cut short.
		preferences.edit().putBoolean(KEY_FIRST_START_DONE, true).commit();
		activity.showDialog(0);
	}
}
