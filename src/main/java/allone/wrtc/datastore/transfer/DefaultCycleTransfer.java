/*
 * Adapts the CycleTransfer interface for the default strategy. Basic-cycle questions go to the
 * OrigDataCaptain singleton, so they follow whichever judge is currently installed there.
 * Data-cycle checks and conversion go to the static tables in DefaultCycleTransferUtil.
 */
package allone.wrtc.datastore.transfer;

import allone.wrtc.datastore.cycle.CycleTransfer;
import allone.wrtc.datastore.orig.OrigDataCaptain;

/**
 * @description:默认周期转换器实现
 */
public class DefaultCycleTransfer implements CycleTransfer {
	private static final long serialVersionUID = 419474457078880019L;

	@Override
	public boolean isBasicDataCycle(int cycle) {
		return OrigDataCaptain.getInstance().isBasicDataCycle(cycle);
	}

	@Override
	public int[] getAllBasicDataCycle() {
		return OrigDataCaptain.getInstance().getAllBasicDataCycle();
	}

	@Override
	public boolean isDataCycle(int cycle, boolean isBid) {
		return DefaultCycleTransferUtil.isDataCycle(cycle, isBid);
	}

	@Override
	public int convertToBasicCycle(int cycle) {
		return DefaultCycleTransferUtil.convertToBasicCycle(cycle);
	}

	@Override
	public int[] getAllDataCycle(boolean isBid) {
		return DefaultCycleTransferUtil.getAllDataCycle(isBid);
	}
}
