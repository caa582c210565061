/*
 * Supplies a value on demand; each call may return a different one.
 */
package util;

public interface ValueSupplier {
    Object get();
}
