/*
 * View holder for ordinary contact rows: bind casts the item to ContactDB and shows its name, its
 * department or a fallback string resource, and its photo in the networked image view.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import uk.co.senab.bitmapcache.PicassoBitmapOptions;
import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

import zj.health.zyyy.doctor.BK;
import zj.health.zyyy.doctor.adapter.MultiTypeFactoryAdapter;
import zj.health.zyyy.doctor.adapter.MultiTypeFactoryAdapter.MultiTypeViewHolderFactory;
import zj.health.zyyy.doctor.db.ContactDB;

class ListItemContactAdapter$ViewHolder implements MultiTypeFactoryAdapter.MultiTypeViewHolderFactory {
        TextView name;
        TextView dept;
        NetworkedCacheableImageView photo;

        @Override
        public void bind(Object item, int position, MultiTypeFactoryAdapter adapter) {
            // The item must be a ContactDB, or the cast throws ClassCastException.
            bindContact((ContactDB) item, position, adapter);
        }

        public ListItemContactAdapter$ViewHolder(View view) {
            BK.bind(this, view);
        }


        public void bindContact(ContactDB item, int position, MultiTypeFactoryAdapter adapter) {
            name.setText(item.name);

            // TextUtils.isEmpty covers both null and "", so a contact without a department shows
            // the fixed string resource.
            if (TextUtils.isEmpty(item.dapt_name)) {
                dept.setText(2131230867);
            } else {
                dept.setText(item.dapt_name);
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
