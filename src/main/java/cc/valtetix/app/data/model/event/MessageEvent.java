/*
 * A single empty marker class whose type alone carries any information.
 */
package cc.valtetix.app.data.model.event;

public class MessageEvent {

    public static class OnReceiveMessage {

    }
}
