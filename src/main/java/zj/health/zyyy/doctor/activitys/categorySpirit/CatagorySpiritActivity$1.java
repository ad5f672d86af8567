/*
 * Handles taps on the category list: a leaf entry opens a detail screen chosen by the activity's
 * flag, and an entry with children has the activity load them.
 */
package zj.health.zyyy.doctor.activitys.categorySpirit;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import zj.health.zyyy.doctor.activitys.categorySpirit.model.CategorySpiritModel;
import zj.health.zyyy.doctor.activitys.drug.Hospital7DrugDetail;

class CatagorySpiritActivity$1 implements AdapterView.OnItemClickListener {
  final CatagorySpiritActivity activity;

  CatagorySpiritActivity$1(CatagorySpiritActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(AdapterView parent, View view, int position, long id) {
    // position indexes the activity's current models, which showItems replaces each time a reply
    // arrives.
    CategorySpiritModel model = (CategorySpiritModel)this.activity.models.get(position);
    if (model.isNext == 0) {
      // A flag of 1 opens Hospital7DrugDetail and any other flag opens
      // CatagorySpiritDetailActivity; both get the same name and id extras.
      if (1 == this.activity.flag) {
        Intent intent = new Intent();
        intent.setClass(this.activity.getApplicationContext(), Hospital7DrugDetail.class);
        intent.putExtra("name", model.name);
        intent.putExtra("id", model.id);
        this.activity.startActivity(intent);
      } else {
        Intent intent = new Intent();
        intent.setClass(this.activity.getApplicationContext(), CatagorySpiritDetailActivity.class);
        intent.putExtra("name", model.name);
        intent.putExtra("id", model.id);
        this.activity.startActivity(intent);
      }
    }
    // The two checks are separate, so an isNext other than 0 or 1 leaves the tap without effect.
    if (1 == model.isNext)
      this.activity.loadChildren(position);
  }
}
