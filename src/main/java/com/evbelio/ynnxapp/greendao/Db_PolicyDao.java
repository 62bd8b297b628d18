/*
 * Persists Db_Policy objects in a SQLite table through greenDAO's AbstractDao. The Long id field
 * maps to the `_id` column, which uses AUTOINCREMENT, and createTime and the boolean verify are
 * stored as NOT NULL integers. bindValues writes an entity into statement parameters, and readKey
 * and readEntity rebuild it from a cursor row. updateKeyAfterInsert copies the new row id back, so
 * a single insert leaves the entity keyed. Column order is shared by the SQL, the bind indices,
 * the cursor offsets and the Properties ordinals.
 */
package com.evbelio.ynnxapp.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.evbelio.ynnxapp.bean.model.Db_Policy;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

// 保单
public class Db_PolicyDao extends AbstractDao<Db_Policy, Long> {

    /**
     * Name of the table this DAO maps, as used in createTable and dropTable.
     */
    public static final String TABLENAME = "DB__POLICY";

    /**
     * Builds the DAO from a greenDAO configuration without a session.
     */
    public Db_PolicyDao(DaoConfig config) {
        super(config);
    }

    public Db_PolicyDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists false the create fails if the table already exists.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // AUTOINCREMENT stops SQLite from reusing a deleted row's id, so an id still held in
        // memory cannot come to match a newer policy.
        db.execSQL("CREATE TABLE " + constraint + "\"DB__POLICY\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"POLICY_NO\" TEXT," + // 1: policyNo
                "\"INSURANCE_ID\" TEXT," + // 2: insuranceId
                "\"CREATE_TIME\" INTEGER NOT NULL ," + // 3: createTime
                "\"VERIFY\" INTEGER NOT NULL );"); // 4: verify
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // Removes all policy rows; with ifExists false a missing table is an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DB__POLICY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Db_Policy entity) {
        // Cleared so a null field skipped below binds NULL instead of the previous entity's value.
        stmt.clearBindings();

        // A null id leaves parameter 1 unbound, so SQLite assigns the next id on insert.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String policyNo = entity.getPolicyNo();
        if (policyNo != null) {
            stmt.bindString(2, policyNo);
        }

        String insuranceId = entity.getInsuranceId();
        if (insuranceId != null) {
            stmt.bindString(3, insuranceId);
        }
        stmt.bindLong(4, entity.getCreateTime());
        // verify is stored as 1 for true and 0 for false.
        stmt.bindLong(5, entity.getVerify() ? 1L : 0L);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Db_Policy entity) {
        // Mirrors the DatabaseStatement overload on Android's statement type; keep both overloads
        // identical in indices and null handling.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String policyNo = entity.getPolicyNo();
        if (policyNo != null) {
            stmt.bindString(2, policyNo);
        }

        String insuranceId = entity.getInsuranceId();
        if (insuranceId != null) {
            stmt.bindString(3, insuranceId);
        }
        stmt.bindLong(4, entity.getCreateTime());
        stmt.bindLong(5, entity.getVerify() ? 1L : 0L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset + 0 is `_id`; NULL maps to a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public Db_Policy readEntity(Cursor cursor, int offset) {
        // Builds the entity in constructor order; verify reads true for any nonzero stored value,
        // so both 1 and -1 give true.
        Db_Policy entity = new Db_Policy( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // policyNo
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // insuranceId
                cursor.getLong(offset + 3), // createTime
                cursor.getShort(offset + 4) != 0 // verify
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, Db_Policy entity, int offset) {
        // Refills an existing entity, replacing every field including the key.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setPolicyNo(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setInsuranceId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCreateTime(cursor.getLong(offset + 3));
        entity.setVerify(cursor.getShort(offset + 4) != 0);
    }

    @Override
    protected final Long updateKeyAfterInsert(Db_Policy entity, long rowId) {
        // Writes back the id SQLite assigned, so hasKey returns true afterwards.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(Db_Policy entity) {
        // A null entity yields a null key instead of an exception.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Db_Policy entity) {
        // Requires a non-null entity; a null id means the policy has not been stored.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Lets the base class update this entity type in place.
        return true;
    }

    /**
     * Properties of entity Db_Policy.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The Java field id maps to column "_id" and is the only property flagged as primary key;
         * ordinals equal cursor offsets and sit one below bind indices.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property PolicyNo = new Property(1, String.class, "policyNo", false, "POLICY_NO");
        public final static Property InsuranceId = new Property(2, String.class, "insuranceId", false, "INSURANCE_ID");
        public final static Property CreateTime = new Property(3, long.class, "createTime", false, "CREATE_TIME");
        /**
         * Typed boolean while the column holds the 1 or 0 written by bindValues.
         */
        public final static Property Verify = new Property(4, boolean.class, "verify", false, "VERIFY");
    }
}
