/*
 * Runs a captured Room query against the repository's database in one of two ways. With kind 0 it
 * makes two passes over the cursor inside a transaction. The first pass gathers the distinct keys
 * from column 0 into two maps of empty lists, which bindIds and bindOwners then fill. The second
 * pass builds one WorkSpec.WorkInfoPojo per row, attaching the lists for that row's key. Any other
 * kind reads a single flag without a transaction. finalize releases the query.
 */
package app.chat4;

import androidx.work.WorkInfo;
import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.NetworkType;

import androidx.work.impl.model.WorkSpec;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.concurrent.Callable;

/**
 * kind 0 builds one FeedSettings per row with its related lists attached. Any other value
 * returns the first column of the first row as a Boolean.
 */
public final class WorkQueryCallable implements Callable {
    // 0 loads the full rows with their relations, otherwise reads a single flag
    public final int kind;
    /**
     * Owned by this callable and released when the callable is finalized.
     */
    public final RoomSQLiteQuery query;
    public final WorkRepository repository;

    public WorkQueryCallable(WorkRepository workRepository, RoomSQLiteQuery roomSQLiteQuery, int i) {
        this.kind = i;
        this.repository = workRepository;
        this.query = roomSQLiteQuery;
    }

    @Override
    public final Object call() {
        WorkRepository repository = this.repository;
        RoomSQLiteQuery roomSQLiteQuery = this.query;
        switch (this.kind) {
            case 0:
                RoomDatabase changeCallback = repository.database;
                // The transaction spans the cursor read and both bind calls, and the result is
                // committed only after every row has been built.
                changeCallback.beginTransaction();
                try {
                    Cursor queryWithCopiedWindow = ChatUtilsKt.queryWithCopiedWindow(changeCallback, roomSQLiteQuery, true);
                    try {
                        HashMap hashMap = new HashMap();
                        HashMap hashMap2 = new HashMap();
                        // First pass: each distinct key gets one empty list. Rows with keys a, b,
                        // a produce two entries, and both a rows later share the same lists.
                        while (queryWithCopiedWindow.moveToNext()) {
                            String string = queryWithCopiedWindow.getString(0);
                            if (!hashMap.containsKey(string)) {
                                hashMap.put(string, new ArrayList());
                            }
                            String string2 = queryWithCopiedWindow.getString(0);
                            if (!hashMap2.containsKey(string2)) {
                                hashMap2.put(string2, new ArrayList());
                            }
                        }
                        // Rewinds to before the first row so the second loop's moveToNext starts
                        // again at row 0. Without it, the second pass would see no rows.
                        queryWithCopiedWindow.moveToPosition(-1);
                        // The maps must be filled before the second pass, because each pojo takes
                        // the list instance straight from the map.
                        repository.bindIds(hashMap);
                        repository.bindOwners(hashMap2);
                        // The capacity is the row count, since exactly one pojo is added per row.
                        ArrayList arrayList = new ArrayList(queryWithCopiedWindow.getCount());
                        while (true) {
                            if (queryWithCopiedWindow.moveToNext()) {
                                String string3 = queryWithCopiedWindow.getString(0);
                                WorkInfo.State status = androidx.work.impl.model.WorkTypeConverters.intToState(queryWithCopiedWindow.getInt(1));
                                Data fromBytes = Data.fromByteArray(queryWithCopiedWindow.getBlob(2));
                                int i = queryWithCopiedWindow.getInt(3);
                                int i1 = queryWithCopiedWindow.getInt(4);
                                NetworkType networkType = androidx.work.impl.model.WorkTypeConverters.intToNetworkType(queryWithCopiedWindow.getInt(5));
                                Data extraData = Data.fromByteArray(queryWithCopiedWindow.getBlob(6));
                                // Integer columns 7 to 10 become booleans, where any nonzero value
                                // is true.
                                boolean z = queryWithCopiedWindow.getInt(7) != 0;
                                boolean z1 = queryWithCopiedWindow.getInt(8) != 0;
                                boolean z2 = queryWithCopiedWindow.getInt(9) != 0;
                                boolean z3 = queryWithCopiedWindow.getInt(10) != 0;
                                long l6 = queryWithCopiedWindow.getLong(11);
                                long l7 = queryWithCopiedWindow.getLong(12);
                                LinkedHashSet set = (LinkedHashSet) androidx.work.impl.model.WorkTypeConverters.byteArrayToSetOfTriggers(queryWithCopiedWindow.getBlob(13));
                                long l = queryWithCopiedWindow.getLong(14);
                                long l1 = queryWithCopiedWindow.getLong(15);
                                long l2 = queryWithCopiedWindow.getLong(16);
                                BackoffPolicy backoffPolicy = androidx.work.impl.model.WorkTypeConverters.intToBackoffPolicy(queryWithCopiedWindow.getInt(17));
                                long l3 = queryWithCopiedWindow.getLong(18);
                                long l4 = queryWithCopiedWindow.getLong(19);
                                int i2 = queryWithCopiedWindow.getInt(20);
                                long l5 = queryWithCopiedWindow.getLong(21);
                                int i3 = queryWithCopiedWindow.getInt(22);
                                // The constraints are built from columns 5 and 7 to 13 in that
                                // order.
                                Constraints constraints = new Constraints(networkType, z, z1, z2, z3, l6, l7, set);
                                ArrayList list1 = (ArrayList) hashMap.get(queryWithCopiedWindow.getString(0));
                                ArrayList list2 = (ArrayList) hashMap2.get(queryWithCopiedWindow.getString(0));
                                // The argument order differs from the column order. Column 3 goes
                                // after the constraints, and column 4 goes between columns 20 and
                                // 21.
                                arrayList.add(new WorkSpec.WorkInfoPojo(string3, status, fromBytes, l, l1, l2, constraints, i, backoffPolicy, l3, l4, i2, i1, l5, i3, list1, list2));
                            } else {
                                // This is reached only after the cursor is exhausted. An exception
                                // thrown earlier leaves the transaction unmarked, so
                                // endTransaction does not commit it.
                                changeCallback.setTransactionSuccessful();
                                return arrayList;
                            }
                        }
                    } finally {
                        // This inner finally runs before the outer one, so the cursor is closed
                        // before the transaction ends.
                        queryWithCopiedWindow.close();
                    }
                } finally {
                    changeCallback.endTransaction();
                }
            // The kind 0 branch always returns or throws inside its try, so control never falls
            // through into this branch.
            default:
                Cursor queryWithCopiedWindow2 = ChatUtilsKt.queryWithCopiedWindow(repository.database, roomSQLiteQuery, false);
                try {
                    // An empty result gives FALSE. Otherwise any nonzero integer in the first
                    // column gives TRUE.
                    return queryWithCopiedWindow2.moveToFirst() ? Boolean.valueOf(queryWithCopiedWindow2.getInt(0) != 0) : Boolean.FALSE;
                } finally {
                    queryWithCopiedWindow2.close();
                }
        }
    }

    /**
     * n() is called on the query whatever the kind.
     */
    public final void finalize() {
        switch (this.kind) {
            case 0:
                this.query.release();
                return;
            default:
                this.query.release();
                return;
        }
    }
}
