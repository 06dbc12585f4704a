@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
/*
 * WorkManager's implementation under the shrunk names util.createWorkManager uses: a_2 the database's cleanup callback,
 * c_2 the schema migrations (h 1-2, i 3-4, j 4-5, k 6-7, l 7-8, m 8-9, d 11-12, e 12-13, f 15-16, g 16-17), f_2 a
 * rescheduling migration between two versions (with one argument, the 9-10 migration), e_2 the processor, r_2 the
 * WorkManager made of them all; L4.s_2.B makes the schedulers.
 */
package L4

import android.content.Context
import androidx.room.migration.Migration
import androidx.work.Configuration
import androidx.work.impl.Migration_11_12
import androidx.work.impl.Migration_12_13
import androidx.work.impl.Migration_15_16
import androidx.work.impl.Migration_16_17
import androidx.work.impl.Migration_1_2
import androidx.work.impl.Migration_3_4
import androidx.work.impl.Migration_4_5
import androidx.work.impl.Migration_6_7
import androidx.work.impl.Migration_7_8
import androidx.work.impl.Migration_8_9
import androidx.work.impl.Processor
import androidx.work.impl.RescheduleMigration
import androidx.work.impl.Scheduler
import androidx.work.impl.WorkDatabase
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.WorkMigration9To10
import androidx.work.impl.constraints.trackers.Trackers
import androidx.work.impl.utils.taskexecutor.TaskExecutor

fun a_2(clock: androidx.work.Clock): androidx.room.RoomDatabase.Callback = androidx.work.impl.CleanupCallback(clock)

typealias e_2 = Processor

typealias r_2 = WorkManagerImpl

object c_2 {
    @JvmField val h: Migration = Migration_1_2
    @JvmField val i: Migration = Migration_3_4
    @JvmField val j: Migration = Migration_4_5
    @JvmField val k: Migration = Migration_6_7
    @JvmField val l: Migration = Migration_7_8
    @JvmField val m: Migration = Migration_8_9
    @JvmField val d: Migration = Migration_11_12
    @JvmField val e: Migration = Migration_12_13
    @JvmField val f: Migration = Migration_15_16
    @JvmField val g: Migration = Migration_16_17
}

fun f_2(context: Context, startVersion: Int, endVersion: Int): Migration = RescheduleMigration(context, startVersion, endVersion)

fun f_2(context: Context): Migration = WorkMigration9To10(context)

@Suppress("UNCHECKED_CAST")
fun r_2(
    context: Context,
    configuration: Configuration,
    taskExecutor: TaskExecutor,
    database: WorkDatabase,
    schedulers: List<*>,
    processor: Processor,
    trackers: Trackers,
): WorkManagerImpl = WorkManagerImpl(context, configuration, taskExecutor, database, schedulers as List<Scheduler>, processor, trackers)
