/*
 * Screen that loads and shows a list for group id, without checking or selecting rows. onCreate
 * binds the views, sets the title, hides the right header button and starts GroupUserListTask. Its
 * result comes in through onResult and setItems, which fill a ListItemContactUnEnableAdapter. The
 * back view finishes the screen. Row clicks, search and letter changes do nothing here.
 */
package zj.health.zyyy.doctor.activitys.contact.group;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

import zj.health.zyyy.doctor.BI;
import zj.health.zyyy.doctor.BK;
import zj.health.zyyy.doctor.CustomSearchView;
import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.activitys.adapter.ListItemContactUnEnableAdapter;
import zj.health.zyyy.doctor.activitys.contact.group.task.GroupUserListTask;
import zj.health.zyyy.doctor.base.BaseLoadViewActivity;
import zj.health.zyyy.doctor.util.ViewUtils;
import zj.health.zyyy.doctor.widget.LetterListView;

public class GroupListUserActivity extends BaseLoadViewActivity implements AdapterView.OnItemClickListener, CustomSearchView.OnSearchListener, LetterListView.OnLetterChangeListener {
    ListView listview;
    long id;
    int position;
    private ArrayList items;
    private ListItemContactUnEnableAdapter adapter;
    TextView emptyview;
    View empty;

    TextView title;

    Button right;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2130903126);
        BI.restoreState(this, savedInstanceState);
        BK.bind(this);
        title.setText(2131231332);
        ViewUtils.setInvisible(right, true);
        // The group id comes from the "id" extra or from saved state, and is passed to the task.
        new GroupUserListTask(this, this).setGroupId(id).requestFirstPage();
    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        BI.saveState(this,outState);
    }

    public void back() {
        finish();
    }


    @Override
    protected int getLoadViewResId() {
        return 2131296278;
    }


    @Override
    protected int getContentResId() {
        return R.id.listview;
    }


    @Override
    public void onResult(Object result) {
        // result must be an ArrayList; any other type makes this cast throw ClassCastException.
        setItems((ArrayList) result);
    }


    @Override
    public void onRequestStart() {
        super.onRequestStart();
        ViewUtils.setGone(empty, true);
    }


    @Override
    public void onMessage(Message msg) {
        super.onMessage(msg);

    }

    public void setItems(ArrayList items) {
        // The adapter is built once, on the first result, around this.items. Later results refill
        // that same list in place, so the adapter always holds this instance.
        if (adapter == null) {
            this.items = new ArrayList();
            adapter = new ListItemContactUnEnableAdapter(this, this.items);
            listview.setAdapter(adapter);
        }
        // items must not be null, or addAll throws after the old rows have already been cleared.
        this.items.clear();
        this.items.addAll(items);
        adapter.notifyDataSetChanged();
    }


    @Override
    public void onSearch(String key) {
    }

    @Override
    public boolean canSearch(String key) {
        return true;
    }


    @Override
    public void onLetterChanged(CharSequence letter, int currentCount) {
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long l) {
    }
}
