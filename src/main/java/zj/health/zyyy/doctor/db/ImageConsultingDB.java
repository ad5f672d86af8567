/*
 * Maps one row of the image_consulting table and provides static helpers that read and change
 * those rows for a single login account. Rows are keyed locally by the generated _id and matched
 * to server records by id. Each helper gets NewsOpenDataBaseHelper, runs one ORMLite query,
 * update, delete or batch through getImageConsultingDao, and releases the helper in finally, so
 * callers never hold a DAO between calls. Failures are printed and surface as a null list, 0, a
 * default boolean or a silent return rather than as exceptions. Rows are also Parcelable so they
 * can pass between Android components, and equality depends only on the server id.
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

@DatabaseTable(tableName = "image_consulting")
public class ImageConsultingDB implements Parcelable {

    /**
     * 《--------------表的字段名-----------------》
     */
    public static final String ID = "id";
    public static final String TYPE = "type";
    public static final String STATUS = "status";
    public static final String CONTENT = "content";
    public static final String ENABLE = "enable";
    public static final String TARGET = "target";
    public static final String DATE = "date";
    public static final String LOGIN_NAME = "login_name";
    public static final String _ID = "_id";
    public static final String MSG_TYPE = "msg_type";
    public static final String ACCEPT_NAMES = "accept_names";
    public static final String TIME = "time";

    /**
     * 《--------------表的字段-----------------》
     */
    //子数据库ID
    @DatabaseField(columnName = _ID, generatedId = true)
    public long _id;
    //服务器ID
    @DatabaseField(columnName = ID)
    public long id;
    //消息状态(未读/已读)
    @DatabaseField(columnName = ENABLE)
    public String enable;
    //目标Id
    @DatabaseField(columnName = TARGET)
    public long target;
    //消息创建时间
    @DatabaseField(columnName = TIME)
    public long time;
    //消息内容
    @DatabaseField(columnName = CONTENT)
    public String content;
    //登陆帐号
    @DatabaseField(columnName = LOGIN_NAME)
    public String login_name;
    //消息提问者
    @DatabaseField(columnName = ACCEPT_NAMES)
    public String accept_names;

    /**
     * Compared with the string "0" by queryAll and queryAllByUnRead and overwritten by
     * UpdateCloseQuestion and UpdateCommentQuestion, so only rows still at "0" appear in those
     * lists.
     */
    @DatabaseField(columnName = STATUS)
    public String status;

    @DatabaseField(columnName = TYPE)
    public String type;

    /**
     * Stored as text apart from the numeric time column; only time is used for ordering in the
     * queries here.
     */
    @DatabaseField(columnName = DATE)
    public String date;

    @DatabaseField(columnName = MSG_TYPE)
    public String msg_type;

    /**
     * 《--------------构造函数-----------------》
     */
    public ImageConsultingDB() {

    }

    /**
     * 《--------------- 数据库相关查询 ---------------》
     */

    public static boolean isEmpty(Context context, String loginName) {
        // Starts at true, so a failed count also returns true; otherwise it becomes whether at
        // least one row belongs to loginName.
        boolean ret = true;
        NewsOpenDataBaseHelper helper = NewsOpenDataBaseHelper.getHelper(context);
        try {
            ret = helper.getImageConsultingDao().queryBuilder().where().eq(LOGIN_NAME, loginName).countOf() > 0;
        } catch (SQLException e) {
            e.printStackTrace();
        } finally {
            // Released in finally so each getHelper call is paired with one release even when the
            // query throws.
            OpenHelperManager.releaseHelper();
        }
        return ret;
    }

    /**
     * Returns the account's rows whose status is "0", newest time first; null only when the query
     * throws, otherwise a list that may be empty.
     */
    public static List queryAll(Context context, String loginName) {
        NewsOpenDataBaseHelper helper = NewsOpenDataBaseHelper.getHelper(context);
        List list = null;
        try {
            list = helper.getImageConsultingDao().queryBuilder().orderBy(TIME, false).where().eq(LOGIN_NAME, loginName).and().eq(STATUS, "0").query();
        } catch (SQLException e) {
            e.printStackTrace();
        } finally {
            OpenHelperManager.releaseHelper();
        }
        return list;
    }

    /**
     * Finds rows by server id within one account; addAll uses only the first hit to choose between
     * insert and update, so any further duplicates are left as they are.
     */
    public static List queryNewsById(Context context, long id, String loginName) {
        NewsOpenDataBaseHelper helper = NewsOpenDataBaseHelper.getHelper(context);
        List list = null;
        try {
            list = helper.getImageConsultingDao().queryBuilder().where().eq(ID, id).and().eq(LOGIN_NAME, loginName).query();
        } catch (SQLException e) {
            e.printStackTrace();
        } finally {
            OpenHelperManager.releaseHelper();
        }
        return list;
    }

    /**
     * Unread rows are those with enable "1" and status "0", returned oldest first with DISTINCT
     * applied, the reverse order of queryAll.
     */
    public static List queryAllByUnRead(Context context, String loginName) {
        NewsOpenDataBaseHelper helper = NewsOpenDataBaseHelper.getHelper(context);
        List list = null;
        try {
            list = helper.getImageConsultingDao().queryBuilder().orderBy(TIME, true).distinct().where().eq(ENABLE, "1").and().eq(LOGIN_NAME, loginName).and().eq(STATUS, "0").query();
        } catch (SQLException e) {
            e.printStackTrace();
        } finally {
            OpenHelperManager.releaseHelper();
        }
        return list;
    }

    /**
     * Removes every row of one target for the account and returns how many went; 0 both when
     * nothing matched and when the delete failed.
     */
    public static int DeleteNewsByTarget(Context context, long target, String loginName) {
        NewsOpenDataBaseHelper helper = NewsOpenDataBaseHelper.getHelper(context);
        try {
            DeleteBuilder<ImageConsultingDB, Integer> deleteBuilder = helper.getImageConsultingDao().deleteBuilder();
            deleteBuilder.where().eq(TARGET, target).and().eq(LOGIN_NAME, loginName);
            return deleteBuilder.delete();
        } catch (SQLException e) {
            e.printStackTrace();
        } finally {
            OpenHelperManager.releaseHelper();
        }
        return 0;

    }

    /**
     * Same as DeleteNewsByTarget but matches on server id, which can hit several rows if the same
     * id was created twice.
     */
    public static int DeleteNewsById(Context context, long id, String loginName) {
        NewsOpenDataBaseHelper helper = NewsOpenDataBaseHelper.getHelper(context);
        try {
            DeleteBuilder<ImageConsultingDB, Integer> deleteBuilder = helper.getImageConsultingDao().deleteBuilder();
            deleteBuilder.where().eq(ID, id).and().eq(LOGIN_NAME, loginName);
            return deleteBuilder.delete();
        } catch (SQLException e) {
            e.printStackTrace();
        } finally {
            OpenHelperManager.releaseHelper();
        }
        return 0;
    }

    /**
     * Marks all rows of one target as read by setting enable to "0" and returns the changed row
     * count, or 0 on failure; those rows then drop out of queryAllByUnRead.
     */
    public static int UpdateNewsByRead(Context context, long target, String loginName) {
        int ret = 0;
        NewsOpenDataBaseHelper helper = NewsOpenDataBaseHelper.getHelper(context);
        try {
            //获得数据库的DAO层
            Dao<ImageConsultingDB, Integer> dao = helper.getImageConsultingDao();
            //调用该DAO的更新构造器获得更新操作的Builder对象
            UpdateBuilder<ImageConsultingDB, Integer> updateBuilder = dao.updateBuilder();
            //更新的条件and()是并且的意思
            updateBuilder.updateColumnValue(ENABLE, "0").where().eq(TARGET, target).and().eq(LOGIN_NAME, loginName);

            //使用这个Builder对象更新操作的处理
            ret = dao.update(updateBuilder.prepare());
        } catch (SQLException e) {
            e.printStackTrace();
        } finally {
            OpenHelperManager.releaseHelper();
        }
        return ret;
    }

    /**
     * Sets status to "3" for the target's rows, which removes them from queryAll and
     * queryAllByUnRead because both require status "0".
     */
    public static int UpdateCloseQuestion(Context context, long target, String loginName) {
        int ret = 0;
        NewsOpenDataBaseHelper helper = NewsOpenDataBaseHelper.getHelper(context);
        try {
            //获得数据库的DAO层
            Dao<ImageConsultingDB, Integer> dao = helper.getImageConsultingDao();
            //调用该DAO的更新构造器获得更新操作的Builder对象
            UpdateBuilder<ImageConsultingDB, Integer> updateBuilder = dao.updateBuilder();
            //更新的条件and()是并且的意思
            updateBuilder.updateColumnValue(STATUS, "3").where().eq(TARGET, target).and().eq(LOGIN_NAME, loginName);

            //使用这个Builder对象更新操作的处理
            ret = dao.update(updateBuilder.prepare());
        } catch (SQLException e) {
            e.printStackTrace();
        } finally {
            OpenHelperManager.releaseHelper();
        }
        return ret;
    }

    /**
     * Writes the caller's value into status for the target's rows; passing "0" puts them back into
     * the lists that filter on status "0".
     */
    public static int UpdateCommentQuestion(Context context, long target, String loginName, String data) {
        int ret = 0;
        NewsOpenDataBaseHelper helper = NewsOpenDataBaseHelper.getHelper(context);
        try {
            //获得数据库的DAO层
            Dao<ImageConsultingDB, Integer> dao = helper.getImageConsultingDao();
            //调用该DAO的更新构造器获得更新操作的Builder对象
            UpdateBuilder<ImageConsultingDB, Integer> updateBuilder = dao.updateBuilder();
            //更新的条件and()是并且的意思
            updateBuilder.updateColumnValue(STATUS, data).where().eq(TARGET, target).and().eq(LOGIN_NAME, loginName);

            //使用这个Builder对象更新操作的处理
            ret = dao.update(updateBuilder.prepare());
        } catch (SQLException e) {
            e.printStackTrace();
        } finally {
            OpenHelperManager.releaseHelper();
        }
        return ret;
    }

    /**
     * Merges a list inside one callBatchTasks run, modifying the list items themselves. Example:
     * item id 42 with enable "2" becomes enable "0" and gets loginName. If no row 42 exists for
     * the account it is inserted whole, otherwise only time and enable are copied onto the stored
     * row.
     */
    public static void addAll(final Context context, final List list, final String loginName) {
        NewsOpenDataBaseHelper helper = NewsOpenDataBaseHelper.getHelper(context);
        try {
            final Dao<ImageConsultingDB, Integer> dao = helper.getImageConsultingDao();
            dao.callBatchTasks(new Callable<Void>() {

                @Override
                public Void call() throws SQLException {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        ImageConsultingDB newsDB = (ImageConsultingDB) list.get(i);
                        // Anything other than "1" is normalised to "0", so stored enable holds
                        // only these two values for rows written here.
                        if (newsDB.enable.equals("1")) {
                            newsDB.enable = "1";
                        } else {
                            newsDB.enable = "0";
                        }
                        ((ImageConsultingDB) list.get(i)).login_name = loginName;
                        //根据id查找当前消息
                        List nl = queryNewsById(context, ((ImageConsultingDB) list.get(i)).id, loginName);
                        // A null result means the lookup failed; it is treated like no match and
                        // leads to an insert.
                        if (nl == null || nl.size() == 0) {
                            //若是数据库中无 -> 创建
                            dao.create((ImageConsultingDB) list.get(i));
                        } else {
                            //若是数据库中有
                            ImageConsultingDB entity = (ImageConsultingDB) nl.get(0);
                            //时间
                            entity.time = newsDB.time;
                            // Only time and enable are merged; content, status and the other
                            // stored columns keep their existing values.
                            entity.enable = newsDB.enable;
                            //更新
                            dao.update(entity);
                        }
                    }
                    //必须要返回null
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
     * Inserts one row unconditionally, so adding the same server id twice stores two rows with
     * different _id values.
     */
    public static void add(final Context context, final ImageConsultingDB db) {
        NewsOpenDataBaseHelper helper = NewsOpenDataBaseHelper.getHelper(context);
        try {
            final Dao<ImageConsultingDB, Integer> dao = helper.getImageConsultingDao();
            dao.callBatchTasks(new Callable<Void>() {

                @Override
                public Void call() throws SQLException {
                    dao.create(db);
                    //必须要返回null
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
     * 《--------------- Parcelable ---------------》
     */
    public static final Creator CREATOR = new Creator() {
        // Rebuilds a row through the Parcel constructor below.
        public ImageConsultingDB createFromParcel(Parcel source) {
            return new ImageConsultingDB(source);
        }

        public ImageConsultingDB[] newArray(int size) {
            return new ImageConsultingDB[size];
        }
    };

    /**
     * Reads fields in exactly the order writeToParcel writes them; adding or moving a field on one
     * side without the other shifts every later value.
     */
    protected ImageConsultingDB(Parcel in) {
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

    public int describeContents() {
        return 0;
    }

    /**
     * Writes twelve fields, the Parcel constructor's counterpart; flags are not consulted.
     */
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

    //重写equals与hashCode
    @Override
    public int hashCode() {
        // Folds the 64-bit server id into an int by XORing its high half onto its low half; e.g.
        // id 5 gives 5 ^ 0 = 5 and a hash of 31 * 1 + 5 = 36. Every other field is ignored,
        // matching equals.
        final int prime = 31;
        int result = 1;
        result = prime * result + (int) (this.id ^ this.id >>> 32);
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
        ImageConsultingDB other = (ImageConsultingDB) obj;
        // Rows are equal when their server ids match, even if _id, content or status differ, so
        // hash-based collections treat them as one entry.
        if (this.id != other.id)
            return false;
        return true;
    }
}
