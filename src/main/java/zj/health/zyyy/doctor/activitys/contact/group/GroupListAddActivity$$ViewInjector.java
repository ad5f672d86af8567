/*
 * Binds GroupListAddActivity's six view fields and the submit click handler from a view source,
 * and clears them on reset.
 */
package zj.health.zyyy.doctor.activitys.contact.group;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public class GroupListAddActivity$$ViewInjector {

  /**
   * Views are looked up in a fixed order, and the first missing one throws IllegalStateException
   * naming its field, leaving the rest unset. Each view is cast to its field's type, so the list
   * must be a StickyListHeadersListView and the submit view a Button. Only the submit button gets
   * a listener here, one that calls submit(). The activity sets the select button's listener
   * itself in onCreate.
   */
  public static void inject(ButterKnife.Finder finder, GroupListAddActivity target, Object source) {
    View view;

    view = finder.findOptionalView(source, 2131296345);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296345' for field 'nane' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.nameEdit = (EditText) view;

    view = finder.findOptionalView(source, 2131296346);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296346' for field 'select' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.selectButton = (Button) view;

    view = finder.findOptionalView(source, 2131296481);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296481' for field 'empty' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.emptyView = view;

    view = finder.findOptionalView(source, 2131296272);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296272' for field 'listview' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.listView = (StickyListHeadersListView) view;

    view = finder.findOptionalView(source, 2131296274);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296274' for field 'submit' and method 'submit' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.submitButton = (Button) view;
    view.setOnClickListener(new GroupListAddActivity$$ViewInjector$1(target));

    view = finder.findOptionalView(source, 2131296276);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296276' for field 'emptyview' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.emptyTextView = (TextView) view;
  }

  /**
   * Nulls all six fields; the submit listener stays attached to its view.
   */
  public static void reset(GroupListAddActivity target) {
    target.nameEdit = null;
    target.selectButton = null;
    target.emptyView = null;
    target.listView = null;
    target.submitButton = null;
    target.emptyTextView = null;
  }
}
