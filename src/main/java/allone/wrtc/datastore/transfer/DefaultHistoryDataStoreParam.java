/*
 * Carries the settings for storing original history data and supplies the per-quote aggregation
 * step required by the inherited parameter type. Bar building and tick building are both handed to
 * TimeShareCycleTransferUtil, not to DefaultCycleTransferUtil. The constructor passes every
 * setting unchanged to AbstractHistoryDataStoreParam.
 */
package allone.wrtc.datastore.transfer;

import allone.wrtc.datastore.AbstractHistoryDataStoreParam;
import allone.wrtc.datastore.comm.CycleData;
import allone.wrtc.datastore.comm.HistoryData;
import allone.wrtc.datastore.comm.HistoryDataType;
import allone.wrtc.datastore.comm.QuoteData;
import allone.wrtc.datastore.comm.TikData;
import allone.wrtc.datastore.transfer.timeshare.TimeShareCycleTransferUtil;

import java.util.List;

/**
 * @description:默认原始历史数据存储参数
 */
public class DefaultHistoryDataStoreParam extends AbstractHistoryDataStoreParam {

	private static final long serialVersionUID = 6990921111602633676L;

	public DefaultHistoryDataStoreParam(HistoryDataType hisDataType, List<? extends HistoryData> origHisDatas, boolean isDesc, boolean cumulateBid, boolean needCumulate) {
		super(hisDataType, origHisDatas, isDesc, cumulateBid, needCumulate);
	}

	@Override
	public CycleData cumulateToCycleData(CycleData lastHisData, QuoteData quoteData, int cycle, boolean cumulateBid) throws Exception {
		// Any exception from the delegate propagates to the caller unchanged.
		return TimeShareCycleTransferUtil.transferToCycleData(lastHisData, quoteData, cycle, cumulateBid);
	}

	@Override
	public TikData cumulateToTikData(QuoteData quoteData) {
		return TimeShareCycleTransferUtil.transferToTikData(quoteData);
	}
}
