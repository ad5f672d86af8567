/*
 * Lists the current user's image consultations from ImageConsultingDB and routes taps by status:
 * status "0" opens the talk screen, and any other status opens the detail screen. onResume either
 * loads straight from the database or, when a type extra is pending, clears it and starts a sync
 * by type "2". Both the success and the error bus events reload the list. A long press shows one
 * of two confirmation dialogs and records the row. Confirming starts DeleteNewsTask with the row's
 * id, target and type, and its response removes the row from both the list and the database.
 */
package zj.health.zyyy.doctor.activitys.news;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.squareup.otto.Subscribe;

import java.util.List;

import zj.health.zyyy.doctor.AppConfig;
import zj.health.zyyy.doctor.BI;
import zj.health.zyyy.doctor.BK;
import zj.health.zyyy.doctor.BusProvider;
import zj.health.zyyy.doctor.Events;
import zj.health.zyyy.doctor.HeaderView;
import zj.health.zyyy.doctor.activitys.adapter.ListItemNewsQuestionListAdapter;
import zj.health.zyyy.doctor.activitys.news.task.DeleteNewsTask;
import zj.health.zyyy.doctor.base.BaseLoadingActivity;
import zj.health.zyyy.doctor.db.ImageConsultingDB;
import zj.health.zyyy.doctor.services.SyncService;
import zj.health.zyyy.doctor.util.DialogHelper;
import zj.health.zyyy.doctor.util.Toaster;
import zj.health.zyyy.doctor.util.ViewUtils;

public class NewsQuestionListActivity extends BaseLoadingActivity implements DialogInterface.OnClickListener {
    /**
     * Non-null only until the next onResume, which clears it and syncs instead of loading.
     */
    String type;

    ListView listView;

    TextView emptyView;

    ProgressBar loadingView;

    /**
     * The save-style dialog is for rows whose status is not "0", and the delete-style dialog is
     * for status "0". Both report clicks to this activity's onClick.
     */
    Dialog questionDialog;
    Dialog talkDialog;

    ListItemNewsQuestionListAdapter adapter;

    /**
     * Replaced by a fresh query on every load, together with a new adapter.
     */
    List questions;

    /**
     * Copied from the long-pressed row. Both the delete request and the local removal read these
     * values.
     */
    long selectedId;
    long selectedTarget;
    String selectedType;
    int selectedPosition;

    @Override
    public void onResult(Object object) {
        deleteQuestion((String) object);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses the same layout resource as the notice list screen.
        setContentView(2130903102);
        restoreState(savedInstanceState);
        BK.bind(this);
        new HeaderView(this).setTitleRes(2131231351);
        questionDialog = DialogHelper.createSaveDialog(this, this);
        talkDialog = DialogHelper.createDeleteDialog(this, this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        BusProvider.register(this);
        if (type == null) {
            loadQuestions();
        } else {
            // Cleared before syncing so that a later resume, for example after returning from the
            // talk or detail screen, loads directly instead of syncing again.
            type = null;
            ViewUtils.setGone(loadingView, false);
            ViewUtils.setGone(listView, true);
            SyncService.startNewsSyncByType(this, "2");
        }
    }

    private void restoreState(Bundle savedInstanceState) {
        BI.restoreState(this, savedInstanceState);
    }

    @Override
    protected void onPause() {
        super.onPause();
        BusProvider.unregister(this);
    }

    @Subscribe
    public void syncError(Events.NewsChangeErrorEvent e) {
        // Even after a failed sync the list is reloaded, showing whatever the database already
        // holds.
        Toaster.showToast(this, e.message);
        loadQuestions();
    }

    @Subscribe
    public void syncSuccess(Events.NewsChangeEvent e) {
        loadQuestions();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        BI.saveState(this, outState);
    }

    /**
     * Unlike the notice list, each call rebuilds the adapter and re-attaches both listeners, so
     * the listeners always read the questions list from the latest load.
     */
    private void loadQuestions() {
        emptyView.setText(2131230865);
        listView.setEmptyView(emptyView);
        ViewUtils.setGone(loadingView, true);
        questions = ImageConsultingDB.queryAll(this, AppConfig.getInstance(this).getUserName());
        adapter = new ListItemNewsQuestionListAdapter(this, questions);
        listView.setAdapter(adapter);
        // 设置列表的事件
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The stored status must be non-null, because equals is called on it.
                if (((ImageConsultingDB) questions.get(position)).status.equals("0")) {
                // The talk screen also receives "flag" 0 besides the id and target. The detail
                // screen gets only id and target, and reads target as its required extra.
                startActivity(new Intent(NewsQuestionListActivity.this, NewsQuestionTalkActivity.class)
                        .putExtra("id", ((ImageConsultingDB) questions.get(position)).id)
                        .putExtra("target",((ImageConsultingDB) questions.get(position)).target).putExtra("flag",0));
                } else {
                    startActivity(new Intent(NewsQuestionListActivity.this, NewsQuestionDetailActivity.class)
                            .putExtra("id", ((ImageConsultingDB) questions.get(position)).id)
                            .putExtra("target", ((ImageConsultingDB) questions.get(position)).target));
                }
            }
        });
        listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                // The dialog is shown before the fields below are set, but both happen in the same
                // call, before any dialog button can be pressed.
                if (((ImageConsultingDB) questions.get(position)).status.equals("0")) {
                    talkDialog.show();
                } else {
                    questionDialog.show();
                }
                selectedId = ((ImageConsultingDB) questions.get(position)).id;
                selectedTarget = ((ImageConsultingDB) questions.get(position)).target;
                selectedPosition = position;
                selectedType = ((ImageConsultingDB) questions.get(position)).type;
                return true;
            }
        });
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // One handler serves both dialogs. The recorded id, target and type tell the task what to
        // delete.
        new DeleteNewsTask(this, this).setIdTargetType(selectedId, selectedTarget, selectedType).requestFirstPage();
    }

    public void deleteQuestion(String response) {
        // Uses the row index recorded by the last long press, in the list from the most recent
        // load.
        questions.remove(selectedPosition);
        adapter.notifyDataSetChanged();
        // Removing the row from ImageConsultingDB for the current user keeps the next
        // loadQuestions from listing it again.
        ImageConsultingDB.DeleteNewsById(this, selectedId, AppConfig.getInstance(this).getUserName());
    }
}
