/*
 * An immutable request configuration holding one integer version.
 */
package base;

public final class RequestConfig {
    public final int version;

    public RequestConfig(int version) {
        this.version = version;
    }
}
