/*
 * WorkManager's default schedulers maker under its shrunk holder name (L4.s_2.B): the best background scheduler for
 * the device (WorkManager's own choice, reached by reflection as it keeps it package-private) and the greedy one, as
 * WorkManager's createWorkManager makes them.
 */
package L4;

import android.content.Context;
import androidx.work.Configuration;
import androidx.work.impl.Processor;
import androidx.work.impl.Scheduler;
import androidx.work.impl.Schedulers;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkLauncherImpl;
import androidx.work.impl.background.greedy.GreedyScheduler;
import androidx.work.impl.constraints.trackers.Trackers;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;

public final class s_2 {
    /**
     * B takes six Objects in the order context, configuration, executor, database, trackers,
     * processor, and casts each one. An argument of the wrong type fails with ClassCastException.
     */
    public static final kotlin.jvm.functions.Function6<Object, Object, Object, Object, Object, Object, List<Scheduler>> B =
        (context, configuration, executor, database, trackers, processor) -> create(
            (Context) context, (Configuration) configuration, (TaskExecutor) executor, (WorkDatabase) database,
            (Trackers) trackers, (Processor) processor);

    /**
     * The private constructor means only the static B is used.
     */
    private s_2() {
    }

    private static List<Scheduler> create(Context context, Configuration configuration, TaskExecutor executor,
            WorkDatabase database, Trackers trackers, Processor processor) {
        Scheduler background;
        try {
            // The method is looked up by name and by the parameter types Context, WorkDatabase and
            // Configuration. If either changes, getDeclaredMethod throws.
            Method best = Schedulers.class.getDeclaredMethod(
                "createBestAvailableBackgroundScheduler", Context.class, WorkDatabase.class, Configuration.class);
            // Without this call, invoke throws IllegalAccessException on the non-public method.
            best.setAccessible(true);
            // The method is static, so the receiver is null.
            background = (Scheduler) best.invoke(null, context, database, configuration);
        } catch (ReflectiveOperationException e) {
            // Any reflection failure surfaces as IllegalStateException. This includes an exception
            // the method itself throws, which arrives wrapped in InvocationTargetException.
            throw new IllegalStateException(e);
        }
        // The background scheduler comes first and the greedy one second. Arrays.asList gives a
        // fixed-size list, so adding to or removing from it throws. The greedy scheduler and its
        // launcher share one processor and executor.
        return Arrays.asList(background,
            new GreedyScheduler(context, configuration, trackers, processor, new WorkLauncherImpl(processor, executor), executor));
    }
}
