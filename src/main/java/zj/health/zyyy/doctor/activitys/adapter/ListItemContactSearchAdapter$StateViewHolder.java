/*
 * Renders a contact search row with a name label and an action button whose text, enabled flag and
 * background depend on the model's state string. Button clicks become bus events. bindModel stores
 * the model so that performAction, called by the click listener, can read it later; performAction
 * therefore relies on bindModel having run first.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import zj.health.zyyy.doctor.BK;
import zj.health.zyyy.doctor.BusProvider;
import zj.health.zyyy.doctor.adapter.MultiTypeFactoryAdapter;
import zj.health.zyyy.doctor.adapter.MultiTypeFactoryAdapter.MultiTypeViewHolderFactory;
import zj.health.zyyy.doctor.model.ListItemSearchUserModel;

class ListItemContactSearchAdapter$StateViewHolder
        implements MultiTypeFactoryAdapter.MultiTypeViewHolderFactory {
    Button actionButton;
    TextView key;
    ListItemSearchUserModel model;

    @Override
    public void bind(Object obj, int i, MultiTypeFactoryAdapter multitypefactoryadapter)
    {
        bindModel((ListItemSearchUserModel)obj, i, multitypefactoryadapter);
    }

    public void bindModel(ListItemSearchUserModel modal,int i, MultiTypeFactoryAdapter multitypefactoryadapter)
    {
        String name = modal.name;
        key.setText(name);
        String state = modal.state;
        // Each branch below sets the button text again, so this value is never what ends up
        // displayed.
        actionButton.setText(state);
        model = modal;
        state = modal.state;
        // States "0" and "2" leave the button enabled with blank text and different backgrounds;
        // any other value, null included, shows a fixed string and disables the button.
        if ("0".equals(state))
        {
            actionButton.setText(null);
            actionButton.setEnabled(true);
            actionButton.setBackgroundResource(2130837705);
        } else
        {
            state = modal.state;
            if ("2".equals(state))
            {
                actionButton.setText(null);
                actionButton.setEnabled(true);
                actionButton.setBackgroundResource(2130837704);
            } else
            {
                actionButton.setText(2131231347);
                actionButton.setEnabled(false);
                actionButton.setBackgroundResource(2130837601);
            }
        }
    }

    public void performAction()
    {
        String state = model.state;
        // State "0" posts the phone and state "2" posts the relation id; any other state posts
        // nothing, matching the button that bindModel disabled.
        if ("0".equals(state))
            BusProvider.post(model.phone);
        else
        {
            state = model.state;
            if ("2".equals(state))
                BusProvider.post(model.relationId);
        }
    }

    public ListItemContactSearchAdapter$StateViewHolder(View view)
    {
        BK.bind(this, view);
    }
}
