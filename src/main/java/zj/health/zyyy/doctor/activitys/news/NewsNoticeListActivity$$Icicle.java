/*
 * Saves NewsNoticeListActivity.type in a Bundle and restores it when the activity is recreated, so
 * a pending type survives recreation. The key is the class name followed by "type".
 */
package zj.health.zyyy.doctor.activitys.news;

import android.os.Bundle;

final class NewsNoticeListActivity$$Icicle
{
    private static final String BASE_KEY = "zj.health.zyyy.doctor.activitys.news.NewsNoticeListActivity$$Icicle.";

    private NewsNoticeListActivity$$Icicle()
    {
    }

    public static void saveInstanceState(NewsNoticeListActivity target, Bundle state)
    {
        state.putString("zj.health.zyyy.doctor.activitys.news.NewsNoticeListActivity$$Icicle.type", target.type);
    }

    public static void restoreInstanceState(NewsNoticeListActivity target, Bundle state)
    {
        // A null bundle means there is nothing to restore, so the field keeps its current value.
        if (state == null)
        {
            return;
        }
        target.type = (String) state.getString("zj.health.zyyy.doctor.activitys.news.NewsNoticeListActivity$$Icicle.type");
    }
}
