/*
 * Click listener holding a fragment; every click calls its openEctLook. The view injector below
 * attaches it to the 'check' view.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import android.view.View;

class MyPatient2NotesMainFragment$$ViewInjector$1 implements View.OnClickListener {
  private final MyPatient2NotesMainFragment fragment;

  MyPatient2NotesMainFragment$$ViewInjector$1(MyPatient2NotesMainFragment fragment)
  {
    this.fragment = fragment;
  }

  public void onClick(View view) {
    this.fragment.openEctLook();
  }
}
