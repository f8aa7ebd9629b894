/*
 * Basic-cycle justicer installed by the FEIB strategy, giving exactly the default answers.
 */
package allone.wrtc.datastore.transfer.feib;

import allone.wrtc.datastore.transfer.DefaultDataCycleJusticer;

/**
 * @description:FEIB基本周期判断器，沿用默认规则
 */
public class FeibDataCycleJusticer extends DefaultDataCycleJusticer {
	private static final long serialVersionUID = -8801523617407339262L;
}
