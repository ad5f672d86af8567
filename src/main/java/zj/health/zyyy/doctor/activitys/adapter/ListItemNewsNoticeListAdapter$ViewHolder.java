/*
 * Shows one NoticeDB record in a list row. bind receives an untyped model from FactoryAdapter,
 * casts it and passes it to bindNotice, which writes the accept names and the date into the two
 * text views and sets the icon's visibility from the enable flag.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import zj.health.zyyy.doctor.BK;
import zj.health.zyyy.doctor.adapter.FactoryAdapter;
import zj.health.zyyy.doctor.adapter.FactoryAdapter.ViewHolderFactoryAdapter;
import zj.health.zyyy.doctor.db.NoticeDB;
import zj.health.zyyy.doctor.util.ViewUtils;

class ListItemNewsNoticeListAdapter$ViewHolder extends FactoryAdapter.ViewHolderFactoryAdapter{
        TextView titleText;

        TextView dateText;

        ImageView icon;
        public ListItemNewsNoticeListAdapter$ViewHolder(View view) {
            BK.bind(this, view);
        }

        @Override
        public void bind(Object model, int position, FactoryAdapter factoryAdapter) {
            // A model that is not a NoticeDB throws ClassCastException here.
            bindNotice((NoticeDB) model, position, factoryAdapter);
        }

        public void bindNotice(NoticeDB model, int position, FactoryAdapter factoryAdapter){
            titleText.setText(model.accept_names);
            dateText.setText(model.date);

            // Only "1" and "0" change the icon; any other value leaves its visibility as it
            // already was, and a null enable throws NullPointerException.
            if (model.enable.equals("1")){
                ViewUtils.setInvisible(icon, false);

            }else if (model.enable.equals("0")){
                ViewUtils.setInvisible(icon, true);
            }
        }
    }
