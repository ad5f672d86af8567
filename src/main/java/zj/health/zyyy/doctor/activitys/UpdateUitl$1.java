/*
 * Handles the update server's raw reply for UpdataManager. It first queues the loading-dialog
 * dismissal and then parses the JSON. From return_params it copies the version, download link,
 * message and update flag into the manager. Nothing is set when the manager or the reply is null,
 * when return_code is non-zero, or when parsing throws.
 */
package zj.health.zyyy.doctor.activitys;

import android.app.Activity;
import android.app.Dialog;

import com.pelvofen.updata.manager.UpdataManager;

import org.json.JSONException;
import org.json.JSONObject;

class UpdateUitl$1 implements UpdataManager.ParseInfoListener
{
  private final Activity activity;
  private final Dialog dialog;

  UpdateUitl$1(Activity activity, Dialog dialog)
  {
    this.activity = activity;
    this.dialog = dialog;
  }

  @Override
  public void onParseInfo(UpdataManager updataManager, String result)
  {
    // Queued before any early return, so the dialog closes on every reply, failed ones included.
    this.activity.runOnUiThread(new UpdateUitl$1$1(this, this.dialog));
    if ((updataManager == null) || (result == null))
      return;
    try
    {
      JSONObject response = new JSONObject(result);
      // optInt gives 0 for a missing return_code, so a reply without that key counts as success.
      if (0 != response.optInt("return_code"))
        return;
      // If return_params is absent, params is null and the manager is left untouched.
      JSONObject params = response.optJSONObject("return_params");
      if (params == null)
        return;
      String version = params.optString("edition");
      String downloadUrl = params.optString("link");
      String message = params.optString("content");
      String isUpdate = params.optString("is_update");
      updataManager.setCurrentVersion(version);
      updataManager.setDownloadUrl(downloadUrl);
      updataManager.setMessage(message);
      updataManager.setStatus(isUpdate);
      return;
    }
    catch (JSONException e)
    {
      e.printStackTrace();
    }
  }
}
