/*
 * Names the three cycle-conversion setups that SettingUtil.modifyCycleTransferStrategy can
 * install.
 */
package allone.wrtc.datastore.setting;

/**
 * @description:周期转换策略
 */
public enum CycleTransferStrategy {
	DEFAULT,
	TIMESHARE,
	FEIB
}
