/*
 * onCreate turns each asset under the splash folder into an ImageView. When there are none it
 * starts the game at once; otherwise it fades in the first one. playAnimation keeps one image at a
 * time in the single FrameLayout and gives a SplashAnimationListener the activity and the index.
 * jumpMainActivity is the way out, and it finishes the splash.
 */
package com.garnonor.integrate;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.garnonor.integrate.util.DeviceUtil;
import com.garnonor.integrate.util.LogUtil;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Launcher: shows the images of assets/splash one after another, each fading in, then opens the game's
 * activity, named by the GARNONOR_MAIN_ACTIVITY_NAME meta-data.
 */
public class SplashScreenActivity extends Activity {
    private static final String MAIN_ACTIVITY_NAME = "GARNONOR_MAIN_ACTIVITY_NAME";
    private static final String SPLASH_DIR = "splash";
    /**
     * Milliseconds per fade-in, so each image's alpha goes from 0 to 1 over 1.5 seconds.
     */
    private static final long SPLASH_DURATION = 1500;
    private final List<ImageView> splashImages = new ArrayList<ImageView>();
    private FrameLayout splashLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        splashLayout = new FrameLayout(this);
        setContentView(splashLayout);
        try {
            // Images load in the order the asset listing returns them; an IOException stops the
            // loop but keeps the images already loaded.
            for (String name : getAssets().list(SPLASH_DIR)) {
                InputStream is = getAssets().open(SPLASH_DIR + "/" + name);
                ImageView image = new ImageView(this);
                image.setImageDrawable(Drawable.createFromStream(is, name));
                is.close();
                splashImages.add(image);
            }
        } catch (IOException e) {
            LogUtil.e("splash images: " + e);
        }
        // 没有闪屏图片就直接进入游戏
        if (splashImages.isEmpty()) {
            jumpMainActivity();
        } else {
            playAnimation(this, 0);
        }
    }

    static List<ImageView> getSplashImages(SplashScreenActivity activity) {
        return activity.splashImages;
    }

    static View getSplashLayout(SplashScreenActivity activity) {
        return activity.splashLayout;
    }

    static void releaseSplash(SplashScreenActivity activity) {
        activity.splashLayout.removeAllViews();
    }

    /**
     * Shows the image at index alone and fades it in; its listener goes on to the next image.
     */
    static void playAnimation(SplashScreenActivity activity, int index) {
        // The index must be below the image count, or get throws IndexOutOfBoundsException.
        ImageView image = activity.splashImages.get(index);
        // Removing the previous image first leaves exactly one child, so each fade starts from a
        // blank layout.
        activity.splashLayout.removeAllViews();
        activity.splashLayout.addView(image);
        Animation animation = new AlphaAnimation(0.0f, 1.0f);
        animation.setDuration(SPLASH_DURATION);
        animation.setAnimationListener(new SplashAnimationListener(activity, index));
        image.startAnimation(animation);
    }

    void jumpMainActivity() {
        Intent intent = new Intent();
        intent.setClassName(this, DeviceUtil.getMetaData(this, MAIN_ACTIVITY_NAME));
        startActivity(intent);
        // Finishing removes the splash from the back stack, so Back from the game does not return
        // to it.
        finish();
    }
}
