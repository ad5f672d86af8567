/*
 * Row holder for the lock-question list: the constructor passes itself and the row view to
 * BK.bind, and bind casts each item to PatientLockQuestionModel and shows its question text in
 * keyText.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import android.view.View;
import android.widget.TextView;

import zj.health.zyyy.doctor.BK;
import zj.health.zyyy.doctor.adapter.FactoryAdapter;
import zj.health.zyyy.doctor.adapter.FactoryAdapter.ViewHolderFactoryAdapter;
import zj.health.zyyy.doctor.model.PatientLockQuestionModel;

class ListItemLockQuestionListAdapter$ViewHolder extends FactoryAdapter.ViewHolderFactoryAdapter
{

    public ListItemLockQuestionListAdapter$ViewHolder(View view)
    {
        BK.bind(this, view);
    }

    @Override
    public void bind(Object obj, int i, FactoryAdapter factoryadapter)
    {
        bindData((PatientLockQuestionModel)obj, i, factoryadapter);
    }

    public void bindData(PatientLockQuestionModel patientlockquestionmodel, int i, FactoryAdapter factoryadapter)
    {
        // A null question leaves the row's text empty.
        keyText.setText(patientlockquestionmodel.question);
    }

    TextView keyText;
}
