@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

/*
 * The system job scheduler as WorkManager's force-stop clean-up uses it (CaseRunner kind 23): the
 * scheduler of the app's jobs, the jobs of WorkManager's job service still pending, and cancelling
 * one. The work spec DAO's database and reset statement are private to the generated DAO.
 */
package app.work.jobs

import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.ComponentName
import android.content.Context
import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement
import androidx.work.impl.background.systemjob.SystemJobService
import androidx.work.impl.model.WorkSpecDao

object JobSchedulers {
    /** The job scheduler of the app's jobs. */
    @JvmStatic
    fun forContext(context: Context): JobScheduler = context.getSystemService(JobScheduler::class.java)!!
}

object JobCleanup {
    /** The pending jobs of WorkManager's job service; null when the scheduler cannot list them. */
    @JvmStatic
    fun pendingJobs(context: Context, jobScheduler: JobScheduler): List<JobInfo>? {
        val jobs = try {
            jobScheduler.allPendingJobs
        } catch (e: Throwable) {
            return null
        } ?: return null
        val service = ComponentName(context, SystemJobService::class.java)
        return jobs.filter { it.service == service }
    }

    /** Cancels job [id]; a scheduler that refuses is ignored. */
    @JvmStatic
    fun cancel(jobScheduler: JobScheduler, id: Int) {
        try {
            jobScheduler.cancel(id)
        } catch (e: Throwable) {
            // The job is gone or the scheduler is unavailable: nothing left to cancel.
        }
    }
}

private fun WorkSpecDao.privateField(name: String): Any? =
    javaClass.getDeclaredField(name).also { it.isAccessible = true }.get(this)

/** The database the DAO runs on. */
val WorkSpecDao.database: RoomDatabase get() = privateField("__db") as RoomDatabase

/** The statement that clears the scheduled state of all unfinished work. */
val WorkSpecDao.resetScheduledStatement: SharedSQLiteStatement get() = privateField("__preparedStmtOfResetScheduledState") as SharedSQLiteStatement
