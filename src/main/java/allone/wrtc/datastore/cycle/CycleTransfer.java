package allone.wrtc.datastore.cycle;

import java.io.Serializable;

/**
 * @description:周期转换器
 */
public interface CycleTransfer extends Serializable {
	/**
	 * 是否为基本周期
	 */
	boolean isBasicDataCycle(int cycle);

	/**
	 * 获得所有基本周期
	 */
	int[] getAllBasicDataCycle();

	/**
	 * 是否为正确周期
	 */
	boolean isDataCycle(int cycle, boolean isBid);

	/**
	 * 将非标准周期转化为标准周期
	 */
	int convertToBasicCycle(int cycle);

	/**
	 * 获得所有周期
	 */
	int[] getAllDataCycle(boolean isBid);
}
