/*
 * Binds the activity's five view fields by resource id, stopping with IllegalStateException at the
 * first id that is not found. It also wires the submit button's click to deleteSelectedMembers.
 * reset sets the same five fields back to null, so the activity stops holding those views once it
 * is unbound.
 */
package zj.health.zyyy.doctor.activitys.contact.notice;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public class NoticeListDeleteUserActivity$$ViewInjector {
  public static void inject(Finder finder, final zj.health.zyyy.doctor.activitys.contact.notice.NoticeListDeleteUserActivity target, Object source) {
    View view;
    // findOptionalView returns null instead of throwing, so the null check below is what turns a
    // missing required view into an error.
    view = finder.findOptionalView(source, 2131296274);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296274' for field 'submit' and method 'submit' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.submitButton = (Button) view;
    // The listener captures target, which is why the parameter is final. Each click deletes
    // whatever rows are checked at that moment.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View clicked
        ) {
          target.deleteSelectedMembers();
        }
      });
    view = finder.findOptionalView(source, 2131296481);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296481' for field 'empty' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.emptyLayout = (View) view;
    view = finder.findOptionalView(source, 2131296346);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296346' for field 'select' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.selectButton = (Button) view;
    view = finder.findOptionalView(source, 2131296272);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296272' for field 'listview' was not found. If this view is optional add '@Optional' annotation.");
    }
    // This id is the same one the activity returns from getContentResId, so the list view doubles
    // as the content view that the base activity manages.
    target.listView = (StickyListHeadersListView) view;
    view = finder.findOptionalView(source, 2131296276);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296276' for field 'emptyview' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.emptyView = (TextView) view;
  }

  /**
   * Only the fields set in inject are cleared; the click listener stays attached to the button.
   */
  public static void reset(zj.health.zyyy.doctor.activitys.contact.notice.NoticeListDeleteUserActivity target) {
    target.submitButton = null;
    target.emptyLayout = null;
    target.selectButton = null;
    target.listView = null;
    target.emptyView = null;
  }
}
