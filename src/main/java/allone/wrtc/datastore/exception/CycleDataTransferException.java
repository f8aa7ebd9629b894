/*
 * Checked exception for a failed conversion between cycles; it carries only a message.
 */
package allone.wrtc.datastore.exception;

/**
 * @description:周期间转换失败
 */
public class CycleDataTransferException extends Exception {
	private static final long serialVersionUID = 7305127839306129870L;

	public CycleDataTransferException(String message) {
		super(message);
	}
}
