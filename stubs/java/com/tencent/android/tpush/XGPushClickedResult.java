/*
 * Stand-in for the Tencent XG push SDK's XGPushClickedResult (com.tencent.android.tpush), written
 * for this build: a notification the user opened or cleared, handed to
 * XGPushBaseReceiver.onNotifactionClickedResult.
 */
package com.tencent.android.tpush;

public class XGPushClickedResult {

    /** getActionType() of a notification opened from the status bar. */
    public static final long NOTIFACTION_CLICKED_TYPE = 0L;
    /** getActionType() of a notification cleared from the status bar. */
    public static final long NOTIFACTION_DELETED_TYPE = 2L;

    /**
     * Only actionType and customContent have getters here. The SDK's XGPushClickedResult also
     * offers getMsgId, getTitle and getContent, and this stub uses those three fields only in
     * toString.
     */
    private final long msgId;
    private final String title;
    private final String content;
    private final String customContent;
    private final long actionType;

    public XGPushClickedResult(long msgId, String title, String content, String customContent, long actionType) {
        this.msgId = msgId;
        this.title = title;
        this.content = content;
        this.customContent = customContent;
        this.actionType = actionType;
    }

    public long getActionType() {
        return actionType;
    }

    /** The JSON the sender attached, or "" when none. */
    public String getCustomContent() {
        return customContent;
    }

    @Override
    public String toString() {
        return "XGPushClickedResult [msgId=" + msgId + ", title=" + title + ", content=" + content
                + ", customContent=" + customContent + ", actionType=" + actionType + "]";
    }
}
