/*
 * Opens contact.db at version 2 through ORMLite, creating the contact and contact-notice tables
 * when the database is first created, and hands out one shared helper plus lazily created, cached
 * Dao objects for those two tables. getHelper builds the instance under a lock on first use;
 * release clears the cached Daos and the instance so the next getHelper builds a new one.
 */
package zj.health.zyyy.doctor.db.helper;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;

import java.sql.SQLException;

import zj.health.zyyy.doctor.db.ContactDB;
import zj.health.zyyy.doctor.db.ContactNoticeDB;

/**
 * 联系人数据库打开帮助类
 */
public class ContacOpenDataBasetHelper extends OrmLiteSqliteOpenHelper {
	private static final String DATABASENAME="contact.db";//数据库名称
	private static final int DATABASEVERSION = 2;//数据库版本
	
	private static final Object mLock = new Object();
	
	private static ContacOpenDataBasetHelper helper = null;

	private Dao<ContactDB,Integer> contactDao = null;//联系人数据操作
	
	private Dao<ContactNoticeDB,Integer> noticetDao = null;//联系人通知数据操作
	
	public ContacOpenDataBasetHelper(Context context) {
		
		super(context, DATABASENAME, null, DATABASEVERSION);
	}
	
	
	public static ContacOpenDataBasetHelper getHelper(Context context){
		
		// The lock lets only one of several concurrent first callers create the instance; later
		// calls keep the context given first.
		synchronized (mLock) {
			
			if(helper == null){
				helper = new ContacOpenDataBasetHelper(context);
			}
		}
		
		return helper;
	}

	/**
	 * 初始化数据库
	 */
	@Override
	public void onCreate(SQLiteDatabase database, ConnectionSource connectionSource) {
		// Both tables are created in one try block, so a failure on the first skips the second.
		try {
			TableUtils.createTable(connectionSource, ContactDB.class);
			TableUtils.createTable(connectionSource, ContactNoticeDB.class);
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 更新数据库
	 */
	@Override
	public void onUpgrade(SQLiteDatabase database, ConnectionSource connectionSource,
			int oldVersion, int newVersion) {
		
	}
	
	/**
	 * 获取数据Dao操作
	 * @return
	 * @throws SQLException
	 */
	public Dao getContactDao() throws SQLException{
		// Fetched once and reused until releaseDao clears it.
		if(contactDao == null){
			contactDao = getDao(ContactDB.class);
		}
		return contactDao;
	}
	
	public Dao getNoticetDao() throws SQLException{
		if(noticetDao == null){
			noticetDao = getDao(ContactNoticeDB.class);
		}
		return noticetDao;
	}
	
	public void releaseDao(){
		contactDao = null;
		noticetDao = null;
	}
	
	public static void release(){
		// Throws NullPointerException if no helper exists yet, since helper is dereferenced
		// without a check.
		helper.releaseDao();
		helper = null;
	}
	
}
