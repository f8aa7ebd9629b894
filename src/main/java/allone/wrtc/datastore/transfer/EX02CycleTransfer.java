/*
 * Defines a coarser cycle scheme with seven basic cycles, mapping each other intraday cycle onto a
 * basic one whose gap divides its own. Data-cycle checks and lists reuse DefaultCycleTransferUtil.
 * Unlike DefaultCycleTransfer, it does not consult OrigDataCaptain.
 */
package allone.wrtc.datastore.transfer;

import allone.wrtc.datastore.cycle.CycleTransfer;

/**
 * ex02周期转换
 */
public class EX02CycleTransfer implements CycleTransfer {
	@Override
	public boolean isBasicDataCycle(int cycle) {
		int[] basicCycles = getAllBasicDataCycle();
		for (int i = 0; i < basicCycles.length; i++) {
			if (basicCycles[i] == cycle) {
				return true;
			}
		}
		return false;
	}

	@Override
	public int[] getAllBasicDataCycle() {
		return new int[] { 301, 302, 305, 313, 309, 310, 311 };
	}

	@Override
	public boolean isDataCycle(int cycle, boolean isBid) {
		return DefaultCycleTransferUtil.isDataCycle(cycle, isBid);
	}

	@Override
	public int convertToBasicCycle(int cycle) {
		// Example by gap: 308 (10800000 ms) maps to 305 (1800000 ms), six bars each; 316
		// (28800000) maps to 313 (7200000), four bars each.
		switch (cycle) {
		case 301:
		case 317:
			return 301;
		case 302:
		case 303:
		case 304:
			return 302;
		case 305:
		case 306:
		case 307:
		case 308:
			return 305;
		case 309:
			return 309;
		case 310:
			return 310;
		case 311:
			return 311;
		case 313:
		case 314:
		case 315:
		case 316:
			return 313;
		default:
			return cycle;
		}
	}

	@Override
	public int[] getAllDataCycle(boolean isBid) {
		return DefaultCycleTransferUtil.getAllDataCycle(isBid);
	}
}
