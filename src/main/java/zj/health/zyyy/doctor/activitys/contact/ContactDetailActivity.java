/*
 * Shows one contact's profile with actions to call, text, invite, chat and add or remove the
 * contact. With type 0 the views are first filled from the passed ContactDB and details are then
 * requested by its id; any other type requests them by id alone. onResult treats each result as a
 * ContactDetailModel for bindDetail, which keeps it in detailModel. The action handlers prefer
 * detailModel and fall back to contact until it is set.
 */
package zj.health.zyyy.doctor.activitys.contact;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import uk.co.senab.bitmapcache.PicassoBitmapOptions;
import uk.co.senab.bitmapcache.PicassoBitmapOptions.Transformation;
import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

import zj.health.zyyy.doctor.BI;
import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.BK;
import zj.health.zyyy.doctor.activitys.contact.task.ContactDetailTask;
import zj.health.zyyy.doctor.activitys.contact.task.ContactUserAddTask;
import zj.health.zyyy.doctor.activitys.contact.task.ContactUserDeleteTask;
import zj.health.zyyy.doctor.activitys.news.NewsInstantMessagingTalkActivity;
import zj.health.zyyy.doctor.base.BaseLoadingActivity;
import zj.health.zyyy.doctor.db.ContactDB;
import zj.health.zyyy.doctor.model.ContactDetailModel;
import zj.health.zyyy.doctor.services.SyncService;
import zj.health.zyyy.doctor.util.BitmapUtils;
import zj.health.zyyy.doctor.util.Toaster;
import zj.health.zyyy.doctor.util.Utils;
import zj.health.zyyy.doctor.util.ViewUtils;
import zj.health.zyyy.doctor.widget.dialog.EditDialog;
import zj.health.zyyy.doctor.widget.dialog.EditDialog.OnDialogEditListener;

public class ContactDetailActivity extends BaseLoadingActivity implements OnDialogEditListener {

	TextView nameText;
	TextView telText;
	TextView deptText;
	TextView mobileText;
	TextView loginText;
	View divider;
	ImageButton deleteButton;
	ImageButton sendButton;
	TextView registerButton;
	NetworkedCacheableImageView avatar;
	/**
	 * type, id and contact come from launch extras and survive recreation. With type 0, contact
	 * must be non-null because loadContactData reads it without a check.
	 */
	int type;
	long id;
	ContactDB contact;

	/**
	 * Set true for type 0 and by bindDetail for state "1", and false for any other state except
	 * "0", which leaves it unchanged.
	 */
	private boolean isContact;
	private EditDialog editDialog;

	/**
	 * Null until the first result arrives; most handlers test it before reading its fields.
	 */
	private ContactDetailModel detailModel;

	@Override
	public void onResult(Object result) {
		bindDetail((ContactDetailModel) result);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.a_contact_detail);
		BK.bind(this);
		BI.restoreState(this, savedInstanceState);

		loadContactData();

	}

	/**
	 * 获取联系人详细信息
	 */
	private void loadContactData() {
		// Type 0 means a full ContactDB was passed, so the screen is filled and marked as a
		// contact before the details arrive.
		if (type == 0) {
			loginText.setText(contact.job_num);
			nameText.setText(contact.name);
			deptText.setText(TextUtils.isEmpty(contact.dapt_name) ? getString(R.string.no_dept) : contact.dapt_name);
			mobileText.setText(R.string.login_comd);
			telText.setText(contact.user_tel);
			ViewUtils.setGone(deleteButton, false);
			isContact = true;
			// Loads the photo at 80 by 80 and rounds it with BitmapUtils.toCircleBitmap;
			// bindDetail later reloads it at 84 by 84.
			avatar.a(contact.photo, new PicassoBitmapOptions(avatar).c(80).d(80).a(new Transformation() {

				@Override
				public Bitmap a(Bitmap bitmap) {
					return BitmapUtils.toCircleBitmap(bitmap);
				}

				@Override
				public String a() {
					return "_circle";
				}
			}), null);
			new ContactDetailTask(this, this).withId(contact.id).requestFirstPage();
		} else {
			new ContactDetailTask(this, this).withIdAndTemp(id,1).requestFirstPage();
		}

	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);

		BI.saveState(this, outState);
	}

	public void getState() {
		finish();
	}

	public void dialMobile() {
		
		// Until details arrive, the number comes from the passed-in contact, if there is one.
		if (detailModel == null && contact == null) {
			return;
		}
		Utils.callPhone(this, detailModel == null ? contact.user_phone:detailModel.phone);
	}

	public void callMobile() {
		// Until the details load the leader status is unknown, so the tip is shown.
		if (detailModel != null && "1".equals(detailModel.isLeader)) {
			Utils.sendSms(this, detailModel == null ? contact.user_tel:detailModel.phone, null);
		} else {
			Toaster.showToast(this, R.string.please_contact_dutyer);
		}
	}

	/**
	 * Uses the short number cornet once details exist and contact.user_tel before that; nothing
	 * happens when neither is available.
	 */
	public void dialTel() {
		if (detailModel == null && contact == null) {
			return;
		}
		Utils.callPhone(this, detailModel == null ? contact.user_tel:detailModel.cornet);
	}

	public void callTel() {
		if (detailModel == null && contact == null) {
			return;
		}
		Utils.sendSms(this, detailModel == null ? contact.user_tel:detailModel.cornet, null);
	}

	/**
	 * 发送邀请短信
	 * */
	public void callRegisterPhone() {
		// The invite_tip text is prefilled into an SMS to the mobile number.
		Utils.sendSms(this, detailModel == null?contact.user_phone:detailModel.phone, getString(R.string.invite_tip));
	}

	/**
	 * The dialog is built on first use only, so its message keeps the name known at that first
	 * tap. Every show clears the input, and confirming reaches onEditConfirmed.
	 */
	public void toggleContact() {
		if (isContact) {
			if (editDialog == null) {
				editDialog = new EditDialog(this);
				editDialog.setTitle(R.string.delete_contact);
				editDialog.setDialogEditListener(this);
				editDialog.showMessage(getString(R.string.delete_user_contact_tips, detailModel == null ?contact.name:detailModel.name));
			}
			editDialog.setInputText(null);
			editDialog.show();
		} else {
			// The user is not yet a contact, so the add request is sent at once with acceptId, or
			// with contact.id before the details load.
			new ContactUserAddTask(this, this).withUserId(detailModel == null?contact.id:detailModel.acceptId).requestFirstPage();
		}
	}

	public void openChat() {
		Intent intent = new Intent(this, NewsInstantMessagingTalkActivity.class);
		intent.putExtra("target",detailModel.acceptId);
		intent.putExtra("name",detailModel.name);
		startActivity(intent);
	}

	/**
	 * 绑定详细信息
	 * 
	 * @param contact
	 */
	public void bindDetail(final ContactDetailModel contact) {
		this.detailModel = contact;
		if("1".equals(contact.isLeader)){
			mobileText.setText(contact.phone);
		}else{
			mobileText.setText(contact.phone);
		}
		loginText.setText(contact.jobNumber);
		nameText.setText(contact.name);
		deptText.setText(contact.deptName);
		deptText.setText(TextUtils.isEmpty(contact.deptName) ? getString(R.string.no_dept) : contact.deptName);
		telText.setText(contact.cornet);
		avatar.a(contact.photo, new PicassoBitmapOptions(avatar).c(84).d(84).a(new Transformation() {

			@Override
			public Bitmap a(Bitmap bitmap) {
				return BitmapUtils.toCircleBitmap(bitmap);
			}

			@Override
			public String a() {
				return "_circle";
			}
		}), null);

		// State "0" shows only the invite button. State "1" marks a contact and shows the delete
		// and send buttons. Any other value turns the delete button into an add icon and hides
		// send and invite.
		if ("0".equals(contact.state)) {
			ViewUtils.setGone(deleteButton, true);
			ViewUtils.setGone(sendButton, true);
			ViewUtils.setGone(registerButton, false);
		} else if ("1".equals(contact.state)) {
			isContact = true;
			ViewUtils.setGone(deleteButton, false);
			ViewUtils.setGone(sendButton, false);
			ViewUtils.setGone(registerButton, true);
		} else {
			isContact = false;
			ViewUtils.setGone(deleteButton, false);
			deleteButton.setImageResource(R.drawable.profile_title_bar_add_selector);
			ViewUtils.setGone(registerButton, true);
			ViewUtils.setGone(sendButton, true);
		}
	}

	/**
	 * Both finish methods start a contact sync and return a result code to the caller: 1001 after
	 * an add and 1002 after a delete.
	 */
	public void finishWithAdded() {
		SyncService.startContactSync(this);
		setResult(1001);
		finish();
	}

	public void finishWithDeleted() {
		SyncService.startContactSync(this);
		setResult(1002);
		finish();
		
	}

	@Override
	public boolean isInputValid(String input) {
		return false;
	}

	@Override
	public void onEditConfirmed(EditDialog dialog, String input) {
		new ContactUserDeleteTask(this, this).withUserId(detailModel == null?contact.id:detailModel.acceptId).requestFirstPage();
	}

}
