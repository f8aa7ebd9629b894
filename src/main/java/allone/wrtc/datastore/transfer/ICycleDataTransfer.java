/*
 * Declares conversion of an array of bars from one cycle to another, plus access to the
 * CycleTransfer that supplies the cycle rules; failures surface as CycleDataTransferException.
 */
package allone.wrtc.datastore.transfer;

import allone.wrtc.datastore.comm.CycleData;
import allone.wrtc.datastore.comm.QuoteInterface;
import allone.wrtc.datastore.cycle.CycleTransfer;
import allone.wrtc.datastore.exception.CycleDataTransferException;

/**
 * @description:周期数据转换
 */
public interface ICycleDataTransfer extends QuoteInterface {
	/**
	 * 周期间转换
	 * 
	 * @param fromCycle
	 * @param toCycle
	 * @param chordDatas
	 * @return
	 */
	public CycleData[] transferCycleData(int fromCycle, int toCycle, CycleData[] chordDatas, boolean isBid) throws CycleDataTransferException;

	public CycleTransfer getCycleTransfer();
}
