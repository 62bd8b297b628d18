/*
 * Maps Db_Image objects to DB__IMAGE rows: ten columns keyed by an auto-incremented id. Besides
 * the key, each row carries a nullable userId, four primitive fields (earCodeId, type, index and
 * status) that are always written, and four nullable text fields. bindValues writes the fields
 * into slots one higher than their column index, and both readEntity variants read them back from
 * a cursor offset. After an insert, the row id SQLite chose is stored in the entity. earCodeId is
 * a plain INTEGER column here, with no foreign key declared.
 */
package com.evbelio.ynnxapp.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.evbelio.ynnxapp.bean.model.Db_Image;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

// 图片
public class Db_ImageDao extends AbstractDao<Db_Image, Long> {

    /**
     * Name of the table this DAO maps, as used in createTable and dropTable.
     */
    public static final String TABLENAME = "DB__IMAGE";

    public Db_ImageDao(DaoConfig config) {
        super(config);
    }

    public Db_ImageDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // INDEX is an SQL keyword, and the column works only because every column name is
        // double-quoted; raw SQL written against this table must quote it too. AUTOINCREMENT
        // prevents reuse of deleted ids.
        db.execSQL("CREATE TABLE " + constraint + "\"DB__IMAGE\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"USER_ID\" INTEGER," + // 1: userId
                "\"EAR_CODE_ID\" INTEGER NOT NULL ," + // 2: earCodeId
                "\"TYPE\" INTEGER NOT NULL ," + // 3: type
                "\"INDEX\" INTEGER NOT NULL ," + // 4: index
                "\"IMAGE_NAME\" TEXT," + // 5: imageName
                "\"URL\" TEXT," + // 6: url
                "\"URL_CODE\" TEXT," + // 7: urlCode
                "\"UPLOAD_NAME\" TEXT," + // 8: uploadName
                "\"STATUS\" INTEGER NOT NULL );"); // 9: status
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DB__IMAGE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Db_Image entity) {
        // Clears earlier values, so skipped null fields become NULL instead of repeating the
        // previous entity's data.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        // A null userId leaves slot 2 unbound, so USER_ID is stored as NULL.
        Long userId = entity.getUserId();
        if (userId != null) {
            stmt.bindLong(2, userId);
        }
        // earCodeId, type and index are primitives bound unconditionally, matching the NOT NULL
        // constraints on columns 2 to 4.
        stmt.bindLong(3, entity.getEarCodeId());
        stmt.bindLong(4, entity.getType());
        stmt.bindLong(5, entity.getIndex());

        String imageName = entity.getImageName();
        if (imageName != null) {
            stmt.bindString(6, imageName);
        }

        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(7, url);
        }

        // urlCode and uploadName are independent nullable columns; one can be set while the other
        // is NULL.
        String urlCode = entity.getUrlCode();
        if (urlCode != null) {
            stmt.bindString(8, urlCode);
        }

        String uploadName = entity.getUploadName();
        if (uploadName != null) {
            stmt.bindString(9, uploadName);
        }
        // status is the last column, index 9, so it takes slot 10. It is always bound because
        // STATUS is NOT NULL.
        stmt.bindLong(10, entity.getStatus());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Db_Image entity) {
        // Uses the same slot layout as the DatabaseStatement overload; the two must change
        // together.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Long userId = entity.getUserId();
        if (userId != null) {
            stmt.bindLong(2, userId);
        }
        stmt.bindLong(3, entity.getEarCodeId());
        stmt.bindLong(4, entity.getType());
        stmt.bindLong(5, entity.getIndex());

        String imageName = entity.getImageName();
        if (imageName != null) {
            stmt.bindString(6, imageName);
        }

        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(7, url);
        }

        String urlCode = entity.getUrlCode();
        if (urlCode != null) {
            stmt.bindString(8, urlCode);
        }

        String uploadName = entity.getUploadName();
        if (uploadName != null) {
            stmt.bindString(9, uploadName);
        }
        stmt.bindLong(10, entity.getStatus());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads just the key at offset; returns null for a NULL _id.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public Db_Image readEntity(Cursor cursor, int offset) {
        // Example at offset 0: column 2 gives earCodeId through getLong, and columns 3, 4 and 9
        // give type, index and status through getInt, all without null checks because their
        // columns are NOT NULL. Columns 1 and 5 to 8 are checked, so NULL becomes null.
        Db_Image entity = new Db_Image( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // userId
                cursor.getLong(offset + 2), // earCodeId
                cursor.getInt(offset + 3), // type
                cursor.getInt(offset + 4), // index
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // imageName
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // url
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // urlCode
                cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // uploadName
                cursor.getInt(offset + 9) // status
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, Db_Image entity, int offset) {
        // Refills an existing instance with the same offsets and null handling as the constructing
        // readEntity.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setEarCodeId(cursor.getLong(offset + 2));
        entity.setType(cursor.getInt(offset + 3));
        entity.setIndex(cursor.getInt(offset + 4));
        entity.setImageName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setUrl(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setUrlCode(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setUploadName(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setStatus(cursor.getInt(offset + 9));
    }

    @Override
    protected final Long updateKeyAfterInsert(Db_Image entity, long rowId) {
        // The row id returned by the insert becomes the entity's id.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(Db_Image entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Db_Image entity) {
        // Expects a non-null entity; getKey handles null.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

    /**
     * Properties of entity Db_Image.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each ordinal equals the column index in createTable. The last argument is the SQL column
         * name, which for Id is _id.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property UserId = new Property(1, Long.class, "userId", false, "USER_ID");
        public final static Property EarCodeId = new Property(2, long.class, "earCodeId", false, "EAR_CODE_ID");
        public final static Property Type = new Property(3, int.class, "type", false, "TYPE");
        public final static Property Index = new Property(4, int.class, "index", false, "INDEX");
        public final static Property ImageName = new Property(5, String.class, "imageName", false, "IMAGE_NAME");
        public final static Property Url = new Property(6, String.class, "url", false, "URL");
        public final static Property UrlCode = new Property(7, String.class, "urlCode", false, "URL_CODE");
        public final static Property UploadName = new Property(8, String.class, "uploadName", false, "UPLOAD_NAME");
        public final static Property Status = new Property(9, int.class, "status", false, "STATUS");
    }
}
