/*
 * WorkManager members that DeferredAction (mode 12, WorkProgressUpdater's progress write) reads: the
 * updater's database is a package-private field of WorkManager and is reached by reflection.
 */
package app.actions.work

import androidx.work.impl.WorkDatabase
import androidx.work.impl.utils.WorkProgressUpdater

private val workDatabaseField = WorkProgressUpdater::class.java.getDeclaredField("mWorkDatabase").also { it.isAccessible = true }

/** The WorkManager database the updater writes progress to. */
internal val WorkProgressUpdater.workDatabase: WorkDatabase get() = workDatabaseField.get(this) as WorkDatabase
