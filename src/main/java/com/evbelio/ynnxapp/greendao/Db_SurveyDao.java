/*
 * Persists Db_Survey records in one SQLite table through greenDAO's AbstractDao, with a Long id
 * stored in the column _id. createTable and dropTable manage the schema, bindValues writes an
 * entity into an insert or update statement, and readKey and readEntity rebuild it from a cursor
 * row. updateKeyAfterInsert copies the generated row id back into the entity. Columns follow one
 * order, 0 to 6, shared by createTable, the bind indexes (order plus one) and the cursor indexes
 * (offset plus order). Five columns may hold NULL, while createTime and updateTime are primitive
 * longs that always hold a number.
 */
package com.evbelio.ynnxapp.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.evbelio.ynnxapp.bean.model.Db_Survey;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

// 查勘缓存
public class Db_SurveyDao extends AbstractDao<Db_Survey, Long> {

    /**
     * Name of the table this DAO maps, as used in createTable and dropTable.
     */
    public static final String TABLENAME = "DB__SURVEY";

    public Db_SurveyDao(DaoConfig config) {
        super(config);
    }

    public Db_SurveyDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // Passing true makes this a no-op when the table already exists. The quoted name repeats
        // TABLENAME, so a rename must change both.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // CREATE_TIME and UPDATE_TIME are NOT NULL, which matches their primitive long fields:
        // both are bound and read with no null check. The Java field is called id, but its column
        // is "_id", as Properties.Id records.
        db.execSQL("CREATE TABLE " + constraint + "\"DB__SURVEY\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"REPORT_NO\" TEXT," + // 1: reportNo
                "\"BID_TYPE\" TEXT," + // 2: bidType
                "\"MINI_REPORT_ID\" TEXT," + // 3: miniReportId
                "\"SURVEY_PATH\" TEXT," + // 4: surveyPath
                "\"CREATE_TIME\" INTEGER NOT NULL ," + // 5: createTime
                "\"UPDATE_TIME\" INTEGER NOT NULL );"); // 6: updateTime
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist throws.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DB__SURVEY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Db_Survey entity) {
        // Clearing resets every parameter to NULL, so a null id or string leaves SQL NULL in its
        // slot instead of a value from the previous entity on the reused statement.
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id lets SQLite assign the next AUTOINCREMENT value. A set id writes that exact
        // row id.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String reportNo = entity.getReportNo();
        if (reportNo != null) {
            stmt.bindString(2, reportNo);
        }

        String bidType = entity.getBidType();
        if (bidType != null) {
            stmt.bindString(3, bidType);
        }

        String miniReportId = entity.getMiniReportId();
        if (miniReportId != null) {
            stmt.bindString(4, miniReportId);
        }

        String surveyPath = entity.getSurveyPath();
        if (surveyPath != null) {
            stmt.bindString(5, surveyPath);
        }
        // Primitive longs need no null check. Times that were never set write 0, which NOT NULL
        // accepts.
        stmt.bindLong(6, entity.getCreateTime());
        stmt.bindLong(7, entity.getUpdateTime());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Db_Survey entity) {
        // Must bind in the same order as the DatabaseStatement overload above.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String reportNo = entity.getReportNo();
        if (reportNo != null) {
            stmt.bindString(2, reportNo);
        }

        String bidType = entity.getBidType();
        if (bidType != null) {
            stmt.bindString(3, bidType);
        }

        String miniReportId = entity.getMiniReportId();
        if (miniReportId != null) {
            stmt.bindString(4, miniReportId);
        }

        String surveyPath = entity.getSurveyPath();
        if (surveyPath != null) {
            stmt.bindString(5, surveyPath);
        }
        stmt.bindLong(6, entity.getCreateTime());
        stmt.bindLong(7, entity.getUpdateTime());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public Db_Survey readEntity(Cursor cursor, int offset) {
        // The two time columns are read with getLong directly. Their NOT NULL constraint keeps
        // them from ever being SQL NULL.
        Db_Survey entity = new Db_Survey( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // reportNo
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // bidType
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // miniReportId
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // surveyPath
                cursor.getLong(offset + 5), // createTime
                cursor.getLong(offset + 6) // updateTime
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, Db_Survey entity, int offset) {
        // Overwrites every field of the given instance, so a NULL string column clears the value
        // it held.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setReportNo(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setBidType(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setMiniReportId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setSurveyPath(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setCreateTime(cursor.getLong(offset + 5));
        entity.setUpdateTime(cursor.getLong(offset + 6));
    }

    @Override
    protected final Long updateKeyAfterInsert(Db_Survey entity, long rowId) {
        // Storing the new row id lets later updates or deletes of this object find its row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(Db_Survey entity) {
        // A null entity yields a null key.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Db_Survey entity) {
        // Needs a non-null entity. A Db_Survey with no id yet reports false.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // True lets AbstractDao write generated ids and re-read values into existing Db_Survey
        // instances.
        return true;
    }

    /**
     * Properties of entity Db_Survey.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 6 must match the column order in createTable. The two time properties use
         * long.class, not Long.class, in line with their NOT NULL columns.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property ReportNo = new Property(1, String.class, "reportNo", false, "REPORT_NO");
        public final static Property BidType = new Property(2, String.class, "bidType", false, "BID_TYPE");
        public final static Property MiniReportId = new Property(3, String.class, "miniReportId", false, "MINI_REPORT_ID");
        public final static Property SurveyPath = new Property(4, String.class, "surveyPath", false, "SURVEY_PATH");
        public final static Property CreateTime = new Property(5, long.class, "createTime", false, "CREATE_TIME");
        public final static Property UpdateTime = new Property(6, long.class, "updateTime", false, "UPDATE_TIME");
    }
}
