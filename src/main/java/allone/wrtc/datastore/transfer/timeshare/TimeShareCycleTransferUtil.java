/*
 * Transfer utility for the time-share strategy, with the default bar and tick conversions
 * unchanged.
 */
package allone.wrtc.datastore.transfer.timeshare;

import allone.wrtc.datastore.transfer.DefaultCycleTransferUtil;

/**
 * @description:分时周期转换工具类，沿用默认的k线和TIK转换
 */
public class TimeShareCycleTransferUtil extends DefaultCycleTransferUtil {
	private static final long serialVersionUID = 6153021850460725398L;
}
