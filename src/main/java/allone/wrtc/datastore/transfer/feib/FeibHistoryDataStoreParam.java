/*
 * Store param for the FEIB strategy: it replaces each quote with a copy priced at the bid-ask
 * midpoint, then hands that copy to the default bar and tick logic.
 */
package allone.wrtc.datastore.transfer.feib;

import allone.wrtc.datastore.comm.CycleData;
import allone.wrtc.datastore.comm.HistoryData;
import allone.wrtc.datastore.comm.HistoryDataType;
import allone.wrtc.datastore.comm.QuoteData;
import allone.wrtc.datastore.comm.TikData;
import allone.wrtc.datastore.transfer.DefaultHistoryDataStoreParam;

import java.util.List;

/**
 * @description:FEIB原始历史数据存储参数，按中间价沿用默认参数累加k线和TIK
 */
public class FeibHistoryDataStoreParam extends DefaultHistoryDataStoreParam {
	private static final long serialVersionUID = -3972265083519413384L;

	public FeibHistoryDataStoreParam(HistoryDataType hisDataType, List<? extends HistoryData> origHisDatas, boolean isDesc, boolean cumulateBid, boolean needCumulate) {
		super(hisDataType, origHisDatas, isDesc, cumulateBid, needCumulate);
	}

	@Override
	public CycleData cumulateToCycleData(CycleData lastHisData, QuoteData quoteData, int cycle, boolean cumulateBid) throws Exception {
		// Both bid and ask become the midpoint, so the cumulateBid flag no longer changes the
		// result.
		return super.cumulateToCycleData(lastHisData, toMidPrice(quoteData), cycle, cumulateBid);
	}

	@Override
	public TikData cumulateToTikData(QuoteData quoteData) {
		return super.cumulateToTikData(toMidPrice(quoteData));
	}

	/**
	 * 复制行情，买价和卖价都取中间价，原行情不变
	 */
	private static QuoteData toMidPrice(QuoteData quoteData) {
		QuoteData mid = quoteData.clone();
		// For bid 10.0 and ask 10.2 this gives 10.1. Cloning first leaves the caller's quote at
		// 10.0 and 10.2.
		double midPrice = (quoteData.getBid() + quoteData.getAsk()) / 2;
		mid.setBid(midPrice);
		mid.setAsk(midPrice);
		return mid;
	}
}
