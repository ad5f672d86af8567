/*
 * Adapter for the figure list that passes its context and items to FactoryAdapter, supplies the
 * row layout id and creates a ListItemFigureListAdapter$ViewHolder for each row.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import android.content.Context;
import android.view.View;

import java.util.List;

import zj.health.zyyy.doctor.adapter.FactoryAdapter;
import zj.health.zyyy.doctor.adapter.FactoryAdapter.ViewHolderFactory;

public class ListItemFigureListAdapter extends FactoryAdapter {

    /**
     * Fifteen hex colors that the holder indexes by position modulo 15; the array must keep at
     * least 15 entries, or that index goes out of bounds.
     */
    public static String[] colors = new String[]{"#07dce9", "#2fbf28", "#ef5c5b",
            "#e3cd0f", "#5d41e7", "#e543d8", "#e9831f", "#3de0b8", "#e33d8b",
            "#eeae00", "#03a0c7", "#964de8", "#68c839", "#133ffc", "#d65d1b"};

    public ListItemFigureListAdapter(Context context, List list) {
        super(context, list);
    }

    @Override
    protected int getLayoutId() {
        return 2130903220;
    }

    @Override
    protected FactoryAdapter.ViewHolderFactory createViewHolder(View view) {
        return new ListItemFigureListAdapter$ViewHolder(view);
    }

}
