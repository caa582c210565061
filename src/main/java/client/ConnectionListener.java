/*
 * Callbacks for a connection coming up or being suspended with a result code.
 */
package client;

public interface ConnectionListener {
    void onConnected();

    void onConnectionSuspended(int resultCode);
}
