/*
 * Static lookups turning the numeric network type and operator codes used by NetworkInfoManager
 * into display names; any code outside the listed cases yields an empty string.
 */
package app.network;

public class NetworkTypeNames {
	/**
	 * 获取网络类型名称
	 */
	public static final String getNetworkTypeName(int netWorkType) {
		String netWorkTypeName = "";

		// Cases -1 to 4 are the values NetworkProbe.getNetworkType returns.
		switch (netWorkType) {
			case -1:
				netWorkTypeName = "无网络";
				break;
			case 0:
				netWorkTypeName = "未知网络";
				break;
			case 1:
				netWorkTypeName = "WIFI网络";
				break;
			case 2:
				netWorkTypeName = "2G网络";
				break;
			case 3:
				netWorkTypeName = "3G网络";
				break;
			case 4:
				netWorkTypeName = "4G网络";
				break;
		}
		return netWorkTypeName;
	}



	/**
	 * 获取运营商名称
	 */
	public static final String getOperatorName(int operatorType) {
		String carrierName = "";
		switch (operatorType) {
			case 0:
				carrierName = "未知运营商";
				break;
			case 3:
				carrierName = "中国电信";
				break;
			case 4:
				carrierName = "中国移动 ";
				break;
			case 5:
				carrierName = "中国联通";
				break;
		}
		return carrierName;
	}

}
