/*
 * Simulates a third-party channel SDK: each operation shows a confirmation dialog, and tapping
 * "确定" reports success back to the game through SDKHelper or the exit callback. showDialog is the
 * shared path: each public method passes a type code, and the click handler's switch on that code
 * picks which success callback fires, often with stub or freshly built params. initSDK(Activity,
 * SDKConfigData) shows the config dialog, then registers a lifecycle listener on SDKGarnonor that
 * toasts on each forwarded event. switchAccount instead starts SimulateLoginActivity, and
 * setFloatVisible only shows a toast.
 */
package com.garnonor.achive;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.Toast;

import com.garnonor.achive.simulateactivity.SimulateLoginActivity;
import com.garnonor.integrate.adapter.ActivityListenerAdapter;
import com.garnonor.integrate.api.SDKGarnonor;
import com.garnonor.integrate.bean.BindZoneParams;
import com.garnonor.integrate.bean.InviteParams;
import com.garnonor.integrate.bean.LoginResult;
import com.garnonor.integrate.bean.PariseParams;
import com.garnonor.integrate.bean.PayParams;
import com.garnonor.integrate.bean.SDKConfigData;
import com.garnonor.integrate.bean.ShareParams;
import com.garnonor.integrate.bean.SubmitExtraDataParams;
import com.garnonor.integrate.helper.SDKHelper;

/**
 * 说明：模拟第三方SDK接口类，接入不用管
 */
public class SimulateSDK {

	
	/**
	 * Single instance, created lazily and shared by every caller, including SimulateUser.
	 */
	private static SimulateSDK instance;
	
	
	public static SimulateSDK getInstance(){
		
		// Creates the instance on the first call; later calls return the same object.
		if(instance == null){
			instance = new SimulateSDK();
		}
		
		return instance;
	}
	
	private SimulateSDK(){
		
	}
	
	/**
	 * 
	 * @param context
	 * @param data
	 */
	public void initSDK(Activity context , SDKConfigData data){
		
		// The listener is registered right after the dialog is posted, so it is in place before
		// the user can confirm and trigger initSuccess.
		this.parseSDKParams(context, data);
		this.initSDK(context);
		
		
	}
	
	/**
	 * 初始化Activity生命周期回调
	 * @param context
	 */
	public void initSDK(Activity context){
 
		
		this.createActivityListener(context);
		
		
	}
	
	/**
	 * 解析来自SDK外层的使用配置
	 * @param context
	 * @param params
	 */
	public void parseSDKParams(Activity context , SDKConfigData params){
		
		// Type 0: confirming calls SDKHelper.initSuccess; the config's toString() is only
		// displayed.
		this.showDialog(context,"模拟初始化", params.toString(),0);
		
	}
	
	/**
	 * 创建Activity生命周期监听
	 * @param context
	 */
	public void createActivityListener(final Activity context){
		
		// Each override calls the adapter's base method first, then toasts on the Activity
		// captured here.
		SDKGarnonor.getInstance().setActivityCallback(new ActivityListenerAdapter(){

			@Override
			public void onActivityResult(int requestCode, int resultCode, Intent data) {
				 
				super.onActivityResult(requestCode, resultCode, data);
				
				Toast.makeText(context, "渠道端检测到了onActivityResult执行！", Toast.LENGTH_SHORT).show();
				
			}

			@Override
			public void onResume() {
				 
				super.onResume();
				
				Toast.makeText(context, "渠道端检测到了onResume执行！", Toast.LENGTH_SHORT).show();
				
			}

			@Override
			public void onPause() {
				 
				super.onPause();
				
				Toast.makeText(context, "渠道端检测到了onPause执行！", Toast.LENGTH_SHORT).show();
				
			}
			
			@Override
			public void onBackPressed() {
				 
				super.onBackPressed();
				
				Toast.makeText(context, "渠道端检测到了onBackPressed执行！", Toast.LENGTH_SHORT).show();
				
			}
			
			
		});
		
	}
	
	/**
	 * 实现登录接口
	 * @param context
	 */
	public void login(Activity context){
		
		// Type 1: confirming reports a fixed test LoginResult; the message is empty.
		showDialog(context , "自动登录模拟", "", 1);
		
	}
	
	/**
	 * 实现支付接口
	 * @param context
	 * @param param
	 */
	public void pay(Activity context , PayParams param){
		
		// Type 3: confirming calls paySuccess with a new empty PayParams, not the param displayed
		// here.
		showDialog(context , "支付模拟",param.toString(),3);
		
		
	}
	
	
	/**
	 * 实现切换账号功能
	 * @param context
	 */
	public void switchAccount(Activity context){
		
		// Opens SimulateLoginActivity instead of a dialog; no success callback is fired from this
		// method.
		Intent intent = new Intent(context , SimulateLoginActivity.class);
		context.startActivity(intent);
		
	}
	
	/**
	 * 实现退出接口
	 * @param context
	 */
	public void exit(Activity context){
		
		// Type 8: confirming calls the exit callback's didExit.
		showDialog(context, "退出模拟", "", 8);
		
	}
	
	/**
	 * 实现向渠道服务器提交数据接口
	 * @param context
	 */
	public void submitExtraData(Activity context ,  SubmitExtraDataParams params){
		
		// Type 9: confirming reports through submitDataSuccess with a fresh SubmitExtraDataParams,
		// not these params.
		showDialog(context, "向渠道服务器提交数据模拟", "提交的数据为：" + params.toString() , 9);
		
	}
	
	/**
	 * 分享功能
	 * @param context
	 * @param params
	 */
	public void share(Activity context ,ShareParams params ){
		
		showDialog(context, "分享模拟", "分享的数据为：" + params.toString(),4);

	}
	
	/**
	 * 点赞功能
	 * @param context
	 * @param params
	 */
	public void parise(Activity context , PariseParams params){
		
		showDialog(context, "点赞模拟", "点赞的数据为：" + params.toString(),5);
		
	}
	
	
	/**
	 * 邀请好友功能
	 * @param context
	 * @param params
	 */
	public void invite(Activity context , InviteParams params){
		
		showDialog(context, "模拟邀请好友", "邀请好友的数据：" + params.toString(), 6);
		
	}
	
	
	/**
	 * 绑定区服功能
	 * @param params
	 */
	public void bindZone(Activity context , BindZoneParams params){
		
		// Type 7: confirming also calls SDKHelper.submitDataSuccess, the same call used for type
		// 9.
		showDialog(context, "绑定区服模拟", "绑定区服的数据：" + params.toString(), 7);
		
	}
	
	
	/**
	 * 设置悬浮球功能
	 * @param context
	 * @param isVisible
	 */
	public void setFloatVisible(Activity context ,boolean isVisible){
		
		// Only shows the flag; nothing else changes.
		Toast.makeText(context, "setFloatVisible == > " + isVisible, Toast.LENGTH_SHORT).show();
		
	}
	
	
	
	/**
	 * Builds a one-button dialog whose click runs the branch for type; closing the dialog without
	 * tapping the button fires no callback.
	 */
	public void showDialog(final Activity context , final String title , final String msg , final int type) {
		
		// AlertDialog must be built and shown on the UI thread; runOnUiThread lets callers on any
		// thread use this.
		context.runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				
				AlertDialog.Builder builder = new AlertDialog.Builder(context);
				builder.setTitle(title);
				builder.setMessage(msg);
				
				builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
					
					@Override
					public void onClick(DialogInterface dialog, int which) {
						
						// A type not listed falls to default and does nothing on click.
						switch (type) {
						case 0:
							
							//SDK初始化成功需要执行以下方法
							SDKHelper.initSuccess();
							
							Toast.makeText(context, "初始化成功！回调游戏端", Toast.LENGTH_SHORT).show();
							
							dialog.dismiss();
							break;
							
						case 1:
							
							//登录成功需要如下回调，里面的方法对应第三方实现即可！
							LoginResult loginResult = new LoginResult();
							// Fixed test values; the game receives the same token, user id, extra
							// info and app id on every simulated login.
							loginResult.setToken("toketest");
							loginResult.setUserId("userIdtest");
							loginResult.setExInfo("exinfo");
							loginResult.setThirdAppId("thirdAppId");
							
							SDKHelper.loginSuccess(loginResult);
							
							Toast.makeText(context, "登录成功！回调游戏端", Toast.LENGTH_SHORT).show();
							
							dialog.dismiss();
							
							break;
							
							
						// Case 2 also finishes the Activity passed to showDialog, closing that
						// screen after the toast.
						case 2:
							
							Toast.makeText(context, "切换账号成功！回调游戏端", Toast.LENGTH_SHORT).show();
							
							dialog.dismiss();
							
							context.finish();
							
							break;
							
						case 3:
							
							// A new empty PayParams is reported, so the game sees none of the
							// values shown in the dialog.
							SDKHelper.paySuccess(new PayParams());
							
							Toast.makeText(context, "支付成功！回调游戏端", Toast.LENGTH_SHORT).show();
							
							dialog.dismiss();
							
							break;
							
						case 4:
							
							SDKHelper.shareSuccess();
							
							Toast.makeText(context, "分享成功！回调游戏端", Toast.LENGTH_SHORT).show();
							
							dialog.dismiss();
							
							break;
							
						case 5:
							
							SDKHelper.likeSuccess();
							
							Toast.makeText(context, "点赞成功！回调游戏端", Toast.LENGTH_SHORT).show();
							
							dialog.dismiss();
							
							break;
							
						case 6:
							
							SDKHelper.inviteSuccess();
							
							Toast.makeText(context, "邀请好友成功！回调游戏端", Toast.LENGTH_SHORT).show();
							
							dialog.dismiss();
							
							break;
							
						case 7:
							
							SDKHelper.submitDataSuccess(new SubmitExtraDataParams());
							
							Toast.makeText(context, "绑定区服成功！回调游戏端", Toast.LENGTH_SHORT).show();
							
							dialog.dismiss();
							
							break;
	
						case 8:
							
							// Notifies the game through the exit callback set on SDKGarnonor. No
							// dialog closes the app here.
							SDKGarnonor.getInstance().getExitCallBack().didExit();
							
							Toast.makeText(context, "退出程序成功！游戏端收到回调", Toast.LENGTH_SHORT).show();
							
							dialog.dismiss();
							
							break;
							
						case 9:
							
							SDKHelper.submitDataSuccess(new SubmitExtraDataParams());
							
							Toast.makeText(context, "向渠道服务器提交数据成功！游戏端收到回调", Toast.LENGTH_SHORT).show();
							
							dialog.dismiss();
							
							break;
							
							default:
								break;
						}
						
					}
				});
				
				AlertDialog dialog = builder.create();
				dialog.show();
				
				
			}
		});
		
		
		
		
	}
	
}
