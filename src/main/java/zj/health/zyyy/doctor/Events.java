/*
 * Event payload classes posted through the bus. The classes without fields signal by their type
 * alone. The others carry a letter-bar flag, an error message or a question model.
 */
package zj.health.zyyy.doctor;

import zj.health.zyyy.doctor.activitys.askonline.model.OnlineQuestionDetailModel;

public class Events {

    /**关闭成功*/
    public static class CloseSuccessEvent {
    }

    public static class ContactChangeEvent {
    }

    /**好友列表字母栏显示隐藏通知*/
    public static class ContactLetterChangerEvent {
        /**
         * True (while filtering) hides the letter bar, false shows it.
         */
        public boolean enabled;

        public ContactLetterChangerEvent(boolean enabled){
            this.enabled = enabled;
        }
    }

    /**新消息状态获取失败*/
    public static class NewsChangeErrorEvent {
        /**
         * The error text to show for the failed status request.
         */
        public String message;

        public NewsChangeErrorEvent(String message) {
            this.message = message;
        }
    }

    /**新消息状态通知*/
    public static class NewsChangeEvent {
    }

    /**在线问诊列表及状态修改通知*/
    public static class SendSuccessEvent {
        /**
         * The question that was sent, passed on so receivers can update their list.
         */
        public OnlineQuestionDetailModel question;

        public SendSuccessEvent(OnlineQuestionDetailModel question) {
            this.question = question;
        }
    }
}
