/*
 * Static helpers that screens call to read their navigation mode from resources, apply it to the
 * support action bar, enable the home button and answer options-menu clicks. The mode from
 * getActionBarMode feeds setupActionBar at creation or applyActionBarMode on later starts. The
 * boolean from handleOptionsItem tells the screen whether the click was consumed.
 */
package biz.mivorio.dev260931.app289634;

import android.app.Activity;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.view.MenuItem;

/**
 * Sets up the screens' action bar and handles the items of {@code default_options_menu}.
 */
final class ActionBarHelper {

	private ActionBarHelper() {
	}

	/**
	 * The navigation mode from the app's settings, the integer resource {@code action_bar_mode}
	 */
	static int getActionBarMode(Activity activity) {
		return activity.getResources().getInteger(R.integer.action_bar_mode);
	}

	static void setHomeEnabled(ActionBar bar, boolean enabled) {
		bar.setHomeButtonEnabled(enabled);
	}

	static void setupActionBar(ActionBar bar, int mode) {
		bar.setNavigationMode(mode);
	}

	/**
	 * Reapplies the mode on start; a screen without a bar passes null, which does nothing.
	 */
	static void applyActionBarMode(ActionBar bar, int mode) {
		if (bar != null)
			setupActionBar(bar, mode);
	}

	/**
	 * The About item shows dialog 0; any other item is declined with false.
	 */
	static boolean handleOptionsItem(Activity activity, MenuItem item) {
		// Only the About id is matched, so refresh and every other item come back false for the
		// caller to handle.
		if (item.getItemId() != R.id.about)
			return false;

		// Android reuses the dialog it made the first time for id 0, so a dismissed About dialog
		// is shown again as the same instance.
		activity.showDialog(0);
		return true;
	}
}
