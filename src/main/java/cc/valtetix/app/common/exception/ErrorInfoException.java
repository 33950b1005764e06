package cc.valtetix.app.common.exception;

/**
 * 接口返回 code 不为 0 时抛出, 携带服务器的 msg 和 code
 */
public class ErrorInfoException extends RuntimeException {

    private final int code;

    public ErrorInfoException(String message, int code) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
