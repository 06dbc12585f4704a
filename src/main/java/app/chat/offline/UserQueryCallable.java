/*
 * Runs a user query against the chat database and maps the result rows into UserEntity objects.
 * The variant chosen at construction decides the shape of the result: every row read into a list,
 * or at most the first row, with null for an empty result. Both paths resolve all fifteen column
 * indexes first, then convert timestamps, flags, JSON, list and map columns through the DAO's
 * converters. Both close the cursor and release the statement in a finally block.
 */
package app.chat.offline;

import app.chat.util.DateConverters;

import app.converters.MapConverter;

import app.converters.json.JsonConverters;

import app.db.DbUtil;
import app.db.ListConverter;

import app.db.cursor.CursorUtil;

import app.room.RoomSQLiteQuery;

import android.database.Cursor;

import io.getstream.chat.android.offline.repository.database.internal.ChatDatabase_Impl;
import io.getstream.chat.android.offline.repository.domain.user.internal.PrivacySettingsEntity;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

public final class UserQueryCallable implements Callable {
    /**
     * 0 selects the list path; any other value, such as 1 or -5, selects the single-row path.
     */
    public final int variant;
    /**
     * Supplies the database plus the list, map and JSON converters used while mapping each row.
     */
    public final UserDao dao;
    /**
     * Released in call's finally block, whichever path ran and whether or not mapping threw.
     */
    public final RoomSQLiteQuery statement;

    public UserQueryCallable(UserDao userDao, RoomSQLiteQuery roomSQLiteQuery, int i) {
        this.variant = i;
        this.dao = userDao;
        this.statement = roomSQLiteQuery;
    }

    @Override
    public final Object call() {
        // Variant 0 reads every row into a list, the other variant reads only the first row.
        switch (this.variant) {
            case 0:
                {
                    UserDao dao = this.dao;
                    ChatDatabase_Impl database = (ChatDatabase_Impl) dao.database;
                    ListConverter listConverter = (ListConverter) dao.listConverter;
                    RoomSQLiteQuery statement = this.statement;
                    Cursor cursor = DbUtil.query(database, statement, false);
                    ArrayList list;
                    try {
                        // Each lookup fails if the named column is absent from the result, so a
                        // schema mismatch surfaces before any row is read.
                        int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                        int originalIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "originalId");
                        int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                        int imageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "image");
                        int roleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "role");
                        int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
                        int updatedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
                        int lastActiveIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastActive");
                        int invisibleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "invisible");
                        int privacySettingsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "privacySettings");
                        int bannedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "banned");
                        int mutesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mutes");
                        int teamsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "teams");
                        int teamsRoleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "teamsRole");
                        int extraDataIndex = CursorUtil.getColumnIndexOrThrow(cursor, "extraData");
                        // Presizing to the row count avoids regrowth; a query with zero rows
                        // yields an empty list, never null.
                        list = new ArrayList<>(cursor.getCount());
                        // The cursor starts before the first row, so moveToNext visits every row
                        // exactly once and stops after the last.
                        while (cursor.moveToNext()) {
                            String id = cursor.getString(idIndex);
                            String originalId = cursor.getString(originalIdIndex);
                            String name = cursor.getString(nameIndex);
                            String image = cursor.getString(imageIndex);
                            String role = cursor.getString(roleIndex);
                            // A null timestamp stays null rather than becoming 0: a stored 0 gives
                            // toDate(0L), while an absent value gives toDate(null).
                            Date createdAt = DateConverters.toDate(cursor.isNull(createdAtIndex) ? null : Long.valueOf(cursor.getLong(createdAtIndex)));
                            Date updatedAt = DateConverters.toDate(cursor.isNull(updatedAtIndex) ? null : Long.valueOf(cursor.getLong(updatedAtIndex)));
                            Date lastActive = DateConverters.toDate(cursor.isNull(lastActiveIndex) ? null : Long.valueOf(cursor.getLong(lastActiveIndex)));
                            // Any nonzero stored integer reads as true, so 2 counts as well as 1;
                            // only 0 is false.
                            boolean invisible = cursor.getInt(invisibleIndex) != 0;
                            // JSON is parsed only for a non-null column, so privacySettings may be
                            // null in the entity, unlike the list and map fields below.
                            String privacySettingsJson = cursor.isNull(privacySettingsIndex) ? null : cursor.getString(privacySettingsIndex);
                            JsonConverters privacySettingsConverter = (JsonConverters) dao.privacySettingsConverter;
                            PrivacySettingsEntity privacySettings;
                            if (privacySettingsJson != null) {
                                privacySettings = (PrivacySettingsEntity) privacySettingsConverter.adapter.fromJson(privacySettingsJson);
                            } else {
                                privacySettings = null;
                            }
                            boolean banned = cursor.getInt(bannedIndex) != 0;
                            // stringToList receives null for a null column; if it returns null,
                            // the whole query fails with IllegalStateException and the rows
                            // already mapped are discarded.
                            List mutes = listConverter.stringToList(cursor.isNull(mutesIndex) ? null : cursor.getString(mutesIndex));
                            if (mutes == null) {
                                throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.");
                            }
                            List teams = listConverter.stringToList(cursor.isNull(teamsIndex) ? null : cursor.getString(teamsIndex));
                            if (teams == null) {
                                throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.");
                            }
                            String teamsRoleJson = cursor.isNull(teamsRoleIndex) ? null : cursor.getString(teamsRoleIndex);
                            // teamsRole and extraData follow the same rule: a null converter
                            // result aborts the query rather than storing null.
                            Map teamsRole = ((MapConverter) dao.mapConverter).toStringMap(teamsRoleJson);
                            if (teamsRole == null) {
                                throw new IllegalStateException("Expected NON-NULL 'java.util.Map<java.lang.String, java.lang.String>', but it was NULL.");
                            }
                            String extraDataJson = cursor.isNull(extraDataIndex) ? null : cursor.getString(extraDataIndex);
                            Map extraData = ((JsonConverters) dao.extraDataConverter).toMap(extraDataJson);
                            if (extraData == null) {
                                throw new IllegalStateException("Expected NON-NULL 'java.util.Map<java.lang.String, java.lang.Object>', but it was NULL.");
                            }
                            // Arguments are positional, so their order must match the UserEntity
                            // constructor; swapping two String columns such as name and image
                            // would still compile but store values in the wrong fields.
                            list.add(new UserEntity(id, originalId, name, image, role, createdAt, updatedAt, lastActive, invisible, privacySettings,
                                    banned, mutes, teams, teamsRole, extraData));
                        }
                    } finally {
                        // Runs after a normal finish or after a converter exception, so a
                        // half-read cursor is still closed and the statement still released.
                        cursor.close();
                        statement.release();
                    }
                    // Holds one UserEntity per row in cursor order.
                    return list;
                }
            default:
                {
                    UserDao dao = this.dao;
                    ChatDatabase_Impl database = (ChatDatabase_Impl) dao.database;
                    ListConverter listConverter = (ListConverter) dao.listConverter;
                    RoomSQLiteQuery statement = this.statement;
                    Cursor cursor = DbUtil.query(database, statement, false);
                    Object user;
                    try {
                        int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                        int originalIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "originalId");
                        int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                        int imageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "image");
                        int roleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "role");
                        int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
                        int updatedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
                        int lastActiveIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastActive");
                        int invisibleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "invisible");
                        int privacySettingsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "privacySettings");
                        int bannedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "banned");
                        int mutesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mutes");
                        int teamsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "teams");
                        int teamsRoleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "teamsRole");
                        int extraDataIndex = CursorUtil.getColumnIndexOrThrow(cursor, "extraData");
                        // moveToFirst is false for an empty result, which leaves user null. When
                        // several rows match, only the first is mapped: three matching rows give
                        // the entity for row one.
                        boolean moveToFirst = cursor.moveToFirst();
                        user = null;
                        // The mapping below mirrors the list path field for field, so a column
                        // change must be made in both branches.
                        if (moveToFirst) {
                            String id = cursor.getString(idIndex);
                            String originalId = cursor.getString(originalIdIndex);
                            String name = cursor.getString(nameIndex);
                            String image = cursor.getString(imageIndex);
                            String role = cursor.getString(roleIndex);
                            Date createdAt = DateConverters.toDate(cursor.isNull(createdAtIndex) ? null : Long.valueOf(cursor.getLong(createdAtIndex)));
                            Date updatedAt = DateConverters.toDate(cursor.isNull(updatedAtIndex) ? null : Long.valueOf(cursor.getLong(updatedAtIndex)));
                            Date lastActive = DateConverters.toDate(cursor.isNull(lastActiveIndex) ? null : Long.valueOf(cursor.getLong(lastActiveIndex)));
                            boolean invisible = cursor.getInt(invisibleIndex) != 0;
                            String privacySettingsJson = cursor.isNull(privacySettingsIndex) ? null : cursor.getString(privacySettingsIndex);
                            JsonConverters privacySettingsConverter = (JsonConverters) dao.privacySettingsConverter;
                            PrivacySettingsEntity privacySettings;
                            if (privacySettingsJson != null) {
                                privacySettings = (PrivacySettingsEntity) privacySettingsConverter.adapter.fromJson(privacySettingsJson);
                            } else {
                                privacySettings = null;
                            }
                            boolean banned = cursor.getInt(bannedIndex) != 0;
                            // As in the list path, a null converter result throws here, so no
                            // partial entity is ever returned.
                            List mutes = listConverter.stringToList(cursor.isNull(mutesIndex) ? null : cursor.getString(mutesIndex));
                            if (mutes == null) {
                                throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.");
                            }
                            List teams = listConverter.stringToList(cursor.isNull(teamsIndex) ? null : cursor.getString(teamsIndex));
                            if (teams == null) {
                                throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.");
                            }
                            String teamsRoleJson = cursor.isNull(teamsRoleIndex) ? null : cursor.getString(teamsRoleIndex);
                            Map teamsRole = ((MapConverter) dao.mapConverter).toStringMap(teamsRoleJson);
                            if (teamsRole == null) {
                                throw new IllegalStateException("Expected NON-NULL 'java.util.Map<java.lang.String, java.lang.String>', but it was NULL.");
                            }
                            String extraDataJson = cursor.isNull(extraDataIndex) ? null : cursor.getString(extraDataIndex);
                            Map extraData = ((JsonConverters) dao.extraDataConverter).toMap(extraDataJson);
                            if (extraData == null) {
                                throw new IllegalStateException("Expected NON-NULL 'java.util.Map<java.lang.String, java.lang.Object>', but it was NULL.");
                            }
                            user = new UserEntity(id, originalId, name, image, role, createdAt, updatedAt, lastActive, invisible, privacySettings,
                                    banned, mutes, teams, teamsRole, extraData);
                        }
                    } finally {
                        // Also runs for an empty result, so the statement is released even when
                        // nothing was mapped.
                        cursor.close();
                        statement.release();
                    }
                    // Either a UserEntity or null.
                    return user;
                }
        }
    }
}
