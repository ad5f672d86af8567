/*
 * Lists the current user's sent messages from MessagesSentDB, opens a detail screen on tap and
 * deletes an entry on long press after confirmation. onResume subscribes to the bus and either
 * reloads from the database or, when a type was given, starts a sync and waits for syncSuccess or
 * syncError to reload. The dialog's onClick sends DeleteNewsTask for the remembered id, and
 * onResult then removes that entry from the list and the local database.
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
import zj.health.zyyy.doctor.AppContext;
import zj.health.zyyy.doctor.AppContext.ActivityMessageLife;
import zj.health.zyyy.doctor.BI;
import zj.health.zyyy.doctor.BK;
import zj.health.zyyy.doctor.BusProvider;
import zj.health.zyyy.doctor.Events.NewsChangeErrorEvent;
import zj.health.zyyy.doctor.Events.NewsChangeEvent;
import zj.health.zyyy.doctor.HeaderView;
import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.activitys.adapter.ListItemNewsMessagesListAdapter;
import zj.health.zyyy.doctor.activitys.news.task.DeleteNewsTask;
import zj.health.zyyy.doctor.base.BaseLoadingActivity;
import zj.health.zyyy.doctor.db.MessagesSentDB;
import zj.health.zyyy.doctor.services.SyncService;
import zj.health.zyyy.doctor.util.DialogHelper;
import zj.health.zyyy.doctor.util.Toaster;
import zj.health.zyyy.doctor.util.ViewUtils;

public class NewsMessagesListActivity extends BaseLoadingActivity implements
		DialogInterface.OnClickListener, ActivityMessageLife {
	ProgressBar loadingBar;
	TextView emptyView;
	ListView listView;
	String type;

	List<MessagesSentDB> messages;
	ListItemNewsMessagesListAdapter messagesAdapter;
	long selectedId;
	int selectedPosition;
	Dialog deleteDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_newslists);

		restoreState(savedInstanceState);
		BK.bind(this);
		HeaderView hv = new HeaderView(this);
		hv.setTitleRes(R.string.news_title_message);

		deleteDialog = DialogHelper.createSaveDialog(this, this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		BusProvider.register(this);
		AppContext.setActivityMessageLife(this);
		// A non-null type triggers a single sync: clearing it means later resumes only reload the
		// list from the database. Meanwhile the loading bar shows and the list stays hidden until
		// a bus event arrives.
		if (type == null) {
			refreshList();
		} else {
			type = null;
			ViewUtils.setGone(loadingBar, false);
			ViewUtils.setGone(listView, true);
			SyncService.startNewsSyncByType(this, "2");

		}

	}

	@Override
	protected void onPause() {
		super.onPause();
		// Unregistering here pairs with the register in onResume, so bus events and the AppContext
		// link reach this activity only while it is resumed.
		AppContext.clearActivityMessageLife();
		BusProvider.unregister(this);
	}

	@Subscribe
	public void syncError(NewsChangeErrorEvent event) {
		Toaster.showToast(this, event.message);
		refreshList();
	}

	@Subscribe
	public void syncSuccess(NewsChangeEvent event) {
		refreshList();
	}

	@Override
	public void onResult(Object param) {
		String paraString = (String) param;
		deleteSelected(paraString);
	}

	private void restoreState(Bundle savedInstanceState) {
		BI.restoreState(this, savedInstanceState);
	}

	@Override
	protected void onSaveInstanceState(Bundle outstate) {
		super.onSaveInstanceState(outstate);
		BI.saveState(this, outstate);
	}

	private void refreshList() {


		// On later calls the existing list is cleared and refilled and the adapter notified,
		// rather than a new adapter being built.
		if (null != messagesAdapter) {
			List<MessagesSentDB> list = MessagesSentDB.queryAll(this,
					AppConfig.getInstance(this).getUserName());
			messages.clear();
			messages.addAll(list);
			messagesAdapter.notifyDataSetChanged();
		} else {
			// On the first call this sets up the empty view, hides the loading bar, builds the
			// adapter and attaches the tap and long-press listeners, once.
			emptyView.setText(R.string.empty_nems_notice);
			listView.setEmptyView(emptyView);
			ViewUtils.setGone(loadingBar, true);

		messages = MessagesSentDB.queryAll(this,
				AppConfig.getInstance(this).getUserName());

		messagesAdapter = new ListItemNewsMessagesListAdapter(this, messages);
		listView.setAdapter(messagesAdapter);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				MessagesSentDB db = (MessagesSentDB) listView
						.getItemAtPosition(position);

				// "id", "target" and "ss_name" are the extras NewsMessagesDetailActivity requires;
				// leaving one out makes that screen throw when its extras are read.
				startActivity(new Intent(NewsMessagesListActivity.this,
						NewsMessagesDetailActivity.class).putExtra("id", db.id)
						.putExtra("target", db.target)
						.putExtra("ss_name", db.accept_names));
			}
		});
		listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {

			@Override
			public boolean onItemLongClick(AdapterView<?> parent, View view,
					int position, long id) {
				// Shows the confirmation and remembers which row and message id to delete;
				// position indexes messages, the same list given to the adapter.
				deleteDialog.show();
				selectedId = messages.get(position).id;
				selectedPosition = position;
				return true;
			}
		});
		  }
	}

	@Override
	public int getState() {
		return 3;
	}

	@Override
	public long getStartTime() {
		return 0;
	}

	@Override
	public void reset() {
		SyncService.startNewsSync(this);
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		new DeleteNewsTask(this, this).setId(selectedId).requestFirstPage();
	}

	public void deleteSelected(String response) {

		// Relies on selectedPosition still pointing at the same row; the screen is updated from
		// messages before the database row for selectedId is deleted.
		messages.remove(selectedPosition);
		messagesAdapter.notifyDataSetChanged();
		MessagesSentDB.DeleteNewsById(this, selectedId, AppConfig.getInstance(
				this).getUserName());
	}
}
