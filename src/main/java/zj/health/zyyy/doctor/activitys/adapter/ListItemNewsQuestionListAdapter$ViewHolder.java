/*
 * Shows one ImageConsultingDB record in a row. bind casts the model and calls bindQuestion, which
 * fills the names, date and content texts, shows or hides the icon from enable, and then chooses
 * one of three images for statusIcon from status.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import zj.health.zyyy.doctor.BK;
import zj.health.zyyy.doctor.adapter.FactoryAdapter;
import zj.health.zyyy.doctor.adapter.FactoryAdapter.ViewHolderFactoryAdapter;
import zj.health.zyyy.doctor.db.ImageConsultingDB;
import zj.health.zyyy.doctor.util.ViewUtils;

class ListItemNewsQuestionListAdapter$ViewHolder extends FactoryAdapter.ViewHolderFactoryAdapter{

        TextView acceptNamesText;

        TextView dateText;

        TextView contentText;

        ImageView icon;

        ImageView statusIcon;

        public ListItemNewsQuestionListAdapter$ViewHolder(View view) {
            BK.bind(this, view);
        }

        @Override
        public void bind(Object model, int position, FactoryAdapter factoryAdapter) {
            bindQuestion((ImageConsultingDB) model, position, factoryAdapter);
        }

        public void bindQuestion(ImageConsultingDB model, int position, FactoryAdapter factoryAdapter){
            acceptNamesText.setText(model.accept_names);
            dateText.setText(model.date);
            contentText.setText(model.content);

            // "1" and "0" set the icon; other values leave it unchanged, and a null enable throws
            // NullPointerException.
            if (model.enable.equals("1")){
                ViewUtils.setInvisible(icon,false);

            }else if (model.enable.equals("0")){
                ViewUtils.setInvisible(icon,true);
            }

            // Only "0" and "2" have their own images; every other value falls to the last branch,
            // so "1" gets 2130837866, and a null status throws NullPointerException before any
            // image is set.
            if (model.status.equals("0")){
                statusIcon.setImageResource(2130837864);

            }else if (model.status.equals("2")){
                statusIcon.setImageResource(2130837865);

            }else{
                statusIcon.setImageResource(2130837866);
            }
        }
    }
