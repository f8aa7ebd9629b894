package allone.wrtc.datastore.comm;

import java.io.Serializable;

/**
 * @description:行情数据标记接口
 */
public interface QuoteInterface extends Serializable {
}
