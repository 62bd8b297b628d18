/*
 * Persists Db_Qd objects in a SQLite table through greenDAO's AbstractDao, with the Long id field
 * stored in an AUTOINCREMENT `_id` column. Besides two nullable text columns, the entity holds the
 * int way, the boolean batch and the longs createTime and updateTime, all NOT NULL and always
 * bound. bindValues writes an entity into statement parameters, readKey and the readEntity
 * overloads rebuild entities from cursor rows, and updateKeyAfterInsert stores the new id on the
 * entity. Column order is shared by the SQL, the bind indices, the cursor offsets and the
 * Properties ordinals.
 */
package com.evbelio.ynnxapp.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.evbelio.ynnxapp.bean.model.Db_Qd;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

// 清单
public class Db_QdDao extends AbstractDao<Db_Qd, Long> {

    /**
     * Name of the table this DAO maps, as used in createTable and dropTable.
     */
    public static final String TABLENAME = "DB__QD";

    /**
     * Builds the DAO from a configuration alone.
     */
    public Db_QdDao(DaoConfig config) {
        super(config);
    }

    public Db_QdDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // ifNotExists false makes the create fail on an existing table.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // AUTOINCREMENT keeps ids of deleted rows from being reused; WAY, BATCH and both time
        // columns are NOT NULL, matching their primitive fields.
        db.execSQL("CREATE TABLE " + constraint + "\"DB__QD\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"QD_ID\" TEXT," + // 1: qdId
                "\"AREA_NAME\" TEXT," + // 2: areaName
                "\"WAY\" INTEGER NOT NULL ," + // 3: way
                "\"BATCH\" INTEGER NOT NULL ," + // 4: batch
                "\"CREATE_TIME\" INTEGER NOT NULL ," + // 5: createTime
                "\"UPDATE_TIME\" INTEGER NOT NULL );"); // 6: updateTime
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // Deletes the table with all its rows; ifExists false errors on a missing table.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DB__QD\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Db_Qd entity) {
        // Reset so that fields skipped for null bind NULL rather than the prior entity's values.
        stmt.clearBindings();

        // A null id is left unbound, so SQLite assigns the next id on insert.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String qdId = entity.getQdId();
        if (qdId != null) {
            stmt.bindString(2, qdId);
        }

        String areaName = entity.getAreaName();
        if (areaName != null) {
            stmt.bindString(3, areaName);
        }
        // From here on the fields are primitives, so each is always bound and an unset one stores
        // 0.
        stmt.bindLong(4, entity.getWay());
        // batch is stored as 1 for true and 0 for false.
        stmt.bindLong(5, entity.getBatch() ? 1L : 0L);
        stmt.bindLong(6, entity.getCreateTime());
        stmt.bindLong(7, entity.getUpdateTime());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Db_Qd entity) {
        // Mirror of the DatabaseStatement overload on Android's statement type; keep them
        // identical.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String qdId = entity.getQdId();
        if (qdId != null) {
            stmt.bindString(2, qdId);
        }

        String areaName = entity.getAreaName();
        if (areaName != null) {
            stmt.bindString(3, areaName);
        }
        stmt.bindLong(4, entity.getWay());
        stmt.bindLong(5, entity.getBatch() ? 1L : 0L);
        stmt.bindLong(6, entity.getCreateTime());
        stmt.bindLong(7, entity.getUpdateTime());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset + 0 is `_id`; NULL gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public Db_Qd readEntity(Cursor cursor, int offset) {
        // Constructor order applies; batch reads true for any nonzero value, and the NOT NULL
        // columns are read without isNull checks.
        Db_Qd entity = new Db_Qd( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // qdId
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // areaName
                cursor.getInt(offset + 3), // way
                cursor.getShort(offset + 4) != 0, // batch
                cursor.getLong(offset + 5), // createTime
                cursor.getLong(offset + 6) // updateTime
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, Db_Qd entity, int offset) {
        // Replaces every field of an existing entity, including the key.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setQdId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setAreaName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setWay(cursor.getInt(offset + 3));
        entity.setBatch(cursor.getShort(offset + 4) != 0);
        entity.setCreateTime(cursor.getLong(offset + 5));
        entity.setUpdateTime(cursor.getLong(offset + 6));
    }

    @Override
    protected final Long updateKeyAfterInsert(Db_Qd entity, long rowId) {
        // Saves the id SQLite assigned so hasKey returns true afterwards.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(Db_Qd entity) {
        // A null entity returns a null key.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Db_Qd entity) {
        // Requires a non-null entity; a null id means the row has not been inserted.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Allows in-place updates of this entity type.
        return true;
    }

    /**
     * Properties of entity Db_Qd.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The Java field id maps to column "_id" and is the only primary-key property; ordinals
         * equal cursor offsets and sit one below bind indices.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property QdId = new Property(1, String.class, "qdId", false, "QD_ID");
        public final static Property AreaName = new Property(2, String.class, "areaName", false, "AREA_NAME");
        public final static Property Way = new Property(3, int.class, "way", false, "WAY");
        /**
         * Typed boolean over an INTEGER column holding the 1 or 0 written by bindValues.
         */
        public final static Property Batch = new Property(4, boolean.class, "batch", false, "BATCH");
        public final static Property CreateTime = new Property(5, long.class, "createTime", false, "CREATE_TIME");
        public final static Property UpdateTime = new Property(6, long.class, "updateTime", false, "UPDATE_TIME");
    }
}
