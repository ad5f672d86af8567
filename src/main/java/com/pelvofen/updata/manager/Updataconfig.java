/*
 * Singleton holding the update request settings read as Java properties from the raw resource
 * ucmed_config, plus the app's icon, name and version. The constructor loads app info, then the
 * properties, and throws when required values are missing. requestServer later calls buildHeader
 * and buildEntity, whose output depends on http_version: "2" sends nested JSON with configurable
 * key names, and "3" sends short keys with a device id plus a key header. The JSON always travels
 * as one url-encoded form field named requestData.
 */
package com.pelvofen.updata.manager;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.pelvofen.httpclient.abs.AbsHttpContext;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.UUID;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicHeader;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

public class Updataconfig {
	public static final boolean DEBUG = UpdataConstants.DEBUG;

	private String storeDir;
	private String url;
	private String appKey;
	private String appId;
	private String apiName;
	private String httpVersion;

	/**
	 * The http_version values that select the request layout.
	 */
	private final String versionTwo = "2";
	private final String versionThree = "3";

	private int appIcon;

	private String appName;

	/**
	 * Names of the JSON keys in a version-2 request; loadConfig gives each one a default.
	 */
	private String appKeyParam = null;
	private String appIdParam = null;
	private String appVersionParam = null;
	private String appChannel = null;
	private String appTypeParam = null;
	private String appExpandParam = null;
	private String appTypeType = null;

	public Updataconfig$UpdateRequestInterceptListener getInterceptListener() {
		return interceptListener;
	}

	private Updataconfig$UpdateRequestInterceptListener interceptListener;

	private String appType = null;
	private String appExpand;

	private String versionName;

	/** context object */
	private Context context;
	private static Updataconfig instance = null;

	/**
	 * Static cache of the generated device id, shared by all instances and filled lazily by
	 * getDeviceId.
	 */
	public static String deviceId = null;

	/** 用于发起http请求 */
	private DefaultHttpClient httpClient;

	/**
	 * Both loads share one try, so a failed package lookup also skips loadConfig. apiName and url
	 * then stay null and the check below throws.
	 */
	private Updataconfig(Context context) {
		this.context = context;
		try {
			loadAppInfo(context);
			loadConfig(context);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}

		// apiName and url are always required. appId is required only for the version-2 layout,
		// which is also the default when http_version is absent.
		if (apiName == null || url == null
				|| (appId == null && versionTwo.equals(httpVersion))) {
			throw new NullPointerException(
					"update init params null point exption,you need set it in ucmed_config.properties");
		}
	}

	public void loadConfig(Context context) {
		Properties properties = readProperties(context);
		this.storeDir = properties.getProperty("store_dir");
		this.url = properties.getProperty("url");
		// A missing url falls back to the base URL of an application context that is an
		// AbsHttpContext; otherwise it stays null and construction fails.
		if (this.url == null) {
			// 未配置时使用应用的服务器地址
			this.url = getAppBaseUrl(context);
		}
		this.appKey = properties.getProperty("app_key");
		this.appId = properties.getProperty("app_id");
		this.apiName = properties.getProperty("api_name");
		// Defaults: layout "2", channel "1", type "1" sent as a string, and the key names app_id,
		// app_key, client_version, expand and type.
		this.httpVersion = properties.getProperty("http_version", "2");
		this.appIdParam = properties
				.getProperty("appid_request", "app_id");
		this.appKeyParam = properties.getProperty("appkey_request",
				"app_key");
		this.appVersionParam = properties.getProperty(
				"appversion_request", "client_version");
		this.appChannel = properties.getProperty("app_channel", "1");
		this.appExpand = properties.getProperty("app_expand");
		this.appExpandParam = properties.getProperty("appexpand_request",
				"expand");
		this.appType = properties.getProperty("app_type", "1");
		this.appTypeParam = properties.getProperty("apptype_request",
				"type");
		// With "int" the version-2 type value is sent as a number; any other value, including the
		// default "String", sends it as text.
		this.appTypeType = properties.getProperty("app_type_type", "String");
	}

	public void loadAppInfo(Context context)
			throws PackageManager.NameNotFoundException {
		String packageName = context.getPackageName();
		PackageManager packageManager = context.getPackageManager();
		// Reads the properties again so app_name can override the label from the package manager.
		Properties properties = readProperties(context);
		ApplicationInfo applicationInfo = packageManager
				.getApplicationInfo(packageName, 128);
		this.appIcon = applicationInfo.icon;
		this.appName = applicationInfo.loadLabel(packageManager)
				.toString();
		this.appName = properties.getProperty("app_name", this.appName);
	}

	private String getAppBaseUrl(Context context) {
		Context app = context.getApplicationContext();
		// Returns null when the application class is not an AbsHttpContext.
		return app instanceof AbsHttpContext ? ((AbsHttpContext) app).getBaseUrl() : null;
	}

	/**
	 * The resource is looked up by name at run time. If loading throws IOException, the empty
	 * Properties is returned, and every key falls back to its default or to null.
	 */
	private Properties readProperties(Context context) {
		Properties properties = new Properties();
		try {
			int identifier = context.getResources().getIdentifier(
					"ucmed_config", "raw", context.getPackageName());
			properties.load(context.getResources().openRawResource(
					identifier));
		} catch (IOException e) {
			if (DEBUG) {
				Log.e("Updataconfig",
						"Could not find the properties file. #file name#ucmed_config");
			}
		}
		return properties;
	}

	/** 获取updataconfig实例 **/
	public static Updataconfig getInstance(Context context) {
		// Not synchronized; the first context wins and later ones are ignored.
		if (instance == null) {
			instance = new Updataconfig(context);
		}
		return instance;
	}

	public String getAppExpandParam() {
		return appExpandParam;
	}

	public String getAppExpand() {
		return appExpand;
	}

	public String getAppTypeParam() {
		return appTypeParam;
	}

	public String getAppType() {
		return appType;
	}

	public String getAppVersionParam() {
		return appVersionParam;
	}

	public String getAppKeyParam() {
		return appKeyParam;
	}

	public String getAppIdParam() {
		return appIdParam;
	}

	public String getAppChannel() {
		return appChannel;
	}

	public String getAppName() {
		return appName;
	}

	public void setAppName(String appName) {
		this.appName = appName;
	}

	public int getAppIcon() {
		return appIcon;
	}

	public void setAppIcon(int appIcon) {
		this.appIcon = appIcon;
	}

	public String getStoreDir() {
		return storeDir;
	}

	public String getUrl() {
		return url;
	}

	public String getAppKey() {
		return appKey;
	}

	public String getAppId() {
		return appId;
	}

	public String getApiName() {
		return apiName;
	}

	public String getVersionName() {
		return versionName;
	}

	public void setVersionName(String versionName) {
		this.versionName = versionName;
	}

	public DefaultHttpClient getHttpClient(){
		return this.httpClient;
	}
	
	public String getAppTypeType() {
		return appTypeType;
	}

	/**
	 * Only layout "3" carries the app key, as header "K"; other layouts get null.
	 */
	public Header buildHeader() {
		Header header = null;
		if (versionThree.equals(httpVersion)) {
			// 向请求中加入key值
			header = new BasicHeader("K", getAppKey());
		}
		return header;
	}

	/**
	 * JSON errors are only logged, leaving whatever keys were set before the failure.
	 */
	public HttpEntity buildEntity() {
		JSONObject jsonParams = new JSONObject();
		try {
			// Example with defaults and installed version "1.0": the outer object holds app_key,
			// app_id, api_name, "api_Channel":"1" and "client_version":"1.0", plus
			// "params":{"type":"1","version_num":"1.0"}. "expand" appears only when app_expand is
			// set, since org.json drops a key put with a null value.
			if (versionTwo.equals(httpVersion)) {
				JSONObject jsonParams2 = new JSONObject();
				jsonParams.put(getAppKeyParam(), getAppKey());
				jsonParams.put(getAppIdParam(), getAppId());
				jsonParams.put("api_name", getApiName());
				jsonParams.put("api_Channel", getAppChannel());
				jsonParams.put(getAppVersionParam(), getVersionName());

				if ("int".equals(getAppTypeType())) {
					// app_type must hold an integer here, because a NumberFormatException is not a
					// JSONException and leaves this method.
					jsonParams2.put(getAppTypeParam(), Integer.parseInt(getAppType()));
				} else {
					jsonParams2.put(getAppTypeParam(), getAppType());
				}
				jsonParams2.put(getAppExpandParam(), getAppExpand());
				jsonParams2.put("version_num", getVersionName());

				// The listener runs before "params" is attached, so it may edit both objects and
				// its changes to the inner one are still sent.
				if (getInterceptListener() != null) {
					getInterceptListener().interceptRequest(jsonParams2, jsonParams);
				}
				jsonParams.put("params", jsonParams2);

			} else if (versionThree.equals(httpVersion)) {
				jsonParams.put("TX", apiName);
				jsonParams.put("T", getAppChannel());
				jsonParams.put("D", getDeviceId());
				jsonParams.put("V", getVersionName());
				// As in layout "2", a non-numeric app_type makes parseInt throw out of this
				// method.
				jsonParams.put("id", Integer.parseInt(getAppType()));
				jsonParams.put("version_num", getVersionName());
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}

		if (UpdataConstants.DEBUG) {
			Log.d("Updataconfig", jsonParams.toString());
		}

		// Any other http_version leaves the JSON empty, so requestData carries "{}".
		List<NameValuePair> entity = new ArrayList<NameValuePair>();
		entity.add(new BasicNameValuePair("requestData", jsonParams
				.toString()));
		HttpEntity retval = null;
		try {
			// Encoded as UTF-8 to match the charset in the Content-type that createPost sets; null
			// is returned only if the encoding is unsupported.
			retval = new UrlEncodedFormEntity(entity, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		return retval;
	}

	private String generateDeviceId(Context context) {
		// Returned when context is null; getDeviceId treats it as not yet generated and tries
		// again on the next call.
		String serialNumber = "APP_DEVICEID_DEFAULT";

		if (context != null) {
			final TelephonyManager tm = (TelephonyManager) context
					.getSystemService(Context.TELEPHONY_SERVICE);

			final String tmDevice, tmSerial, androidId;
			// Concatenating with "" turns a null id into the text "null", so hashCode is never
			// called on null.
			tmDevice = "" + tm.getDeviceId();
			tmSerial = "" + tm.getSubscriberId();
			androidId = ""
					+ android.provider.Settings.Secure.getString(
							context.getContentResolver(),
							android.provider.Settings.Secure.ANDROID_ID);

			// Builds a UUID from three hashes: the Android ID hash forms the high 64 bits, and the
			// device id hash shifted left 32 and ORed with the subscriber hash forms the low 64
			// bits. The same inputs always give the same id.
			UUID deviceUuid = new UUID(androidId.hashCode(),
					((long) tmDevice.hashCode() << 32) | tmSerial.hashCode());
			serialNumber = deviceUuid.toString();
		}

		return serialNumber;
	}

	public String getDeviceId() {
		// Keeps the first real id; null or the default marker forces another attempt.
		if (deviceId == null || deviceId.equals("APP_DEVICEID_DEFAULT")) {
			deviceId = generateDeviceId(context);
		}
		return deviceId;
	}


}
