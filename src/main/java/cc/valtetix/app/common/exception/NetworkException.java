package cc.valtetix.app.common.exception;

/**
 * Older name of {@link NoNetException}, thrown by NetworkCheckInterceptor.
 */
public class NetworkException extends NoNetException {

    public NetworkException(String message) {
        super(message);
    }
}
