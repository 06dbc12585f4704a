// The open delegate of the BlackHat database: the decompiled Room delegate that serves both databases.
package dbschema

typealias BlackHatDbOpenDelegate = app.db.migration.RoomSchemaDelegate
