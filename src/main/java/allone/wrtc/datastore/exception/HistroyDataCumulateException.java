/*
 * Checked exception for a quote that cannot be added to a bar.
 */
package allone.wrtc.datastore.exception;

import allone.wrtc.datastore.comm.CycleData;
import allone.wrtc.datastore.comm.QuoteData;

/**
 * @description:实时行情累加到k线失败
 */
public class HistroyDataCumulateException extends Exception {
	private static final long serialVersionUID = -6218467125081632047L;

	/**
	 * Only the reason and the cycle reach the message, as in "reason, cycle=312"; the bar and
	 * quote arguments are not kept.
	 */
	public HistroyDataCumulateException(CycleData lastNode, QuoteData quote, int cycle, String reason) {
		super(reason + ", cycle=" + cycle);
	}
}
