/*
 * Maps Db_SafeSubsidies objects to a fifteen-column SQLite table through greenDAO's AbstractDao.
 * The Long `_id` column is the key, and every other column, including the subsidy amounts, is
 * nullable TEXT kept as the exact string the entity holds. The base class calls bindValues to turn
 * an entity into statement parameters, readKey and readEntity to rebuild entities from cursor
 * rows, and updateKeyAfterInsert to store the row id SQLite assigned. The text `id` field is an
 * ordinary column separate from the key. Because positions are matched by number, the SQL column
 * order, the bind indices 1–15, the cursor offsets 0–14 and the Properties ordinals must all
 * change together.
 */
package com.evbelio.ynnxapp.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.evbelio.ynnxapp.bean.model.Db_SafeSubsidies;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

// 政策补贴
public class Db_SafeSubsidiesDao extends AbstractDao<Db_SafeSubsidies, Long> {

    /**
     * Name of the table this DAO maps, as used in createTable and dropTable.
     */
    public static final String TABLENAME = "DB__SAFE_SUBSIDIES";

    /**
     * Creates the DAO from a greenDAO configuration without a session.
     */
    public Db_SafeSubsidiesDao(DaoConfig config) {
        super(config);
    }

    /**
     * Also forwards the owning session to the base class.
     */
    public Db_SafeSubsidiesDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists false the statement fails if the table already exists, so repeatable
        // setup should pass true.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // `_id` is INTEGER PRIMARY KEY without AUTOINCREMENT, so SQLite uses it as the rowid and
        // can reissue a deleted highest id; no other column is NOT NULL, so any field may be
        // absent.
        db.execSQL("CREATE TABLE " + constraint + "\"DB__SAFE_SUBSIDIES\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: _id
                "\"ID\" TEXT," + // 1: id
                "\"POLICY_NAME\" TEXT," + // 2: policyName
                "\"PAY_BILL\" TEXT," + // 3: payBill
                "\"CENTER_SUBSIDY\" TEXT," + // 4: centerSubsidy
                "\"PROVINCIAL_SUBSIDY\" TEXT," + // 5: provincialSubsidy
                "\"CITY_SUBSIDY\" TEXT," + // 6: citySubsidy
                "\"COUNTY_SUBSIDY\" TEXT," + // 7: countySubsidy
                "\"OTHER_SUBSIDY\" TEXT," + // 8: otherSubsidy
                "\"CLAUSE_ID\" TEXT," + // 9: clauseId
                "\"AREA_ID\" TEXT," + // 10: areaId
                "\"ORGAN_ID\" TEXT," + // 11: organId
                "\"PRODUCT_ID\" TEXT," + // 12: productId
                "\"PRODUCT_CODE\" TEXT," + // 13: productCode
                "\"REMARK\" TEXT);"); // 14: remark
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // Drops the table and every subsidy row; ifExists false makes a missing table an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DB__SAFE_SUBSIDIES\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Db_SafeSubsidies entity) {
        // The statement is reused, so bindings are cleared first; each null field skipped below
        // then stays NULL instead of carrying the previous entity's value.
        stmt.clearBindings();

        // An unbound parameter 1 for a null `_id` lets SQLite assign the row id on insert.
        Long _id = entity.get_id();
        if (_id != null) {
            stmt.bindLong(1, _id);
        }

        // The text `id` goes to bind index 2, one above its Property ordinal 1; the same offset of
        // one holds for all fifteen columns.
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(2, id);
        }

        String policyName = entity.getPolicyName();
        if (policyName != null) {
            stmt.bindString(3, policyName);
        }

        // payBill and the five subsidy amounts that follow are bound as strings exactly as held,
        // so no numeric rounding or formatting happens on the way in.
        String payBill = entity.getPayBill();
        if (payBill != null) {
            stmt.bindString(4, payBill);
        }

        String centerSubsidy = entity.getCenterSubsidy();
        if (centerSubsidy != null) {
            stmt.bindString(5, centerSubsidy);
        }

        String provincialSubsidy = entity.getProvincialSubsidy();
        if (provincialSubsidy != null) {
            stmt.bindString(6, provincialSubsidy);
        }

        String citySubsidy = entity.getCitySubsidy();
        if (citySubsidy != null) {
            stmt.bindString(7, citySubsidy);
        }

        String countySubsidy = entity.getCountySubsidy();
        if (countySubsidy != null) {
            stmt.bindString(8, countySubsidy);
        }

        // otherSubsidy closes the amount columns at bind index 9.
        String otherSubsidy = entity.getOtherSubsidy();
        if (otherSubsidy != null) {
            stmt.bindString(9, otherSubsidy);
        }

        // The four identifier columns clauseId, areaId, organId and productId take bind indices 10
        // to 13 in that order.
        String clauseId = entity.getClauseId();
        if (clauseId != null) {
            stmt.bindString(10, clauseId);
        }

        String areaId = entity.getAreaId();
        if (areaId != null) {
            stmt.bindString(11, areaId);
        }

        String organId = entity.getOrganId();
        if (organId != null) {
            stmt.bindString(12, organId);
        }

        String productId = entity.getProductId();
        if (productId != null) {
            stmt.bindString(13, productId);
        }

        // productCode at 14 and remark at 15 are the last two parameters; a column added after
        // them would take index 16.
        String productCode = entity.getProductCode();
        if (productCode != null) {
            stmt.bindString(14, productCode);
        }

        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(15, remark);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Db_SafeSubsidies entity) {
        // Same binding as the DatabaseStatement overload, on Android's statement type; a change to
        // one must be copied to the other.
        stmt.clearBindings();

        Long _id = entity.get_id();
        if (_id != null) {
            stmt.bindLong(1, _id);
        }

        String id = entity.getId();
        if (id != null) {
            stmt.bindString(2, id);
        }

        String policyName = entity.getPolicyName();
        if (policyName != null) {
            stmt.bindString(3, policyName);
        }

        String payBill = entity.getPayBill();
        if (payBill != null) {
            stmt.bindString(4, payBill);
        }

        String centerSubsidy = entity.getCenterSubsidy();
        if (centerSubsidy != null) {
            stmt.bindString(5, centerSubsidy);
        }

        String provincialSubsidy = entity.getProvincialSubsidy();
        if (provincialSubsidy != null) {
            stmt.bindString(6, provincialSubsidy);
        }

        String citySubsidy = entity.getCitySubsidy();
        if (citySubsidy != null) {
            stmt.bindString(7, citySubsidy);
        }

        String countySubsidy = entity.getCountySubsidy();
        if (countySubsidy != null) {
            stmt.bindString(8, countySubsidy);
        }

        String otherSubsidy = entity.getOtherSubsidy();
        if (otherSubsidy != null) {
            stmt.bindString(9, otherSubsidy);
        }

        String clauseId = entity.getClauseId();
        if (clauseId != null) {
            stmt.bindString(10, clauseId);
        }

        String areaId = entity.getAreaId();
        if (areaId != null) {
            stmt.bindString(11, areaId);
        }

        String organId = entity.getOrganId();
        if (organId != null) {
            stmt.bindString(12, organId);
        }

        String productId = entity.getProductId();
        if (productId != null) {
            stmt.bindString(13, productId);
        }

        String productCode = entity.getProductCode();
        if (productCode != null) {
            stmt.bindString(14, productCode);
        }

        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(15, remark);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset + 0 is `_id`; NULL there yields a null key instead of 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public Db_SafeSubsidies readEntity(Cursor cursor, int offset) {
        // Values are passed in the entity constructor's parameter order; offset shifts the whole
        // row, so with offset 5 remark comes from column 19.
        Db_SafeSubsidies entity = new Db_SafeSubsidies( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // _id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // id
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // policyName
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // payBill
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // centerSubsidy
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // provincialSubsidy
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // citySubsidy
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // countySubsidy
                cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // otherSubsidy
                cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // clauseId
                cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // areaId
                cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // organId
                cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // productId
                cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // productCode
                cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14) // remark
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, Db_SafeSubsidies entity, int offset) {
        // Overwrites every field of an existing entity, key included, from the row.
        entity.set_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setPolicyName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setPayBill(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        // Amounts come back as the stored strings, or null for NULL, with no parsing.
        entity.setCenterSubsidy(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setProvincialSubsidy(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setCitySubsidy(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setCountySubsidy(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setOtherSubsidy(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        // Identifier columns are read in the same order they were bound, at offsets 9 to 12.
        entity.setClauseId(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setAreaId(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setOrganId(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setProductId(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setProductCode(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        // remark is the last column, at offset + 14.
        entity.setRemark(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
    }

    @Override
    protected final Long updateKeyAfterInsert(Db_SafeSubsidies entity, long rowId) {
        // Copies the row id SQLite assigned into `_id`, so the entity counts as stored and later
        // updates or deletes address this row.
        entity.set_id(rowId);
        return rowId;
    }

    @Override
    public Long getKey(Db_SafeSubsidies entity) {
        // A null entity gives a null key instead of an exception.
        if (entity != null) {
            return entity.get_id();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Db_SafeSubsidies entity) {
        // Needs a non-null entity; true only when `_id` has been set.
        return entity.get_id() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Lets the base class update subsidy rows in place.
        return true;
    }

    /**
     * Properties of entity Db_SafeSubsidies.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The only property flagged as primary key; each Property's ordinal equals its cursor
         * offset and is one below its bind index, e.g. Remark has ordinal 14 and bind index 15.
         */
        public final static Property _id = new Property(0, Long.class, "_id", true, "_id");
        /**
         * Text column "ID", separate from the key; lookups by key must use `_id` above.
         */
        public final static Property Id = new Property(1, String.class, "id", false, "ID");
        public final static Property PolicyName = new Property(2, String.class, "policyName", false, "POLICY_NAME");
        public final static Property PayBill = new Property(3, String.class, "payBill", false, "PAY_BILL");
        /**
         * The amount columns are TEXT, so SQL comparison or ordering on them is textual, where
         * "100" sorts before "20".
         */
        public final static Property CenterSubsidy = new Property(4, String.class, "centerSubsidy", false, "CENTER_SUBSIDY");
        public final static Property ProvincialSubsidy = new Property(5, String.class, "provincialSubsidy", false, "PROVINCIAL_SUBSIDY");
        public final static Property CitySubsidy = new Property(6, String.class, "citySubsidy", false, "CITY_SUBSIDY");
        public final static Property CountySubsidy = new Property(7, String.class, "countySubsidy", false, "COUNTY_SUBSIDY");
        public final static Property OtherSubsidy = new Property(8, String.class, "otherSubsidy", false, "OTHER_SUBSIDY");
        public final static Property ClauseId = new Property(9, String.class, "clauseId", false, "CLAUSE_ID");
        /**
         * AREA_ID, like the other identifier columns, is TEXT, so matches are on exact strings.
         */
        public final static Property AreaId = new Property(10, String.class, "areaId", false, "AREA_ID");
        public final static Property OrganId = new Property(11, String.class, "organId", false, "ORGAN_ID");
        public final static Property ProductId = new Property(12, String.class, "productId", false, "PRODUCT_ID");
        public final static Property ProductCode = new Property(13, String.class, "productCode", false, "PRODUCT_CODE");
        /**
         * Last property at ordinal 14, matching offset + 14 in readEntity.
         */
        public final static Property Remark = new Property(14, String.class, "remark", false, "REMARK");
    }
}
