/*
 * Answers basic-cycle questions for the default strategy by delegating to the fixed list in
 * DefaultCycleTransferUtil; SettingUtil installs it on OrigDataCaptain.
 */
package allone.wrtc.datastore.transfer;

import allone.wrtc.datastore.BasicDataCycleJusticer;

/**
 * @description:默认基本周期判断器实现
 */
public class DefaultDataCycleJusticer implements BasicDataCycleJusticer {
	private static final long serialVersionUID = -1302686318204331968L;

	@Override
	public int[] getAllBasicDataCycle() {
		return DefaultCycleTransferUtil.getAllBasicDataCycle();
	}

	@Override
	public boolean isBasicDataCycle(int cycle) {
		return DefaultCycleTransferUtil.isBasicCycle(cycle);
	}
}
