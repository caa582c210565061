/*
 * An exception carrying a numeric status code, kept in a nested Status object that callers read.
 */
package api;

public class ApiFailure extends Exception {
    public final Status status;

    public ApiFailure(int code) {
        status = new Status(code);
    }

    public static final class Status {
        public final int code;

        public Status(int code) {
            this.code = code;
        }
    }
}
