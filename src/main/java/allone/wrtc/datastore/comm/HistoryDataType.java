/*
 * Kind of history data a store param is created for: ticks or bars.
 */
package allone.wrtc.datastore.comm;

/**
 * @description:历史数据类型
 */
public enum HistoryDataType {
	TIK,
	CYCLE
}
