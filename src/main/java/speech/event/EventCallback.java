/*
 * Callback for a named event with parameters and a byte slice.
 */
package speech.event;

public interface EventCallback {

    void onEvent(String name, String params, byte[] data, int offset, int length);


}
