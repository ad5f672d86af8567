package zj.health.zyyy.doctor.activitys.patient;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

import zj.health.zyyy.doctor.BundleInjector;
import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.ViewBinder;
import zj.health.zyyy.doctor.HeaderView;
import zj.health.zyyy.doctor.activitys.adapter.RegisterDetailKeyValueAdapter;
import zj.health.zyyy.doctor.activitys.news.model.KeyValueModel;
import zj.health.zyyy.doctor.activitys.patient.model.PatientBedModel;
import zj.health.zyyy.doctor.base.BaseFragmentActivity;
import zj.health.zyyy.doctor.util.ViewUtils;

/**
 * Shows one patient's bed card and five tabs: personal details in a list, and four tabs whose
 * fragments replace the patient_middle container.
 */
public class PatientInfoMainActivity extends BaseFragmentActivity {
    TextView bedNoView;
    TextView nameView;
    ImageView manIcon;
    ImageView womanIcon;
    TextView ageView;
    TextView timeView;
    TextView discussView;
    ListView patientListView;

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

    private PatientBedModel patientBed;

    @Override protected void onCreate(Bundle savedInstanceState) {
        // The layout must be set before the views are bound, and saved state is restored before
        // super.onCreate so the base class already sees the restored fields.
        setContentView(R.layout.custom_item_patient_info);
        initBi(savedInstanceState);
        super.onCreate(savedInstanceState);
        // 初始化组件
        ViewBinder.bind(this);
        new HeaderView(this)
                .setTitle(getString(R.string.patient_manager));
        bindPatientInfo();
        // The first tab's indicator is shown at start, matching the key-value list filled by
        // bindPatientInfo.
        ViewUtils.setGone(activity1View, false);
    }


    /**
     * Each call replaces the fragment, so a tab that is opened again is built fresh and reloads
     * its data; any other tab number does nothing.
     */
    private void switchFragment(int tab) {
        switch (tab) {
            case 1: {
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.patient_middle, PatientBedDetailFragment.newInstance(tab, patientBed.h)).commit();
                break;
            }
            case 2: {
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.patient_middle, PatientDocotorTellFragment.newInstance(tab, patientBed.B)).commit();
                break;
            }
            case 3: {
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.patient_middle, PatientFullCheckJcListFragment.newInstance(patientBed.h, patientBed.a)).commit();
                break;
            }
            case 4: {
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.patient_middle, PatientFullCheckJyListFragment.newInstance(patientBed.h, patientBed.a)).commit();
                break;
            }
        }
    }

    private void bindPatientInfo() {
        // The "model" extra is required; without it every following line throws a
        // NullPointerException.
        patientBed = getIntent().getParcelableExtra("model");
        bedNoView.setText(patientBed.e + "床");
        nameView.setText(patientBed.a);
        // Only the value "1" shows the man icon; any other value, an empty one included, shows the
        // woman icon.
        if (patientBed.b.equals("1")) {
            manIcon.setVisibility(View.VISIBLE);
            womanIcon.setVisibility(View.GONE);
        } else {
            womanIcon.setVisibility(View.VISIBLE);
            manIcon.setVisibility(View.GONE);
        }
        ageView.setText(patientBed.c + "岁");
        timeView.setText(patientBed.g);
        discussView.setText("入院诊断：" + patientBed.d);

        showKeyValues(patientBed);
    }

    private void initBi(Bundle savedInstanceState) {
        BundleInjector.restoreState(this, savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        BundleInjector.saveState(this, outState);
    }


    /**
     * 初始化个人数据
     */
    private void showKeyValues(PatientBedModel patientBed) {
        ArrayList list = new ArrayList();
        KeyValueModel.addItem(list, getString(R.string.name2), "".equals(patientBed.i) ? " " : patientBed.i);
        KeyValueModel.addItem(list, getString(R.string.age), "".equals(patientBed.j) ? " " : patientBed.j);
        KeyValueModel.addItem(list, getString(R.string.marriage), "".equals(patientBed.k) ? " " : patientBed.k);
        KeyValueModel.addItem(list, getString(R.string.site), "".equals(patientBed.m) ? " " : patientBed.m);
        KeyValueModel.addItem(list, getString(R.string.name3), "".equals(patientBed.a) ? " " : patientBed.a);
        KeyValueModel.addItem(list, getString(R.string.sex1), "".equals(patientBed.b) ? " " : patientBed.b);
        KeyValueModel.addItem(list, getString(R.string.zzxx), "".equals(patientBed.n) ? " " : patientBed.n);
        KeyValueModel.addItem(list, getString(R.string.age1), "".equals(patientBed.o) ? " " : patientBed.o);
        KeyValueModel.addItem(list, getString(R.string.marriage1), "".equals(patientBed.p) ? " " : patientBed.p);
        KeyValueModel.addItem(list, getString(R.string.job), "".equals(patientBed.q) ? " " : patientBed.q);
        KeyValueModel.addItem(list, getString(R.string.call), "".equals(patientBed.f) ? " " : patientBed.f);

        KeyValueModel.addItem(list, getString(R.string.blood), "".equals(patientBed.r) ? " " : patientBed.r);
        KeyValueModel.addItem(list, getString(R.string.brh), "".equals(patientBed.s) ? " " : patientBed.s);
        KeyValueModel.addItem(list, getString(R.string.sfz), "".equals(patientBed.t) ? " " : patientBed.t);
        KeyValueModel.addItem(list, getString(R.string.xing), "".equals(patientBed.u) ? " " : patientBed.u);
        KeyValueModel.addItem(list, getString(R.string.zsk), "".equals(patientBed.v) ? " " : patientBed.v);
        KeyValueModel.addItem(list, getString(R.string.bah), "".equals(patientBed.G) ? " " : patientBed.G);
        KeyValueModel.addItem(list, getString(R.string.ach), "".equals(patientBed.w) ? " " : patientBed.w);
        KeyValueModel.addItem(list, getString(R.string.brry), "".equals(patientBed.x) ? " " : patientBed.x);
        KeyValueModel.addItem(list, getString(R.string.rzks), "".equals(patientBed.y) ? " " : patientBed.y);
        KeyValueModel.addItem(list, getString(R.string.rzrq), "".equals(patientBed.z) ? " " : patientBed.z);
        KeyValueModel.addItem(list, getString(R.string.cyrq), "".equals(patientBed.A) ? " " : patientBed.A);
        KeyValueModel.addItem(list, getString(R.string.rystx), "".equals(patientBed.C) ? " " : patientBed.C);
        KeyValueModel.addItem(list, getString(R.string.cyzd), "".equals(patientBed.D) ? " " : patientBed.D);
        KeyValueModel.addItem(list, getString(R.string.brid), "".equals(patientBed.h) ? " " : patientBed.h);
        KeyValueModel.addItem(list, getString(R.string.rs1), "".equals(patientBed.d) ? " " : patientBed.d);
        KeyValueModel.addItem(list, getString(R.string.news), "".equals(patientBed.E) ? " " : patientBed.E);
        KeyValueModel.addItem(list, getString(R.string.email), "".equals(patientBed.F) ? " " : patientBed.F);
        // A new adapter is set on each call, so going back to the info tab rebuilds the list from
        // the same model.
        patientListView.setAdapter(new RegisterDetailKeyValueAdapter(this, list));
    }

    /**
     * Each tab method selects its own button, shows only its own indicator view and hides the
     * rest; the patient list is shown only on this tab.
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
