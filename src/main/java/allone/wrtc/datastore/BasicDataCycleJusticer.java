package allone.wrtc.datastore;

import java.io.Serializable;

/**
 * @description:基本周期判断器
 */
public interface BasicDataCycleJusticer extends Serializable {
	/**
	 * 获得所有基本周期
	 */
	int[] getAllBasicDataCycle();

	/**
	 * 是否为基本周期
	 */
	boolean isBasicDataCycle(int cycle);
}
