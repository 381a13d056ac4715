/*
 * Main Cocos2d-x activity of the game: it loads the native library game_shared when the class is
 * initialized, sets up PublicFunc and GamePlatform in onCreate, and keeps the screen on. Each
 * lifecycle override calls the superclass first, then GarnonorSDK, then GamePlatform, so both SDKs
 * see pause, resume, destroy, activity results and back presses in that fixed order.
 */
package com.rallabex.newSsg;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.WindowManager;

import com.garnonor.integrate.GarnonorSDK;
import com.renronex.djssg.uc.R;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public class Client extends Cocos2dxActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        PublicFunc.Log("MNSdkInit finish!!!","enter Game!!!!");
        MNSdkInit();
        // 持屏幕常亮
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON );
    }

    @Override
    protected void onPause() {
        super.onPause();
        GarnonorSDK.onPause();
        GamePlatform.getInstance().onPause();
    }
    @Override
    protected void onResume() {
        super.onResume();
        GarnonorSDK.onResume(); 
        GamePlatform.getInstance().onResume();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        GarnonorSDK.onDestroy(); 
        // GamePlatform is released last, after the superclass and GarnonorSDK have handled
        // destruction.
        GamePlatform.getInstance().Release();
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        GarnonorSDK.onActivityResult(requestCode, resultCode, data);
        GamePlatform.getInstance().onActivityResult(requestCode, resultCode, data);
    }
    @Override
    public void onBackPressed() {
    	super.onBackPressed();
    	GarnonorSDK.onBackPressed();
    	GamePlatform.getInstance().onBackPressed();
    }
    public Cocos2dxGLSurfaceView onCreateView() {
        Cocos2dxGLSurfaceView glSurfaceView = new Cocos2dxGLSurfaceView(this);
        // Asks for 5-6-5 red, green and blue bits, no alpha, a 16-bit depth buffer and an 8-bit
        // stencil buffer.
        glSurfaceView.setEGLConfigChooser(5, 6, 5, 0,  16, 8);
        return glSurfaceView;
    }
    static {
        // A static initializer runs before any instance exists, so the native library is loaded
        // before onCreate.
        System.loadLibrary("game_shared");
    }
    public void MNSdkInit()
    {
        PublicFunc.Log("MNSdkInit finish!!!","enter Game!!!!");
        PublicFunc.getInstance().Init(getContext());
        GamePlatform.getInstance().Init(this);
    }
    
    public void AlertDialog()
    {
		// Confirm dialog: the positive button dismisses it and finishes the activity, while the
		// negative one only cancels the dialog.
		new AlertDialog.Builder(this).
		setMessage(getString(R.string.AlertMsg)).
		setPositiveButton(getString(R.string.AlertOk), new DialogInterface.OnClickListener(){
			public void onClick(DialogInterface dialog, int id){
				dialog.dismiss();
				Client.this.finish();
			}
		}).
		setNegativeButton(getString(R.string.AlertCancel), new DialogInterface.OnClickListener(){
			public void onClick(DialogInterface dialog, int id){
				dialog.cancel();
			}
		}).
		show();
    }
    
    private long mkeyTime = 0;
    
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean ok = false;
		switch (keyCode) {
		// Back skips super.onKeyDown and goes only to GarnonorSDK.onBackPressed. GamePlatform is not
		// told from here.
		case KeyEvent.KEYCODE_BACK:// 退出键
				GarnonorSDK.onBackPressed();
			ok = false;
			break;
		default:
			// Every key other than back keeps the default Cocos2d-x and Activity handling.
			ok = super.onKeyDown(keyCode, event);
		}
		return ok;
	}

}
