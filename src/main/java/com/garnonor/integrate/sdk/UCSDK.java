/*
 * Wraps the UC game SDK for the Garnonor integration layer: starting the SDK, logging in,
 * submitting role data, paying, the floating button and exit. An SDKState field tracks progress
 * through the steps, and isInited and isLogined compare its ordinal. A login request that arrives
 * before startup has finished sets loginAfterInit and starts startup. The startup callback then
 * runs login again. Results go back to the game through SDKHelper and SDKGarnonor callbacks, while
 * the static isLogin flag decides how the back key and a repeated login failure are handled.
 */
package com.garnonor.integrate.sdk;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.util.Log;

import cn.uc.gamesdk.UCCallbackListener;
import cn.uc.gamesdk.UCCallbackListenerNullException;
import cn.uc.gamesdk.UCFloatButtonCreateException;
import cn.uc.gamesdk.UCGameSDK;
import cn.uc.gamesdk.UCLogLevel;
import cn.uc.gamesdk.UCLoginFaceType;
import cn.uc.gamesdk.UCOrientation;
import cn.uc.gamesdk.info.FeatureSwitch;
import cn.uc.gamesdk.info.GameParamInfo;
import cn.uc.gamesdk.info.OrderInfo;
import cn.uc.gamesdk.info.PaymentInfo;

import com.garnonor.integrate.adapter.ActivityListenerAdapter;
import com.garnonor.integrate.api.SDKGarnonor;
import com.garnonor.integrate.bean.PayParams;
import com.garnonor.integrate.bean.SDKConfigData;
import com.garnonor.integrate.bean.SubmitExtraDataParams;
import com.garnonor.integrate.helper.SDKHelper;
import com.garnonor.integrate.userApi.UserManager;
import com.garnonor.integrate.util.LogUtil;
import com.garnonor.integrate.util.NetWorkUtil;

import org.json.JSONObject;

/**
 * Single shared adapter; all UC calls go through UCGameSDK.defaultSDK(), so the SDK-side state is
 * global as well.
 */
public class UCSDK {
	/**
	 * Moves StateDefault, StateIniting, StateInited, StateLogin, StateLogined in that order; it is
	 * reset to StateDefault on an init failure or a cancelled wait dialog.
	 */
	private SDKState state = SDKState.StateDefault;
    /**
     * Set only when login runs before init has finished, so the init success callback can call
     * login afterwards; it is never cleared here.
     */
    private boolean loginAfterInit = false;
    /**
     * Non-null only while the init wait dialog is showing.
     */
    private ProgressDialog loadingDialog = null;
    private static UCSDK instance;
	private int gameId;
	private int cpId;
	/**
	 * Static; set on a successful login and cleared when a logout is notified.
	 */
	private   static boolean isLogin = false;

	private boolean debugMode = false;
	
	/**
	 * Creates the instance on first call and returns that same object on every later call.
	 */
	public static UCSDK getInstance()
	{
		if(instance == null)
		{
			instance = new UCSDK();
		}
		return instance;
	}
	
	private UCLogLevel logLevel = UCLogLevel.DEBUG;
	
	/**
	 * Declaration order matters: isInited, isLogined and login compare ordinals, so reordering
	 * constants changes those checks.
	 */
	enum SDKState
	{
		StateDefault,
		StateIniting,
		StateInited,
		StateLogin,
		StateLogined
	}
	
	/**
	 * Integer.parseInt throws NumberFormatException for non-numeric UCGameId or appId. Debug mode
	 * needs the exact, case-sensitive value "DEBUG", so "debug" gives false.
	 */
	private void parseSDKParams(SDKConfigData params){
		gameId = Integer.parseInt(params.getValue("UCGameId"));
		cpId = Integer.parseInt(params.getValue("appId"));
		if(params.getValue("isDebug").equals("DEBUG")){
			debugMode = true;
		}else{
			debugMode = false;
		}
		
	}
	
	/**
	 * Parses params first so gameId, cpId and debugMode are set before GameParamInfo is built.
	 */
	public void initSDK(final Activity context, SDKConfigData params) {
		parseSDKParams(params);
		initSDK(context);

	}
	
	public void login(final Activity context, SDKConfigData params){
		parseSDKParams(params);
		login(context);
	}
	
	/**
	 * Marks the state as initing before any UC call, because the init callback accepts success
	 * only while the state is still StateIniting.
	 */
	public void initSDK(final Activity context) {
		state = SDKState.StateIniting;
		try {
			UCGameSDK.defaultSDK().setLogoutNotifyListener(new UCCallbackListener<String>() {
				@Override
				public void callback(int statuscode, String msg) {
					String s = "游戏接收到用户退出通知。" +msg + statuscode;
					Log.e("UCGameSDK", s);
					// The logout notice status codes are acted on as follows: -10 starts init
					// again, -11 reopens login, 0 clears the login flag, removes the float button
					// and reopens login, and -2 logs out.
					if(statuscode ==-10){
						initSDK(context);
					}
					if(statuscode ==-11){
						login(context);
					}
//					游戏接收到用户退出的回调,由该产品判断是否切换帐号，
//					还是什么都不做
					if((statuscode ==0)){
						isLogin = false;
						ucSdkDestoryFloatButton(context);
						login(context);
					}					
					if((statuscode ==-2)){
						ucSdkLogout();
					}					
				}
			});
			showWaitDialog(context);
			// Back key: when logged in it opens the UC exit flow; otherwise it reports a login
			// failure and shows the login screen again.
			SDKGarnonor.getInstance().setActivityCallback(new ActivityListenerAdapter(){
				@Override
				public void onBackPressed() {
					if(isLogin){
						ucSdkExit(context);
					}else{
						SDKGarnonor.getInstance().getLoginCallBack().loginFail();
						login(context);
					}
				}
				@Override
				public void onDestroy() {
					ucSdkDestoryFloatButton(context);
				}
			});
			if(loginAfterInit){

			}
			
			GameParamInfo gpi = new GameParamInfo();
			gpi.setCpId(cpId);
			gpi.setGameId(gameId);
			gpi.setServerId(0);
			gpi.setFeatureSwitch(new FeatureSwitch(true,false));
			//初始化SDK
			//横向显示
			UCGameSDK.defaultSDK().setOrientation(UCOrientation.LANDSCAPE);
			UCGameSDK.defaultSDK().setLoginUISwitch(UCLoginFaceType.USE_WIDGET);
			UCGameSDK.defaultSDK().initSDK(context,logLevel,debugMode,gpi,  new UCCallbackListener<String>() {
				
				@Override
				public void callback(int code, String msg) {
					// The dialog is hidden first so that it closes whatever the result code.
					Log.e("UCGameSDK", "UCGameSDK初始化接口返回数据 msg:"+msg+",code:"+code+",debug:"+debugMode+"\n");
					hideWaitDialog(context);
					if(code == 0){
				        // If the user cancelled the wait dialog, the state is already
				        // StateDefault, so a later success code is still reported as an init
				        // failure.
				        if (state != SDKState.StateIniting) {
				            LogUtil.d("uc sdk init fail. not initing. curr state is:" + state);
				            SDKHelper.initFail();
				            return;
				        }
				        state = SDKState.StateInited;
				        LogUtil.d("uc sdk init success");
				        SDKHelper.initSuccess();
				        // Resumes a login that arrived before init had finished.
				        if (loginAfterInit) {
				        	login(context);
				        }						
					}else{
						hideWaitDialog(context);
						// Returning to StateDefault makes the next login call start init again.
						state = SDKState.StateDefault;
				        LogUtil.d("uc sdk init fail. not initing. curr state is:" + state);
				        SDKHelper.initFail();
				        return;							
					}	
				}
			});
		} catch (UCCallbackListenerNullException e) {
			e.printStackTrace();
		}catch (Exception e){
			e.printStackTrace();
		}
	}
	
	/**
	 * Runs on the UI thread. Below StateInited it starts init and returns, and the init callback
	 * calls login again once init succeeds.
	 */
	public void login(final Activity context) {
		context.runOnUiThread(new Runnable(){
			@Override
			public void run() {
		        if (state.ordinal() < SDKState.StateInited.ordinal()) {
		            loginAfterInit = true;
		            initSDK(context);
		            return;
		        }

		        if (!NetWorkUtil.isNetworkConnect(context)) {
		            LogUtil.d("The network now is unavailable");
		            SDKHelper.loginFail();
		            return;
		        }
				try {
					state = SDKState.StateLogin;
					UCGameSDK.defaultSDK().login(context, new UCCallbackListener<String>() {
						@Override
						public void callback(int code, String msg) {
							Log.e("UCGameSDK", "UCGameSdk登录接口返回数据:code="+code+",msg="+msg);
							// On success the UC session id is handed to UserManager, then the
							// float button is created and shown; both of those steps are posted to
							// the UI thread.
							if(code==0){
								isLogin = true;
								
								state = SDKState.StateLogined;
								String sid = UCGameSDK.defaultSDK().getSid();
								UserManager.getInstance().login(sid);
							      ucSdkCreateFloatButton(context);
							      ucSdkShowFloatButton(context);										
							}else if(code==-600){
								if(!isLogin){
									SDKGarnonor.getInstance().getLoginCallBack().loginFail();
								}
								
							}else if(code==-10){
								initSDK(context);
							}else{
								
							// For any other code, dropping back to StateInited lets the next login
							// call go straight to the UC login rather than to init.
							state = SDKState.StateInited;
							SDKGarnonor.getInstance().getLoginCallBack().loginFail();
							SDKHelper.loginFail();
							}
						
						}
					});
				} catch (UCCallbackListenerNullException e) {
					e.printStackTrace();
				}
			}
		});
		
	}
	
	/**
	 * Any exception, including one from building the JSON, goes to the submit-data failure
	 * callback instead of SDKHelper.
	 */
	public void submitExtraData(final Activity context, final SubmitExtraDataParams params) {
		 
		/**
		 * 提交游戏角色相关数据
		 */
		try{
			JSONObject jsonExData = new JSONObject();
			jsonExData.put("roleId", params.getRoleId());
			jsonExData.put("roleName", params.getRoleName());
			jsonExData.put("roleLevel", params.getRoleLevel());
			jsonExData.put("zoneId", params.getServerId());
			jsonExData.put("zoneName", params.getServerName());
			// The role data is sent under the "loginGameRole" type with the keys roleId, roleName,
			// roleLevel, zoneId and zoneName.
			UCGameSDK.defaultSDK().submitExtendData("loginGameRole", jsonExData);
			Log.e("UCGameSDK", "提交游戏扩展数据功能调用成功");
			SDKHelper.submitDataSuccess(params);
		}catch (Exception e){
			SDKGarnonor.getInstance().getSubmitDataCallBack().submitDataFail();
		}
	}
	
	/**
	 * Money is a string parsed as a float, so "6" becomes 6.0. The level is turned into a string,
	 * so 10 becomes "10".
	 */
	private PaymentInfo decodePayParams(PayParams payParams) {
		Log.i("UCSDK", "The payParams is " + payParams.toString());
		PaymentInfo pInfo = new PaymentInfo();
		pInfo.setServerId(0);
		pInfo.setRoleId(payParams.getRoleId());
		pInfo.setRoleName(payParams.getRoleName());
		pInfo.setGrade(""+payParams.getRoleLevel());
		//充值金额
		pInfo.setAmount(Float.parseFloat(payParams.getMoney()));
		//此次充值请求的订单号
		pInfo.setTransactionNumCP(payParams.getOrderId());
		return pInfo;
	}
	
	public void pay(final Activity context, final PayParams data) {
		try{
			
		// Pay before init returns with no success, fail or cancel callback; without a network it fails.
		if (!isInited()) {
			return;
		}

        if (!NetWorkUtil.isNetworkConnect(context)) {
            LogUtil.d("The network now is unavailable");
            SDKHelper.payFail();
            return;
        }
        // A money string that is not a number throws here, and the catch below only prints the
        // trace.
        PaymentInfo pInfo = decodePayParams(data);
        UCGameSDK.defaultSDK().pay(context, pInfo, new UCCallbackListener<OrderInfo>() {
        	@Override
        	public void callback(int code, OrderInfo orderInfo) {
   			 
		    //-10 表示SDK未初始化，不做处理
        		 if(code != -10){
           
        			 if(code == 0){
	            		// The order details are printed only when the SDK supplies an OrderInfo;
	            		// paySuccess is called in either case.
	            		if(orderInfo != null){
			            	String orderId = orderInfo.getOrderId();//订单编号
			            	float orderAmount = orderInfo.getOrderAmount();//订单金额
			            	int payWay = orderInfo.getPayWay();//支付类型
			            	String payWayName = orderInfo.getPayWayName();//支付类型名称
			            	System.out.print( orderId + "," + orderAmount + "," + payWay + "," + payWayName );
	            		}
		               SDKHelper.paySuccess(data);
        			 }else {       
 			              SDKHelper.payFail();

        			 }    
				  if(code == -500) {
					  SDKHelper.payCancel();
					  }
        		 }   
        	}
        });
		} catch (Exception e) {
			e.printStackTrace();
		}
		
	}  
	/*
	 * 创建浮动按钮和事件
	 */
	private void ucSdkCreateFloatButton(final Activity context) {
		// Creation runs on the UI thread; its callback only logs the status code and data.
		context.runOnUiThread(new Runnable() {

			@Override
			public void run() {
				try {
					UCGameSDK.defaultSDK().createFloatButton(context, new UCCallbackListener<String>() {

						@Override
						public void callback(final int statuscode, final String data) {

							Log.d("SelectServerActivity`floatButton Callback","statusCode == " + statuscode+ "  data == " + data);

						}
					});
				} catch (UCCallbackListenerNullException e) {
					e.printStackTrace();
				} catch (UCFloatButtonCreateException e) {
					e.printStackTrace();
				}
			}
		});
	}

	/*
	 * 显示浮动按钮
	 */
	private void ucSdkShowFloatButton(final Activity context) {
		context.runOnUiThread(new Runnable() {

			@Override
			public void run() {
				try {
					UCGameSDK.defaultSDK().showFloatButton(context, 100, 50,true);
				} catch (UCCallbackListenerNullException e) {
					e.printStackTrace();
				}
			}
		});
		
	}

	/**
	 * Posted to the UI thread; it is called on logout notices, on activity destroy and before
	 * exit.
	 */
	private void ucSdkDestoryFloatButton(final Activity context) {
		context.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				UCGameSDK.defaultSDK().destoryFloatButton(context);
			}
		});
		
	}
	
	/**
	 * UC shows its exit flow. Only code -702 removes the float button and ends the process with
	 * System.exit(0); any other code leaves the game running.
	 */
	public void ucSdkExit(final Activity context) {
		UCGameSDK.defaultSDK().exitSDK(context, new UCCallbackListener<String>() {
			@Override
			public void callback(int code, String msg) {
				// -702 表示用户确认退出
				if (-702 == code) {
					ucSdkDestoryFloatButton(context);
					System.exit(0);
				}
			}
		});
	}

	public boolean isInited() {
        return state.ordinal() >= SDKState.StateInited.ordinal();
	}	
	
	public boolean isLogined(){
		// True only in StateLogined, since that is the last constant.
		return state.ordinal() >= SDKState.StateLogined.ordinal();
	}
	
	private void showWaitDialog(final Activity context) {
        // Creates a dialog only when none is showing, so repeated init calls do not stack dialogs.
        if (loadingDialog == null) {
    		loadingDialog = new ProgressDialog(context);
    		loadingDialog.setIndeterminate(true);
    		loadingDialog.setCancelable(true);
    		loadingDialog.setMessage("正在初始化，请稍后...");
    		// Cancelling resets the state, so the next login call runs init again, and the pending
    		// init result is treated as a failure.
    		loadingDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
    			@Override
    			public void onCancel(DialogInterface dialog) {
    				state = SDKState.StateDefault;
    			}
    		});
            loadingDialog.show();
        } 	
	}

	private void hideWaitDialog(final Activity context) {
        if (loadingDialog != null) {
        	loadingDialog.dismiss();
        	// Clearing the field lets the next showWaitDialog build a new dialog.
        	loadingDialog = null;
        }	
	}
	
	
	private void ucSdkLogout() {
		
		// The flag is cleared before the UC logout call, so it stays false even if that call
		// throws.
		isLogin = false;
		try {
			UCGameSDK.defaultSDK().logout();
		} catch (UCCallbackListenerNullException e) {

		}
	}	
}
