/*
 * An ad request carrying the request configuration it was built with.
 */
package adtypes;

import base.RequestConfig;

public final class AdRequest {
    public final RequestConfig config;

    public AdRequest(RequestConfig config) {
        this.config = config;
    }
}
