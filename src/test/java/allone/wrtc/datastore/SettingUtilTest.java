/*
 * Tests the cycle catalogue as seen through the two captain singletons, the EX02 rules, what each
 * strategy installs and which prices the installed store param uses. Because the captains are
 * process-wide, each test may change them, and an after-each hook restores the default strategy
 * and factory.
 */
package allone.wrtc.datastore;

import static allone.wrtc.datastore.CycleDataTransferTest.quote;
import static org.junit.jupiter.api.Assertions.*;

import allone.wrtc.datastore.comm.CycleData;
import allone.wrtc.datastore.comm.HistoryDataStoreParam;
import allone.wrtc.datastore.comm.HistoryDataType;
import allone.wrtc.datastore.comm.QuoteData;
import allone.wrtc.datastore.comm.TikData;
import allone.wrtc.datastore.cycle.CycleDataCaptain;
import allone.wrtc.datastore.cycle.CycleTransfer;
import allone.wrtc.datastore.orig.OrigDataCaptain;
import allone.wrtc.datastore.setting.CycleTransferStrategy;
import allone.wrtc.datastore.setting.SettingUtil;
import allone.wrtc.datastore.transfer.DefaultCycleTransfer;
import allone.wrtc.datastore.transfer.DefaultCycleTransferUtil;
import allone.wrtc.datastore.transfer.DefaultDataCycleJusticer;
import allone.wrtc.datastore.transfer.DefaultHistoryDataStoreParamFactory;
import allone.wrtc.datastore.transfer.EX02CycleTransfer;
import allone.wrtc.datastore.transfer.IHistoryDataStoreParamFactory;
import allone.wrtc.datastore.transfer.MidPriceHisDataStoreParamFactory;
import allone.wrtc.datastore.transfer.feib.FeibCycleTransfer;
import allone.wrtc.datastore.transfer.feib.FeibDataCycleJusticer;
import allone.wrtc.datastore.transfer.timeshare.TimeShareCycleTransfer;
import allone.wrtc.datastore.transfer.timeshare.TimeShareDataCycleJusticer;

import java.util.ArrayList;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/**
 * @description:周期目录、策略选择和存储参数
 */
class SettingUtilTest {

	/**
	 * Resetting to DEFAULT alone would keep a FEIB mid-price factory, so the factory is reset
	 * separately. The strategy reset also replaces any custom justicer that a test installed.
	 */
	@AfterEach
	void restoreDefaults() {
		SettingUtil.modifyCycleTransferStrategy(CycleTransferStrategy.DEFAULT);
		OrigDataCaptain.getInstance().setHistoryDataStoreParamFactory(new DefaultHistoryDataStoreParamFactory());
	}

	@Test
	void defaultCatalogueThroughTheCaptains() {
		CycleTransfer transfer = CycleDataCaptain.getInstance().getCycleTransfer();
		assertTrue(transfer instanceof DefaultCycleTransfer);
		// Thirteen basic cycles, intraday first and then 309, 310 and 311; 303, 308, 317 and 318
		// are not among them.
		int[] basic = { 301, 302, 304, 305, 306, 307, 313, 314, 315, 316, 309, 310, 311 };
		assertArrayEquals(basic, transfer.getAllBasicDataCycle());
		assertArrayEquals(basic, OrigDataCaptain.getInstance().getAllBasicDataCycle());
		assertTrue(transfer.isBasicDataCycle(304));
		assertFalse(transfer.isBasicDataCycle(303));
		assertFalse(OrigDataCaptain.getInstance().isBasicDataCycle(317));
		// Validity depends on the price side: 309 and 317 pass for bid but not for ask, 300 passes
		// for ask, and 312 fails for bid. The bid list adds 309 to 311 to the ask list, and
		// neither list contains 307, 315 or 316.
		assertTrue(transfer.isDataCycle(309, true) && transfer.isDataCycle(300, false) && transfer.isDataCycle(317, true));
		assertFalse(transfer.isDataCycle(309, false) || transfer.isDataCycle(312, true) || transfer.isDataCycle(317, false));
		assertArrayEquals(new int[] { 301, 302, 304, 305, 306, 313, 314, 309, 310, 311 }, transfer.getAllDataCycle(true));
		assertArrayEquals(new int[] { 301, 302, 304, 305, 306, 313, 314 }, transfer.getAllDataCycle(false));
		// 317 converts to 301, which has the same 60000 ms gap, while the non-basic 303 is
		// returned unchanged.
		assertEquals(301, transfer.convertToBasicCycle(317));
		assertEquals(303, transfer.convertToBasicCycle(303));
		// Gaps in milliseconds for cycles 300 to 318 in order. For example, 302 is 300000 (5
		// minutes), 307 is 5400000 (90 minutes) and 311 is 2678400000 (31 days), while 300 and 318
		// have none.
		long[] gaps = { 0, 60000, 300000, 600000, 900000, 1800000, 3600000, 5400000, 10800000, 86400000, 604800000, 2678400000L, 31536000000L, 7200000, 14400000, 21600000, 28800000, 60000, 0 };
		for (int i = 0; i < gaps.length; i++) {
			assertEquals(gaps[i], DefaultCycleTransferUtil.getGapFromCycle(300 + i), "cycle " + (300 + i));
		}

		// basic-cycle questions go to the justicer installed in OrigDataCaptain
		OrigDataCaptain.getInstance().setBasicDataCycleJusticer(new DefaultDataCycleJusticer() {
			@Override
			public boolean isBasicDataCycle(int cycle) {
				return cycle == 303;
			}
		});
		// 303 was not basic a moment earlier, so this answer comes from the anonymous justicer.
		assertTrue(transfer.isBasicDataCycle(303));
	}

	@Test
	void ex02Rules() {
		// EX02 has seven basic cycles and folds others onto them: 304 to 302, 308 to 305, 316 to
		// 313 and 317 to 301. Cycles 309 to 311 and 318 stay as they are, and its full bid list
		// equals the default utility's list.
		EX02CycleTransfer transfer = new EX02CycleTransfer();
		assertArrayEquals(new int[] { 301, 302, 305, 313, 309, 310, 311 }, transfer.getAllBasicDataCycle());
		assertTrue(transfer.isBasicDataCycle(313));
		assertFalse(transfer.isBasicDataCycle(304));
		int[][] conversions = { { 317, 301 }, { 304, 302 }, { 308, 305 }, { 309, 309 }, { 310, 310 }, { 311, 311 }, { 316, 313 }, { 318, 318 } };
		for (int[] c : conversions) {
			assertEquals(c[1], transfer.convertToBasicCycle(c[0]), "cycle " + c[0]);
		}
		assertTrue(transfer.isDataCycle(303, false));
		assertArrayEquals(DefaultCycleTransferUtil.getAllDataCycle(true), transfer.getAllDataCycle(true));
	}

	@Test
	void strategiesInstallTheirClasses() {
		IHistoryDataStoreParamFactory before = OrigDataCaptain.getInstance().getHistoryDataStoreParamFactory();
		// TIMESHARE swaps the transfer and the justicer but keeps the same factory instance.
		SettingUtil.modifyCycleTransferStrategy(CycleTransferStrategy.TIMESHARE);
		assertTrue(CycleDataCaptain.getInstance().getCycleTransfer() instanceof TimeShareCycleTransfer);
		assertTrue(OrigDataCaptain.getInstance().getBasicDataCycleJusticer() instanceof TimeShareDataCycleJusticer);
		assertSame(before, OrigDataCaptain.getInstance().getHistoryDataStoreParamFactory());

		// FEIB also installs a mid-price factory, while its transfer keeps the default rules.
		SettingUtil.modifyCycleTransferStrategy(CycleTransferStrategy.FEIB);
		CycleTransfer transfer = CycleDataCaptain.getInstance().getCycleTransfer();
		assertTrue(transfer instanceof FeibCycleTransfer);
		assertTrue(OrigDataCaptain.getInstance().getBasicDataCycleJusticer() instanceof FeibDataCycleJusticer);
		IHistoryDataStoreParamFactory feib = OrigDataCaptain.getInstance().getHistoryDataStoreParamFactory();
		assertTrue(feib instanceof MidPriceHisDataStoreParamFactory);
		assertTrue(transfer.isBasicDataCycle(302) && !transfer.isBasicDataCycle(303) && transfer.isDataCycle(317, true));
		assertEquals(301, transfer.convertToBasicCycle(317));

		// Going back to DEFAULT restores the exact default classes but leaves the FEIB factory
		// installed.
		SettingUtil.modifyCycleTransferStrategy(CycleTransferStrategy.DEFAULT);
		assertEquals(DefaultCycleTransfer.class, CycleDataCaptain.getInstance().getCycleTransfer().getClass());
		assertEquals(DefaultDataCycleJusticer.class, OrigDataCaptain.getInstance().getBasicDataCycleJusticer().getClass());
		assertSame(feib, OrigDataCaptain.getInstance().getHistoryDataStoreParamFactory());

		assertThrows(NullPointerException.class, () -> SettingUtil.modifyCycleTransferStrategy(null));
	}

	/**
	 * Builds the param from whichever factory is installed at call time, so a strategy change made
	 * earlier decides the param's class.
	 */
	static HistoryDataStoreParam installedParam(boolean cumulateBid) {
		return OrigDataCaptain.getInstance().getHistoryDataStoreParamFactory().createHistoryDataStoreParam(HistoryDataType.CYCLE, new ArrayList<CycleData>(), false, cumulateBid, true);
	}

	@Test
	void defaultParamCumulatesAtBidOrAsk() throws Exception {
		// With bid 10.0 and ask 10.2, the default param opens at the bid when the flag is true and
		// closes at the ask when it is false, and the tick keeps both raw prices.
		QuoteData quote = quote("2026-12-16", "10:01", 10.0, 10.2, 5);
		assertEquals(10.0, installedParam(true).cumulateToCycleData(null, quote, 302, true).getOpenPrice());
		CycleData bar = installedParam(false).cumulateToCycleData(null, quote, 302, false);
		assertEquals(10.2, bar.getClosePrice());
		TikData tik = installedParam(true).cumulateToTikData(quote);
		assertEquals(10.0, tik.getBid());
		assertEquals(10.2, tik.getAsk());
	}

	@Test
	void feibParamCumulatesAtMidPrice() throws Exception {
		// Under FEIB both flag values give 10.1, the midpoint of 10.0 and 10.2, for the bar and
		// the tick alike.
		SettingUtil.modifyCycleTransferStrategy(CycleTransferStrategy.FEIB);
		QuoteData quote = quote("2026-12-16", "10:01", 10.0, 10.2, 5);
		for (boolean cumulateBid : new boolean[] { true, false }) {
			CycleData bar = installedParam(cumulateBid).cumulateToCycleData(null, quote, 302, cumulateBid);
			assertEquals(10.1, bar.getOpenPrice(), 1e-9);
			assertEquals(10.1, bar.getClosePrice(), 1e-9);
		}
		TikData tik = installedParam(true).cumulateToTikData(quote);
		assertEquals(10.1, tik.getBid(), 1e-9);
		assertEquals(10.1, tik.getAsk(), 1e-9);
		// The caller's quote keeps its prices because the mid-price quote is a clone.
		assertEquals(10.0, quote.getBid());
		assertEquals(10.2, quote.getAsk());
	}
}
