/*
 * Tests DefaultCycleTransferUtil directly: how quotes open, widen and roll intraday bars, which
 * quotes are refused, how daily bars copy a quote, how week and month bars align to period ends
 * and add up, and how a tick mirrors a quote. Helpers build EURUSD quotes at a local date and time
 * and check a bar's time, prices and volume in one call.
 */
package allone.wrtc.datastore;

import static org.junit.jupiter.api.Assertions.*;

import allone.wrtc.datastore.comm.CycleData;
import allone.wrtc.datastore.comm.QuoteData;
import allone.wrtc.datastore.comm.TikData;
import allone.wrtc.datastore.exception.HistroyDataCumulateException;
import allone.wrtc.datastore.transfer.DefaultCycleTransferUtil;

import java.time.LocalDateTime;
import java.time.ZoneId;

import org.junit.jupiter.api.Test;

/**
 * @description:实时行情转k线和TIK
 */
class CycleDataTransferTest {

	/**
	 * Converts a local date and time in the system zone to epoch milliseconds, the same conversion
	 * QuoteBars uses, so expected bar times can be written as wall-clock strings.
	 */
	static long millis(String day, String time) {
		return LocalDateTime.parse(day + "T" + time).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
	}

	/**
	 * Open, high, low and amount stay at 0.0 and close stays false, which is enough for the
	 * intraday tests.
	 */
	static QuoteData quote(String day, String time, double bid, double ask, long volume) {
		QuoteData quote = new QuoteData();
		quote.setInstrument("EURUSD");
		quote.setQuoteDay(day);
		quote.setQuoteTime(millis(day, time));
		quote.setBid(bid);
		quote.setAsk(ask);
		quote.setVolume(volume);
		return quote;
	}

	static void assertBar(CycleData bar, long time, double open, double high, double low, double close, long volume) {
		assertEquals(time, bar.getDataTime());
		assertArrayEquals(new double[] { open, high, low, close }, new double[] { bar.getOpenPrice(), bar.getHighPrice(), bar.getLowPrice(), bar.getClosePrice() });
		assertEquals(volume, bar.getVolume());
	}

	@Test
	void intradayBarsOpenWidenAndRoll() throws Exception {
		String day = "2026-12-16";
		// 10:01 falls in the window ending at 10:05, so the new bar is stamped 10:05 and all four
		// prices start at the bid, 1.0.
		CycleData bar = DefaultCycleTransferUtil.transferToCycleData(null, quote(day, "10:01", 1.0, 1.1, 5), 302, true);
		assertTrue(bar.isNewData());
		assertBar(bar, millis(day, "10:05"), 1.0, 1.0, 1.0, 1.0, 5);
		bar = DefaultCycleTransferUtil.transferToCycleData(bar, quote(day, "10:03", 1.2, 1.3, 3), 302, true);
		bar = DefaultCycleTransferUtil.transferToCycleData(bar, quote(day, "10:05", 0.9, 1.0, 2), 302, true);
		assertFalse(bar.isNewData());
		// Volume sums to 5+3+2=10. The 10:05 quote still joins the bar because a window includes
		// its end, so low and close drop to 0.9 while high stays at 1.2.
		assertBar(bar, millis(day, "10:05"), 1.0, 1.2, 0.9, 0.9, 10);
		// 10:06 is past the 10:05 end, so a fresh bar for 10:10 opens with only this quote's
		// values.
		bar = DefaultCycleTransferUtil.transferToCycleData(bar, quote(day, "10:06", 1.1, 1.2, 4), 302, true);
		assertTrue(bar.isNewData());
		assertBar(bar, millis(day, "10:10"), 1.1, 1.1, 1.1, 1.1, 4);
		// 新交易日的k线带上新的交易日
		assertEquals("2026-12-17", DefaultCycleTransferUtil.transferToCycleData(bar, quote("2026-12-17", "00:01", 1.1, 1.2, 4), 302, true).getQuoteDay());
		// 按卖价累加
		assertBar(DefaultCycleTransferUtil.transferToCycleData(null, quote(day, "10:06", 1.1, 1.2, 4), 302, false), millis(day, "10:10"), 1.2, 1.2, 1.2, 1.2, 4);

		// every intraday code opens a bar at the next multiple of its gap
		for (int cycle : new int[] { 301, 302, 303, 304, 305, 306, 307, 308, 313, 314, 315, 316, 317 }) {
			// The expected time is the smallest multiple of the gap, counted in epoch
			// milliseconds, at or after 10:00:01; a 60000 ms gap, for example, gives 10:01:00.
			long gap = DefaultCycleTransferUtil.getGapFromCycle(cycle);
			long time = DefaultCycleTransferUtil.transferToCycleData(null, quote(day, "10:00:01", 1.0, 1.1, 1), cycle, true).getDataTime();
			assertTrue(time % gap == 0 && time >= millis(day, "10:00:01") && time - gap < millis(day, "10:00:01"), "cycle " + cycle);
		}
	}

	@Test
	void rejectedQuotes() throws Exception {
		String day = "2026-12-16";
		CycleData bar = DefaultCycleTransferUtil.transferToCycleData(null, quote(day, "10:11", 1.0, 1.1, 1), 302, true);
		// The bar opened by 10:11 covers up to 10:15, so a 10:09 quote lies behind it and is
		// refused.
		assertThrows(HistroyDataCumulateException.class, () -> DefaultCycleTransferUtil.transferToCycleData(bar, quote(day, "10:09", 1.0, 1.1, 1), 302, true));
		assertThrows(HistroyDataCumulateException.class, () -> DefaultCycleTransferUtil.transferToCycleData(null, quote(day, "10:09", 0, 1.1, 1), 302, true));
		QuoteData closed = quote(day, "10:09", 1.0, 1.1, 1);
		closed.setClose(true);
		assertThrows(HistroyDataCumulateException.class, () -> DefaultCycleTransferUtil.transferToCycleData(null, closed, 302, true));
		// Cycle 300 has a gap of 0 and 312 is not a valid data cycle; both refusals must name the
		// cycle in the message.
		for (int cycle : new int[] { 300, 312 }) {
			HistroyDataCumulateException e = assertThrows(HistroyDataCumulateException.class, () -> DefaultCycleTransferUtil.transferToCycleData(null, quote(day, "10:09", 1.0, 1.1, 1), cycle, true));
			assertTrue(e.getMessage().contains(String.valueOf(cycle)));
		}
	}

	/**
	 * Builds a 12:00 quote with open fixed at 1.0 and ask one tenth above bid, used to check which
	 * quote fields day, week and month bars keep.
	 */
	static QuoteData dayQuote(String day, double bid, double high, double low, double amount, long volume) {
		QuoteData quote = quote(day, "12:00", bid, bid + 0.1, volume);
		quote.setOpenPrice(1.0);
		quote.setHighPrice(high);
		quote.setLowPrice(low);
		quote.setAmount(amount);
		return quote;
	}

	@Test
	void dailyBarCopiesTheQuote() throws Exception {
		CycleData bar = DefaultCycleTransferUtil.transferToCycleData(null, dayQuote("2026-12-16", 1.2, 1.5, 0.9, 100, 10), 309, true);
		// On the same day the bar takes this quote's open, high, low, volume 12 and amount 150 as
		// they are, without summing. Close is the bid, 1.3, even though this call passes false.
		bar = DefaultCycleTransferUtil.transferToCycleData(bar, dayQuote("2026-12-16", 1.3, 1.6, 0.9, 150, 12), 309, false);
		assertFalse(bar.isNewData());
		assertBar(bar, millis("2026-12-16", "12:00"), 1.0, 1.6, 0.9, 1.3, 12);
		assertEquals(150, bar.getAmount());
		// A later trading day opens a new daily bar, while an earlier one must fail.
		assertTrue(DefaultCycleTransferUtil.transferToCycleData(bar, dayQuote("2026-12-17", 1.3, 1.6, 0.9, 150, 12), 309, true).isNewData());
		CycleData last = bar;
		assertThrows(Exception.class, () -> DefaultCycleTransferUtil.transferToCycleData(last, dayQuote("2026-12-15", 1.3, 1.6, 0.9, 150, 12), 309, true));
	}

	@Test
	void weekAndMonthBarsAlignAndAddUp() throws Exception {
		// 2026-12-14 is a Monday; its week's Friday is 2026-12-18
		CycleData week = DefaultCycleTransferUtil.transferToCycleData(null, dayQuote("2026-12-14", 1.2, 9, 0, 100, 10), 310, true);
		// Week bars ignore the quote's high of 9 and low of 0. Prices come from the bids 1.2 and
		// then 1.4, volume 15 and amount 150 add up, and the bar is stamped at Friday midnight of
		// that week.
		week = DefaultCycleTransferUtil.transferToCycleData(week, dayQuote("2026-12-16", 1.4, 9, 0, 50, 5), 310, true);
		assertFalse(week.isNewData());
		assertEquals("2026-12-18", week.getQuoteDay());
		assertBar(week, millis("2026-12-18", "00:00"), 1.2, 1.4, 1.2, 1.4, 15);
		assertEquals(150, week.getAmount());
		// Monday 2026-12-21 starts the next week, so the new bar ends on 2026-12-25, and a quote
		// from the earlier week then fails.
		CycleData next = DefaultCycleTransferUtil.transferToCycleData(week, dayQuote("2026-12-21", 1.1, 9, 0, 7, 7), 310, true);
		assertTrue(next.isNewData());
		assertBar(next, millis("2026-12-25", "00:00"), 1.1, 1.1, 1.1, 1.1, 7);
		assertThrows(Exception.class, () -> DefaultCycleTransferUtil.transferToCycleData(next, dayQuote("2026-12-16", 1.1, 9, 0, 7, 7), 310, true));

		// Month bars work the same way, stamped at the month's last day: November bids of 1.2 and
		// then 1.0 give open and high 1.2, low and close 1.0, and volume 15.
		CycleData month = DefaultCycleTransferUtil.transferToCycleData(null, dayQuote("2026-11-05", 1.2, 9, 0, 100, 10), 311, true);
		month = DefaultCycleTransferUtil.transferToCycleData(month, dayQuote("2026-11-20", 1.0, 9, 0, 50, 5), 311, true);
		assertFalse(month.isNewData());
		assertEquals("2026-11-30", month.getQuoteDay());
		assertBar(month, millis("2026-11-30", "00:00"), 1.2, 1.2, 1.0, 1.0, 15);
		// December 1 rolls to a new bar ending 2026-12-31, after which a November quote fails.
		CycleData december = DefaultCycleTransferUtil.transferToCycleData(month, dayQuote("2026-12-01", 1.0, 9, 0, 50, 5), 311, true);
		assertTrue(december.isNewData());
		assertEquals("2026-12-31", december.getQuoteDay());
		assertThrows(Exception.class, () -> DefaultCycleTransferUtil.transferToCycleData(december, dayQuote("2026-11-30", 1.0, 9, 0, 50, 5), 311, true));
	}

	@Test
	void tickKeepsTheRawQuote() {
		// The tick takes time, instrument, bid, ask and volume straight from the quote, with no
		// window alignment.
		TikData tik = DefaultCycleTransferUtil.transferToTikData(quote("2026-12-16", "10:01:30", 1.0, 1.1, 5));
		assertEquals(millis("2026-12-16", "10:01:30"), tik.getDataTime());
		assertEquals("EURUSD", tik.getInstrument());
		assertEquals(1.0, tik.getBid());
		assertEquals(1.1, tik.getAsk());
		assertEquals(5, tik.getVolume());
	}
}
