/*
 * Click listener that forwards each click to the held add-user activity's submitUsers, ignoring
 * which view was clicked.
 */
package zj.health.zyyy.doctor.activitys.contact.notice;

import android.view.View;

class NoticeListAddUserActivity$$ViewInjector$1 implements View.OnClickListener
{
	private final NoticeListAddUserActivity activity;

	NoticeListAddUserActivity$$ViewInjector$1(NoticeListAddUserActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View view)
	{
		activity.submitUsers();
	}
}
