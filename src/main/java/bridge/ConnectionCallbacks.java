/*
 * Adds no methods; it only names ConnectionListener in this package.
 */
package bridge;

import client.ConnectionListener;

public interface ConnectionCallbacks extends ConnectionListener {
}
