/*
 * Saves NewsQuestionDetailActivity.targetId as a long and reads it back when the activity is
 * recreated. The key is the class name followed by "target".
 */
package zj.health.zyyy.doctor.activitys.news;

import android.os.Bundle;

final class NewsQuestionDetailActivity$$Icicle
{
    private static final String BASE_KEY = "zj.health.zyyy.doctor.activitys.news.NewsQuestionDetailActivity$$Icicle.";

    private NewsQuestionDetailActivity$$Icicle()
    {
    }

    public static void saveInstanceState(NewsQuestionDetailActivity target, Bundle state)
    {
        state.putLong("zj.health.zyyy.doctor.activitys.news.NewsQuestionDetailActivity$$Icicle.target", target.targetId);
    }

    public static void restoreInstanceState(NewsQuestionDetailActivity target, Bundle state)
    {
        // A null bundle leaves targetId as it is. A bundle that lacks the key makes getLong return
        // 0.
        if (state == null)
        {
            return;
        }
        target.targetId = state.getLong("zj.health.zyyy.doctor.activitys.news.NewsQuestionDetailActivity$$Icicle.target");
    }
}
