/*
 * Static injection helper in ButterKnife's ViewInjector form. inject finds the required text view
 * in the source and assigns it to the holder, and reset clears that field again.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

public class patientDetailListview$ViewHolder$$ViewInjector
{
  public static void inject(ButterKnife.Finder finder, patientDetailListview$ViewHolder holder, Object source) {
    // The view is fetched as optional and then checked, so a missing view fails with an explicit
    // IllegalStateException rather than leaving a null field.
    View view = finder.findOptionalView(source, 2131296634);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296634' for field 'text' was not found. If this view is optional add '@Optional' annotation.");
    }

    holder.textView = ((TextView)view);
  }

  public static void reset(patientDetailListview$ViewHolder holder)
  {
    holder.textView = null;
  }
}
