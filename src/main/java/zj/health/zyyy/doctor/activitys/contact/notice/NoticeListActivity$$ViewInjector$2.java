/*
 * Click listener that forwards each click to the held notice list activity's back method, ignoring
 * the clicked view.
 */
package zj.health.zyyy.doctor.activitys.contact.notice;

import android.view.View;

class NoticeListActivity$$ViewInjector$2 implements View.OnClickListener
{
	private final NoticeListActivity activity;

	NoticeListActivity$$ViewInjector$2(NoticeListActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View view)
	{
		activity.back();
	}
}
