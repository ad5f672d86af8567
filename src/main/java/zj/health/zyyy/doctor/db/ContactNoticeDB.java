/*
 * Stores contact rows in the "phone_notice_contact" table through ORMLite and carries them between
 * Android components as Parcelables. Each static method gets the DAO from
 * ContacOpenDataBasetHelper, runs one query or batch, and calls OpenHelperManager.releaseHelper in
 * a finally block. Rows are scoped by login_name, and addAll and deleteAll match rows on the pair
 * of id and login name, while the generated _id stays a local key. The resid field is not a
 * column, so it lives only in memory and in parcels, where it decides what getType returns.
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
import com.j256.ormlite.stmt.Where;
import com.j256.ormlite.table.DatabaseTable;

import java.sql.SQLException;
import java.util.List;
import java.util.concurrent.Callable;

import org.json.JSONArray;

import zj.health.zyyy.doctor.UserUtils;
import zj.health.zyyy.doctor.adapter.MultiTypeViewTypeListener;
import zj.health.zyyy.doctor.db.helper.ContacOpenDataBasetHelper;

@DatabaseTable(tableName = "phone_notice_contact")
public class ContactNoticeDB implements Parcelable, MultiTypeViewTypeListener {

	/**
	 * Local primary key that ORMLite fills in on create; id holds the separate identifier that
	 * addAll and deleteAll match on.
	 */
	@DatabaseField(generatedId = true, columnName = _ID)
	public long _id;
	@DatabaseField(columnName = ID)
	public long id;
	@DatabaseField(columnName = USER_ID)
	public long user_id;
	@DatabaseField(columnName = JOB_NUM)
	public String job_num;
	@DatabaseField(columnName = NAME)
	public String name;
	@DatabaseField(columnName = DAPT_NAME)
	public String dapt_name;
	/**
	 * Rows inserted without a letter get "#", and queryAll sorts ascending on this column.
	 */
	@DatabaseField(columnName = NAME_LETTER, defaultValue = "#")
	public String name_letter;
	@DatabaseField(columnName = USER_PHONE)
	public String user_phone;
	@DatabaseField(columnName = USER_TEL)
	public String user_tel;
	@DatabaseField(columnName = PHOTO)
	public String photo;
	@DatabaseField(columnName = GROUP_ID)
	public long group_id;
	/**
	 * Indexed because every lookup and delete here filters on it; an insert with a null value is
	 * refused.
	 */
	@DatabaseField(canBeNull = false, columnName = LOGIN_NAME, index = true)
	public String login_name;

	/**
	 * Not annotated, so it is never stored; a nonzero value makes getType return 1.
	 */
	public int resid;


	public static final String DAPT_NAME = "dapt_name";
	public static final String USER_TEL = "user_tel";
	public static final String PHOTO = "photo";
	public static final String NAME_LETTER = "name_letter";
	public static final String USER_PHONE = "user_phone";
	public static final String USER_ID = "user_id";
	public static final String JOB_NUM = "job_num";
	public static final String NAME = "name";
	public static final String LOGIN_NAME = "login_name";
	public static final String GROUP_ID = "group_id";
	public static final String ID = "id";
	public static final String _ID = "_id";

	// Returns true when rows exist for the given login name, or when the query fails.
	public static boolean isEmpty(Context context, String username) {
		ContacOpenDataBasetHelper helper = ContacOpenDataBasetHelper.getHelper(context);
		boolean empty = true;
		try {
			QueryBuilder<ContactNoticeDB, Integer> builder = helper.getNoticetDao().queryBuilder();
			long count = builder.where().eq(LOGIN_NAME, username).countOf();
			// A count of 0 sets empty to false; a count of 3 leaves it true, and so does a
			// SQLException, since empty starts out true.
			if (count <= 0) {
				empty = false;
			}

		} catch (SQLException e) {
			e.printStackTrace();
		} finally {
			// Runs on success and on failure, so the helper is released before the result is
			// returned.
			OpenHelperManager.releaseHelper();
		}
		return empty;
	}

	public static List queryAll(Context context, long groupId) {
		ContacOpenDataBasetHelper helper = ContacOpenDataBasetHelper.getHelper(context);
		try {
			// Filters on the name UserUtils.getUserName returns and on groupId, sorted by
			// name_letter ascending; returns null instead of an empty list when the query throws.
			QueryBuilder<ContactNoticeDB, Integer> builder = helper.getNoticetDao().queryBuilder().orderBy(NAME_LETTER, true);
			Where<ContactNoticeDB, Integer> where = builder.where();
			where.eq(LOGIN_NAME, UserUtils.getUserName());
			where.and().eq(GROUP_ID, groupId);
			return where.query();
		} catch (SQLException e) {
			e.printStackTrace();
		} finally {
			OpenHelperManager.releaseHelper();
		}
		return null;
	}

	public static void addAll(Context context, final List list, final long groupId) {
		ContacOpenDataBasetHelper helper = ContacOpenDataBasetHelper.getHelper(context);
		try {
			final Dao<ContactNoticeDB, Integer> noticetDao = helper.getNoticetDao();
			// The whole loop runs as one ORMLite batch task rather than as separate statements per
			// contact.
			noticetDao.callBatchTasks(new Callable<Void>() {
				public Void call() throws SQLException {

					for (int i = 0, max = list.size(); i < max; i++) {
						ContactNoticeDB db = (ContactNoticeDB) list.get(i);
						// Deleting any row with the same id and login_name first means re-adding a
						// contact replaces it; a contact with id 42 saved under group 1 and sent
						// again with groupId 2 ends up as a single row in group 2.
						DeleteBuilder<ContactNoticeDB, Integer> builder = noticetDao.deleteBuilder();
						Where<ContactNoticeDB, Integer> where = builder.where();
						where.eq(ID, db.id).and().eq(LOGIN_NAME, db.login_name);
						builder.delete();
						// Overwrites the caller's object, and create then also writes the
						// generated _id back into it.
						db.group_id = groupId;
						noticetDao.create(db);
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

	public static void deleteAll(Context context, final JSONArray array, final String loginName) {
		ContacOpenDataBasetHelper helper = ContacOpenDataBasetHelper.getHelper(context);
		// A null array skips all database work.
		if (null != array) {
			try {
				final Dao<ContactNoticeDB, Integer> noticetDao = helper.getNoticetDao();
				noticetDao.callBatchTasks(new Callable<Void>() {
					public Void call() throws SQLException {
						for (int i = 0, max = array.length(); i < max; i++) {
							// optLong yields 0 for entries that are not numbers, so such an entry
							// deletes this user's rows whose id is 0.
							long opt = array.optLong(i);
							DeleteBuilder<ContactNoticeDB, Integer> builder = noticetDao.deleteBuilder();
							Where<ContactNoticeDB, Integer> where = builder.where();
							where.eq(ID, opt).and().eq(LOGIN_NAME, loginName);
							builder.delete();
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

	}

	public static void add(Context context, final ContactNoticeDB db){
		ContacOpenDataBasetHelper helper = ContacOpenDataBasetHelper.getHelper(context);
		try {
			final Dao<ContactNoticeDB, Integer> noticetDao = helper.getNoticetDao();
			noticetDao.callBatchTasks(new Callable<Void>() {
				public Void call() throws SQLException {
					noticetDao.create(db);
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

	public ContactNoticeDB() {
		super();
	}

	/**
	 * Reads fields in exactly the order writeToParcel writes them; changing one side alone shifts
	 * every later field.
	 */
	protected ContactNoticeDB(Parcel in) {
		this._id = in.readLong();
		this.id = in.readLong();
		this.user_id = in.readLong();
		this.job_num = in.readString();
		this.name = in.readString();
		this.dapt_name = in.readString();
		this.name_letter = in.readString();
		this.user_phone = in.readString();
		this.user_tel = in.readString();
		this.photo = in.readString();
		this.resid = in.readInt();
		this.group_id = in.readLong();
	}

	public static final Creator CREATOR = new Creator() {
		public ContactNoticeDB createFromParcel(Parcel source) {
			return new ContactNoticeDB(source);
		}

		public ContactNoticeDB[] newArray(int size) {
			return new ContactNoticeDB[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Any field added here must be read at the same position in the Parcel constructor,
		// including resid between photo and group_id.
		dest.writeLong(this._id);
		dest.writeLong(this.id);
		dest.writeLong(this.user_id);
		dest.writeString(this.job_num);
		dest.writeString(this.name);
		dest.writeString(this.dapt_name);
		dest.writeString(this.name_letter);
		dest.writeString(this.user_phone);
		dest.writeString(this.user_tel);
		dest.writeString(this.photo);
		dest.writeInt(this.resid);
		dest.writeLong(this.group_id);
	}

	@Override
	public int hashCode() {
		// Combines the same four fields equals compares, id, name, user_id and user_phone, so
		// equal objects hash alike; _id, group_id and resid play no part.
		final int prime = 31;
		int result = 1;
		result = prime * result + (int) (id ^ (id >>> 32));
		result = prime * result + ((name == null) ? 0 : name.hashCode());
		result = prime * result + (int) (user_id ^ (user_id >>> 32));
		result = prime * result + ((user_phone == null) ? 0 : user_phone.hashCode());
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
		ContactNoticeDB other = (ContactNoticeDB) obj;
		if (id != other.id)
			return false;
		if (name == null) {
			if (other.name != null)
				return false;
		} else if (!name.equals(other.name))
			return false;
		if (user_id != other.user_id)
			return false;
		if (user_phone == null) {
			if (other.user_phone != null)
				return false;
		} else if (!user_phone.equals(other.user_phone))
			return false;
		return true;
	}

	@Override
	public int getType() {

		// resid 0 gives view type 0; any other value, such as 5 or -1, gives 1.
		return 0 == resid ? 0 : 1;
	}
}
