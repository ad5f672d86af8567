/*
 * Item click handler for the question list. It reads the clicked ListItemQuestion from the
 * activity's list view and opens the question answer screen, passing that question's id as the
 * "id" extra.
 */
package zj.health.zyyy.doctor.activitys.askonline;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import zj.health.zyyy.doctor.activitys.askonline.model.ListItemQuestion;

class AskOnlineDoctorInfoMainActivity$1 implements AdapterView.OnItemClickListener {
		final AskOnlineDoctorInfoMainActivity activity;

		AskOnlineDoctorInfoMainActivity$1(AskOnlineDoctorInfoMainActivity activity) {
			this.activity = activity;
		}


		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			ListItemQuestion model = (ListItemQuestion) activity.listView.getItemAtPosition(position);
			Intent intent = new Intent(activity,
					AskOnlineDoctorQuestionAnswerActivity.class);
			intent.putExtra("id", model.id);
			activity.startActivity(intent);
		}
	}
