/*
 * Receives callbacks from the Getui push SDK and turns each transmitted message into a local
 * notification. onReceiveMessageData logs the message, posts MessageEvent.OnReceiveMessage on
 * EventBus, and parses the payload bytes as JSON into MessageModel.Message. It then picks the
 * target activity and its extras from targetType, and showNotification wraps that intent in a
 * PendingIntent posted on a fixed channel and id. onCreate injects dependencies from the
 * application component before any callback runs; the other SDK callbacks only log or do nothing.
 */
package cc.valtetix.app.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import cc.valtetix.app.ValtetixApplication;
import cc.valtetix.app.R;
import cc.valtetix.app.data.model.event.MessageEvent;
import cc.valtetix.app.data.model.user.MessageModel;
import cc.valtetix.app.module.article.ArticleDetailsActivity;
import cc.valtetix.app.module.city.CityDetailsActivity;
import cc.valtetix.app.module.movie.MovieDetailActivity;
import cc.valtetix.app.module.people.PeopleActivity;
import cc.valtetix.app.module.place.SubPlaceDetailsActivity;
import cc.valtetix.app.module.route.RouteDetailsActivity;
import cc.valtetix.app.module.subject.MovieSubjectActivity;
import cc.valtetix.app.module.subject.PlaceSubjectActivity;
import cc.valtetix.app.module.web.WebActivity;
import cc.valtetix.app.navigation.Navigator;

import com.google.gson.Gson;
import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;

import org.greenrobot.eventbus.EventBus;

import javax.inject.Inject;

public class GetuiIntentService extends GTIntentService {
    /**
     * Filled in from the application component during onCreate.
     */
    @Inject Navigator navigator;
    public void showNotification(Context context, MessageModel.Message msg, Intent intent) {
        // Request code 0 with FLAG_UPDATE_CURRENT means that a new intent equal in component,
        // action and data to an earlier one reuses that PendingIntent, with its extras replaced.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT);
        String channelId = "my_channelId_0";
        String channelName = "myChannel";
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this);
        // Notification channels exist only from Android O; creating a channel again with an id
        // that already exists does not add a second one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel notificationChannel = new NotificationChannel(channelId, channelName, importance);
            notificationManager.createNotificationChannel(notificationChannel);
            builder.setOngoing(false);
            builder.setOnlyAlertOnce(true);
        }

        Notification notification = builder
                .setSmallIcon(R.mipmap.valtetix_icon)
                .setContentText(msg.getContent())
                .setContentTitle(getString(R.string.mocations))
                .setWhen(System.currentTimeMillis())
                .setAutoCancel(true)
                .setContentIntent(pendingIntent)
                .setChannelId(channelId)
                .build();
        // The fixed id 1 means each new push replaces any notification still showing from the
        // previous one.
        notificationManager.notify(1, notification);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        ValtetixApplication.from(this).getAppComponent().inject(this);
    }

    @Override
    public void onReceiveServicePid(Context context, int pid) {
    }

    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage msg) {
        Log.e("getui", msg.toString());
        // The event is posted for every transmitted message before parsing, so listeners hear of
        // it even when no notification follows.
        EventBus.getDefault().post(new MessageEvent.OnReceiveMessage());
        String appid = msg.getAppid();
        String taskid = msg.getTaskId();
        String messageid = msg.getMessageId();
        byte[] payload = msg.getPayload();
        String pkg = msg.getPkgName();
        String cid = msg.getClientId();
        // Decoded with the platform default charset, which is UTF-8 on Android.
        String jsonString = new String(payload);
        Gson gson = new Gson();
        MessageModel.Message message = gson.fromJson(jsonString, MessageModel.Message.class);
        Intent intent = null;
        // Each targetType picks an activity and the extra key it reads. Case 1 sends the id as a
        // String while the others pass getTargetId unchanged, and case 0 gives an empty intent
        // that opens no specific screen.
        switch (message.getTargetType()){
            case 0:
                intent = new Intent();
                break;
            case 1:
                intent = new Intent(context, CityDetailsActivity.class);
                intent.putExtra("id",""+message.getTargetId());
                break;
            case 2:
                intent = new Intent(context, PeopleActivity.class);
                intent.putExtra("id",message.getTargetId());
                break;
            case 3:
                intent = new Intent(context, MovieDetailActivity.class);
                intent.putExtra("movieId",message.getTargetId());
                break;
            case 4:
                intent = new Intent(context, MovieSubjectActivity.class);
                intent.putExtra("subjectId",message.getTargetId());
                break;
            case 5:
                intent = new Intent(context, SubPlaceDetailsActivity.class);
                intent.putExtra("placeId",message.getTargetId());
                // The place screen also gets type -1 and an empty movieId.
                intent.putExtra("type",-1);
                intent.putExtra("movieId","");
                break;
            case 6:
                intent = new Intent(context, PlaceSubjectActivity.class);
                intent.putExtra("placeId",message.getTargetId());
                break;
            case 7:
                intent = new Intent(context, ArticleDetailsActivity.class);
                intent.putExtra("articleId",message.getTargetId());
                break;
            case 8:
                intent = new Intent(context, RouteDetailsActivity.class);
                intent.putExtra("routeId",message.getTargetId());
                intent.putExtra("isOffical",true);
                break;
            case 9:
                //外链
                intent = new Intent(context.getApplicationContext(), WebActivity.class);
                intent.putExtra("url",message.getOutsideRef());
                break;
            // Unknown types leave intent null, so no notification is shown.
            default:
                break;
        }
        if (intent != null)
            showNotification(context,message,intent);
    }

    @Override
    public void onReceiveClientId(Context context, String clientid) {
        Log.e("GTIntentService", "onReceiveClientId -> " + "clientid = " + clientid);
    }

    @Override
    public void onReceiveOnlineState(Context context, boolean online) {
        Log.e("GTIntentService", "onReceiveClientId -> " + "online = " + online);
    }

    @Override
    public void onReceiveCommandResult(Context context, GTCmdMessage cmdMessage) {
    }

    @Override
    public void onNotificationMessageArrived(Context context, GTNotificationMessage msg) {
    }

    @Override
    public void onNotificationMessageClicked(Context context, GTNotificationMessage msg) {
    }
}
