/*
 * Builds a FeibHistoryDataStoreParam for each request, passing all arguments through. SettingUtil
 * installs this factory on OrigDataCaptain only for the FEIB strategy, so history storage then
 * uses the FEIB parameter type.
 */
package allone.wrtc.datastore.transfer;

import allone.wrtc.datastore.comm.HistoryData;
import allone.wrtc.datastore.comm.HistoryDataStoreParam;
import allone.wrtc.datastore.comm.HistoryDataType;
import allone.wrtc.datastore.transfer.feib.FeibHistoryDataStoreParam;

import java.util.List;

/**
 * @description:中间价原始历史数据存储参数工厂实现
 */
public class MidPriceHisDataStoreParamFactory implements IHistoryDataStoreParamFactory {
	@Override
	public HistoryDataStoreParam createHistoryDataStoreParam(HistoryDataType hisDataType, List<? extends HistoryData> origHisDatas, boolean isDesc, boolean cumulateBid, boolean needCumulate) {
		return new FeibHistoryDataStoreParam(hisDataType, origHisDatas, isDesc, cumulateBid, needCumulate);
	}
}
