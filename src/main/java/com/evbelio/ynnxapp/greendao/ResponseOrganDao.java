/*
 * Maps ResponseOrgan objects to rows of the RESPONSE_ORGAN SQLite table for greenDAO. createTable
 * and dropTable manage the schema, the two bindValues methods write an entity into an insert or
 * update statement, and readEntity and readKey rebuild it from a cursor. Every part relies on one
 * fixed column order, from _id at position 0 through REMARK at 8, so adding or moving a column
 * means changing the CREATE statement, both bind methods, both readers and Properties together.
 * The row key is the Long _privateId mapped to _id, separate from the text ID column, and the
 * SQLite row id is written back into it after an insert.
 */
package com.evbelio.ynnxapp.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.evbelio.ynnxapp.bean.ResponseOrgan;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

// 机构
public class ResponseOrganDao extends AbstractDao<ResponseOrgan, Long> {

    /**
     * Name of the table this DAO maps, as used in createTable and dropTable.
     */
    public static final String TABLENAME = "RESPONSE_ORGAN";

    public ResponseOrganDao(DaoConfig config) {
        super(config);
    }

    public ResponseOrganDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement begins CREATE TABLE IF NOT EXISTS, so running it
        // against an existing table does nothing instead of failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // _id is INTEGER PRIMARY KEY, so SQLite uses it as the row id and assigns one itself when
        // no value is bound on insert.
        db.execSQL("CREATE TABLE " + constraint + "\"RESPONSE_ORGAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: _privateId
                "\"ID\" TEXT," + // 1: id
                "\"ORGAN_CODE\" TEXT," + // 2: organCode
                "\"ORGAN_NAME\" TEXT," + // 3: organName
                "\"PARENT_CODE\" TEXT," + // 4: parentCode
                "\"ORGAN_ADRESS\" TEXT," + // 5: organAdress
                "\"CHARGE_PERSON\" TEXT," + // 6: chargePerson
                "\"ORGAN_PHONE\" TEXT," + // 7: organPhone
                "\"REMARK\" TEXT);"); // 8: remark
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true a missing table is not an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"RESPONSE_ORGAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ResponseOrgan entity) {
        // Bindings are cleared first because greenDAO reuses the statement; a field that is null
        // below stays unbound and is written as SQL NULL rather than keeping the previous entity's
        // value.
        stmt.clearBindings();

        // Bind indexes are 1-based, one more than the column position used in readEntity and
        // Properties: _privateId binds to 1 and remark to 9.
        Long _privateId = entity.get_privateId();
        // A null _privateId stays unbound, so an insert gets a new row id from SQLite.
        if (_privateId != null) {
            stmt.bindLong(1, _privateId);
        }

        String id = entity.getId();
        if (id != null) {
            stmt.bindString(2, id);
        }

        String organCode = entity.getOrganCode();
        if (organCode != null) {
            stmt.bindString(3, organCode);
        }

        String organName = entity.getOrganName();
        if (organName != null) {
            stmt.bindString(4, organName);
        }

        String parentCode = entity.getParentCode();
        if (parentCode != null) {
            stmt.bindString(5, parentCode);
        }

        String organAdress = entity.getOrganAdress();
        if (organAdress != null) {
            stmt.bindString(6, organAdress);
        }

        String chargePerson = entity.getChargePerson();
        if (chargePerson != null) {
            stmt.bindString(7, chargePerson);
        }

        String organPhone = entity.getOrganPhone();
        if (organPhone != null) {
            stmt.bindString(8, organPhone);
        }

        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(9, remark);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ResponseOrgan entity) {
        // Same bindings as the DatabaseStatement overload, but for a raw Android SQLiteStatement;
        // the two methods must stay identical in order and indexes.
        stmt.clearBindings();

        Long _privateId = entity.get_privateId();
        if (_privateId != null) {
            stmt.bindLong(1, _privateId);
        }

        String id = entity.getId();
        if (id != null) {
            stmt.bindString(2, id);
        }

        String organCode = entity.getOrganCode();
        if (organCode != null) {
            stmt.bindString(3, organCode);
        }

        String organName = entity.getOrganName();
        if (organName != null) {
            stmt.bindString(4, organName);
        }

        String parentCode = entity.getParentCode();
        if (parentCode != null) {
            stmt.bindString(5, parentCode);
        }

        String organAdress = entity.getOrganAdress();
        if (organAdress != null) {
            stmt.bindString(6, organAdress);
        }

        String chargePerson = entity.getChargePerson();
        if (chargePerson != null) {
            stmt.bindString(7, chargePerson);
        }

        String organPhone = entity.getOrganPhone();
        if (organPhone != null) {
            stmt.bindString(8, organPhone);
        }

        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(9, remark);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first of this entity's columns; isNull is checked so a NULL _id reads as
        // null instead of a number.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public ResponseOrgan readEntity(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor row, so column offset + k
        // holds the field with Properties ordinal k; each NULL column becomes a null field.
        ResponseOrgan entity = new ResponseOrgan( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // _privateId
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // id
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // organCode
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // organName
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // parentCode
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // organAdress
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // chargePerson
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // organPhone
                cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8) // remark
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, ResponseOrgan entity, int offset) {
        // Refills an existing object in place, reading the same columns in the same order as the
        // constructor-based readEntity.
        entity.set_privateId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setOrganCode(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setOrganName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setParentCode(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setOrganAdress(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setChargePerson(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setOrganPhone(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setRemark(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
    }

    @Override
    protected final Long updateKeyAfterInsert(ResponseOrgan entity, long rowId) {
        // Stores the SQLite row id as the entity's key so later updates and deletes can find the
        // row: an insert that got row id 42 leaves get_privateId() returning 42.
        entity.set_privateId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(ResponseOrgan entity) {
        // A null entity yields a null key instead of an exception.
        if (entity != null) {
            return entity.get_privateId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ResponseOrgan entity) {
        // A null _privateId means the entity has no row key yet.
        return entity.get_privateId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets greenDAO update existing rows from changed entities.
        return true;
    }

    /**
     * Properties of entity ResponseOrgan.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the primary key, flagged true and linked to column _id; each ordinal below
         * equals the cursor position readEntity reads for that field.
         */
        public final static Property _privateId = new Property(0, Long.class, "_privateId", true, "_id");
        public final static Property Id = new Property(1, String.class, "id", false, "ID");
        public final static Property OrganCode = new Property(2, String.class, "organCode", false, "ORGAN_CODE");
        public final static Property OrganName = new Property(3, String.class, "organName", false, "ORGAN_NAME");
        public final static Property ParentCode = new Property(4, String.class, "parentCode", false, "PARENT_CODE");
        public final static Property OrganAdress = new Property(5, String.class, "organAdress", false, "ORGAN_ADRESS");
        public final static Property ChargePerson = new Property(6, String.class, "chargePerson", false, "CHARGE_PERSON");
        public final static Property OrganPhone = new Property(7, String.class, "organPhone", false, "ORGAN_PHONE");
        public final static Property Remark = new Property(8, String.class, "remark", false, "REMARK");
    }
}
