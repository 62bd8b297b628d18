/*
 * Stores Db_User records, 25 fields per row, in one SQLite table through greenDAO's AbstractDao,
 * with a Long key in the column _id. createTable and dropTable manage the schema, the two
 * bindValues overloads write an entity into an insert or update statement, and readKey and the
 * readEntity methods rebuild it from a cursor row. After an insert, updateKeyAfterInsert puts the
 * assigned row id into the entity. Columns are numbered 0 to 24. That number plus one is the bind
 * index, running from 1 to 25, and offset plus that number is the cursor index. Every column
 * except _id is nullable TEXT, so values that look numeric, such as unitAmount, rate and age, are
 * kept as strings.
 */
package com.evbelio.ynnxapp.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.evbelio.ynnxapp.bean.model.Db_User;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

// 分户信息
public class Db_UserDao extends AbstractDao<Db_User, Long> {

    /**
     * Name of the table this DAO maps, as used in createTable and dropTable.
     */
    public static final String TABLENAME = "DB__USER";

    public Db_UserDao(DaoConfig config) {
        super(config);
    }

    /**
     * Both constructors pass straight through to AbstractDao; this one also passes the DaoSession
     * the DAO belongs to.
     */
    public Db_UserDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // Passing true makes creation a no-op when the table exists. The quoted name repeats
        // TABLENAME and the string in dropTable, so all three must change together.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // _id is INTEGER PRIMARY KEY without AUTOINCREMENT, so SQLite assigns one more than the
        // current largest rowid; after the row with the highest id is deleted, that id can be
        // handed out again. The column named GROUP is an SQL keyword and is legal here only
        // because the name is double-quoted.
        db.execSQL("CREATE TABLE " + constraint + "\"DB__USER\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"QD_ID\" TEXT," + // 1: qdId
                "\"NAME\" TEXT," + // 2: name
                "\"CARD_TYPE\" TEXT," + // 3: cardType
                "\"CARD_TYPE_ZN\" TEXT," + // 4: cardTypeZN
                "\"CARD_NO\" TEXT," + // 5: cardNo
                "\"BANK_NO\" TEXT," + // 6: bankNo
                "\"BANK_NAME\" TEXT," + // 7: bankName
                "\"ADRESS\" TEXT," + // 8: adress
                "\"MOBILE\" TEXT," + // 9: mobile
                "\"AREA_ID\" TEXT," + // 10: areaId
                "\"AREA_NAME\" TEXT," + // 11: areaName
                "\"POOR_FLAG\" TEXT," + // 12: poorFlag
                "\"PRODUCT_ID\" TEXT," + // 13: productId
                "\"CLAUSE_ID\" TEXT," + // 14: clauseId
                "\"BID_DETAIL_ID\" TEXT," + // 15: bidDetailId
                "\"BID_DETAIL_NAME\" TEXT," + // 16: bidDetailName
                "\"GROUP\" TEXT," + // 17: group
                "\"UNIT_AMOUNT\" TEXT," + // 18: unitAmount
                "\"RATE\" TEXT," + // 19: rate
                "\"UNIT\" TEXT," + // 20: unit
                "\"AGE\" TEXT," + // 21: age
                "\"AGE_UNIT\" TEXT," + // 22: ageUnit
                "\"MARK_MAN_ID\" TEXT," + // 23: markManId
                "\"MARK_MAN_NAME\" TEXT);"); // 24: markManName
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist throws.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DB__USER\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Db_User entity) {
        // The compiled statement is reused, so all 25 parameters are reset to NULL first. Every
        // null field then stays SQL NULL instead of carrying the previous entity's value.
        stmt.clearBindings();

        // A null id leaves NULL in the INTEGER PRIMARY KEY slot and SQLite picks the row id. A set
        // id writes that exact row id, and replaces an existing row only when the statement used
        // is an insert-or-replace.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        // Each field binds at its column number plus one; qdId is column 1, so it binds at 2.
        String qdId = entity.getQdId();
        if (qdId != null) {
            stmt.bindString(2, qdId);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }

        String cardType = entity.getCardType();
        if (cardType != null) {
            stmt.bindString(4, cardType);
        }

        String cardTypeZN = entity.getCardTypeZN();
        if (cardTypeZN != null) {
            stmt.bindString(5, cardTypeZN);
        }

        String cardNo = entity.getCardNo();
        if (cardNo != null) {
            stmt.bindString(6, cardNo);
        }

        String bankNo = entity.getBankNo();
        if (bankNo != null) {
            stmt.bindString(7, bankNo);
        }

        String bankName = entity.getBankName();
        if (bankName != null) {
            stmt.bindString(8, bankName);
        }

        String adress = entity.getAdress();
        if (adress != null) {
            stmt.bindString(9, adress);
        }

        String mobile = entity.getMobile();
        if (mobile != null) {
            stmt.bindString(10, mobile);
        }

        // Example of the shift: areaId is column 10 in createTable and Properties, so it binds at
        // 11.
        String areaId = entity.getAreaId();
        if (areaId != null) {
            stmt.bindString(11, areaId);
        }

        String areaName = entity.getAreaName();
        if (areaName != null) {
            stmt.bindString(12, areaName);
        }

        String poorFlag = entity.getPoorFlag();
        if (poorFlag != null) {
            stmt.bindString(13, poorFlag);
        }

        String productId = entity.getProductId();
        if (productId != null) {
            stmt.bindString(14, productId);
        }

        String clauseId = entity.getClauseId();
        if (clauseId != null) {
            stmt.bindString(15, clauseId);
        }

        String bidDetailId = entity.getBidDetailId();
        if (bidDetailId != null) {
            stmt.bindString(16, bidDetailId);
        }

        String bidDetailName = entity.getBidDetailName();
        if (bidDetailName != null) {
            stmt.bindString(17, bidDetailName);
        }

        // group binds at 18, into the quoted "GROUP" column 17.
        String group = entity.getGroup();
        if (group != null) {
            stmt.bindString(18, group);
        }

        // unitAmount, rate and age are bound as strings. SQL comparisons on these columns are
        // therefore textual: "10" sorts before "9".
        String unitAmount = entity.getUnitAmount();
        if (unitAmount != null) {
            stmt.bindString(19, unitAmount);
        }

        String rate = entity.getRate();
        if (rate != null) {
            stmt.bindString(20, rate);
        }

        String unit = entity.getUnit();
        if (unit != null) {
            stmt.bindString(21, unit);
        }

        String age = entity.getAge();
        if (age != null) {
            stmt.bindString(22, age);
        }

        String ageUnit = entity.getAgeUnit();
        if (ageUnit != null) {
            stmt.bindString(23, ageUnit);
        }

        String markManId = entity.getMarkManId();
        if (markManId != null) {
            stmt.bindString(24, markManId);
        }

        // markManName at 25 is the last parameter. Adding a column means adding a bind at 26 here
        // and in the other overload, together with the matching createTable, readEntity and
        // Properties entries.
        String markManName = entity.getMarkManName();
        if (markManName != null) {
            stmt.bindString(25, markManName);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Db_User entity) {
        // Performs the same 25 bindings on the raw Android SQLiteStatement; order changes must be
        // mirrored in the DatabaseStatement overload above.
        stmt.clearBindings();

        // Same rule as above: a null id lets SQLite choose the row id.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String qdId = entity.getQdId();
        if (qdId != null) {
            stmt.bindString(2, qdId);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }

        String cardType = entity.getCardType();
        if (cardType != null) {
            stmt.bindString(4, cardType);
        }

        String cardTypeZN = entity.getCardTypeZN();
        if (cardTypeZN != null) {
            stmt.bindString(5, cardTypeZN);
        }

        String cardNo = entity.getCardNo();
        if (cardNo != null) {
            stmt.bindString(6, cardNo);
        }

        String bankNo = entity.getBankNo();
        if (bankNo != null) {
            stmt.bindString(7, bankNo);
        }

        String bankName = entity.getBankName();
        if (bankName != null) {
            stmt.bindString(8, bankName);
        }

        String adress = entity.getAdress();
        if (adress != null) {
            stmt.bindString(9, adress);
        }

        String mobile = entity.getMobile();
        if (mobile != null) {
            stmt.bindString(10, mobile);
        }

        String areaId = entity.getAreaId();
        if (areaId != null) {
            stmt.bindString(11, areaId);
        }

        String areaName = entity.getAreaName();
        if (areaName != null) {
            stmt.bindString(12, areaName);
        }

        String poorFlag = entity.getPoorFlag();
        if (poorFlag != null) {
            stmt.bindString(13, poorFlag);
        }

        String productId = entity.getProductId();
        if (productId != null) {
            stmt.bindString(14, productId);
        }

        String clauseId = entity.getClauseId();
        if (clauseId != null) {
            stmt.bindString(15, clauseId);
        }

        String bidDetailId = entity.getBidDetailId();
        if (bidDetailId != null) {
            stmt.bindString(16, bidDetailId);
        }

        String bidDetailName = entity.getBidDetailName();
        if (bidDetailName != null) {
            stmt.bindString(17, bidDetailName);
        }

        String group = entity.getGroup();
        if (group != null) {
            stmt.bindString(18, group);
        }

        String unitAmount = entity.getUnitAmount();
        if (unitAmount != null) {
            stmt.bindString(19, unitAmount);
        }

        String rate = entity.getRate();
        if (rate != null) {
            stmt.bindString(20, rate);
        }

        String unit = entity.getUnit();
        if (unit != null) {
            stmt.bindString(21, unit);
        }

        String age = entity.getAge();
        if (age != null) {
            stmt.bindString(22, age);
        }

        String ageUnit = entity.getAgeUnit();
        if (ageUnit != null) {
            stmt.bindString(23, ageUnit);
        }

        String markManId = entity.getMarkManId();
        if (markManId != null) {
            stmt.bindString(24, markManId);
        }

        String markManName = entity.getMarkManName();
        if (markManName != null) {
            stmt.bindString(25, markManName);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the cursor. With offset 0 the key comes
        // from column 0, and with a larger offset earlier columns are skipped.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public Db_User readEntity(Cursor cursor, int offset) {
        // All 24 arguments after the id are Strings passed by position. Swapping two of them still
        // compiles but stores each value in the other's field, so the order must match the
        // constructor and columns 1 to 24 exactly.
        Db_User entity = new Db_User( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // qdId
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // name
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // cardType
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // cardTypeZN
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // cardNo
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // bankNo
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // bankName
                cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // adress
                cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // mobile
                cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // areaId
                cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // areaName
                cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // poorFlag
                cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // productId
                cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // clauseId
                cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // bidDetailId
                cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // bidDetailName
                cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // group
                cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // unitAmount
                cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // rate
                cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // unit
                cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // age
                cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // ageUnit
                cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // markManId
                cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24) // markManName
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, Db_User entity, int offset) {
        // Refreshes an existing instance field by field, in column order. A NULL column sets the
        // field to null, clearing whatever it held.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setQdId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCardType(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCardTypeZN(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setCardNo(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setBankNo(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setBankName(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setAdress(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setMobile(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setAreaId(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setAreaName(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setPoorFlag(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setProductId(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setClauseId(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setBidDetailId(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setBidDetailName(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setGroup(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setUnitAmount(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setRate(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setUnit(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setAge(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setAgeUnit(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setMarkManId(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setMarkManName(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
    }

    @Override
    protected final Long updateKeyAfterInsert(Db_User entity, long rowId) {
        // rowId is the id SQLite chose on insert. Writing it back lets later update and delete
        // calls on this object find its row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(Db_User entity) {
        // A null entity yields a null key rather than an exception.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Db_User entity) {
        // Reads the id directly, so the entity must not be null. A Db_User whose id was never set
        // reports false.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // True lets AbstractDao write generated ids and re-read values into existing Db_User
        // instances.
        return true;
    }

    /**
     * Properties of entity Db_User.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The Property arguments are ordinal, Java type, field name, primary-key flag and column
         * name. Only Id is flagged as the key, and it maps the field id to the column "_id".
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property QdId = new Property(1, String.class, "qdId", false, "QD_ID");
        public final static Property Name = new Property(2, String.class, "name", false, "NAME");
        public final static Property CardType = new Property(3, String.class, "cardType", false, "CARD_TYPE");
        public final static Property CardTypeZN = new Property(4, String.class, "cardTypeZN", false, "CARD_TYPE_ZN");
        public final static Property CardNo = new Property(5, String.class, "cardNo", false, "CARD_NO");
        public final static Property BankNo = new Property(6, String.class, "bankNo", false, "BANK_NO");
        public final static Property BankName = new Property(7, String.class, "bankName", false, "BANK_NAME");
        public final static Property Adress = new Property(8, String.class, "adress", false, "ADRESS");
        public final static Property Mobile = new Property(9, String.class, "mobile", false, "MOBILE");
        /**
         * Ordinals run 0 to 24 in column order. Each one must equal the column's position in
         * createTable and the cursor index used for it in readEntity.
         */
        public final static Property AreaId = new Property(10, String.class, "areaId", false, "AREA_ID");
        public final static Property AreaName = new Property(11, String.class, "areaName", false, "AREA_NAME");
        public final static Property PoorFlag = new Property(12, String.class, "poorFlag", false, "POOR_FLAG");
        public final static Property ProductId = new Property(13, String.class, "productId", false, "PRODUCT_ID");
        public final static Property ClauseId = new Property(14, String.class, "clauseId", false, "CLAUSE_ID");
        public final static Property BidDetailId = new Property(15, String.class, "bidDetailId", false, "BID_DETAIL_ID");
        public final static Property BidDetailName = new Property(16, String.class, "bidDetailName", false, "BID_DETAIL_NAME");
        /**
         * The column name is the keyword GROUP. createTable quotes it, and raw SQL naming this
         * column has to quote it as well.
         */
        public final static Property Group = new Property(17, String.class, "group", false, "GROUP");
        /**
         * UnitAmount, Rate and Age are typed String, matching their TEXT columns, so query
         * conditions on them compare strings, not numbers.
         */
        public final static Property UnitAmount = new Property(18, String.class, "unitAmount", false, "UNIT_AMOUNT");
        public final static Property Rate = new Property(19, String.class, "rate", false, "RATE");
        public final static Property Unit = new Property(20, String.class, "unit", false, "UNIT");
        public final static Property Age = new Property(21, String.class, "age", false, "AGE");
        public final static Property AgeUnit = new Property(22, String.class, "ageUnit", false, "AGE_UNIT");
        public final static Property MarkManId = new Property(23, String.class, "markManId", false, "MARK_MAN_ID");
        public final static Property MarkManName = new Property(24, String.class, "markManName", false, "MARK_MAN_NAME");
    }
}
