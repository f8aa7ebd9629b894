/*
 * Picks a cycle transfer strategy from the first argument, or DEFAULT when there is none. It then
 * feeds four EURUSD quotes through one store param taken from the installed factory, building a
 * 5-minute bar (cycle 302) and a daily bar (309) side by side. It prints each 5-minute bar once it
 * is finished, prints the bars still open at the end, and turns the last quote into a tick.
 */
import allone.wrtc.datastore.comm.CycleData;
import allone.wrtc.datastore.comm.HistoryDataStoreParam;
import allone.wrtc.datastore.comm.HistoryDataType;
import allone.wrtc.datastore.comm.QuoteData;
import allone.wrtc.datastore.comm.TikData;
import allone.wrtc.datastore.orig.OrigDataCaptain;
import allone.wrtc.datastore.setting.CycleTransferStrategy;
import allone.wrtc.datastore.setting.SettingUtil;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;

/**
 * @description:示例：选择周期转换策略，把几条行情累加成5分钟k线和日线，并打印一条TIK
 */
public class QuoteBars {
	public static void main(String[] args) throws Exception {
		// This must run before the factory is fetched on the next line, because a strategy may
		// install a different factory, as FEIB does. An unknown name makes valueOf throw
		// IllegalArgumentException.
		SettingUtil.modifyCycleTransferStrategy(CycleTransferStrategy.valueOf(args.length > 0 ? args[0] : "DEFAULT"));
		HistoryDataStoreParam param = OrigDataCaptain.getInstance().getHistoryDataStoreParamFactory().createHistoryDataStoreParam(HistoryDataType.CYCLE, new ArrayList<CycleData>(), false, true, true);

		String[][] quotes = { { "09:58", "1.0840", "1.0842" }, { "10:01", "1.0851", "1.0855" }, { "10:03", "1.0836", "1.0838" }, { "10:07", "1.0846", "1.0850" } };
		CycleData fiveMinutes = null;
		CycleData day = null;
		QuoteData quote = null;
		for (String[] q : quotes) {
			quote = new QuoteData();
			quote.setInstrument("EURUSD");
			quote.setQuoteDay("2026-12-16");
			quote.setQuoteTime(LocalDateTime.parse("2026-12-16T" + q[0]).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli());
			quote.setBid(Double.parseDouble(q[1]));
			quote.setAsk(Double.parseDouble(q[2]));
			quote.setOpenPrice(1.0830);
			quote.setHighPrice(1.0860);
			quote.setLowPrice(1.0825);
			quote.setVolume(10);
			CycleData bar = param.cumulateToCycleData(fiveMinutes, quote, 302, true);
			// A new bar means the quote opened a later window, so the previous bar is complete and
			// is printed before fiveMinutes is overwritten. For example, 10:01 closes the 10:00
			// bar opened by 09:58, and 10:07 closes the 10:05 bar.
			if (fiveMinutes != null && bar.isNewData()) {
				print("302", fiveMinutes);
			}
			fiveMinutes = bar;
			// The daily bar copies each quote's open, high, low and volume rather than summing
			// them, so it ends with the values of the 10:07 quote.
			day = param.cumulateToCycleData(day, quote, 309, true);
		}
		print("302", fiveMinutes);
		print("309", day);
		TikData tick = param.cumulateToTikData(quote);
		System.out.printf("tick %s bid=%.5f ask=%.5f%n", time(tick.getDataTime()), tick.getBid(), tick.getAsk());
	}

	private static void print(String cycle, CycleData bar) {
		System.out.printf("%s %s open=%.5f high=%.5f low=%.5f close=%.5f volume=%d%n", cycle, time(bar.getDataTime()), bar.getOpenPrice(), bar.getHighPrice(), bar.getLowPrice(), bar.getClosePrice(), bar.getVolume());
	}

	private static LocalDateTime time(long millis) {
		return LocalDateTime.ofInstant(Instant.ofEpochMilli(millis), ZoneId.systemDefault());
	}
}
