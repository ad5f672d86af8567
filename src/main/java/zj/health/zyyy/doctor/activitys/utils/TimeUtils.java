/*
 * Turns a past timestamp into a short Chinese relative-time label such as "5 分钟前".
 */
package zj.health.zyyy.doctor.activitys.utils;

public class TimeUtils {
    public static String formatTimeAgo(long time){
        // Values below 10^12 are taken as seconds, so 1500000000 becomes 1500000000000 ms.
        if (time < 1000000000000L) {
            // if timestamp given in seconds, convert to millis
            time *= 1000;
        }

        long now = System.currentTimeMillis();
        // Future or non-positive times give null, so callers must handle a null label.
        if (time > now || time <= 0) {
            return null;
        }

        final long diff = now - time;
        String string = null;
        // Under 50 minutes the label counts minutes, 50 to 90 minutes is "1小时前", and after that it
        // counts whole hours. For example, a 125-minute gap gives 7500000 / 3600000 = 2, so "2
        // 小时前".
        if (diff < 60000L){
            string = "刚刚";
        } else if (diff < 60000L * 2){
            string = "1分钟前";
        } else if (diff < 60000L * 50){
            string = diff / 60000L + " 分钟前";
        } else if (diff < 60000L * 90){
            string = "1小时前";
        } else if (diff < 60000L * 60 * 24){
            string = diff / (60000L * 60) + " 小时前";
        } else if (diff < 60000L * 60 * 24 * 2){
            string = "昨天";
        } else {
            string = diff / (60000L * 60 * 24) + " 天前";
        }
        return string;
    }
}
