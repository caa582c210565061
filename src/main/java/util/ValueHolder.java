/*
 * A mutable box for one value that callers read and replace.
 */
package util;

public class ValueHolder {
    public Object value;
}
