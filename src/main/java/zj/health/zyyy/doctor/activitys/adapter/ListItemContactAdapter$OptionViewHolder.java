/*
 * View holder for option rows in the multi-type contact list: bind casts the item to ContactDB and
 * shows its resid as an image next to its name.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import zj.health.zyyy.doctor.BK;
import zj.health.zyyy.doctor.adapter.MultiTypeFactoryAdapter;
import zj.health.zyyy.doctor.adapter.MultiTypeFactoryAdapter.MultiTypeViewHolderFactory;
import zj.health.zyyy.doctor.db.ContactDB;

class ListItemContactAdapter$OptionViewHolder implements MultiTypeFactoryAdapter.MultiTypeViewHolderFactory {

        ImageView icon;
        TextView text;

        @Override
        public void bind(Object item, int position, MultiTypeFactoryAdapter adapter) {
            // The item must be a ContactDB, or the cast throws ClassCastException.
            bindContact((ContactDB) item, position, adapter);

        }

        public ListItemContactAdapter$OptionViewHolder(View view) {
            BK.bind(this, view);
        }

        public void bindContact(ContactDB item, int position, MultiTypeFactoryAdapter adapter) {
            // resid is used as an image resource id, so option rows need a non-zero, valid resid.
            icon.setImageResource(item.resid);
            text.setText(item.name);
        }
    }
