/*
 * Adds a String-returning getViewType method to MultiTypeViewTypeListener.
 */
package zj.health.zyyy.doctor.activitys.adapter.utils;

import zj.health.zyyy.doctor.adapter.MultiTypeViewTypeListener;

public interface MediaTypeViewListenter extends MultiTypeViewTypeListener{
	public String getViewType();
}
