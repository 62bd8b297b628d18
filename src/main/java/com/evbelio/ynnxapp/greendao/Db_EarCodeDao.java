/*
 * Maps Db_EarCode objects to rows of DB__EAR_CODE, a nine-column table keyed by id in column _id.
 * Three fields, type, deviceType and amount, are Java ints stored in NOT NULL INTEGER columns.
 * They are always bound and read without null checks. userId and the text fields may be null, so
 * they are bound or read only when present. bindValues and both readEntity methods follow the
 * column order from createTable, and an insert writes the new row id back into id.
 */
package com.evbelio.ynnxapp.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.evbelio.ynnxapp.bean.model.Db_EarCode;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

// 验标耳标
public class Db_EarCodeDao extends AbstractDao<Db_EarCode, Long> {

    /**
     * Name of the table this DAO maps, as used in createTable and dropTable.
     */
    public static final String TABLENAME = "DB__EAR_CODE";

    public Db_EarCodeDao(DaoConfig config) {
        super(config);
    }

    public Db_EarCodeDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // The primary key has no AUTOINCREMENT, so a freed id may be reused. The NOT NULL columns
        // line up with the int fields, which cannot hold null on the Java side.
        db.execSQL("CREATE TABLE " + constraint + "\"DB__EAR_CODE\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"USER_ID\" INTEGER," + // 1: userId
                "\"TYPE\" INTEGER NOT NULL ," + // 2: type
                "\"DEVICE_TYPE\" INTEGER NOT NULL ," + // 3: deviceType
                "\"AMOUNT\" INTEGER NOT NULL ," + // 4: amount
                "\"EAR_CODE\" TEXT," + // 5: earCode
                "\"BATCH_NO\" TEXT," + // 6: batchNo
                "\"AGE\" TEXT," + // 7: age
                "\"AGE_UNIT\" TEXT);"); // 8: ageUnit
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DB__EAR_CODE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Db_EarCode entity) {
        // Clearing makes the nullable fields skipped below become NULL, rather than keeping values
        // from a previous entity on a reused statement.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        // userId is a Long object and may be null; in that case slot 2 stays unbound and USER_ID
        // is NULL.
        Long userId = entity.getUserId();
        if (userId != null) {
            stmt.bindLong(2, userId);
        }
        // The int fields are widened to long for binding and bound unconditionally, which
        // satisfies the NOT NULL constraints on TYPE, DEVICE_TYPE and AMOUNT.
        stmt.bindLong(3, entity.getType());
        stmt.bindLong(4, entity.getDeviceType());
        stmt.bindLong(5, entity.getAmount());

        String earCode = entity.getEarCode();
        if (earCode != null) {
            stmt.bindString(6, earCode);
        }

        String batchNo = entity.getBatchNo();
        if (batchNo != null) {
            stmt.bindString(7, batchNo);
        }

        // Age and its unit are separate text columns, bound to slots 8 and 9.
        String age = entity.getAge();
        if (age != null) {
            stmt.bindString(8, age);
        }

        String ageUnit = entity.getAgeUnit();
        if (ageUnit != null) {
            stmt.bindString(9, ageUnit);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Db_EarCode entity) {
        // Uses the same slot layout as the DatabaseStatement overload.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Long userId = entity.getUserId();
        if (userId != null) {
            stmt.bindLong(2, userId);
        }
        // Slots 3 to 5 are always bound here too, matching the other overload.
        stmt.bindLong(3, entity.getType());
        stmt.bindLong(4, entity.getDeviceType());
        stmt.bindLong(5, entity.getAmount());

        String earCode = entity.getEarCode();
        if (earCode != null) {
            stmt.bindString(6, earCode);
        }

        String batchNo = entity.getBatchNo();
        if (batchNo != null) {
            stmt.bindString(7, batchNo);
        }

        String age = entity.getAge();
        if (age != null) {
            stmt.bindString(8, age);
        }

        String ageUnit = entity.getAgeUnit();
        if (ageUnit != null) {
            stmt.bindString(9, ageUnit);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column; NULL yields null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public Db_EarCode readEntity(Cursor cursor, int offset) {
        // Example with offset 0: columns 2, 3 and 4 go straight into type, deviceType and amount
        // through getInt, since the schema forbids NULL there. Column 1 is checked first, so a
        // NULL USER_ID stays null instead of becoming 0.
        Db_EarCode entity = new Db_EarCode( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // userId
                cursor.getInt(offset + 2), // type
                cursor.getInt(offset + 3), // deviceType
                cursor.getInt(offset + 4), // amount
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // earCode
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // batchNo
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // age
                cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8) // ageUnit
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, Db_EarCode entity, int offset) {
        // Refreshes an existing instance column by column, with the same offsets and null handling
        // as the constructing readEntity.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setType(cursor.getInt(offset + 2));
        entity.setDeviceType(cursor.getInt(offset + 3));
        entity.setAmount(cursor.getInt(offset + 4));
        entity.setEarCode(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setBatchNo(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setAge(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setAgeUnit(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
    }

    @Override
    protected final Long updateKeyAfterInsert(Db_EarCode entity, long rowId) {
        // Copies the row id from the insert into id.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(Db_EarCode entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Db_EarCode entity) {
        // Needs a non-null entity; getKey is the one that tolerates null.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

    /**
     * Properties of entity Db_EarCode.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property UserId = new Property(1, Long.class, "userId", false, "USER_ID");
        /**
         * Type, DeviceType and Amount are declared with primitive int.class to match their NOT
         * NULL columns, whereas UserId uses Long.class because it can be null.
         */
        public final static Property Type = new Property(2, int.class, "type", false, "TYPE");
        public final static Property DeviceType = new Property(3, int.class, "deviceType", false, "DEVICE_TYPE");
        public final static Property Amount = new Property(4, int.class, "amount", false, "AMOUNT");
        public final static Property EarCode = new Property(5, String.class, "earCode", false, "EAR_CODE");
        public final static Property BatchNo = new Property(6, String.class, "batchNo", false, "BATCH_NO");
        public final static Property Age = new Property(7, String.class, "age", false, "AGE");
        public final static Property AgeUnit = new Property(8, String.class, "ageUnit", false, "AGE_UNIT");
    }
}
