// Stand-in for the LaunchDarkly Android SDK (the flag persistence under the shrunk name n_2): flag values by environment, kept in SharedPreferences.
package com.launchdarkly.sdk.android;

import android.content.Context;
import android.content.SharedPreferences;
import com.launchdarkly.sdk.LDValue;
import java.util.HashMap;
import java.util.Map;

public final class n_2 {
    /** The store handed in by the app (its own holder of the application). */
    public final Object store;
    public final x_2.Logger logger;
    private volatile Context context;

    public n_2(Object store, x_2.Logger logger) {
        this.store = store;
        this.logger = logger;
    }

    void attach(Context context) {
        this.context = context.getApplicationContext();
    }

    private SharedPreferences prefs(String environment) {
        Context c = context;
        return c == null ? null : c.getSharedPreferences("LaunchDarkly-flags-" + environment, Context.MODE_PRIVATE);
    }

    Map<String, LDValue> load(String environment) {
        Map<String, LDValue> flags = new HashMap<>();
        SharedPreferences p = prefs(environment);
        if (p != null) {
            for (Map.Entry<String, ?> e : p.getAll().entrySet()) {
                if (e.getValue() instanceof String) {
                    flags.put(e.getKey(), LDValue.parse((String) e.getValue()));
                }
            }
        }
        return flags;
    }

    void save(String environment, String key, LDValue value) {
        SharedPreferences p = prefs(environment);
        if (p != null) {
            p.edit().putString(key, value.toJsonString()).apply();
        }
    }

    void clear(String environment) {
        SharedPreferences p = prefs(environment);
        if (p != null) {
            p.edit().clear().apply();
        }
    }
}
