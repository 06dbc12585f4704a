// Stand-in for the LaunchDarkly Android SDK (the client under the shrunk name x_2): evaluates flags from the stored environment data, without a server.
package com.launchdarkly.sdk.android;

import android.util.Log;
import com.launchdarkly.sdk.LDContext;
import com.launchdarkly.sdk.LDValue;
import com.launchdarkly.sdk.android.subsystems.Callback;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.atomic.AtomicBoolean;

public final class x_2 implements y_2 {
    /** Clients by environment name, set once by the first start. */
    public static volatile Map<String, x_2> G;
    /** The context modifier in force. */
    public static volatile Object H;
    /** The persistence bridge in force. */
    public static volatile Object I;
    /** Guards G. */
    public static final Object J = new Object();

    private static volatile Logger sharedLogger = new Logger("LaunchDarklySdk");

    /** Sets up the shared logger for config and returns it. */
    public static Logger g(z_2 config) {
        Logger logger = sharedLogger;
        logger.adapter = config.logAdapter;
        return logger;
    }

    /** The shared logger. */
    public static Logger a() {
        return sharedLogger;
    }

    public final c_2 platformState;
    public final Object hook;
    public final m_2 environment;
    public final LDContext context;
    public final z_2 config;
    public final String mobileKey;
    public final String environmentName;
    /** Connection state: started or closed. */
    public final Connectivity E;
    /** Analytics events. */
    public final Events D;

    public x_2(c_2 platformState, Object hook, e_2 taskExecutor, m_2 environment, LDContext context, z_2 config,
               String mobileKey, String environmentName) throws LaunchDarklyException {
        if (mobileKey == null || mobileKey.isEmpty()) {
            throw new LaunchDarklyException("Mobile key must be set for environment " + environmentName);
        }
        this.platformState = platformState;
        this.hook = hook;
        this.environment = environment;
        this.context = context;
        this.config = config;
        this.mobileKey = mobileKey;
        this.environmentName = environmentName;
        environment.persistence.attach(platformState.application);
        this.E = new Connectivity(taskExecutor);
        this.D = new Events(new EventProcessor(sharedLogger));
    }

    /** Evaluates flagKey for the client's context: the stored value, or defaultValue when none is stored. */
    @Override
    public Evaluation j(String flagKey, LDValue defaultValue, boolean withReason) {
        LDValue stored = environment.flags().get(flagKey);
        boolean known = stored != null && !stored.isNull();
        if (known && defaultValue != null && !defaultValue.isNull() && stored.getType() != defaultValue.getType()) {
            sharedLogger.warn("Flag " + flagKey + " has the wrong type; using the default");
            known = false;
        }
        LDValue value = known ? stored : (defaultValue == null ? LDValue.ofNull() : defaultValue);
        D.B.inbox.offer(new FeatureEvent(flagKey, value, !known));
        return new Evaluation(value, !known);
    }

    /** The result of one evaluation. */
    public static final class Evaluation {
        private final LDValue value;
        public final boolean isDefaultValue;

        Evaluation(LDValue value, boolean isDefaultValue) {
            this.value = value;
            this.isDefaultValue = isDefaultValue;
        }

        /** The value. */
        public Object c() {
            return value;
        }
    }

    /** Whether the client has been started (l) or closed (m). */
    public static final class Connectivity {
        public final AtomicBoolean l = new AtomicBoolean(false);
        public final AtomicBoolean m = new AtomicBoolean(false);
        private final e_2 taskExecutor;

        Connectivity(e_2 taskExecutor) {
            this.taskExecutor = taskExecutor;
        }

        /** Starts the client; the stored flags are ready at once, so a Callback hears success right away. */
        @SuppressWarnings("unchecked")
        public boolean e(boolean online, Object callback) {
            if (callback instanceof Callback) {
                ((Callback<Object>) callback).onSuccess(null);
            }
            return true;
        }
    }

    public static final class Events {
        public final EventProcessor B;

        Events(EventProcessor processor) {
            this.B = processor;
        }
    }

    /** Takes events from inbox and keeps the latest ones in memory. */
    public static final class EventProcessor {
        public final AtomicBoolean closed = new AtomicBoolean(false);
        public final BlockingQueue<Object> inbox = new ArrayBlockingQueue<>(100);
        public boolean inboxFullReported;
        public final Logger logger;
        private final List<Object> recent = Collections.synchronizedList(new ArrayList<>());

        EventProcessor(Logger logger) {
            this.logger = logger;
        }

        /** Moves waiting events from inbox into the recent list, which holds at most 100. */
        public List<Object> drain() {
            List<Object> taken = new ArrayList<>();
            inbox.drainTo(taken);
            synchronized (recent) {
                recent.addAll(taken);
                while (recent.size() > 100) {
                    recent.remove(0);
                }
                return new ArrayList<>(recent);
            }
        }
    }

    /** One flag evaluation, as an analytics event. */
    public static final class FeatureEvent {
        public final String key;
        public final LDValue value;
        public final boolean isDefault;
        public final long time = System.currentTimeMillis();

        FeatureEvent(String key, LDValue value, boolean isDefault) {
            this.key = key;
            this.value = value;
            this.isDefault = isDefault;
        }
    }

    /** The SDK's logger: "{}" in a message is replaced by the argument. */
    public static final class Logger {
        public final Channel channel;
        volatile Object adapter;

        Logger(String tag) {
            this.channel = new Channel(tag);
        }

        public void debug(String message) {
            channel.log(Log.DEBUG, message);
        }

        public void info(String message) {
            channel.log(Log.INFO, message);
        }

        public void warn(String message) {
            channel.log(Log.WARN, message);
        }

        public void error(String format, Object arg) {
            channel.log(Log.ERROR, format.replace("{}", String.valueOf(arg)));
        }
    }

    /** Where the logger's lines go. */
    public static final class Channel {
        public final String tag;

        Channel(String tag) {
            this.tag = tag;
        }

        public void log(int priority, String message) {
            Log.println(priority, tag, message);
        }

        /** A line with a level index (0 debug … 3 error) and a "{}" placeholder left as is. */
        public void log(int unused, int level, Object message) {
            int[] priorities = {Log.DEBUG, Log.INFO, Log.WARN, Log.ERROR};
            log(priorities[Math.max(0, Math.min(3, level))], String.valueOf(message));
        }
    }
}
