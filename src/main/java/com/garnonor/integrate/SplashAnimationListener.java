/*
 * Chains splash animations by image index. When one animation ends, the listener either starts the
 * next index through SplashScreenActivity.playAnimation or, at the last index, clears the image
 * list, releases the splash, hides its layout and calls jumpMainActivity.
 */
package com.garnonor.integrate;

import android.view.View;
import android.view.animation.Animation;

import com.garnonor.integrate.util.LogUtil;

final class SplashAnimationListener implements Animation.AnimationListener {
	final SplashScreenActivity splashActivity;
	private final int index;

	SplashAnimationListener(SplashScreenActivity activity, int index) {
		splashActivity = activity;
		this.index = index;
	}

	@Override
	public final void onAnimationStart(Animation animation) {

	}

	@Override
	public final void onAnimationRepeat(Animation animation) {
	}

	@Override
	public final void onAnimationEnd(Animation animation) {
		LogUtil.e("完成动画" + index);
		// 最后一张动画结束后清理并跳转主界面，否则播放下一张
		if (index == SplashScreenActivity.getSplashImages(splashActivity).size() - 1) {
			SplashScreenActivity.getSplashImages(splashActivity).clear();
			SplashScreenActivity.releaseSplash(splashActivity);
			SplashScreenActivity.getSplashLayout(splashActivity).setVisibility(View.INVISIBLE);
			this.splashActivity.jumpMainActivity();
		} else {
			SplashScreenActivity.playAnimation(splashActivity, index + 1);
		}
	}
}
