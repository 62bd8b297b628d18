/*
 * Maps Db_Ear objects to DB__EAR rows. Each row holds an auto-incremented key, a creation time, a
 * text number, a text url and an upload flag. bindValues turns the entity into statement slots in
 * column order and stores the boolean flag as 1 or 0. readEntity reverses that from a cursor at an
 * offset and reads any nonzero flag as true. SQLite supplies the key on insert, and it is copied
 * back into the entity.
 */
package com.evbelio.ynnxapp.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.evbelio.ynnxapp.bean.model.Db_Ear;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

// 耳标
public class Db_EarDao extends AbstractDao<Db_Ear, Long> {

    /**
     * Name of the table this DAO maps, as used in createTable and dropTable.
     */
    public static final String TABLENAME = "DB__EAR";

    public Db_EarDao(DaoConfig config) {
        super(config);
    }

    public Db_EarDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // AUTOINCREMENT keeps ids of deleted rows from being reused. CREATE_TIME and UPLOAD are
        // NOT NULL because their fields are primitives that are always bound.
        db.execSQL("CREATE TABLE " + constraint + "\"DB__EAR\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"CREATE_TIME\" INTEGER NOT NULL ," + // 1: createTime
                "\"EAR_NUMBER\" TEXT," + // 2: earNumber
                "\"URL\" TEXT," + // 3: url
                "\"UPLOAD\" INTEGER NOT NULL );"); // 4: upload
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DB__EAR\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Db_Ear entity) {
        // Needed so that a null earNumber or url is written as NULL rather than as whatever the
        // statement held from the last entity.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // createTime is a primitive long and is always bound, to slot 2.
        stmt.bindLong(2, entity.getCreateTime());

        String earNumber = entity.getEarNumber();
        if (earNumber != null) {
            stmt.bindString(3, earNumber);
        }

        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(4, url);
        }
        // SQLite has no boolean type, so the flag is stored as integer 1 for true and 0 for false.
        stmt.bindLong(5, entity.getUpload() ? 1L : 0L);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Db_Ear entity) {
        // Mirrors the DatabaseStatement overload, including the 1/0 encoding of upload.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getCreateTime());

        String earNumber = entity.getEarNumber();
        if (earNumber != null) {
            stmt.bindString(3, earNumber);
        }

        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(4, url);
        }
        stmt.bindLong(5, entity.getUpload() ? 1L : 0L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Null when the _id column is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public Db_Ear readEntity(Cursor cursor, int offset) {
        // createTime is read without a null check, relying on its NOT NULL column. upload is
        // decoded as getShort != 0, so a stored 1 gives true and 0 gives false.
        Db_Ear entity = new Db_Ear( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.getLong(offset + 1), // createTime
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // earNumber
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // url
                cursor.getShort(offset + 4) != 0 // upload
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, Db_Ear entity, int offset) {
        // Overwrites every field of the given instance from the cursor, using the same offsets as
        // the constructing readEntity.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCreateTime(cursor.getLong(offset + 1));
        entity.setEarNumber(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setUrl(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setUpload(cursor.getShort(offset + 4) != 0);
    }

    @Override
    protected final Long updateKeyAfterInsert(Db_Ear entity, long rowId) {
        // Puts the inserted row id into the entity, so it now has a key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(Db_Ear entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Db_Ear entity) {
        // Expects a non-null entity.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

    /**
     * Properties of entity Db_Ear.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property CreateTime = new Property(1, long.class, "createTime", false, "CREATE_TIME");
        public final static Property EarNumber = new Property(2, String.class, "earNumber", false, "EAR_NUMBER");
        public final static Property Url = new Property(3, String.class, "url", false, "URL");
        /**
         * Upload is declared as boolean.class, although its column holds the integers 0 and 1.
         */
        public final static Property Upload = new Property(4, boolean.class, "upload", false, "UPLOAD");
    }
}
