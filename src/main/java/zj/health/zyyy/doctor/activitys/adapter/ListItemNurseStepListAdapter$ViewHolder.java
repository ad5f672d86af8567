/*
 * Shows one NurseStepModel in a row: bind casts the untyped model and calls bindNurseStep, which
 * writes the illness name into keyText.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import android.view.View;
import android.widget.TextView;

import zj.health.zyyy.doctor.BK;
import zj.health.zyyy.doctor.activitys.nurse.model.NurseStepModel;
import zj.health.zyyy.doctor.adapter.FactoryAdapter;
import zj.health.zyyy.doctor.adapter.FactoryAdapter.ViewHolderFactoryAdapter;

class ListItemNurseStepListAdapter$ViewHolder extends FactoryAdapter.ViewHolderFactoryAdapter{

        TextView keyText;

        public ListItemNurseStepListAdapter$ViewHolder(View view) {
            BK.bind(this, view);
        }

        @Override
        public void bind(Object model, int position, FactoryAdapter factoryAdapter) {
            // A model that is not a NurseStepModel throws ClassCastException here.
            bindNurseStep((NurseStepModel) model, position, factoryAdapter);
        }

        public void bindNurseStep(NurseStepModel model, int position, FactoryAdapter factoryAdapter){
            keyText.setText(model.illnessName);
        }
    }
