/*
 * Maps Db_Bluetooth objects to rows of the DB__BLUETOOTH table, which has three columns: an
 * auto-incremented key, a name and an address. Writes go through bindValues, which puts entity
 * fields into statement slots in column order. Reads go through readKey and readEntity, which pull
 * the same columns back from a cursor starting at a given offset. After an insert, the new row id
 * is written back into the entity, so a later update or delete can find the row by key.
 */
package com.evbelio.ynnxapp.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.evbelio.ynnxapp.bean.model.Db_Bluetooth;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

// 蓝牙设备
public class Db_BluetoothDao extends AbstractDao<Db_Bluetooth, Long> {

    /**
     * Name of the table this DAO maps, as used in createTable and dropTable.
     */
    public static final String TABLENAME = "DB__BLUETOOTH";

    public Db_BluetoothDao(DaoConfig config) {
        super(config);
    }

    public Db_BluetoothDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // AUTOINCREMENT stops SQLite from reusing the id of a deleted row. The column order here
        // fixes the slot numbers used in bindValues and the offsets used in readEntity, so all
        // three must change together.
        db.execSQL("CREATE TABLE " + constraint + "\"DB__BLUETOOTH\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"NAME\" TEXT," + // 1: name
                "\"ADDRESS\" TEXT);"); // 2: address
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist makes execSQL throw.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DB__BLUETOOTH\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Db_Bluetooth entity) {
        // A statement may be reused across entities, and a null field is simply left unbound.
        // Without this clear, that field would keep the previous entity's value instead of
        // becoming NULL.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            // Slots are 1-based, so slot 1 is column 0. A null id leaves the key NULL, and SQLite
            // then picks the row id on insert.
            stmt.bindLong(1, id);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }

        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(3, address);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Db_Bluetooth entity) {
        // Binds exactly like the DatabaseStatement overload, but for a raw Android statement; a
        // change to one must be made to the other.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }

        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(3, address);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column. With offset 0 the id comes from column 0; with offset 4 it
        // comes from column 4, as when this entity's columns follow another's in a joined row.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public Db_Bluetooth readEntity(Cursor cursor, int offset) {
        // Each column is tested with isNull first, so a NULL id stays null instead of being read
        // as 0.
        Db_Bluetooth entity = new Db_Bluetooth( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // address
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, Db_Bluetooth entity, int offset) {
        // Fills an existing instance in place, using the same offsets as the constructing
        // readEntity.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setAddress(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
    }

    @Override
    protected final Long updateKeyAfterInsert(Db_Bluetooth entity, long rowId) {
        // Stores the row id SQLite assigned, so hasKey becomes true and later updates target this
        // row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(Db_Bluetooth entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Db_Bluetooth entity) {
        // Unlike getKey, this expects a non-null entity.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

    /**
     * Properties of entity Db_Bluetooth.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals match the column order in createTable. The last argument is the SQL column
         * name, which here is _id rather than the field name.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property Address = new Property(2, String.class, "address", false, "ADDRESS");
    }
}
