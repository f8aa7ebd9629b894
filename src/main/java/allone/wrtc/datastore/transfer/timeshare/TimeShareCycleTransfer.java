/*
 * Cycle transfer installed by the TIMESHARE strategy, with every rule taken from the default.
 */
package allone.wrtc.datastore.transfer.timeshare;

import allone.wrtc.datastore.transfer.DefaultCycleTransfer;

/**
 * @description:分时周期转换器，沿用默认规则
 */
public class TimeShareCycleTransfer extends DefaultCycleTransfer {
	private static final long serialVersionUID = -5427316874526203385L;
}
