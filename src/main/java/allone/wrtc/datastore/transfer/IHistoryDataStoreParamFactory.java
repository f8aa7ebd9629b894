/*
 * Declares how a HistoryDataStoreParam is built from a history data type, records and three flags,
 * so that strategies can swap the parameter type.
 */
package allone.wrtc.datastore.transfer;

import allone.wrtc.datastore.comm.HistoryData;
import allone.wrtc.datastore.comm.HistoryDataStoreParam;
import allone.wrtc.datastore.comm.HistoryDataType;

import java.util.List;

/**
 * @description:原始历史数据存储参数工厂
 */
public interface IHistoryDataStoreParamFactory {
	HistoryDataStoreParam createHistoryDataStoreParam(HistoryDataType hisDataType, List<? extends HistoryData> origHisDatas, boolean isDesc, boolean cumulateBid, boolean needCumulate);
}
