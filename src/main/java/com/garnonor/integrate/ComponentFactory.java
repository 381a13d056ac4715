/*
 * Maps plugin type numbers to class names and builds plugin objects by reflection.
 * loadComponentInfo fills supportedComponents from plugin_config.xml. If parsing throws,
 * setSupportTest fills supportedTest with Simulate classes instead, and while supportedComponents
 * is empty every type counts as supported and is looked up there. initComponent then loads the
 * named class and calls its one-Activity constructor. getSDKConfigData separately decrypts
 * developer_config.properties line by line into an SDKConfigData, falling back to fixed simulated
 * values on any error.
 */
package com.garnonor.integrate;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.res.AssetManager;
import android.util.Log;
import android.util.Xml;

import com.garnonor.integrate.api.SDKGarnonor;
import com.garnonor.integrate.bean.SDKConfigData;
import com.garnonor.integrate.util.ConstantUtil;
import com.garnonor.integrate.util.Encrypt;
import com.garnonor.integrate.util.LogUtil;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import org.xmlpull.v1.XmlPullParser;

public class ComponentFactory {
	private static ComponentFactory instance;
	// 存入支持渠道 Map<渠道插件类型，渠道插件名称>这是键值对
	private Map<Integer, String> supportedComponents = new HashMap<Integer, String>();
	// 测试渠道 Map<渠道插件类型，渠道插件名称>这是键值对
	private Map<Integer, String> supportedTest = new HashMap<Integer, String>();

	@SuppressLint("UseSparseArrays")
	private ComponentFactory() {
	}

	// 双重校验锁的单例的模式
	public static ComponentFactory getInstance() {
		// The outer check skips locking once the instance exists; the inner check stops two
		// threads that both passed the outer one from each creating an instance.
		if (instance == null) {
			synchronized (ComponentFactory.class) {
				if (instance == null) {
					instance = new ComponentFactory();
				}
			}
		}
		return instance;
	}

	/**
	 * 初始化配置文件
	 */
	public void init(Activity context) {
		// Repeated calls re-parse the file; put overwrites entries with the same type, and no
		// entry is ever removed.
		loadComponentInfo();
	}

	/**
	 * 判断当前 插件类型 是否支持
	 */
	private boolean isSupportComponent(int type) {
		// An empty map makes every type supported. That happens before loading, after a parse that
		// failed before any plugin tag, or with a file that has no plugin tags.
		return supportedComponents.isEmpty() ? true : supportedComponents.containsKey(type);
	}

	/**
	 * 获取当前 插件类型 对应 渠道插件名称
	 */
	private String getComponentName(int type) {
		// With an empty supportedComponents the name comes from supportedTest. That map is filled
		// only after a parse error, so a file with no plugin tags yields null here, and
		// Class.forName(null) then fails inside initComponent.
		return isSupportComponent(type) ? (supportedComponents.isEmpty() ? supportedTest.get(type) : supportedComponents
				.get(type)) : null;
	}

	/**
	 * 获取 各渠道的通用配置配置信息 应用程序ID ，游戏 ID 。。
	 */
	@SuppressWarnings("null")
	public SDKConfigData getSDKConfigData(Activity context) {
		Properties pro = new Properties();
		try {
			// Each line is decrypted on its own and rejoined with newlines, so the asset must hold
			// one encrypted properties line per line.
			InputStream is = context.getAssets().open("developer_config.properties");
			InputStreamReader isReader = new InputStreamReader(is);
			BufferedReader reader = new BufferedReader(isReader);
			String newString = "";
			String tempString;
			try {
				while ((tempString = reader.readLine()) != null) {
					newString += (Encrypt.decrypt(tempString) + "\n");
				}
			} finally {
				reader.close();
			}
			InputStream stream = new ByteArrayInputStream(newString.getBytes("utf-8"));
			pro.load(stream);
		} catch (Exception e) {
			// Any exception, such as a missing asset or a decrypt failure, leads to the simulated
			// values, so an SDKConfigData is always returned.
			Log.e("TAG", "get developer_config.properties wrong");
			// 检查到错误就自己设置
			setSimulateChannelConfigData(pro);
		}
		return new SDKConfigData(pro);
	}

	/**
	 * 拿到SDK插件对应类型当中
	 */
	public Object initComponent(int type) {
		try {
			Object component = null;
			// An unsupported type is only logged, and the method returns null.
			if (!isSupportComponent(type)) {
				LogUtil.e("The config of channel is not support plugin type:" + type);
			} else {
				String name = getComponentName(type);
				Log.e("TAG", "Class.forName ====> " + name);
				// The plugin class must declare a constructor taking one Activity. It receives
				// SDKGarnonor's stored context, not an Activity passed in here.
				Class<?> componentClass = Class.forName(name);
				/* 新建SDK的时候,通过反射的方法,把用户运行的时候的Activity拿过去 */
				Constructor<?> constructor = componentClass
						.getDeclaredConstructor(Activity.class);
				component = constructor.newInstance(SDKGarnonor.getInstance().getContext());
				return component;
			}

		} catch (ClassNotFoundException e) {
			// A missing class, a missing Activity constructor or a throwing constructor all end at
			// return null, so callers must handle a null component.
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * 处理插件信息
	 */
	public void loadComponentInfo() {
		/* 读取 plugin_config.xml，利用Xml进行解析 */
		LogUtil.e("loadComponentInfo");
		XmlPullParser pullParser = Xml.newPullParser();
		// Assets are read through SDKGarnonor's context, so that context must be set before this
		// runs.
		AssetManager assets = SDKGarnonor.getInstance().getContext().getAssets();
		try {
			InputStream is = assets.open("plugin_config.xml");
			pullParser.setInput(is, "utf-8");
			int event = pullParser.getEventType();
			LogUtil.e("began pull");
			while (event != XmlPullParser.END_DOCUMENT) {
				switch (event) {
				case XmlPullParser.START_DOCUMENT:
					break;
				case XmlPullParser.START_TAG:
					String tag = pullParser.getName();
					LogUtil.e("tag === >" + tag);
					if ("plugin".equals(tag)) {
						// Attributes are read by position: the first must be the class name and
						// the second the integer type. A non-numeric type throws
						// NumberFormatException, which ends parsing.
						String name = pullParser.getAttributeValue(0);
						int type = Integer.parseInt(pullParser.getAttributeValue(1));
						LogUtil.e(type + "====>" + name);
						/* 以渠道编号为距，存入渠道插件名称当中 */
						supportedComponents.put(type, name);
					}
					break;
				}
				event = pullParser.next();
			}
		} catch (Exception e) {
			LogUtil.e("Exception ===> " + e);
			// Entries added before the error stay. If any exist, supportedTest is never consulted.
			// Example: the first tag is valid and the second has a bad type, so one type is
			// supported and every other type returns null.
			setSupportTest();
		}
	}

	/**
	 * 模拟渠道名称一旦出错就是用初始化的
	 */
	private void setSupportTest() {
		supportedTest.put(ConstantUtil.TYPE_USER, "com.garnonor.achive.SimulateUser");
		supportedTest.put(ConstantUtil.TYPE_PAY, "com.garnonor.achive.SimulatePay");
		supportedTest.put(ConstantUtil.TYPE_SHARE, "com.garnonor.achive.SimulateShare");
	}

	/**
	 * 模拟设置渠道配置信息一旦出错就是用初始化的
	 */
	private void setSimulateChannelConfigData(Properties pro) {
		// Used only when developer_config.properties cannot be read, decrypted or loaded.
		pro.setProperty("appId", "10029");
		pro.setProperty("isDebug", "1");
		pro.setProperty("logOpen", "0");
		pro.setProperty("sdkVersion", "1.0.0");
		pro.setProperty("advChannel", "123");
		pro.setProperty("channelName", "ceshi");
	}

}
