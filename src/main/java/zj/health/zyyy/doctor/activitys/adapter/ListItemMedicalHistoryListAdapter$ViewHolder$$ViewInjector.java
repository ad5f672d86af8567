/*
 * Wires the seven views of a medical-history row into the holder's fields, and reset releases them
 * again. inject looks up one id at a time and casts each view to its field's type. It throws
 * IllegalStateException at the first id the row lacks, so fields assigned before that point stay
 * set and later ones stay untouched.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

public class ListItemMedicalHistoryListAdapter$ViewHolder$$ViewInjector
{
    public static void inject(ButterKnife.Finder finder, ListItemMedicalHistoryListAdapter$ViewHolder target, Object source)
    {
        // The cast is unchecked, so a view of another type under this id throws ClassCastException
        // rather than the message below.
        View detail = finder.findOptionalView(source, 2131296756);
        if (detail == null)
            throw new IllegalStateException("Required view with id '2131296756' for field 'detail' was not found. If this view is optional add '@Optional' annotation.");
        target.detail = ((TextView)detail);
        // stats is the ImageView whose visibility the holder sets from isUpdate. The
        // medication-history row looks up the same id.
        View stats = finder.findOptionalView(source, 2131296851);
        if (stats == null)
            throw new IllegalStateException("Required view with id '2131296851' for field 'stats' was not found. If this view is optional add '@Optional' annotation.");
        target.stats = ((ImageView)stats);
        View name = finder.findOptionalView(source, 2131296513);
        if (name == null)
            throw new IllegalStateException("Required view with id '2131296513' for field 'name' was not found. If this view is optional add '@Optional' annotation.");
        target.name = ((TextView)name);
        View time = finder.findOptionalView(source, 2131296753);
        if (time == null)
            throw new IllegalStateException("Required view with id '2131296753' for field 'time' was not found. If this view is optional add '@Optional' annotation.");
        target.time = ((TextView)time);
        View type = finder.findOptionalView(source, 2131296685);
        if (type == null)
            throw new IllegalStateException("Required view with id '2131296685' for field 'type' was not found. If this view is optional add '@Optional' annotation.");
        target.type = ((TextView)type);
        // ico is the indicator whose image the click listener swaps each time detail is toggled.
        View ico = finder.findOptionalView(source, 2131296308);
        if (ico == null)
            throw new IllegalStateException("Required view with id '2131296308' for field 'ico' was not found. If this view is optional add '@Optional' annotation.");
        target.ico = ((ImageView)ico);
        // info is the container the holder attaches the expand and collapse listener to, so it
        // must be a LinearLayout or the cast fails.
        View info = finder.findOptionalView(source, 2131296751);
        if (info == null)
            throw new IllegalStateException("Required view with id '2131296751' for field 'info' was not found. If this view is optional add '@Optional' annotation.");
        target.info = ((LinearLayout)info);
    }

    /**
     * Every field that inject sets is nulled here. A new view must be added to both methods.
     */
    public static void reset(ListItemMedicalHistoryListAdapter$ViewHolder target)
    {
        target.detail = null;
        target.stats = null;
        target.name = null;
        target.time = null;
        target.type = null;
        target.ico = null;
        target.info = null;
    }
}
