/*
 * Row holder for detail content. The constructor binds contentView from the row view. bind casts
 * the adapter's item to DetailModel and shows it in one of two forms, chosen by the model's order
 * field.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import android.view.View;
import android.widget.TextView;

import zj.health.zyyy.doctor.BK;
import zj.health.zyyy.doctor.activitys.drug.model.DetailModel;
import zj.health.zyyy.doctor.adapter.MultiTypeFactoryAdapter;
import zj.health.zyyy.doctor.adapter.MultiTypeFactoryAdapter.MultiTypeViewHolderFactory;

class DetailAdapter$ContentViewHolder implements MultiTypeFactoryAdapter.MultiTypeViewHolderFactory{
        TextView contentView;

        public DetailAdapter$ContentViewHolder(View itemView) {
            BK.bind(this, itemView);
        }

        @Override
        public void bind(Object obj, int position, MultiTypeFactoryAdapter adapter) {
            bindModel((DetailModel) obj, position, adapter);
        }

        public void bindModel(DetailModel model, int position, MultiTypeFactoryAdapter adapter) {
            // Order 0 shows the spanned form and order 1 the HTML form; any other order leaves the
            // text untouched.
            switch (model.order) {
                case 0:contentView.setText(model.getSpannedContent());break;
                case 1:contentView.setText(model.getHtmlContent());break;

                default:
                    break;
            }
            
        }
}
