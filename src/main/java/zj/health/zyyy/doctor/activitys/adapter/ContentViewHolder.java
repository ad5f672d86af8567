/*
 * Holds one row of the expandable contact list. The constructor binds the two text views and sets
 * them up for select mode, and bind records the contact. The click handlers then post a phone
 * number on the bus or save the contact. All three handlers read the contact from the latest bind,
 * so they must not run before a bind.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import zj.health.zyyy.doctor.AppContext;
import zj.health.zyyy.doctor.BK;
import zj.health.zyyy.doctor.BusProvider;
import zj.health.zyyy.doctor.adapter.FactoryAdapter;
import zj.health.zyyy.doctor.adapter.FactoryAdapter.ViewHolderFactory;
import zj.health.zyyy.doctor.model.ListItemContactSearch;
import zj.health.zyyy.doctor.util.Utils;
import zj.health.zyyy.doctor.util.ViewUtils;

class ContentViewHolder implements ViewHolderFactory {

    /**
     * Filled by BK.bind in the constructor; the secondary view is hidden outside select mode.
     */
    TextView primaryView, secondaryView;

    private ListItemContactSearch contact;
    private boolean selectMode;

    @Override
    public void bind(Object entityObject, int position, FactoryAdapter adapter) {
        this.bindContact((ListItemContactSearch) entityObject, position, adapter);

    }

    public ContentViewHolder(View v, boolean selectMode) {
        BK.bind(this, v);
        this.selectMode = selectMode;
        // The secondary view is shown in select mode and hidden otherwise.
        ViewUtils.setGone(secondaryView, !selectMode);
        if (this.selectMode) {
            // Both labels are replaced by string resources only in select mode; otherwise the
            // layout's own text stays.
            primaryView.setText(2131231325);
            secondaryView.setText(2131231326);
        }

    }

    public void bindContact(ListItemContactSearch item, int position,
            FactoryAdapter adapter) {
        // Only the contact is kept; the row's text views do not show its fields.
        this.contact = item;

    }

    // Posts the chosen number on the bus; in select mode the outside line is preferred.
    public void onPrimaryClick() {
        if (this.selectMode) {
            BusProvider.post(TextUtils.isEmpty(contact.outline) ? contact.interline : contact.outline);
        } else {
            // Outside select mode the inner line is used and falls back to other when empty, e.g.
            // interline "" posts other.
            BusProvider.post(TextUtils.isEmpty(contact.interline) ? contact.other : contact.interline);
        }
    }

    public void onSecondaryClick() {
        // Uses the same number choice as a primary click outside select mode, whatever the mode.
        BusProvider.post(TextUtils.isEmpty(contact.interline) ? contact.other : contact.interline);
    }

    public void onShareClick() {
        // Saves the office as the contact name with the outside line, or the inner line if the
        // outside line is empty.
        Utils.saveContact(AppContext.getInstance(), contact.office, TextUtils.isEmpty(contact.outline) ? contact.interline : contact.outline);
    }
}
