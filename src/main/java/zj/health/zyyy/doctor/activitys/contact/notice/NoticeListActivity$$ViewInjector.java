/*
 * Looks up the notice list screen's views from a source through a ButterKnife finder, stores them
 * in the activity's package-visible fields and wires two click listeners. Every lookup is
 * required: a missing id aborts with an IllegalStateException, and fields assigned before the
 * failing lookup stay set. reset nulls the five stored fields but leaves the listeners on their
 * views.
 */
package zj.health.zyyy.doctor.activitys.contact.notice;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import zj.health.zyyy.doctor.R;

public class NoticeListActivity$$ViewInjector {
  /**
   * Lookups run in a fixed order. The create button is stored and gets a listener that calls
   * showAddDialog, while the left button is never stored and only gets a listener that calls back.
   */
  public static void inject(ButterKnife.Finder finder, final zj.health.zyyy.doctor.activitys.contact.notice.NoticeListActivity target, Object source) {
    View view;
    view = finder.findOptionalView(source, R.id.emptyview);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296276' for field 'emptyview' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.emptyTextView = (TextView) view;

    view = finder.findOptionalView(source, R.id.title);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296265' for field 'title' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.titleView = (TextView) view;

    view = finder.findOptionalView(source, R.id.create);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296266' for field 'create' and method 'create' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.createButton = (Button) view;
    view.setOnClickListener(
      new NoticeListActivity$$ViewInjector$1(target)
    );

    view = finder.findOptionalView(source, R.id.empty);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296481' for field 'empty' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.emptyLayout = (View) view;

    view = finder.findOptionalView(source, R.id.listview);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296272' for field 'listview' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.listView = (ListView) view;

    // This view is looked up only to attach a listener, so no field refers to it afterwards and
    // reset has nothing to clear for it.
    view = finder.findOptionalView(source, R.id.left_btn);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296263' for method 'back' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new NoticeListActivity$$ViewInjector$2(target)
    );
  }

  /**
   * Clears field references only; listeners attached by inject stay on their views and still hold
   * the target.
   */
  public static void reset(NoticeListActivity target) {
    target.emptyTextView = null;
    target.titleView = null;
    target.createButton = null;
    target.emptyLayout = null;
    target.listView = null;
  }
}
