/*
 * A value array with a separate count, starting at capacity ten.
 */
package collection;

public final class SparseValueArray {
    public int size;
    public Object[] values = new Object[10];
}
