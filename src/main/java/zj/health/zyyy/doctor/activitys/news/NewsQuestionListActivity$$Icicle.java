/*
 * Saves NewsQuestionListActivity.type in a Bundle and restores it when the activity is recreated,
 * so a pending type survives recreation. The key is the class name followed by "type".
 */
package zj.health.zyyy.doctor.activitys.news;

import android.os.Bundle;

final class NewsQuestionListActivity$$Icicle
{
    private static final String BASE_KEY = "zj.health.zyyy.doctor.activitys.news.NewsQuestionListActivity$$Icicle.";

    private NewsQuestionListActivity$$Icicle()
    {
    }

    public static void saveInstanceState(NewsQuestionListActivity target, Bundle state)
    {
        state.putString("zj.health.zyyy.doctor.activitys.news.NewsQuestionListActivity$$Icicle.type", target.type);
    }

    public static void restoreInstanceState(NewsQuestionListActivity target, Bundle state)
    {
        // A null bundle means there is nothing to restore, so the field keeps its current value; a
        // bundle without the key sets it to null.
        if (state == null)
        {
            return;
        }
        target.type = (String) state.getString("zj.health.zyyy.doctor.activitys.news.NewsQuestionListActivity$$Icicle.type");
    }
}
