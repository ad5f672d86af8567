/*
 * Click listener holding one ContactFragment; any click calls openDoctorSearch, which starts the
 * doctor search screen with flag 1.
 */
package zj.health.zyyy.doctor.activitys.contact;

import android.view.View;

class ContactFragment$$ViewInjector$2 implements View.OnClickListener {
  private final ContactFragment fragment;
  ContactFragment$$ViewInjector$2(ContactFragment fragment) {
    this.fragment = fragment;
  }
  @Override
  public void onClick(View view) {
    fragment.openDoctorSearch();
  }
}
