/*
 * Click listener that sends any click on the view it is attached to on to the activity's submit
 * method, whichever view was passed in.
 */
package zj.health.zyyy.doctor.activitys.contact.group;

class GroupListAddUserActivity$$ViewInjector$1 implements android.view.View.OnClickListener
{
	private final zj.health.zyyy.doctor.activitys.contact.group.GroupListAddUserActivity activity;

	GroupListAddUserActivity$$ViewInjector$1(zj.health.zyyy.doctor.activitys.contact.group.GroupListAddUserActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(android.view.View p0)
	{
		activity.submit();
	}
}
