/*
 * Immutable holders for speech-core parameter values, with one subclass per kind. Booleans and
 * ints are boxed into the shared value field, and the subclass type tells which kind a value is.
 */
package speech.params;

/**
 * 发给语音内核的参数值：对象（字符串或字符串列表）、布尔或整数
 */
public abstract class ParamValue {
    public final Object value;

    protected ParamValue(Object value) {
        this.value = value;
    }

    public static class ObjectValue extends ParamValue {
        public ObjectValue(Object value) {
            super(value);
        }
    }

    public static class BoolValue extends ParamValue {
        public BoolValue(boolean value) {
            super(value);
        }
    }

    public static class IntValue extends ParamValue {
        public IntValue(int value) {
            super(value);
        }
    }
}
