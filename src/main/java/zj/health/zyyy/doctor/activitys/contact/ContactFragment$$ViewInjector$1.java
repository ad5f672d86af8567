/*
 * Click listener holding one ContactFragment; any click calls refreshContacts on it, which starts
 * a first-page server request.
 */
package zj.health.zyyy.doctor.activitys.contact;

import android.view.View;

class ContactFragment$$ViewInjector$1 implements View.OnClickListener {
  private final ContactFragment fragment;
  ContactFragment$$ViewInjector$1(ContactFragment fragment) {
    this.fragment = fragment;
  }
  @Override
  public void onClick(View view) {
    fragment.refreshContacts();
  }
}
