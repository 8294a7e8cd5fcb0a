/*
 * Static counters and references that each screen updates from its lifecycle and back-key
 * callbacks, so other code can tell how many screens exist, how many are started and which one is
 * in front. The counts balance only when every create is matched by a destroy and every start by a
 * stop.
 */
package biz.mivorio.dev260931.app289634;

import android.app.Activity;

/**
 * Follows the app's screens through the lifecycle calls that they make.
 */
final class ActivityTracker {

	/** Screens created and not yet destroyed */
	static int createdCount = 0;
	/** Screens started and not yet stopped */
	static int startedCount = 0;
	/** The screen in front: set when it resumes, cleared when it pauses */
	static Activity frontActivity = null;
	/** The screen that the back key last left */
	static Activity backPressedActivity = null;

	private ActivityTracker() {
	}

	static void onActivityCreated() {
		createdCount++;
	}

	static void onActivityDestroyed() {
		createdCount--;
	}

	static void onActivityStarted() {
		startedCount++;
	}

	static void onActivityStopped() {
		startedCount--;
	}

	static void onActivityResumed(Activity activity) {
		frontActivity = activity;
	}

	/**
	 * Comes just before onActivityPaused; the screen stays in front until that call.
	 */
	static void beforeActivityPaused() {
	}

	static void onActivityPaused() {
		// The field is cleared whichever screen pauses; it is not compared with the screen that
		// set it.
		frontActivity = null;
	}

	static void onActivityBackPressed(Activity activity) {
		// Nothing here ever clears this field, so it can still hold a screen that has since been
		// destroyed.
		backPressedActivity = activity;
	}
}
