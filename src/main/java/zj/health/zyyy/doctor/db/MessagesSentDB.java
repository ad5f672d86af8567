/*
 * Stores sent messages as rows of the messages_sent table through ORMLite, and passes single rows
 * between Android components as Parcelables. Every static helper follows one pattern: it takes a
 * Context, gets NewsOpenDataBaseHelper, and runs one query, delete, update or insert on the
 * messages_sent DAO, filtered by login name. It then calls OpenHelperManager.releaseHelper in a
 * finally block, so each call stands alone. Errors are printed and swallowed: queries then return
 * null, deletes and updates return 0, and isEmpty returns true. Equality and hashing use only the
 * id column, not the generated _id.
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

import zj.health.zyyy.doctor.activitys.utils.TimeUtils;
import zj.health.zyyy.doctor.db.helper.NewsOpenDataBaseHelper;

@DatabaseTable(tableName="messages_sent")
public class MessagesSentDB implements Parcelable{

	/**
	 * Column names shared by the field annotations and by every query builder below, so a renamed
	 * column only needs its constant changed here.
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
			ENABLE = "enable";

	/**
	 * Local primary key that the database assigns on insert; id below is a separate column, and it
	 * is the one that lookups, updates and deletes match on.
	 */
	@DatabaseField(generatedId=true,columnName=_ID)
	public long _id;
	@DatabaseField(columnName=ID)
	public long id;	
	@DatabaseField(columnName=ACCEPT_NAMES)
	public String accept_names;
	@DatabaseField(columnName=CONTENT)
	public String content;
	@DatabaseField(columnName=TYPE)
	public String type;
	@DatabaseField(columnName=DATE)
	public String date;
	@DatabaseField(columnName=TARGET)
	public long target;
	@DatabaseField(columnName=ENABLE)
	public String enable;	
	@DatabaseField(columnName=MSG_TYPE)
	public String msg_type;
	@DatabaseField(columnName=STATUS)
	public String status;
	@DatabaseField(columnName=TIME)
	public long time;
	@DatabaseField(columnName=LOGIN_NAME)
	public String login_name;
	
	public MessagesSentDB(){}
	
	/**
	 * Reads fields in exactly the order writeToParcel writes them; adding or moving a field in one
	 * method but not the other shifts every later value.
	 */
	protected MessagesSentDB(Parcel in) {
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
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    	// This order is the wire format shared with the Parcel constructor; showTime is not
    	// written, so a received copy recomputes it on its first getShowTime call.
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
    }

    @SuppressWarnings("rawtypes")
    public static final Creator CREATOR = new Creator() {
        @Override
        public MessagesSentDB createFromParcel(Parcel in) {
            return new MessagesSentDB(in);
        }

        @Override
        public MessagesSentDB[] newArray(int size) {
            return new MessagesSentDB[size];
        }
    };

	/**
	 * Returns true when at least one row has this login name and false when the count is zero, so
	 * true means the table holds data for that user; if the count query throws, the starting value
	 * true is returned.
	 */
	public static boolean isEmpty(Context mContext,String login_name) {
		boolean flag  = true;
		NewsOpenDataBaseHelper mNewsOpenDataBaseHelper = NewsOpenDataBaseHelper.getHelper(mContext);
		try {
			if(mNewsOpenDataBaseHelper.getMessagesSentDao().queryBuilder().where().eq(LOGIN_NAME, login_name).countOf()<=0){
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

	@SuppressWarnings("rawtypes")
	public static List queryAll(Context mContext,
			final String login_name) {
		final NewsOpenDataBaseHelper mNewsOpenDataBaseHelper = NewsOpenDataBaseHelper
				.getHelper(mContext);
		try {
			// Ordering by time with ascending set to false lists the newest messages first.
			return mNewsOpenDataBaseHelper.getMessagesSentDao()
					.queryBuilder().orderBy(TIME, false).where().eq(LOGIN_NAME, login_name)
					.query();
		} catch (SQLException e) {
			e.printStackTrace();
		} finally {
			OpenHelperManager.releaseHelper();
		}
		return null;
	}
	
	/**
	 * Deletes every row that matches both the target and the login name, and returns how many were
	 * removed; it returns 0 when nothing matched or the delete threw.
	 */
	public static int DeleteNewsByTarget(Context mContext, long target, String login_name) {
		NewsOpenDataBaseHelper mNewsOpenDataBaseHelper = NewsOpenDataBaseHelper
				.getHelper(mContext);
		try {
			DeleteBuilder<MessagesSentDB, String> deleteBuilder1 = mNewsOpenDataBaseHelper.getMessagesSentDao()
					.deleteBuilder();		
						
			Where<MessagesSentDB, String> where1 = deleteBuilder1.where();
							
			 where1.eq(TARGET, target).and().eq(LOGIN_NAME, login_name);
			 
			 return deleteBuilder1.delete();
		} catch (SQLException e) {
			e.printStackTrace();
		} finally {
			OpenHelperManager.releaseHelper();
		}
		return 0;
	}
	
	public static int DeleteNewsById(Context mContext, long id, String login_name) {
		NewsOpenDataBaseHelper mNewsOpenDataBaseHelper = NewsOpenDataBaseHelper
				.getHelper(mContext);
		try {
			DeleteBuilder<MessagesSentDB, String> deleteBuilder1 = mNewsOpenDataBaseHelper.getMessagesSentDao()
					.deleteBuilder();		
						
			Where<MessagesSentDB, String> where1 = deleteBuilder1.where();
							
			 where1.eq(ID, id).and().eq(LOGIN_NAME, login_name);
			 
			 return deleteBuilder1.delete();
		} catch (SQLException e) {
			e.printStackTrace();
		} finally {
			OpenHelperManager.releaseHelper();
		}
		return 0;
	}
	
	@SuppressWarnings("rawtypes")
	public static List queryNewsById(Context mContext, long id, String login_name) {
		NewsOpenDataBaseHelper mNewsOpenDataBaseHelper = NewsOpenDataBaseHelper
			.getHelper(mContext);
		try {
			return mNewsOpenDataBaseHelper.getMessagesSentDao().queryBuilder().where().eq(ID, id).and().eq(LOGIN_NAME, login_name)
					.query();
		} catch (SQLException e) {
			e.printStackTrace();
		} finally {
			OpenHelperManager.releaseHelper();
		}
		return null;
	}
	
	@SuppressWarnings("rawtypes")
	public static List queryAllByUnRead(Context mContext, String login_name) {
		NewsOpenDataBaseHelper mNewsOpenDataBaseHelper = NewsOpenDataBaseHelper
			.getHelper(mContext);
		try {
			// Rows whose enable is "1" are those that UpdateNewsByRead has not yet set to "0";
			// they come back oldest first because time is sorted ascending.
			return mNewsOpenDataBaseHelper.getMessagesSentDao()
					.queryBuilder().orderBy(TIME, true).where().eq(ENABLE, "1").and().eq(LOGIN_NAME, login_name)
					.query();
		} catch (SQLException e) {
			e.printStackTrace();
		} finally {
			OpenHelperManager.releaseHelper();
		}
		return null;
	}
	
	/**
	 * Writes "0" into enable only on rows matching both id and login name, and returns the number
	 * of rows the update changed.
	 */
	public static int UpdateNewsByRead(final Context mContext, long id, final String login_name) {
		final NewsOpenDataBaseHelper mNewsOpenDataBaseHelper = NewsOpenDataBaseHelper
				.getHelper(mContext);
		try {
			final Dao<MessagesSentDB,String> pmi_dao = mNewsOpenDataBaseHelper.getMessagesSentDao();
			UpdateBuilder<MessagesSentDB, String> updateBuilder = pmi_dao.updateBuilder();
			Where<MessagesSentDB, String> where = updateBuilder.updateColumnValue(ENABLE, "0").where();
			where.eq(ID, id).and().eq(LOGIN_NAME, login_name);
			PreparedUpdate<MessagesSentDB> preparedUpdate = updateBuilder.prepare();
			return pmi_dao.update(preparedUpdate);
			
		} catch (SQLException e) {
			e.printStackTrace();
		} finally {
			OpenHelperManager.releaseHelper();
		}
		return 0;
	}
	
	/**
	 * Stamps each item with login_name before storing it, so the caller's objects are changed in
	 * place; items already stored under the same id and login are skipped rather than copied
	 * again.
	 */
	public static void addAll(final Context context,
			final List<? extends MessagesSentDB> list, final String login_name) {
		final NewsOpenDataBaseHelper mNewsOpenDataBaseHelper = NewsOpenDataBaseHelper
				.getHelper(context);
		try {
			final Dao<MessagesSentDB, String> pmi_dao = mNewsOpenDataBaseHelper
					.getMessagesSentDao();
			pmi_dao.callBatchTasks(new Callable<Void>() {
				public Void call() throws SQLException {
					int size = list.size();

					for (int i = 0; i < size; i++) {
						list.get(i).login_name = login_name;
						// This nested lookup gets and releases its own helper for each item inside
						// the batch; a null result from a failed query counts as no match, so the
						// item is inserted.
						List<MessagesSentDB> mList = queryNewsById(context, list.get(i).id, login_name);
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
	 * Inserts one row with no duplicate check, unlike addAll; login_name is stored as the caller
	 * set it.
	 */
	public static void add(final Context context,
			final MessagesSentDB db) {
		final NewsOpenDataBaseHelper mNewsOpenDataBaseHelper = NewsOpenDataBaseHelper
				.getHelper(context);
		try {
			final Dao<MessagesSentDB, String> pmi_dao = mNewsOpenDataBaseHelper
					.getMessagesSentDao();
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
	 * Only id feeds the hash, which matches equals; for id 5 the folded value is 5 and the result
	 * is 31 * 1 + 5 = 36.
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
		MessagesSentDB other = (MessagesSentDB) obj;
		// Two objects with the same id are equal even if _id, login_name or content differ, so
		// sets and list lookups treat them as one message.
		if (id != other.id)
			return false;
		return true;
	}

	/**
	 * Cached display text for time; it is neither a database column nor parcelled.
	 */
	public String showTime;

	public String getShowTime() {
		// Formats once and then reuses the cached string, so later changes to time are not shown
		// until showTime is set back to null.
		if( showTime == null) {
			showTime = TimeUtils.formatTimeAgo(time);
		}
		return showTime;
	}
}
