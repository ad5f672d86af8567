package zj.health.zyyy.doctor.activitys.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

/**
 * Binds the required key view; a missing id throws.
 */
public class ListItemMyPatientCheckBodyClassListAdapter$ViewHolder$$ViewInjector
{
  public static void inject(ButterKnife.Finder paramFinder, ListItemMyPatientCheckBodyClassListAdapter$ViewHolder paramViewHolder, Object paramObject)
  {
    View localView = paramFinder.findOptionalView(paramObject, 2131296634);
    if (localView == null)
      throw new IllegalStateException("Required view with id '2131296634' for field 'key' was not found. If this view is optional add '@Optional' annotation.");
    paramViewHolder.key = ((TextView)localView);
  }

  /**
   * Clears the key reference.
   */
  public static void reset(ListItemMyPatientCheckBodyClassListAdapter$ViewHolder paramViewHolder)
  {
    paramViewHolder.key = null;
  }
}
