/*
 * Shared data and helpers for the record-screen tests. APIS and COLLECTIONS tell the ServerRule
 * which endpoints to answer and with what records, and data() adds the account flags the
 * my-patient screens need. open() logs in and walks the manage screen and my patients down to one
 * patient's MyPatientMainActivity. follow and next turn the intent started last into a built
 * screen after checking its class. rows, row and text flatten lists and screens into "|"-joined
 * strings the tests compare exactly, while click and open idle the main looper after their taps so
 * posted work has run before anything is read.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.ServerRule;
import zj.health.zyyy.doctor.activitys.patient.ManagePatientMainActivity;

/** A patient's record as the stand-in server holds it, and what the record screens' tests share. */
final class Record {

    private Record() {
    }

    /**
     * For each endpoint, collection names the data set that answers it and match pairs a request
     * field with a record field: the operation record entry matches id to patient_id, so each
     * patient sees only their own operations. The other keys are read by ServerRule.
     */
    static final String APIS = "{\"api.hzpt.doctor.login\":{\"kind\":\"login\"},"
            + "\"api.hzpt.ward.list\":{\"kind\":\"list\",\"collection\":\"wards\",\"key\":\"wardList\"},"
            + "\"api.doctor.patient.list\":{\"collection\":\"patients\",\"extra\":{\"url1\":\"http://h/ecg?m=\",\"url2\":\"http://h/ecgs?m=\",\"url3\":\"http://h/ecg/\"}},"
            + "\"api.get.patient.indicators.figure\":{\"kind\":\"list\",\"collection\":\"figures\",\"match\":{\"patient_id\":\"patient_id\"}},"
            + "\"api.get.user.dis.status\":{\"collection\":\"patients\"},"
            + "\"api.get.user.check.record\":{\"collection\":\"checks\",\"match\":{\"patient_id\":\"patient_id\"}},"
            + "\"api.get.user.check.record.detail\":{\"collection\":\"checks\",\"match\":{\"id\":\"id\",\"patient_id\":\"patient_id\"}},"
            + "\"api.user.discomfort.history.list\":{\"collection\":\"discomforts\",\"match\":{\"id\":\"patient_id\"}},"
            + "\"api.user.discomfort.history.detail\":{\"collection\":\"discomforts\"},"
            + "\"api.user.medication.history.list\":{\"collection\":\"medications\",\"match\":{\"id\":\"patient_id\"}},"
            + "\"api.user.disease.history.list\":{\"collection\":\"diseases\",\"match\":{\"id\":\"patient_id\"}},"
            + "\"api.illness.history\":{\"collection\":\"patients\",\"match\":{\"bah\":\"bah\"}},"
            + "\"api.get.medical.group.list\":{\"collection\":\"groups\"},"
            + "\"api.doctor.operation.record\":{\"collection\":\"operations\",\"key\":\"arr\",\"match\":{\"id\":\"patient_id\"}},"
            + "\"api.doctor.operation.detail\":{\"collection\":\"operations\",\"match\":{\"content_id\":\"content_id\",\"type\":\"type\"}},"
            + "\"api.operation.appiontment.detail\":{\"collection\":\"operations\",\"key\":\"obj\",\"match\":{\"content_id\":\"content_id\"}},"
            + "\"api.operation.bed.detail\":{\"collection\":\"operations\",\"key\":\"obj\",\"match\":{\"content_id\":\"content_id\"}},"
            + "\"api.check.record.detail\":{\"collection\":\"operations\",\"key\":\"obj\",\"match\":{\"content_id\":\"content_id\"}}}";

    /**
     * The two patients are listed in order, giving rows 0 and 1 of my patients. Patient 7's
     * operations carry every field; patient 8's leave fields out and use other codes, so the
     * detail screens' blanks can be checked, and the type "3" row has no detail screen at all.
     */
    static final String COLLECTIONS = "{\"wards\":[],\"patients\":["
            + "{\"id\":7,\"zyyy_id\":3001,\"name\":\"王小明\",\"age\":45,\"bah\":\"B7\",\"mark\":\"M7\",\"treate_card\":\"T7\",\"id_card\":\"330101\",\"user_mark\":\"\","
            + "\"disease_status\":\"1\",\"check_status\":\"0\",\"medication_status\":\"1\",\"discomfort_status\":\"0\","
            + "\"zs\":\"头痛三天\",\"jws\":\"高血压\"},"
            + "{\"id\":8,\"zyyy_id\":3002,\"name\":\"李红\",\"age\":38,\"bah\":\"B8\",\"user_mark\":\"低盐饮食\",\"zs\":\"咳嗽\"}],"
            + "\"figures\":[{\"patient_id\":7,\"check_name\":\"血糖\",\"unit\":\"mmol/L\",\"list_value\":"
            + "[{\"check_time\":\"05-01\",\"value\":\"6.5\"},{\"check_time\":\"05-08\",\"value\":\"7.25\"},{\"check_time\":\"05-15\",\"value\":\"6\"}]},"
            + "{\"patient_id\":7,\"check_name\":\"体重\",\"unit\":\" \",\"list_value\":[]},"
            + "{\"patient_id\":7,\"check_name\":\"血压\",\"unit\":\"mmHg\",\"list_value\":[{\"check_time\":\"05-02\",\"value\":\"120\"}]}],"
            + "\"checks\":[{\"id\":31,\"patient_id\":7,\"name\":\"血常规\",\"check_time\":\"2014-05-01\",\"type\":\"1\",\"is_update\":\"1\",\"is_picture\":\"1\","
            + "\"list\":[{\"name\":\"白细胞\",\"type\":\"1\",\"value\":\"5.2\",\"unit\":\"10^9/L\"},{\"name\":\"乙肝\",\"type\":\"2\",\"value\":\"1\"}],"
            + "\"picture_list\":[\"http://h/p1.jpg\",\"http://h/p2.jpg\"]},"
            + "{\"id\":32,\"patient_id\":7,\"name\":\"B超\",\"check_time\":\"2014-05-03\",\"type\":\"2\",\"is_update\":\"0\",\"content\":\"肝胆未见异常\"}],"
            + "\"discomforts\":[{\"id\":41,\"patient_id\":7,\"sympton\":\"头晕\",\"time\":\"2014-05-02\",\"is_update\":\"1\","
            + "\"model\":{\"time\":\"2014-05-02 08:00\",\"detail\":\"晨起头晕\"},\"sympton_list\":[{\"body_name\":\"头部\",\"sympton\":\"头晕\"}],"
            + "\"picture_list\":[\"http://h/d1.jpg\"]},"
            + "{\"id\":42,\"patient_id\":8,\"sympton\":\"乏力\",\"time\":\"05-03\",\"is_update\":\"0\",\"model\":{\"time\":\"05-03 09:00\"}}],"
            + "\"medications\":[{\"id\":51,\"patient_id\":7,\"drug_name\":\"二甲双胍\",\"drug_dose\":\"0.5\",\"unit\":\"g\",\"frequency\":\"每日三次\","
            + "\"start_time\":\"2014-04-01\",\"stop_time\":\"2014-05-01\",\"drug_way\":\"口服\",\"is_update\":\"0\"}],"
            + "\"diseases\":[{\"id\":61,\"patient_id\":7,\"name\":\"糖尿病\",\"detail\":\"二型\",\"type\":\"1\",\"time\":\"2010\",\"is_update\":\"0\"}],"
            + "\"groups\":[{\"id\":71,\"name\":\"内科一组\"},{\"id\":72,\"name\":\"外科二组\"}],"
            + "\"operations\":[{\"patient_id\":7,\"type\":\"4\",\"content_id\":81,\"name\":\"术前诊断\",\"create_time\":\"2014-05-04\",\"content\":\"胆囊结石\"},"
            + "{\"patient_id\":7,\"type\":\"7\",\"content_id\":82,\"name\":\"手术预约\",\"create_time\":\"2014-05-05\",\"faculty\":\"普外科\",\"status\":\"3\","
            + "\"schedul_type\":\"1\",\"gh_time\":\"2014-05-10\",\"update_time\":\"2014-05-06\"},"
            + "{\"patient_id\":7,\"type\":\"8\",\"content_id\":83,\"name\":\"检查记录\",\"check_name\":\"CT\",\"create_time\":\"2014-05-07\",\"fee\":350,\"pay_statue\":\"1\"},"
            + "{\"patient_id\":7,\"type\":\"9\",\"content_id\":84,\"name\":\"床位预约\",\"create_time\":\"2014-05-08\",\"faculty\":\"普外科\",\"status\":\"2\","
            + "\"bed_type\":\"普通\",\"checkin_time\":\"2014-05-09\",\"pre_day\":5},"
            + "{\"patient_id\":8,\"type\":\"5\",\"content_id\":91,\"name\":\"术后\",\"create_time\":\"05-11\",\"content\":\"恢复好\"},"
            + "{\"patient_id\":8,\"type\":\"6\",\"content_id\":92,\"name\":\"报告\",\"create_time\":\"05-12\",\"content\":\"顺利\"},"
            + "{\"patient_id\":8,\"type\":\"7\",\"content_id\":93,\"name\":\"预约\",\"status\":\"1\",\"schedul_type\":\"2\",\"gh_time\":\"05-13\"},"
            + "{\"patient_id\":8,\"type\":\"7\",\"content_id\":94,\"name\":\"预约\",\"status\":\"5\",\"schedul_type\":\"1\",\"gh_time\":\"05-14\"},"
            + "{\"patient_id\":8,\"type\":\"8\",\"content_id\":95,\"name\":\"检查\",\"check_name\":\"MR\",\"fee\":80,\"pay_statue\":\"2\"},"
            + "{\"patient_id\":8,\"type\":\"9\",\"content_id\":96,\"name\":\"床位\",\"status\":\"3\",\"pre_day\":0},"
            + "{\"patient_id\":8,\"type\":\"3\",\"content_id\":97,\"name\":\"其他\"}]}";

    /** The doctor's account may see my patients (service open, settings done). */
    static JSONObject data() throws Exception {
        JSONObject d = ServerRule.data("", APIS, COLLECTIONS);
        // flag and chronic_name are set on the first account along with chronic_online; the
        // settings string is the one used by the tests that read it.
        d.getJSONArray("accounts").getJSONObject(0).getJSONObject("user_model")
                .put("chronic_online", "1").put("flag", "1").put("chronic_name", "糖尿病");
        return d;
    }

    /** A patient's record as the doctor opens it: workbench, patients, my patients, the patient's row. */
    static MyPatientMainActivity open(ServerRule rule, int row) throws Exception {
        // Logs in before the manage screen is built, so the screens built next start with a
        // signed-in session.
        rule.login(RuntimeEnvironment.getApplication(), "1001", "123456");
        ManagePatientMainActivity manage = Robolectric.buildActivity(ManagePatientMainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ManagePatientMainActivity.class)).setup().get();
        manage.findViewById(R.id.my_patient).performClick();
        idle();
        ListView list = (ListView) manage.findViewById(android.R.id.list);
        // The patient list loads asynchronously; waiting for both COLLECTIONS patients before
        // clicking keeps the row index pointing at the intended patient.
        ServerRule.await(() -> rows(list).size() == 2);
        click(list, row);
        return follow(manage, MyPatientMainActivity.class);
    }

    /** The screen the activity started last, opened with that intent. */
    static <T extends Activity> T follow(Activity from, Class<T> screen) {
        // setup() takes the screen through create, start and resume, so its views exist and its
        // first requests have been made when it is returned.
        return Robolectric.buildActivity(screen, next(from, screen)).setup().get();
    }

    /** The intent of the screen the activity started last, for the given screen. */
    static Intent next(Activity from, Class<?> screen) {
        // getNextStartedActivity removes the intent it returns, so each call reads the next one
        // started; when nothing was started it is null and the next line throws.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    static String row(ListView list, int position) {
        // Builds a fresh row view from the adapter instead of reading the list's children, so rows
        // that are not laid out or not on screen still count.
        return text(list.getAdapter().getView(position, null, list));
    }

    static List<String> rows(ListView list) {
        List<String> out = new ArrayList<>();
        ListAdapter adapter = list.getAdapter();
        // A list without an adapter gives an empty result, and positions whose item is null are
        // left out.
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            if (adapter.getItem(i) != null) out.add(row(list, i));
        }
        return out;
    }

    /** The shown texts under a view, joined by "|". */
    static String text(View view) {
        StringBuilder sb = new StringBuilder();
        collect(view, sb);
        return sb.toString();
    }

    private static void collect(View view, StringBuilder sb) {
        // A view that is not VISIBLE hides its whole subtree. Buttons are skipped although they
        // are TextViews, so captions stay out of the text; empty texts are skipped too, so no "|"
        // is doubled. For a title "A", a hidden "B" and a label "C", the result is "A|C".
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && !(view instanceof android.widget.Button)) {
            CharSequence t = ((TextView) view).getText();
            if (t != null && t.length() > 0) sb.append(sb.length() > 0 ? "|" : "").append(t);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), sb);
        }
    }

    static void click(ListView list, int position) {
        // The same click as a doctor's tap, followed by an idle so whatever the click posted, such
        // as a started screen or a request, has run.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        idle();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Reads the screen's R.id.title text view; a screen without that view throws here.
     */
    static String title(Activity activity) {
        return ((TextView) activity.findViewById(R.id.title)).getText().toString();
    }
}
