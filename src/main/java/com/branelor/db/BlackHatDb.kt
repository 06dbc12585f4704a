/*
 * Declares the Room database that hands out three repositories, for device, notification group and
 * school data, which the generated implementation provides.
 */
package com.branelor.db

import androidx.room.RoomDatabase
import app.prefs.db.DeviceRepository
import app.prefs.db.NotificationGroupRepository
import app.prefs.db.SchoolRepository

abstract class BlackHatDb : RoomDatabase() {
    abstract fun deviceDao(): DeviceRepository
    abstract fun notificationGroupDao(): NotificationGroupRepository
    abstract fun schoolDao(): SchoolRepository
}
