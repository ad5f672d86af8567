/*
 * Reacts to the update manager's exit request by finishing the current activity. Unless that
 * activity is HomeActivity itself, it then starts HomeActivity with the clear-top flags and an
 * "exit" extra set to true.
 */
package zj.health.zyyy.doctor.activitys;

import android.app.Activity;
import android.content.Intent;

import com.pelvofen.updata.manager.UpdataManager;

class UpdateUitl$2 implements UpdataManager.OnExitListener
{
  private final Activity activity;

  UpdateUitl$2(Activity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onExit()
  {
    this.activity.finish();
    if (this.activity.getClass() == HomeActivity.class)
      return;
    Intent intent = new Intent(this.activity, HomeActivity.class);
    // FLAG_ACTIVITY_CLEAR_TOP | FLAG_ACTIVITY_SINGLE_TOP
    intent.addFlags(603979776);
    intent.putExtra("exit", true);
    this.activity.startActivity(intent);
  }
}
