/*
 * Being an IOException, it reaches any handler that catches IOException, carrying only its
 * message.
 */
package cc.valtetix.app.common.exception;

import java.io.IOException;

/**
 * 没有网络连接时由拦截器抛出
 */
public class NoNetException extends IOException {

    public NoNetException(String message) {
        super(message);
    }
}
