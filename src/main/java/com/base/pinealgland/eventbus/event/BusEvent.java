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

        /**
         * The order prompts ("order_text_hangup") carry the order id as their content.
         */
        public String getOrderId() {
            return content;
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

        public String getOrderID() {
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
        private String orderId;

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

        /**
         * The order an "ACTION_CALL_UPDATEORDER" action is about.
         */
        public String getOrderId() {
            return orderId;
        }
    }
}
