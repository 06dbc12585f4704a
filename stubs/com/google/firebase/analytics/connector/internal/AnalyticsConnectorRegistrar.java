// Stand-in for Firebase Analytics' AnalyticsConnectorRegistrar: provides an AnalyticsConnector that keeps events and user properties in memory.
package com.google.firebase.analytics.connector.internal;

import android.os.Bundle;
import com.google.firebase.analytics.connector.AnalyticsConnector;
import com.google.firebase.components.ComponentContainer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AnalyticsConnectorRegistrar {
    private AnalyticsConnectorRegistrar() {
    }

    private static volatile InMemoryConnector instance;

    /** The connector component: one per process. */
    public static AnalyticsConnector _lambda$getComponents$0(ComponentContainer container) {
        // The container is ignored here. Firebase reads the app, context and event subscriber from
        // it to build a connector backed by Google Analytics.
        InMemoryConnector c = instance;
        if (c == null) {
            synchronized (AnalyticsConnectorRegistrar.class) {
                if (instance == null) {
                    instance = new InMemoryConnector();
                }
                c = instance;
            }
        }
        return c;
    }

    /** Logged events and user properties, kept in memory; listeners hear events whose names they registered. */
    static final class InMemoryConnector implements AnalyticsConnector {
        final List<Bundle> events = Collections.synchronizedList(new ArrayList<>());
        private final Map<String, Object> userProperties = Collections.synchronizedMap(new HashMap<>());
        private final Map<String, ConditionalUserProperty> conditional = Collections.synchronizedMap(new HashMap<>());
        private final Map<String, Listener> listeners = Collections.synchronizedMap(new HashMap<>());

        @Override
        public void logEvent(String origin, String name, Bundle params) {
            // Firebase checks origin, event name and parameters before passing an event on to
            // Google Analytics. This stub keeps every event in memory without those checks.
            Bundle event = params == null ? new Bundle() : new Bundle(params);
            event.putString("origin", origin);
            event.putString("name", name);
            events.add(event);
            synchronized (listeners) {
                for (Listener l : listeners.values()) {
                    if (l.names.contains(name)) {
                        l.listener.onMessageTriggered(2, event);
                    }
                }
            }
        }

        @Override
        public void setUserProperty(String origin, String name, Object value) {
            userProperties.put(name, value);
        }

        @Override
        public Map<String, Object> getUserProperties(boolean includeInternal) {
            // includeInternal is ignored here; Firebase passes it on to Google Analytics.
            synchronized (userProperties) {
                return new HashMap<>(userProperties);
            }
        }

        @Override
        public AnalyticsConnectorHandle registerAnalyticsConnectorListener(String origin, AnalyticsConnectorListener listener) {
            if (origin == null || listeners.containsKey(origin)) {
                return null;
            }
            Listener l = new Listener(listener);
            listeners.put(origin, l);
            return new AnalyticsConnectorHandle() {
                @Override
                public void unregister() {
                    listeners.remove(origin);
                }

                @Override
                public void registerEventNames(Set<String> eventNames) {
                    l.names.clear();
                    l.names.addAll(eventNames);
                }

                @Override
                public void unregisterEventNames() {
                    l.names.clear();
                }
            };
        }

        @Override
        public void setConditionalUserProperty(ConditionalUserProperty property) {
            conditional.put(property.origin + "/" + property.name, property);
        }

        @Override
        public void clearConditionalUserProperty(String userPropertyName, String clearEventName, Bundle clearEventParams) {
            // clearEventName and clearEventParams are ignored here; Firebase passes them on to
            // Google Analytics.
            synchronized (conditional) {
                conditional.values().removeIf(p -> p.name != null && p.name.equals(userPropertyName));
            }
        }

        @Override
        public List<ConditionalUserProperty> getConditionalUserProperties(String origin, String propertyNamePrefix) {
            List<ConditionalUserProperty> out = new ArrayList<>();
            synchronized (conditional) {
                for (ConditionalUserProperty p : conditional.values()) {
                    boolean originOk = origin == null || origin.equals(p.origin);
                    boolean nameOk = propertyNamePrefix == null || propertyNamePrefix.isEmpty()
                            || (p.name != null && p.name.startsWith(propertyNamePrefix));
                    if (originOk && nameOk) {
                        out.add(p);
                    }
                }
            }
            return out;
        }

        @Override
        public int getMaxUserProperties(String origin) {
            // A fixed 25 here; Firebase asks Google Analytics for the origin's limit.
            return 25;
        }

        private static final class Listener {
            final AnalyticsConnectorListener listener;
            final Set<String> names = Collections.synchronizedSet(new HashSet<>());

            Listener(AnalyticsConnectorListener listener) {
                this.listener = listener;
            }
        }
    }
}
