/*
 * Animation listener tied to one SlidingPanel that sets the panel visible as the animation begins,
 * so it is on screen for the whole run. The end and repeat callbacks change nothing and leave the
 * visibility as it is.
 */
package biz.mivorio.dev260931.app289634;

import android.view.View;
import android.view.animation.Animation;

/**
 * Makes its panel visible when the panel's fade starts.
 */
class PanelAnimationListener implements Animation.AnimationListener {

	private final SlidingPanel panel;

	PanelAnimationListener(SlidingPanel panel) {
		this.panel = panel;
	}

	@Override
	public void onAnimationStart(Animation animation) {
		panel.setVisibility(View.VISIBLE);
	}

	@Override
	public void onAnimationEnd(Animation animation) {
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}
}
