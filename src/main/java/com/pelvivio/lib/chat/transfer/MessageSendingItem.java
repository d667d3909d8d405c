/*
 * Send-queue entry that ties an ActiveMessage to its receiver, a group flag and a count of send
 * errors. Setting the sending status also sets the message's status, so the two match after each
 * setter call. The initial UNSEND is not pushed to the message.
 */
package com.pelvivio.lib.chat.transfer;

/** A message waiting in, or sent from, the send queue; its status is also the message's. */
public class MessageSendingItem {
    private final ActiveMessage message;
    private final String receiver;
    private boolean groupMessage;
    /**
     * Starts as UNSEND whatever status the message itself holds.
     */
    private MessageStatus sendingStatus = MessageStatus.UNSEND;
    private int sendErrorTimes;

    public MessageSendingItem(ActiveMessage message, String receiver) {
        this.message = message;
        this.receiver = receiver;
    }

    public ActiveMessage getMessage() {
        return message;
    }

    public String getReceiver() {
        return receiver;
    }

    /**
     * One-way: nothing clears the flag once it is set.
     */
    public void setGroupMessage() {
        groupMessage = true;
    }

    public boolean isGroupMessage() {
        return groupMessage;
    }

    public MessageStatus getSendingStatus() {
        return sendingStatus;
    }

    public void setSendingStatus(MessageStatus sendingStatus) {
        this.sendingStatus = sendingStatus;
        // A null message is allowed; then only this item's status changes.
        if (message != null) {
            message.setStatus(sendingStatus);
        }
    }

    public int getSendErrorTimes() {
        return sendErrorTimes;
    }

    /**
     * Stored as given; the caller does any incrementing.
     */
    public void setSendErrorTimes(int sendErrorTimes) {
        this.sendErrorTimes = sendErrorTimes;
    }
}
