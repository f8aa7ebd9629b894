/*
 * Common fields of stored history records, bar or tick: instrument, time in epoch milliseconds,
 * the yclosePrice value and volume, all settable after construction.
 */
package allone.wrtc.datastore.comm;

import java.io.Serializable;

/**
 * @description:历史数据
 */
public class HistoryData implements Serializable, Cloneable {
	private static final long serialVersionUID = 3859226418431905161L;

	private String instrument;
	private long dataTime;
	private double yclosePrice;
	private long volume;

	public HistoryData(String instrument, long dataTime, double yclosePrice) {
		this.instrument = instrument;
		this.dataTime = dataTime;
		this.yclosePrice = yclosePrice;
	}

	/**
	 * Makes a shallow field copy through Object.clone, so subclasses also get a copy of their own
	 * type and fields. The catch is reachable only if Cloneable were dropped, and it rethrows
	 * unchecked so callers need no throws clause.
	 */
	@Override
	public HistoryData clone() {
		try {
			return (HistoryData) super.clone();
		} catch (CloneNotSupportedException e) {
			throw new IllegalStateException(e);
		}
	}

	public String getInstrument() {
		return instrument;
	}

	public void setInstrument(String instrument) {
		this.instrument = instrument;
	}

	public long getDataTime() {
		return dataTime;
	}

	public void setDataTime(long dataTime) {
		this.dataTime = dataTime;
	}

	public double getYclosePrice() {
		return yclosePrice;
	}

	public void setYclosePrice(double yclosePrice) {
		this.yclosePrice = yclosePrice;
	}

	public long getVolume() {
		return volume;
	}

	public void setVolume(long volume) {
		this.volume = volume;
	}
}
