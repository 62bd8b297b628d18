/*
 * Maps Db_BidInfo entities to the DB__BID_INFO table for greenDAO's AbstractDao. The table has six
 * columns: a rowid-alias key, bid info text, a bid stored as converted text, a block path, and two
 * NOT NULL integer timestamps. bindValues fills slots 1 to 6, and both readEntity forms read
 * offsets 0 to 5 in the same order. A converter shared by the write and read paths turns the
 * BidModel into the stored string and back.
 */
package com.evbelio.ynnxapp.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.evbelio.ynnxapp.bean.BidModel;
import com.evbelio.ynnxapp.bean.model.Db_BidInfo;
import com.evbelio.ynnxapp.bean.model.Db_BidInfo.ResponseBibConverter;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

// 投保信息
public class Db_BidInfoDao extends AbstractDao<Db_BidInfo, Long> {

    /**
     * Name of the table this DAO maps, as used in createTable and dropTable.
     */
    public static final String TABLENAME = "DB__BID_INFO";

    /**
     * One instance serves both bindValues overloads and both readEntity overloads, so BID always
     * uses a single string format.
     */
    private final ResponseBibConverter bidConverter = new ResponseBibConverter();

    public Db_BidInfoDao(DaoConfig config) {
        super(config);
    }

    public Db_BidInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Without AUTOINCREMENT, _id aliases the rowid and may be reused after a deletion.
        // CREATE_TIME and UPDATE_TIME reject NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"DB__BID_INFO\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"BID_INFO\" TEXT," + // 1: bidInfo
                "\"BID\" TEXT," + // 2: bid
                "\"BLOCK_PATH\" TEXT," + // 3: blockPath
                "\"CREATE_TIME\" INTEGER NOT NULL ," + // 4: createTime
                "\"UPDATE_TIME\" INTEGER NOT NULL );"); // 5: updateTime
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DB__BID_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Db_BidInfo entity) {
        // Clearing stops a slot from keeping the previous entity's value when this entity's field
        // is null.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String bidInfo = entity.getBidInfo();
        if (bidInfo != null) {
            stmt.bindString(2, bidInfo);
        }

        BidModel bid = entity.getBid();
        if (bid != null) {
            // Only a non-null BidModel is converted. A null bid leaves BID as NULL.
            stmt.bindString(3, bidConverter.convertToDatabaseValue(bid));
        }

        String blockPath = entity.getBlockPath();
        if (blockPath != null) {
            stmt.bindString(4, blockPath);
        }
        // The timestamps are primitive longs, bound without a null check. This means every insert
        // satisfies the NOT NULL columns.
        stmt.bindLong(5, entity.getCreateTime());
        stmt.bindLong(6, entity.getUpdateTime());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Db_BidInfo entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String bidInfo = entity.getBidInfo();
        if (bidInfo != null) {
            stmt.bindString(2, bidInfo);
        }

        BidModel bid = entity.getBid();
        if (bid != null) {
            stmt.bindString(3, bidConverter.convertToDatabaseValue(bid));
        }

        String blockPath = entity.getBlockPath();
        if (blockPath != null) {
            stmt.bindString(4, blockPath);
        }
        stmt.bindLong(5, entity.getCreateTime());
        stmt.bindLong(6, entity.getUpdateTime());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public Db_BidInfo readEntity(Cursor cursor, int offset) {
        Db_BidInfo entity = new Db_BidInfo( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // bidInfo
                cursor.isNull(offset + 2) ? null : bidConverter.convertToEntityProperty(cursor.getString(offset + 2)), // bid
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // blockPath
                cursor.getLong(offset + 4), // createTime
                cursor.getLong(offset + 5) // updateTime
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, Db_BidInfo entity, int offset) {
        // Refreshes an existing instance in place. The nullable columns may set fields to null.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setBidInfo(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setBid(cursor.isNull(offset + 2) ? null : bidConverter.convertToEntityProperty(cursor.getString(offset + 2)));
        entity.setBlockPath(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCreateTime(cursor.getLong(offset + 4));
        entity.setUpdateTime(cursor.getLong(offset + 5));
    }

    @Override
    protected final Long updateKeyAfterInsert(Db_BidInfo entity, long rowId) {
        // Copies SQLite's new row id into the entity so hasKey then returns true.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(Db_BidInfo entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Db_BidInfo entity) {
        // Dereferences entity directly, whereas getKey returns null for a null entity.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

    /**
     * Properties of entity Db_BidInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property BidInfo = new Property(1, String.class, "bidInfo", false, "BID_INFO");
        /**
         * Typed String because BID holds the converter's text, not a BidModel.
         */
        public final static Property Bid = new Property(2, String.class, "bid", false, "BID");
        public final static Property BlockPath = new Property(3, String.class, "blockPath", false, "BLOCK_PATH");
        /**
         * Declared long.class, not Long, matching the unconditional bindLong and the NOT NULL
         * column.
         */
        public final static Property CreateTime = new Property(4, long.class, "createTime", false, "CREATE_TIME");
        public final static Property UpdateTime = new Property(5, long.class, "updateTime", false, "UPDATE_TIME");
    }
}
