/*
 * Starts contact and news synchronisation in the background when asked. The static start methods
 * build an intent with one of two action strings plus extras, and onStartCommand reads them back
 * and runs a ContactSyncListTask or NewsSyncListTask, passing the service as both the Context and
 * the target. The service is registered on the event bus for its whole lifetime so it can receive
 * DeadEvent notices.
 */
package zj.health.zyyy.doctor.services;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.squareup.otto.DeadEvent;
import com.squareup.otto.Subscribe;

import zj.health.zyyy.doctor.AppContext;
import zj.health.zyyy.doctor.BusProvider;
import zj.health.zyyy.doctor.Events;
import zj.health.zyyy.doctor.UserUtils;
import zj.health.zyyy.doctor.services.task.ContactSyncListTask;
import zj.health.zyyy.doctor.services.task.NewsSyncListTask;

public class SyncService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Paired with unregister in onDestroy, so the bus keeps no reference to a destroyed
        // service.
        BusProvider.register(this);
    }

    public static void startContactSync(Context context) {
        // -1 stands for no particular group, and it is the only group id that onStartCommand acts
        // on.
        SyncService.startContactSyncForGroup(context, -1);
    }

    public static void startContactSyncForGroup(Context context, long j) {
        Intent it = new Intent(context, SyncService.class);
        it.setAction("com.ucmed.contact.action.SYNC");
        it.putExtra("group_id", j);
        context.startService(it);
    }

    public static void startNewsSync(Context context) {
        // A null type and a -1 target ask for news of every type, with no target marked.
        SyncService.startNewsSyncByTypeForTarget(context, null, -1L);
    }

    public static void startNewsSyncByType(Context context, String type) {
        SyncService.startNewsSyncByTypeForTarget(context, type, -1L);
    }

    public static void startNewsSyncForTarget(Context context, Long targetId) {
        SyncService.startNewsSyncByTypeForTarget(context, null, targetId);
    }

    public static void startNewsSyncByTypeForTarget(Context context, String type, Long targetId) {
        Intent it = new Intent(context, SyncService.class);
        it.setAction("com.ucmed.news.action.SYNC");
        it.putExtra("target_id", targetId);
        it.putExtra("type", type);
        context.startService(it);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, final int startId) {
        // A null intent makes getAction throw inside the try. The exception is dropped and the
        // service returns normally.
        try {
            String action = intent.getAction();
            if ("com.ucmed.contact.action.SYNC".equals(action)) {
                final long groupId = intent.getLongExtra("group_id", -1);
                // Only the default group id of -1, as sent by startContactSync, starts a contact
                // sync; any other group id does nothing.
                if (groupId == -1) {
                    new ContactSyncListTask(this, this).withTime(UserUtils.getContactTime()).requestNextPage();
                }
            } else if ("com.ucmed.news.action.SYNC".equals(action)) {
                final long target_id = intent.getLongExtra("target_id", -1);
                String type = intent.getStringExtra("type");
                // Without a type, all message types are requested for the target. With a type, the
                // request also carries it as the "type" parameter.
                if (type == null) {
                    new NewsSyncListTask(this, this).withTargetId(UserUtils.getNewsTime(), target_id).requestNextPage();
                } else {
                    new NewsSyncListTask(this, this).withTypeAndTarget(UserUtils.getNewsTime(), type, target_id).requestNextPage();
                }
            }
        } catch (Exception e) {
        }
        return super.onStartCommand(intent, flags, startId);
    }

    // A change event nobody received is remembered so it can be handled later.
    @Subscribe
    public void deadEvent(DeadEvent event) {
        if (event != null && event.event instanceof Events.ContactChangeEvent) {
            AppContext.networkReady = true;
        }
        if (event != null && event.event instanceof Events.NewsChangeEvent) {
            AppContext.inForeground = true;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BusProvider.unregister(this);
    }
}
