// The generated DAO of the BlackHat database: the decompiled class in app/prefs/db is the implementation itself.
package dao

typealias NotificationGroupRepository_Impl = app.prefs.db.NotificationGroupRepository
