/*
 * Maps Db_BidAnimalInfo entities to the DB__BID_ANIMAL_INFO table for greenDAO's AbstractDao. The
 * table has three columns: an autoincrement id, the insurance type, and a bid stored as text.
 * bindValues writes an entity into statement slots 1 to 3, and both readEntity forms read the same
 * columns back from cursor offset+0 to offset+2, so the column order must match in all three
 * places. The BidModel is turned to and from its stored string by one converter, shared by the
 * write and read paths.
 */
package com.evbelio.ynnxapp.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.evbelio.ynnxapp.bean.BidModel;
import com.evbelio.ynnxapp.bean.model.Db_BidAnimalInfo;
import com.evbelio.ynnxapp.bean.model.Db_BidInfo.ResponseBibConverter;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

// 养殖险投保信息
public class Db_BidAnimalInfoDao extends AbstractDao<Db_BidAnimalInfo, Long> {

    /**
     * Name of the table this DAO maps, as used in createTable and dropTable.
     */
    public static final String TABLENAME = "DB__BID_ANIMAL_INFO";

    /**
     * Shared by both bindValues overloads and both readEntity overloads, so BID always holds this
     * converter's string form of a BidModel.
     */
    private final ResponseBibConverter bidConverter = new ResponseBibConverter();

    public Db_BidAnimalInfoDao(DaoConfig config) {
        super(config);
    }

    public Db_BidAnimalInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // Passing true makes creation harmless when the table already exists, for example on
        // repeated schema setup.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // AUTOINCREMENT makes SQLite never reuse the id of a deleted row. Deleting row 7 and
        // inserting again yields 8 or more, never 7.
        db.execSQL("CREATE TABLE " + constraint + "\"DB__BID_ANIMAL_INFO\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"INSURANCE_TYPE\" TEXT," + // 1: insuranceType
                "\"BID\" TEXT);"); // 2: bid
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DB__BID_ANIMAL_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Db_BidAnimalInfo entity) {
        // Statements are reused between entities, and a null field skips its bind. Without
        // clearing, entity B with a null insuranceType would inherit entity A's value, say "x", in
        // slot 2.
        stmt.clearBindings();

        Long id = entity.getId();
        // Leaving slot 1 unbound inserts NULL for the key, and SQLite then assigns the next id.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String insuranceType = entity.getInsuranceType();
        if (insuranceType != null) {
            stmt.bindString(2, insuranceType);
        }

        BidModel bid = entity.getBid();
        if (bid != null) {
            // Only a non-null BidModel is converted, so a null bid stays SQL NULL instead of
            // reaching the converter.
            stmt.bindString(3, bidConverter.convertToDatabaseValue(bid));
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Db_BidAnimalInfo entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String insuranceType = entity.getInsuranceType();
        if (insuranceType != null) {
            stmt.bindString(2, insuranceType);
        }

        BidModel bid = entity.getBid();
        if (bid != null) {
            stmt.bindString(3, bidConverter.convertToDatabaseValue(bid));
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the cursor index where this entity's columns begin, and the key sits first.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public Db_BidAnimalInfo readEntity(Cursor cursor, int offset) {
        Db_BidAnimalInfo entity = new Db_BidAnimalInfo( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // insuranceType
                cursor.isNull(offset + 2) ? null : bidConverter.convertToEntityProperty(cursor.getString(offset + 2)) // bid
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, Db_BidAnimalInfo entity, int offset) {
        // Refreshes an existing instance in place. Every field is overwritten, including with null
        // when the column is NULL.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setInsuranceType(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setBid(cursor.isNull(offset + 2) ? null : bidConverter.convertToEntityProperty(cursor.getString(offset + 2)));
    }

    @Override
    protected final Long updateKeyAfterInsert(Db_BidAnimalInfo entity, long rowId) {
        // Writes SQLite's new row id back, so hasKey is true for the entity after insert.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(Db_BidAnimalInfo entity) {
        // Tolerates a null entity, unlike hasKey, which dereferences it directly.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Db_BidAnimalInfo entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

    /**
     * Properties of entity Db_BidAnimalInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property InsuranceType = new Property(1, String.class, "insuranceType", false, "INSURANCE_TYPE");
        /**
         * Typed String because the column holds the converted text, so query values on Bid must be
         * in that stored form rather than a BidModel.
         */
        public final static Property Bid = new Property(2, String.class, "bid", false, "BID");
    }
}
