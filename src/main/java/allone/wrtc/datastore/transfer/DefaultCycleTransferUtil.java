/*
 * Turns live quotes into K-line bars and tick records, and holds the cycle tables used by the
 * default strategy. transferToCycleData checks the quote, then sends intraday cycles to toMxData
 * and sends 309, 310 and 311 to toDxData. Both methods clone the previous bar and decide, from
 * aligned times or trade days, whether the quote opens a new bar or extends the old one.
 * getHistoricalTimeFromGivenTime and getGapFromCycle supply the alignment, and the remaining
 * static methods answer which cycle numbers are basic or accepted. The static isTimeFloorNoCeil
 * flag is shared by every caller in the process.
 */
package allone.wrtc.datastore.transfer;

import allone.wrtc.datastore.comm.CycleData;
import allone.wrtc.datastore.comm.QuoteData;
import allone.wrtc.datastore.comm.QuoteInterface;
import allone.wrtc.datastore.comm.TikData;
import allone.wrtc.datastore.exception.HistroyDataCumulateException;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * @description:默认周期转换器实现工具类
 */
public class DefaultCycleTransferUtil implements QuoteInterface {

	private static final long serialVersionUID = 1728173812322428055L;

	/**
	 * 取实时数据中处于指定间隔时间或交易日的整点或最近一点时间(向下取整)
	 */
	public static boolean isTimeFloorNoCeil = false;

	/**
	 * 将一条实时数，累加带对应类型的k线数据上
	 * 
	 * @param lastNode
	 *            前一k线
	 * @param quote
	 *            实时行情
	 * @param cycle
	 *            k线类型
	 * @param cumulateBid
	 *            是否按买价累加
	 * @return 当前k线对象(lastNode可能为空)
	 * @throws Exception
	 */
	public static CycleData transferToCycleData(CycleData lastNode, QuoteData quote, int cycle, boolean cumulateBid) throws Exception {
		// 买价不大于0
		if (quote.getBid() <= 0) {
			throw new HistroyDataCumulateException(lastNode, quote, cycle, "Bid < 0");
		}
		// 报价为空或已收盘
		if (quote == null || quote.isClose()) {
			throw new HistroyDataCumulateException(lastNode, quote, cycle, "closed");
		}

		// Every cycle routed to toMxData has a gap under one day in getGapFromCycle, so its
		// alignment is pure arithmetic. 309, 310 and 311 need calendar work instead, and 312 is
		// rejected here as unknown.
		switch (cycle) {
		case 301:
		case 302:
		case 303:
		case 304:
		case 305:
		case 306:
		case 307:
		case 308:
		case 313:
		case 314:
		case 315:
		case 316:
		case 317: {
			return toMxData(lastNode, quote, cycle, cumulateBid);
		}
		case 309:
		case 310:
		case 311:
			return toDxData(lastNode, quote, cycle, cumulateBid);
		default:
			throw new HistroyDataCumulateException(lastNode, quote, cycle, "Unknown cycle");
		}
	}

	/**
	 * 实时行情转化为TIK数据
	 * 
	 * @param quote
	 *            实时报价
	 * @return
	 */
	public static TikData transferToTikData(QuoteData quote) {
		// Copies bid, ask, volume and time straight from the quote; no aggregation happens for
		// ticks.
		TikData tik = new TikData(quote.getInstrument(), quote.getQuoteTime(), quote.getYclosePrice());
		tik.setBid(quote.getBid());
		tik.setAsk(quote.getAsk());
		tik.setDataTime(quote.getQuoteTime());
		tik.setVolume(quote.getVolume());
		return tik;
	}

	private static CycleData toMxData(CycleData lastNode, QuoteData quote, int cycle, boolean cumulateBid) throws Exception {

		// The empty trade day passed below is never parsed, because every cycle reaching toMxData
		// takes the intraday branch of getHistoricalTimeFromGivenTime.
		long curCycleTime;
		// 周期时间无效
		if ((curCycleTime = getHistoricalTimeFromGivenTime(quote.getQuoteTime(), cycle, "")) < 0) {
			throw new HistroyDataCumulateException(lastNode, quote, cycle, "Cycle err!");
		}

		CycleData node = null;
		if (lastNode == null) {
			node = new CycleData(quote.getInstrument(), quote.getQuoteTime(), quote.getQuoteDay(), quote.getYclosePrice());
			node.setNewData(true);
		} else {
			node = (CycleData) lastNode.clone();

			// Both times are aligned the same way, so equal values mean the quote falls in the
			// same bar. Example with cycle 301 (gap 60000) and ceiling: a bar stamped 120000 and a
			// quote at 150000 give 180000, which is later, so a new bar starts; a quote at 100000
			// gives 120000 and extends the bar.
			long lastTime = getHistoricalTimeFromGivenTime(node.getDataTime(), cycle, "");
			if (curCycleTime < lastTime) {
				throw new HistroyDataCumulateException(lastNode, quote, cycle, "Old quote");
			} else {
				node.setNewData(lastTime < curCycleTime);
			}
		}

		// A new bar takes one price for open, high, low and close, and cumulateBid picks bid or
		// ask.
		if (node.isNewData()) {
			node.setOpenPrice(cumulateBid ? quote.getBid() : quote.getAsk());
			node.setClosePrice(cumulateBid ? quote.getBid() : quote.getAsk());
			node.setHighPrice(cumulateBid ? quote.getBid() : quote.getAsk());
			node.setLowPrice(cumulateBid ? quote.getBid() : quote.getAsk());
			node.setDataTime(curCycleTime);
			node.setQuoteDay(quote.getQuoteDay());
			node.setVolume(quote.getVolume());
		} else {
			// Extending compares against lastNode's high and low, and adds the quote volume to the
			// running total.
			node.setHighPrice(Math.max(cumulateBid ? quote.getBid() : quote.getAsk(), lastNode.getHighPrice()));
			node.setLowPrice(Math.min(cumulateBid ? quote.getBid() : quote.getAsk(), lastNode.getLowPrice()));
			node.setClosePrice(cumulateBid ? quote.getBid() : quote.getAsk());
			node.setVolume(node.getVolume() + quote.getVolume());
		}

		return node;
	}

	private static CycleData toDxData(CycleData lastNode, QuoteData quote, int cycle, boolean cumulateBid) throws Exception {
		CycleData node = null;
		if (lastNode == null) {
			node = new CycleData(quote.getInstrument(), quote.getQuoteTime(), quote.getQuoteDay(), quote.getYclosePrice());
			node.setNewData(true);
			// A daily first bar keeps the quote's own time and day; only weekly and monthly first
			// bars are re-aligned below.
			if (cycle != 309) {
				// 周线、月线的首根k线同样对齐到周五或月末
				node.setDataTime(getHistoricalTimeFromGivenTime(quote.getQuoteTime(), cycle, quote.getQuoteDay()));
				// The day string is rebuilt from the aligned time, so it names the Friday or the
				// month end rather than the quote's day.
				node.setQuoteDay(new SimpleDateFormat("yyyy-MM-dd").format(new Date(node.getDataTime())));
			}
		} else {
			node = (CycleData) lastNode.clone();

			if (cycle == 309) {
				// Lexical order matches date order only for zero-padded yyyy-MM-dd days, the form
				// parsed below for weekly and monthly bars.
				int compare = quote.getQuoteDay().compareTo(lastNode.getQuoteDay());
				if (compare < 0) {
					throw new Exception("Old quote" + ",Quote Day=" + quote.getQuoteDay() + ",HisData tradeDay=" + lastNode.getQuoteDay());
				} else {
					node.setNewData(compare > 0);
					node.setQuoteDay(quote.getQuoteDay());
					node.setDataTime(quote.getQuoteTime());
				}
			} else {
				SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
				// The parsed date is midnight in the default time zone, the same instant
				// getHistoricalTimeFromGivenTime produces for a first bar, so bars in the same
				// period compare equal.
				Date tradeDate = df.parse(quote.getQuoteDay());
				if (cycle == 311) {
					// 对齐到当月最后一天
					Calendar calendar = Calendar.getInstance();
					calendar.setTime(tradeDate);
					calendar.set(Calendar.DAY_OF_MONTH, 1);
					// Setting day 1 and rolling back one day wraps within the same month to its
					// last day, because roll leaves larger fields unchanged; any day in a 30-day
					// month maps to day 30.
					calendar.roll(Calendar.DAY_OF_MONTH, -1);

					node.setQuoteDay(df.format(calendar.getTime()));
					node.setDataTime(calendar.getTimeInMillis());

					// Equal aligned times mean the same month bar, a later time opens a new bar,
					// and an earlier time is rejected.
					if (node.getDataTime() == lastNode.getDataTime()) {
						node.setNewData(false);
					} else if (node.getDataTime() > lastNode.getDataTime()) {
						node.setNewData(true);
					} else {
						throw new Exception("Old quote" + ",Quote Day=" + quote.getQuoteDay() + ",HisData tradeDay=" + lastNode.getQuoteDay());
					}
				} else if (cycle == 310) {
					// 对齐到本周周五
					Calendar calendar = Calendar.getInstance();
					calendar.setTime(tradeDate);
					// The date moves within its current Calendar week, so it
					// can go backward as well as forward.
					calendar.set(Calendar.DAY_OF_WEEK, Calendar.FRIDAY);

					node.setQuoteDay(df.format(calendar.getTime()));
					node.setDataTime(calendar.getTimeInMillis());

					if (node.getDataTime() == lastNode.getDataTime()) {
						node.setNewData(false);
					} else if (node.getDataTime() > lastNode.getDataTime()) {
						node.setNewData(true);
					} else {
						throw new Exception("Old quote" + ",Quote Day=" + quote.getQuoteDay() + ",HisData tradeDay=" + lastNode.getQuoteDay() + ",Node data=" + node.getQuoteDay());
					}
				} else {
					throw new Exception("Unknow cycle for " + cycle);
				}
			}
		}

		// A daily bar is overwritten from the quote's own session open, high, low, amount and
		// volume rather than accumulated, with the bid as close.
		if (cycle == 309) {
			node.setOpenPrice(quote.getOpenPrice());
			// 日线收盘价为当前价
			node.setClosePrice(quote.getBid());
			node.setHighPrice(quote.getHighPrice());
			node.setLowPrice(quote.getLowPrice());
			node.setAmount(quote.getAmount());
			node.setVolume(quote.getVolume());
		} else {
			// Weekly and monthly bars always use the bid; cumulateBid is not read anywhere in this
			// method.
			if (node.isNewData()) {
				node.setOpenPrice(quote.getBid());
				node.setClosePrice(quote.getBid());
				node.setHighPrice(quote.getBid());
				node.setLowPrice(quote.getBid());
				node.setAmount(quote.getAmount());
				node.setVolume(quote.getVolume());
			} else {
				node.setHighPrice(Math.max(quote.getBid(), lastNode.getHighPrice()));
				node.setLowPrice(Math.min(quote.getBid(), lastNode.getLowPrice()));
				node.setClosePrice(quote.getBid());
				// Amount and volume are summed onto the cloned bar's totals.
				node.setAmount(node.getAmount() + quote.getAmount());
				node.setVolume(node.getVolume() + quote.getVolume());
			}
		}

		return node;
	}

	/**
	 * 取实时报价所在时段的对齐时间
	 * 
	 * @param cycle
	 *            指定间隔类型
	 * @return >0:time;<=0:not formated
	 * @throws Exception
	 */
	private static long getHistoricalTimeFromGivenTime(long realTime, int cycle, String tradeDay) throws Exception {
		long cycletime;
		long gap = getGapFromCycle(cycle);
		// Cycles with a gap under one day are rounded to a multiple of the gap. Daily and longer
		// cycles are derived from tradeDay instead and ignore realTime.
		if (gap < getGapFromCycle(309)) {
			// Example with gap 300000 and realTime 650000: floor gives 600000 and ceiling gives
			// 900000. An exact multiple such as 600000 stays put under both.
			if (isTimeFloorNoCeil) {
				cycletime = (long) Math.floor(realTime / (double) gap) * gap;
			} else {
				cycletime = (long) Math.ceil(realTime / (double) gap) * gap;
			}
		} else {
			SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
			Date tradeDate = df.parse(tradeDay);
			Calendar calendar = Calendar.getInstance();
			calendar.setTime(tradeDate);
			// Clearing the clock fields gives midnight of the trade day in the default time zone.
			calendar.set(Calendar.HOUR_OF_DAY, 0);
			calendar.set(Calendar.MINUTE, 0);
			calendar.set(Calendar.SECOND, 0);
			calendar.set(Calendar.MILLISECOND, 0);
			if (cycle != 309) {
				if (cycle == 311) {
					calendar.set(Calendar.DAY_OF_MONTH, 1);
					calendar.roll(Calendar.DAY_OF_MONTH, -1);
				} else if (cycle == 310) {
					calendar.set(Calendar.DAY_OF_WEEK, Calendar.FRIDAY); // 当不是周五时仍然和周五对齐
				}
			}
			cycletime = calendar.getTimeInMillis();
		}
		return cycletime;
	}

	/**
	 * 根据周期类型取周期间隔
	 * 
	 * @param cycle
	 *            周期类型
	 * @return 间隔毫秒数，未知周期返回0
	 */
	public static long getGapFromCycle(int cycle) {
		// Values are milliseconds. 311 uses 31 days and 312 uses 365 days; in this class these
		// long gaps only choose the branch in getHistoricalTimeFromGivenTime and never enter
		// arithmetic.
		switch (cycle) {
		case 301:
		case 317:
			return 60000;
		case 302:
			return 300000;
		case 303:
			return 600000;
		case 304:
			return 900000;
		case 305:
			return 1800000;
		case 306:
			return 3600000;
		case 307:
			return 5400000;
		case 308:
			return 10800000;
		case 309:
			return 86400000;
		case 310:
			return 604800000;
		case 311:
			return 2678400000L;
		case 312:
			return 31536000000L;
		case 313:
			return 7200000;
		case 314:
			return 14400000;
		case 315:
			return 21600000;
		case 316:
			return 28800000;
		default:
			return 0;
		}

	}

	/**
	 * 将非标准周期转化为标准周期
	 * 
	 * @param cycle
	 * @return
	 */
	public static int convertToBasicCycle(int cycle) {
		// Only 317, which shares 301's 60000 ms gap, is folded into 301; every other cycle comes
		// back unchanged.
		switch (cycle) {
		case 317:
			return 301;
		default:
			return cycle;
		}
	}

	/**
	 * 是否为标准周期
	 * 
	 * @param cycle
	 * @return
	 */
	public static boolean isBasicCycle(int cycle) {
		// A fresh array is built and scanned linearly on each call.
		int[] basicCycles = getAllBasicDataCycle();
		for (int i = 0; i < basicCycles.length; i++) {
			if (basicCycles[i] == cycle) {
				return true;
			}
		}
		return false;
	}

	/**
	 * 获得所有标准周期
	 * 
	 * @return
	 */
	public static int[] getAllBasicDataCycle() {
		// Omits 303, 308 and 317; the intraday cycles come first, then 309 to 311.
		return new int[] { 301, 302, 304, 305, 306, 307, 313, 314, 315, 316, 309,
				310, 311 };
	}

	/**
	 * 获得所有周期
	 * 
	 * @param isBid
	 *            是否为买价周期
	 * @return
	 */
	public static int[] getAllDataCycle(boolean isBid) {
		// The bid side adds the calendar cycles 309 to 311. Neither list includes 303, 307, 308,
		// 315, 316 or 317, though isDataCycle accepts them.
		if (isBid) {
			return new int[] { 301, 302, 304, 305, 306, 313, 314, 309, 310, 311 };
		}
		return new int[] { 301, 302, 304, 305, 306, 313, 314 };
	}

	/**
	 * 是否为正确周期
	 * 
	 * @param cycle
	 * @param isBid
	 * @return
	 */
	public static boolean isDataCycle(int cycle, boolean isBid) {
		// Bid cycles also include 309 to 311 and 317. Both sides accept 300, which has no gap in
		// getGapFromCycle, and neither side accepts 312.
		if (isBid) {
			switch (cycle) {
			case 300:
			case 301:
			case 302:
			case 303:
			case 304:
			case 305:
			case 306:
			case 307:
			case 308:
			case 309:
			case 310:
			case 311:
			case 313:
			case 314:
			case 315:
			case 316:
			case 317:
				return true;
			default:
				return false;
			}
		}
		switch (cycle) {
		case 300:
		case 301:
		case 302:
		case 303:
		case 304:
		case 305:
		case 306:
		case 307:
		case 308:
		case 313:
		case 314:
		case 315:
		case 316:
			return true;
		default:
			return false;
		}
	}
}
