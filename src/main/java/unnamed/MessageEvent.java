/*
 * Subscribers tell events apart by key, such as RELOAD_MYSTUDIO, and cast data to the type that
 * key carries.
 */
package unnamed;

/**
 * The one message of the app's event bus: a name and its payload.
 */
public class MessageEvent {
    public String key;
    public Object data;

    public MessageEvent(String key, Object data) {
        this.key = key;
        this.data = data;
    }
}
