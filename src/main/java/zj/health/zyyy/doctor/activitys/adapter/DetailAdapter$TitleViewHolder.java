/*
 * Row holder for detail titles: the constructor binds titleView from the row view, and bind casts
 * each item to DetailModel to fill it.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import android.view.View;
import android.widget.TextView;

import zj.health.zyyy.doctor.BK;
import zj.health.zyyy.doctor.activitys.drug.model.DetailModel;
import zj.health.zyyy.doctor.adapter.MultiTypeFactoryAdapter;
import zj.health.zyyy.doctor.adapter.MultiTypeFactoryAdapter.MultiTypeViewHolderFactory;

class DetailAdapter$TitleViewHolder implements MultiTypeFactoryAdapter.MultiTypeViewHolderFactory{
        TextView titleView;

        public DetailAdapter$TitleViewHolder(View itemView) {
            BK.bind(this, itemView);
        }

        @Override
        public void bind(Object obj, int position, MultiTypeFactoryAdapter adapter) {
            bindModel((DetailModel) obj, position, adapter);
        }

        public void bindModel(DetailModel model, int position, MultiTypeFactoryAdapter adapter) {
            // Unlike the content holder, this reads the htmlContent field directly and ignores
            // order.
            titleView.setText(model.htmlContent);
        }
}
