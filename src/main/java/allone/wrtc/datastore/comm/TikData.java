/*
 * One tick kept as history: the inherited instrument, time and volume plus bid and ask, which the
 * tests expect to be copied unchanged from the quote.
 */
package allone.wrtc.datastore.comm;

/**
 * @description:TIK数据
 */
public class TikData extends HistoryData {
	private static final long serialVersionUID = -4630527760829437419L;

	private double bid;
	private double ask;

	public TikData(String instrument, long dataTime, double yclosePrice) {
		super(instrument, dataTime, yclosePrice);
	}

	public double getBid() {
		return bid;
	}

	public void setBid(double bid) {
		this.bid = bid;
	}

	public double getAsk() {
		return ask;
	}

	public void setAsk(double ask) {
		this.ask = ask;
	}
}
