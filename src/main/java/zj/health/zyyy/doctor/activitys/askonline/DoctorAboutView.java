/*
 * Holds the doctor statistics row that the info screen adds as a list header. The constructor
 * inflates the layout with no parent and binds its views. bindModel then copies
 * DoctorAskOnlineModel.statistics into those views.
 */
package zj.health.zyyy.doctor.activitys.askonline;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import zj.health.zyyy.doctor.AppContext;
import zj.health.zyyy.doctor.BK;
import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.activitys.askonline.model.DoctorAskOnlineModel;

public class DoctorAboutView {
	public View view;
	/**
	 * 响应率
	 */
	TextView reversionRate;
	/**
	 * 总回复数
	 */
	TextView count;
	/**
	 * 已回复问题数
	 */
	TextView replyCount;
	/**
	 * 平均分数
	 */
	TextView avgScore;
	RatingBar ratingBar;

	public DoctorAboutView(Context context) {
		view = LayoutInflater.from(context)
				.inflate(R.layout.market_barcode_layout, null);
		BK.bind(this, view);
	}

	/**
	 * bind
	 * 
	 * @param model
	 *            about model
	 */
	public void bindModel(DoctorAskOnlineModel model) {
		// The average score feeds both the star rating, cast to float, and the text, which shows
		// it through string concatenation.
		ratingBar.setRating((float) model.statistics.avgScore);
		avgScore.setText(model.statistics.avgScore + "");
		// count and replyCount are both formatted through the same doctor_info_counts string
		// resource.
		count.setText(AppContext.getInstance().getString(R.string.doctor_info_counts, model.statistics.count));
		replyCount.setText(AppContext.getInstance().getString(R.string.doctor_info_counts, model.statistics.replyCount));
		reversionRate.setText(model.statistics.reversionRate + "");
	}

}
