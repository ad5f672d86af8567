/*
 * Binds the views of AppiontmentBedInfoActivity's layout to its fields and wires their click
 * handlers, and can clear those fields again. inject looks up each id through the ButterKnife
 * finder on source and casts the view to the field's widget type. For clickable views it also sets
 * a listener that calls a method on target. reset nulls every field that inject assigned. inject
 * must run after the layout is in place, because any lookup that returns null throws.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import android.view.View;

import butterknife.ButterKnife;
import zj.health.zyyy.doctor.R;

public class AppiontmentBedInfoActivity$$ViewInjector {
    /**
     * The first missing view stops the method, so the fields and listeners that come after it stay
     * unset.
     */
    public static void inject(ButterKnife.Finder finder, final zj.health.zyyy.doctor.activitys.patient.myPatient.AppiontmentBedInfoActivity target, Object source) {
        View view;
        // findOptionalView returns null instead of failing, and the null check below turns that
        // into an IllegalStateException, so every view in this method is in effect required.
        view = finder.findOptionalView(source, R.id.medical_group_layout);
        if (null == view) {
            throw new IllegalStateException("Required view with id '" + R.id.medical_group_layout + "' for field 'medical_group_layout' and method 'getGroup' was not found. If this view is optional add '@Optional' annotation.");
        }
        // The cast throws ClassCastException if the layout gives this id a different widget type.
        target.medicalGroupLayout = (android.widget.LinearLayout) view;
        // The listener captures the final target, so a tap on the medical group row calls
        // openMedicalGroupList on that same activity instance.
        view.setOnClickListener(new android.view.View.OnClickListener() {
            public void onClick(android.view.View view) {
                target.openMedicalGroupList();
            }
        });
        view = finder.findOptionalView(source, R.id.submit);
        if (null == view) {
            throw new IllegalStateException("Required view with id '" + R.id.submit + "' for field 'submit' and method 'submit' was not found. If this view is optional add '@Optional' annotation.");
        }
        // The submit button is both stored in submitButton, which the activity's text watcher
        // enables and disables, and wired to start the request through submitAppointment.
        target.submitButton = (android.widget.Button) view;
        view.setOnClickListener(new android.view.View.OnClickListener() {
            public void onClick(android.view.View view) {
                target.submitAppointment();
            }
        });
        view = finder.findOptionalView(source, R.id.faculty_layout);
        if (null == view) {
            throw new IllegalStateException("Required view with id '" + R.id.faculty_layout + "' for field 'faculty_layout' and method 'getFaculty' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.facultyLayout = (android.widget.LinearLayout) view;
        // A tap on the faculty row opens the faculty picker through openFacultyList; the chosen
        // name later appears in facultyText.
        view.setOnClickListener(new android.view.View.OnClickListener() {
            public void onClick(android.view.View view) {
                target.openFacultyList();
            }
        });
        // Views that only display something get a field but no listener; the activity sets their
        // text, as it does for bxFacultyText when the bx faculty picker returns.
        view = finder.findOptionalView(source, R.id.bx_faculty_text);
        if (null == view) {
            throw new IllegalStateException("Required view with id '" + R.id.bx_faculty_text + "' for field 'bx_faculty_text' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.bxFacultyText = (android.widget.TextView) view;
        // The three bed images are turned on and off by the degree selectors, and each selector
        // shows one image and hides the other two.
        view = finder.findOptionalView(source, R.id.bed_image_3);
        if (null == view) {
            throw new IllegalStateException("Required view with id '" + R.id.bed_image_3 + "' for field 'bed_image_3' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.bedImage3 = (android.widget.ImageView) view;
        view = finder.findOptionalView(source, R.id.faculty_text);
        if (null == view) {
            throw new IllegalStateException("Required view with id '" + R.id.faculty_text + "' for field 'faculty_text' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.facultyText = (android.widget.TextView) view;
        view = finder.findOptionalView(source, R.id.medical_group_text);
        if (null == view) {
            throw new IllegalStateException("Required view with id '" + R.id.medical_group_text + "' for field 'medical_group_text' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.medicalGroupText = (android.widget.TextView) view;
        // radio1 to radio3 have no listener; submitAppointment reads them only when the user
        // submits, to choose the bed type.
        view = finder.findOptionalView(source, R.id.radio_3);
        if (null == view) {
            throw new IllegalStateException("Required view with id '" + R.id.radio_3 + "' for field 'radio3' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.radio3 = (android.widget.RadioButton) view;
        view = finder.findOptionalView(source, R.id.radio_2);
        if (null == view) {
            throw new IllegalStateException("Required view with id '" + R.id.radio_2 + "' for field 'radio2' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.radio2 = (android.widget.RadioButton) view;
        view = finder.findOptionalView(source, R.id.radio_1);
        if (null == view) {
            throw new IllegalStateException("Required view with id '" + R.id.radio_1 + "' for field 'radio1' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.radio1 = (android.widget.RadioButton) view;
        view = finder.findOptionalView(source, R.id.diagnosis_layout);
        if (null == view) {
            throw new IllegalStateException("Required view with id '" + R.id.diagnosis_layout + "' for field 'diagnosis_layout' and method 'getDiagnosis' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.diagnosisLayout = (android.widget.LinearLayout) view;
        // A tap on the diagnosis row starts the check item search through openCheckItemSearch.
        view.setOnClickListener(new android.view.View.OnClickListener() {
            public void onClick(android.view.View view) {
                target.openCheckItemSearch();
            }
        });
        // bedNum is an EditText whose text submitAppointment later parses as a long.
        view = finder.findOptionalView(source, R.id.bed_num);
        if (null == view) {
            throw new IllegalStateException("Required view with id '" + R.id.bed_num + "' for field 'bed_num' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.bedNum = (android.widget.EditText) view;
        // inTime has no listener of its own; the date picker opened from date_select fills it.
        view = finder.findOptionalView(source, R.id.in_time);
        if (null == view) {
            throw new IllegalStateException("Required view with id '" + R.id.in_time + "' for field 'in_time' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.inTime = (android.widget.TextView) view;
        view = finder.findOptionalView(source, R.id.bed_text_2);
        if (null == view) {
            throw new IllegalStateException("Required view with id '" + R.id.bed_text_2 + "' for field 'bed_text_2' and method 'bed_text_2' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.bedText2 = (android.widget.TextView) view;
        // The second degree label is its own tap target and selects that degree through
        // selectSecondDegree.
        view.setOnClickListener(new android.view.View.OnClickListener() {
            public void onClick(android.view.View view) {
                target.selectSecondDegree();
            }
        });
        view = finder.findOptionalView(source, R.id.diagnosis_text);
        if (null == view) {
            throw new IllegalStateException("Required view with id '" + R.id.diagnosis_text + "' for field 'diagnosis_text' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.diagnosisText = (android.widget.TextView) view;
        view = finder.findOptionalView(source, R.id.bed_image_1);
        if (null == view) {
            throw new IllegalStateException("Required view with id '" + R.id.bed_image_1 + "' for field 'bed_image_1' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.bedImage1 = (android.widget.ImageView) view;
        view = finder.findOptionalView(source, R.id.bed_text_1);
        if (null == view) {
            throw new IllegalStateException("Required view with id '" + R.id.bed_text_1 + "' for field 'bed_text_1' and method 'bed_text_1' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.bedText1 = (android.widget.TextView) view;
        // A tap on the first degree label calls getState, which selects the first degree and
        // clears the other two.
        view.setOnClickListener(new android.view.View.OnClickListener() {
            public void onClick(android.view.View view) {
                target.getState();
            }
        });
        view = finder.findOptionalView(source, R.id.bed_image_2);
        if (null == view) {
            throw new IllegalStateException("Required view with id '" + R.id.bed_image_2 + "' for field 'bed_image_2' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.bedImage2 = (android.widget.ImageView) view;
        view = finder.findOptionalView(source, R.id.date_select);
        if (null == view) {
            throw new IllegalStateException("Required view with id '" + R.id.date_select + "' for field 'date_select' and method 'date_select' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.dateSelect = (android.widget.ImageView) view;
        // The calendar icon, not the inTime text, opens the date picker through showDatePicker.
        view.setOnClickListener(new android.view.View.OnClickListener() {
            public void onClick(android.view.View view) {
                target.showDatePicker();
            }
        });
        view = finder.findOptionalView(source, R.id.bx_faculty_layout);
        if (null == view) {
            throw new IllegalStateException("Required view with id '" + R.id.bx_faculty_layout + "' for field 'bx_faculty_layout' and method 'getBxFaculty' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.bxFacultyLayout = (android.widget.LinearLayout) view;
        // The bx faculty row opens the same faculty list as faculty_layout, but under its own
        // request code, through openBxFacultyList.
        view.setOnClickListener(new android.view.View.OnClickListener() {
            public void onClick(android.view.View view) {
                target.openBxFacultyList();
            }
        });
        view = finder.findOptionalView(source, R.id.bed_text_3);
        if (null == view) {
            throw new IllegalStateException("Required view with id '" + R.id.bed_text_3 + "' for field 'bed_text_3' and method 'bed_text_3' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.bedText3 = (android.widget.TextView) view;
        // The third degree label selects that degree through selectThirdDegree.
        view.setOnClickListener(new android.view.View.OnClickListener() {
            public void onClick(android.view.View view) {
                target.selectThirdDegree();
            }
        });
    }

    /**
     * Nulls the same twenty-one fields that inject assigns; the listeners set on the views
     * themselves are not touched here.
     */
    public static void reset(zj.health.zyyy.doctor.activitys.patient.myPatient.AppiontmentBedInfoActivity target) {
        target.medicalGroupLayout = null;
        target.submitButton = null;
        target.facultyLayout = null;
        target.bxFacultyText = null;
        target.bedImage3 = null;
        target.facultyText = null;
        target.medicalGroupText = null;
        target.radio3 = null;
        target.radio2 = null;
        target.radio1 = null;
        target.diagnosisLayout = null;
        target.bedNum = null;
        target.inTime = null;
        target.bedText2 = null;
        target.diagnosisText = null;
        target.bedImage1 = null;
        target.bedText1 = null;
        target.bedImage2 = null;
        target.dateSelect = null;
        target.bxFacultyLayout = null;
        target.bedText3 = null;
    }
}
