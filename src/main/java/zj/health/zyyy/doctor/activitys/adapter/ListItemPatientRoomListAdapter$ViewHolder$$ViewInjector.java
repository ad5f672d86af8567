/*
 * Binds nameView and numberView of the room row holder to views found by id, throwing
 * IllegalStateException when either is missing; reset nulls both fields.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import android.view.View;

import butterknife.ButterKnife;

public class ListItemPatientRoomListAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ListItemPatientRoomListAdapter$ViewHolder target, Object source) {
    View view;
    view = finder.findOptionalView(source, 2131296882);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296882' for field 'room_name' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.nameView = (android.widget.TextView) view;
    // numberView is looked up and cast to TextView the same way as nameView, so the row layout
    // must contain this id for inject to succeed.
    view = finder.findOptionalView(source, 2131296881);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296881' for field 'room_number' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.numberView = (android.widget.TextView) view;
  }

  public static void reset(ListItemPatientRoomListAdapter$ViewHolder target) {
    target.nameView = null;
    target.numberView = null;
  }
}
