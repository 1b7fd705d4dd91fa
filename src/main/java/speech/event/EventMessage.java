/*
 * Holder for one event: command name, parameter string, a byte array with the offset and length of
 * its used slice, and a flag, all filled in by the constructor.
 */
package speech.event;

public class EventMessage {

    /**
     * These defaults are always overwritten by the constructor, so a null argument ends up stored
     * as null.
     */
    public String command = "";
    public String param = "";
    public byte[] data = null;
    public int offset = 0;
    public int length = 0;
    public boolean flag = false;

    public EventMessage(String mCommand, String mParam, byte[] mData, int mOffset, int mLength, boolean mFlag) {
        command = mCommand;
        param = mParam;
        data = mData;
        offset = mOffset;
        length = mLength;
        flag = mFlag;
    }
}
