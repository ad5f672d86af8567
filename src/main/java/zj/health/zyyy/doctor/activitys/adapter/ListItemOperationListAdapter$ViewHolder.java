/*
 * Shows one ListItemOperation in a row: bind casts the untyped model and calls bindOperation,
 * which writes the operation name into keyText and its createTime into dateText.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import android.view.View;
import android.widget.TextView;

import zj.health.zyyy.doctor.BK;
import zj.health.zyyy.doctor.activitys.patient.model.ListItemOperation;
import zj.health.zyyy.doctor.adapter.FactoryAdapter;
import zj.health.zyyy.doctor.adapter.FactoryAdapter.ViewHolderFactoryAdapter;

class ListItemOperationListAdapter$ViewHolder extends FactoryAdapter.ViewHolderFactoryAdapter {

        TextView keyText;

        TextView dateText;

        public ListItemOperationListAdapter$ViewHolder(View view) {
            BK.bind(this, view);
        }

        @Override
        public void bind(Object model, int position, FactoryAdapter factoryAdapter) {
            // A model of another type throws ClassCastException here.
            bindOperation((ListItemOperation) model, position, factoryAdapter);
        }


        public void bindOperation(ListItemOperation model, int position, FactoryAdapter factoryAdapter) {
            keyText.setText(model.name);
            dateText.setText(model.createTime);
        }
    }
