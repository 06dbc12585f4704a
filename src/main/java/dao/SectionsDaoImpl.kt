/*
 * Writes of the `section` table (a school's home sections; deleting the school deletes them): inserts
 * replace a section with the same id, updates change every column of the section with the entity's id.
 */
package dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteStatement
import app.entity.SectionEntity

/**
 * Keeps the database together with the insert and update adapters for SectionEntity rows.
 */
class SectionsDaoImpl(val database: RoomDatabase) {
    val insertAdapter: EntityInsertAdapter<SectionEntity> = SectionInsertAdapter()
    val updateAdapter: EntityDeleteOrUpdateAdapter<SectionEntity> = SectionUpdateAdapter()
}

/**
 * Both adapters share this binding. Indexes 1 to 8 follow the column order that both queries list,
 * so a column added or moved in one query must also be moved here and in the other query.
 */
private fun bindSection(statement: SQLiteStatement, entity: SectionEntity) {
    statement.bindLong(1, entity.id)
    statement.bindText(2, entity.name)
    statement.bindText(3, entity.iconName)
    statement.bindText(4, entity.links)
    // The Int type and position are widened to Long for binding.
    statement.bindLong(5, entity.type.toLong())
    statement.bindText(6, entity.features)
    statement.bindLong(7, entity.schoolId)
    statement.bindLong(8, entity.position.toLong())
}

class SectionInsertAdapter : EntityInsertAdapter<SectionEntity>() {
    override fun createQuery(): String =
        "INSERT OR REPLACE INTO `section` (`id`,`name`,`iconName`,`links`,`type`,`features`,`schoolId`,`position`) VALUES (?,?,?,?,?,?,?,?)"

    override fun bind(statement: SQLiteStatement, entity: SectionEntity) = bindSection(statement, entity)
}

class SectionUpdateAdapter : EntityDeleteOrUpdateAdapter<SectionEntity>() {
    override fun createQuery(): String =
        "UPDATE OR ABORT `section` SET `id` = ?,`name` = ?,`iconName` = ?,`links` = ?,`type` = ?,`features` = ?,`schoolId` = ?,`position` = ? WHERE `id` = ?"

    /**
     * Binds the eight SET values, then the WHERE id at index 9. An id with no stored section
     * updates nothing.
     */
    override fun bind(statement: SQLiteStatement, entity: SectionEntity) {
        bindSection(statement, entity)
        statement.bindLong(9, entity.id)
    }
}
