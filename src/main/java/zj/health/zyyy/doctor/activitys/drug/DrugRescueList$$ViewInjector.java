/*
 * Copies the two views DrugRescueList needs from source into its listView and input fields and
 * fails fast with an IllegalStateException naming the missing field; reset clears both fields
 * again.
 */
package zj.health.zyyy.doctor.activitys.drug;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import butterknife.ButterKnife.Finder;

// Looked up by class name when the views of DrugRescueList are injected
public class DrugRescueList$$ViewInjector {
  public static void inject(Finder finder, final DrugRescueList target, Object source) {
    View view;
    // findOptionalView gives null when no view matches, so each lookup checks for that and throws
    // rather than leave the field null.
    view = finder.findOptionalView(source, 2131296272);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296272' for field 'list_view' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.listView = (ListView) view;
    view = finder.findOptionalView(source, 2131296543);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296543' for field 'input' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.input = (EditText) view;
  }

  public static void reset(DrugRescueList target) {
    target.listView = null;
    target.input = null;
  }
}
