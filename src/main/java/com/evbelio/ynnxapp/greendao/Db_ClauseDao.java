/*
 * Maps Db_Clause objects to rows of DB__CLAUSE. Each row has a Long key in field and column _id
 * plus four text columns: ID, CLAUSE_CODE, CLAUSE_NAME and PRODUCT_CODE. bindValues writes fields
 * into statement slots one past their column index. The two readEntity methods read the same
 * columns back from a cursor starting at an offset: one builds a new object and the other refills
 * an existing one. When _id is null, SQLite sets the key on insert and updateKeyAfterInsert copies
 * it back; the text id is a plain column, not the key.
 */
package com.evbelio.ynnxapp.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.evbelio.ynnxapp.bean.model.Db_Clause;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

// 条款
public class Db_ClauseDao extends AbstractDao<Db_Clause, Long> {

    /**
     * Name of the table this DAO maps, as used in createTable and dropTable.
     */
    public static final String TABLENAME = "DB__CLAUSE";

    public Db_ClauseDao(DaoConfig config) {
        super(config);
    }

    public Db_ClauseDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Column order here sets both the slot numbers in bindValues and the cursor offsets in
        // readEntity. Adding a column means updating createTable, both bindValues, both readEntity
        // and Properties together. The key has no AUTOINCREMENT, so ids of deleted rows may come
        // back.
        db.execSQL("CREATE TABLE " + constraint + "\"DB__CLAUSE\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: _id
                "\"ID\" TEXT," + // 1: id
                "\"CLAUSE_CODE\" TEXT," + // 2: clauseCode
                "\"CLAUSE_NAME\" TEXT," + // 3: clauseName
                "\"PRODUCT_CODE\" TEXT);"); // 4: productCode
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DB__CLAUSE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Db_Clause entity) {
        // Without this clear, a field that is null in this entity but was set in the previous one
        // would keep the old value on a reused statement.
        stmt.clearBindings();

        Long _id = entity.get_id();
        if (_id != null) {
            stmt.bindLong(1, _id);
        }

        String id = entity.getId();
        if (id != null) {
            stmt.bindString(2, id);
        }

        // Each text field is bound only when non-null; an unbound slot is stored as NULL.
        String clauseCode = entity.getClauseCode();
        if (clauseCode != null) {
            stmt.bindString(3, clauseCode);
        }

        String clauseName = entity.getClauseName();
        if (clauseName != null) {
            stmt.bindString(4, clauseName);
        }

        String productCode = entity.getProductCode();
        if (productCode != null) {
            // PRODUCT_CODE is column 4, so it binds to slot 5.
            stmt.bindString(5, productCode);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Db_Clause entity) {
        // Uses the same slot layout as the DatabaseStatement overload above.
        stmt.clearBindings();

        Long _id = entity.get_id();
        if (_id != null) {
            stmt.bindLong(1, _id);
        }

        String id = entity.getId();
        if (id != null) {
            stmt.bindString(2, id);
        }

        String clauseCode = entity.getClauseCode();
        if (clauseCode != null) {
            stmt.bindString(3, clauseCode);
        }

        String clauseName = entity.getClauseName();
        if (clauseName != null) {
            stmt.bindString(4, clauseName);
        }

        String productCode = entity.getProductCode();
        if (productCode != null) {
            stmt.bindString(5, productCode);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Returns null when the _id column is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public Db_Clause readEntity(Cursor cursor, int offset) {
        // For offset 2, the fields come from cursor columns 2 to 6 in the order _id, id,
        // clauseCode, clauseName, productCode, which is also the constructor's argument order.
        Db_Clause entity = new Db_Clause( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // _id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // id
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // clauseCode
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // clauseName
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // productCode
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, Db_Clause entity, int offset) {
        // Every column is written back, including NULL ones, so stale values on the instance are
        // replaced with null.
        entity.set_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setClauseCode(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setClauseName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setProductCode(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
    }

    @Override
    protected final Long updateKeyAfterInsert(Db_Clause entity, long rowId) {
        // Keeps the row id from the insert as the key, so later updates and deletes by key find
        // this row.
        entity.set_id(rowId);
        return rowId;
    }

    @Override
    public Long getKey(Db_Clause entity) {
        if (entity != null) {
            return entity.get_id();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Db_Clause entity) {
        // Expects a non-null entity, unlike getKey.
        return entity.get_id() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

    /**
     * Properties of entity Db_Clause.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each property's ordinal equals its column index in createTable.
         */
        public final static Property _id = new Property(0, Long.class, "_id", true, "_id");
        public final static Property Id = new Property(1, String.class, "id", false, "ID");
        public final static Property ClauseCode = new Property(2, String.class, "clauseCode", false, "CLAUSE_CODE");
        public final static Property ClauseName = new Property(3, String.class, "clauseName", false, "CLAUSE_NAME");
        public final static Property ProductCode = new Property(4, String.class, "productCode", false, "PRODUCT_CODE");
    }
}
