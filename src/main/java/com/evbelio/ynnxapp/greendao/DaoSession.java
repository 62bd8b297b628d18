/*
 * Holds one unit of work over the database. For each of the 19 entity types it keeps a private
 * copy of the master's DaoConfig, with its own identity scope, plus one DAO built on that copy.
 * Construction runs in three passes: copy configs, build DAOs, then register each DAO under its
 * entity class, and each pass needs the one before. Callers reach a table through the getters, or
 * through the generic AbstractDaoSession methods that find the DAO by entity class. clear empties
 * every cache at once.
 */
package com.evbelio.ynnxapp.greendao;

import com.evbelio.ynnxapp.bean.ResponseOrgan;
import com.evbelio.ynnxapp.bean.model.Db_BidAnimalInfo;
import com.evbelio.ynnxapp.bean.model.Db_BidDetails;
import com.evbelio.ynnxapp.bean.model.Db_BidInfo;
import com.evbelio.ynnxapp.bean.model.Db_Bluetooth;
import com.evbelio.ynnxapp.bean.model.Db_Channel;
import com.evbelio.ynnxapp.bean.model.Db_Clause;
import com.evbelio.ynnxapp.bean.model.Db_Ear;
import com.evbelio.ynnxapp.bean.model.Db_EarCode;
import com.evbelio.ynnxapp.bean.model.Db_Image;
import com.evbelio.ynnxapp.bean.model.Db_JointInsurance;
import com.evbelio.ynnxapp.bean.model.Db_Policy;
import com.evbelio.ynnxapp.bean.model.Db_PolicyCoefficient;
import com.evbelio.ynnxapp.bean.model.Db_Product;
import com.evbelio.ynnxapp.bean.model.Db_Qd;
import com.evbelio.ynnxapp.bean.model.Db_SafeSubsidies;
import com.evbelio.ynnxapp.bean.model.Db_SpecialAgreement;
import com.evbelio.ynnxapp.bean.model.Db_Survey;
import com.evbelio.ynnxapp.bean.model.Db_User;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * Per-session copies of the master's configs, each carrying this session's identity scope, so
     * caches are not shared with another DaoSession from the same DaoMaster.
     */
    private final DaoConfig db_BidAnimalInfoDaoConfig;
    private final DaoConfig db_BidDetailsDaoConfig;
    private final DaoConfig db_BidInfoDaoConfig;
    private final DaoConfig db_BluetoothDaoConfig;
    private final DaoConfig db_ChannelDaoConfig;
    private final DaoConfig db_ClauseDaoConfig;
    private final DaoConfig db_EarDaoConfig;
    private final DaoConfig db_EarCodeDaoConfig;
    private final DaoConfig db_ImageDaoConfig;
    private final DaoConfig db_JointInsuranceDaoConfig;
    private final DaoConfig db_PolicyDaoConfig;
    private final DaoConfig db_PolicyCoefficientDaoConfig;
    private final DaoConfig db_ProductDaoConfig;
    private final DaoConfig db_QdDaoConfig;
    private final DaoConfig db_SafeSubsidiesDaoConfig;
    private final DaoConfig db_SpecialAgreementDaoConfig;
    private final DaoConfig db_SurveyDaoConfig;
    private final DaoConfig db_UserDaoConfig;
    private final DaoConfig responseOrganDaoConfig;

    /**
     * One DAO per entity type, created once in the constructor and kept for the session's life.
     * All are final, so the getters return the same instance each time.
     */
    private final Db_BidAnimalInfoDao db_BidAnimalInfoDao;
    private final Db_BidDetailsDao db_BidDetailsDao;
    private final Db_BidInfoDao db_BidInfoDao;
    private final Db_BluetoothDao db_BluetoothDao;
    private final Db_ChannelDao db_ChannelDao;
    private final Db_ClauseDao db_ClauseDao;
    private final Db_EarDao db_EarDao;
    private final Db_EarCodeDao db_EarCodeDao;
    private final Db_ImageDao db_ImageDao;
    private final Db_JointInsuranceDao db_JointInsuranceDao;
    private final Db_PolicyDao db_PolicyDao;
    private final Db_PolicyCoefficientDao db_PolicyCoefficientDao;
    private final Db_ProductDao db_ProductDao;
    private final Db_QdDao db_QdDao;
    private final Db_SafeSubsidiesDao db_SafeSubsidiesDao;
    private final Db_SpecialAgreementDao db_SpecialAgreementDao;
    private final Db_SurveyDao db_SurveyDao;
    private final Db_UserDao db_UserDao;
    private final ResponseOrganDao responseOrganDao;

    /**
     * daoConfigMap must hold an entry for each of the 19 DAO classes, as DaoMaster's constructor
     * builds it. type decides how every DAO caches loaded entities.
     */
    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends
            AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        // Stores the database so session-level work, such as running a block in a transaction,
        // uses the same database as the DAOs.
        super(db);

        // clone gives this session its own DaoConfig. Without it, initIdentityScope would act on
        // the master's shared object and all sessions would read one cache. A missing map entry
        // makes get return null and clone throw.
        db_BidAnimalInfoDaoConfig = daoConfigMap.get(Db_BidAnimalInfoDao.class).clone();
        // Must follow the clone. With IdentityScopeType.Session the config gets a cache keyed by
        // primary key; with None it gets no cache, so every load builds new objects.
        db_BidAnimalInfoDaoConfig.initIdentityScope(type);

        db_BidDetailsDaoConfig = daoConfigMap.get(Db_BidDetailsDao.class).clone();
        db_BidDetailsDaoConfig.initIdentityScope(type);

        db_BidInfoDaoConfig = daoConfigMap.get(Db_BidInfoDao.class).clone();
        db_BidInfoDaoConfig.initIdentityScope(type);

        db_BluetoothDaoConfig = daoConfigMap.get(Db_BluetoothDao.class).clone();
        db_BluetoothDaoConfig.initIdentityScope(type);

        db_ChannelDaoConfig = daoConfigMap.get(Db_ChannelDao.class).clone();
        db_ChannelDaoConfig.initIdentityScope(type);

        db_ClauseDaoConfig = daoConfigMap.get(Db_ClauseDao.class).clone();
        db_ClauseDaoConfig.initIdentityScope(type);

        db_EarDaoConfig = daoConfigMap.get(Db_EarDao.class).clone();
        db_EarDaoConfig.initIdentityScope(type);

        db_EarCodeDaoConfig = daoConfigMap.get(Db_EarCodeDao.class).clone();
        db_EarCodeDaoConfig.initIdentityScope(type);

        db_ImageDaoConfig = daoConfigMap.get(Db_ImageDao.class).clone();
        db_ImageDaoConfig.initIdentityScope(type);

        db_JointInsuranceDaoConfig = daoConfigMap.get(Db_JointInsuranceDao.class).clone();
        db_JointInsuranceDaoConfig.initIdentityScope(type);

        db_PolicyDaoConfig = daoConfigMap.get(Db_PolicyDao.class).clone();
        db_PolicyDaoConfig.initIdentityScope(type);

        db_PolicyCoefficientDaoConfig = daoConfigMap.get(Db_PolicyCoefficientDao.class).clone();
        db_PolicyCoefficientDaoConfig.initIdentityScope(type);

        db_ProductDaoConfig = daoConfigMap.get(Db_ProductDao.class).clone();
        db_ProductDaoConfig.initIdentityScope(type);

        db_QdDaoConfig = daoConfigMap.get(Db_QdDao.class).clone();
        db_QdDaoConfig.initIdentityScope(type);

        db_SafeSubsidiesDaoConfig = daoConfigMap.get(Db_SafeSubsidiesDao.class).clone();
        db_SafeSubsidiesDaoConfig.initIdentityScope(type);

        db_SpecialAgreementDaoConfig = daoConfigMap.get(Db_SpecialAgreementDao.class).clone();
        db_SpecialAgreementDaoConfig.initIdentityScope(type);

        db_SurveyDaoConfig = daoConfigMap.get(Db_SurveyDao.class).clone();
        db_SurveyDaoConfig.initIdentityScope(type);

        db_UserDaoConfig = daoConfigMap.get(Db_UserDao.class).clone();
        db_UserDaoConfig.initIdentityScope(type);

        responseOrganDaoConfig = daoConfigMap.get(ResponseOrganDao.class).clone();
        responseOrganDaoConfig.initIdentityScope(type);

        // DAOs are built only after all configs are ready, since each DAO takes its config and
        // this session as arguments and uses the config's identity scope.
        db_BidAnimalInfoDao = new Db_BidAnimalInfoDao(db_BidAnimalInfoDaoConfig, this);
        db_BidDetailsDao = new Db_BidDetailsDao(db_BidDetailsDaoConfig, this);
        db_BidInfoDao = new Db_BidInfoDao(db_BidInfoDaoConfig, this);
        db_BluetoothDao = new Db_BluetoothDao(db_BluetoothDaoConfig, this);
        db_ChannelDao = new Db_ChannelDao(db_ChannelDaoConfig, this);
        db_ClauseDao = new Db_ClauseDao(db_ClauseDaoConfig, this);
        db_EarDao = new Db_EarDao(db_EarDaoConfig, this);
        db_EarCodeDao = new Db_EarCodeDao(db_EarCodeDaoConfig, this);
        db_ImageDao = new Db_ImageDao(db_ImageDaoConfig, this);
        db_JointInsuranceDao = new Db_JointInsuranceDao(db_JointInsuranceDaoConfig, this);
        db_PolicyDao = new Db_PolicyDao(db_PolicyDaoConfig, this);
        db_PolicyCoefficientDao = new Db_PolicyCoefficientDao(db_PolicyCoefficientDaoConfig, this);
        db_ProductDao = new Db_ProductDao(db_ProductDaoConfig, this);
        db_QdDao = new Db_QdDao(db_QdDaoConfig, this);
        db_SafeSubsidiesDao = new Db_SafeSubsidiesDao(db_SafeSubsidiesDaoConfig, this);
        db_SpecialAgreementDao = new Db_SpecialAgreementDao(db_SpecialAgreementDaoConfig, this);
        db_SurveyDao = new Db_SurveyDao(db_SurveyDaoConfig, this);
        db_UserDao = new Db_UserDao(db_UserDaoConfig, this);
        responseOrganDao = new ResponseOrganDao(responseOrganDaoConfig, this);

        // Maps each entity class to its DAO so generic calls work without naming the DAO. For
        // example, insert with a Db_User value looks up Db_User.class and reaches db_UserDao.
        // Lookup is by the class given, so an entity type not registered here has no DAO.
        registerDao(Db_BidAnimalInfo.class, db_BidAnimalInfoDao);
        registerDao(Db_BidDetails.class, db_BidDetailsDao);
        registerDao(Db_BidInfo.class, db_BidInfoDao);
        registerDao(Db_Bluetooth.class, db_BluetoothDao);
        registerDao(Db_Channel.class, db_ChannelDao);
        registerDao(Db_Clause.class, db_ClauseDao);
        registerDao(Db_Ear.class, db_EarDao);
        registerDao(Db_EarCode.class, db_EarCodeDao);
        registerDao(Db_Image.class, db_ImageDao);
        registerDao(Db_JointInsurance.class, db_JointInsuranceDao);
        registerDao(Db_Policy.class, db_PolicyDao);
        registerDao(Db_PolicyCoefficient.class, db_PolicyCoefficientDao);
        registerDao(Db_Product.class, db_ProductDao);
        registerDao(Db_Qd.class, db_QdDao);
        registerDao(Db_SafeSubsidies.class, db_SafeSubsidiesDao);
        registerDao(Db_SpecialAgreement.class, db_SpecialAgreementDao);
        registerDao(Db_Survey.class, db_SurveyDao);
        registerDao(Db_User.class, db_UserDao);
        registerDao(ResponseOrgan.class, responseOrganDao);
    }
    
    /**
     * Empties the identity scope of all 19 configs and leaves database rows untouched. After it,
     * the next load of any key reads the row again. Use it when data changed outside these DAOs,
     * for example by raw SQL, so cached objects don't go stale.
     */
    public void clear() {
        db_BidAnimalInfoDaoConfig.clearIdentityScope();
        db_BidDetailsDaoConfig.clearIdentityScope();
        db_BidInfoDaoConfig.clearIdentityScope();
        db_BluetoothDaoConfig.clearIdentityScope();
        db_ChannelDaoConfig.clearIdentityScope();
        db_ClauseDaoConfig.clearIdentityScope();
        db_EarDaoConfig.clearIdentityScope();
        db_EarCodeDaoConfig.clearIdentityScope();
        db_ImageDaoConfig.clearIdentityScope();
        db_JointInsuranceDaoConfig.clearIdentityScope();
        db_PolicyDaoConfig.clearIdentityScope();
        db_PolicyCoefficientDaoConfig.clearIdentityScope();
        db_ProductDaoConfig.clearIdentityScope();
        db_QdDaoConfig.clearIdentityScope();
        db_SafeSubsidiesDaoConfig.clearIdentityScope();
        db_SpecialAgreementDaoConfig.clearIdentityScope();
        db_SurveyDaoConfig.clearIdentityScope();
        db_UserDaoConfig.clearIdentityScope();
        responseOrganDaoConfig.clearIdentityScope();
    }

    /**
     * Each getter only returns the DAO built in the constructor and does no database work.
     */
    public Db_BidAnimalInfoDao getDb_BidAnimalInfoDao() {
        return db_BidAnimalInfoDao;
    }

    public Db_BidDetailsDao getDb_BidDetailsDao() {
        return db_BidDetailsDao;
    }

    public Db_BidInfoDao getDb_BidInfoDao() {
        return db_BidInfoDao;
    }

    public Db_BluetoothDao getDb_BluetoothDao() {
        return db_BluetoothDao;
    }

    public Db_ChannelDao getDb_ChannelDao() {
        return db_ChannelDao;
    }

    public Db_ClauseDao getDb_ClauseDao() {
        return db_ClauseDao;
    }

    public Db_EarDao getDb_EarDao() {
        return db_EarDao;
    }

    public Db_EarCodeDao getDb_EarCodeDao() {
        return db_EarCodeDao;
    }

    public Db_ImageDao getDb_ImageDao() {
        return db_ImageDao;
    }

    public Db_JointInsuranceDao getDb_JointInsuranceDao() {
        return db_JointInsuranceDao;
    }

    public Db_PolicyDao getDb_PolicyDao() {
        return db_PolicyDao;
    }

    public Db_PolicyCoefficientDao getDb_PolicyCoefficientDao() {
        return db_PolicyCoefficientDao;
    }

    public Db_ProductDao getDb_ProductDao() {
        return db_ProductDao;
    }

    public Db_QdDao getDb_QdDao() {
        return db_QdDao;
    }

    public Db_SafeSubsidiesDao getDb_SafeSubsidiesDao() {
        return db_SafeSubsidiesDao;
    }

    public Db_SpecialAgreementDao getDb_SpecialAgreementDao() {
        return db_SpecialAgreementDao;
    }

    public Db_SurveyDao getDb_SurveyDao() {
        return db_SurveyDao;
    }

    public Db_UserDao getDb_UserDao() {
        return db_UserDao;
    }

    /**
     * ResponseOrgan is the one entity taken from the bean package rather than bean.model. Its DAO
     * is set up and registered exactly like the other 18.
     */
    public ResponseOrganDao getResponseOrganDao() {
        return responseOrganDao;
    }

}
