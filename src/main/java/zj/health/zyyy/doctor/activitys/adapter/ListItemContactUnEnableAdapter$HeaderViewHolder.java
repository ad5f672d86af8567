/*
 * Shows sticky section headers for the contact list: bindContact derives a label from a contact,
 * and bindText shows any given text, both on one text view.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import zj.health.zyyy.doctor.BK;
import zj.health.zyyy.doctor.db.ContactDB;

class ListItemContactUnEnableAdapter$HeaderViewHolder {

    TextView text;

    public void bindContact(ContactDB contactdb)
    {
        // Type 0 shows the first character of name_letter, for example "wang" gives "w", or "#"
        // when name_letter is empty or null; other types show dapt_name.
        if (contactdb.getType() == 0)
        {
            String s1;
            if (TextUtils.isEmpty(contactdb.name_letter))
                s1 = "#";
            else
                s1 = String.valueOf(contactdb.name_letter.charAt(0));
            text.setText(s1);
        } else
        {
            String s2 = contactdb.dapt_name;
            text.setText(s2);
        }
    }

    public void bindText(CharSequence charsequence)
    {
        text.setText(charsequence);
    }

    public ListItemContactUnEnableAdapter$HeaderViewHolder(View view)
    {
        BK.bind(this, view);
    }


}
