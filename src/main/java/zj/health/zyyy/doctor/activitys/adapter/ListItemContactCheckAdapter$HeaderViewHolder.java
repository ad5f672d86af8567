/*
 * Holds a sticky header's text view and sets it either to a given string while filtering or to a
 * contact's section label.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import zj.health.zyyy.doctor.BK;
import zj.health.zyyy.doctor.db.ContactDB;

class ListItemContactCheckAdapter$HeaderViewHolder {
        TextView text;

        public ListItemContactCheckAdapter$HeaderViewHolder(View view) {
            BK.bind(this, view);
        }

        public void bindText(CharSequence text) {
            this.text.setText(text);
        }

        public void bindContact(ContactDB item) {
            // Type 0 shows the first character of name_letter, so "li" gives "l", or "#" when
            // name_letter is null or empty. Other types show dapt_name, which may be null.
            text.setText(item.getType() == 0 ?
                    (TextUtils.isEmpty(item.name_letter) ? "#" : String.valueOf(item.name_letter.charAt(0)))
                    : item.dapt_name
            );
        }
    }
