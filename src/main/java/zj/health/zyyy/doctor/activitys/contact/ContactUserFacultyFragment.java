/*
 * Paged list of users loaded through ContactDeptDoctorMaybeKnowTask, shown inside
 * ContactDeptDoctorSearchActivity, to which it casts its host. The adapter it builds and each
 * appended page are also handed to that activity. Tapping a user of non-zero type opens contact
 * detail for result 1001, and the returned code updates that user's state in place.
 */
package zj.health.zyyy.doctor.activitys.contact;

import android.content.Intent;
import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import zj.health.zyyy.doctor.activitys.adapter.ListItemContactSearchAdapter;
import zj.health.zyyy.doctor.activitys.contact.task.ContactDeptDoctorMaybeKnowTask;
import zj.health.zyyy.doctor.adapter.MultiTypeFactoryAdapter;
import zj.health.zyyy.doctor.model.ListItemSearchUserModel;
import zj.health.zyyy.doctor.ui.ItemPageMultiFragmet;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;

public class ContactUserFacultyFragment extends ItemPageMultiFragmet {

    /**
     * Factory that returns a new instance with no arguments set.
     */
    public static ContactUserFacultyFragment ensureItems () {
        ContactUserFacultyFragment f = new ContactUserFacultyFragment();
        return f;
    }

    private int selectedPosition;

    @Override
    protected List createItemList() {
        List models = new ArrayList();
        return models;
    }

    @Override
    protected ListPagerRequestListener createPagerListener() {
        ListPagerRequestListener listener = new ContactDeptDoctorMaybeKnowTask(getActivity() , this);
        return listener;
    }

    @Override
    protected MultiTypeFactoryAdapter buildAdapter(List models) {
        ListItemContactSearchAdapter ff = new ListItemContactSearchAdapter(getActivity(), models);
        ((ContactDeptDoctorSearchActivity)getActivity()).setAdapter(ff);
        return ff;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // selectedPosition is a list position, so getItemAtPosition counts header rows. The list
        // adapter is cast to HeaderViewListAdapter and unwrapped to reach the search adapter.
        // Result 1001 sets state "1", 1002 sets "2", and any other code changes nothing.
        if (resultCode == 1001) {
            ListItemSearchUserModel model = (ListItemSearchUserModel) listView.getItemAtPosition(selectedPosition);
            model.state = "1";
            ((ListItemContactSearchAdapter)((HeaderViewListAdapter) listView.getAdapter()).getWrappedAdapter()).notifyDataSetChanged();
        } else if (resultCode == 1002) {
            ListItemSearchUserModel model = (ListItemSearchUserModel) listView.getItemAtPosition(selectedPosition);
            model.state = "2";
            ((ListItemContactSearchAdapter)((HeaderViewListAdapter) listView.getAdapter()).getWrappedAdapter()).notifyDataSetChanged();
        }
    }

    @Override
    public void appendItems(List models) {
        super.appendItems(models);
        // The host receives the page only while attached, so getActivity is not null at the cast.
        if (isActivityAttached()) {
            ((ContactDeptDoctorSearchActivity)getActivity()).setUserList(models);
        }
    }

    @Override
    public void onItemClick(ListView parent, View view, int position, long id) {
        super.onItemClick(parent, view, position, id);
        ListItemSearchUserModel model = (ListItemSearchUserModel) this.listView.getItemAtPosition(position);
        selectedPosition = position;
        // Type 0 entries still update selectedPosition but open nothing.
        if (model.type != 0) {
            Intent intent = new Intent(getActivity(), ContactDetailActivity.class);
            intent.putExtra("type", 1);
            intent.putExtra("id", model.userId);
            startActivityForResult(intent, 1001);
        }
    }
}
