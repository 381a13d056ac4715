/*
 * Every lifecycle hook is an empty default, so a channel subclass overrides only what it needs;
 * SDKGarnonor forwards the game activity's events to the registered instance.
 */
package com.garnonor.integrate.adapter;

import android.content.Intent;

/**
 * The game activity's lifecycle as a channel sees it; override what the channel needs.
 */
public class ActivityListenerAdapter {
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void onBackPressed() {
    }

    public void onPause() {
    }

    public void onResume() {
    }

    public void onRestart() {
    }

    public void onNewIntent(Intent newIntent) {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }
}
