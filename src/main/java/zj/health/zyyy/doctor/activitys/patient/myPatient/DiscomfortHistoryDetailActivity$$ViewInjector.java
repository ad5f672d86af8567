/*
 * Finds the detail screen's time and detail text views, the symptom and picture lists, and their
 * message views through a ButterKnife Finder, and stores them on the activity; reset nulls the
 * same six fields. Each view is required: a missing one throws IllegalStateException naming the
 * field and stops the remaining lookups. The two lists are cast to ScrollListView, so another view
 * type at those ids throws ClassCastException.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;

import zj.health.zyyy.doctor.ui.ScrollListView;

public class DiscomfortHistoryDetailActivity$$ViewInjector {
  public static void inject(Finder finder, final DiscomfortHistoryDetailActivity target, Object source) {
    View view;
    // Fields are filled in lookup order, so a failure on a later id leaves the earlier fields
    // already assigned.
    view = finder.findOptionalView(source, 2131296758);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296758' for field 'pictureListMsg' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.pictureListMessage = (TextView) view;
    view = finder.findOptionalView(source, 2131296756);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296756' for field 'detail' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.detailView = (TextView) view;
    view = finder.findOptionalView(source, 2131296753);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296753' for field 'time' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.timeView = (TextView) view;
    view = finder.findOptionalView(source, 2131296757);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296757' for field 'pictureList' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.pictureList = (ScrollListView) view;
    view = finder.findOptionalView(source, 2131296755);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296755' for field 'symptonListMsg' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.symptomListMessage = (TextView) view;
    view = finder.findOptionalView(source, 2131296754);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296754' for field 'symptonList' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.symptomList = (ScrollListView) view;
  }

  /**
   * Clears every field inject sets; showDetail called after this would throw NullPointerException.
   */
  public static void reset(DiscomfortHistoryDetailActivity target) {
    target.pictureListMessage = null;
    target.detailView = null;
    target.timeView = null;
    target.pictureList = null;
    target.symptomListMessage = null;
    target.symptomList = null;
  }
}
