/*
 * Event classes for the outcome of a WeChat payment. OnPayError carries a message and a code;
 * OnPaySuccess carries nothing.
 */
package cc.valtetix.app.data.model.event;

public class WXPayEvent {
    public static class OnPaySuccess {
    }

    public static class OnPayError {
        private String errorStr;
        private int errorCode;

        public OnPayError(String errorStr, int errorCode) {
            this.errorStr = errorStr;
            this.errorCode = errorCode;
        }

        public String getErrorStr() {
            return errorStr;
        }
    }
}
