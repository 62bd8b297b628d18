/*
 * Maps Db_SpecialAgreement objects to rows of one SQLite table and back, through greenDAO's
 * AbstractDao, with a Long row id as the key. createTable and dropTable manage the schema. The two
 * bindValues overloads copy an entity's fields into an insert or update statement, and readKey and
 * the readEntity methods copy a cursor row back into an entity. One column order, numbered 0 to 9
 * in createTable and in Properties, governs every path: the bind index is that number plus one,
 * and the cursor index is offset plus that number. After an insert, the base class calls
 * updateKeyAfterInsert so the new row id is stored in the entity.
 */
package com.evbelio.ynnxapp.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.evbelio.ynnxapp.bean.model.Db_SpecialAgreement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

// 特别约定
public class Db_SpecialAgreementDao extends AbstractDao<Db_SpecialAgreement, Long> {

    /**
     * Name of the table this DAO maps, as used in createTable and dropTable.
     */
    public static final String TABLENAME = "DB__SPECIAL_AGREEMENT";

    public Db_SpecialAgreementDao(DaoConfig config) {
        super(config);
    }

    /**
     * Both constructors pass straight through to AbstractDao; this overload also hands it the
     * DaoSession the DAO belongs to.
     */
    public Db_SpecialAgreementDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // Passing true yields "CREATE TABLE IF NOT EXISTS ...", so calling this on an existing
        // table does nothing instead of raising an SQL error. The quoted name here repeats
        // TABLENAME, so a rename must change this string, TABLENAME and the one in dropTable.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // AUTOINCREMENT makes SQLite hand out ids that are never reused, even after the highest
        // row is deleted. Every other column is nullable TEXT, so any field may read back as null.
        db.execSQL("CREATE TABLE " + constraint + "\"DB__SPECIAL_AGREEMENT\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: _id
                "\"TENANT_ID\" TEXT," + // 1: tenantId
                "\"ARRANGE_NAME\" TEXT," + // 2: arrangeName
                "\"ARRANGE_CODE\" TEXT," + // 3: arrangeCode
                "\"PRODUCT_ID\" TEXT," + // 4: productId
                "\"PRODUCT_CODE\" TEXT," + // 5: productCode
                "\"ARRANGE_ID\" TEXT," + // 6: arrangeId
                "\"ORGAN_ID\" TEXT," + // 7: organId
                "\"AREA_ID\" TEXT," + // 8: areaId
                "\"REMARK\" TEXT);"); // 9: remark
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist throws an SQL error, so
        // callers that cannot be sure the table exists pass true.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DB__SPECIAL_AGREEMENT\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Db_SpecialAgreement entity) {
        // Statements are reused across entities, so earlier bindings are cleared first.
        // clearBindings sets every parameter to NULL, which is how each null field below ends up
        // as SQL NULL without an explicit bindNull.
        stmt.clearBindings();

        // A null _id leaves NULL in the INTEGER PRIMARY KEY slot, so SQLite picks the row id
        // itself. A set _id writes that exact id.
        Long _id = entity.get_id();
        if (_id != null) {
            stmt.bindLong(1, _id);
        }

        // Parameter indexes start at 1: tenantId is column 1 in createTable and Properties, so it
        // binds at 2. The same shift of one holds for every field through remark at 10.
        String tenantId = entity.getTenantId();
        if (tenantId != null) {
            stmt.bindString(2, tenantId);
        }

        String arrangeName = entity.getArrangeName();
        if (arrangeName != null) {
            stmt.bindString(3, arrangeName);
        }

        String arrangeCode = entity.getArrangeCode();
        if (arrangeCode != null) {
            stmt.bindString(4, arrangeCode);
        }

        String productId = entity.getProductId();
        if (productId != null) {
            stmt.bindString(5, productId);
        }

        String productCode = entity.getProductCode();
        if (productCode != null) {
            stmt.bindString(6, productCode);
        }

        String arrangeId = entity.getArrangeId();
        if (arrangeId != null) {
            stmt.bindString(7, arrangeId);
        }

        String organId = entity.getOrganId();
        if (organId != null) {
            stmt.bindString(8, organId);
        }

        String areaId = entity.getAreaId();
        if (areaId != null) {
            stmt.bindString(9, areaId);
        }

        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(10, remark);
        }
    }

    /**
     * Binds the same values as the DatabaseStatement overload, but on the raw Android
     * SQLiteStatement. Any change to column order has to be made in both overloads.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, Db_SpecialAgreement entity) {
        stmt.clearBindings();

        Long _id = entity.get_id();
        if (_id != null) {
            stmt.bindLong(1, _id);
        }

        String tenantId = entity.getTenantId();
        if (tenantId != null) {
            stmt.bindString(2, tenantId);
        }

        String arrangeName = entity.getArrangeName();
        if (arrangeName != null) {
            stmt.bindString(3, arrangeName);
        }

        String arrangeCode = entity.getArrangeCode();
        if (arrangeCode != null) {
            stmt.bindString(4, arrangeCode);
        }

        String productId = entity.getProductId();
        if (productId != null) {
            stmt.bindString(5, productId);
        }

        String productCode = entity.getProductCode();
        if (productCode != null) {
            stmt.bindString(6, productCode);
        }

        String arrangeId = entity.getArrangeId();
        if (arrangeId != null) {
            stmt.bindString(7, arrangeId);
        }

        String organId = entity.getOrganId();
        if (organId != null) {
            stmt.bindString(8, organId);
        }

        String areaId = entity.getAreaId();
        if (areaId != null) {
            stmt.bindString(9, areaId);
        }

        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(10, remark);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the cursor row. With offset 3, for
        // example, _id is read from cursor column 3, which lets rows that carry other columns
        // first still be read.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public Db_SpecialAgreement readEntity(Cursor cursor, int offset) {
        // The constructor takes the values by position, so the arguments must stay in column order
        // 0 to 9. Each SQL NULL becomes a Java null.
        Db_SpecialAgreement entity = new Db_SpecialAgreement( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // _id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // tenantId
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // arrangeName
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // arrangeCode
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // productId
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // productCode
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // arrangeId
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // organId
                cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // areaId
                cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9) // remark
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, Db_SpecialAgreement entity, int offset) {
        // Overwrites every field of an existing instance, so a NULL column clears a value the
        // instance held before.
        entity.set_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTenantId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setArrangeName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setArrangeCode(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setProductId(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setProductCode(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setArrangeId(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setOrganId(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setAreaId(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setRemark(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
    }

    @Override
    protected final Long updateKeyAfterInsert(Db_SpecialAgreement entity, long rowId) {
        // rowId is the id SQLite assigned on insert. Writing it back makes a later update or
        // delete of this same object reach the new row.
        entity.set_id(rowId);
        return rowId;
    }

    @Override
    public Long getKey(Db_SpecialAgreement entity) {
        // A null entity gives a null key rather than an exception.
        if (entity != null) {
            return entity.get_id();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Db_SpecialAgreement entity) {
        // Unlike getKey, this reads from the entity directly, so it needs a non-null argument. An
        // entity whose _id is unset reports false.
        return entity.get_id() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true tells AbstractDao that these entities are mutable, so it may write
        // generated keys and re-read values into existing instances.
        return true;
    }

    /**
     * Properties of entity Db_SpecialAgreement.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The Property arguments are ordinal, Java type, field name, primary-key flag and column
         * name. Each ordinal must equal the column's position in createTable and the cursor index
         * readEntity uses for it. Only _id carries the primary-key flag.
         */
        public final static Property _id = new Property(0, Long.class, "_id", true, "_id");
        public final static Property TenantId = new Property(1, String.class, "tenantId", false, "TENANT_ID");
        public final static Property ArrangeName = new Property(2, String.class, "arrangeName", false, "ARRANGE_NAME");
        public final static Property ArrangeCode = new Property(3, String.class, "arrangeCode", false, "ARRANGE_CODE");
        public final static Property ProductId = new Property(4, String.class, "productId", false, "PRODUCT_ID");
        public final static Property ProductCode = new Property(5, String.class, "productCode", false, "PRODUCT_CODE");
        public final static Property ArrangeId = new Property(6, String.class, "arrangeId", false, "ARRANGE_ID");
        public final static Property OrganId = new Property(7, String.class, "organId", false, "ORGAN_ID");
        public final static Property AreaId = new Property(8, String.class, "areaId", false, "AREA_ID");
        public final static Property Remark = new Property(9, String.class, "remark", false, "REMARK");
    }
}
