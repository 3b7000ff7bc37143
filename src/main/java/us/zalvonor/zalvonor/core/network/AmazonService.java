/*
 * Runs S3 uploads as an Android service that is started with intents carrying a key, a serialized
 * File and an operation name. onCreate first runs ServiceInjector on the instance. Then, on
 * Android O and later, it registers the upload notification channel and moves the service into the
 * foreground. onStartCommand checks the file and passes it to transferUtility, attaching an
 * UploadListener that gets uploadTracker and the file. Binding is refused, so work only ever
 * arrives through start intents.
 */
package us.zalvonor.zalvonor.core.network;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.IBinder;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;

import java.io.File;

import obfuscated.UploadManager;
import obfuscated.NotificationHelper;
import obfuscated.ServiceDependency;
import obfuscated.ServiceInjector;
import obfuscated.UploadListener;

import us.zalvonor.zalvonor.R;
import us.zalvonor.zalvonor.core.models.NotificationChannelModel;

public class AmazonService extends Service {
    public UploadManager uploadTracker;
    public ServiceDependency serviceDependency;
    /**
     * onStartCommand uses this without a null check, and nothing in this class assigns it, so it
     * must be set before the first start command.
     */
    public TransferUtility transferUtility;

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind to this service.
        return null;
    }

    @Override
    public void onCreate() {
        ServiceInjector.inject(this);

        super.onCreate();

        // Below API 26 no channel is created and startForeground is never called, so on those
        // versions the service is not promoted to the foreground.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannelModel uploadChannel = NotificationChannelModel.UPLOAD_PHOTO;
            String packageName = getPackageName();
            NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

            NotificationChannel channel = NotificationHelper.createChannel(packageName, uploadChannel.getChannelName());
            NotificationHelper.configureChannel(channel);
            channel.setVibrationPattern(new long[]{0});
            NotificationHelper.configureChannelAlerts(channel);
            NotificationHelper.configureChannelDisplay(channel);

            manager.createNotificationChannel(channel);

            Resources resources = getResources();
            Notification notification = NotificationHelper.createNotificationBuilder(this, packageName)
                    .setSmallIcon(R.drawable.ic_keepsakelogo_k)
                    .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.drawable.ic_keepsakelogo_k))
                    .setContentTitle(resources.getString(R.string.app_name))
                    .setContentText(resources.getString(R.string.upload_notifcation_message))
                    .build();

            // The notification id comes from the same UPLOAD_PHOTO model that supplied the channel
            // name, so both refer to one upload channel.
            startForeground(uploadChannel.getNotificationId(), notification);
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent skips all work and still returns START_STICKY.
        if (intent != null) {
            String key = intent.getStringExtra("key");
            File file = (File) intent.getSerializableExtra("file");
            String transferOperation = intent.getStringExtra("transferOperation");

            // Any operation other than "upload" is ignored and falls through to START_STICKY.
            if ("upload".equals(transferOperation)) {
                // The file must exist, be readable and be non-empty. For example, a zero-byte file
                // returns START_NOT_STICKY and starts no transfer.
                if (file == null || !file.exists() || !file.canRead() || file.length() == 0) {
                    if (file != null) {
                        new IllegalArgumentException("Invalid file: " + file.getPath()).getMessage();
                    }
                    return START_NOT_STICKY;
                }
                TransferObserver observer = transferUtility.upload(key, file);
                // The listener gets the shared uploadTracker along with the file that was sent.
                observer.setTransferListener(new UploadListener(this.uploadTracker, file));
            }
        }

        return START_STICKY;
    }
}
