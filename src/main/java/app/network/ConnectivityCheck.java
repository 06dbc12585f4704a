/*
 * Answers online status by asking the Android connectivity service about the currently active
 * network.
 */
package app.network;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

/**
 * {@link ConnectionCheck} backed by {@link ConnectivityManager}.
 */
public final class ConnectivityCheck implements ConnectionCheck {

    public final ConnectivityManager connectivityManager;

    public ConnectivityCheck(ConnectivityManager connectivityManager) {
        this.connectivityManager = connectivityManager;
    }

    @Override
    public final boolean isAvailable() {
        // With no active network, getActiveNetwork returns null and getNetworkCapabilities then
        // yields null, which counts as offline below.
        NetworkCapabilities capabilities =
                connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
        // Only the internet capability is tested, so a network without it reports offline;
        // validation is not checked.
        return capabilities != null
                && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }
}
