/*
 * Holds five preference keys, each built from a fixed string name. Each Set*Action class writes
 * one value under exactly one of these keys.
 */
package app.recording;

/**
 * Abstract with only static fields, so it is never instantiated and serves as a holder for the
 * shared keys.
 */
public abstract class PreferenceKeys {
   public static final f1.d_2 connectedEmailKey = new f1.d_2("connected_email");
   public static final f1.d_2 uploadWifiKey = new f1.d_2("upload_wifi");
   public static final f1.d_2 uploadMobileKey = new f1.d_2("upload_mobile");
   public static final f1.d_2 uploadRoamingKey = new f1.d_2("upload_roaming");
   public static final f1.d_2 autoQueueKey = new f1.d_2("auto_queue");
}
