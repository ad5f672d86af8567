package zj.health.zyyy.doctor.ui;

import android.content.Intent;

/**
 * Lets a caller add extras to the history intent before it is launched.
 */
public interface ResourceHistoryIndicator$OnIntentHistoryPutListener
{
	void onIntentPut(Intent intent);
}
