package zj.health.zyyy.doctor.activitys.news.model;

import android.text.SpannableString;

import zj.health.zyyy.doctor.adapter.MultiTypeViewTypeListener;

public class ListItemTotleNewsModel implements MultiTypeViewTypeListener {

    public int    type;
    public int count = 0;
    public String title;
    public SpannableString spannableTitle = new SpannableString("");
    public String summary = "";
    public long   id = 0;
    public String subtitle = "";
    public String label = "";
    public String date = "";
    public long time = 0;
    /**
     * A row's icon: a drawable for a kind of message, or 0 for a conversation, whose icon is loaded
     * from imageUrl.
     */
    public int iconResId = 0;
    public String imageUrl;

    @Override
    public int getType() {
        // Every non-zero type maps to row view 1, so the adapter only ever sees two view types.
        return type == 0 ? 0 : 1;
    }
}
