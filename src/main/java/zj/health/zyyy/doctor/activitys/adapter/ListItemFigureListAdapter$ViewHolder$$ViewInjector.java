/*
 * Looks up three child views of a row by id, in order a TextView, a Button and an ImageView, and
 * assigns them to listText, listButton and listImage; reset nulls all three.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

public class ListItemFigureListAdapter$ViewHolder$$ViewInjector
{

    public ListItemFigureListAdapter$ViewHolder$$ViewInjector()
    {
    }

    public static void inject(ButterKnife.Finder finder, ListItemFigureListAdapter$ViewHolder viewholder, Object obj)
    {
        // Each lookup stops with IllegalStateException at the first missing view, so the fields
        // after it stay unassigned.
        View view = finder.findOptionalView(obj, 2131296634);
        if(view == null)
            throw new IllegalStateException("Required view with id '2131296634' for field 'list_text' was not found. If this view is optional add '@Optional' annotation.");
        // The casts throw ClassCastException if the view with that id is of another widget type.
        viewholder.listText = (TextView)view;
        view = finder.findOptionalView(obj, 2131296849);
        if(view == null)
            throw new IllegalStateException("Required view with id '2131296849' for field 'list_button' was not found. If this view is optional add '@Optional' annotation.");
        viewholder.listButton = (Button)view;
        view = finder.findOptionalView(obj, 2131296850);
        if(view == null)
        {
            throw new IllegalStateException("Required view with id '2131296850' for field 'list_image' was not found. If this view is optional add '@Optional' annotation.");
        } else
        {
            viewholder.listImage = (ImageView)view;
            return;
        }
    }

    /**
     * Clears every reference that inject set.
     */
    public static void reset(ListItemFigureListAdapter$ViewHolder viewholder)
    {
        viewholder.listText = null;
        viewholder.listButton = null;
        viewholder.listImage = null;
    }
}
