/*
 * Maps one system-message row of the system_messaging table through ORMLite annotations, lets a
 * row travel between Android components as a Parcelable, and offers static helpers that query,
 * insert, mark read and delete rows. Each helper gets the shared NewsOpenDataBaseHelper instance,
 * fetches its cached system-message Dao, runs one builder statement scoped by login_name, prints
 * and swallows any SQLException, and calls OpenHelperManager.releaseHelper in a finally block.
 * Reads therefore return null and writes return 0 on failure instead of throwing. addAll is the
 * upsert entry point: it matches incoming records to stored ones by server id and normalizes the
 * enable flag before writing.
 */
package zj.health.zyyy.doctor.db;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.j256.ormlite.android.apptools.OpenHelperManager;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.UpdateBuilder;
import com.j256.ormlite.table.DatabaseTable;

import java.sql.SQLException;
import java.util.List;
import java.util.concurrent.Callable;

import zj.health.zyyy.doctor.db.helper.NewsOpenDataBaseHelper;

@DatabaseTable(tableName="system_messaging")
public class SystemMessagingDB implements Parcelable{
	
	/**
	 * 数据自增值主键
	 */
	public static final String _ID ="_id";
	/**
	 * 数据服务器返回值主键
	 */
	public static final String ID = "id";
	
	/**
	 * 消息收信人姓名
	 */
	public static final String ACCEPT_NAMES = "accept_names";
	
	/**
	 * 消息体
	 */
	public static final String CONTENT = "content";
	
	/**
	 * 发送类型
	 */
	public static final String TYPE = "type";

	/**
	 * 发送日期
	 */
	public static final String DATE = "date";
	/**
	 * 消息发送信息
	 */
	public static final String TARGET = "target";
	
	/**
	 * 消息状态
	 * 1：未读
	 * 0：已读
	 */
	public static final String ENABLE = "enable";
	
	/**
	 * 消息类型
	 */
	public static final String MSG_TYPE = "msg_type";

	/**
	 * 推送状态
	 */
	public static final String STATUS = "status";
	
	/**
	 * 消息时间戳
	 */
	public static final String TIME = "time";
	
	/**
	 * 所属当前登录用户名称
	 */
	public static final String LOGIN_NAME = "login_name";
	
	/**
	 * 所属当前头像
	 */
	public static final String PHOTO = "photo";
	
	/**
	 * 系统类型
	 */
	public static final String SYS_TYPE = "sys_type";
	
	
	/**
	 * Local key filled in by the database on create; lookups and deletes in this class match on
	 * id, target and login_name, never on this value.
	 */
	@DatabaseField(generatedId=true,columnName=_ID)
	public long _id;
	
	/**
	 * Server-side identifier; equals, hashCode, queryNewsById, DeleteNewsById and the upsert in
	 * addAll all match on this value rather than on _id.
	 */
	@DatabaseField(columnName=ID)
	public long id;
	
	/**
	 * 病号姓名
	 */
	@DatabaseField(columnName=ACCEPT_NAMES)
	public String accept_names;
	
	@DatabaseField(columnName=CONTENT)
	public String content;
	
	@DatabaseField(columnName=TYPE)
	public String type;
	
	@DatabaseField(columnName=DATE)
	public String date;
	
	/**
	 * Compared against the long argument by UpdateNewsByRead, UpdateSystemNewsByRead and
	 * DeleteNewsByTarget.
	 */
	@DatabaseField(columnName=TARGET)
	public long target;
	
	/**
	 * Held as the string "1" or "0"; addAll forces it to "0" unless both it and isMe are "1", and
	 * the two read updaters set it to "0".
	 */
	@DatabaseField(columnName=ENABLE)
	public String enable;
	
	@DatabaseField(columnName=MSG_TYPE)
	public String msg_type;
	
	@DatabaseField(columnName=STATUS)
	public String status;
	
	/**
	 * Sort key for queryAll and queryAllByUnRead, newest first; addAll overwrites it on an
	 * existing row only when the incoming content is non-null.
	 */
	@DatabaseField(columnName=TIME)
	public long time;
	
	/**
	 * 登录用户名称
	 */
	@DatabaseField(columnName=LOGIN_NAME)
	public String login_name;
	
	/**
	 * 登录用户头像
	 */
	@DatabaseField(columnName=PHOTO)
	public String photo;
	
	/**
	 * 系统类型
	 */
	@DatabaseField(columnName=SYS_TYPE)
	public String sys_type;
	
	
	/**
	 * Not a column and not written to the parcel, so it is null after a database read or a parcel
	 * round trip; addAll reads it only to decide whether enable stays "1".
	 */
	public String isMe;
	
	/**
	 * Reads fields in exactly the order writeToParcel writes them; adding or reordering a field in
	 * one place without the other shifts every later value.
	 */
	protected SystemMessagingDB(Parcel in) {	
		_id = in.readLong();
		id = in.readLong();
		accept_names = in.readString();
		content = in.readString();
		type = in.readString();
		date = in.readString();
		target = in.readLong();
		enable = in.readString();
		msg_type = in.readString();
		status = in.readString();
		time = in.readLong();
		login_name = in.readString();
		photo = in.readString();
		sys_type = in.readString();
	}

	/**
	 * No-argument constructor that ORMLite uses to build instances when mapping query results.
	 */
	public SystemMessagingDB (){
		
	}
	
	/**
	 * Parcelable factory the framework uses to rebuild single instances and arrays from a Parcel.
	 */
	public static final Creator CREATOR = new Creator() {
		public SystemMessagingDB createFromParcel(Parcel in) {
			return new SystemMessagingDB(in);
		}

		public SystemMessagingDB[] newArray(int size) {
			return new SystemMessagingDB[size];
		}
	};

	/**
	 * 判断数据库中是否有该登录用户的记录（查询出错时返回true）
	 * @param context
	 * @param login_name
	 * @return
	 */
	public static boolean isEmpty(Context context,String login_name){
		// Starts true so a failed count leaves the result true; only a successful count of zero
		// turns it false, e.g. count 0 gives false and count 3 gives true.
		boolean mBoolean=true;
		
		NewsOpenDataBaseHelper helper = NewsOpenDataBaseHelper.getHelper(context);
		
		try {
			long count = helper.getSystemMessagingDB().queryBuilder()
			.where()
			.eq(LOGIN_NAME, login_name)
			.countOf();
			
			if(count<=0){
				mBoolean = false;
			}
		} catch (SQLException e) {
			e.printStackTrace();
		}finally{
			// Runs whether the count succeeded or threw, so every path through the method reaches
			// the release call.
			OpenHelperManager.releaseHelper();				
		}
		
		return mBoolean;
	}
	

	/**
	 * 查询所以记录
	 * @param context
	 * @param login_name
	 * @return
	 */
	public static List queryAll(Context context,String login_name){
		
		// Stays null if the query throws, so callers must handle null as well as an empty list
		// when the user has no rows.
		List list = null;
		
		NewsOpenDataBaseHelper helper = NewsOpenDataBaseHelper.getHelper(context);
		
		try {
			// Rows for this login only, sorted by time descending so index 0 is the newest.
			list = helper.getSystemMessagingDB().queryBuilder()
			.orderBy(TIME, false)
			.where()
			.eq(LOGIN_NAME, login_name)
			.query();
			
		} catch (SQLException e) {
			e.printStackTrace();
		}finally{
			OpenHelperManager.releaseHelper();				
		}
		return list;
	}
	
	/**
	 * 查询历史消息
	 * @param context
	 * @param id
	 * @param login_name
	 * @return
	 */
	public static List queryNewsById(Context context,long id,String login_name) {
		List list = null;
		NewsOpenDataBaseHelper helper = NewsOpenDataBaseHelper.getHelper(context);
		try {
			Dao<SystemMessagingDB,Integer> dao = helper.getSystemMessagingDB();
			// Requires both server id and login_name to match, so the same id stored under another
			// user is not returned; no ordering is applied.
			list = dao.queryBuilder()
			.where()
			.eq(ID, id)
			.and()
			.eq(LOGIN_NAME, login_name)
			.query();
		} catch (SQLException e1) {
			e1.printStackTrace();
			
		}finally{
			OpenHelperManager.releaseHelper();				
		}
		return list;
	}
	
	
	/**
	 * 查询未读消息
	 * @param context
	 * @param login_name
	 * @return
	 */
	public static List queryAllByUnRead(Context context,String login_name){
		List list = null;
		
		NewsOpenDataBaseHelper helper = NewsOpenDataBaseHelper.getHelper(context);
		
		try {
			// Unread means enable equals the string "1"; results come newest first.
			list = helper.getSystemMessagingDB().queryBuilder()
			.orderBy(TIME, false)
			.where()
			.eq(ENABLE, "1")
			.and()
			.eq(LOGIN_NAME, login_name)
			.query();
			
		} catch (SQLException e) {
			e.printStackTrace();
		}finally{
			OpenHelperManager.releaseHelper();				
		}
		
		return list;
	}
	
	/**
	 * 根据 target 更新消息已读
	 * @param context
	 * @param id
	 * @param login_name
	 * @return
	 */
	public static int UpdateNewsByRead(Context context,long id,String login_name){
		
		// Number of rows changed; stays 0 when nothing matches or the update throws.
		int update = 0;
		
		NewsOpenDataBaseHelper helper = NewsOpenDataBaseHelper.getHelper(context);
		
		try {
			Dao<SystemMessagingDB,Integer> dao = helper.getSystemMessagingDB();
			UpdateBuilder<SystemMessagingDB,Integer> UpdateBuilder = dao.updateBuilder();
			
			// Sets enable to "0" on every row of this user whose target equals the id argument,
			// not on rows whose id field matches it.
			UpdateBuilder.updateColumnValue(ENABLE, "0")
			.where()
			.eq(TARGET, id)
			.and()
			.eq(LOGIN_NAME,login_name);
			update = dao.update(UpdateBuilder.prepare());
		} catch (SQLException e) {
			e.printStackTrace();
		}finally{
			OpenHelperManager.releaseHelper();				
		}
		
		return update;
	}
	
	/**
	 * 根据 target 更新系统消息（type为6）已读
	 * @param context
	 * @param id
	 * @param login_name
	 * @return
	 */
	public static int UpdateSystemNewsByRead(Context context,long id,String login_name){
		
		int update = 0;
		
		NewsOpenDataBaseHelper helper = NewsOpenDataBaseHelper.getHelper(context);
		
		try {
			Dao<SystemMessagingDB,Integer> dao = helper.getSystemMessagingDB();
			UpdateBuilder<SystemMessagingDB,Integer> UpdateBuilder = dao.updateBuilder();
			
			// Same as UpdateNewsByRead but also requires type "6", so rows of other types with the
			// same target stay unread.
			UpdateBuilder.updateColumnValue(ENABLE, "0")
			.where()
			.eq(TARGET, id)
			.and()
			.eq(LOGIN_NAME,login_name)
			.and()
			.eq(TYPE, "6");
			update = dao.update(UpdateBuilder.prepare());
		} catch (SQLException e) {
			e.printStackTrace();
		}finally{
			OpenHelperManager.releaseHelper();				
		}
		
		return update;
	}
	
	/**
	 * 根据target删除消息
	 * @param context
	 * @param target
	 * @param login_name
	 */
	public static int DeleteNewsByTarget(Context context,long target,String login_name){
		
		int result = 0;
		
		NewsOpenDataBaseHelper helper = NewsOpenDataBaseHelper.getHelper(context);
		
		try {
			Dao<SystemMessagingDB,Integer> dao= helper.getSystemMessagingDB();
			DeleteBuilder<SystemMessagingDB,Integer> deletebuilded = dao.deleteBuilder();
			// Removes every row of this user with the given target; the returned count is 0 when
			// nothing matched or the delete threw.
			deletebuilded.where().eq(TARGET, target).and().eq(LOGIN_NAME,login_name);
			result = deletebuilded.delete();
		} catch (SQLException e) {
			e.printStackTrace();
		}finally{
			OpenHelperManager.releaseHelper();				
		}
		return result;
	}
	
	/**
	 * 根据id删除消息
	 * @param context
	 * @param id
	 * @param login_name
	 */
	public static int DeleteNewsById(Context context,long id,String login_name){
		
		int result =0;
		
		NewsOpenDataBaseHelper helper = NewsOpenDataBaseHelper.getHelper(context);
		
		try {
			
			Dao<SystemMessagingDB,Integer> dao= helper.getSystemMessagingDB();		
			DeleteBuilder<SystemMessagingDB,Integer> deletebuilded = dao.deleteBuilder();
			// Deletes by server id, limited to this user's rows.
			deletebuilded.where().eq(ID, id).and().eq(LOGIN_NAME,login_name);
			result = deletebuilded.delete();
		} catch (SQLException e) {
			e.printStackTrace();
		}finally{
			OpenHelperManager.releaseHelper();				
		}	
		return result;
	}
	
	/**
	 * 添加数据到数据库，已存在的记录则更新
	 * @param context
	 * @param datas 数据源
	 * @param login_name
	 */
	public static void addAll(final Context context,final List datas,final String login_name){
		
		NewsOpenDataBaseHelper helper = NewsOpenDataBaseHelper.getHelper(context);
		
		try {
			final Dao<SystemMessagingDB,Integer> dao = helper.getSystemMessagingDB();	
			// Runs all inserts and updates inside one ORMLite batch call; an exception from any
			// item stops the loop, leaving later items unprocessed, and is caught by the handlers
			// below.
			dao.callBatchTasks(new Callable<Void>() {

				public Void call() throws SQLException {
					int size = datas.size();
					for(int i=0;i<size;i++){	
						SystemMessagingDB mSystemMessagingDB = (SystemMessagingDB) datas.get(i);
						// Stamps each incoming record with the login name so the user-scoped
						// queries find it later.
						mSystemMessagingDB.login_name = login_name;
						// Looks up an existing row with the same server id for this user; this
						// call gets and releases the helper itself, inside the batch.
						List list = queryNewsById(context,  ((SystemMessagingDB)datas.get(i)).id,login_name);
					
						// Normalizes enable: it stays "1" only when it is "1" and isMe is "1";
						// e.g. enable "1" with isMe "0" or null is stored as "0". A null enable
						// throws NullPointerException here.
						if(mSystemMessagingDB.enable.equals("1")&&"1".equals(mSystemMessagingDB.isMe)){
							mSystemMessagingDB.enable = "1";
						}else{
							mSystemMessagingDB.enable = "0";
						}
						
						// No stored match, or a failed lookup that returned null, means the record
						// is inserted as a new row.
						if(list==null||list.size() == 0){
						
							dao.create((SystemMessagingDB)datas.get(i));
						}else{
							
							// Only the first matching stored row is updated; further rows with the
							// same id are left as they are.
							SystemMessagingDB mSystemMessagingDB2 = (SystemMessagingDB) list.get(0);
							// When the incoming content is null the stored row is left entirely
							// unchanged, including its time and enable.
							if(mSystemMessagingDB.content != null){
								if(!mSystemMessagingDB.content.equals(mSystemMessagingDB2.content))
									mSystemMessagingDB2.content = mSystemMessagingDB.content;
								mSystemMessagingDB2.time = mSystemMessagingDB.time;
									
								mSystemMessagingDB2.enable = mSystemMessagingDB.enable;
								// Writes the stored row back by its own key, keeping its _id and
								// all fields not copied above.
								dao.update(mSystemMessagingDB2);
							}
							
						}
					}
					
					return null;
				}
			});
		
		} catch (SQLException e) {
			e.printStackTrace();
		}catch(Exception e){
			e.printStackTrace();
		}finally{
			OpenHelperManager.releaseHelper();				
		}
	}
	
	
	/**
	 * 保存单条记录
	 * @param context
	 * @param mSystemMessagingDB
	 */
	public static void add(final Context context,final SystemMessagingDB mSystemMessagingDB){
		
		NewsOpenDataBaseHelper helper = NewsOpenDataBaseHelper.getHelper(context);
		
		try {
			final Dao<SystemMessagingDB,Integer> dao = helper.getSystemMessagingDB();	
			// Inserts the record as given, without the login_name stamping or enable normalization
			// that addAll applies.
			dao.callBatchTasks(new Callable<Void>() {

				public Void call() throws SQLException {
					dao.create(mSystemMessagingDB);

					return null;
				}
			});
			
		} catch (SQLException e) {
			e.printStackTrace();
		}catch(Exception e){
			e.printStackTrace();
		}finally{
			OpenHelperManager.releaseHelper();				
		}
	}
	
	
	@Override
	public int describeContents() {
		// No file descriptors are written, so no special content flags are reported.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		
		// Write order must match the Parcel constructor's read order field for field; isMe is not
		// included.
		dest.writeLong(_id);
		dest.writeLong(id);
		dest.writeString(accept_names);
		dest.writeString(content);
		dest.writeString(type);
		dest.writeString(date);
		dest.writeLong(target);
		dest.writeString(enable);
		dest.writeString(msg_type);
		dest.writeString(status);
		dest.writeLong(time);
		dest.writeString(login_name);
		dest.writeString(photo);
		dest.writeString(sys_type);
	}
	
	
	
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Folds the 64-bit id into an int by XOR-ing its high and low halves; e.g. id 5 gives 31*1
		// + 5 = 36.
		result = prime * result + (int) (id ^ (id >>> 32));
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		SystemMessagingDB other = (SystemMessagingDB) obj;
		// Equality uses only the server id, so two records with the same id but different _id or
		// content are equal, consistent with hashCode.
		if (id != other.id)
			return false;
		return true;
	}

}
