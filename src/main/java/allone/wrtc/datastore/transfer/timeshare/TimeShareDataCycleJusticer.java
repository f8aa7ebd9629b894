/*
 * Basic-cycle justicer installed by the TIMESHARE strategy, giving the default answers unchanged.
 */
package allone.wrtc.datastore.transfer.timeshare;

import allone.wrtc.datastore.transfer.DefaultDataCycleJusticer;

/**
 * @description:分时基本周期判断器，沿用默认规则
 */
public class TimeShareDataCycleJusticer extends DefaultDataCycleJusticer {
	private static final long serialVersionUID = 2794185003516937615L;
}
