/*
 * Builds the game activity Client through setup(), then sends GamePlatform's messages straight
 * from the test. It checks what the channel side answers with: dialogs, toasts, logs, started
 * activities and the embedded web layout. Most answers appear only after queued main-thread work
 * runs, so tests idle the main looper after each message and after each dialog click. The helpers
 * read the latest alert dialog, its message and the next started intent.
 */
package com.rallabex.newSsg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;

import com.garnonor.achive.simulateactivity.SimulateLoginActivity;
import com.renronex.djssg.uc.R;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowProgressDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ClientTest {
    /**
     * Kept so the lifecycle test can pause, resume and destroy the same Client.
     */
    private ActivityController<Client> controller;
    private Client client;
    private GamePlatform platform;

    @Before
    public void startClient() {
        controller = Robolectric.buildActivity(Client.class).setup();
        client = controller.get();
        platform = GamePlatform.getInstance();
    }

    /**
     * Runs the tasks queued on the main looper. An exception thrown by one of them comes out of
     * this call, and the level-up test relies on that.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static AlertDialog latestDialog() {
        return (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
    }

    static String message(AlertDialog dialog) {
        return shadowOf(dialog).getMessage().toString();
    }

    /**
     * Idles after the click so work posted by the button's handler, such as a toast or a finish,
     * has run before the caller asserts.
     */
    static void click(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        idle();
    }

    /**
     * Idles first so a posted start has happened, then takes the next started intent off Client's
     * queue, or null if there is none. Each intent is returned once.
     */
    private Intent startedActivity() {
        idle();
        return shadowOf(client).getNextStartedActivity();
    }

    @Test
    public void startShowsTheGameViewAndTheInitDialogWhoseOkReachesTheGame() {
        // The init dialog is already showing after setup, with no idle. Its message names the
        // channel ceshi, and its OK button toasts that the init callback went back to the game.
        ViewGroup content = client.findViewById(android.R.id.content);
        assertTrue(content.getChildAt(0) instanceof Cocos2dxGLSurfaceView);
        assertEquals(1, platform.getPartnerID());
        AlertDialog init = latestDialog();
        assertEquals("模拟初始化", shadowOf(init).getTitle());
        assertTrue(message(init).contains("channelName=ceshi"));
        click(init, DialogInterface.BUTTON_POSITIVE);
        assertEquals("初始化成功！回调游戏端", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void loginOkLogsTheGameIn() {
        // The login flag stays false while the dialog shows and turns true only on the positive
        // button.
        platform.doSdkLoginMsg("0");
        idle();
        AlertDialog login = latestDialog();
        assertEquals("自动登录模拟", shadowOf(login).getTitle());
        assertFalse(platform.getLogin());
        click(login, DialogInterface.BUTTON_POSITIVE);
        assertTrue(platform.getLogin());
    }

    @Test
    public void switchAccountOpensTheTestLoginWhoseDialogShowsTheAccount() {
        // The switch-account message starts SimulateLoginActivity, built here from that intent.
        // Each login click shows the entered account and password separated by two spaces, both
        // empty at first. OK closes the dialog and finishes the login activity.
        platform.doSdkSwitchAccountMsg();
        SimulateLoginActivity login = Robolectric.buildActivity(SimulateLoginActivity.class, startedActivity())
                .setup().get();
        login.findViewById(R.id.login_test).performClick();
        idle();
        assertEquals("账号：  密码：", message(latestDialog()));
        ((EditText) login.findViewById(R.id.account_test)).setText("tester");
        login.findViewById(R.id.login_test).performClick();
        idle();
        AlertDialog dialog = latestDialog();
        assertEquals("账号：tester  密码：", message(dialog));
        click(dialog, DialogInterface.BUTTON_POSITIVE);
        assertFalse(dialog.isShowing());
        assertTrue(login.isFinishing());
    }

    @Test
    public void logoutLogsTheGameOut() {
        // The flag is set first so the test can see logout clear it.
        platform.setLogin(true);
        platform.doSdkLogoutMsg();
        idle();
        assertFalse(platform.getLogin());
    }

    @Test
    public void payOkReportsThePaymentToTheGame() {
        // Fields are split on "|". The dialog shows the first field, order1, as orderId and the
        // fourth, 6, as money, and OK toasts payment success back to the game.
        platform.doSdkPayMsg("order1|s1|1|6|gem|r1|hero|p1|desc");
        idle();
        AlertDialog pay = latestDialog();
        assertEquals("支付模拟", shadowOf(pay).getTitle());
        assertTrue(message(pay).contains("orderId=order1"));
        assertTrue(message(pay).contains("money=6"));
        click(pay, DialogInterface.BUTTON_POSITIVE);
        assertEquals("支付成功！回调游戏端", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void enterGameSubmitsTheRoleAndToastsSuccess() {
        // Of the six fields, the fourth, hero, shows as roleName and the sixth, family, as
        // society.
        platform.doEnterGame("z1|zone|r1|hero|10|family");
        idle();
        AlertDialog submit = latestDialog();
        assertTrue(message(submit).contains("roleName=hero"));
        assertTrue(message(submit).contains("society=family"));
        click(submit, DialogInterface.BUTTON_POSITIVE);
        assertTrue(ShadowToast.showedToast("绑定区服成功！"));
    }

    @Test
    public void webPageOpensBehindTheLoadingDialogWhichHidesWhenLoaded() throws InterruptedException {
        // The loading dialog shows first, and the page activity is started later, away from the
        // test's thread. The test therefore polls every 20 ms for up to 50 rounds, about one
        // second, idling each time. The page's first content child is a WebView loading the URL,
        // and running its client's onPageFinished hides the loading dialog.
        platform.doOpenWebPageMsg("http://localhost/pay");
        idle();
        assertTrue(ShadowProgressDialog.getLatestDialog().isShowing());
        Intent intent = null;
        for (int i = 0; i < 50 && intent == null; i++) {
            Thread.sleep(20);
            intent = startedActivity();
        }
        PayWebView page = Robolectric.buildActivity(PayWebView.class, intent).setup().get();
        WebView webView = (WebView) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("http://localhost/pay", shadowOf(webView).getLastLoadedUrl());
        shadowOf(webView).getWebViewClient().onPageFinished(webView, "http://localhost/pay");
        assertFalse(ShadowProgressDialog.getLatestDialog().isShowing());
    }

    @Test
    public void openUrlStartsAViewIntent() {
        // The URL goes out as the data of an ACTION_VIEW intent.
        platform.openUrlMsg("http://localhost/news");
        Intent intent = startedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("http://localhost/news", intent.getDataString());
    }

    @Test
    public void payAnalysisLogsTheParsedFields() {
        // The three fields are logged joined by two spaces, and that line is the second entry
        // under the tag, at index 1.
        platform.doSdkPayAnalysisMsg("600|60|3");
        idle();
        assertEquals("600  60  3", ShadowLog.getLogsForTag("GamePlatform strChargeInfo").get(1).msg);
    }

    @Test
    public void levelUpAndSetUidReachTheSdkSide() {
        // "high" is not a number, so the posted level-up work throws NumberFormatException out of
        // idle. The uid then shows up in a log tag, "doUserInfoBind" followed by u42.
        platform.doPlayerLevelUp("high");
        assertThrows(NumberFormatException.class, ClientTest::idle);
        platform.doSetThirdPartyUID("u42");
        idle();
        assertFalse(ShadowLog.getLogsForTag("doUserInfoBindu42").isEmpty());
    }

    @Test
    public void embedUrlOpensOverTheGameAndClosesAndIgnoresAWrongFieldCount() {
        // A message with three fields opens nothing, while one with five, a URL and four numbers,
        // adds a layout holding one WebView to the window's decor view. Opening again replaces the
        // page inside the same layout. Closing removes the layout and clears the static
        // embedLayout.
        ViewGroup decor = (ViewGroup) client.getWindow().getDecorView();
        platform.doOpenEmbedUrl("http://localhost/e|1|2");
        idle();
        assertNull(GamePlatform.embedLayout);
        platform.doOpenEmbedUrl("http://localhost/e|400|300|200|100");
        idle();
        assertNotNull(GamePlatform.embedLayout);
        assertSame(decor, GamePlatform.embedLayout.getParent());
        WebView page = (WebView) GamePlatform.embedLayout.getChildAt(0);
        assertEquals("http://localhost/e", shadowOf(page).getLastLoadedUrl());
        platform.doOpenEmbedUrl("http://localhost/f|400|300|200|100");
        idle();
        assertSame(decor, GamePlatform.embedLayout.getParent());
        assertEquals(1, GamePlatform.embedLayout.getChildCount());
        page = (WebView) GamePlatform.embedLayout.getChildAt(0);
        assertEquals("http://localhost/f", shadowOf(page).getLastLoadedUrl());
        platform.doCloseEmbedUrl();
        idle();
        assertNull(GamePlatform.embedLayout);
        assertEquals(-1, decor.indexOfChild(page));
    }

    @Test
    public void exitDialogCancelOnlyClosesAndOkFinishes() {
        // Client.AlertDialog() shows the exit dialog; its negative button only dismisses it, and
        // its positive button finishes Client.
        client.AlertDialog();
        AlertDialog dialog = latestDialog();
        assertEquals("确定要退出游戏吗？", message(dialog));
        assertEquals("确定", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText());
        assertEquals("取消", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText());
        click(dialog, DialogInterface.BUTTON_NEGATIVE);
        assertFalse(dialog.isShowing());
        assertFalse(client.isFinishing());
        client.AlertDialog();
        click(latestDialog(), DialogInterface.BUTTON_POSITIVE);
        assertTrue(client.isFinishing());
    }

    @Test
    public void backKeyAndLifecycleReachTheChannel() {
        // Pause, resume and activity results each show a channel-side toast. The back key sent
        // through onKeyDown shows the onBackPressed toast but keeps Client running, while calling
        // onBackPressed directly finishes it.
        controller.pause();
        assertTrue(ShadowToast.showedToast("渠道端检测到了onPause执行！"));
        controller.resume();
        assertTrue(ShadowToast.showedToast("渠道端检测到了onResume执行！"));
        client.onActivityResult(1, Activity.RESULT_OK, null);
        assertTrue(ShadowToast.showedToast("渠道端检测到了onActivityResult执行！"));
        client.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(ShadowToast.showedToast("渠道端检测到了onBackPressed执行！"));
        assertFalse(client.isFinishing());
        client.onBackPressed();
        assertTrue(client.isFinishing());
        controller.destroy();
    }
}
