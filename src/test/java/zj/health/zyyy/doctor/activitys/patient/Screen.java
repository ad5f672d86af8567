/*
 * Shared helpers for the patient screen tests. They build fixture data that includes a login
 * route, log in on a bare host activity, reach the patients' screen from the workbench, and read
 * or click ListView rows by inflating them through the adapter. Clicks and long clicks idle the
 * main looper, so queued work runs before assertions.
 */
package zj.health.zyyy.doctor.activitys.patient;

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

import zj.health.zyyy.doctor.ServerRule;

/** What the patient screens' tests share: reading list rows as the doctor sees them, clicking them. */
final class Screen {

    private Screen() {
    }

    /** A data file whose account's user model also has the given fields. */
    static JSONObject data(String apis, String collections, String userFields) throws Exception {
        // Adds the login route every test needs, then merges userFields key by key into the first
        // account's user_model, overwriting any field with the same name. For example,
        // {"flag":"1"} sets flag to "1".
        JSONObject d = ServerRule.data("", apis, collections);
        d.getJSONObject("apis").put("api.hzpt.doctor.login", new JSONObject().put("kind", "login"));
        JSONObject um = d.getJSONArray("accounts").getJSONObject(0).getJSONObject("user_model");
        JSONObject more = new JSONObject(userFields);
        for (java.util.Iterator<String> it = more.keys(); it.hasNext(); ) {
            String k = it.next();
            um.put(k, more.get(k));
        }
        return d;
    }

    /**
     * A logged-in doctor's host screen. ServerRule resets HospitalConfig after the application has set it up, so
     * this sets it up again as AppContext does at start.
     */
    static android.support.v4.app.FragmentActivity start(ServerRule rule) throws Exception {
        android.support.v4.app.FragmentActivity host = org.robolectric.Robolectric
                .buildActivity(android.support.v4.app.FragmentActivity.class).setup().get();
        zj.health.zyyy.doctor.HospitalConfig.init(host.getApplicationContext());
        // Logs in as doctor 1001, the doctor the ward fixtures tie their wards to.
        rule.login(host, "1001", "123456");
        return host;
    }

    /** The patients' screen as the workbench opens it. */
    static ManagePatientMainActivity manage(ServerRule rule) throws Exception {
        android.support.v4.app.FragmentActivity home = start(rule);
        zj.health.zyyy.doctor.activitys.WorkingFragment working = new zj.health.zyyy.doctor.activitys.WorkingFragment();
        // commitNow creates the fragment's view at once, so the feature button can be found and
        // clicked on the next line.
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, working).commitNow();
        working.getView().findViewById(zj.health.zyyy.doctor.R.id.item_feature5).performClick();
        // Under Robolectric the click only records the started intent; the patients' screen is
        // built here from that intent.
        return org.robolectric.Robolectric.buildActivity(ManagePatientMainActivity.class, next(home)).setup().get();
    }

    /** The visible texts of one row, joined by "|". */
    static String row(ListView list, int position) {
        // getView with a null convertView inflates a fresh row, so reading never reuses the list's
        // own row views and works before the list is laid out.
        ListAdapter adapter = list.getAdapter();
        return text(adapter.getView(position, null, list));
    }

    /** Every row's texts (header/footer rows included only when they hold items). */
    static List<String> rows(ListView list) {
        List<String> out = new ArrayList<>();
        ListAdapter adapter = list.getAdapter();
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            // Skipping null items drops header and footer rows that hold no item.
            if (adapter.getItem(i) != null) out.add(row(list, i));
        }
        return out;
    }

    static String text(View view) {
        StringBuilder sb = new StringBuilder();
        collect(view, sb);
        return sb.toString();
    }

    private static void collect(View view, StringBuilder sb) {
        // Views that are not VISIBLE are skipped together with all their children.
        if (view.getVisibility() != View.VISIBLE) return;
        // Button texts are left out and empty texts add nothing, so a row holding 45 and 王小明
        // yields 45|王小明 with no stray separators. Texts are collected depth-first.
        if (view instanceof TextView && !(view instanceof android.widget.Button)) {
            CharSequence t = ((TextView) view).getText();
            if (t != null && t.length() > 0) sb.append(sb.length() > 0 ? "|" : "").append(t);
        }
        if (view instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) view;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), sb);
        }
    }

    static void click(ListView list, int position) {
        // The position doubles as the row id, and the view passed is a fresh row rather than the
        // one on screen.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        idle();
    }

    /** Whether the long press was consumed (so lifting the finger opens no row). */
    static boolean longClick(ListView list, int position) {
        // Calls the listener directly with a null view, so it fails if no long-click listener is
        // set. The listener's return value is reported as the consumed flag.
        boolean consumed = list.getOnItemLongClickListener().onItemLongClick(list, null, position, position);
        idle();
        return consumed;
    }

    static void idle() {
        // Runs everything queued on the main looper, including posted UI updates and callbacks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The next screen the activity started, opened as Android would open it. */
    static Intent next(Activity activity) {
        // getNextStartedActivity also removes the intent from the queue, so each started screen is
        // returned only once.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        if (intent == null) throw new AssertionError("no screen was started");
        return intent;
    }
}
