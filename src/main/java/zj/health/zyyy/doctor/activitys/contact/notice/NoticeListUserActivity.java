/*
 * Shows the members of one notice group, identified by userId, with an operations panel for
 * renaming the group, deleting it, adding or removing members, and sending an SMS or a message to
 * every member. Each action builds a task with this activity as both context and listener and then
 * calls requestFirstPage. Member lists come back through onResult and are copied into userList,
 * which the adapter shares and the send actions read. The add and delete screens start for result
 * with request code 1001, and a result code of 1002 triggers a reload.
 */
package zj.health.zyyy.doctor.activitys.contact.notice;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import zj.health.zyyy.doctor.AppContext;
import zj.health.zyyy.doctor.BI;
import zj.health.zyyy.doctor.HeaderView;
import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.BK;
import zj.health.zyyy.doctor.activitys.adapter.ListItemContactNoticeAdapter;
import zj.health.zyyy.doctor.activitys.adapter.ListItemContactUnEnableAdapter;
import zj.health.zyyy.doctor.activitys.contact.notice.task.NoticeListDeleteTask;
import zj.health.zyyy.doctor.activitys.contact.notice.task.NoticeListMemberMessageTask;
import zj.health.zyyy.doctor.activitys.contact.notice.task.NoticeListMemberSmsTask;
import zj.health.zyyy.doctor.activitys.contact.notice.task.NoticeListUpdateNameTask;
import zj.health.zyyy.doctor.activitys.contact.notice.task.NoticeUserListTask;
import zj.health.zyyy.doctor.base.BaseLoadViewActivity;
import zj.health.zyyy.doctor.db.ContactDB;
import zj.health.zyyy.doctor.util.ActivityUtils;
import zj.health.zyyy.doctor.util.Toaster;
import zj.health.zyyy.doctor.util.ViewUtils;
import zj.health.zyyy.doctor.widget.dialog.EditDialog;
import zj.health.zyyy.doctor.widget.dialog.EditDialog.OnDialogEditListener;

public class NoticeListUserActivity extends BaseLoadViewActivity implements OnDialogEditListener {

    View operationView;

    ListView userListView;
    TextView emptyTextView;
    View emptyContainer;

    /**
     * Package-private so same-package helpers can assign it; it is the group title in the header
     * and is replaced by refreshTitle.
     */
    String userName;

    long userId;

    /**
     * Passed unchanged to the add, delete and NoticeListActivity screens, and copied into
     * ListItemContactNoticeAdapter.selectedPosition by refreshTitle.
     */
    int position;

    /**
     * Stays null until the first updateUserList call, which is why both dialog methods check for
     * null as well as empty before the send helpers iterate it.
     */
    private ArrayList userList;
    private EditDialog smsDialog;
    private EditDialog messageDialog;
    private HeaderView headerView;
    private EditDialog nameEditDialog;
    private ListItemContactUnEnableAdapter userAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_template_notice_user_export);

        BI.restoreState(this, savedInstanceState);

        // setTitle reads userName at this point, so any value it should show has to be in place
        // before this line.
        headerView = new HeaderView(this).setRightSmallGone(false).setTitle(userName).setRightSmallImage(R.drawable.actionbar_more);

        BK.bind(this);

        loadUsers();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        BI.saveState(this, outState);
    }

    public void toggleOperationView() {
        if (operationView.getVisibility() == View.VISIBLE) {
            ViewUtils.setGone(operationView, true);
        } else {
            ViewUtils.setGone(operationView, false);
        }
    }

    public void hideOperationView() {
        ViewUtils.setGone(operationView, true);
    }

    public void showNameEditDialog() {
        ViewUtils.setGone(operationView, true);
        // The dialog is built once and reused, so listener and toast setup runs only on the first
        // call.
        if (nameEditDialog == null) {
            nameEditDialog = new EditDialog(this);
            nameEditDialog.setTitle(R.string.notice_list_create_name);
            nameEditDialog.setDialogEditListener(this);
            nameEditDialog.setEmptyToastResId(R.string.notice_list_empty_name_toast);
            nameEditDialog.setErrorToastResId(R.string.notice_list_empty_name_length_toast);
        }
        // Prefills the current title, so confirming without edits sends the same name back.
        nameEditDialog.setInputText(userName);
        nameEditDialog.show();
    }

    private String newName;

    @Override
    public void onEditConfirmed(EditDialog dialog, String text) {
        // Kept so refreshTitle can apply the name after the update task finishes; until then
        // userName still holds the old title.
        newName = text;
        new NoticeListUpdateNameTask(this, this)
                .setGroupName(userId, text)
                .requestFirstPage();
    }

    @Override
    public boolean isInputValid(String text) {
        // Accepts up to 14 characters: a 14-character name passes and a 15-character name fails.
        return text.length() < 15;
    }

    public void deleteNoticeUsers() {
        ViewUtils.setGone(operationView, true);
        new NoticeListDeleteTask(this, this)
                .setGroupId(userId)
                .requestFirstPage();
    }

    public void startAddUser() {
        ViewUtils.setGone(operationView, true);
        Intent intent = new Intent(this, NoticeListAddUserActivity.class);
        intent.putExtra("position", position);
        intent.putExtra("id", userId);
        // Both member screens share request code 1001, so onActivityResult cannot tell them apart
        // and reloads after either one.
        startActivityForResult(intent, 1001);
    }

    public void startDeleteUser() {
        ViewUtils.setGone(operationView, true);
        Intent intent = new Intent(this, NoticeListDeleteUserActivity.class);
        intent.putExtra("position", position);
        intent.putExtra("id", userId);
        startActivityForResult(intent, 1001);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // reload the members once the add/delete screen reports a change
        if (requestCode == 1001 && resultCode == 1002) {
            loadUsers();
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    public void showSmsDialog() {
        // Both send paths need at least one member; with none loaded, only a toast is shown.
        if (userList != null && !userList.isEmpty()) {
            if (smsDialog == null) {
                smsDialog = new EditDialog(this);
                smsDialog.setTitle(R.string.notice_list_group_show_sms);
                smsDialog.setDialogEditListener(new EditDialog.OnDialogEditListener() {
                    @Override
                    public boolean isInputValid(String text) {
                        return true;
                    }

                    @Override
                    public void onEditConfirmed(EditDialog dialog, String text) {
                        sendSms(text);
                    }
                });
                smsDialog.configureInput();
                smsDialog.setInputHint(R.string.notice_list_input_sms_hint);
                smsDialog.setEmptyToastResId(R.string.notice_list_input_sms_hint);
                smsDialog.setErrorToastResId(R.string.notice_list_input_sms_hint);
            }
            // Clears text left from the previous send before the reused dialog is shown again.
            smsDialog.setInputText(null);
            smsDialog.show();
        } else {
            Toaster.showToast(this, R.string.notice_list_user_empty);
        }
    }

    public void sendSms(String text) {
        AppContext.isLoginExpired = true;
        new NoticeListMemberSmsTask(this, this)
                .setSmsReceivers(getUserJsonArray(), text)
                .requestFirstPage();
    }

    private JSONArray getUserIds() {
        JSONArray jsonArray = new JSONArray();
        // Builds a flat array of each member's id in list order, for example [12, 40] for two
        // members.
        for (int i = 0, j = userList.size(); i < j; i++) {
            ContactDB item = (ContactDB) userList.get(i);
            jsonArray.put(item.id);
        }
        return jsonArray;
    }

    public void sendMessage(String text) {
        new NoticeListMemberMessageTask(this, this)
                .setMessage(getUserIds(), text)
                .requestFirstPage();
    }

    private JSONArray getUserJsonArray() {
        JSONArray jsonArray = new JSONArray();
        // Each member becomes an object with user_id and user_phone, so two members give an array
        // of two such objects in list order.
        for (int i = 0, j = userList.size(); i < j; i++) {
            JSONObject jo = new JSONObject();
            ContactDB item = (ContactDB) userList.get(i);
            try {
                jo.put("user_id", item.user_id);
                jo.put("user_phone", item.user_phone);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            jsonArray.put(jo);
        }
        return jsonArray;
    }

    public void showMessageDialog() {
        if (userList != null && !userList.isEmpty()) {
            if (messageDialog == null) {
                messageDialog = new EditDialog(this);
                messageDialog.setTitle(R.string.notice_list_group_show_sms);
                messageDialog.setDialogEditListener(new EditDialog.OnDialogEditListener() {
                    @Override
                    public boolean isInputValid(String text) {
                        return true;
                    }

                    @Override
                    public void onEditConfirmed(EditDialog dialog, String text) {
                        sendMessage(text);
                    }
                });
                messageDialog.configureInput();
                messageDialog.setInputHint(R.string.notice_list_input_message_hint);
                messageDialog.setEmptyToastResId(R.string.notice_list_input_message_hint);
                messageDialog.setErrorToastResId(R.string.notice_list_input_message_hint);
            }
            messageDialog.setInputText(null);
            messageDialog.show();
        } else {
            Toaster.showToast(this, R.string.notice_list_user_empty);
        }
    }

    @Override
    protected int getLoadViewResId() {
        return R.id.loading;
    }

    @Override
    protected int getContentResId() {
        return R.id.listview;
    }

    @Override
    public void onRequestStart() {
        super.onRequestStart();
        // Hides the empty-state container while a request is running, so it never shows over a
        // list that is still loading.
        ViewUtils.setGone(emptyContainer, true);
    }

    @Override
    public void onResult(Object obj) {
        // Assumes every result routed here is a list of ContactDB; any other result type fails the
        // cast when it is used.
        ArrayList<ContactDB> arrayList = (ArrayList<ContactDB>) obj;
        updateUserList(arrayList);
    }

    @Override
    public void onMessage(Message msg) {
        super.onMessage(msg);
    }

    public void updateUserList(ArrayList arrayList) {
        // The first result creates the list and binds the adapter to that same instance.
        if (userAdapter == null) {
            userList = new ArrayList<ContactDB>();
            userAdapter = new ListItemContactUnEnableAdapter(this, userList);
            userListView.setAdapter(userAdapter);
        }
        // The list is cleared and refilled in place rather than replaced, because the adapter
        // holds this instance; a null argument fails at addAll.
        userList.clear();
        userList.addAll(arrayList);
        userAdapter.notifyDataSetChanged();
    }

    public void refreshTitle() {
        // Writes static fields on the adapter class, so the new name and position are visible to
        // every adapter instance. If called before any confirm, newName is null.
        ListItemContactNoticeAdapter.selectedPosition = position;
        ListItemContactNoticeAdapter.pendingName = newName;
        userName = newName;
        headerView.setTitle(userName);
    }

    public void openNoticeList() {
        ActivityUtils.startActivity(this, NoticeListActivity.class, new ActivityUtils.OnIntentPutListener() {
            @Override
            public void onIntentPut(Intent intent) {
                // Only position is passed on; the group id and name are not.
                intent.putExtra("position", position);
            }
        });
    }

    private void loadUsers() {
        // Fetches the members for userId; the response comes back through onResult into
        // updateUserList.
        new NoticeUserListTask(this, this)
                .setGroupId(userId)
                .requestFirstPage();
    }

}
