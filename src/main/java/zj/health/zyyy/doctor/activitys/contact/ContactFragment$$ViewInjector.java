/*
 * Binds the views of a ContactFragment layout to its fields and wires its two header buttons.
 * inject looks up eight views by numeric id through the given finder, casts each to its field's
 * type and stores it. The left header button gets a listener that calls refreshContacts, and the
 * right one gets a listener that calls openDoctorSearch. reset clears the same eight fields, so it
 * pairs with inject for one view hierarchy.
 */
package zj.health.zyyy.doctor.activitys.contact;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

import zj.health.zyyy.doctor.widget.LetterListView;

public class ContactFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ContactFragment target, Object source) {
    View view;
    view = finder.findOptionalView(source, 2131296272);
    // Every lookup uses findOptionalView but treats null as an error, so a layout missing any of
    // the ids fails with IllegalStateException naming the field. Fields assigned before the
    // failing lookup stay set.
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296272' for field 'listview' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.listView = (StickyListHeadersListView) view;
    view = finder.findOptionalView(source, 2131296265);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296265' for field 'header_title' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.headerTitle = (TextView) view;
    view = finder.findOptionalView(source, 2131296273);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296273' for field 'letter' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.letterListView = (LetterListView) view;
    view = finder.findOptionalView(source, 2131296325);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296325' for field 'header_progress' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.headerProgress = (ProgressBar) view;
    view = finder.findOptionalView(source, 2131296365);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296365' for field 'pb' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.progressBar = (ProgressBar) view;
    view = finder.findOptionalView(source, 2131296364);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296364' for field 'search' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.searchInput = (EditText) view;
    view = finder.findOptionalView(source, 2131296263);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296263' for field 'header_left_small' and method 'header_left_small' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.headerLeftButton = (Button) view;
    // The listener keeps a reference to the fragment itself, so the button calls back into
    // whichever fragment was injected.
    view.setOnClickListener(
      new ContactFragment$$ViewInjector$1(target)
    );
    view = finder.findOptionalView(source, 2131296266);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296266' for field 'header_right_small' and method 'header_right_small' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.headerRightButton = (ImageButton) view;
    view.setOnClickListener(
      new ContactFragment$$ViewInjector$2(target)
    );
  }

  /**
   * Only the fields are nulled; the click listeners stay on the buttons and still hold the
   * fragment.
   */
  public static void reset(ContactFragment target) {
    target.listView = null;
    target.headerTitle = null;
    target.letterListView = null;
    target.headerProgress = null;
    target.progressBar = null;
    target.searchInput = null;
    target.headerLeftButton = null;
    target.headerRightButton = null;
  }
}
