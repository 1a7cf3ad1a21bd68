package com.base.pinealgland.util;

/**
 * User types as the server sends them ("1" listener, "2" applying to be one, "0" or empty a
 * talker) and the service accounts, which have fixed uids.
 */
public class UserTypeUtils {
    private static final String TYPE_LISTENER = "1";
    private static final String TYPE_APPLYING = "2";

    /**
     * 小管家, the account that answers customer service chats.
     */
    private static final String UID_SECRETARY = "80000";
    private static final String UID_CUSTOMER_SERVICE = "61000";
    private static final String UID_VIP_SERVICE = "60038";
    /**
     * Senders of system notices and of interaction notices.
     */
    private static final String UID_SYSTEM = "10000";
    private static final String UID_SYSTEM_BROWSE = "30000";

    private UserTypeUtils() {
    }

    public static boolean isListenerType(String type) {
        return TYPE_LISTENER.equals(type);
    }

    public static boolean isListener(String type) {
        return isListenerType(type);
    }

    public static boolean isNotListener(String type) {
        return !isListenerType(type);
    }

    public static boolean isTalkerType(String type) {
        return !isListenerType(type) && !TYPE_APPLYING.equals(type);
    }

    /**
     * An ordinary listener, whom a buyer can order from.
     */
    public static boolean isNormalUser(String type) {
        return isListenerType(type);
    }

    public static boolean isSecretaryUid(String uid) {
        return UID_SECRETARY.equals(uid);
    }

    public static boolean isCustomServiceUid(String uid) {
        return UID_SECRETARY.equals(uid) || UID_CUSTOMER_SERVICE.equals(uid);
    }

    public static boolean isCustomerService(String uid) {
        return isCustomServiceUid(uid);
    }

    public static boolean isVipServiceUid(String uid) {
        return UID_VIP_SERVICE.equals(uid);
    }

    public static boolean isSystemAccount(String uid) {
        return UID_SYSTEM.equals(uid) || UID_SYSTEM_BROWSE.equals(uid);
    }

    public static boolean isServiceAccount(String uid) {
        return isCustomServiceUid(uid) || isVipServiceUid(uid) || isSystemAccount(uid);
    }

    /**
     * Group admins speak as the system account.
     */
    public static boolean isAdmin(String uid) {
        return isSystemAccount(uid);
    }
}
