package app.chat4;

import androidx.room.RoomDatabase;
import androidx.work.impl.model.WorkSpecDao_Impl;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * WorkManager's work-spec queries over its database, for the query callables (WorkQueryCallable).
 * The related rows are filled in by WorkManager's own generated DAO; it keeps those helpers private,
 * so they are called by reflection.
 */
public final class WorkRepository {
    public final RoomDatabase database;
    private final WorkSpecDao_Impl dao;

    public WorkRepository(RoomDatabase database) {
        this.database = database;
        this.dao = new WorkSpecDao_Impl(database);
    }

    /** Fills each work id's list with the tags of that work. */
    public void bindIds(HashMap map) {
        fetch("__fetchRelationshipWorkTagAsjavaLangString", map);
    }

    /** Fills each work id's list with the progress Data of that work. */
    public void bindOwners(HashMap map) {
        fetch("__fetchRelationshipWorkProgressAsandroidxWorkData", map);
    }

    private void fetch(String name, HashMap map) {
        try {
            Method method = WorkSpecDao_Impl.class.getDeclaredMethod(name, HashMap.class);
            method.setAccessible(true);
            method.invoke(dao, map);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            throw new IllegalStateException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
