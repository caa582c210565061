/*
 * A single constant returned where no real value is produced.
 */
package unit;

public enum UnitValue {
    INSTANCE
}
