package cc.valtetix.app.common.exception;

/**
 * Older name of {@link ErrorInfoException}, thrown by RxUtil.
 */
public class ApiException extends ErrorInfoException {

    public ApiException(String message, int code) {
        super(message, code);
    }
}
