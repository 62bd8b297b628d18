/*
 * Maps Db_BidDetails entities to the DB__BID_DETAILS table for greenDAO's AbstractDao. The key is
 * _id, an INTEGER PRIMARY KEY. A separate text column ID holds the entity's string id and plays no
 * part in keying. The sixteen fields travel in a fixed order: statement slots 1 to 16 in
 * bindValues, and cursor offsets 0 to 15 in both readEntity forms and the Properties ordinals.
 * Adding or moving a column means changing every one of these places together. All columns except
 * _id and CLAUSE_ID are TEXT.
 */
package com.evbelio.ynnxapp.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.evbelio.ynnxapp.bean.model.Db_BidDetails;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

// 投标明细
public class Db_BidDetailsDao extends AbstractDao<Db_BidDetails, Long> {

    /**
     * Name of the table this DAO maps, as used in createTable and dropTable.
     */
    public static final String TABLENAME = "DB__BID_DETAILS";

    /**
     * Builds a DAO without a session.
     */
    public Db_BidDetailsDao(DaoConfig config) {
        super(config);
    }

    /**
     * Builds a DAO attached to a DaoSession.
     */
    public Db_BidDetailsDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With true, creating an existing table is skipped instead of failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Without AUTOINCREMENT, _id aliases SQLite's rowid, and a freed highest id can be handed
        // out again. If rows 1 to 5 exist and 5 is deleted, the next insert may get 5.
        db.execSQL("CREATE TABLE " + constraint + "\"DB__BID_DETAILS\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: _id
                "\"ID\" TEXT," + // 1: id
                "\"ORDER_NUM\" TEXT," + // 2: orderNum
                "\"BID_DETAIL\" TEXT," + // 3: bidDetail
                "\"UNIT_MONEY\" TEXT," + // 4: unitMoney
                "\"RATE\" TEXT," + // 5: rate
                "\"UNIT\" TEXT," + // 6: unit
                "\"SAFE_TYPE\" TEXT," + // 7: safeType
                "\"CLAUSE_ID\" INTEGER," + // 8: clauseId
                "\"SHORT_RATE_SIGN\" TEXT," + // 9: shortRateSign
                "\"SHORT_RATE\" TEXT," + // 10: shortRate
                "\"CLAUSE_CODE\" TEXT," + // 11: clauseCode
                "\"ORGAN_ID\" TEXT," + // 12: organId
                "\"PRODUCT_CODE\" TEXT," + // 13: productCode
                "\"BID_CODE\" TEXT," + // 14: bidCode
                "\"REMARK\" TEXT);"); // 15: remark
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DB__BID_DETAILS\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Db_BidDetails entity) {
        // Clearing stops a value bound for the previous entity from surviving in a slot whose
        // field is null for this one.
        stmt.clearBindings();

        // The key goes in slot 1. When it is null, SQLite picks max(rowid)+1, so rows 1 to 5 give
        // 6.
        Long _id = entity.get_id();
        if (_id != null) {
            stmt.bindLong(1, _id);
        }

        // This is the string id bound to the ID column, not the key; the key comes from get_id.
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(2, id);
        }

        String orderNum = entity.getOrderNum();
        if (orderNum != null) {
            stmt.bindString(3, orderNum);
        }

        String bidDetail = entity.getBidDetail();
        if (bidDetail != null) {
            stmt.bindString(4, bidDetail);
        }

        String unitMoney = entity.getUnitMoney();
        if (unitMoney != null) {
            stmt.bindString(5, unitMoney);
        }

        // Rate, unitMoney and the other amounts are stored as TEXT, so SQL comparisons on them are
        // textual: "10" sorts before "9".
        String rate = entity.getRate();
        if (rate != null) {
            stmt.bindString(6, rate);
        }

        String unit = entity.getUnit();
        if (unit != null) {
            stmt.bindString(7, unit);
        }

        String safeType = entity.getSafeType();
        if (safeType != null) {
            stmt.bindString(8, safeType);
        }

        // The only nullable integer column. It uses bindLong, and a null leaves the column NULL.
        Long clauseId = entity.getClauseId();
        if (clauseId != null) {
            stmt.bindLong(9, clauseId);
        }

        String shortRateSign = entity.getShortRateSign();
        if (shortRateSign != null) {
            stmt.bindString(10, shortRateSign);
        }

        String shortRate = entity.getShortRate();
        if (shortRate != null) {
            stmt.bindString(11, shortRate);
        }

        String clauseCode = entity.getClauseCode();
        if (clauseCode != null) {
            stmt.bindString(12, clauseCode);
        }

        String organId = entity.getOrganId();
        if (organId != null) {
            stmt.bindString(13, organId);
        }

        String productCode = entity.getProductCode();
        if (productCode != null) {
            stmt.bindString(14, productCode);
        }

        String bidCode = entity.getBidCode();
        if (bidCode != null) {
            stmt.bindString(15, bidCode);
        }

        String remark = entity.getRemark();
        if (remark != null) {
            // Slot 16 pairs with cursor offset 15 and Properties ordinal 15. Each new column
            // shifts all three together.
            stmt.bindString(16, remark);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Db_BidDetails entity) {
        stmt.clearBindings();

        Long _id = entity.get_id();
        if (_id != null) {
            stmt.bindLong(1, _id);
        }

        String id = entity.getId();
        if (id != null) {
            stmt.bindString(2, id);
        }

        String orderNum = entity.getOrderNum();
        if (orderNum != null) {
            stmt.bindString(3, orderNum);
        }

        String bidDetail = entity.getBidDetail();
        if (bidDetail != null) {
            stmt.bindString(4, bidDetail);
        }

        String unitMoney = entity.getUnitMoney();
        if (unitMoney != null) {
            stmt.bindString(5, unitMoney);
        }

        String rate = entity.getRate();
        if (rate != null) {
            stmt.bindString(6, rate);
        }

        String unit = entity.getUnit();
        if (unit != null) {
            stmt.bindString(7, unit);
        }

        String safeType = entity.getSafeType();
        if (safeType != null) {
            stmt.bindString(8, safeType);
        }

        Long clauseId = entity.getClauseId();
        if (clauseId != null) {
            stmt.bindLong(9, clauseId);
        }

        String shortRateSign = entity.getShortRateSign();
        if (shortRateSign != null) {
            stmt.bindString(10, shortRateSign);
        }

        String shortRate = entity.getShortRate();
        if (shortRate != null) {
            stmt.bindString(11, shortRate);
        }

        String clauseCode = entity.getClauseCode();
        if (clauseCode != null) {
            stmt.bindString(12, clauseCode);
        }

        String organId = entity.getOrganId();
        if (organId != null) {
            stmt.bindString(13, organId);
        }

        String productCode = entity.getProductCode();
        if (productCode != null) {
            stmt.bindString(14, productCode);
        }

        String bidCode = entity.getBidCode();
        if (bidCode != null) {
            stmt.bindString(15, bidCode);
        }

        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(16, remark);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads _id, the first column at this entity's offset.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public Db_BidDetails readEntity(Cursor cursor, int offset) {
        // Argument order follows the column order, and each NULL column becomes a null field.
        Db_BidDetails entity = new Db_BidDetails( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // _id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // id
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // orderNum
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // bidDetail
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // unitMoney
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // rate
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // unit
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // safeType
                cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8), // clauseId
                cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // shortRateSign
                cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // shortRate
                cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // clauseCode
                cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // organId
                cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // productCode
                cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // bidCode
                cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15) // remark
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, Db_BidDetails entity, int offset) {
        // Refreshes an existing instance in place, writing nulls where columns are NULL.
        entity.set_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setOrderNum(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setBidDetail(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setUnitMoney(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setRate(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setUnit(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setSafeType(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setClauseId(cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8));
        entity.setShortRateSign(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setShortRate(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setClauseCode(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setOrganId(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setProductCode(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setBidCode(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setRemark(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
    }

    @Override
    protected final Long updateKeyAfterInsert(Db_BidDetails entity, long rowId) {
        // Stores SQLite's row id in _id, not in the string id field.
        entity.set_id(rowId);
        return rowId;
    }

    @Override
    public Long getKey(Db_BidDetails entity) {
        if (entity != null) {
            // Returns _id, the numeric key. The string id is never used as a key.
            return entity.get_id();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Db_BidDetails entity) {
        // True only once _id is set, either explicitly or after insert.
        return entity.get_id() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

    /**
     * Properties of entity Db_BidDetails.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The only property marked as the primary key. Id at ordinal 1 is an ordinary String
         * column.
         */
        public final static Property _id = new Property(0, Long.class, "_id", true, "_id");
        public final static Property Id = new Property(1, String.class, "id", false, "ID");
        public final static Property OrderNum = new Property(2, String.class, "orderNum", false, "ORDER_NUM");
        public final static Property BidDetail = new Property(3, String.class, "bidDetail", false, "BID_DETAIL");
        public final static Property UnitMoney = new Property(4, String.class, "unitMoney", false, "UNIT_MONEY");
        public final static Property Rate = new Property(5, String.class, "rate", false, "RATE");
        public final static Property Unit = new Property(6, String.class, "unit", false, "UNIT");
        public final static Property SafeType = new Property(7, String.class, "safeType", false, "SAFE_TYPE");
        /**
         * Typed Long to match the INTEGER column. Every other non-key property is a String.
         */
        public final static Property ClauseId = new Property(8, Long.class, "clauseId", false, "CLAUSE_ID");
        public final static Property ShortRateSign = new Property(9, String.class, "shortRateSign", false, "SHORT_RATE_SIGN");
        public final static Property ShortRate = new Property(10, String.class, "shortRate", false, "SHORT_RATE");
        public final static Property ClauseCode = new Property(11, String.class, "clauseCode", false, "CLAUSE_CODE");
        public final static Property OrganId = new Property(12, String.class, "organId", false, "ORGAN_ID");
        public final static Property ProductCode = new Property(13, String.class, "productCode", false, "PRODUCT_CODE");
        public final static Property BidCode = new Property(14, String.class, "bidCode", false, "BID_CODE");
        public final static Property Remark = new Property(15, String.class, "remark", false, "REMARK");
    }
}
