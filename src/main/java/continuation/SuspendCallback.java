/*
 * A continuation that exposes the context it runs in.
 */
package continuation;

public interface SuspendCallback {
    Object getContext();
}
