/*
 * Receives push messages through GcmListenerService, logs the sender and text, and shows the text
 * as a system notification. onMessageReceived reads the "message" entry from the data bundle and
 * passes it to sendNotification, which titles the notification with the current branch name from
 * the shared Core instance and opens Splash when tapped. setNotification instead builds an
 * expandable-text notification that opens DashBoardView, then asks Core to sync. Both methods use
 * the default notification sound and auto-cancel on tap.
 */
package ie.calbenor.fennec.mcnultyperformance.gcm;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.google.android.gms.gcm.GcmListenerService;

import ie.calbenor.fennec.mcnultyperformance.Core;
import ie.calbenor.fennec.mcnultyperformance.R;
import ie.calbenor.fennec.mcnultyperformance.views.dashboard.DashBoardView;
import ie.calbenor.fennec.mcnultyperformance.views.splash.Splash;

import timber.log.Timber;

public class PushListenerService extends GcmListenerService {
    private static final String TAG = "MyGcmListenerService";

    /**
     * Called when message is received.
     *
     * @param from SenderID of the sender.
     * @param data Data bundle containing message data as key/value pairs.
     *             For Set of keys use data.keySet().
     */
    @Override
    public void onMessageReceived(String from, Bundle data) {
        // Bundle.getString returns null when the payload has no "message" key, and that null is
        // passed on as the notification text.
        String message = data.getString("message");
        Log.d(TAG, "PUSH From: " + from);
        Log.d(TAG, "PUSH Message: " + message);

        if (from.startsWith("/topics/")) {
            // message received from some topic.
        }

        // Every message, whether from a topic or not, is shown with the fixed identifier
        // "default", which Splash receives as an intent extra.
        sendNotification(message, "default");
    }

    /**
     * Create and show a simple notification containing the received GCM message.
     */
    public void sendNotification(String message, String identifier) {
        Intent intent = new Intent(this, Splash.class);
        // FLAG_ACTIVITY_CLEAR_TOP clears the activities above Splash when it is already in the
        // task, so the tap brings that instance forward.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("identifier", identifier);

        // Request code 0 is the same on every call, and FLAG_ONE_SHOT lets the pending intent be
        // sent only once.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0,
                intent, PendingIntent.FLAG_ONE_SHOT);
        Timber.d("PUSH MESSAGE ->" + message);
        Uri defaultSoundUri= RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        // The title reads Core.instance.branch.name, so a current branch must already be set on
        // the shared Core when a push arrives; notify with the fixed id 0 replaces the previous
        // notification instead of stacking a new one.
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this)
                .setSmallIcon(R.drawable.ic_launcher)
                .setContentTitle(Core.instance.branch.name)
                .setContentText(message)
                .setAutoCancel(true)
                .setSound(defaultSoundUri)
                .setContentIntent(pendingIntent);

        ((NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE)).notify(0, notificationBuilder.build());
    }

    public void setNotification(String notificationMessage, int identifier) {
        // The millisecond clock cast to int keeps only its low 32 bits, giving each call its own
        // request code so a new PendingIntent is made rather than reused.
        int requestID = (int) System.currentTimeMillis();
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        Intent notificationIntent = new Intent(getApplicationContext(), DashBoardView.class);
        // CLEAR_TOP together with SINGLE_TOP reuses a DashBoardView already at the top of the task
        // instead of creating a second one.
        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        PendingIntent contentIntent = PendingIntent.getActivity(PushListenerService.this, requestID, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        Uri defaultSoundUri= RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        // BigTextStyle shows the full message when the notification is expanded; unlike
        // sendNotification, no title is set.
        NotificationCompat.Builder mBuilder =
                new NotificationCompat.Builder(getApplicationContext())
                        .setSmallIcon(R.drawable.ic_launcher)
                        .setStyle(new NotificationCompat.BigTextStyle()
                                .bigText(notificationMessage))
                        .setContentText(notificationMessage).setAutoCancel(true);

        mBuilder.setSound(defaultSoundUri);
        mBuilder.setContentIntent(contentIntent);

        // The caller's identifier is the notification id, so equal identifiers replace each other
        // and different ones stack.
        notificationManager.notify(identifier, mBuilder.build());

        // The sync runs after notify, so the notification is already shown if it fails; any
        // exception is logged and swallowed.
        try{
            Core.instance.requestSync();
        }catch (Exception e){
            Timber.e("Impossible to sync on PUSH receive");
        }
    }
}
