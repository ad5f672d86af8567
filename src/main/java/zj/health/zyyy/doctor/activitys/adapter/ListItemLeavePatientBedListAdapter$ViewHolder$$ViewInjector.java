/*
 * Looks up seven child views of a patient-bed row by id and assigns them to the holder: name, bed
 * number, admission date and diagnosis as TextViews, and the male icon, photo and female icon as
 * ImageViews. reset sets all seven fields back to null.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

public class ListItemLeavePatientBedListAdapter$ViewHolder$$ViewInjector
{

    public ListItemLeavePatientBedListAdapter$ViewHolder$$ViewInjector()
    {
    }

    /**
     * obj is the root that the Finder searches; lookups run in field order, and the first missing
     * id throws IllegalStateException naming that id and field, leaving the later fields as they
     * were.
     */
    public static void inject(ButterKnife.Finder finder, ListItemLeavePatientBedListAdapter$ViewHolder viewholder, Object obj)
    {
        View view = finder.findOptionalView(obj, 2131296513);
        if(view == null)
            throw new IllegalStateException("Required view with id '2131296513' for field 'name' was not found. If this view is optional add '@Optional' annotation.");
        // Each cast throws ClassCastException if the view at that id is a different widget type.
        viewholder.name = (TextView)view;
        view = finder.findOptionalView(obj, 2131296852);
        if(view == null)
            throw new IllegalStateException("Required view with id '2131296852' for field 'bed_no' was not found. If this view is optional add '@Optional' annotation.");
        viewholder.bedNo = (TextView)view;
        view = finder.findOptionalView(obj, 2131296787);
        if(view == null)
            throw new IllegalStateException("Required view with id '2131296787' for field 'admiss_date' was not found. If this view is optional add '@Optional' annotation.");
        viewholder.admissDate = (TextView)view;
        view = finder.findOptionalView(obj, 2131296786);
        if(view == null)
            throw new IllegalStateException("Required view with id '2131296786' for field 'diag_name' was not found. If this view is optional add '@Optional' annotation.");
        viewholder.diagName = (TextView)view;
        view = finder.findOptionalView(obj, 2131296781);
        if(view == null)
            throw new IllegalStateException("Required view with id '2131296781' for field 'sex_man' was not found. If this view is optional add '@Optional' annotation.");
        viewholder.sexMan = (ImageView)view;
        view = finder.findOptionalView(obj, 2131296745);
        if(view == null)
            throw new IllegalStateException("Required view with id '2131296745' for field 'photo' was not found. If this view is optional add '@Optional' annotation.");
        viewholder.photo = (ImageView)view;
        view = finder.findOptionalView(obj, 2131296782);
        if(view == null)
            throw new IllegalStateException("Required view with id '2131296782' for field 'sex_women' was not found. If this view is optional add '@Optional' annotation.");
        else
        {
            // Only the last lookup has an else branch; the earlier throws already end the method,
            // so the effect is the same.
            viewholder.sexWomen = (ImageView)view;
            return;
        }
    }


    /**
     * Clears every reference that inject set, in the same field order.
     */
    public static void reset(ListItemLeavePatientBedListAdapter$ViewHolder viewholder)
    {
        viewholder.name = null;
        viewholder.bedNo = null;
        viewholder.admissDate = null;
        viewholder.diagName = null;
        viewholder.sexMan = null;
        viewholder.photo = null;
        viewholder.sexWomen = null;
    }
}
