/*
 * Binds a GroupListActivity's view fields and click handlers from a view source, and clears the
 * fields again on reset.
 */
package zj.health.zyyy.doctor.activitys.contact.group;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

public class GroupListActivity$$ViewInjector {

  /**
   * Each lookup uses findOptionalView and throws IllegalStateException naming the field or method
   * when the view is absent. One missing view therefore aborts binding and leaves the later fields
   * unset. Views are cast to the field's type, so a view of another class throws
   * ClassCastException. The create button is both stored and given a listener that calls
   * onCreateClicked. The back view only gets a listener calling onBackClicked and is kept in no
   * field.
   */
  public static void inject(ButterKnife.Finder finder, GroupListActivity target, Object source) {
    View view;

    view = finder.findOptionalView(source, 2131296481);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296481' for field 'empty' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.emptyView = view;

    view = finder.findOptionalView(source, 2131296272);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296272' for field 'listview' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.listView = (ListView) view;

    view = finder.findOptionalView(source, 2131296276);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296276' for field 'emptyview' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.emptyTextView = (TextView) view;

    view = finder.findOptionalView(source, 2131296265);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296265' for field 'title' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.titleView = (TextView) view;

    view = finder.findOptionalView(source, 2131296266);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296266' for field 'create' and method 'create' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.createButton = (Button) view;
    view.setOnClickListener(new GroupListActivity$$ViewInjector$1(target));

    view = finder.findOptionalView(source, 2131296263);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296263' for method 'back' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(new GroupListActivity$$ViewInjector$2(target));
  }

  /**
   * Nulls the five stored fields only; the click listeners set in inject stay on their views.
   */
  public static void reset(GroupListActivity target) {
    target.emptyView = null;
    target.listView = null;
    target.emptyTextView = null;
    target.titleView = null;
    target.createButton = null;
  }
}
