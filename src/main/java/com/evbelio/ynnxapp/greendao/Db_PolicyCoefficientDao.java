/*
 * Stores Db_PolicyCoefficient objects as rows of one SQLite table through greenDAO's AbstractDao,
 * keyed by a nullable Long row id. createTable and dropTable manage the table. The base class
 * calls bindValues to turn an entity into statement parameters for insert or update, and calls
 * readKey and the readEntity overloads to turn cursor rows back into entities. The Long key lives
 * in `_id`, while the text `id` field is an ordinary column with no uniqueness rule. Column
 * positions are shared by the SQL, the bind indices, the cursor offsets and the Properties
 * ordinals, so adding or moving a column means changing all four.
 */
package com.evbelio.ynnxapp.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.evbelio.ynnxapp.bean.model.Db_PolicyCoefficient;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

// 政策系数
public class Db_PolicyCoefficientDao extends AbstractDao<Db_PolicyCoefficient, Long> {

    /**
     * Name of the table this DAO maps, as used in createTable and dropTable.
     */
    public static final String TABLENAME = "DB__POLICY_COEFFICIENT";

    /**
     * Builds the DAO from a greenDAO configuration alone, with no session attached.
     */
    public Db_PolicyCoefficientDao(DaoConfig config) {
        super(config);
    }

    /**
     * Also hands the owning session to the base class together with the configuration.
     */
    public Db_PolicyCoefficientDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists false the statement fails when the table already exists, so a caller
        // that may run twice should pass true.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // `_id` is INTEGER PRIMARY KEY without AUTOINCREMENT, so SQLite treats it as the rowid and
        // may hand out a deleted last row's id again; SERIAL_NO is the only NOT NULL column,
        // matching its primitive int field.
        db.execSQL("CREATE TABLE " + constraint + "\"DB__POLICY_COEFFICIENT\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: _id
                "\"ID\" TEXT," + // 1: id
                "\"RISK_CODE\" TEXT," + // 2: riskCode
                "\"COM_CODE\" TEXT," + // 3: comCode
                "\"SERIAL_NO\" INTEGER NOT NULL ," + // 4: serialNo
                "\"PRODUCT_NAME\" TEXT," + // 5: productName
                "\"COEFF_CODE\" TEXT," + // 6: coeffCode
                "\"COEFFICIENT\" TEXT);"); // 7: coefficient
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // Dropping deletes every stored coefficient; with ifExists false a missing table makes
        // execSQL throw.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DB__POLICY_COEFFICIENT\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Db_PolicyCoefficient entity) {
        // The statement is reused between entities, so clearing first makes any parameter skipped
        // below for a null field read as NULL rather than as the previous entity's value.
        stmt.clearBindings();

        // A null `_id` leaves parameter 1 unbound, so on insert SQLite picks the row id and
        // updateKeyAfterInsert copies it back.
        Long _id = entity.get_id();
        if (_id != null) {
            stmt.bindLong(1, _id);
        }

        String id = entity.getId();
        if (id != null) {
            stmt.bindString(2, id);
        }

        String riskCode = entity.getRiskCode();
        if (riskCode != null) {
            stmt.bindString(3, riskCode);
        }

        String comCode = entity.getComCode();
        if (comCode != null) {
            stmt.bindString(4, comCode);
        }
        // serialNo is a primitive int, so it is always bound, widened to long; a field never set
        // stores 0.
        stmt.bindLong(5, entity.getSerialNo());

        String productName = entity.getProductName();
        if (productName != null) {
            stmt.bindString(6, productName);
        }

        String coeffCode = entity.getCoeffCode();
        if (coeffCode != null) {
            stmt.bindString(7, coeffCode);
        }

        String coefficient = entity.getCoefficient();
        if (coefficient != null) {
            stmt.bindString(8, coefficient);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Db_PolicyCoefficient entity) {
        // Same steps as the DatabaseStatement overload but on Android's own statement type; both
        // must keep identical indices and null handling.
        stmt.clearBindings();

        Long _id = entity.get_id();
        if (_id != null) {
            stmt.bindLong(1, _id);
        }

        String id = entity.getId();
        if (id != null) {
            stmt.bindString(2, id);
        }

        String riskCode = entity.getRiskCode();
        if (riskCode != null) {
            stmt.bindString(3, riskCode);
        }

        String comCode = entity.getComCode();
        if (comCode != null) {
            stmt.bindString(4, comCode);
        }
        stmt.bindLong(5, entity.getSerialNo());

        String productName = entity.getProductName();
        if (productName != null) {
            stmt.bindString(6, productName);
        }

        String coeffCode = entity.getCoeffCode();
        if (coeffCode != null) {
            stmt.bindString(7, coeffCode);
        }

        String coefficient = entity.getCoefficient();
        if (coefficient != null) {
            stmt.bindString(8, coefficient);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Column offset + 0 is `_id`; a NULL there gives a null key rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public Db_PolicyCoefficient readEntity(Cursor cursor, int offset) {
        // Arguments follow the entity constructor's parameter order, and offset lets the row start
        // anywhere in a wider cursor; with offset 3, `_id` comes from column 3 and coefficient
        // from column 10.
        Db_PolicyCoefficient entity = new Db_PolicyCoefficient( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // _id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // id
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // riskCode
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // comCode
                cursor.getInt(offset + 4), // serialNo
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // productName
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // coeffCode
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7) // coefficient
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, Db_PolicyCoefficient entity, int offset) {
        // Refills an existing entity, overwriting every field including the key, so it ends up
        // matching the row exactly.
        entity.set_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setRiskCode(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setComCode(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        // No isNull check here because SERIAL_NO is declared NOT NULL.
        entity.setSerialNo(cursor.getInt(offset + 4));
        entity.setProductName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setCoeffCode(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setCoefficient(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
    }

    @Override
    protected final Long updateKeyAfterInsert(Db_PolicyCoefficient entity, long rowId) {
        // Stores the row id SQLite assigned, so hasKey turns true and later updates or deletes
        // address this row.
        entity.set_id(rowId);
        return rowId;
    }

    @Override
    public Long getKey(Db_PolicyCoefficient entity) {
        // A null entity yields a null key instead of an exception.
        if (entity != null) {
            return entity.get_id();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Db_PolicyCoefficient entity) {
        // Expects a non-null entity; a null `_id` marks an entity that has not been stored yet.
        return entity.get_id() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Tells the base class this entity type may be updated in place.
        return true;
    }

    /**
     * Properties of entity Db_PolicyCoefficient.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Only this property carries the primary-key flag; every ordinal equals its cursor offset
         * and is one below its bind index, e.g. Coefficient has ordinal 7 and bind index 8.
         */
        public final static Property _id = new Property(0, Long.class, "_id", true, "_id");
        /**
         * The text column "ID", distinct from the key; conditions on the key must use `_id` above.
         */
        public final static Property Id = new Property(1, String.class, "id", false, "ID");
        public final static Property RiskCode = new Property(2, String.class, "riskCode", false, "RISK_CODE");
        public final static Property ComCode = new Property(3, String.class, "comCode", false, "COM_CODE");
        public final static Property SerialNo = new Property(4, int.class, "serialNo", false, "SERIAL_NO");
        public final static Property ProductName = new Property(5, String.class, "productName", false, "PRODUCT_NAME");
        public final static Property CoeffCode = new Property(6, String.class, "coeffCode", false, "COEFF_CODE");
        /**
         * COEFFICIENT is TEXT, so SQL comparison or ordering on it is textual, where "10" sorts
         * before "9".
         */
        public final static Property Coefficient = new Property(7, String.class, "coefficient", false, "COEFFICIENT");
    }
}
