/*
 * Stores phone-book contacts per login in the phone_contact table through ORMLite; a contact can
 * also be passed in a Parcel and used as a row with two possible types. Each static helper takes
 * the shared open helper, runs one query or batch, prints and swallows SQLException and other
 * failures, and releases the helper in finally, so every getHelper is paired with releaseHelper.
 * addAll replaces rows keyed by id plus login_name, while delete matches on id alone.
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
import com.j256.ormlite.table.DatabaseTable;

import java.sql.SQLException;
import java.util.List;
import java.util.concurrent.Callable;

import org.json.JSONArray;

import zj.health.zyyy.doctor.adapter.MultiTypeViewTypeListener;
import zj.health.zyyy.doctor.db.helper.ContacOpenDataBasetHelper;

@DatabaseTable(tableName = "phone_contact")
public class ContactDB implements Parcelable, MultiTypeViewTypeListener {

    public static final String _ID = "_id";

    public static final String ID = "id";

    public static final String USER_ID = "user_id";

    public static final String NAME = "name";

    public static final String DAPT_NAME = "dapt_name";

    public static final String JOB_NUM = "job_num";

    public static final String NAME_LETTER = "name_letter";

    public static final String USER_PHONE = "user_phone";

    public static final String USER_TEL = "user_tel";

    public static final String PHOTO = "photo";

    public static final String LOGIN_NAME = "login_name";

    public static final Creator CREATOR = new Creator() {
        @Override
        public ContactDB createFromParcel(Parcel in) {
            return new ContactDB(in);
        }

        @Override
        public ContactDB[] newArray(int size) {
            return new ContactDB[size];
        }
    };
    /**
     * Database-generated local key; it travels in the parcel but plays no part in equals, hashCode
     * or the delete helpers, which match on id.
     */
    @DatabaseField(columnName = _ID, generatedId = true)
    public long _id;

    /**
     * Not declared unique, so the same id can be stored once for each login; addAll and the delete
     * helpers match on it.
     */
    @DatabaseField(columnName = ID)
    public long id;

    @DatabaseField(columnName = USER_ID)
    public long user_id;

    @DatabaseField(columnName = NAME)
    public String name;

    @DatabaseField(columnName = DAPT_NAME)
    public String dapt_name;

    @DatabaseField(columnName = JOB_NUM)
    public String job_num;

    /**
     * Rows inserted without a value get "#" in the database; queryAll sorts on this column.
     */
    @DatabaseField(columnName = NAME_LETTER, defaultValue = "#")
    public String name_letter;

    @DatabaseField(columnName = USER_PHONE)
    public String user_phone;

    @DatabaseField(columnName = USER_TEL)
    public String user_tel;

    @DatabaseField(columnName = PHOTO)
    public String photo;

    /**
     * Required and indexed because the per-login queries filter on it. It is not written to the
     * parcel, so a copy rebuilt from a parcel has it null.
     */
    @DatabaseField(columnName = LOGIN_NAME, canBeNull = false, index = true)
    public String login_name;

    /**
     * Not a database column, so it is lost when a contact is saved and reloaded, but it survives
     * the parcel; getType reads it.
     */
    public int resid;

    public ContactDB() {}

    /**
     * Reads fields in exactly the order writeToParcel writes them; changing one side without the
     * other shifts every later value.
     */
    protected ContactDB(Parcel in) {
        _id = in.readLong();
        id = in.readLong();
        user_id = in.readLong();
        job_num = in.readString();
        name = in.readString();
        dapt_name = in.readString();
        name_letter = in.readString();
        user_phone = in.readString();
        user_tel = in.readString();
        photo = in.readString();
        resid = in.readInt();
    }

    // Returns true when contacts are stored for the login, and also when the count fails.
    public static boolean isEmpty(Context context, String loginna) {
        ContacOpenDataBasetHelper helper = ContacOpenDataBasetHelper.getHelper(context);
        try {
            // For example, three stored rows for the login give a count of 3, which is greater
            // than 0, so the method returns true.
            return helper.getContactDao().queryBuilder().where().eq(ContactDB.LOGIN_NAME, loginna).countOf() > 0;
        } catch (SQLException e) {
            e.printStackTrace();
        } finally {
            OpenHelperManager.releaseHelper();
        }
        return true;
    }

    /**
     * Returns that login's contacts sorted by name_letter ascending, with duplicate rows collapsed
     * by distinct, or null if the query fails, so callers must handle null as well as an empty
     * list.
     */
    public static List queryAll(Context context, String loginna) {
        ContacOpenDataBasetHelper helper = ContacOpenDataBasetHelper.getHelper(context);
        try {
            QueryBuilder builder = helper.getContactDao().queryBuilder();
            builder.orderBy(NAME_LETTER, true).distinct().where().eq(LOGIN_NAME, loginna);
            return builder.query();
        } catch (SQLException e) {
            e.printStackTrace();
        } finally {
            OpenHelperManager.releaseHelper();
        }
        return null;
    }

    /**
     * All elements are processed inside one callBatchTasks call, and each one must be a ContactDB.
     * An element replaces any stored row with the same id and login_name, so re-adding a contact
     * leaves one row per id and login.
     */
    public static void addAll(Context context, final List data) {
        ContacOpenDataBasetHelper helper = ContacOpenDataBasetHelper.getHelper(context);
        try {
            final Dao dao = helper.getContactDao();
            dao.callBatchTasks(new Callable<Void>() {
                @Override
                public Void call() throws SQLException {
                    // The delete must run before the create; for example, an element with id 7
                    // first clears the earlier id-7 row for its login and is then inserted.
                    for (int i = 0, size = data.size(); i < size; i++) {
                        ContactDB contactDB = (ContactDB) data.get(i);
                        DeleteBuilder deleteBuilder = dao.deleteBuilder();
                        deleteBuilder.where().eq(ID, contactDB.id).and().eq(LOGIN_NAME, contactDB.login_name);
                        deleteBuilder.delete();
                        dao.create((ContactDB) data.get(i));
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
     * A null array returns at once without opening the helper; otherwise each id is deleted only
     * for the given login.
     */
    public static void deleteAll(Context context, final JSONArray ids, final String loginName) {
        if (ids == null) {
            return;
        }
        ContacOpenDataBasetHelper helper = ContacOpenDataBasetHelper.getHelper(context);
        try {
            final Dao dao = helper.getContactDao();
            dao.callBatchTasks(new Callable<Void>() {
                @Override
                public Void call() throws SQLException {
                    for (int i = 0, size = ids.length(); i < size; i++) {
                        // optLong yields 0 for a missing or non-numeric entry, so such an entry
                        // deletes that login's rows with id 0.
                        long id = ids.optLong(i);
                        DeleteBuilder deleteBuilder = dao.deleteBuilder();
                        deleteBuilder.where().eq(ID, id).and().eq(LOGIN_NAME, loginName);
                        deleteBuilder.delete();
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
     * Unlike addAll, this inserts without removing an older row with the same id, so the same
     * contact can be stored twice.
     */
    public static void add(Context context, final ContactDB contactDB) {
        ContacOpenDataBasetHelper helper = ContacOpenDataBasetHelper.getHelper(context);
        try {
            final Dao dao = helper.getContactDao();
            dao.callBatchTasks(new Callable<Void>() {
                @Override
                public Void call() throws SQLException {
                    dao.create(contactDB);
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
     * Matches on id alone, so rows with that id are removed for every login, not just one.
     */
    public static void delete(Context context, long id) {
        ContacOpenDataBasetHelper helper = ContacOpenDataBasetHelper.getHelper(context);
        try {
            DeleteBuilder builder = helper.getContactDao().deleteBuilder();
            builder.where().eq(ID, id);
            builder.delete();
        } catch (SQLException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            OpenHelperManager.releaseHelper();
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(_id);
        dest.writeLong(id);
        dest.writeLong(user_id);
        dest.writeString(job_num);
        dest.writeString(name);
        dest.writeString(dapt_name);
        dest.writeString(name_letter);
        dest.writeString(user_phone);
        dest.writeString(user_tel);
        dest.writeString(photo);
        dest.writeInt(resid);
    }

    /**
     * Hashes only the four fields that equals compares, so equal contacts get equal hashes.
     * Example: id 5, user_id 0 and null name and phone give 31+5=36, then 1116, 34596 and finally
     * 1072476.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + (int) (id ^ (id >>> 32));
        result = prime * result + ((name == null) ? 0 : name.hashCode());
        result = prime * result + (int) (user_id ^ (user_id >>> 32));
        result = prime * result + ((user_phone == null) ? 0 : user_phone.hashCode());
        return result;
    }

    /**
     * Two contacts with the same id, name, user_id and user_phone are equal even when _id,
     * login_name or other fields differ; a null name or phone equals only null.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        ContactDB other = (ContactDB) obj;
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

    /**
     * Gives the row type for MultiTypeFactoryAdapter: resid 0 gives 0, and any other value, for
     * example 5, gives 1, so at most two layouts are needed.
     */
    @Override
    public int getType() {
        return resid == 0 ? 0 : 1;
    }
}
