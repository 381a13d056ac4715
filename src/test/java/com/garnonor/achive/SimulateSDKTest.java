/*
 * Robolectric tests that drive the simulated channel through the public GarnonorSDK calls on a
 * running Client activity. Each test makes a request, identifies the simulated dialog by its
 * title, presses OK, and checks that the game callback fired, recording callback names in calls to
 * prove their order. bindZone, called directly on SimulateSDK, is expected to answer through the
 * callback stored by an earlier submitExtraData.
 */
package com.garnonor.achive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;

import com.garnonor.integrate.GarnonorSDK;
import com.garnonor.integrate.bean.BindZoneParams;
import com.garnonor.integrate.bean.InviteParams;
import com.garnonor.integrate.bean.PariseParams;
import com.garnonor.integrate.bean.ShareParams;
import com.garnonor.integrate.bean.SubmitExtraDataParams;
import com.garnonor.integrate.callback.GameSubmitDataCallBack;
import com.rallabex.newSsg.Client;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SimulateSDKTest {
    private Client client;
    /**
     * JUnit makes a new test instance for each test, so this list starts empty every time.
     */
    private final List<String> calls = new ArrayList<String>();

    @Before
    public void startClient() {
        // setup() runs create, start and resume, so the Client is in the state in which the game
        // calls the SDK.
        client = Robolectric.buildActivity(Client.class).setup().get();
    }

    private String okLatestDialog() {
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs the work the click posted, so callbacks have fired before
        // the assertions.
        shadowOf(Looper.getMainLooper()).idle();
        // The title identifies which simulated dialog was shown.
        return shadowOf(dialog).getTitle().toString();
    }

    @Test
    public void exitDialogOkTellsTheGame() {
        GarnonorSDK.exit(client, () -> calls.add("didExit"));
        assertEquals("退出模拟", okLatestDialog());
        assertEquals(List.of("didExit"), calls);
    }

    @Test
    public void setFloatVisibleShowsTheState() {
        GarnonorSDK.setFloatVisible(true);
        // The simulated float toggle shows the flag as a toast rather than a dialog.
        assertEquals("setFloatVisible == > true", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void sharePariseAndInviteDialogsReachTheirCallbacks() {
        GarnonorSDK.share(client, new ShareParams(), () -> calls.add("share"));
        assertEquals("分享模拟", okLatestDialog());
        GarnonorSDK.parise(client, new PariseParams(), () -> calls.add("parise"));
        assertEquals("点赞模拟", okLatestDialog());
        GarnonorSDK.invite(client, new InviteParams(), () -> calls.add("invite"));
        assertEquals("模拟邀请好友", okLatestDialog());
        assertEquals(List.of("share", "parise", "invite"), calls);
    }

    @Test
    public void bindZoneReportsThroughTheSubmitDataCallback() {
        GarnonorSDK.submitExtraData(client, new SubmitExtraDataParams(), new GameSubmitDataCallBack() {
            public void submitDataSuccess() {
                calls.add("submitDataSuccess");
            }

            public void submitDataFail() {
            }

            public void submitDataCancel() {
            }
        });
        // The submitExtraData call above stored the callback that bindZone's OK button must reach.
        SimulateSDK.getInstance().bindZone(client, new BindZoneParams());
        assertEquals("绑定区服模拟", okLatestDialog());
        assertEquals(List.of("submitDataSuccess"), calls);
    }
}
