/*
 * View holder for rows of the checkable contact list. bind shows a contact's name, department and
 * photo and sets the radio button from the adapter's map of checked ids. The map is the adapter's
 * own instance, passed in at construction, so the adapter's toggles show up the next time a row is
 * bound.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import java.util.HashMap;

import uk.co.senab.bitmapcache.PicassoBitmapOptions;
import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

import zj.health.zyyy.doctor.BK;
import zj.health.zyyy.doctor.adapter.FactoryAdapter;
import zj.health.zyyy.doctor.adapter.FactoryAdapter.ViewHolderFactory;
import zj.health.zyyy.doctor.db.ContactDB;

class ListItemContactCheckAdapter$ViewHolder implements FactoryAdapter.ViewHolderFactory {
        NetworkedCacheableImageView photo;
        RadioButton check;
        TextView name;
        TextView dept;

        @Override
        public void bind(Object item, int position, FactoryAdapter adapter) {
            bindContact((ContactDB) item, position, adapter);
        }

        /**
         * The same HashMap object the adapter changes; the holder only reads it.
         */
        private HashMap checkedIds;

        public ListItemContactCheckAdapter$ViewHolder(View view, HashMap checkedIds) {
            BK.bind(this, view);
            this.checkedIds = checkedIds;
        }

        public void bindContact(ContactDB item, int position, FactoryAdapter adapter) {
            // An id missing from the map reads as unchecked, which covers ids that were never
            // toggled and ids that were removed.
            Boolean checked = (Boolean) this.checkedIds.get(item.id);
            check.setChecked(checked != null ? checked : false );
            name.setText(item.name);
            // dapt_name must be non-null here. A blank or whitespace-only value falls back to the
            // fixed string resource.
            if (item.dapt_name.trim().length() > 0) {
                dept.setText(item.dapt_name);
            } else {
                dept.setText(2131230867);
            }
            // Only item.photo changes from row to row; the drawable resource and the two 60 values
            // are the same for every contact.
            photo.a(item.photo, new PicassoBitmapOptions(photo)
                    .b(2130837924)
                    .c(60)
                    .d(60), null
            );
        }
    }
