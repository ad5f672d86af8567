/*
 * Fills one contact row of ListItemContactUnEnableAdapter with the name, department and photo.
 * FactoryAdapter passes untyped items to bind, which casts them to ContactDB before bindContact
 * reads them.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import android.view.View;
import android.widget.TextView;

import uk.co.senab.bitmapcache.PicassoBitmapOptions;
import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

import zj.health.zyyy.doctor.BK;
import zj.health.zyyy.doctor.adapter.FactoryAdapter;
import zj.health.zyyy.doctor.adapter.FactoryAdapter.ViewHolderFactory;
import zj.health.zyyy.doctor.db.ContactDB;

class ListItemContactUnEnableAdapter$ViewHolder implements FactoryAdapter.ViewHolderFactory
{

    NetworkedCacheableImageView photo;
    TextView name;
    TextView dept;

    @Override
    public void bind(Object obj, int i, FactoryAdapter factoryadapter)
    {
        bindContact((ContactDB)obj, i, factoryadapter);
    }

    public void bindContact(ContactDB contactdb, int i, FactoryAdapter factoryadapter)
    {
        String s = contactdb.name;
        name.setText(s);
        // A department that is blank after trimming falls back to a fixed string resource; a null
        // dapt_name throws NullPointerException here.
        if (contactdb.dapt_name.trim().length() > 0)
        {
            String s1 = contactdb.dapt_name;
            dept.setText(s1);
        } else
        {
            dept.setText(2131230867);
        }
        NetworkedCacheableImageView networkedcacheableimageview = photo;
        String s2 = contactdb.photo;
        NetworkedCacheableImageView networkedcacheableimageview1 = photo;
        // The options are built around the photo view itself and passed, with the contact's photo
        // value, to that view's loading call.
        PicassoBitmapOptions picassobitmapoptions = (new PicassoBitmapOptions(networkedcacheableimageview1)).b(2130837924).c(60).d(60);
        networkedcacheableimageview.a(s2, picassobitmapoptions, null);
    }

    public ListItemContactUnEnableAdapter$ViewHolder(View view)
    {
        BK.bind(this, view);
    }
}
