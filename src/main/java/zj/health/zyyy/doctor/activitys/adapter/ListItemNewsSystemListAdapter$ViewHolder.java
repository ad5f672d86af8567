/*
 * Shows one SystemMessagingDB record in a row. bind casts the model and calls bindSystem, which
 * puts the content in contentText, shows the time through TimeUtils.formatTimeAgo, and sets the
 * icon's visibility from enable.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import zj.health.zyyy.doctor.BK;
import zj.health.zyyy.doctor.activitys.utils.TimeUtils;
import zj.health.zyyy.doctor.adapter.FactoryAdapter;
import zj.health.zyyy.doctor.adapter.FactoryAdapter.ViewHolderFactoryAdapter;
import zj.health.zyyy.doctor.db.SystemMessagingDB;
import zj.health.zyyy.doctor.util.ViewUtils;

class ListItemNewsSystemListAdapter$ViewHolder extends FactoryAdapter.ViewHolderFactoryAdapter{
        TextView contentText;

        TextView timeText;

        ImageView icon;
        public ListItemNewsSystemListAdapter$ViewHolder(View view) {
            BK.bind(this, view);
        }

        @Override
        public void bind(Object model, int position, FactoryAdapter factoryAdapter) {
            bindSystem((SystemMessagingDB) model, position, factoryAdapter);
        }

        public void bindSystem(SystemMessagingDB model, int position, FactoryAdapter factoryAdapter){
            contentText.setText(model.content);
            // The raw time is not shown directly; the text is whatever TimeUtils.formatTimeAgo
            // returns for model.time.
            timeText.setText(TimeUtils.formatTimeAgo(model.time));

            // Only "1" and "0" change the icon, and a null enable throws NullPointerException.
            if (model.enable.equals("1")){
                ViewUtils.setInvisible(icon,false);

            }else if (model.enable.equals("0")){
                ViewUtils.setInvisible(icon,true);
            }
        }
    }
