/*
 * Collects Android network state — connection type, carrier code or Wi-Fi SSID, IPv4 address and
 * BSSID — into one shared instance. A static application Context, set through getInstance or
 * setAppContext, is what the NetworkProbe helpers use to reach system services. getInstance builds
 * the instance once and starts refreshNetworkInfo, which runs the probes on a background thread
 * and writes the public fields; until then they keep their -1111 or "-1111" initial values. Names
 * for the numeric codes come from the inherited NetworkTypeNames lookups.
 */
package app.network;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;
import java.util.Iterator;

import cn.hutool.core.thread.ThreadUtil;

import org.apache.http.conn.util.InetAddressUtils;

@SuppressLint("NewApi")
public class NetworkInfoManager extends NetworkTypeNames {
	public static Context appContext;

	public static void setAppContext(Context context) {
		// Keeps the application context rather than the one passed in, so the static field does
		// not hold a shorter-lived context such as an Activity.
		context = context.getApplicationContext();

		if (appContext == context) return;

		appContext = context;
	}

	public static Context getAppContext() {
		return appContext;
	}

	/**
	 * -1111 is outside every code the probes return, so it marks a field the background refresh
	 * has not yet written.
	 */
	public int networkType = -1111;//网络类型
	public String networkTypeName = "-1111";		//网络类型名称
	public int operatorType = -1111;//运营商类型
	public String operatorName = "-1111";	//运营商名称，WIFI下为SSID
	public String ipAddress = "-1111";//ip地址
	public String bssid = "-1111";//bssid
	public String ssid = "-1111";//ssid

	public String getOperatorDescription() {
		// On Wi-Fi (type 1) the SSID stored in operatorName is returned; otherwise the operator
		// code as text, for example 4 gives "4".
		return networkType == 1 ? operatorName : String.valueOf(operatorType);
	}

	public static class NetworkProbe {

		/**
		 * 获取网络类型 -1:无网络 0:未知 1:WIFI 2:2G 3:3G 4:4G
		 */
		public static int getNetworkType() {
			// A null Context, a disconnected network and any exception all end at -1; only a
			// missing ConnectivityManager gives 0.
			try {
				if (NetworkInfoManager.getAppContext() != null) {
					ConnectivityManager connectivityManager = (ConnectivityManager) NetworkInfoManager.getAppContext().getSystemService(Context.CONNECTIVITY_SERVICE);
					if (connectivityManager == null) {
						return 0;
					}
					NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
					if (networkInfo == null) {
						return -1;
					} else if (networkInfo.isAvailable() && networkInfo.isConnected()) {
						// WIFI is reported as 1; mobile is split by subtype into the 2G, 3G and 4G
						// codes in the javadoc; other types and unlisted subtypes give 0.
						if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
							return 1;
						} else if (networkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
							switch(networkInfo.getSubtype()) {
								case TelephonyManager.NETWORK_TYPE_GPRS:
								case TelephonyManager.NETWORK_TYPE_EDGE:
								case TelephonyManager.NETWORK_TYPE_CDMA:
								case TelephonyManager.NETWORK_TYPE_1xRTT:
								case TelephonyManager.NETWORK_TYPE_IDEN:
									return 2;
								case TelephonyManager.NETWORK_TYPE_UMTS:
								case TelephonyManager.NETWORK_TYPE_EVDO_0:
								case TelephonyManager.NETWORK_TYPE_EVDO_A:
								case TelephonyManager.NETWORK_TYPE_HSDPA:
								case TelephonyManager.NETWORK_TYPE_HSUPA:
								case TelephonyManager.NETWORK_TYPE_HSPA:
								case TelephonyManager.NETWORK_TYPE_EVDO_B:
								case TelephonyManager.NETWORK_TYPE_EHRPD:
								case TelephonyManager.NETWORK_TYPE_HSPAP:
									return 3;
								case TelephonyManager.NETWORK_TYPE_LTE:
									return 4;
								default:
									return 0;
							}
						}
						return 0;
					}
				}
			} catch (Exception e) {
			}
			return -1;
		}

		/**
		 * WIFI下的运营商类型，固定为0
		 */
		public static int getWifiOperatorType() {
			return 0;
		}


		/**
		 * Unlike the other probes this one uses the Context passed in rather than the stored one.
		 */
		public static String getSsid(Context context) {
			WifiManager wifiManager = (WifiManager)context.getSystemService(Context.WIFI_SERVICE);
			WifiInfo wifiInfo = wifiManager.getConnectionInfo();
			return wifiInfo != null ? wifiInfo.getSSID() : null;
		}

		/**
		 * 获取第一个非回环的IPv4地址，没有时返回"0"
		 */
		public static String getLocalIpAddress() {
			try {
				// Walks every interface and its addresses in enumeration order; the first
				// non-loopback address whose text passes the IPv4 check is returned, so IPv6
				// addresses are skipped, and a SocketException or no match gives "0".
				for (Iterator<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces()).iterator(); interfaces.hasNext(); ) {
					NetworkInterface networkInterface = interfaces.next();
					for (Iterator<InetAddress> addresses = Collections.list(networkInterface.getInetAddresses()).iterator(); addresses.hasNext(); ) {
						InetAddress address = addresses.next();
						if (!address.isLoopbackAddress()) {
							String hostAddress = address.getHostAddress();
							boolean isIpv4 = InetAddressUtils.isIPv4Address(hostAddress);
							if (isIpv4) {
								return hostAddress;
							}
						}
					}
				}
			} catch (SocketException e) {
			}
			return "0";
		}

		/**
		 * 获取运营商类型 0:未知 3:电信 4:移动 5:联通
		 */
		public static int getOperatorType() {
			if (NetworkInfoManager.getAppContext() != null) {
				try {
					TelephonyManager telManager = (TelephonyManager) NetworkInfoManager.getAppContext().getSystemService(Context.TELEPHONY_SERVICE);
					String operatorStr = telManager.getSimOperator();
					if (operatorStr != null) {
						// The SIM operator code is compared with three fixed lists: the first
						// yields 4, the second 5, the third 3; any other code, a null code or an
						// exception yields 0.
						if (!TextUtils.equals(operatorStr, "46000") && !TextUtils.equals(operatorStr, "46002") && !TextUtils.equals(operatorStr, "46007") && !TextUtils.equals(operatorStr, "46020")) {
							if (!TextUtils.equals(operatorStr, "46001") && !TextUtils.equals(operatorStr, "46006")) {
								return !TextUtils.equals(operatorStr, "46003") && !TextUtils.equals(operatorStr, "46005") ? 0 : 3;
							} else {
								return 5;
							}
						} else {
							return 4;
						}
					}
				} catch (Exception e) {
				}
			}
			return 0;
		}

		public static String getBssid() {
			try {
				// Requires the stored Context to be set; only a SecurityException is caught and
				// turned into "0", as is a null WifiInfo.
				WifiManager wifiManager = (WifiManager) NetworkInfoManager.getAppContext().getSystemService(Context.WIFI_SERVICE);
				WifiInfo wifiInfo = wifiManager.getConnectionInfo();
				if (wifiInfo == null) {
					return "0";
				} else {
					String bssid = wifiInfo.getBSSID();
					return bssid;
				}
			} catch (SecurityException e) {
				return "0";
			}
		}

	}

	// 单例模式
	public static NetworkInfoManager instance;

	public static NetworkInfoManager getInstance(Context context) {
		setAppContext(context);
		// Only the first call creates and refreshes the instance; later calls just update the
		// Context and return it, so fresh data needs an explicit refreshNetworkInfo call.
		if (instance == null) {
			instance = new NetworkInfoManager();
			instance.refreshNetworkInfo();
		}
		return instance;
	}

	public static NetworkInfoManager peekInstance() {
		// Returns null until getInstance has been called.
		return instance;

	}

	/**
	 * 在后台刷新网络信息
	 */
	public void refreshNetworkInfo() {
		// Returns at once; the fields change later on the pool thread.
		ThreadUtil.execute(new Runnable() {
			@Override
			public void run() {
				// 获取网络类型
				networkType = NetworkProbe.getNetworkType();

				// Wi-Fi fills the IP address, BSSID and operator type 0; codes 2 to 4 fill only
				// the operator type; -1 and 0 leave these fields as they were.
				switch (networkType) {
					case 1:
						// 获取IP地址
						ipAddress = NetworkProbe.getLocalIpAddress();
						// 获取BSSID
						bssid = NetworkProbe.getBssid();
						operatorType = NetworkProbe.getWifiOperatorType();
						break;
					case 2:
					case 3:
					case 4:
						// 运营商类型 3:电信 4:移动 5:联通
						operatorType = NetworkProbe.getOperatorType();
						break;
				}

				networkTypeName = getNetworkTypeName(networkType);// 网络类型名称

				// With no network on the first refresh, operatorType is still -1111, which matches
				// no case in getOperatorName, so operatorName becomes "".
				if (networkType != 1) {
					//根据运营商ID获取运营商名称
					operatorName = getOperatorName(operatorType);
				} else {
					//wifi名称
					operatorName = NetworkProbe.getSsid(getAppContext());
				}
			}
		});

	}
}
