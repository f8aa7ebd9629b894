/*
 * Switches the process-wide cycle handling by installing a matching pair of objects into two
 * singletons: a basic-cycle judge on OrigDataCaptain and a cycle transfer on CycleDataCaptain.
 * Only the FEIB branch also replaces the history-data-store parameter factory. After a FEIB call,
 * a later DEFAULT or TIMESHARE call therefore leaves that factory in place.
 */
package allone.wrtc.datastore.setting;

import allone.wrtc.datastore.cycle.CycleDataCaptain;
import allone.wrtc.datastore.orig.OrigDataCaptain;
import allone.wrtc.datastore.transfer.DefaultCycleTransfer;
import allone.wrtc.datastore.transfer.DefaultDataCycleJusticer;
import allone.wrtc.datastore.transfer.MidPriceHisDataStoreParamFactory;
import allone.wrtc.datastore.transfer.feib.FeibCycleTransfer;
import allone.wrtc.datastore.transfer.feib.FeibDataCycleJusticer;
import allone.wrtc.datastore.transfer.timeshare.TimeShareCycleTransfer;
import allone.wrtc.datastore.transfer.timeshare.TimeShareDataCycleJusticer;

/**
 * @description:设置工具
 */
public class SettingUtil {
	/**
	 * 设置周期转换策略
	 * 
	 * @param strategy
	 */
	public static void modifyCycleTransferStrategy(CycleTransferStrategy strategy) {
		// A null strategy makes this switch throw NullPointerException.
		switch (strategy) {
		case DEFAULT: {
			OrigDataCaptain.getInstance().setBasicDataCycleJusticer(new DefaultDataCycleJusticer());
			CycleDataCaptain.getInstance().setCycleTransfer(new DefaultCycleTransfer());
		}
			break;
		case TIMESHARE: {
			OrigDataCaptain.getInstance().setBasicDataCycleJusticer(new TimeShareDataCycleJusticer());
			CycleDataCaptain.getInstance().setCycleTransfer(new TimeShareCycleTransfer());
		}
			break;
		case FEIB: {
			OrigDataCaptain.getInstance().setBasicDataCycleJusticer(new FeibDataCycleJusticer());
			OrigDataCaptain.getInstance().setHistoryDataStoreParamFactory(new MidPriceHisDataStoreParamFactory());
			CycleDataCaptain.getInstance().setCycleTransfer(new FeibCycleTransfer());
		}
			break;
		default:
			break;
		}
	}
}
