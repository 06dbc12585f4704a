/*
 * The WorkForegroundUpdater fields that the merged lambda app.actions.ActionTask (kind 6: the updater's own
 * setForegroundAsync body) reads. Java hides them from the app's packages (package-private), so these extensions,
 * which Kotlin picks over the hidden fields, read them from work's package.
 */
package androidx.work.impl.utils

import androidx.work.impl.foreground.ForegroundProcessor
import androidx.work.impl.model.WorkSpecDao

val WorkForegroundUpdater.mWorkSpecDao: WorkSpecDao get() = this.mWorkSpecDao

val WorkForegroundUpdater.mForegroundProcessor: ForegroundProcessor get() = this.mForegroundProcessor
