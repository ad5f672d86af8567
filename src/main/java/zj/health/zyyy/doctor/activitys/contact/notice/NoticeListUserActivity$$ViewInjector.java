/*
 * Looks up views of a NoticeListUserActivity by numeric id and stores four of them in
 * operationView, userListView, emptyTextView and emptyContainer. It then attaches click listeners
 * to eight more views, and each listener forwards to one action method such as
 * toggleOperationView, showSmsDialog or startAddUser. Every lookup is mandatory: the first id that
 * resolves to null aborts with IllegalStateException, so earlier fields stay assigned and later
 * ones stay unset. reset later clears only the four stored fields.
 */
package zj.health.zyyy.doctor.activitys.contact.notice;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;

public class NoticeListUserActivity$$ViewInjector {
  public static void inject(Finder finder, final zj.health.zyyy.doctor.activitys.contact.notice.NoticeListUserActivity target, Object source) {
    View view;
    // findOptionalView returns null instead of failing, so the explicit null check after each
    // lookup is what makes the view required.
    view = finder.findOptionalView(source, 2131296374);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296374' for field 'view' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.operationView = (View) view;
    view = finder.findOptionalView(source, 2131296272);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296272' for field 'listview' was not found. If this view is optional add '@Optional' annotation.");
    }
    // This view must be a ListView and the one assigned to emptyTextView must be a TextView; any
    // other view type fails here with ClassCastException.
    target.userListView = (ListView) view;
    view = finder.findOptionalView(source, 2131296276);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296276' for field 'emptyview' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.emptyTextView = (TextView) view;
    view = finder.findOptionalView(source, 2131296481);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296481' for field 'empty' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.emptyContainer = (View) view;
    view = finder.findOptionalView(source, 2131296373);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296373' for method 'message' was not found. If this view is optional add '@Optional' annotation.");
    }
    // Each anonymous listener captures the final target and ignores the clicked view, so one click
    // maps to exactly one activity method with no arguments.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View v
        ) {
          target.showMessageDialog();
        }
      });
    view = finder.findOptionalView(source, 2131296379);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296379' for method 'close' was not found. If this view is optional add '@Optional' annotation.");
    }
    // This listener only hides the panel, while the one bound further down calls
    // toggleOperationView and flips it between visible and gone.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View v
        ) {
          target.hideOperationView();
        }
      });
    view = finder.findOptionalView(source, 2131296372);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296372' for method 'sms' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View v
        ) {
          target.showSmsDialog();
        }
      });
    // This is the control that opens or closes the operations panel that the other action methods
    // hide again.
    view = finder.findOptionalView(source, 2131296266);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296266' for method 'options' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View v
        ) {
          target.toggleOperationView();
        }
      });
    view = finder.findOptionalView(source, 2131296376);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296376' for method 'deleteUser' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View v
        ) {
          target.startDeleteUser();
        }
      });
    view = finder.findOptionalView(source, 2131296375);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296375' for method 'add' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View v
        ) {
          target.startAddUser();
        }
      });
    view = finder.findOptionalView(source, 2131296378);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296378' for method 'delete' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View v
        ) {
          target.deleteNoticeUsers();
        }
      });
    view = finder.findOptionalView(source, 2131296377);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296377' for method 'create' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View v
        ) {
          target.showNameEditDialog();
        }
      });
  }

  /**
   * Only the four field references are nulled; the click listeners stay on their views and keep
   * referencing the target as long as those views exist.
   */
  public static void reset(zj.health.zyyy.doctor.activitys.contact.notice.NoticeListUserActivity target) {
    target.operationView = null;
    target.userListView = null;
    target.emptyTextView = null;
    target.emptyContainer = null;
  }
}
