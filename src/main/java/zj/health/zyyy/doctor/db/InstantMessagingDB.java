/*
 * Maps one row of the instant_messaging table and provides static helpers that read and change
 * those rows for a single login account. Each helper gets NewsOpenDataBaseHelper, runs one ORMLite
 * operation through getInstantMessagingDao and releases the helper in finally; queryAll does so
 * only for a non-null context. addAll merges server lists into the table, deciding per item
 * between insert and update with a queryNewsById lookup made inside the batch. Failures are
 * printed and surface as null, 0, a default value or a silent return. The unstored isMe field
 * steers unread state during addAll, while Parcelable support and id-based equality let rows
 * travel between components and sit in collections.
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

@DatabaseTable(tableName = "instant_messaging")
public class InstantMessagingDB implements Parcelable {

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
     * Photo and sys_type are columns this table has beyond those of ImageConsultingDB.
     */
    public static final String PHOTO = "photo";
    public static final String SYS_TYPE = "sys_type";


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
     * No query in this class filters on status, unlike the image consulting table.
     */
    @DatabaseField(columnName = STATUS)
    public String status;

    @DatabaseField(columnName = TYPE)
    public String type;

    @DatabaseField(columnName = DATE)
    public String date;

    /**
     * Overwritten on existing rows by addAll, even with null, whenever the incoming content is
     * non-null.
     */
    @DatabaseField(columnName = PHOTO)
    public String photo;

    /**
     * Stored and parceled but not used by any query here.
     */
    @DatabaseField(columnName = SYS_TYPE)
    public String sys_type;

    public String isMe;

    @DatabaseField(columnName = MSG_TYPE)
    public String msg_type;

    /**
     * 《--------------构造函数-----------------》
     */

    public InstantMessagingDB() {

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
            ret = helper.getInstantMessagingDao().queryBuilder().where().eq(LOGIN_NAME, loginName).countOf() > 0;
        } catch (SQLException e) {
            e.printStackTrace();
        } finally {
            OpenHelperManager.releaseHelper();
        }
        return ret;
    }

    public static List queryAll(Context context, String loginName) {
        List list = null;
        // A null context returns null without touching the database.
        if (context != null) {
            NewsOpenDataBaseHelper helper = NewsOpenDataBaseHelper.getHelper(context);
            try {
                // All rows of the account, newest time first, with no status or enable filter.
                list = helper.getInstantMessagingDao().queryBuilder().orderBy(TIME, false).where().eq(LOGIN_NAME, loginName).query();
            } catch (SQLException e) {
                e.printStackTrace();
            } finally {
                OpenHelperManager.releaseHelper();
            }
        }
        return list;
    }

    /**
     * Finds rows by server id within one account; addAll uses only the first hit to choose between
     * insert and update.
     */
    public static List queryNewsById(Context context, long id, String loginName) {
        NewsOpenDataBaseHelper helper = NewsOpenDataBaseHelper.getHelper(context);
        List list = null;
        try {
            list = helper.getInstantMessagingDao().queryBuilder().where().eq(ID, id).and().eq(LOGIN_NAME, loginName).query();
        } catch (SQLException e) {
            e.printStackTrace();
        } finally {
            OpenHelperManager.releaseHelper();
        }
        return list;
    }

    public static List queryAllByUnRead(Context context, String loginName) {
        NewsOpenDataBaseHelper helper = NewsOpenDataBaseHelper.getHelper(context);
        List list = null;
        try {
            // Unread rows are those with enable "1", newest first; unlike the image consulting
            // table there is no status filter and no DISTINCT.
            list = helper.getInstantMessagingDao().queryBuilder().orderBy(TIME, false).where().eq(ENABLE, "1").and().eq(LOGIN_NAME, loginName).query();
        } catch (SQLException e) {
            e.printStackTrace();
        } finally {
            OpenHelperManager.releaseHelper();
        }
        return list;
    }

    /**
     * Marks every row of one target as read by setting enable to "0"; returns the changed row
     * count, or 0 on failure.
     */
    public static int UpdateNewsByRead(Context context, long target, String loginName) {
        int ret = 0;
        NewsOpenDataBaseHelper helper = NewsOpenDataBaseHelper.getHelper(context);
        try {
            //获得数据库的DAO层
            Dao<InstantMessagingDB, Integer> dao = helper.getInstantMessagingDao();
            //调用该DAO的更新构造器获得更新操作的Builder对象
            UpdateBuilder<InstantMessagingDB, Integer> updateBuilder = dao.updateBuilder();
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
     * Same as UpdateNewsByRead but restricted to rows whose type is "6"; other rows of the same
     * target keep their enable value.
     */
    public static int UpdateSystemNewsByRead(Context context, long target, String loginName) {
        int ret = 0;
        NewsOpenDataBaseHelper helper = NewsOpenDataBaseHelper.getHelper(context);
        try {
            //获得数据库的DAO层
            Dao<InstantMessagingDB, Integer> dao = helper.getInstantMessagingDao();
            //调用该DAO的更新构造器获得更新操作的Builder对象
            UpdateBuilder<InstantMessagingDB, Integer> updateBuilder = dao.updateBuilder();
            //更新的条件and()是并且的意思
            updateBuilder.updateColumnValue(ENABLE, "0").where().eq(TARGET, target).and().eq(LOGIN_NAME, loginName).and().eq(TYPE, "6");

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
     * Removes every row of one target for the account; returns how many went, 0 when nothing
     * matched or the delete failed.
     */
    public static int DeleteNewsByTarget(Context context, long target, String loginName) {
        NewsOpenDataBaseHelper helper = NewsOpenDataBaseHelper.getHelper(context);
        try {
            DeleteBuilder<InstantMessagingDB, Integer> deleteBuilder = helper.getInstantMessagingDao().deleteBuilder();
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
     * Removes all rows of one type for the account regardless of target, with the same return rule
     * as DeleteNewsByTarget.
     */
    public static int DeleteNewsByType(Context context, String type, String loginName) {
        NewsOpenDataBaseHelper helper = NewsOpenDataBaseHelper.getHelper(context);
        try {
            DeleteBuilder<InstantMessagingDB, Integer> deleteBuilder = helper.getInstantMessagingDao().deleteBuilder();
            deleteBuilder.where().eq(TYPE, type).and().eq(LOGIN_NAME, loginName);
            return deleteBuilder.delete();
        } catch (SQLException e) {
            e.printStackTrace();
        } finally {
            OpenHelperManager.releaseHelper();
        }
        return 0;
    }

    /**
     * Matches on server id, which can remove several rows if that id was inserted more than once.
     */
    public static int DeleteNewsById(Context context, long id, String loginName) {
        NewsOpenDataBaseHelper helper = NewsOpenDataBaseHelper.getHelper(context);
        try {
            DeleteBuilder<InstantMessagingDB, Integer> deleteBuilder = helper.getInstantMessagingDao().deleteBuilder();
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
     * Merges a list inside one callBatchTasks run, modifying the items themselves. New ids are
     * inserted whole; for existing ids content, time, enable and photo are copied onto the stored
     * row, but only when the incoming content is non-null.
     */
    public static void addAll(final Context context, final List list, final String loginName) {
        NewsOpenDataBaseHelper helper = NewsOpenDataBaseHelper.getHelper(context);
        try {
            final Dao<InstantMessagingDB, Integer> dao = helper.getInstantMessagingDao();
            dao.callBatchTasks(new Callable<Void>() {

                @Override
                public Void call() throws SQLException {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        InstantMessagingDB newsDB = (InstantMessagingDB) list.get(i);
                        ((InstantMessagingDB) list.get(i)).login_name = loginName;
                        //根据id查找当前消息
                        List nl = queryNewsById(context, ((InstantMessagingDB) list.get(i)).id, loginName);
                        // Unread is kept only when both flags are "1": enable "1" with isMe "1"
                        // stays "1", while enable "1" with isMe null becomes "0", as does any
                        // other enable value.
                        if (newsDB.enable.equals("1") && "1".equals(newsDB.isMe)) {
                            newsDB.enable = "1";
                        } else {
                            newsDB.enable = "0";
                        }
                        // A null lookup result means the query failed; it is treated like no match
                        // and leads to an insert.
                        if (nl == null || nl.size() == 0) {
                            //若是数据库中无 -> 创建
                            dao.create((InstantMessagingDB) list.get(i));
                        } else {
                            //若是数据库中有
                            InstantMessagingDB entity = (InstantMessagingDB) nl.get(0);
                            // A null incoming content skips the whole update, so the stored row's
                            // time, enable and photo also stay unchanged.
                            if (newsDB.content != null) {
                                // The comparison only avoids a redundant assignment; either way
                                // the stored row ends up with the incoming content.
                                if (!newsDB.content.equals(entity.content)) {
                                    //内容
                                    entity.content = newsDB.content;
                                }
                                //时间
                                entity.time = newsDB.time;
                                entity.enable = newsDB.enable;
                                entity.photo = newsDB.photo;
                                dao.update(entity);
                            }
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
    public static void add(final Context context, final InstantMessagingDB db) {
        NewsOpenDataBaseHelper helper = NewsOpenDataBaseHelper.getHelper(context);
        try {
            final Dao<InstantMessagingDB, Integer> dao = helper.getInstantMessagingDao();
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
        public InstantMessagingDB createFromParcel(Parcel source) {
            return new InstantMessagingDB(source);
        }

        public InstantMessagingDB[] newArray(int size) {
            return new InstantMessagingDB[size];
        }
    };

    /**
     * Reads fourteen fields in the exact order writeToParcel writes them; isMe is not among them,
     * so it arrives null.
     */
    protected InstantMessagingDB(Parcel in) {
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
        this.photo = in.readString();
        this.sys_type = in.readString();
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Must stay in step with the Parcel constructor; reordering or adding a field on only one side
     * shifts every later value.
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
        dest.writeString(this.photo);
        dest.writeString(this.sys_type);
    }

    //重写equals与hashCode
    @Override
    public int hashCode() {
        // Folds the 64-bit server id into an int; e.g. id 4294967297 (high half 1, low half 1)
        // gives 1 ^ 1 = 0 in the low bits and a hash of 31 * 1 + 0 = 31.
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
        InstantMessagingDB other = (InstantMessagingDB) obj;
        // Rows are equal when their server ids match, regardless of _id, content or isMe,
        // consistent with hashCode.
        if (this.id != other.id)
            return false;
        return true;
    }
}
