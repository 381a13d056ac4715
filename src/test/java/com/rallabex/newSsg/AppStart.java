/*
 * Launches the manifest's launcher activity, then keeps building whichever activity the last one
 * started, using that intent. For each one it prints the activity's class and the class of the
 * first view in its content, and it stops when an activity starts nothing. Finally it prints the
 * title and message of the most recent alert dialog if that dialog is still showing.
 */
package com.rallabex.newSsg;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Starts the app under Robolectric, its host here (run by name, see README): launches the manifest's
 * launcher activity, follows the activities it opens and prints what shows.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() throws ClassNotFoundException {
        Context app = RuntimeEnvironment.getApplication();
        // Null when the manifest declares no launcher activity, and then the loop never runs.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        while (intent != null) {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            ViewGroup content = activity.findViewById(android.R.id.content);
            System.out.println("activity: " + type.getName() + " showing " + content.getChildAt(0).getClass().getName());
            // Takes the next started intent off the shadow's queue; null ends the chain.
            intent = shadowOf(activity).getNextStartedActivity();
        }
        // The latest dialog from any activity in the chain, not only from the last one.
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("dialog: " + shadowOf(dialog).getTitle());
            System.out.println(shadowOf(dialog).getMessage());
        }
    }
}
