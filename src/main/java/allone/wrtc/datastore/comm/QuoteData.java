/*
 * One live quote as fed to the store params: prices, volume and a closed flag. It is mutable and
 * cloneable, so a store param can rewrite prices on a copy without touching the caller's quote.
 */
package allone.wrtc.datastore.comm;

/**
 * @description:实时行情
 */
public class QuoteData implements Cloneable {
	private String instrument;
	/**
	 * 报价时间(毫秒)
	 */
	private long quoteTime;
	/**
	 * 交易日(yyyy-MM-dd)
	 */
	private String quoteDay;
	private double yclosePrice;
	/**
	 * Which of bid and ask feeds an intraday, week or month bar depends on the cumulateBid flag.
	 * With the flag false, the tests expect a 5-minute bar built from bid 1.1 and ask 1.2 to open
	 * at 1.2.
	 */
	private double bid;
	private double ask;
	/**
	 * In the tests a daily bar copies these three prices, while week and month bars ignore them
	 * and use the bid.
	 */
	private double openPrice;
	private double highPrice;
	private double lowPrice;
	private double amount;
	private long volume;
	/**
	 * 是否已收盘
	 */
	private boolean close;

	@Override
	public QuoteData clone() {
		try {
			return (QuoteData) super.clone();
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

	public long getQuoteTime() {
		return quoteTime;
	}

	public void setQuoteTime(long quoteTime) {
		this.quoteTime = quoteTime;
	}

	public String getQuoteDay() {
		return quoteDay;
	}

	public void setQuoteDay(String quoteDay) {
		this.quoteDay = quoteDay;
	}

	public double getYclosePrice() {
		return yclosePrice;
	}

	public void setYclosePrice(double yclosePrice) {
		this.yclosePrice = yclosePrice;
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

	public double getAmount() {
		return amount;
	}

	public void setAmount(double amount) {
		this.amount = amount;
	}

	public long getVolume() {
		return volume;
	}

	public void setVolume(long volume) {
		this.volume = volume;
	}

	public boolean isClose() {
		return close;
	}

	public void setClose(boolean close) {
		this.close = close;
	}
}
