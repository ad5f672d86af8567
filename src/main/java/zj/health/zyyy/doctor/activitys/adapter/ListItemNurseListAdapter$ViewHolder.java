/*
 * Shows one NurseModel in an expandable row. bind casts the model and calls bindNurse, which fills
 * seven text views, sets mainInfoLayout's visibility and the icon from model.selected, and
 * attaches a listener on nurseInfoLayout that toggles the same state on later clicks.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import zj.health.zyyy.doctor.BK;
import zj.health.zyyy.doctor.activitys.nurse.model.NurseModel;
import zj.health.zyyy.doctor.adapter.FactoryAdapter;
import zj.health.zyyy.doctor.adapter.FactoryAdapter.ViewHolderFactoryAdapter;
import zj.health.zyyy.doctor.util.ViewUtils;

class ListItemNurseListAdapter$ViewHolder extends FactoryAdapter.ViewHolderFactoryAdapter{

        TextView numberText;

        TextView nameText;

        TextView unitText;

        ImageView icon;

        LinearLayout nurseInfoLayout;

        LinearLayout mainInfoLayout;

        TextView admissionDateText;

        TextView positionText;

        TextView levelText;

        TextView telText;

        public ListItemNurseListAdapter$ViewHolder(View view) {
            BK.bind(this, view);
        }

        @Override
        public void bind(Object model, int position, FactoryAdapter factoryAdapter) {
            // A model that is not a NurseModel throws ClassCastException here.
            bindNurse((NurseModel) model, position, factoryAdapter);
        }

        public void bindNurse(final NurseModel model, int position, FactoryAdapter factoryAdapter) {
            numberText.setText(model.nurseNumber);
            nameText.setText(model.name);
            unitText.setText(model.nurseUnit);
            admissionDateText.setText(model.admissionDate);
            positionText.setText(model.position);
            levelText.setText(model.nurseLevel);
            telText.setText(model.workTel);

            /*隐藏和显示护士信息的功能*/
            if (model.selected) {
                // When selected is true, the section is shown with image 2130837807; when it is
                // false, the section is hidden with 2130837806. These pairs have to match the ones
                // in ListItemNurseListAdapter$ViewHolder$1.
                ViewUtils.setGone(mainInfoLayout, false);
                icon.setImageResource(2130837807);

            } else {
                ViewUtils.setGone(mainInfoLayout, true);
                icon.setImageResource(2130837806);
            }

            // setOnClickListener replaces the previous listener on every bind, so a reused row
            // toggles the model it currently shows.
            nurseInfoLayout.setOnClickListener(new ListItemNurseListAdapter$ViewHolder$1(this, model));
        }

    }
