/*
 * Carries out the SDK side of the requests GamePlatform dispatches: GarnonorSDK initialisation,
 * login, account switch, logout, payment and role-data submission. Results flow back through
 * GamePlatform's login flag and NativeFunc's native callbacks. Init must run first, since each
 * GarnonorSDK call here uses the Activity it stores.
 */
package com.rallabex.newSsg;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import com.garnonor.integrate.GarnonorSDK;
import com.garnonor.integrate.bean.LoginResult;
import com.garnonor.integrate.bean.PayParams;
import com.garnonor.integrate.bean.SubmitExtraDataParams;
import com.garnonor.integrate.callback.GameInitCallBack;
import com.garnonor.integrate.callback.GameLoginCallBack;
import com.garnonor.integrate.callback.GamePayCallBack;
import com.garnonor.integrate.callback.GameSubmitDataCallBack;

/**
 * Wrapper over GarnonorSDK calls. Its methods are invoked from GamePlatform's handler, on the thread
 * that called GamePlatform.Init.
 */
public class GamePlatformBf {
	private static GamePlatformBf m_instance = null; 
	
	private Context m_Context = null;
	private Activity m_Activity = null;
	private boolean m_InitSucc = false;
	private boolean m_Logined = false;
	
	//用户绑定用
	private String m_strUID;
	
	public static GamePlatformBf getInstance() {
		if (m_instance == null) {
			m_instance = new GamePlatformBf();
		}
		return m_instance;
	}
	
	public void Init(Context ctx) {
		m_Context = ctx;
		// Requires an Activity, because each GarnonorSDK call below takes it.
		m_Activity = (Activity) ctx;
		
		InitCaohuaSdk();
	}
	
	/** 
	 * SDK初始化
	 */
	private void InitCaohuaSdk(){
		// An exception thrown while starting initialisation is printed and swallowed, so Init
		// still returns normally.
		try {
			GarnonorSDK.initSDK(m_Activity, new GameInitCallBack() {
				@Override
				public void initSuccess() {
					m_Activity.runOnUiThread(new Runnable() {
						@Override
						public void run() {
						}
					}); 
				}
				@Override
				public void initFail() {
					m_Activity.runOnUiThread(new Runnable() {
						@Override
						public void run() {
						}
					});
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public void Release() {
		
	}
	
	protected void doSdkLogin() {
		//登陆前设置登录状态为false
		GamePlatform.getInstance().setLogin(false);
		GarnonorSDK.login(m_Activity, "", new GameLoginCallBack() {

			@Override
			public void loginSuccess(LoginResult result) {
				//登陆状态设置为true
				GamePlatform.getInstance().setLogin(true);
				PublicFunc.Log("loginSuccess!!!!", "doSdkLogin");
				final String Token = result.getToken();
				final String PUserID = result.getUserId();
				// Only the token and user ID come from the SDK; here the third argument is empty
				// and the type is 0.
				NativeFunc.nativeOnLoginResult(Token,PUserID,
						"",0);
			}

			@Override
			public void loginFail() {
				// On failure the login request is re-posted with type "0", so login retries
				// through the handler again and again until one attempt succeeds.
				GamePlatform.getInstance().setLogin(false);
				//登陆失败跳转登录页面
				GamePlatform.getInstance().doSdkLoginMsg("0");
			}

		});
	}

	protected void doSdkLogoutAccount() {
		GamePlatform.getInstance().setLogin(false);
		// Only the login flag and native code are notified here; GarnonorSDK is not called.
		NativeFunc.nativeOnLogout();
	}
	
	protected void doSdkSwitchAccount() {
		GamePlatform.getInstance().setLogin(false);
		GarnonorSDK.switchAccount(m_Activity, new GameLoginCallBack() {
			
			/**
			 * 登录成功
			 */
			@Override
			public void loginSuccess(LoginResult result) {
				
				GamePlatform.getInstance().setLogin(true);
				PublicFunc.Log("loginSuccess!!!!", "doSdkSwitchAccount");
				final String Token = result.getToken();
				final String PUserID = result.getUserId();
				NativeFunc.nativeOnLoginResult(Token,PUserID,
						"",0);
			}
			
			/**
			 * 登录失败
			 */
			@Override
			public void loginFail() {
				GamePlatform.getInstance().setLogin(false);
				// A failed switch re-posts the switch request, so it repeats through the handler
				// until a login succeeds.
				GamePlatform.getInstance().doSdkSwitchAccountMsg();
			}
		});
	}
	/** 
	 *<SDK支付>
	 */
	protected void doSdkPay(String strPayInfo) {
		
		PublicFunc.Log("strPayInfo:strPayInfo", "..Success");
		//解析支付信息
		String[] strArray = strPayInfo.split("\\|");
		// Expects nine '|'-separated fields in the order
		// orderId|serverId|partnerId|money|productName|roleId|roleName|productId|productDesc;
		// fewer than nine throws ArrayIndexOutOfBoundsException before the SDK is called.
		final String strOrderId   = strArray[0];
		final String strServerId  = strArray[1];
		final String strPartnerId = strArray[2];
		final String strTrueMoney = strArray[3];
		final String strProductName = strArray[4];
		final String strRoleId = strArray[5];
		final String strRoleName = strArray[6];
		final String strProductId = strArray[7];
		final String strProductDes = strArray[8];
		
		
		PublicFunc.Log("strOrderId:" + strOrderId + "strServerId:" + strServerId + "nProductId:" + strTrueMoney + 
		"strProductName:" + strProductName + "strProductDes:" + strProductDes, "Success!");
		
		PayParams param = new PayParams();
		param.setOrderId(strOrderId);
		param.setProductId(strProductId);
		param.setProductName(strProductName);
		// The money field is passed on as the raw string, unparsed.
		param.setMoney(strTrueMoney);
		param.setServerId(strServerId);
		param.setRoleId(strRoleId);
		param.setRoleName(strRoleName);
		param.setProductDesc(strProductDes);

		// GarnonorSDK.pay(支付参数,游戏支付回调)
		GarnonorSDK.pay(m_Activity, param, new GamePayCallBack() {
			// Native code only hears of success, with result 0; failure and cancel send nothing
			// back.
			@Override
			public void paySuccess() {
				//支付成功回调
				NativeFunc.nativeOnPayResult(0);
			}

			@Override
			public void payFail() {
				//支付失败回调
			}

			@Override
			public void payCancel() {
				//支付取消回调
			}
		});
	
	}
	
	/** 
	 *<SDK数据上报> 
	 */
	protected void doSdkEnterGame(String strPlayerInfo) {
		//zone_id|zone_name|player_id|player_name|player_lv[|family_name]
		String[] strArray = strPlayerInfo.split("\\|");
		// At least five fields are required; the family name is filled only when exactly six are
		// present, and otherwise the society sent is empty.
		final String strServerId = strArray[0];
		final String strServerName = strArray[1];
		final String strRoleId = strArray[2];
		final String strRoleName = strArray[3];
		final String strLevel = strArray[4];
		String strFamilyName = "";
		if(6 == strArray.length){
			strFamilyName = strArray[5];
		}
		
		
		PublicFunc.Log("strServerId:" + strServerId + "strServerName:" + strServerName + "nRoleId:" + strRoleId + 
				"strRoleName:" + strRoleName + "nLevel:" + strLevel + "strFamilyName:" + strFamilyName, "Success!");
		
		SubmitExtraDataParams params = new SubmitExtraDataParams();
		params.setRoleLevel(strLevel);
		params.setRoleId(strRoleId);
		params.setServerId(strServerId);
		params.setServerName(strServerName);
		params.setRoleName(strRoleName);
		params.setSociety(strFamilyName);
		GarnonorSDK.submitExtraData(m_Activity, params, new GameSubmitDataCallBack() {
			// Each outcome only shows a short toast on the stored Activity; nothing is reported to
			// native code.
			@Override
			public void submitDataSuccess() {
				// 数据上报成功
				Toast.makeText(m_Activity, "绑定区服成功！", Toast.LENGTH_SHORT).show();
			}
			
			@Override
			public void submitDataFail() {
				// 数据上报失败
				Toast.makeText(m_Activity, "绑定区服失败！", Toast.LENGTH_SHORT).show();
			}
			
			@Override
			public void submitDataCancel() {
				// 数据上报取消
				Toast.makeText(m_Activity, "绑定区服取消！", Toast.LENGTH_SHORT).show();
			}
		});
	}
	
	
	protected void doSdkPlayerLevelUp(String strLevel) {
		int nLevel = Integer.valueOf(strLevel); 
	}
	
	protected void doUserInfoBind(String strUID)
	{
		// The UID is only kept in this field and logged.
		m_strUID = strUID;
		PublicFunc.Log("doUserInfoBind" + m_strUID,"!!!!!!");
	}
}
