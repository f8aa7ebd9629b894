/*
 * Process-wide holder of the cycle transfer in use, starting as the default one. SettingUtil swaps
 * it when a strategy is chosen, and every later getInstance caller sees the swap.
 */
package allone.wrtc.datastore.cycle;

import allone.wrtc.datastore.transfer.DefaultCycleTransfer;

/**
 * @description:周期数据管理(单例)，持有当前的周期转换器
 */
public class CycleDataCaptain {
	private static final CycleDataCaptain instance = new CycleDataCaptain();

	private CycleTransfer cycleTransfer = new DefaultCycleTransfer();

	private CycleDataCaptain() {
	}

	public static CycleDataCaptain getInstance() {
		return instance;
	}

	public CycleTransfer getCycleTransfer() {
		return cycleTransfer;
	}

	public void setCycleTransfer(CycleTransfer cycleTransfer) {
		this.cycleTransfer = cycleTransfer;
	}
}
