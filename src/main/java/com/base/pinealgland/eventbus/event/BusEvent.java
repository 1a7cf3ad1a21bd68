package com.base.pinealgland.eventbus.event;

/**
 * Events posted on EventBus between the IM layer and the screens.
 */
public class BusEvent {

    /**
     * The feelings (话题) list should reload.
     */
    public static class ActionRefreshFeelingEvent {
    }

    /**
     * A prompt for the chat with uid: type names it, content carries its text or id.
     */
    public static class ChatPrompt {
        private final String type;
        private final String content;
        private final String uid;

        public ChatPrompt(String type, String content, String uid) {
            this.type = type;
            this.content = content;
            this.uid = uid;
        }

        public String getType() {
            return type;
        }

        public String getContent() {
            return content;
        }

        public String getUid() {
            return uid;
        }
    }

    /**
     * An order was ended; "1" in showContinueOrderDialog offers to order again.
     */
    public static class OrderEndedEvent {
        private final String orderId;
        private final String showContinueOrderDialog;

        public OrderEndedEvent(String orderId, String showContinueOrderDialog) {
            this.orderId = orderId;
            this.showContinueOrderDialog = showContinueOrderDialog;
        }

        public String getOrderId() {
            return orderId;
        }

        public String getShowContinueOrderDialog() {
            return showContinueOrderDialog;
        }
    }

    /**
     * An action for the call view of the chat with uid (which may be unset).
     */
    public static class UpdateTimeAction {
        private final String action;
        private String uid;

        public UpdateTimeAction(String action) {
            this.action = action;
        }

        public String getAction() {
            return action;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }
    }
}
