/*
 * Persists discussion-group messages in the "discussion_group" table with ORMLite and lets them
 * travel as Parcelables. Every static method fetches the DAO from NewsOpenDataBaseHelper, runs one
 * query, update, delete or batch, releases the helper in finally, and returns null or 0 when a
 * SQLException is thrown. Rows belong to a login_name; queryAllByUnRead reads rows whose enable is
 * "1", and UpdateNewsByRead sets enable to "0" for one target. addAll merges incoming items into
 * existing rows by id instead of inserting duplicates.
 */
package zj.health.zyyy.doctor.db;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.j256.ormlite.android.apptools.OpenHelperManager;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.UpdateBuilder;
import com.j256.ormlite.stmt.Where;
import com.j256.ormlite.table.DatabaseTable;

import java.sql.SQLException;
import java.util.List;
import java.util.concurrent.Callable;

import zj.health.zyyy.doctor.db.helper.NewsOpenDataBaseHelper;

@DatabaseTable(tableName = "discussion_group")
public class DiscussionGroupDB implements Parcelable {

	/**
	 * Generated local key; equality and the merge in addAll use id instead.
	 */
	@DatabaseField(generatedId = true, columnName = _ID)
	public long _id;
	@DatabaseField(columnName = ID)
	public long id;

	@DatabaseField(columnName = ACCEPT_NAMES)
	public String accept_names;
	@DatabaseField(columnName = CONTENT)
	public String content;
	@DatabaseField(columnName = TYPE)
	public String type;
	@DatabaseField(columnName = DATE)
	public String date;
	@DatabaseField(columnName = TARGET)
	public long target;
	/**
	 * Compared as the strings "1" and "0", not as a number.
	 */
	@DatabaseField(columnName = ENABLE)
	public String enable;
	/**
	 * Not a column and not parcelled; addAll reads it only to decide whether to set enable to "1".
	 */
	public String isMe;
	@DatabaseField(columnName = MSG_TYPE)
	public String msg_type;
	@DatabaseField(columnName = STATUS)
	public String status;
	/**
	 * Sort key: queryAllByUnRead orders ascending, queryAll descending.
	 */
	@DatabaseField(columnName = TIME)
	public long time;
	@DatabaseField(columnName = LOGIN_NAME)
	public String login_name;

	public static final String ACCEPT_NAMES = "accept_names";
	public static final String CONTENT = "content";
	public static final String TYPE = "type";
	public static final String DATE = "date";
	public static final String TARGET = "target";
	public static final String ENABLE = "enable";
	public static final String MSG_TYPE = "msg_type";
	public static final String STATUS = "status";
	public static final String TIME = "time";
	public static final String LOGIN_NAME = "login_name";
	public static final String ID = "id";
	public static final String _ID = "_id";

	public DiscussionGroupDB() {
		super();
	}

	/**
	 * Reads in the same order writeToParcel writes; changing one side alone shifts every later
	 * field.
	 */
	protected DiscussionGroupDB(Parcel in) {
		this._id = in.readLong();
		this.id = in.readLong();
		this.accept_names = in.readString();
		this.content = in.readString();
		this.type = in.readString();
		this.date = in.readString();
		this.target = in.readLong();
		this.enable = in.readString();
		this.msg_type = in.readString();
		this.status = in.readString();
		this.time = in.readLong();
		this.login_name = in.readString();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeLong(this._id);
		dest.writeLong(this.id);
		dest.writeString(this.accept_names);
		dest.writeString(this.content);
		dest.writeString(this.type);
		dest.writeString(this.date);
		dest.writeLong(this.target);
		dest.writeString(this.enable);
		dest.writeString(this.msg_type);
		dest.writeString(this.status);
		dest.writeLong(this.time);
		dest.writeString(this.login_name);
	}

	@Override
	public int hashCode() {
		// Uses only id, matching equals, so two objects with the same id but different content are
		// equal and hash alike.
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
		DiscussionGroupDB other = (DiscussionGroupDB) obj;
		if (id != other.id)
			return false;
		return true;
	}

	// Returns true when rows exist for the given login name, or when the query fails.
	public static boolean isEmpty(Context context, String username) {
		NewsOpenDataBaseHelper helper = NewsOpenDataBaseHelper.getHelper(context);
		boolean empty = true;
		try {
			QueryBuilder<DiscussionGroupDB, Integer> builder = helper.getDiscussionGroupDao().queryBuilder();
			long count = builder.where().eq(LOGIN_NAME, username).countOf();
			// Zero rows set empty to false; any positive count, or a failed query, leaves it true.
			if (count <= 0) {
				empty = false;
			}

		} catch (SQLException e) {
			e.printStackTrace();
		} finally {
			OpenHelperManager.releaseHelper();
		}
		return empty;
	}

	public static List queryNewsById(Context context, long id, String loginName) {
		NewsOpenDataBaseHelper helper = NewsOpenDataBaseHelper.getHelper(context);
		try {
			QueryBuilder<DiscussionGroupDB, Integer> builder = helper.getDiscussionGroupDao().queryBuilder();
			Where<DiscussionGroupDB, Integer> where = builder.where();
			where.eq(ID, id);
			where.and().eq(LOGIN_NAME, loginName);
			// addAll looks only at the first element of this list if several rows share the id.
			return where.query();
		} catch (SQLException e) {
			e.printStackTrace();
		} finally {
			OpenHelperManager.releaseHelper();
		}
		return null;
	}

	public static List queryAllByUnRead(Context context, String username) {
		NewsOpenDataBaseHelper helper = NewsOpenDataBaseHelper.getHelper(context);
		try {
			QueryBuilder<DiscussionGroupDB, Integer> builder = helper.getDiscussionGroupDao().queryBuilder()
					.orderBy(TIME, true);
			Where<DiscussionGroupDB, Integer> where = builder.where();
			where.eq(ENABLE, "1").and().eq(LOGIN_NAME, username);
			return where.query();
		} catch (SQLException e) {
			e.printStackTrace();
		} finally {
			OpenHelperManager.releaseHelper();
		}
		return null;
	}

	public static int UpdateNewsByRead(Context context, long target, String loginName) {
		NewsOpenDataBaseHelper helper = NewsOpenDataBaseHelper.getHelper(context);
		try {
			Dao<DiscussionGroupDB, Integer> dao = helper.getDiscussionGroupDao();
			UpdateBuilder<DiscussionGroupDB, Integer> builder = dao.updateBuilder();
			// Sets enable to "0" on every row of this user with the given target and returns how
			// many rows changed; 4 messages for target 7 give 4.
			Where<DiscussionGroupDB, Integer> where = builder.updateColumnValue(ENABLE, "0").where();
			where.eq(LOGIN_NAME, loginName).and().eq(TARGET, target);
			return dao.update(builder.prepare());
		} catch (SQLException e) {
			e.printStackTrace();
		} finally {
			OpenHelperManager.releaseHelper();
		}
		return 0;
	}

	public static int DeleteNewsByTarget(Context context, long target, String loginName) {
		NewsOpenDataBaseHelper helper = NewsOpenDataBaseHelper.getHelper(context);
		try {
			Dao<DiscussionGroupDB, Integer> dao = helper.getDiscussionGroupDao();
			DeleteBuilder<DiscussionGroupDB, Integer> builder = dao.deleteBuilder();
			Where<DiscussionGroupDB, Integer> where = builder.where();
			where.eq(TARGET, target).and().eq(LOGIN_NAME, loginName);
			// Returns the number of rows removed, or 0 on failure, which a caller cannot tell
			// apart from no match.
			return builder.delete();
		} catch (SQLException e) {
			e.printStackTrace();
		} finally {
			OpenHelperManager.releaseHelper();
		}
		return 0;
	}

	public static int DeleteNewsById(Context context, long id, String loginName) {
		NewsOpenDataBaseHelper helper = NewsOpenDataBaseHelper.getHelper(context);
		try {
			Dao<DiscussionGroupDB, Integer> dao = helper.getDiscussionGroupDao();
			DeleteBuilder<DiscussionGroupDB, Integer> builder = dao.deleteBuilder();
			Where<DiscussionGroupDB, Integer> where = builder.where();
			where.eq(ID, id).and().eq(LOGIN_NAME, loginName);
			// Same as DeleteNewsByTarget but matches rows by id instead of every row of a target.
			return builder.delete();
		} catch (SQLException e) {
			e.printStackTrace();
		} finally {
			OpenHelperManager.releaseHelper();
		}
		return 0;
	}

	public static List queryAll(Context context, String username) {
		NewsOpenDataBaseHelper helper = NewsOpenDataBaseHelper.getHelper(context);
		try {
			QueryBuilder<DiscussionGroupDB, Integer> builder = helper.getDiscussionGroupDao().queryBuilder()
					.orderBy(TIME, false);
			Where<DiscussionGroupDB, Integer> where = builder.where();
			where.eq(LOGIN_NAME, username);
			return where.query();
		} catch (SQLException e) {
			e.printStackTrace();
		} finally {
			OpenHelperManager.releaseHelper();
		}
		return null;
	}

	public static void addAll(final Context context, final List list, final String loginName) {
		NewsOpenDataBaseHelper helper = NewsOpenDataBaseHelper.getHelper(context);
		try {
			final Dao<DiscussionGroupDB, Integer> dao = helper.getDiscussionGroupDao();

			dao.callBatchTasks(new Callable<Void>() {
				public Void call() throws SQLException {

					for (int i = 0, max = list.size(); i < max; i++) {
						DiscussionGroupDB db = (DiscussionGroupDB) list.get(i);
						// Stamped before the lookup so the lookup and any created row use this
						// user.
						db.login_name = loginName;
						// Goes through queryNewsById, which gets and releases its own helper while
						// this batch runs.
						List queryNewsById = DiscussionGroupDB.queryNewsById(context, db.id, loginName);
						if (null == queryNewsById || queryNewsById.size() == 0) {
							dao.create(db);
						} else {
							DiscussionGroupDB t = (DiscussionGroupDB) queryNewsById.get(0);
							// An incoming item with null content leaves the stored row unchanged,
							// time and enable included.
							if (null != db.content) {
								// Content is copied only when it differs from what is stored.
								if (!db.content.equals(t.content)) {
									t.content = db.content;
								}
								// Time is always refreshed; enable is raised to "1" only when isMe
								// is "1" and never lowered here. Stored enable "0" with incoming
								// isMe "1" gives "1", so the row shows up again in
								// queryAllByUnRead; isMe "0" keeps "0".
								t.time = db.time;
								if ("1".equals(db.isMe)) {
									t.enable = "1";
								}
								// update matches on the stored row's generated _id, so the write
								// lands on the existing row.
								dao.update(t);
							}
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

	public static void add(Context context, final DiscussionGroupDB db) {
		NewsOpenDataBaseHelper helper = NewsOpenDataBaseHelper.getHelper(context);
		try {
			final Dao<DiscussionGroupDB, Integer> dao = helper.getDiscussionGroupDao();

			dao.callBatchTasks(new Callable<Void>() {
				public Void call() throws SQLException {
					// Single insert with no check for an existing row with the same id, unlike
					// addAll.
					dao.create(db);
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

	public static final Creator CREATOR = new Creator() {
		// Rebuilds through the protected constructor; isMe is not restored.
		public DiscussionGroupDB createFromParcel(Parcel source) {
			return new DiscussionGroupDB(source);
		}

		public DiscussionGroupDB[] newArray(int size) {
			return new DiscussionGroupDB[size];
		}
	};
}
