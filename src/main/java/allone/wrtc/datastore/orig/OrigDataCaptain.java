/*
 * Process-wide holder of the basic-cycle justicer and the store param factory, both starting as
 * defaults and replaceable through setters. Its two cycle queries forward to whichever justicer is
 * installed at call time. The tests show DefaultCycleTransfer asking through here too, so swapping
 * the justicer changes both answers.
 */
package allone.wrtc.datastore.orig;

import allone.wrtc.datastore.BasicDataCycleJusticer;
import allone.wrtc.datastore.transfer.DefaultDataCycleJusticer;
import allone.wrtc.datastore.transfer.DefaultHistoryDataStoreParamFactory;
import allone.wrtc.datastore.transfer.IHistoryDataStoreParamFactory;

/**
 * @description:原始数据管理(单例)，持有基本周期判断器和历史数据存储参数工厂
 */
public class OrigDataCaptain {
	private static final OrigDataCaptain instance = new OrigDataCaptain();

	private BasicDataCycleJusticer basicDataCycleJusticer = new DefaultDataCycleJusticer();
	/**
	 * SettingUtil replaces this only for the FEIB strategy; DEFAULT and TIMESHARE leave whatever
	 * factory is already installed.
	 */
	private IHistoryDataStoreParamFactory historyDataStoreParamFactory = new DefaultHistoryDataStoreParamFactory();

	private OrigDataCaptain() {
	}

	public static OrigDataCaptain getInstance() {
		return instance;
	}

	public boolean isBasicDataCycle(int cycle) {
		return basicDataCycleJusticer.isBasicDataCycle(cycle);
	}

	public int[] getAllBasicDataCycle() {
		return basicDataCycleJusticer.getAllBasicDataCycle();
	}

	public BasicDataCycleJusticer getBasicDataCycleJusticer() {
		return basicDataCycleJusticer;
	}

	public void setBasicDataCycleJusticer(BasicDataCycleJusticer basicDataCycleJusticer) {
		this.basicDataCycleJusticer = basicDataCycleJusticer;
	}

	public IHistoryDataStoreParamFactory getHistoryDataStoreParamFactory() {
		return historyDataStoreParamFactory;
	}

	public void setHistoryDataStoreParamFactory(IHistoryDataStoreParamFactory historyDataStoreParamFactory) {
		this.historyDataStoreParamFactory = historyDataStoreParamFactory;
	}
}
