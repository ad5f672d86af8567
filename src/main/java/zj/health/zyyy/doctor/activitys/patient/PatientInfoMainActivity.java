/*
 * Shows one inpatient's header details and five tabs. The first tab is a key-value list of
 * personal data. The other four swap PatientBedDetailFragment, PatientDocotorTellFragment or one
 * of the two full-check list fragments into R.id.patient_middle. The PatientBedModel parcelable
 * under the intent extra "model" feeds the header and every tab. The view fields are assigned by
 * the view injector, whose click listeners call the show*Tab methods. Each of these marks its
 * button selected, shows its own activityNView, hides the other four, and then either rebuilds the
 * list or replaces the fragment.
 */
package zj.health.zyyy.doctor.activitys.patient;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

import zj.health.zyyy.doctor.BI;
import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.BK;
import zj.health.zyyy.doctor.HeaderView;
import zj.health.zyyy.doctor.activitys.adapter.RegisterDetailKeyValueAdapter;
import zj.health.zyyy.doctor.activitys.news.model.KeyValueModel;
import zj.health.zyyy.doctor.activitys.patient.model.PatientBedModel;
import zj.health.zyyy.doctor.base.BaseFragmentActivity;
import zj.health.zyyy.doctor.util.ViewUtils;

public class PatientInfoMainActivity extends BaseFragmentActivity {
    /**
     * Null until injected; onCreate reads them in bindPatientInfo after BK.bind.
     */
    TextView bedNoView;
    TextView nameView;
    ImageView manIcon;
    ImageView womanIcon;
    TextView ageView;
    TextView timeView;
    TextView discussView;
    ListView patientListView;

    /**
     * activityNView is shown, and activityNButton selected, only while tab N is the current one.
     */
    View activity1View;
    Button activity1Button;

    View activity2View;
    Button activity2Button;

    View activity3View;
    Button activity3Button;

    View activity4View;
    Button activity4Button;

    View activity5View;
    Button activity5Button;

    /**
     * Set in bindPatientInfo from the "model" extra and read by every tab switch. It is not
     * written to saved state here, so each onCreate reads it from the intent again.
     */
    private PatientBedModel patientBed;

    @Override protected void onCreate(Bundle savedInstanceState) {
        // The layout is set first so the views exist when they are bound.
        setContentView(R.layout.custom_item_patient_info);
        initBi(savedInstanceState);
        super.onCreate(savedInstanceState);
        // 初始化组件
        BK.bind(this);
        new HeaderView(this)
                .setTitle(getString(R.string.patient_manager));
        bindPatientInfo();
        // Shows the first tab's view at start, matching the key-value list that bindPatientInfo
        // has just filled.
        ViewUtils.setGone(activity1View, false);
    }


    /**
     * Tab codes 1 to 4 pick the bed detail, doctor-tell, Jc list and Jy list fragments; any other
     * value does nothing. replace removes whatever fragment patient_middle held, so only one
     * shows. Bed detail and the two lists are keyed by patientId, doctor-tell by inpatientNo.
     * Example: showExamJyTab passes 4, so patientId becomes the new fragment's bah.
     */
    private void switchFragment(int tab) {
        switch (tab) {
            case 1: {
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.patient_middle, PatientBedDetailFragment.newInstance(tab, patientBed.patientId)).commit();
                break;
            }
            case 2: {
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.patient_middle, PatientDocotorTellFragment.newInstance(tab, patientBed.inpatientNo)).commit();
                break;
            }
            case 3: {
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.patient_middle, PatientFullCheckJcListFragment.newInstance(patientBed.patientId, patientBed.name)).commit();
                break;
            }
            case 4: {
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.patient_middle, PatientFullCheckJyListFragment.newInstance(patientBed.patientId, patientBed.name)).commit();
                break;
            }
        }
    }

    private void bindPatientInfo() {
        // The "model" extra is required here; every line below reads from it.
        patientBed = getIntent().getParcelableExtra("model");
        bedNoView.setText(patientBed.bedNo + "床");
        nameView.setText(patientBed.name);
        // Only the exact string "1" shows the male icon. Any other value, empty included, shows
        // the female one.
        if (patientBed.sex.equals("1")) {
            manIcon.setVisibility(View.VISIBLE);
            womanIcon.setVisibility(View.GONE);
        } else {
            womanIcon.setVisibility(View.VISIBLE);
            manIcon.setVisibility(View.GONE);
        }
        // Units are appended as plain text, so a bedNo of 12 shows "12床" and an age of 40 shows
        // "40岁".
        ageView.setText(patientBed.age + "岁");
        timeView.setText(patientBed.admissionDate);
        discussView.setText("入院诊断：" + patientBed.diagnosis);

        showKeyValues(patientBed);
    }

    private void initBi(Bundle savedInstanceState) {
        BI.restoreState(this, savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        BI.saveState(this, outState);
    }


    /**
     * 初始化个人数据
     */
    private void showKeyValues(PatientBedModel patientBed) {
        // Builds one row per field in fixed order, each labelled from a string resource. An empty
        // value is swapped for a single space, so an empty phone adds the call label with " ". A
        // null value is passed on unchanged, since "".equals(null) is false.
        ArrayList list = new ArrayList();
        KeyValueModel.addItem(list, getString(R.string.name2), "".equals(patientBed.patientName) ? " " : patientBed.patientName);
        KeyValueModel.addItem(list, getString(R.string.age), "".equals(patientBed.patientAge) ? " " : patientBed.patientAge);
        KeyValueModel.addItem(list, getString(R.string.marriage), "".equals(patientBed.maritalStatus) ? " " : patientBed.maritalStatus);
        KeyValueModel.addItem(list, getString(R.string.site), "".equals(patientBed.address) ? " " : patientBed.address);
        KeyValueModel.addItem(list, getString(R.string.name3), "".equals(patientBed.name) ? " " : patientBed.name);
        KeyValueModel.addItem(list, getString(R.string.sex1), "".equals(patientBed.sex) ? " " : patientBed.sex);
        KeyValueModel.addItem(list, getString(R.string.zzxx), "".equals(patientBed.attendingInfo) ? " " : patientBed.attendingInfo);
        KeyValueModel.addItem(list, getString(R.string.age1), "".equals(patientBed.ageText) ? " " : patientBed.ageText);
        KeyValueModel.addItem(list, getString(R.string.marriage1), "".equals(patientBed.marriage) ? " " : patientBed.marriage);
        KeyValueModel.addItem(list, getString(R.string.job), "".equals(patientBed.occupation) ? " " : patientBed.occupation);
        KeyValueModel.addItem(list, getString(R.string.call), "".equals(patientBed.phone) ? " " : patientBed.phone);

        KeyValueModel.addItem(list, getString(R.string.blood), "".equals(patientBed.bloodType) ? " " : patientBed.bloodType);
        KeyValueModel.addItem(list, getString(R.string.brh), "".equals(patientBed.patientNo) ? " " : patientBed.patientNo);
        KeyValueModel.addItem(list, getString(R.string.sfz), "".equals(patientBed.idCardNo) ? " " : patientBed.idCardNo);
        KeyValueModel.addItem(list, getString(R.string.xing), "".equals(patientBed.familyName) ? " " : patientBed.familyName);
        KeyValueModel.addItem(list, getString(R.string.zsk), "".equals(patientBed.attendingDept) ? " " : patientBed.attendingDept);
        KeyValueModel.addItem(list, getString(R.string.bah), "".equals(patientBed.medicalRecordNo) ? " " : patientBed.medicalRecordNo);
        KeyValueModel.addItem(list, getString(R.string.ach), "".equals(patientBed.contactAddress) ? " " : patientBed.contactAddress);
        KeyValueModel.addItem(list, getString(R.string.brry), "".equals(patientBed.admissionWay) ? " " : patientBed.admissionWay);
        KeyValueModel.addItem(list, getString(R.string.rzks), "".equals(patientBed.department) ? " " : patientBed.department);
        KeyValueModel.addItem(list, getString(R.string.rzrq), "".equals(patientBed.checkInDate) ? " " : patientBed.checkInDate);
        KeyValueModel.addItem(list, getString(R.string.cyrq), "".equals(patientBed.dischargeDate) ? " " : patientBed.dischargeDate);
        KeyValueModel.addItem(list, getString(R.string.rystx), "".equals(patientBed.admissionCondition) ? " " : patientBed.admissionCondition);
        KeyValueModel.addItem(list, getString(R.string.cyzd), "".equals(patientBed.dischargeDiagnosis) ? " " : patientBed.dischargeDiagnosis);
        KeyValueModel.addItem(list, getString(R.string.brid), "".equals(patientBed.patientId) ? " " : patientBed.patientId);
        KeyValueModel.addItem(list, getString(R.string.rs1), "".equals(patientBed.diagnosis) ? " " : patientBed.diagnosis);
        KeyValueModel.addItem(list, getString(R.string.news), "".equals(patientBed.message) ? " " : patientBed.message);
        KeyValueModel.addItem(list, getString(R.string.email), "".equals(patientBed.email) ? " " : patientBed.email);
        // A new adapter is set on every call, so each visit to the info tab rebuilds the whole
        // list from patientBed.
        patientListView.setAdapter(new RegisterDetailKeyValueAdapter(this, list));
    }

    /**
     * Reached from activity1Button; it is the only tab that shows patientListView, and the other
     * four hide it.
     */
    public void showInfoTab() {
        ViewUtils.setGone(patientListView, false);
        activity1Button.setSelected(true);
        activity2Button.setSelected(false);
        activity3Button.setSelected(false);
        activity4Button.setSelected(false);
        activity5Button.setSelected(false);
        ViewUtils.setGone(activity1View, false);
        ViewUtils.setGone(activity2View, true);
        ViewUtils.setGone(activity3View, true);
        ViewUtils.setGone(activity4View, true);
        ViewUtils.setGone(activity5View, true);
        showKeyValues(patientBed);

    }
    /**
     * Reached from activity2Button. It passes tab code 1, one below the button's number.
     */
    public void showBedDetailTab() {
        ViewUtils.setGone(patientListView, true);
        activity1Button.setSelected(false);
        activity2Button.setSelected(true);
        activity3Button.setSelected(false);
        activity4Button.setSelected(false);
        activity5Button.setSelected(false);
        ViewUtils.setGone(activity1View, true);
        ViewUtils.setGone(activity2View, false);
        ViewUtils.setGone(activity3View, true);
        ViewUtils.setGone(activity4View, true);
        ViewUtils.setGone(activity5View, true);
        switchFragment(1);
    }
    /**
     * Reached from activity3Button; tab code 2 loads PatientDocotorTellFragment for inpatientNo.
     */
    public void showDoctorTellTab() {
        ViewUtils.setGone(patientListView, true);
        activity1Button.setSelected(false);
        activity2Button.setSelected(false);
        activity3Button.setSelected(true);
        activity4Button.setSelected(false);
        activity5Button.setSelected(false);
        ViewUtils.setGone(activity1View, true);
        ViewUtils.setGone(activity2View, true);
        ViewUtils.setGone(activity3View, false);
        ViewUtils.setGone(activity4View, true);
        ViewUtils.setGone(activity5View, true);
        switchFragment(2);
    }
    /**
     * Reached from activity4Button; tab code 3 loads the Jc list for patientId and name.
     */
    public void showExamJcTab() {
        ViewUtils.setGone(patientListView, true);
        activity1Button.setSelected(false);
        activity2Button.setSelected(false);
        activity3Button.setSelected(false);
        activity4Button.setSelected(true);
        activity5Button.setSelected(false);
        ViewUtils.setGone(activity1View, true);
        ViewUtils.setGone(activity2View, true);
        ViewUtils.setGone(activity3View, true);
        ViewUtils.setGone(activity4View, false);
        ViewUtils.setGone(activity5View, true);
        switchFragment(3);
    }
    /**
     * Reached from activity5Button; tab code 4 loads PatientFullCheckJyListFragment, which sends
     * patientId as bingrenId.
     */
    public void showExamJyTab() {
        ViewUtils.setGone(patientListView, true);
        activity1Button.setSelected(false);
        activity2Button.setSelected(false);
        activity3Button.setSelected(false);
        activity4Button.setSelected(false);
        activity5Button.setSelected(true);
        ViewUtils.setGone(activity1View, true);
        ViewUtils.setGone(activity2View, true);
        ViewUtils.setGone(activity3View, true);
        ViewUtils.setGone(activity4View, true);
        ViewUtils.setGone(activity5View, false);
        switchFragment(4);
    }
}
