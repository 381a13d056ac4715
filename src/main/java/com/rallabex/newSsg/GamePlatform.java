/*
 * Bridges game-side requests to the Android UI thread and to the SDK wrapper in GamePlatformBf.
 * Init reads the app name, version and a channel ID from the package manifest, initialises
 * GamePlatformBf, and then builds the handler. The ...Msg-style request methods pack an ID and
 * string arguments into a Bundle and post it to that handler. Its handleMessage dispatches on the
 * ID to GamePlatformBf, to activity launches, or to an embedded WebView overlay. Init must
 * therefore run before any posting method, and the shared state is this singleton's fields plus
 * the static embedLayout.
 */
package com.rallabex.newSsg;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

public class GamePlatform {
	
	private static GamePlatform mInstance = null;
	private Context mCtx = null;
	private Activity m_Activity = null;
	private PackageInfo packageInfo = null;
	private String m_strAppName = "appName";
	private Handler m_pHandler = null;
	private String m_strVersionName = "versionName";
	private int m_nVersionCode = 0;
	/**
	 * Starts at PARTNER_ID and is replaced in Init by the manifest's IsChannelID meta-data value.
	 */
	private int m_nPartnerId = PARTNER_ID;
	
	/**
	 * Set by doSdkLoginMsg from its string argument and read back through getLoginType.
	 */
	private int m_nLoginType = 0;
	
	private boolean m_bLogin = false;
	
	/**
	 * Message IDs travel under the Bundle key "msgId" rather than in Message.what, so a new ID
	 * only has an effect once setSDKHandler's switch has a case for it.
	 */
	private static final int HANDLER_OPEN_WEB_PAGE = 0;
	private static final int HANDLER_DO_SDK_PAY = 1;
	private static final int HANDLER_DO_SDK_LOGIN = 2;
	private static final int HANDLER_DO_SDK_LOGOUT = 3;
	private static final int HANDLER_DO_SDK_SWITCHACCOUNT = 4;
	private static final int HANDLER_DO_SDK_OPEN_GAMECENTER = 5;
	private static final int HANDLER_DO_SDK_OPEN_URL=6;
	private static final int HANDLER_DO_SDK_PAY_ANALYSIS=7;
	private static final int HANDLER_DO_SDK_ENTER_GAME=8;
	private static final int HANDLER_DO_SDK_PLAYER_LEVELUP=9;
	private static final int HANDLER_DO_SDK_SET_UID=10;
	//指定渠道ID为1
	private static final int PARTNER_ID = 1;
	private static final int HANDLER_DO_SDK_OPENEMBEDURL=11;
	private static final int HANDLER_DO_SDK_CLOSEEMBEDURL=12;
	
	/**
	 * Creates the instance on the first call and returns the same object afterwards, so all
	 * callers share its fields.
	 */
	public static GamePlatform getInstance() {
		if (mInstance == null) {
			mInstance = new GamePlatform();
		}
		return mInstance;
	}
	
	public void Init(Context context) {
		mCtx = context;
		// The cast requires the context to be an Activity, because m_Activity is later used for
		// runOnUiThread and for the window's decor view.
		m_Activity = (Activity)context;

		try {
			packageInfo = mCtx.getPackageManager().getPackageInfo(
			mCtx.getPackageName(), 0);
			// 获取应用名
			m_strAppName = packageInfo.applicationInfo.loadLabel(
			mCtx.getPackageManager()).toString();
			// 获取版本号
			m_strVersionName = packageInfo.versionName;
			// 获取VersionCode
			m_nVersionCode = packageInfo.versionCode;
			// 如果对不同渠道需要指定渠道ID，那么这里通过等到渠道ID
			ApplicationInfo appInfo = mCtx.getPackageManager().getApplicationInfo(mCtx.getPackageName(), PackageManager.GET_META_DATA);
			// Bundle.getInt returns 0 when the IsChannelID key is absent, so a manifest without it
			// yields partner ID 0 rather than the default 1.
			m_nPartnerId = appInfo.metaData.getInt("IsChannelID");
			PublicFunc.Log("222222get sourceId:" + m_nPartnerId, "..success");
			// This sits inside the try, so if the package lookup throws NameNotFoundException the
			// SDK wrapper is not initialised, though the handler below is still created.
			GamePlatformBf.getInstance().Init(context);
		}catch (PackageManager.NameNotFoundException e) {
				e.printStackTrace();
			}
		
			// The handler is only created here, and until then m_pHandler is null, so each posting
			// method would throw NullPointerException.
			setSDKHandler();
			PublicFunc.Log("init finish!!!","enter Game!!!!");	
	}
	
	public void Release () {
		
	}
	
	public void  onPause() {
		
	}
	
	public void onResume() {
		
	}
	
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
	  
	  
  }
  
  public void onBackPressed(){
	  
  }
	
  public int getPartnerID(){
		PublicFunc.Log("getPartnerID m_nPartnerId:"+m_nPartnerId, "..success");
	  	return m_nPartnerId;

	}
	
	public String getAppName() {
		return m_strAppName;
	}
	
	public String getAppVersionName() {
		return m_strVersionName;
	}
	
	public int getAppVersionCode() {
		return m_nVersionCode;
	}
	
	public int getLoginType()
	{
		return m_nLoginType;	
	}

	/**
	 * Posts the URL to the handler, which shows a loading dialog and launches PayWebView with it.
	 */
	public void doOpenWebPageMsg(final String strUrl) {
		Message msg = m_pHandler.obtainMessage();
		Bundle b = new Bundle();
		b.putInt("msgId", HANDLER_OPEN_WEB_PAGE);
		b.putString("msg_strUrl", strUrl);
		msg.setData(b);
		m_pHandler.sendMessage(msg);
	}

	public void doSdkPayMsg(final String strPayInfo) {
		Message msg = m_pHandler.obtainMessage();
		Bundle b = new Bundle();
		b.putInt("msgId", HANDLER_DO_SDK_PAY);
		b.putString("msg_strPayInfo", strPayInfo);
		msg.setData(b);
		m_pHandler.sendMessage(msg);
	}
	//登录、注册 
	public void doSdkLoginMsg(final String strLoginType) {
		// Integer.valueOf throws NumberFormatException for a non-numeric argument on the caller's
		// thread, before any message is posted; for example, "0" sets login type 0.
		m_nLoginType = Integer.valueOf(strLoginType);
		Message msg = m_pHandler.obtainMessage();
		Bundle b = new Bundle();
		b.putInt("msgId", HANDLER_DO_SDK_LOGIN);
		msg.setData(b);
		m_pHandler.sendMessage(msg);
	}
	
	public void doSdkLogoutMsg()
	{
		Message msg = m_pHandler.obtainMessage();
		Bundle b = new Bundle();
		b.putInt("msgId", HANDLER_DO_SDK_LOGOUT);
		msg.setData(b);
		m_pHandler.sendMessage(msg);
	}
	// 切换帐号
	public void doSdkSwitchAccountMsg()
	{
		Message msg = m_pHandler.obtainMessage();
		Bundle b = new Bundle();
		b.putInt("msgId", HANDLER_DO_SDK_SWITCHACCOUNT);
		msg.setData(b);
		m_pHandler.sendMessage(msg);
	}
	
	public void doSdkOpenGameCenterMsg()
	{
		Message msg = m_pHandler.obtainMessage();
		Bundle b = new Bundle();
		b.putInt("msgId", HANDLER_DO_SDK_OPEN_GAMECENTER);
		msg.setData(b);
		m_pHandler.sendMessage(msg);
	}
	//打开链接
	public void openUrlMsg(final String strUrl)
	{
		// Uses the same URL key as doOpenWebPageMsg, but the handler opens it with an external
		// VIEW intent instead of PayWebView.
		Message msg = m_pHandler.obtainMessage();
		Bundle b = new Bundle();
		b.putInt("msgId", HANDLER_DO_SDK_OPEN_URL);
		b.putString("msg_strUrl", strUrl);
		msg.setData(b);
		m_pHandler.sendMessage(msg);
	}
	
	/**
	 * doSdkPayAnalysis only parses and logs this string, and it expects at least three
	 * '|'-separated integers.
	 */
	public void doSdkPayAnalysisMsg(final String strPayInfo) {
		Message msg = m_pHandler.obtainMessage();
		Bundle b = new Bundle();
		b.putInt("msgId", HANDLER_DO_SDK_PAY_ANALYSIS);
		b.putString("msg_strPayInfo", strPayInfo);
		msg.setData(b);
		m_pHandler.sendMessage(msg);
	}

	
	public void doEnterGame(final String strPlayerInfo)
	{
		Message msg = m_pHandler.obtainMessage();
		Bundle b = new Bundle();
		b.putInt("msgId", HANDLER_DO_SDK_ENTER_GAME);
		b.putString("msg_strPlayerInfo", strPlayerInfo);
		msg.setData(b);
		m_pHandler.sendMessage(msg);
	}
	//角色升级
	public void doPlayerLevelUp(final String strLevel){
		Message msg = m_pHandler.obtainMessage();
		Bundle b = new Bundle();
		b.putInt("msgId", HANDLER_DO_SDK_PLAYER_LEVELUP);
		b.putString("msg_strLevel", strLevel);
		msg.setData(b);
		m_pHandler.sendMessage(msg);
	}
	
	//SDK用户绑定
	public void doSetThirdPartyUID(final String strUID){
		Message msg = m_pHandler.obtainMessage();
		Bundle b = new Bundle();
		b.putInt("msgId",HANDLER_DO_SDK_SET_UID);
		b.putString("msg_strUID", strUID);
		msg.setData(b);
		m_pHandler.sendMessage(msg);
	}
	
	/**
	 * The string must have the form url|centerX|centerY|width|height; the handler ignores it
	 * unless it splits into exactly five fields.
	 */
	public void  doOpenEmbedUrl(final String strUrl){
		Message msg = m_pHandler.obtainMessage();
		Bundle b = new Bundle();
		b.putInt("msgId", HANDLER_DO_SDK_OPENEMBEDURL);
		b.putString("msg_strUrl", strUrl);
		msg.setData(b);
		m_pHandler.sendMessage(msg); 
	}
	
	public void  doCloseEmbedUrl(){
		Message msg = m_pHandler.obtainMessage();
		Bundle b = new Bundle();
		b.putInt("msgId", HANDLER_DO_SDK_CLOSEEMBEDURL);
		msg.setData(b);
		m_pHandler.sendMessage(msg); 
	}
	
	@SuppressLint("HandlerLeak")
	public void setSDKHandler() {
		// Handler() with no Looper argument attaches to the current thread's Looper, so the thread
		// calling Init must have one, and every case below runs on that thread.
		this.m_pHandler = new Handler() {
			public void handleMessage(Message m) {
				// The ID comes from the Bundle, where a missing key reads as 0, which would
				// dispatch as HANDLER_OPEN_WEB_PAGE.
				int msg = m.getData().getInt("msgId");
				switch (msg) {
				case HANDLER_OPEN_WEB_PAGE: {
					String strUrl = m.getData().getString("msg_strUrl");

					// The dialog appears before the activity launch, which startNewActivity delays
					// by 100 ms on another thread.
					PublicFunc.getInstance().showDial(true,
							"Loading...");
					doOpenWebPage(strUrl);
					break;
				}
				case HANDLER_DO_SDK_PAY: {
					String strPayInfo = m.getData().getString("msg_strPayInfo");
					GamePlatformBf.getInstance().doSdkPay(strPayInfo);
					break;
				}
				case HANDLER_DO_SDK_LOGIN: {
					GamePlatformBf.getInstance().doSdkLogin();
					break;
				}
				case HANDLER_DO_SDK_LOGOUT: {
					GamePlatformBf.getInstance().doSdkLogoutAccount();
					break;
				}
				case HANDLER_DO_SDK_SWITCHACCOUNT: {
					GamePlatformBf.getInstance().doSdkSwitchAccount();
					break;
				}
				
				case HANDLER_DO_SDK_OPEN_URL: {
					String info = m.getData().getString("msg_strUrl");
					Intent intent = new Intent();
					intent.setAction("android.intent.action.VIEW");
					Uri url = Uri.parse(info);
					intent.setData(url);
					// Started from mCtx, which Init set to an Activity, so no new-task flag is
					// needed.
					mCtx.startActivity(intent);
					break;
				}
				case HANDLER_DO_SDK_PAY_ANALYSIS: {
					String info = m.getData().getString("msg_strPayInfo");
					doSdkPayAnalysis(info);
					break;
				}
				case HANDLER_DO_SDK_ENTER_GAME:
				{
					String info = m.getData().getString("msg_strPlayerInfo");
					GamePlatformBf.getInstance().doSdkEnterGame(info);
					break;
				}
				case HANDLER_DO_SDK_PLAYER_LEVELUP:
				{
					GamePlatformBf.getInstance().doSdkPlayerLevelUp(m.getData().getString("msg_strLevel"));
					break;
				}
				case HANDLER_DO_SDK_SET_UID:
				{
					GamePlatformBf.getInstance().doUserInfoBind(m.getData().getString("msg_strUID"));
					break;
				}
				case HANDLER_DO_SDK_OPENEMBEDURL:
				{
					// 格式: url|centerX|centerY|width|height
					String strInfo = m.getData().getString("msg_strUrl");
					// The pipe is escaped because split takes a regular expression; a URL that
					// itself contains '|' yields more than five fields and the request is skipped.
					String[] strArray = strInfo.split("\\|");
					if(5 == strArray.length){
						String content = strArray[0];
						// A non-numeric field makes Integer.valueOf throw NumberFormatException
						// out of handleMessage.
						int nX = Integer.valueOf(strArray[1]);
						int nY = Integer.valueOf(strArray[2]);
						int nWidth = Integer.valueOf(strArray[3]);
						int nHeight = Integer.valueOf(strArray[4]);
						openEmbedUrl(content, nX, nY, nWidth, nHeight);
						}
					break;
				}
				case HANDLER_DO_SDK_CLOSEEMBEDURL:
				{
					closeEmbedUrl();
					break;
				}
				default:
					;
				}
			}
		};
	}
	
	/**
	 * Passes the URL to PayWebView under the extra key "url".
	 */
	public void doOpenWebPage(String strUrl) {
		Bundle bundle = new Bundle();
		//利用String型Key存值
		bundle.putString("url", strUrl);
		//附加Bundle数据
		
		Intent it = new Intent(mCtx, PayWebView.class);
		it.putExtras(bundle);
		//启动新的Activity
		startNewActivity(it);
	}
	
	public void startNewActivity(final Intent intent) {
		new Thread() {
			public void run() {
				try {
					// The launch waits 100 ms on a new thread, so the handler thread returns at
					// once instead of sleeping.
					Thread.sleep(100);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
				
				mCtx.startActivity(intent);
			}
		}.start();
	}
	
	// 解析充值金额信息并打印日志
		public void doSdkPayAnalysis(String strChargeInfo) {
			PublicFunc.Log("GamePlatform strChargeInfo", strChargeInfo);
			// Expects rmbCent|amount|channelId: fewer than three fields throws
			// ArrayIndexOutOfBoundsException, and a non-integer field throws
			// NumberFormatException. For example, "600|60|1" logs 600  60  1.
			String[] strArray = strChargeInfo.split("\\|");
			int nRmbCent = Integer.parseInt(strArray[0]);
			int nAmount = Integer.parseInt(strArray[1]);
			int nChannelID = Integer.parseInt(strArray[2]);
			PublicFunc.Log("GamePlatform strChargeInfo", nRmbCent + "  " + nAmount + "  " + nChannelID);
			double dRmb = nRmbCent / 100;
		}
		
		public boolean isSdkProcess_KeyBack()
		{
			return false;
		}
		
		/**
		 * Static, so one overlay is shared; a non-null value means an overlay is attached to the
		 * decor view.
		 */
		public static LinearLayout embedLayout = null;
	    @SuppressLint("SetJavaScriptEnabled")
	    public  void openEmbedUrl(final String url,final int centerX,final int centerY,final int width,final int height){ 
	        PublicFunc.Log("cocos2d-x", "jv-NativeProxy:  openEmbedUrl:");
	        
	        if(m_Activity != null){
	            // View work is posted to the UI thread because views may only be touched there; if
	            // Init never ran, m_Activity is null and the request is dropped.
	            m_Activity.runOnUiThread(new Runnable(){

	                @Override
	                public void run() {
	                	if(null == embedLayout)
	    				{
	    					embedLayout = new LinearLayout(mCtx);
	    				}
	                	else
	                	{
	                		// A page is already open: this one takes its place.
	                		((ViewGroup) embedLayout.getParent()).removeView(embedLayout);
	                		// Clearing the old WebView lets the same layout be reused for the new
	                		// page.
	                		embedLayout.removeAllViews();
	                	}
	    				DisplayMetrics dm = new DisplayMetrics();
	    			    m_Activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
	    			    WebView embedWV = new WebView(mCtx);
	    	            embedWV.getSettings().setJavaScriptEnabled(true);
	    	            // Links clicked inside the page load in this same WebView instead of an
	    	            // external app, because the override loads them itself and returns true.
	    	            embedWV.setWebViewClient(new WebViewClient(){
	    	                public boolean shouldOverrideUrlLoading(WebView view ,String url){
	    	                    view.loadUrl(url);
	    	                    return true;
	    	                }
	    	            });
	    	           
	    	           // width and height are used directly as pixel sizes, with no density
	    	           // scaling.
	    	           LinearLayout.LayoutParams params =  
	    	        		   new LinearLayout.LayoutParams(width, height);
	    	           embedWV.setLayoutParams(params);
	    	            LinearLayout.LayoutParams embedContainerParam = new LinearLayout.LayoutParams(
	    	            		LinearLayout.LayoutParams.MATCH_PARENT,
	    	            		LinearLayout.LayoutParams.MATCH_PARENT);
	    	            embedLayout.addView(embedWV);
	    	            // 通过内边距把网页定位到以(centerX, centerY)为中心的区域
	    	            embedLayout.setPadding(centerX - width/2, centerY-height/2, dm.widthPixels - centerX - width/2, dm.heightPixels - centerY - height/2);
	    	            embedWV.loadUrl(url);
	    	            ViewGroup group = (ViewGroup) m_Activity.getWindow().getDecorView();
	    	            // Added straight to the decor view, the overlay draws above the activity's
	    	            // content until closeEmbedUrl removes it.
	    	            group.addView(embedLayout);
	                }
	            });
	        }
	    }
	    
	    
	    public void closeEmbedUrl(){
	        if(m_Activity != null){
	            m_Activity.runOnUiThread(new Runnable(){

	                @Override
	                public void run() {
	                	if(embedLayout!= null){
		                	  ViewGroup group = (ViewGroup) m_Activity.getWindow().getDecorView();
				              group.removeView(embedLayout);
				              // Resetting to null makes the next openEmbedUrl build a fresh layout
				              // instead of detaching one that has no parent.
				              embedLayout = null;
	                	  }
	                }
	            });
	        }
	    }
	    
	    /**
	     * Holds the last value passed to setLogin, which is false until a login succeeds.
	     */
	    public boolean getLogin()
	    {
	    	return m_bLogin;
	    }
	    
	    /**
	     * GamePlatformBf clears this flag before a login or account switch and on logout, and sets it on success.
	     */
	    public void setLogin(boolean bLogin)
	    {
	    	m_bLogin = bLogin;
	    }
	    
}
