// Stand-in for the Bmob cloud SDK (cn.bmob.v3, not served here): the error a call answers with.
package cn.bmob.v3.exception;

public class BmobException extends Exception {
    public BmobException(String message) {
        super(message);
    }
}
