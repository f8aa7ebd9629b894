/*
 * One k-line bar: the inherited instrument, time and volume, plus trading day, open, high, low,
 * close, amount and a flag for a bar that was just opened rather than extended. The tests show
 * dataTime holding the end of an intraday window, for example 10:05 for a 5-minute bar that holds
 * a 10:01 quote.
 */
package allone.wrtc.datastore.comm;

/**
 * @description:k线数据
 */
public class CycleData extends HistoryData {
	private static final long serialVersionUID = 5120936468327734906L;

	private String quoteDay;
	private double openPrice;
	private double highPrice;
	private double lowPrice;
	private double closePrice;
	private double amount;
	/**
	 * 是否为新开的k线
	 */
	private boolean newData;

	/**
	 * Prices and amount start at 0.0 and newData at false until they are set.
	 */
	public CycleData(String instrument, long dataTime, String quoteDay, double yclosePrice) {
		super(instrument, dataTime, yclosePrice);
		this.quoteDay = quoteDay;
	}

	public String getQuoteDay() {
		return quoteDay;
	}

	public void setQuoteDay(String quoteDay) {
		this.quoteDay = quoteDay;
	}

	public double getOpenPrice() {
		return openPrice;
	}

	public void setOpenPrice(double openPrice) {
		this.openPrice = openPrice;
	}

	public double getHighPrice() {
		return highPrice;
	}

	public void setHighPrice(double highPrice) {
		this.highPrice = highPrice;
	}

	public double getLowPrice() {
		return lowPrice;
	}

	public void setLowPrice(double lowPrice) {
		this.lowPrice = lowPrice;
	}

	public double getClosePrice() {
		return closePrice;
	}

	public void setClosePrice(double closePrice) {
		this.closePrice = closePrice;
	}

	public double getAmount() {
		return amount;
	}

	public void setAmount(double amount) {
		this.amount = amount;
	}

	public boolean isNewData() {
		return newData;
	}

	public void setNewData(boolean newData) {
		this.newData = newData;
	}
}
