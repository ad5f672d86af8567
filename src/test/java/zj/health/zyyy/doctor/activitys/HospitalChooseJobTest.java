/*
 * Drives hospital choice from the login screen. The hospital label starts empty, and clicking it
 * starts HospitalChooseActivity, whose list must hold ten hospitals in a fixed order, each with
 * its icon. Picking one finishes the chooser and stores the id in HospitalConfig, and login shows
 * the name after it resumes. The rule's server has no apis because nothing here goes over the
 * network, but the rule still clears statics, so no hospital from an earlier test is remembered.
 */
package zj.health.zyyy.doctor.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import zj.health.zyyy.doctor.HospitalConfig;
import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.ServerRule;
import zj.health.zyyy.doctor.activitys.user.LoginActivity;
import zj.health.zyyy.doctor.activitys.user.LoginJobTest;
import zj.health.zyyy.doctor.model.ListItemIcoCategoryModel;

/**
 * The login screen's hospital label opens the chooser; the chosen hospital is saved and shown on login.
 */
@RunWith(RobolectricTestRunner.class)
public class HospitalChooseJobTest {

    @Rule
    public ServerRule rule = new ServerRule(ServerRule.data("", "{}", "{}"));

    public HospitalChooseJobTest() throws Exception {
    }

    @Test
    public void theChosenHospitalIsSavedAndShownOnLogin() {
        // LoginJobTest.open is shared, so login starts here the same way it does in the login
        // tests.
        ActivityController<LoginActivity> login = LoginJobTest.open();
        TextView label = (TextView) login.get().findViewById(R.id.hospital);
        // Empty at first because the rule cleared HospitalConfig's statics before the test.
        assertEquals("", label.getText().toString());
        label.performClick();
        // The chooser is built from the intent the label click recorded, so any extras login adds
        // are passed along too.
        HospitalChooseActivity chooser = Robolectric.buildActivity(HospitalChooseActivity.class,
                shadowOf(login.get()).getNextStartedActivity()).setup().get();
        assertEquals("选择医院", ((TextView) chooser.findViewById(R.id.title)).getText().toString());

        // the resource's order by "sort"; each id with the icon ParseHospital maps to it
        int[] ids = {632, 642, 637, 645, 635, 649, 644, 630, 3017, 3263};
        int[] icons = {R.drawable.hhu_icon, R.drawable.cha_icon, R.drawable.hrs_icon, R.drawable.pir_icon,
                R.drawable.ren_icon, R.drawable.pyh_icon, R.drawable.wen_icon, R.drawable.xns_icon,
                R.drawable.syh_icon, R.drawable.hhu2_icon};
        String[] names = "第一医院 第二医院 第三医院 第四医院 第五医院 第六医院 第七医院 第八医院 第九医院 第十医院".split(" ");
        ListView list = (ListView) chooser.findViewById(R.id.listview);
        assertEquals(ids.length, list.getAdapter().getCount());
        for (int i = 0; i < ids.length; i++) {
            View row = list.getAdapter().getView(i, null, list);
            // The row model's type field carries the hospital id.
            assertEquals(ids[i], ((ListItemIcoCategoryModel) list.getAdapter().getItem(i)).type);
            assertEquals(names[i], ((TextView) row.findViewById(R.id.name)).getText().toString());
            // getCreatedFromResId gives the drawable resource an ImageView's image was loaded
            // from, which ties each row to its icon.
            assertEquals(icons[i], shadowOf(((ImageView) row.findViewById(R.id.ico)).getDrawable()).getCreatedFromResId());
        }

        // Position 2 is the third row, which is id 637 in ids.
        shadowOf(list).performItemClick(2);
        assertTrue(chooser.isFinishing());
        assertEquals(637, HospitalConfig.getId());
        // The label only shows the new name after a pause and resume, so login refreshes it when
        // it resumes, not when the chooser finishes.
        login.pause().resume();
        assertEquals("第三医院", label.getText().toString());
    }
}
