/*
 * Defines the greenDAO schema, version 25, as a fixed set of 19 DAO tables and hands out sessions
 * over it. An OpenHelper subclass opens the Android database and builds every table through
 * createAllTables on first creation. DevOpenHelper handles upgrades by dropping every table and
 * recreating it. The constructor registers each DAO class into daoConfigMap, which newSession
 * passes to a DaoSession. The create, drop and register lists must name the same 19 classes.
 */
package com.evbelio.ynnxapp.greendao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 25): knows all DAOs.
 */
public class DaoMaster extends AbstractDaoMaster {
    /**
     * Version handed to the open helper, which calls onUpgrade when a device's stored version is
     * lower. Example: a database at 24 opened with 25 goes through onUpgrade(db, 24, 25), which
     * under DevOpenHelper erases every row.
     */
    public static final int SCHEMA_VERSION = 25;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // Tables are created one after another with no transaction around them here. ifNotExists
        // goes straight to each DAO, so with false an existing table makes the statement fail.
        Db_BidAnimalInfoDao.createTable(db, ifNotExists);
        Db_BidDetailsDao.createTable(db, ifNotExists);
        Db_BidInfoDao.createTable(db, ifNotExists);
        Db_BluetoothDao.createTable(db, ifNotExists);
        Db_ChannelDao.createTable(db, ifNotExists);
        Db_ClauseDao.createTable(db, ifNotExists);
        Db_EarDao.createTable(db, ifNotExists);
        Db_EarCodeDao.createTable(db, ifNotExists);
        Db_ImageDao.createTable(db, ifNotExists);
        Db_JointInsuranceDao.createTable(db, ifNotExists);
        Db_PolicyDao.createTable(db, ifNotExists);
        Db_PolicyCoefficientDao.createTable(db, ifNotExists);
        Db_ProductDao.createTable(db, ifNotExists);
        Db_QdDao.createTable(db, ifNotExists);
        Db_SafeSubsidiesDao.createTable(db, ifNotExists);
        Db_SpecialAgreementDao.createTable(db, ifNotExists);
        Db_SurveyDao.createTable(db, ifNotExists);
        Db_UserDao.createTable(db, ifNotExists);
        ResponseOrganDao.createTable(db, ifNotExists);
    }
    
    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        // ifExists true lets the drop succeed even where some tables were never created.
        Db_BidAnimalInfoDao.dropTable(db, ifExists);
        Db_BidDetailsDao.dropTable(db, ifExists);
        Db_BidInfoDao.dropTable(db, ifExists);
        Db_BluetoothDao.dropTable(db, ifExists);
        Db_ChannelDao.dropTable(db, ifExists);
        Db_ClauseDao.dropTable(db, ifExists);
        Db_EarDao.dropTable(db, ifExists);
        Db_EarCodeDao.dropTable(db, ifExists);
        Db_ImageDao.dropTable(db, ifExists);
        Db_JointInsuranceDao.dropTable(db, ifExists);
        Db_PolicyDao.dropTable(db, ifExists);
        Db_PolicyCoefficientDao.dropTable(db, ifExists);
        Db_ProductDao.dropTable(db, ifExists);
        Db_QdDao.dropTable(db, ifExists);
        Db_SafeSubsidiesDao.dropTable(db, ifExists);
        Db_SpecialAgreementDao.dropTable(db, ifExists);
        Db_SurveyDao.dropTable(db, ifExists);
        Db_UserDao.dropTable(db, ifExists);
        ResponseOrganDao.dropTable(db, ifExists);
    }
    
    /**
     * This class is abstract, so a concrete subclass such as DevOpenHelper must be used. Both
     * constructors tie the helper to SCHEMA_VERSION.
     */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // Passes false, so a table already present at creation makes the statement fail
            // instead of being skipped.
            createAllTables(db, false);
        }
    }
    
    /** WARNING: Drops all tables on upgrade! */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        /**
         * Every upgrade is handled only by wiping, so all rows in all 19 tables are lost. The drop
         * must come before onCreate, because onCreate creates tables without IF NOT EXISTS.
         */
        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            dropAllTables(db, true);
            onCreate(db);
        }
    }

    /**
     * Builds a new DevOpenHelper and DaoMaster on each call and opens the database writable.
     * Opening it runs create or wipe-on-upgrade first; the session uses the Session identity
     * scope.
     */
    public static DaoSession newDevSession(Context context, String name) {
        Database db = new DevOpenHelper(context, name).getWritableDb();
        DaoMaster daoMaster = new DaoMaster(db);
        return daoMaster.newSession();
    }
    
    public DaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }

    /**
     * registerDaoClass puts each DAO's DaoConfig into daoConfigMap. DaoSession fetches and clones
     * each entry by class, so a DAO left out here makes session creation throw
     * NullPointerException.
     */
    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(Db_BidAnimalInfoDao.class);
        registerDaoClass(Db_BidDetailsDao.class);
        registerDaoClass(Db_BidInfoDao.class);
        registerDaoClass(Db_BluetoothDao.class);
        registerDaoClass(Db_ChannelDao.class);
        registerDaoClass(Db_ClauseDao.class);
        registerDaoClass(Db_EarDao.class);
        registerDaoClass(Db_EarCodeDao.class);
        registerDaoClass(Db_ImageDao.class);
        registerDaoClass(Db_JointInsuranceDao.class);
        registerDaoClass(Db_PolicyDao.class);
        registerDaoClass(Db_PolicyCoefficientDao.class);
        registerDaoClass(Db_ProductDao.class);
        registerDaoClass(Db_QdDao.class);
        registerDaoClass(Db_SafeSubsidiesDao.class);
        registerDaoClass(Db_SpecialAgreementDao.class);
        registerDaoClass(Db_SurveyDao.class);
        registerDaoClass(Db_UserDao.class);
        registerDaoClass(ResponseOrganDao.class);
    }
    
    @Override
    public DaoSession newSession() {
        // Session scope caches loaded entities by key, so loading the same row twice through one
        // session gives the same object.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }
    
    @Override
    public DaoSession newSession(IdentityScopeType type) {
        // Lets the caller pick the caching, for example IdentityScopeType.None to build a new
        // object from every row read.
        return new DaoSession(db, type, daoConfigMap);
    }
    
}
