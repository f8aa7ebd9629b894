package allone.wrtc.datastore.comm;

import java.io.Serializable;

/**
 * @description:原始历史数据存储参数
 */
public interface HistoryDataStoreParam extends Serializable {
	/**
	 * 将实时行情累加到k线上
	 */
	CycleData cumulateToCycleData(CycleData lastHisData, QuoteData quoteData, int cycle, boolean cumulateBid) throws Exception;

	/**
	 * 实时行情转化为TIK数据
	 */
	TikData cumulateToTikData(QuoteData quoteData);
}
