/*
 * Lists hospitals parsed from an XML resource and stores whichever entry is tapped through
 * HospitalConfig. hospitalType then decides what follows: modes 0 and 1 close the screen straight
 * after saving. The static isFeatureEnabled checks whether the currently configured hospital id
 * supports a given hospitalType. When it does not, it shows a toast and returns false.
 */
package zj.health.zyyy.doctor.activitys;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import java.util.ArrayList;

import zj.health.zyyy.doctor.AppContext;
import zj.health.zyyy.doctor.BI;
import zj.health.zyyy.doctor.BK;
import zj.health.zyyy.doctor.HeaderView;
import zj.health.zyyy.doctor.HospitalConfig;
import zj.health.zyyy.doctor.ParseHospital;
import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.activitys.adapter.ListIemHospitalAdapter;
import zj.health.zyyy.doctor.base.BaseActivity;
import zj.health.zyyy.doctor.model.ListItemIcoCategoryModel;
import zj.health.zyyy.doctor.util.Toaster;

public class HospitalChooseActivity extends BaseActivity implements AdapterView.OnItemClickListener {
    ListView listView;
    /**
     * Mode chosen by the caller. Values 0 and 1 finish the screen right after the choice is saved.
     */
    int hospitalType;
    private ListIemHospitalAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_new_screen);
        BK.bind(this);
        BI.restoreState(this, savedInstanceState);
        new HeaderView(this).setLeftSmallBack().setTitleRes(R.string.str_title_hospital_choose);
        setupList();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        BI.saveState(this, outState);
    }

    private void setupList() {
        adapter = new ListIemHospitalAdapter(this, R.layout.item_service_ico_category);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
        // The hospital list is parsed again from R.xml.hospitals each time the screen is created.
        ArrayList hospitals = ParseHospital.parseHospitals(this, R.xml.hospitals);
        adapter.setItems(hospitals);
        hospitals.clear();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The choice is saved before the mode is checked, so every tap persists the tapped
        // hospital whatever hospitalType is.
        ListItemIcoCategoryModel icoCategoryModel = (ListItemIcoCategoryModel) listView.getItemAtPosition(position);
        HospitalConfig.save(icoCategoryModel);
        if (hospitalType == 0)
            finish();
        else if (hospitalType == 1)
            finish();
        else if (isFeatureEnabled(icoCategoryModel.type, hospitalType) && true) {
        }
    }

    /**
     * Allows hospitalType 1, 3 and 4 only for listed hospital ids, always allows 2, 5, 6, 8 and 9,
     * and refuses any other value without a toast. The toast uses the application context, so no
     * activity is needed. Example: with id 649, types 1 and 4 return true, while type 3 shows the
     * toast and returns false.
     */
    public static boolean isFeatureEnabled(int type, int hospitalType) {
        switch (hospitalType) {
            case 1:
                if (isHospital630() || isHospital632() || isHospital649() || isHospital644() || isHospital645() || isHospital642()|| isHospital3017() || isHospital635() || isHospital637() || isHospital3263())
                    return true;
                Toaster.showToast(AppContext.getInstance(), R.string.str_hospitalchooseactivity_toast1);
                return false;
            case 2:
            case 5:
            case 6:
            case 8:
            case 9:
                return true;
            case 3:
                if (isHospital630() || isHospital632() || isHospital644() ||isHospital3017() ||isHospital642() || isHospital635()||isHospital3263()||isHospital637())
                    return true;
                Toaster.showToast(AppContext.getInstance(), R.string.str_hospitalchooseactivity_toast1);
                return false;
            case 4:
                if (isHospital630() || isHospital632() || isHospital649() || isHospital644() || isHospital645() || isHospital642()|| isHospital3263()||isHospital635())
                    return true;
                Toaster.showToast(AppContext.getInstance(), R.string.str_hospitalchooseactivity_toast1);
                return false;
            default:
                return false;
        }
    }

    /**
     * Each helper compares HospitalConfig.getId() with one fixed id and queries HospitalConfig
     * afresh on every call. As a result, one isFeatureEnabled check can call getId up to ten
     * times.
     */
    private static boolean isHospital630() {
        return HospitalConfig.getId() == 630;
    }

    private static boolean isHospital632() {
        return HospitalConfig.getId() == 632;
    }

    private static boolean isHospital649() {
        return HospitalConfig.getId() == 649;
    }

    private static boolean isHospital642() {
        return HospitalConfig.getId() == 642;
    }

    private static boolean isHospital645() {
        return HospitalConfig.getId() == 645;
    }

    private static boolean isHospital644() {
        return HospitalConfig.getId() == 644;
    }

    private static boolean isHospital3017() {
        return HospitalConfig.getId() == 3017;
    }

    private static boolean isHospital635() {
        return HospitalConfig.getId() == 635;
    }

    private static boolean isHospital637() {
        return HospitalConfig.getId() == 637;
    }

    private static boolean isHospital3263() {
        return HospitalConfig.getId() == 3263;
    }
}
