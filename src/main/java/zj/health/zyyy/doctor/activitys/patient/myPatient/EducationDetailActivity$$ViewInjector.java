/*
 * Binds the views of EducationDetailActivity by resource id and attaches its click handlers: the
 * submit, create and back views call submit(), create() and back() through the three listener
 * classes. Each view is fetched with findOptionalView but treated as required, so a layout lacking
 * any of them fails with an IllegalStateException. reset clears only the four view fields and
 * leaves the listeners on their views.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;

import zj.health.zyyy.doctor.R;

public class EducationDetailActivity$$ViewInjector {
  public static void inject(final Finder finder, final EducationDetailActivity target, Object source) {
    View view;
  
    view = finder.findOptionalView(source, R.id.text_view);
    if (null == view) {
      throw new IllegalStateException("Required view with id '2131296764' for field 'text_view' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The cast assumes the text_view id refers to a TextView; any other widget type throws
    // ClassCastException.
    target.contentView = (TextView) view;

    view = finder.findOptionalView(source, R.id.title);
    if (null == view) {
      throw new IllegalStateException("Required view with id '2131296265' for field 'title' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.titleView = (TextView) view;

    view = finder.findOptionalView(source, R.id.submit);
    if (null == view) {
      throw new IllegalStateException("Required view with id '2131296274' for field 'submit' and method 'submit' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.submitButton = (Button) view;
    view.setOnClickListener(new EducationDetailActivity$$ViewInjector$1(target));

    view = finder.findOptionalView(source, R.id.create);
    if (null == view) {
      throw new IllegalStateException("Required view with id '2131296266' for field 'create' and method 'create' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.createButton = (Button) view;
    view.setOnClickListener(new EducationDetailActivity$$ViewInjector$2(target));

    view = finder.findOptionalView(source, R.id.back);
    if (null == view) {
      throw new IllegalStateException("Required view with id '2131296263' for method 'back' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The back view gets only a listener and no field, which is why reset has nothing to clear for
    // it.
    view.setOnClickListener(new EducationDetailActivity$$ViewInjector$3(target));

  }

  public static void reset(final EducationDetailActivity target) {
    target.contentView = null;
    target.titleView = null;
    target.submitButton = null;
    target.createButton = null;
  }
}
