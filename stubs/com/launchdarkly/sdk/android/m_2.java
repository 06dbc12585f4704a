// Stand-in for the LaunchDarkly Android SDK (one environment's flag data under the shrunk name m_2).
package com.launchdarkly.sdk.android;

import com.launchdarkly.sdk.LDValue;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class m_2 {
    public final n_2 persistence;
    public final String mobileKey;
    private final Map<String, LDValue> flags = new ConcurrentHashMap<>();
    private boolean loaded;

    public m_2(n_2 persistence, String mobileKey) {
        this.persistence = persistence;
        this.mobileKey = mobileKey;
    }

    synchronized Map<String, LDValue> flags() {
        if (!loaded) {
            flags.putAll(persistence.load(mobileKey));
            loaded = true;
        }
        return flags;
    }

    /** Sets one flag value and keeps it for the next start. */
    public void put(String key, LDValue value) {
        flags().put(key, value);
        persistence.save(mobileKey, key, value);
    }

    /** Drops the stored flags of the environment; name is only used for the log line. */
    public void f(String name, Object onComplete) {
        flags().clear();
        persistence.clear(mobileKey);
        persistence.logger.debug("Cleared stored flags for " + name);
    }
}
