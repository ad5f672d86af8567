/*
 * Looks up the add-user screen's views from a source through a ButterKnife finder and stores them
 * in the activity's fields, throwing an IllegalStateException for any missing id. Fields assigned
 * before a failing lookup stay set. Only the submit button gets a listener here, one that calls
 * submitUsers; reset nulls the five fields but leaves that listener attached.
 */
package zj.health.zyyy.doctor.activitys.contact.notice;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

import zj.health.zyyy.doctor.R;

public class NoticeListAddUserActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final zj.health.zyyy.doctor.activitys.contact.notice.NoticeListAddUserActivity target, Object source) {
    View view;
    // Lookups run in a fixed order, so a missing list view stops injection before any button is
    // stored.
    view = finder.findOptionalView(source, R.id.listview);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296272' for field 'listview' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.listView = (StickyListHeadersListView) view;

    view = finder.findOptionalView(source, R.id.submit);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296274' for field 'submit' and method 'submit' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.submitButton = (Button) view;
    view.setOnClickListener(
      new NoticeListAddUserActivity$$ViewInjector$1(target)
    );

    view = finder.findOptionalView(source, R.id.select);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296346' for field 'select' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The select button is stored without a listener; the activity attaches its own onClick in
    // onCreate.
    target.selectButton = (Button) view;

    view = finder.findOptionalView(source, R.id.emptyview);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296276' for field 'emptyview' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.emptyTextView = (TextView) view;

    view = finder.findOptionalView(source, R.id.empty);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296481' for field 'empty' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.emptyLayout = (View) view;
  }

  /**
   * Clears references only; the submit listener remains on its view.
   */
  public static void reset(NoticeListAddUserActivity target) {
    target.listView = null;
    target.submitButton = null;
    target.selectButton = null;
    target.emptyTextView = null;
    target.emptyLayout = null;
  }
}
