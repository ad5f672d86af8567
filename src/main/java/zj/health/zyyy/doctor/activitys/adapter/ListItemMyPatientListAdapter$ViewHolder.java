/*
 * Holds the views of one patient row and fills them from a MyPatientModel: the name, one of two
 * sex icons, the age as text, and a marker icon tied to the update flag. The adapter's generic
 * bind casts the item and forwards it here.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import zj.health.zyyy.doctor.BK;
import zj.health.zyyy.doctor.activitys.patient.model.MyPatientModel;
import zj.health.zyyy.doctor.adapter.FactoryAdapter;
import zj.health.zyyy.doctor.adapter.FactoryAdapter.ViewHolderFactoryAdapter;
import zj.health.zyyy.doctor.util.ViewUtils;

class ListItemMyPatientListAdapter$ViewHolder
  extends FactoryAdapter.ViewHolderFactoryAdapter
{

  TextView ageText;
  TextView nameText;
  ImageView womanSexIcon;
  ImageView manSexIcon;
  ImageView newsIcon;

  public ListItemMyPatientListAdapter$ViewHolder(View view)
  {
    BK.bind(this, view);
  }

  public void bindPatient(MyPatientModel patients, int position, FactoryAdapter fa)
  {
    this.nameText.setText(patients.name);

    // Only the exact string "1" selects the man icon and any other value shows the woman icon;
    // each branch also hides the opposite icon, so a rebound row never shows both.
    if (patients.sex.equals("1")) {
      this.manSexIcon.setVisibility(View.VISIBLE);
      this.womanSexIcon.setVisibility(View.GONE);
    } else {
      this.womanSexIcon.setVisibility(View.VISIBLE);
      this.manSexIcon.setVisibility(View.GONE);
    }

    TextView textView = this.ageText;
    StringBuilder builder = new StringBuilder(String.valueOf(patients.age));
    textView.setText(builder.toString());

    // The news icon gets false from setGone when isUpdate is exactly "1", and true for every other
    // value.
    if (patients.isUpdate.equals("1")) {
      ViewUtils.setGone(this.newsIcon, false);
    } else {
      ViewUtils.setGone(this.newsIcon, true);
    }
  }

  @Override
  public void bind(Object object, int position, FactoryAdapter factoryAdapter)
  {
    bindPatient((MyPatientModel)object, position, factoryAdapter);
  }
}
