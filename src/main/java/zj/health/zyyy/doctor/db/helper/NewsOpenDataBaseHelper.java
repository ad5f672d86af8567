/*
 * Opens news.db at version 4 through ORMLite, creating tables for discussion groups, inbox
 * notices, sent messages, instant messages, image consultations and system messages when the
 * database is first created. A single shared instance comes from getHelper, and each table's Dao
 * is fetched lazily and cached in a field until releaseDao or release clears it. onUpgrade
 * migrates only from versions 2 and 3, both by working on the instant_messaging table.
 */
package zj.health.zyyy.doctor.db.helper;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;

import java.sql.SQLException;

import zj.health.zyyy.doctor.db.DiscussionGroupDB;
import zj.health.zyyy.doctor.db.ImageConsultingDB;
import zj.health.zyyy.doctor.db.InstantMessagingDB;
import zj.health.zyyy.doctor.db.MessagesSentDB;
import zj.health.zyyy.doctor.db.NoticeDB;
import zj.health.zyyy.doctor.db.SystemMessagingDB;

public class NewsOpenDataBaseHelper extends OrmLiteSqliteOpenHelper{

	private static final String DATABASENAME="news.db";//数据库名称
	private static final int DATABASEVERSION = 4;//数据库版本
	
	private static final Object mLock = new Object();
	
	private static NewsOpenDataBaseHelper helper = null;

	/**
	 * 讨论组列表操作Dao
	 */
	private Dao<DiscussionGroupDB,Integer> discussionGroupDao = null;//讨论组数据操作
	
	/**
	 * 收件箱列表操作Dao
	 */
	private Dao<NoticeDB,Integer> noticeDao = null;//信件数据操作
	
	/**
	 * 发件箱箱列表操作Dao
	 */
	private Dao<MessagesSentDB,Integer> messagesSentDao = null;//信件数据操作
	
	/**
	 * 即时消息列表操作Dao
	 */
	private Dao<InstantMessagingDB,Integer> instantMessagingDao = null;//即时通讯数据操作
	
	/**
	 * 图片会诊列表操作Dao
	 */
	private Dao<ImageConsultingDB,Integer> imageConsultingDao = null;//图片会诊数据操作
	
	/**
	 * 系统消息列表操作Dao
	 */
	private Dao<SystemMessagingDB,Integer> systemMessagingDB = null;//系统消息数据操作
	
	/**
	 * 构造函数
	 * @param context
	 */
	public NewsOpenDataBaseHelper(Context context) {
		
		super(context, DATABASENAME, null, DATABASEVERSION);
	}
	
	/**
	 * 获取帮助类
	 * @param context
	 * @return
	 */
	public static NewsOpenDataBaseHelper getHelper(Context context){
		
		// The lock ensures concurrent first callers get the same instance; the context passed by
		// the first caller is the one the helper keeps.
		synchronized (mLock) {
			
			if(helper == null){
				helper = new NewsOpenDataBaseHelper(context);
			}
		}
		
		return helper;
	}

	/**
	 * 初始化数据库
	 */
	@Override
	public void onCreate(SQLiteDatabase database, ConnectionSource connectionSource) {
		// All six tables are created in one try block, so an SQLException on one table leaves the
		// tables after it uncreated while the ones before remain.
		try {
			TableUtils.createTable(connectionSource, DiscussionGroupDB.class);
			TableUtils.createTable(connectionSource, NoticeDB.class);
			TableUtils.createTable(connectionSource, MessagesSentDB.class);
			TableUtils.createTable(connectionSource, InstantMessagingDB.class);
			TableUtils.createTable(connectionSource, ImageConsultingDB.class);
			TableUtils.createTable(connectionSource, SystemMessagingDB.class);
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 更新数据库
	 */
	@Override
	public void onUpgrade(SQLiteDatabase database, ConnectionSource connectionSource, int oldVersion, int newVersion) {
		
		// Version 2 lacks the sys_type column, so it is added before rows with type "6" are
		// removed; if the ALTER fails, the delete is skipped too.
		if(oldVersion == 2){
			try {
				
				getInstantMessagingDao().executeRaw("ALTER TABLE instant_messaging ADD sys_type varchar(10)");
				DeleteBuilder<InstantMessagingDB, Integer> mDeleteBuilder = getInstantMessagingDao().deleteBuilder();
				mDeleteBuilder.where().eq("type", "6");
				mDeleteBuilder.delete();
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}else if(oldVersion == 3){
			try {
				DeleteBuilder<InstantMessagingDB, Integer> mDeleteBuilder = getInstantMessagingDao().deleteBuilder();
				mDeleteBuilder.where().eq("type", "6");
				mDeleteBuilder.delete();
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
	}
	
	/**
	 * 获取讨论组Dao操作
	 * @return
	 * @throws SQLException
	 */
	public Dao getDiscussionGroupDao() throws SQLException{
		// Created on first call and reused afterwards; after releaseDao the next call fetches it
		// again through getDao.
		if(discussionGroupDao == null){
			discussionGroupDao = getDao(DiscussionGroupDB.class);
		}
		return discussionGroupDao;
	}
	
	/**
	 * 获取信件Dao操作
	 * @return
	 * @throws SQLException
	 */
	public Dao getNoticeDao() throws SQLException{
		if(noticeDao == null){
			noticeDao = getDao(NoticeDB.class);
		}
		return noticeDao;
	}
	
	
	/**
	 * 获取发件箱操作信件Dao操作
	 * @return
	 * @throws SQLException
	 */
	public Dao getMessagesSentDao() throws SQLException{
		if(messagesSentDao == null){
			messagesSentDao = getDao(MessagesSentDB.class);
		}
		return messagesSentDao;
	}
	
	
	/**
	 * 获取通讯Dao操作
	 * @return
	 * @throws SQLException
	 */
	public Dao getInstantMessagingDao() throws SQLException{
		if(instantMessagingDao == null){
			instantMessagingDao = getDao(InstantMessagingDB.class);
		}
		return instantMessagingDao;
	}
	
	/**
	 * 获取图片会诊Dao操作
	 * @return
	 * @throws SQLException
	 */
	public Dao getImageConsultingDao() throws SQLException{
		if(imageConsultingDao == null){
			imageConsultingDao = getDao(ImageConsultingDB.class);
		}
		return imageConsultingDao;
	}
	
	/**
	 * 获取系统消息Dao操作
	 * @return
	 * @throws SQLException
	 */
	public Dao getSystemMessagingDB() throws SQLException{
		// Cached Dao that every static helper in SystemMessagingDB goes through.
		if(systemMessagingDB == null){
			systemMessagingDB = getDao(SystemMessagingDB.class);
		}
		return systemMessagingDB;
	}
	
	/**
	 * 释放类
	 */
	public void releaseDao(){
		// Clears only the cached Dao references; the helper instance itself is left in place.
		discussionGroupDao = null;
		noticeDao = null;
		messagesSentDao = null;
		instantMessagingDao = null;
		imageConsultingDao = null;
		systemMessagingDB = null;
	}
	
	/**
	 * 释放帮助类
	 */
	public static void release(){
		// Throws NullPointerException when called before any getHelper or twice in a row, because
		// helper is null then; afterwards getHelper creates a fresh instance.
		helper.releaseDao();
		helper = null;
	}

	
}
