package app.location;

import android.location.Location;

/**
 * A listener interface for receiving notifications when a location update is available.
 */
public interface LocationUpdateListener {
    /**
     * Called when a new location update is received.
     *
     * @param location The new location update.
     */
    void onLocationChanged(Location location);
}
