/*
 * Looks up three required views from source through the finder and assigns them to the target's
 * package-private fields. A missing view throws IllegalStateException naming the field. The search
 * and quit views also get click listeners that call back into the target, and reset clears the
 * three fields again.
 */
package zj.health.zyyy.doctor;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.ButterKnife;

public class CustomSearchView$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final CustomSearchView target, Object source) {
    View view;
    view = finder.findOptionalView(source, 2131296543);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296543' for field 'input' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.input = (EditText) view;

    view = finder.findOptionalView(source, 2131296544);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296544' for field 'search' and method 'search' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.search = (Button) view;
    // Attached only after the view is confirmed non-null, so a missing view fails before any
    // listener is set.
    view.setOnClickListener(new CustomSearchView$$ViewInjector$1(target));

    view = finder.findOptionalView(source, 2131296542);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296542' for field 'quit' and method 'clean' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.quit = (ImageView) view;
    view.setOnClickListener(new CustomSearchView$$ViewInjector$2(target));
  }

  /**
   * Only nulls the fields. The click listeners stay on the views.
   */
  public static void reset(CustomSearchView target) {
    target.input = null;
    target.search = null;
    target.quit = null;
  }
}
