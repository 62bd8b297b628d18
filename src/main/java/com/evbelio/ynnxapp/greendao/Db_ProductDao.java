/*
 * Maps Db_Product objects to a SQLite table through greenDAO's AbstractDao, keyed by a nullable
 * Long in the `_id` column. Apart from the key, every column is nullable TEXT, so each field is
 * bound only when non-null and read back as null when the column is NULL. The base class drives
 * the flow: bindValues fills statements for insert and update, readKey and readEntity decode
 * cursor rows, and updateKeyAfterInsert stores the assigned row id on the entity. The text `id`
 * field is a plain column separate from the key. Column positions must agree across the SQL, the
 * bind indices, the cursor offsets and the Properties ordinals.
 */
package com.evbelio.ynnxapp.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.evbelio.ynnxapp.bean.model.Db_Product;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

// 产品
public class Db_ProductDao extends AbstractDao<Db_Product, Long> {

    /**
     * Name of the table this DAO maps, as used in createTable and dropTable.
     */
    public static final String TABLENAME = "DB__PRODUCT";

    /**
     * Creates the DAO from a greenDAO configuration with no session.
     */
    public Db_ProductDao(DaoConfig config) {
        super(config);
    }

    /**
     * Also passes the owning session on to the base class.
     */
    public Db_ProductDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists false, creating over an existing table makes execSQL throw.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // `_id` is INTEGER PRIMARY KEY without AUTOINCREMENT, so it is the rowid and a deleted
        // highest id can be handed out again; no column here carries NOT NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"DB__PRODUCT\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: _id
                "\"ID\" TEXT," + // 1: id
                "\"PRODUCT_CODE\" TEXT," + // 2: productCode
                "\"PRODUCT_NAME\" TEXT," + // 3: productName
                "\"PRODUCT_NO\" TEXT," + // 4: productNo
                "\"BID_NAME\" TEXT," + // 5: bidName
                "\"BID_TYPE\" TEXT," + // 6: bidType
                "\"STATUS\" TEXT);"); // 7: status
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // Drops the table and every product row in it; ifExists false turns a missing table into
        // an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DB__PRODUCT\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Db_Product entity) {
        // Clearing first is needed because skipped parameters must be NULL, not values kept from
        // the last entity bound on this reused statement.
        stmt.clearBindings();

        // Leaving parameter 1 unbound for a null `_id` lets SQLite choose the row id on insert.
        Long _id = entity.get_id();
        if (_id != null) {
            stmt.bindLong(1, _id);
        }

        // Bind index 2 holds the text `id`, one above its Property ordinal 1, like every column
        // here.
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(2, id);
        }

        String productCode = entity.getProductCode();
        if (productCode != null) {
            stmt.bindString(3, productCode);
        }

        String productName = entity.getProductName();
        if (productName != null) {
            stmt.bindString(4, productName);
        }

        String productNo = entity.getProductNo();
        if (productNo != null) {
            stmt.bindString(5, productNo);
        }

        String bidName = entity.getBidName();
        if (bidName != null) {
            stmt.bindString(6, bidName);
        }

        String bidType = entity.getBidType();
        if (bidType != null) {
            stmt.bindString(7, bidType);
        }

        String status = entity.getStatus();
        if (status != null) {
            // status is the last column, at bind index 8.
            stmt.bindString(8, status);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Db_Product entity) {
        // Same binding as the DatabaseStatement overload on Android's statement type; the two must
        // change together.
        stmt.clearBindings();

        Long _id = entity.get_id();
        if (_id != null) {
            stmt.bindLong(1, _id);
        }

        String id = entity.getId();
        if (id != null) {
            stmt.bindString(2, id);
        }

        String productCode = entity.getProductCode();
        if (productCode != null) {
            stmt.bindString(3, productCode);
        }

        String productName = entity.getProductName();
        if (productName != null) {
            stmt.bindString(4, productName);
        }

        String productNo = entity.getProductNo();
        if (productNo != null) {
            stmt.bindString(5, productNo);
        }

        String bidName = entity.getBidName();
        if (bidName != null) {
            stmt.bindString(6, bidName);
        }

        String bidType = entity.getBidType();
        if (bidType != null) {
            stmt.bindString(7, bidType);
        }

        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(8, status);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Key is at offset + 0; a NULL key column reads as null, not 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public Db_Product readEntity(Cursor cursor, int offset) {
        // Values follow the entity constructor's argument order; offset shifts the whole row, so
        // with offset 2 productName is read from column 5.
        Db_Product entity = new Db_Product( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // _id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // id
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // productCode
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // productName
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // productNo
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // bidName
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // bidType
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7) // status
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, Db_Product entity, int offset) {
        // Overwrites every field of the given entity, key included, from the row.
        entity.set_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setProductCode(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setProductName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setProductNo(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setBidName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setBidType(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setStatus(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
    }

    @Override
    protected final Long updateKeyAfterInsert(Db_Product entity, long rowId) {
        // Copies the row id assigned by SQLite into the entity so it counts as stored from then
        // on.
        entity.set_id(rowId);
        return rowId;
    }

    @Override
    public Long getKey(Db_Product entity) {
        // Tolerates a null entity by returning a null key.
        if (entity != null) {
            return entity.get_id();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Db_Product entity) {
        // Needs a non-null entity; true only when `_id` has been set.
        return entity.get_id() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Lets the base class update products in place.
        return true;
    }

    /**
     * Properties of entity Db_Product.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The only property flagged as primary key; each Property's ordinal equals its cursor
         * offset and is one less than its bind index.
         */
        public final static Property _id = new Property(0, Long.class, "_id", true, "_id");
        /**
         * Text column "ID", not the key; use `_id` above for lookups by key.
         */
        public final static Property Id = new Property(1, String.class, "id", false, "ID");
        public final static Property ProductCode = new Property(2, String.class, "productCode", false, "PRODUCT_CODE");
        public final static Property ProductName = new Property(3, String.class, "productName", false, "PRODUCT_NAME");
        public final static Property ProductNo = new Property(4, String.class, "productNo", false, "PRODUCT_NO");
        public final static Property BidName = new Property(5, String.class, "bidName", false, "BID_NAME");
        public final static Property BidType = new Property(6, String.class, "bidType", false, "BID_TYPE");
        /**
         * STATUS is free text, so any filtering on it compares exact strings.
         */
        public final static Property Status = new Property(7, String.class, "status", false, "STATUS");
    }
}
