/*
 * Holds and fills the views of one nurse list row: the adapter calls bind with a list item, which
 * is cast to NurseStepModel and handed to bindStep to set the row's title text and its icon.
 */
package zj.health.zyyy.doctor.activitys.nurse.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import zj.health.zyyy.doctor.BK;
import zj.health.zyyy.doctor.activitys.nurse.model.NurseStepModel;
import zj.health.zyyy.doctor.adapter.MultiTypeFactoryAdapter;
import zj.health.zyyy.doctor.adapter.MultiTypeFactoryAdapter.MultiTypeViewHolderFactory;
import zj.health.zyyy.doctor.util.ViewUtils;

class ListItemNurseSystemListAdapter$ViewHolder implements MultiTypeFactoryAdapter.MultiTypeViewHolderFactory {

    /**
     * infoImage and keyText are assigned by the injector's inject and nulled by its reset, so they
     * are null until inject has run.
     */
    ImageView infoImage;

    TextView keyText;

    @Override
    public void bind(Object o, int position, MultiTypeFactoryAdapter adapter) {
        // The item must be a NurseStepModel, or this cast throws ClassCastException.
        bindStep((NurseStepModel) o, position, adapter);
    }

    public ListItemNurseSystemListAdapter$ViewHolder(View view) {
        BK.bind(this, view);
    }

    public void bindStep(NurseStepModel model, int position, MultiTypeFactoryAdapter adapter) {
        keyText.setText(model.title);
        // Both branches show the info image, so the icon shows whatever isNext holds.
        if ("1".equals(model.isNext)) {
            ViewUtils.setGone(infoImage, false);
        } else {
            ViewUtils.setGone(infoImage, false);
        }
    }

}
