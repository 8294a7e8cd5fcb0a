/*
 * Builds the About dialog. It looks up the version name of the app's own installed package and
 * formats it into the about_message string, under the app_name title. The dialog is only created
 * here; showing it is left to the caller's showDialog.
 */
package biz.mivorio.dev260931.app289634;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.pm.PackageManager;

/**
 * Creates the screens' dialogs.
 */
final class DialogFactory {

	private DialogFactory() {
	}

	/**
	 * Dialog 0, the About dialog: the app's name and version, closed by its OK button.
	 */
	static Dialog createDialog(Activity activity) {
		String version;
		try {
			version = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
		}
		catch (PackageManager.NameNotFoundException e) {
			// The app's own package is always installed.
			throw new IllegalStateException(e);
		}

		return new AlertDialog.Builder(activity)
				.setTitle(R.string.app_name)
				.setMessage(activity.getString(R.string.about_message, version))
				.setPositiveButton(android.R.string.ok, null)
				.create();
	}
}
