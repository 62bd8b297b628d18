/*
 * Maps Db_JointInsurance entities to and from the SQLite table DB__JOINT_INSURANCE through
 * greenDAO's AbstractDao. createTable and dropTable manage the 36-column schema. The two
 * bindValues methods write an entity's fields into a statement using 1-based parameters, while
 * readKey and the two readEntity methods read a cursor row back using 0-based column positions.
 * One column order, from _id at 0 to remark at 35, is shared by the CREATE TABLE text, both
 * bindValues methods, both readEntity methods and the Properties ordinals, so a column change must
 * be made in every one of them at the same position. After an insert, updateKeyAfterInsert copies
 * the row id SQLite assigned into the entity's _id.
 */
package com.evbelio.ynnxapp.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.evbelio.ynnxapp.bean.model.Db_JointInsurance;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

// 共保
public class Db_JointInsuranceDao extends AbstractDao<Db_JointInsurance, Long> {

    /**
     * The same table name is written out again as a literal in createTable and dropTable, so
     * renaming the table means changing all three.
     */
    public static final String TABLENAME = "DB__JOINT_INSURANCE";

    /**
     * Builds the DAO from configuration alone. This passes no DaoSession to AbstractDao.
     */
    public Db_JointInsuranceDao(DaoConfig config) {
        super(config);
    }

    /**
     * Builds the DAO with the session that owns it, and hands both to AbstractDao.
     */
    public Db_JointInsuranceDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists set, the statement becomes CREATE TABLE IF NOT EXISTS. Calling it again
        // on a database that already has the table then does nothing instead of failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // The trailing index comments give each column's position, and that position matches its
        // Properties ordinal and cursor offset. _id is INTEGER PRIMARY KEY AUTOINCREMENT, so
        // SQLite generates it when a row is inserted with NULL there. The seven INTEGER columns
        // are NOT NULL, and the readers rely on that by skipping null checks for them.
        db.execSQL("CREATE TABLE " + constraint + "\"DB__JOINT_INSURANCE\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: _id
                "\"ID\" TEXT," + // 1: id
                "\"TENANT_ID\" TEXT," + // 2: tenantId
                "\"JOINT_NAME\" TEXT," + // 3: jointName
                "\"JOINT_PRODUCT\" TEXT," + // 4: jointProduct
                "\"JOINT_IDEN\" INTEGER NOT NULL ," + // 5: jointIden
                "\"INSURER_NAME\" TEXT," + // 6: insurerName
                "\"ORGAN_CODE\" TEXT," + // 7: organCode
                "\"PLAN\" INTEGER NOT NULL ," + // 8: plan
                "\"NUMBER\" INTEGER NOT NULL ," + // 9: number
                "\"AMOUNT\" TEXT," + // 10: amount
                "\"INSURED_AMOUNT\" TEXT," + // 11: insuredAmount
                "\"BANK_CODE\" TEXT," + // 12: bankCode
                "\"BANK_NAME\" TEXT," + // 13: bankName
                "\"PAY_PRO_WAY\" INTEGER NOT NULL ," + // 14: payProWay
                "\"BANK_AREA\" TEXT," + // 15: bankArea
                "\"AREA_NAME\" TEXT," + // 16: areaName
                "\"OPEN_BANK_CODE\" TEXT," + // 17: openBankCode
                "\"OPEN_BANK_NAME\" TEXT," + // 18: openBankName
                "\"BANK_NUMBER\" TEXT," + // 19: bankNumber
                "\"BANK_NUM_NAME\" TEXT," + // 20: bankNumName
                "\"JOINT_NUMBER\" TEXT," + // 21: jointNumber
                "\"CARD_TYPE\" INTEGER NOT NULL ," + // 22: cardType
                "\"CARD_NO\" TEXT," + // 23: cardNo
                "\"PHONE\" TEXT," + // 24: phone
                "\"JOINT_FLAG\" INTEGER NOT NULL ," + // 25: jointFlag
                "\"PURPOSE\" TEXT," + // 26: purpose
                "\"BANK_TYPE\" INTEGER NOT NULL ," + // 27: bankType
                "\"EMAIL\" TEXT," + // 28: email
                "\"PAY_WAY\" TEXT," + // 29: payWay
                "\"AREA_ID\" TEXT," + // 30: areaId
                "\"PRODUCT_ID\" TEXT," + // 31: productId
                "\"PRODUCT_CODE\" TEXT," + // 32: productCode
                "\"ORGAN_ID\" TEXT," + // 33: organId
                "\"CLAUSE_ID\" TEXT," + // 34: clauseId
                "\"REMARK\" TEXT);"); // 35: remark
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists set, dropping a table that is not there is not an error. Without it,
        // SQLite raises an error for a missing table.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DB__JOINT_INSURANCE\"";
        db.execSQL(sql);
    }

    /**
     * Copies every entity field into the statement through greenDAO's Database abstraction. The
     * SQLiteStatement overload below does the same for the Android framework statement, and both
     * must bind the same values at the same indices. Each parameter index is the column's
     * Properties ordinal plus one, because statement parameters are 1-based.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, Db_JointInsurance entity) {
        // Statements can be reused from one entity to the next, so old values must be cleared
        // first. Unbound parameters are NULL after clearing, which is how a null field becomes a
        // NULL column. Without this step, an entity whose phone is null, written after one whose
        // phone was set, would keep the earlier phone value at index 25.
        stmt.clearBindings();

        // A null _id is left unbound, so the insert stores NULL in the INTEGER PRIMARY KEY column
        // and SQLite generates the next row id. A non-null _id is written as given.
        Long _id = entity.get_id();
        if (_id != null) {
            stmt.bindLong(1, _id);
        }

        String id = entity.getId();
        if (id != null) {
            // id is a text column at ordinal 1, separate from the numeric key _id. It is bound at
            // parameter 2.
            stmt.bindString(2, id);
        }

        String tenantId = entity.getTenantId();
        if (tenantId != null) {
            stmt.bindString(3, tenantId);
        }

        String jointName = entity.getJointName();
        if (jointName != null) {
            stmt.bindString(4, jointName);
        }

        String jointProduct = entity.getJointProduct();
        if (jointProduct != null) {
            stmt.bindString(5, jointProduct);
        }
        // The int fields are bound unconditionally because their columns are NOT NULL and a
        // primitive int cannot be null. jointIden is ordinal 5, so it goes to parameter 6.
        stmt.bindLong(6, entity.getJointIden());

        String insurerName = entity.getInsurerName();
        if (insurerName != null) {
            stmt.bindString(7, insurerName);
        }

        String organCode = entity.getOrganCode();
        if (organCode != null) {
            stmt.bindString(8, organCode);
        }
        // plan (ordinal 8) and number (ordinal 9) go to parameters 9 and 10.
        stmt.bindLong(9, entity.getPlan());
        stmt.bindLong(10, entity.getNumber());

        String amount = entity.getAmount();
        if (amount != null) {
            stmt.bindString(11, amount);
        }

        String insuredAmount = entity.getInsuredAmount();
        if (insuredAmount != null) {
            stmt.bindString(12, insuredAmount);
        }

        String bankCode = entity.getBankCode();
        if (bankCode != null) {
            stmt.bindString(13, bankCode);
        }

        String bankName = entity.getBankName();
        if (bankName != null) {
            stmt.bindString(14, bankName);
        }
        // payProWay is ordinal 14, bound at parameter 15.
        stmt.bindLong(15, entity.getPayProWay());

        String bankArea = entity.getBankArea();
        if (bankArea != null) {
            stmt.bindString(16, bankArea);
        }

        String areaName = entity.getAreaName();
        if (areaName != null) {
            stmt.bindString(17, areaName);
        }

        String openBankCode = entity.getOpenBankCode();
        if (openBankCode != null) {
            stmt.bindString(18, openBankCode);
        }

        String openBankName = entity.getOpenBankName();
        if (openBankName != null) {
            stmt.bindString(19, openBankName);
        }

        String bankNumber = entity.getBankNumber();
        if (bankNumber != null) {
            stmt.bindString(20, bankNumber);
        }

        String bankNumName = entity.getBankNumName();
        if (bankNumName != null) {
            stmt.bindString(21, bankNumName);
        }

        String jointNumber = entity.getJointNumber();
        if (jointNumber != null) {
            stmt.bindString(22, jointNumber);
        }
        // cardType is ordinal 22, bound at parameter 23.
        stmt.bindLong(23, entity.getCardType());

        String cardNo = entity.getCardNo();
        if (cardNo != null) {
            stmt.bindString(24, cardNo);
        }

        String phone = entity.getPhone();
        if (phone != null) {
            stmt.bindString(25, phone);
        }
        // jointFlag is ordinal 25, bound at parameter 26.
        stmt.bindLong(26, entity.getJointFlag());

        String purpose = entity.getPurpose();
        if (purpose != null) {
            stmt.bindString(27, purpose);
        }
        // bankType is ordinal 27, bound at parameter 28.
        stmt.bindLong(28, entity.getBankType());

        String email = entity.getEmail();
        if (email != null) {
            stmt.bindString(29, email);
        }

        String payWay = entity.getPayWay();
        if (payWay != null) {
            stmt.bindString(30, payWay);
        }

        String areaId = entity.getAreaId();
        if (areaId != null) {
            stmt.bindString(31, areaId);
        }

        String productId = entity.getProductId();
        if (productId != null) {
            stmt.bindString(32, productId);
        }

        String productCode = entity.getProductCode();
        if (productCode != null) {
            stmt.bindString(33, productCode);
        }

        String organId = entity.getOrganId();
        if (organId != null) {
            stmt.bindString(34, organId);
        }

        String clauseId = entity.getClauseId();
        if (clauseId != null) {
            stmt.bindString(35, clauseId);
        }

        String remark = entity.getRemark();
        if (remark != null) {
            // remark is the last column, at ordinal 35, so the statement has 36 parameters in all.
            stmt.bindString(36, remark);
        }
    }

    /**
     * Mirrors the DatabaseStatement overload for a plain Android SQLiteStatement. Any change to
     * one overload must be copied into the other, or the two write paths would store different
     * rows.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, Db_JointInsurance entity) {
        // Clearing comes first here as well, so null fields become NULL rather than keeping the
        // previous entity's values.
        stmt.clearBindings();

        // A null _id is left as NULL so that SQLite generates the key.
        Long _id = entity.get_id();
        if (_id != null) {
            stmt.bindLong(1, _id);
        }

        String id = entity.getId();
        if (id != null) {
            stmt.bindString(2, id);
        }

        String tenantId = entity.getTenantId();
        if (tenantId != null) {
            stmt.bindString(3, tenantId);
        }

        String jointName = entity.getJointName();
        if (jointName != null) {
            stmt.bindString(4, jointName);
        }

        String jointProduct = entity.getJointProduct();
        if (jointProduct != null) {
            stmt.bindString(5, jointProduct);
        }
        // NOT NULL int column at ordinal 5, bound at parameter 6 as in the other overload.
        stmt.bindLong(6, entity.getJointIden());

        String insurerName = entity.getInsurerName();
        if (insurerName != null) {
            stmt.bindString(7, insurerName);
        }

        String organCode = entity.getOrganCode();
        if (organCode != null) {
            stmt.bindString(8, organCode);
        }
        stmt.bindLong(9, entity.getPlan());
        stmt.bindLong(10, entity.getNumber());

        String amount = entity.getAmount();
        if (amount != null) {
            stmt.bindString(11, amount);
        }

        String insuredAmount = entity.getInsuredAmount();
        if (insuredAmount != null) {
            stmt.bindString(12, insuredAmount);
        }

        String bankCode = entity.getBankCode();
        if (bankCode != null) {
            stmt.bindString(13, bankCode);
        }

        String bankName = entity.getBankName();
        if (bankName != null) {
            stmt.bindString(14, bankName);
        }
        stmt.bindLong(15, entity.getPayProWay());

        String bankArea = entity.getBankArea();
        if (bankArea != null) {
            stmt.bindString(16, bankArea);
        }

        String areaName = entity.getAreaName();
        if (areaName != null) {
            stmt.bindString(17, areaName);
        }

        String openBankCode = entity.getOpenBankCode();
        if (openBankCode != null) {
            stmt.bindString(18, openBankCode);
        }

        String openBankName = entity.getOpenBankName();
        if (openBankName != null) {
            stmt.bindString(19, openBankName);
        }

        String bankNumber = entity.getBankNumber();
        if (bankNumber != null) {
            stmt.bindString(20, bankNumber);
        }

        String bankNumName = entity.getBankNumName();
        if (bankNumName != null) {
            stmt.bindString(21, bankNumName);
        }

        String jointNumber = entity.getJointNumber();
        if (jointNumber != null) {
            stmt.bindString(22, jointNumber);
        }
        stmt.bindLong(23, entity.getCardType());

        String cardNo = entity.getCardNo();
        if (cardNo != null) {
            stmt.bindString(24, cardNo);
        }

        String phone = entity.getPhone();
        if (phone != null) {
            stmt.bindString(25, phone);
        }
        stmt.bindLong(26, entity.getJointFlag());

        String purpose = entity.getPurpose();
        if (purpose != null) {
            stmt.bindString(27, purpose);
        }
        stmt.bindLong(28, entity.getBankType());

        String email = entity.getEmail();
        if (email != null) {
            stmt.bindString(29, email);
        }

        String payWay = entity.getPayWay();
        if (payWay != null) {
            stmt.bindString(30, payWay);
        }

        String areaId = entity.getAreaId();
        if (areaId != null) {
            stmt.bindString(31, areaId);
        }

        String productId = entity.getProductId();
        if (productId != null) {
            stmt.bindString(32, productId);
        }

        String productCode = entity.getProductCode();
        if (productCode != null) {
            stmt.bindString(33, productCode);
        }

        String organId = entity.getOrganId();
        if (organId != null) {
            stmt.bindString(34, organId);
        }

        String clauseId = entity.getClauseId();
        if (clauseId != null) {
            stmt.bindString(35, clauseId);
        }

        String remark = entity.getRemark();
        if (remark != null) {
            // Last parameter, 36, matching column ordinal 35.
            stmt.bindString(36, remark);
        }
    }

    /**
     * The key is the first column of this entity's block, at offset + 0. A SQL NULL there comes
     * back as null rather than 0, so a missing key is not mistaken for row id 0.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The offset is where this entity's columns start in the cursor. With an offset of 10, for
        // example, the key is read from column 10.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * Builds a new entity from the 36 columns starting at offset. Text columns and _id are checked
     * with isNull so that SQL NULL becomes Java null. The int columns are read with getInt
     * directly, which is enough because the schema declares them NOT NULL.
     */
    @Override
    public Db_JointInsurance readEntity(Cursor cursor, int offset) {
        // The arguments are passed in column order 0 to 35. Adding or reordering a column means
        // changing this constructor call to match.
        Db_JointInsurance entity = new Db_JointInsurance( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // _id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // id
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // tenantId
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // jointName
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // jointProduct
                cursor.getInt(offset + 5), // jointIden
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // insurerName
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // organCode
                cursor.getInt(offset + 8), // plan
                cursor.getInt(offset + 9), // number
                cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // amount
                cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // insuredAmount
                cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // bankCode
                cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // bankName
                cursor.getInt(offset + 14), // payProWay
                cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // bankArea
                cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // areaName
                cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // openBankCode
                cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // openBankName
                cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // bankNumber
                cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // bankNumName
                cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // jointNumber
                cursor.getInt(offset + 22), // cardType
                cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // cardNo
                cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // phone
                cursor.getInt(offset + 25), // jointFlag
                cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // purpose
                cursor.getInt(offset + 27), // bankType
                cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28), // email
                cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29), // payWay
                cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30), // areaId
                cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31), // productId
                cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32), // productCode
                cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33), // organId
                cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34), // clauseId
                cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35) // remark
        );
        // A fresh object is returned on every call. The overload below fills an existing entity
        // instead.
        return entity;
    }

    /**
     * Overwrites every field of an existing entity from the current cursor row, using the same
     * offsets and null handling as the constructor-based reader. Reusing the entity keeps the same
     * instance while refreshing its values from the row.
     */
    @Override
    public void readEntity(Cursor cursor, Db_JointInsurance entity, int offset) {
        // The key is set as well, so after this call the entity reflects the row completely,
        // including its _id.
        entity.set_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTenantId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setJointName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setJointProduct(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        // No isNull check is made for the NOT NULL int columns. jointIden is read from offset + 5.
        entity.setJointIden(cursor.getInt(offset + 5));
        entity.setInsurerName(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setOrganCode(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        // plan and number come from offsets 8 and 9.
        entity.setPlan(cursor.getInt(offset + 8));
        entity.setNumber(cursor.getInt(offset + 9));
        entity.setAmount(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setInsuredAmount(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setBankCode(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setBankName(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setPayProWay(cursor.getInt(offset + 14));
        entity.setBankArea(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setAreaName(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setOpenBankCode(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setOpenBankName(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setBankNumber(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setBankNumName(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setJointNumber(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setCardType(cursor.getInt(offset + 22));
        entity.setCardNo(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setPhone(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setJointFlag(cursor.getInt(offset + 25));
        entity.setPurpose(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setBankType(cursor.getInt(offset + 27));
        entity.setEmail(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
        entity.setPayWay(cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29));
        entity.setAreaId(cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30));
        entity.setProductId(cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31));
        entity.setProductCode(cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32));
        entity.setOrganId(cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33));
        entity.setClauseId(cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34));
        // remark is the last column, at offset + 35, which completes all 36 columns.
        entity.setRemark(cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35));
    }

    /**
     * Called with the row id that SQLite returned for an insert. Because _id is the INTEGER
     * PRIMARY KEY, the row id and _id are the same value. For example, inserting an entity whose
     * _id is null makes SQLite assign, say, 7; the entity's _id then becomes 7 and 7 is returned
     * as the key.
     */
    @Override
    protected final Long updateKeyAfterInsert(Db_JointInsurance entity, long rowId) {
        // Writing the id back lets later updates and deletes find the row through getKey.
        entity.set_id(rowId);
        return rowId;
    }

    /**
     * Returns the entity's _id as its key, and returns null when no entity is given.
     */
    @Override
    public Long getKey(Db_JointInsurance entity) {
        if (entity != null) {
            return entity.get_id();
        } else {
            return null;
        }
    }

    /**
     * Reports whether the entity holds a key. _id is null until one is set directly or by
     * updateKeyAfterInsert.
     */
    @Override
    public boolean hasKey(Db_JointInsurance entity) {
        return entity.get_id() != null;
    }

    /**
     * Returning true lets AbstractDao run update operations on this entity type.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

    /**
     * Properties of entity Db_JointInsurance.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The only property flagged as primary key. Its column name is _id, unlike the uppercase
         * names used for every other column.
         */
        public final static Property _id = new Property(0, Long.class, "_id", true, "_id");
        /**
         * Id refers to the text column ID, not the numeric key. For lookups by key, use _id.
         */
        public final static Property Id = new Property(1, String.class, "id", false, "ID");
        public final static Property TenantId = new Property(2, String.class, "tenantId", false, "TENANT_ID");
        public final static Property JointName = new Property(3, String.class, "jointName", false, "JOINT_NAME");
        public final static Property JointProduct = new Property(4, String.class, "jointProduct", false, "JOINT_PRODUCT");
        /**
         * int.class marks a NOT NULL INTEGER column. The other such properties are Plan, Number,
         * PayProWay, CardType, JointFlag and BankType.
         */
        public final static Property JointIden = new Property(5, int.class, "jointIden", false, "JOINT_IDEN");
        public final static Property InsurerName = new Property(6, String.class, "insurerName", false, "INSURER_NAME");
        public final static Property OrganCode = new Property(7, String.class, "organCode", false, "ORGAN_CODE");
        public final static Property Plan = new Property(8, int.class, "plan", false, "PLAN");
        public final static Property Number = new Property(9, int.class, "number", false, "NUMBER");
        public final static Property Amount = new Property(10, String.class, "amount", false, "AMOUNT");
        public final static Property InsuredAmount = new Property(11, String.class, "insuredAmount", false, "INSURED_AMOUNT");
        public final static Property BankCode = new Property(12, String.class, "bankCode", false, "BANK_CODE");
        public final static Property BankName = new Property(13, String.class, "bankName", false, "BANK_NAME");
        public final static Property PayProWay = new Property(14, int.class, "payProWay", false, "PAY_PRO_WAY");
        public final static Property BankArea = new Property(15, String.class, "bankArea", false, "BANK_AREA");
        public final static Property AreaName = new Property(16, String.class, "areaName", false, "AREA_NAME");
        public final static Property OpenBankCode = new Property(17, String.class, "openBankCode", false, "OPEN_BANK_CODE");
        public final static Property OpenBankName = new Property(18, String.class, "openBankName", false, "OPEN_BANK_NAME");
        public final static Property BankNumber = new Property(19, String.class, "bankNumber", false, "BANK_NUMBER");
        public final static Property BankNumName = new Property(20, String.class, "bankNumName", false, "BANK_NUM_NAME");
        public final static Property JointNumber = new Property(21, String.class, "jointNumber", false, "JOINT_NUMBER");
        public final static Property CardType = new Property(22, int.class, "cardType", false, "CARD_TYPE");
        public final static Property CardNo = new Property(23, String.class, "cardNo", false, "CARD_NO");
        public final static Property Phone = new Property(24, String.class, "phone", false, "PHONE");
        public final static Property JointFlag = new Property(25, int.class, "jointFlag", false, "JOINT_FLAG");
        public final static Property Purpose = new Property(26, String.class, "purpose", false, "PURPOSE");
        public final static Property BankType = new Property(27, int.class, "bankType", false, "BANK_TYPE");
        public final static Property Email = new Property(28, String.class, "email", false, "EMAIL");
        public final static Property PayWay = new Property(29, String.class, "payWay", false, "PAY_WAY");
        public final static Property AreaId = new Property(30, String.class, "areaId", false, "AREA_ID");
        public final static Property ProductId = new Property(31, String.class, "productId", false, "PRODUCT_ID");
        public final static Property ProductCode = new Property(32, String.class, "productCode", false, "PRODUCT_CODE");
        public final static Property OrganId = new Property(33, String.class, "organId", false, "ORGAN_ID");
        public final static Property ClauseId = new Property(34, String.class, "clauseId", false, "CLAUSE_ID");
        /**
         * Remark ends the list at ordinal 35, so there are 36 properties, one per table column.
         */
        public final static Property Remark = new Property(35, String.class, "remark", false, "REMARK");
    }
}
