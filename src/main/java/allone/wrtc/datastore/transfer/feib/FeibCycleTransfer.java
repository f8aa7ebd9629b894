/*
 * Cycle transfer installed by the FEIB strategy; it adds nothing, so all of its rules are the
 * default ones.
 */
package allone.wrtc.datastore.transfer.feib;

import allone.wrtc.datastore.transfer.DefaultCycleTransfer;

/**
 * @description:FEIB周期转换器，沿用默认规则
 */
public class FeibCycleTransfer extends DefaultCycleTransfer {
	private static final long serialVersionUID = 3316290743805147152L;
}
