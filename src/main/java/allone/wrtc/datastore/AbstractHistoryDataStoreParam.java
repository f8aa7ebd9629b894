/*
 * Base class for store params: it keeps the five construction settings as final fields for
 * subclasses and leaves both cumulate methods to them.
 */
package allone.wrtc.datastore;

import allone.wrtc.datastore.comm.HistoryData;
import allone.wrtc.datastore.comm.HistoryDataStoreParam;
import allone.wrtc.datastore.comm.HistoryDataType;

import java.util.List;

/**
 * @description:原始历史数据存储参数基类
 */
public abstract class AbstractHistoryDataStoreParam implements HistoryDataStoreParam {
	private static final long serialVersionUID = -2481604178409183412L;

	protected final HistoryDataType hisDataType;
	protected final List<? extends HistoryData> origHisDatas;
	protected final boolean isDesc;
	protected final boolean cumulateBid;
	protected final boolean needCumulate;

	public AbstractHistoryDataStoreParam(HistoryDataType hisDataType, List<? extends HistoryData> origHisDatas, boolean isDesc, boolean cumulateBid, boolean needCumulate) {
		this.hisDataType = hisDataType;
		// The list reference is stored as given, not copied, so later changes made by the caller
		// show through.
		this.origHisDatas = origHisDatas;
		this.isDesc = isDesc;
		this.cumulateBid = cumulateBid;
		this.needCumulate = needCumulate;
	}
}
