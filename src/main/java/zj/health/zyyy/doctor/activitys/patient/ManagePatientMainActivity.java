/*
 * Runs the patient screen with three tabs (ward list, my patients, out-patients); each tab button
 * toggles the matching header views and, for most tabs, swaps the fragment in R.id.content.
 * tabMode records which list the search box filters. The value 2 routes keywords to the
 * leave-patient adapter, and any other value routes them to the my-patient adapter. The my-patient
 * tab branches on the stored chronic_online and flag settings: it shows an open fragment, sends
 * the user to a settings screen whose OK result opens the list, or shows the list directly.
 */
package zj.health.zyyy.doctor.activitys.patient;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import zj.health.zyyy.doctor.AppConfig;
import zj.health.zyyy.doctor.BK;
import zj.health.zyyy.doctor.CustomSearchView;
import zj.health.zyyy.doctor.HeaderView;
import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.activitys.adapter.ListItemLeavePatientBedListAdapter;
import zj.health.zyyy.doctor.activitys.adapter.ListItemMyPatientListAdapter;
import zj.health.zyyy.doctor.activitys.patient.myPatient.AddPatientMainActivity;
import zj.health.zyyy.doctor.activitys.setting.SettingMyPatientActivity;
import zj.health.zyyy.doctor.base.BaseLoadingFragmentActivity;
import zj.health.zyyy.doctor.util.Toaster;
import zj.health.zyyy.doctor.util.ViewUtils;

/**
 * 管理病人 主界面, 包括三个Tab：病房列表、我的病人、出科病人
 * @see zj.health.zyyy.doctor.activitys.patient.PatientRoomListFragment 病房列表功能在该Fragment中实现
 */
public class ManagePatientMainActivity extends BaseLoadingFragmentActivity implements CustomSearchView.OnSearchListener {
    /**
     * Built in onCreate; setMyPatientAdapter hands it the adapter's filter, so that call must come
     * after onCreate.
     */
    private CustomSearchView searchView;

    /**
     * Set only through setMyPatientAdapter; onSearch uses it whenever tabMode is not 2.
     */
    private ListItemMyPatientListAdapter myPatientAdapter;
    private ListItemLeavePatientBedListAdapter leavePatientBedAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_patient_main);
        BK.bind(this);

        HeaderView header = new HeaderView(this);
        header.setTitleRes(R.string.patient_header_title);

        searchView = new CustomSearchView(this);
        // This activity is the search listener, so typed keywords reach onSearch, which picks an
        // adapter by tabMode.
        searchView.setClearVisible(true).setHint(R.string.patient_search).setOnSearchListener(this);
        // The search row starts hidden to match the ward-list tab opened below.
        searchLayout.setVisibility(View.GONE);

        patientButton.setSelected(true);

        ViewUtils.setGone(patientView, false);
        // Each tab replaces whatever fragment occupies R.id.content, so only one tab fragment is
        // shown at a time.
        getSupportFragmentManager().beginTransaction().replace(R.id.content, PatientRoomListFragment.ensureItems()).commit();
    }

    public void back() {
        finish();
    }

    public void addPatient() {

        // Only a stored chronic_online of exactly "0" blocks adding with a toast. Any other value,
        // null included, opens AddPatientMainActivity.
        String chronicOnline = AppConfig.getInstance(this).getSecureValue("chronic_online");
        if ("0".equals(chronicOnline)) {
            Toaster.showToast(this, R.string.patient_no_practice);
        } else {
            Intent intent = new Intent(this, AddPatientMainActivity.class);
            startActivity(intent);
        }

    }

    EditText inputEdit;

    /**
     * Written by showOutPatientTab, showMyPatientTab and onActivityResult. onSearch compares it
     * only with 2, so 3 or any other value filters the my-patient list.
     */
    int tabMode = 2; // 2,表示出科病人；3表示我的病人
    /**
     * 我的病人
     */
    Button myPatientButton;

    /**
     * 添加病人
     */
    Button addButton;

    /**
     * 出科病人
     */
    Button outPatientButton;

    /**
     * 病房列表
     */
    Button patientButton;

    /**
     * 病房列表
     */
    View patientView;
    LinearLayout searchLayout;

    /**
     * 出科病人
     */
    View outPatientView;
    /**
     * 我的病人
     */
    View myPatientView;

    /**
     * Stores the adapter and wires its filter into the search box; searchView must already exist,
     * so this works only after onCreate.
     */
    public void setMyPatientAdapter(ListItemMyPatientListAdapter adapter) {
        myPatientAdapter = adapter;
        searchView.setFilter(myPatientAdapter.obtainFilter());
    }

    /**
     * Hides the add button and search row, shows only patientView, and puts a fresh
     * PatientRoomListFragment in the content area; tabMode is left unchanged.
     */
    public void showPatientTab() {
        patientButton.setSelected(true);
        outPatientButton.setSelected(false);
        myPatientButton.setSelected(false);
        ViewUtils.setInvisible(addButton, true);
        ViewUtils.setGone(patientView, false);
        ViewUtils.setGone(outPatientView, true);
        ViewUtils.setGone(myPatientView, true);
        ViewUtils.setGone(searchLayout, true);
        PatientRoomListFragment fragment = PatientRoomListFragment.ensureItems();
        getSupportFragmentManager().beginTransaction().replace(R.id.content, fragment).commit();
    }

    /**
     * Sets tabMode to 2 so searches go to the leave-patient adapter, and shows the search row with
     * the patient_search hint.
     */
    public void showOutPatientTab() {
        tabMode = 2;
        patientButton.setSelected(false);
        outPatientButton.setSelected(true);
        myPatientButton.setSelected(false);
        ViewUtils.setInvisible(addButton, true);
        ViewUtils.setGone(patientView, true);
        ViewUtils.setGone(outPatientView, false);
        ViewUtils.setGone(myPatientView, true);
        ViewUtils.setGone(searchLayout, false);
        inputEdit.setHint(R.string.patient_search);
        AppConfig.getInstance(this).getSecureValue("login_name");
    }

    /**
     * Both settings are read before any view changes. The branches act on chronic_online first,
     * and flag matters only when chronic_online is neither "0" nor "2".
     */
    public void showMyPatientTab() {
        AppConfig appConfig = AppConfig.getInstance(this);
        String flag = appConfig.getSecureValue("flag");
        String string = appConfig.getSecureValue("chronic_online");
        patientButton.setSelected(false);
        outPatientButton.setSelected(false);
        myPatientButton.setSelected(true);
        ViewUtils.setGone(patientView, true);
        ViewUtils.setGone(outPatientView, true);
        ViewUtils.setGone(myPatientView, false);
        ViewUtils.setGone(searchLayout, true);
        // Example: chronic_online "0" shows the open fragment with argument 0, and "2" shows it
        // with argument 1. Null, "1" or any other value falls through to the flag check.
        if ("0".equals(string)) {
            PatientMyPatientOpenFragment fragment = PatientMyPatientOpenFragment.newInstance(0);
            getSupportFragmentManager().beginTransaction().replace(R.id.content, fragment).commit();
        } else if ("2".equals(string)) {
            PatientMyPatientOpenFragment fragment = PatientMyPatientOpenFragment.newInstance(1);
            getSupportFragmentManager().beginTransaction().replace(R.id.content, fragment).commit();
        } else {
            // A flag of "0" defers the tab to SettingMyPatientActivity. The return skips tabMode
            // and the fragment swap, which onActivityResult performs for request 1000 on
            // RESULT_OK.
            if ("0".equals(flag)) {
                Intent intent = new Intent(this, SettingMyPatientActivity.class);
                startActivityForResult(intent, 1000);
                return;
            }
            // Only this branch shows the add button and the search row, since only here does the
            // filterable list appear.
            tabMode = 3;
            PatientMyPatientListFragment fragment = new PatientMyPatientListFragment();
            ViewUtils.setInvisible(addButton, false);
            ViewUtils.setGone(searchLayout, false);
            inputEdit.setHint(R.string.hint_search);
            getSupportFragmentManager().beginTransaction().replace(R.id.content, fragment).commit();
        }
    }

    /**
     * Request 1000 comes from showMyPatientTab; on RESULT_OK this repeats that method's list
     * branch without rechecking the settings. Any other result leaves the views as
     * showMyPatientTab left them.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1000:
                if (Activity.RESULT_OK == resultCode) {
                    tabMode = 3;
                    patientButton.setSelected(false);
                    outPatientButton.setSelected(false);
                    myPatientButton.setSelected(true);
                    ViewUtils.setInvisible(addButton, false);
                    ViewUtils.setGone(patientView, true);
                    ViewUtils.setGone(outPatientView, true);
                    ViewUtils.setGone(myPatientView, false);
                    searchLayout.setVisibility(View.VISIBLE);
                    inputEdit.setHint(R.string.hint_search);
                    getSupportFragmentManager().beginTransaction().replace(R.id.content, new PatientMyPatientListFragment()).commit();
                }
                break;
        }
    }

    @Override
    public void onSearch(String keywords) {
        // Keywords go to the leave-patient adapter only when tabMode is 2 and that adapter is set;
        // otherwise they go to the my-patient adapter's filter.
        if (tabMode == 2) {
            if (leavePatientBedAdapter != null) {
                leavePatientBedAdapter.getFilter().filter(keywords);
            }
        } else {
            myPatientAdapter.obtainFilter().filter(keywords);
        }
    }

    @Override
    public boolean canSearch(String keywords) {
        return true;
    }

    /**
     * The value is cast to String; a result of another type throws ClassCastException.
     */
    @Override
    public void onResult(Object value) {
        setChronicOnline((String) value);
    }

    /**
     * Stores chronic_online as "2" and shows the open fragment with argument 1, the same outcome
     * showMyPatientTab gives for a stored "2".
     */
    public void setChronicOnline(String chronic_online) {
        AppConfig appConfig = AppConfig.getInstance(this);
        appConfig.putSecureValue("chronic_online", "2");
        PatientMyPatientOpenFragment fragment = PatientMyPatientOpenFragment.newInstance(1);
        getSupportFragmentManager().beginTransaction().replace(R.id.content, fragment).commit();
    }

}
