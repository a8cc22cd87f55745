// Stand-in for the Hyphenate IM SDK's message (an IM service no registry serves).
package com.hyphenate.chat;

public class EMMessage {
    public enum Direct {SEND, RECEIVE}

    private final String from;
    private final String to;
    private final long msgTime;
    private final EMMessageBody body;
    private final Direct direct;
    private boolean unread;

    EMMessage(String from, String to, long msgTime, EMMessageBody body, Direct direct) {
        this.from = from;
        this.to = to;
        this.msgTime = msgTime;
        this.body = body;
        this.direct = direct;
        this.unread = direct == Direct.RECEIVE;
    }

    /** A text message from the signed-in user to the user named to. */
    public static EMMessage createTxtSendMessage(String content, String to) {
        return new EMMessage(EMClient.getInstance().getCurrentUser(), to, System.currentTimeMillis(),
                new EMTextMessageBody(content), Direct.SEND);
    }

    /** The copy the recipient gets. */
    EMMessage receivedCopy() {
        return new EMMessage(from, to, msgTime, body, Direct.RECEIVE);
    }

    public String getFrom() {
        return from;
    }

    /**
     * Package-private here, whereas getTo is public on Hyphenate's EMMessage.
     */
    String getTo() {
        return to;
    }

    public long getMsgTime() {
        return msgTime;
    }

    public EMMessageBody getBody() {
        return body;
    }

    public Direct direct() {
        return direct;
    }

    /**
     * Package-private here, unlike Hyphenate's isUnread and setUnread, which are public.
     */
    boolean isUnread() {
        return unread;
    }

    void setUnread(boolean unread) {
        this.unread = unread;
    }
}
