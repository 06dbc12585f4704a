/*
 * Implements the abstract database by building each repository lazily and giving Room the open
 * delegate, invalidation tracker and converter map it asks for. Each accessor returns the same
 * lazily created instance on every call, so each repository is built once per database object and
 * is bound to this database. No automatic migrations or migration specs are declared, so both
 * lists stay empty.
 */
package com.branelor.db

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import app.prefs.db.DeviceRepository
import dao.DeviceRepository_Impl
import app.prefs.db.NotificationGroupRepository
import dao.NotificationGroupRepository_Impl
import app.prefs.db.SchoolRepository
import dao.SchoolRepository_Impl
import dbschema.BlackHatDbOpenDelegate
import kotlin.reflect.KClass

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION"])
public class BlackHatDb_Impl : BlackHatDb() {
  /**
   * Built on the first read of value; Kotlin's default lazy is synchronized, so concurrent first
   * calls still produce a single instance.
   */
  val _notificationGroupRepository:
      Lazy<NotificationGroupRepository> = lazy {
    NotificationGroupRepository_Impl(this)
  }

  val _schoolRepository: Lazy<SchoolRepository> = lazy {
    SchoolRepository_Impl(this)
  }

  val _deviceRepository: Lazy<DeviceRepository> = lazy {
    DeviceRepository_Impl(this)
  }

  protected override fun createOpenDelegate(): RoomOpenDelegate = BlackHatDbOpenDelegate(this)

  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    // Room watches only the tables named here for changes, so a table left out of this list would
    // never invalidate queries observing it.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables,
        "NotificationGroupEntity", "schools", "section", "filters", "device")
  }

  protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    // Each repository is registered with an empty list, meaning none of them needs a type
    // converter.
    _typeConvertersMap.put(NotificationGroupRepository::class, emptyList())
    _typeConvertersMap.put(SchoolRepository::class, emptyList())
    _typeConvertersMap.put(DeviceRepository::class, emptyList())
    return _typeConvertersMap
  }

  /**
   * An empty set means Room requires no auto-migration spec classes.
   */
  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  public override fun clearAllTables() {
    super.performClear(true, "NotificationGroupEntity", "schools", "section", "filters", "device")
  }

  /** Lets the open delegate start the invalidation tracker once the database is open. */
  fun s(connection: androidx.sqlite.SQLiteConnection) = internalInitInvalidationTracker(connection)

  public override fun deviceDao(): DeviceRepository = this._deviceRepository.value

  public override fun notificationGroupDao(): NotificationGroupRepository =
      this._notificationGroupRepository.value

  public override fun schoolDao(): SchoolRepository = this._schoolRepository.value
}
