/*
 * Creates a DefaultHistoryDataStoreParam for each request, passing all five arguments through
 * unchanged; it is the default counterpart to MidPriceHisDataStoreParamFactory.
 */
package allone.wrtc.datastore.transfer;

import allone.wrtc.datastore.comm.HistoryData;
import allone.wrtc.datastore.comm.HistoryDataStoreParam;
import allone.wrtc.datastore.comm.HistoryDataType;

import java.util.List;

/**
 * @description:默认原始历史数据存储参数工厂
 */
public class DefaultHistoryDataStoreParamFactory implements IHistoryDataStoreParamFactory {
	@Override
	public HistoryDataStoreParam createHistoryDataStoreParam(HistoryDataType hisDataType, List<? extends HistoryData> origHisDatas, boolean isDesc, boolean cumulateBid, boolean needCumulate) {
		return new DefaultHistoryDataStoreParam(hisDataType, origHisDatas, isDesc, cumulateBid, needCumulate);
	}
}
