/*
 * Runnable that closes the update-check loading dialog on the UI thread, and does nothing when the
 * dialog is null or already hidden.
 */
package zj.health.zyyy.doctor.activitys;

import android.app.Dialog;

class UpdateUitl$1$1
  implements Runnable
{
  final UpdateUitl$1 listener;
  private final Dialog dialog;

  UpdateUitl$1$1(UpdateUitl$1 listener, Dialog dialog)
  {
    this.listener = listener;
    this.dialog = dialog;
  }

  @Override
  public void run()
  {
    if ((this.dialog == null) || (!this.dialog.isShowing()))
      return;
    this.dialog.dismiss();
  }
}
