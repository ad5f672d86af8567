/*
 * Click listener that calls the activity's back method for any click on the view it is attached
 * to.
 */
package zj.health.zyyy.doctor.activitys.contact.group;

class GroupListUserActivity$$ViewInjector$1 implements android.view.View.OnClickListener
{
	private final zj.health.zyyy.doctor.activitys.contact.group.GroupListUserActivity activity;

	GroupListUserActivity$$ViewInjector$1(zj.health.zyyy.doctor.activitys.contact.group.GroupListUserActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(android.view.View p0)
	{
		activity.back();
	}
}
