/*
 * Stores notices in the notice table through ORMLite, and passes single notices between Android
 * components as Parcelables. The static helpers share one pattern: get NewsOpenDataBaseHelper for
 * the Context, and run a single operation on the notice DAO filtered by login name. Any
 * SQLException is printed and swallowed, and the helper is released in finally. Failed queries
 * return null, failed deletes and updates return 0, and a failed isEmpty count returns true. Apart
 * from the extra pic_url column and a distinct unread query, the layout and helpers mirror the
 * messages_sent ones.
 */
package zj.health.zyyy.doctor.db;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.j256.ormlite.android.apptools.OpenHelperManager;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.PreparedUpdate;
import com.j256.ormlite.stmt.UpdateBuilder;
import com.j256.ormlite.stmt.Where;
import com.j256.ormlite.table.DatabaseTable;

import java.sql.SQLException;
import java.util.List;
import java.util.concurrent.Callable;

import zj.health.zyyy.doctor.db.helper.NewsOpenDataBaseHelper;

@DatabaseTable(tableName="notice")
public class NoticeDB implements Parcelable{

	/**
	 * Column names used by both the field annotations and the where clauses, which keeps the two
	 * in step.
	 */
	public static final String _ID = "_id", 
			ID = "id", 
			STATUS = "status", 
			TYPE = "type", 
			CONTENT = "content", 
			DATE = "date", 
			LOGIN_NAME = "login_name",
			TIME = "time", 
			MSG_TYPE = "msg_type", 
			TARGET = "target",
			ACCEPT_NAMES = "accept_names",
			ENABLE = "enable",
			PIC_URL = "pic_url";
	
	/**
	 * Row key generated by the database; id is the separate value that lookups, deletes and
	 * read-marking match against.
	 */
	@DatabaseField(generatedId=true,columnName=_ID)
	public long _id;
	@DatabaseField(columnName=ID)
	public long id;	//信息ID
	@DatabaseField(columnName=ACCEPT_NAMES)
	public String accept_names;
	@DatabaseField(columnName=CONTENT)
	public String content;	//信息内容
	@DatabaseField(columnName=TYPE)
	public String type;
	@DatabaseField(columnName=DATE)
	public String date;	//令人阅读的时间
	@DatabaseField(columnName=TARGET)
	public long target;
	@DatabaseField(columnName=ENABLE)
	public String enable;	//是否已读
	@DatabaseField(columnName=MSG_TYPE)
	public String msg_type;	//内容类型
	@DatabaseField(columnName=STATUS)
	public String status;
	@DatabaseField(columnName=TIME)
	public long time;	//用于排序
	@DatabaseField(columnName=LOGIN_NAME)
	public String login_name;
	@DatabaseField(columnName=PIC_URL)
	public String pic_url;
	
	public NoticeDB(){}
	
	/**
	 * Must read in the same order that writeToParcel writes; pic_url comes last in both, so new
	 * fields belong after it in both methods.
	 */
	protected NoticeDB(Parcel in) {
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
		pic_url = in.readString();
    }

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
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
		dest.writeString(pic_url);
	}

	@SuppressWarnings("rawtypes")
	public static final Creator CREATOR = new Creator() {
        @Override
        public NoticeDB createFromParcel(Parcel in) {
            return new NoticeDB(in);
        }

        @Override
        public NoticeDB[] newArray(int size) {
            return new NoticeDB[size];
        }
    };

    /**
     * Returns true when the user has at least one notice and false when the count is zero or less;
     * if counting fails, the starting value true comes back.
     */
    public static boolean isEmpty(Context mContext,String login_name) {
		boolean flag  = true;
		NewsOpenDataBaseHelper mNewsOpenDataBaseHelper = NewsOpenDataBaseHelper.getHelper(mContext);
		try {
			if(mNewsOpenDataBaseHelper.getNoticeDao().queryBuilder().where().eq(LOGIN_NAME, login_name).countOf()<=0){
				flag  = false;
			}else{
				flag = true;
			}
		} catch (SQLException e) {
			e.printStackTrace();
		}finally{
			OpenHelperManager.releaseHelper();
		}
		return flag;
	}

	public static List queryAll(Context mContext,
			final String login_name) {
		final NewsOpenDataBaseHelper mNewsOpenDataBaseHelper = NewsOpenDataBaseHelper
				.getHelper(mContext);
		try {
			// Descending time puts the newest notices first.
			return mNewsOpenDataBaseHelper.getNoticeDao()
					.queryBuilder().orderBy(TIME, false)
					.where().eq(LOGIN_NAME, login_name).query();
		} catch (SQLException e) {
			e.printStackTrace();
		} finally {
			OpenHelperManager.releaseHelper();
		}
		return null;
	}
	
	/**
	 * Removes all of this login's notices that share the target value, and returns the deleted row
	 * count, or 0 on no match or error.
	 */
	public static int DeleteNewsByTarget(Context mContext, long target, String login_name) {
		NewsOpenDataBaseHelper mNewsOpenDataBaseHelper = NewsOpenDataBaseHelper
				.getHelper(mContext);
		try {
			DeleteBuilder<NoticeDB, String> deleteBuilder1 = mNewsOpenDataBaseHelper.getNoticeDao()
					.deleteBuilder();		
						
			Where<NoticeDB, String> where1 = deleteBuilder1.where();
							
			 where1.eq(TARGET, target).and().eq(LOGIN_NAME, login_name);
			 
			 return deleteBuilder1.delete();
		} catch (SQLException e) {
			e.printStackTrace();
		} finally {
			OpenHelperManager.releaseHelper();
		}
		return 0;
	}
	
	/**
	 * The id column is not declared unique, so this can delete several rows; the login name filter
	 * leaves other users' rows untouched.
	 */
	public static int DeleteNewsById(Context mContext, long id, String login_name) {
		NewsOpenDataBaseHelper mNewsOpenDataBaseHelper = NewsOpenDataBaseHelper
				.getHelper(mContext);
		try {
			DeleteBuilder<NoticeDB, String> deleteBuilder1 = mNewsOpenDataBaseHelper.getNoticeDao()
					.deleteBuilder();		
						
			Where<NoticeDB, String> where1 = deleteBuilder1.where();
							
			 where1.eq(ID, id).and().eq(LOGIN_NAME, login_name);
			 
			 return deleteBuilder1.delete();
		} catch (SQLException e) {
			e.printStackTrace();
		} finally {
			OpenHelperManager.releaseHelper();
		}
		return 0;
	}
	
	/**
	 * An empty list means no notice has this id for the login; null means the query threw, which
	 * addAll treats as absent.
	 */
	public static List queryNewsById(Context mContext, long id, String login_name) {
		NewsOpenDataBaseHelper mNewsOpenDataBaseHelper = NewsOpenDataBaseHelper
			.getHelper(mContext);
		try {
			return mNewsOpenDataBaseHelper.getNoticeDao().queryBuilder().where().eq(ID, id).and().eq(LOGIN_NAME, login_name)
					.query();
		} catch (SQLException e) {
			e.printStackTrace();
		} finally {
			OpenHelperManager.releaseHelper();
		}
		return null;
	}
	
	public static List queryAllByUnRead(Context mContext, String login_name) {
		NewsOpenDataBaseHelper mNewsOpenDataBaseHelper = NewsOpenDataBaseHelper
			.getHelper(mContext);
		try {
			// distinct() adds DISTINCT to the select; rows with enable "1" are those not yet
			// marked by UpdateNewsByRead, and they come back oldest first.
			return mNewsOpenDataBaseHelper.getNoticeDao()
					.queryBuilder().orderBy(TIME, true).distinct().where().eq(ENABLE, "1").and().eq(LOGIN_NAME, login_name)
					.query();
		} catch (SQLException e) {
			e.printStackTrace();
		} finally {
			OpenHelperManager.releaseHelper();
		}
		return null;
	}
	
	/**
	 * Marks matching notices as read by writing "0" into enable, and returns how many rows
	 * changed, or 0 if none matched or the update failed.
	 */
	public static int UpdateNewsByRead(final Context mContext, long id, final String login_name) {
		final NewsOpenDataBaseHelper mNewsOpenDataBaseHelper = NewsOpenDataBaseHelper
				.getHelper(mContext);
		try {
			final Dao<NoticeDB,String> pmi_dao = mNewsOpenDataBaseHelper.getNoticeDao();
			UpdateBuilder<NoticeDB, String> updateBuilder = pmi_dao.updateBuilder();
			Where<NoticeDB, String> where = updateBuilder.updateColumnValue(ENABLE, "0").where();
			where.eq(ID, id).and().eq(LOGIN_NAME, login_name);
			PreparedUpdate<NoticeDB> preparedUpdate = updateBuilder.prepare();
			return pmi_dao.update(preparedUpdate);
			
		} catch (SQLException e) {
			e.printStackTrace();
		} finally {
			OpenHelperManager.releaseHelper();
		}
		return 0;
	}
	
	/**
	 * Each notice is first given login_name, so the caller's objects change. It is inserted only
	 * when queryNewsById finds nothing under that id and login, so passing in notices that are
	 * already stored adds no copies.
	 */
	public static void addAll(final Context context,
			final List<? extends NoticeDB> list, final String login_name) {
		final NewsOpenDataBaseHelper mNewsOpenDataBaseHelper = NewsOpenDataBaseHelper
				.getHelper(context);
		try {
			final Dao<NoticeDB, String> pmi_dao = mNewsOpenDataBaseHelper.getNoticeDao();
			// The whole loop runs inside one callBatchTasks call on the DAO; an exception thrown
			// inside stops the loop and is printed by the catch clauses below.
			pmi_dao.callBatchTasks(new Callable<Void>() {
				public Void call() throws SQLException {
					int size = list.size();

					for (int i = 0; i < size; i++) {
						list.get(i).login_name = login_name;
						List<NoticeDB> mList = queryNewsById(context,list.get(i).id, login_name);
						if(mList == null || mList.size() == 0){
							pmi_dao.create(list.get(i));
						}
					}
					return null;
				}
			});
		} catch (SQLException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			OpenHelperManager.releaseHelper();
		}
	}
	
	/**
	 * Plain insert with no duplicate check and no login_name stamping.
	 */
	public static void add(final Context context,
			final NoticeDB db) {
		final NewsOpenDataBaseHelper mNewsOpenDataBaseHelper = NewsOpenDataBaseHelper
				.getHelper(context);
		try {
			final Dao<NoticeDB, String> pmi_dao = mNewsOpenDataBaseHelper.getNoticeDao();
			pmi_dao.callBatchTasks(new Callable<Void>() {
				public Void call() throws SQLException {				
					pmi_dao.create(db);
					return null;
				}
			});
		} catch (SQLException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			OpenHelperManager.releaseHelper();
		}
	}

	/**
	 * The hash depends on id alone; for id 7 it is 31 + 7 = 38, and the xor with id >>> 32 folds
	 * the high 32 bits into the low ones.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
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
		NoticeDB other = (NoticeDB) obj;
		// Notices with the same id compare equal regardless of login_name or _id.
		if (id != other.id)
			return false;
		return true;
	}

}
