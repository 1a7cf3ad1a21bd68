/*
 * Carries calls to the worker service across a process boundary. A caller's Proxy writes the
 * interface token and the arguments into a Parcel in a fixed order and sends them under a numbered
 * transaction code. The service's Stub.onTransact checks the token, reads the arguments back in
 * that same order, calls the real method and writes an exception marker, plus the result for
 * fetchAccount. Both sides must agree on the descriptor string, each code and each argument order,
 * so a change has to be made in Stub and Proxy together. Every call waits for the reply, since no
 * call passes a one-way flag.
 */
package com.base.pinealgland.entity;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.Map;

/**
 * The worker service (ReceiveMsgService) as the web screens reach it through a Binder, in the
 * form the AIDL compiler gives such an interface: Stub is the service side, Stub.asInterface
 * gives the caller a proxy (or the Stub itself within one process).
 */
public interface IWorkerService extends IInterface {
    /**
     * The only call that returns a value: the reply carries a presence flag and then a LoginBean,
     * which the caller gets rebuilt, or null when the service returned null.
     */
    LoginBean fetchAccount() throws RemoteException;

    void statisticsUpload(String eventId, String eventLable, String detail) throws RemoteException;

    void sendProtoco(String protocol, String appId, String param) throws RemoteException;

    void setEmail(String email) throws RemoteException;

    void setMobile(String mobile) throws RemoteException;

    void sendUpdateTimeAction() throws RemoteException;

    void broadCastRemoveMobile() throws RemoteException;

    /**
     * The amount crosses as a 32-bit float, written by writeFloat and read by readFloat.
     */
    void setAccountMoneny(float money) throws RemoteException;

    void logOut() throws RemoteException;

    void changeAccount(String mobile, String password) throws RemoteException;

    void sendGift(String toUid, String giftId, String cost, String num, String remark) throws RemoteException;

    void sendSuit(String recommendFrom, String recommendName, String setMealId, String recommendId) throws RemoteException;

    void sendSocketV2(String json) throws RemoteException;

    void getCode(String phone) throws RemoteException;

    void upLoadVoice(String filePath, int voiceLen) throws RemoteException;

    void getCertificateList() throws RemoteException;

    /**
     * A raw Map: its keys and values must be types a Parcel can write, and the service side
     * receives a HashMap read with Stub's class loader, whatever Map type was sent.
     */
    void postShareOrder(Map message) throws RemoteException;

    void shareSuccCallBack(String path, Map message) throws RemoteException;

    void shardSucceed(String shareId) throws RemoteException;

    void transeOrderCall(Map params) throws RemoteException;

    void savePic(String url) throws RemoteException;

    /**
     * A service implements these methods by extending Stub; because the constructor attaches the
     * object under DESCRIPTOR, a caller in the same process gets this object back from asInterface
     * and calls it directly, with no Parcel.
     */
    abstract class Stub extends Binder implements IWorkerService {
        /**
         * Every Proxy call writes this string as the interface token and onTransact checks it with
         * enforceInterface, so both processes must use the same value.
         */
        private static final String DESCRIPTOR = "com.base.pinealgland.entity.IWorkerService";
        /**
         * Codes count up from FIRST_CALL_TRANSACTION in declaration order, offsets 0 to 20 for the
         * 21 methods. Proxy sends and Stub switches on the same constants, so inserting a method
         * in the middle renumbers every later one, and both processes must then use the same
         * numbering.
         */
        static final int TRANSACTION_fetchAccount = IBinder.FIRST_CALL_TRANSACTION + 0;
        static final int TRANSACTION_statisticsUpload = IBinder.FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_sendProtoco = IBinder.FIRST_CALL_TRANSACTION + 2;
        static final int TRANSACTION_setEmail = IBinder.FIRST_CALL_TRANSACTION + 3;
        static final int TRANSACTION_setMobile = IBinder.FIRST_CALL_TRANSACTION + 4;
        static final int TRANSACTION_sendUpdateTimeAction = IBinder.FIRST_CALL_TRANSACTION + 5;
        static final int TRANSACTION_broadCastRemoveMobile = IBinder.FIRST_CALL_TRANSACTION + 6;
        static final int TRANSACTION_setAccountMoneny = IBinder.FIRST_CALL_TRANSACTION + 7;
        static final int TRANSACTION_logOut = IBinder.FIRST_CALL_TRANSACTION + 8;
        static final int TRANSACTION_changeAccount = IBinder.FIRST_CALL_TRANSACTION + 9;
        static final int TRANSACTION_sendGift = IBinder.FIRST_CALL_TRANSACTION + 10;
        static final int TRANSACTION_sendSuit = IBinder.FIRST_CALL_TRANSACTION + 11;
        static final int TRANSACTION_sendSocketV2 = IBinder.FIRST_CALL_TRANSACTION + 12;
        static final int TRANSACTION_getCode = IBinder.FIRST_CALL_TRANSACTION + 13;
        static final int TRANSACTION_upLoadVoice = IBinder.FIRST_CALL_TRANSACTION + 14;
        static final int TRANSACTION_getCertificateList = IBinder.FIRST_CALL_TRANSACTION + 15;
        static final int TRANSACTION_postShareOrder = IBinder.FIRST_CALL_TRANSACTION + 16;
        static final int TRANSACTION_shareSuccCallBack = IBinder.FIRST_CALL_TRANSACTION + 17;
        static final int TRANSACTION_shardSucceed = IBinder.FIRST_CALL_TRANSACTION + 18;
        static final int TRANSACTION_transeOrderCall = IBinder.FIRST_CALL_TRANSACTION + 19;
        static final int TRANSACTION_savePic = IBinder.FIRST_CALL_TRANSACTION + 20;

        /**
         * attachInterface makes queryLocalInterface(DESCRIPTOR) on this Binder return this object,
         * which is what asInterface tests for.
         */
        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * A null binder gives null. If queryLocalInterface finds an IWorkerService, the binder
         * lives in this process and that object is returned as is; any other binder gets a new
         * Proxy on each call, so two calls give two Proxy objects for one binder.
         */
        public static IWorkerService asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            // queryLocalInterface returns non-null only for a binder created in this process with
            // attachInterface for the same descriptor.
            IInterface local = obj.queryLocalInterface(DESCRIPTOR);
            if (local instanceof IWorkerService) {
                return (IWorkerService) local;
            }
            return new Proxy(obj);
        }

        /**
         * Stub is itself the Binder, so it returns this; Proxy instead returns the remote binder
         * it wraps.
         */
        @Override
        public IBinder asBinder() {
            return this;
        }

        /**
         * Dispatches on the code: each case checks the token, reads the arguments in the order
         * Proxy wrote them, calls the method this Stub implements and writes an exception marker
         * into reply. Returning true tells Binder the code was handled.
         */
        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // INTERFACE_TRANSACTION asks which interface the binder implements; it is answered
            // with DESCRIPTOR before any token check.
            if (code == INTERFACE_TRANSACTION) {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            switch (code) {
                case TRANSACTION_fetchAccount: {
                    // enforceInterface throws a SecurityException when the token at the start of
                    // data is not DESCRIPTOR, so nothing is read or called for a mismatched
                    // caller.
                    data.enforceInterface(DESCRIPTOR);
                    LoginBean result = fetchAccount();
                    // writeNoException, then 1 or 0 for presence, then the LoginBean;
                    // Proxy.fetchAccount reads them with readException, readInt and CREATOR in the
                    // same order. PARCELABLE_WRITE_RETURN_VALUE marks the object as a return value
                    // for its writeToParcel.
                    reply.writeNoException();
                    // A null result is sent as just the 0 flag, with no object body.
                    if (result != null) {
                        reply.writeInt(1);
                        result.writeToParcel(reply, android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case TRANSACTION_statisticsUpload: {
                    data.enforceInterface(DESCRIPTOR);
                    // A string the caller wrote as null reads back as null, so the implementation
                    // may get null for any String argument.
                    String eventId = data.readString();
                    String eventLable = data.readString();
                    String detail = data.readString();
                    statisticsUpload(eventId, eventLable, detail);
                    // The exception marker is written even for void calls, because each Proxy
                    // method calls readException on the reply.
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_sendProtoco: {
                    data.enforceInterface(DESCRIPTOR);
                    String protocol = data.readString();
                    String appId = data.readString();
                    String param = data.readString();
                    sendProtoco(protocol, appId, param);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_setEmail: {
                    data.enforceInterface(DESCRIPTOR);
                    String email = data.readString();
                    setEmail(email);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_setMobile: {
                    data.enforceInterface(DESCRIPTOR);
                    String mobile = data.readString();
                    setMobile(mobile);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_sendUpdateTimeAction: {
                    data.enforceInterface(DESCRIPTOR);
                    sendUpdateTimeAction();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_broadCastRemoveMobile: {
                    data.enforceInterface(DESCRIPTOR);
                    broadCastRemoveMobile();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_setAccountMoneny: {
                    data.enforceInterface(DESCRIPTOR);
                    // readFloat pairs with writeFloat in Proxy.setAccountMoneny; changing the
                    // parameter type means changing both.
                    float money = data.readFloat();
                    setAccountMoneny(money);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_logOut: {
                    data.enforceInterface(DESCRIPTOR);
                    logOut();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_changeAccount: {
                    data.enforceInterface(DESCRIPTOR);
                    String mobile = data.readString();
                    String password = data.readString();
                    changeAccount(mobile, password);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_sendGift: {
                    data.enforceInterface(DESCRIPTOR);
                    // The five strings are read in the order toUid, giftId, cost, num, remark;
                    // swapping two in Proxy would pass one value as the other without any error,
                    // since all are strings.
                    String toUid = data.readString();
                    String giftId = data.readString();
                    String cost = data.readString();
                    String num = data.readString();
                    String remark = data.readString();
                    sendGift(toUid, giftId, cost, num, remark);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_sendSuit: {
                    data.enforceInterface(DESCRIPTOR);
                    // Four strings with no type check between them, so the order here and in
                    // Proxy.sendSuit must match exactly.
                    String recommendFrom = data.readString();
                    String recommendName = data.readString();
                    String setMealId = data.readString();
                    String recommendId = data.readString();
                    sendSuit(recommendFrom, recommendName, setMealId, recommendId);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_sendSocketV2: {
                    data.enforceInterface(DESCRIPTOR);
                    String json = data.readString();
                    sendSocketV2(json);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_getCode: {
                    data.enforceInterface(DESCRIPTOR);
                    String phone = data.readString();
                    getCode(phone);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_upLoadVoice: {
                    data.enforceInterface(DESCRIPTOR);
                    String filePath = data.readString();
                    // The int follows the string, matching Proxy.upLoadVoice, which writes
                    // filePath before voiceLen.
                    int voiceLen = data.readInt();
                    upLoadVoice(filePath, voiceLen);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_getCertificateList: {
                    data.enforceInterface(DESCRIPTOR);
                    getCertificateList();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_postShareOrder: {
                    data.enforceInterface(DESCRIPTOR);
                    // The class loader given here loads any Parcelable or Serializable class found
                    // among the map's values; plain strings and numbers need none.
                    Map message = data.readHashMap(getClass().getClassLoader());
                    postShareOrder(message);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_shareSuccCallBack: {
                    data.enforceInterface(DESCRIPTOR);
                    String path = data.readString();
                    // path is read before the map because Proxy.shareSuccCallBack writes it first.
                    Map message = data.readHashMap(getClass().getClassLoader());
                    shareSuccCallBack(path, message);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_shardSucceed: {
                    data.enforceInterface(DESCRIPTOR);
                    String shareId = data.readString();
                    shardSucceed(shareId);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_transeOrderCall: {
                    data.enforceInterface(DESCRIPTOR);
                    // Read with Stub's class loader like the other maps; the call gets back what
                    // writeMap put in, entry by entry.
                    Map params = data.readHashMap(getClass().getClassLoader());
                    transeOrderCall(params);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_savePic: {
                    data.enforceInterface(DESCRIPTOR);
                    String url = data.readString();
                    savePic(url);
                    reply.writeNoException();
                    return true;
                }
                // Other codes go to Binder.onTransact, which handles the framework's own codes and
                // returns false for the rest.
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        /**
         * The caller-side implementation: each method writes the token and its arguments into a
         * pooled Parcel, blocks in transact until the service has run, then rethrows any exception
         * the service reported.
         */
        private static class Proxy implements IWorkerService {
            /**
             * The binder of the remote service; every transact goes through it, and asBinder
             * returns it.
             */
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public LoginBean fetchAccount() throws RemoteException {
                // Both Parcels come from the Parcel.obtain pool and go back in finally, also when
                // transact or readException throws.
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                LoginBean result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(Stub.TRANSACTION_fetchAccount, data, reply, 0);
                    // readException rethrows an exception the service wrote into reply; otherwise
                    // it skips the no-exception marker so the flag can be read next.
                    reply.readException();
                    // A flag of 0 means the service returned null; otherwise CREATOR rebuilds the
                    // LoginBean before the finally block recycles reply, which is why result is
                    // read inside the try.
                    result = reply.readInt() != 0 ? LoginBean.CREATOR.createFromParcel(reply) : null;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }

            /**
             * Same steps as each void call below: token, arguments in parameter order, transact,
             * readException; the reply holds nothing else.
             */
            @Override
            public void statisticsUpload(String eventId, String eventLable, String detail) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(eventId);
                    data.writeString(eventLable);
                    data.writeString(detail);
                    // Flag 0 makes this a two-way call, so the thread waits here until the service
                    // has run statisticsUpload and written its reply.
                    remote.transact(Stub.TRANSACTION_statisticsUpload, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void sendProtoco(String protocol, String appId, String param) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(protocol);
                    data.writeString(appId);
                    data.writeString(param);
                    remote.transact(Stub.TRANSACTION_sendProtoco, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void setEmail(String email) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(email);
                    remote.transact(Stub.TRANSACTION_setEmail, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void setMobile(String mobile) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(mobile);
                    remote.transact(Stub.TRANSACTION_setMobile, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void sendUpdateTimeAction() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    // With no arguments, only the interface token is sent.
                    data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(Stub.TRANSACTION_sendUpdateTimeAction, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void broadCastRemoveMobile() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    // Only the token is sent, but readException still runs, so a failure on the
                    // service side reaches the caller.
                    data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(Stub.TRANSACTION_broadCastRemoveMobile, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void setAccountMoneny(float money) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeFloat(money);
                    remote.transact(Stub.TRANSACTION_setAccountMoneny, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void logOut() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(Stub.TRANSACTION_logOut, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void changeAccount(String mobile, String password) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // mobile is written before password, the order onTransact reads them in.
                    data.writeString(mobile);
                    data.writeString(password);
                    remote.transact(Stub.TRANSACTION_changeAccount, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * cost and num cross as strings; neither side converts them to numbers.
             */
            @Override
            public void sendGift(String toUid, String giftId, String cost, String num, String remark) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(toUid);
                    data.writeString(giftId);
                    data.writeString(cost);
                    data.writeString(num);
                    data.writeString(remark);
                    remote.transact(Stub.TRANSACTION_sendGift, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void sendSuit(String recommendFrom, String recommendName, String setMealId, String recommendId) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(recommendFrom);
                    data.writeString(recommendName);
                    data.writeString(setMealId);
                    data.writeString(recommendId);
                    remote.transact(Stub.TRANSACTION_sendSuit, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void sendSocketV2(String json) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // The JSON text is sent as a single string; nothing on either side parses it
                    // here.
                    data.writeString(json);
                    remote.transact(Stub.TRANSACTION_sendSocketV2, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void getCode(String phone) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // The phone number is passed as a string, so leading zeros or a plus sign stay
                    // as typed.
                    data.writeString(phone);
                    remote.transact(Stub.TRANSACTION_getCode, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void upLoadVoice(String filePath, int voiceLen) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Only the path string and the int length cross the binder, in that order.
                    data.writeString(filePath);
                    data.writeInt(voiceLen);
                    remote.transact(Stub.TRANSACTION_upLoadVoice, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Nothing is returned: the call carries only the token and the reply only the
             * exception marker, so no certificate data comes back through this call.
             */
            @Override
            public void getCertificateList() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(Stub.TRANSACTION_getCertificateList, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void postShareOrder(Map message) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // writeMap writes each key and value with writeValue, which throws a
                    // RuntimeException for a type a Parcel cannot write, before anything is sent.
                    data.writeMap(message);
                    remote.transact(Stub.TRANSACTION_postShareOrder, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void shareSuccCallBack(String path, Map message) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(path);
                    // The path goes before the map, matching the read order in onTransact.
                    data.writeMap(message);
                    remote.transact(Stub.TRANSACTION_shareSuccCallBack, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void shardSucceed(String shareId) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Written as one string; a null shareId reads back as null on the service
                    // side.
                    data.writeString(shareId);
                    remote.transact(Stub.TRANSACTION_shardSucceed, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void transeOrderCall(Map params) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Same map rules as postShareOrder; the service receives a HashMap whatever
                    // Map type was passed.
                    data.writeMap(params);
                    remote.transact(Stub.TRANSACTION_transeOrderCall, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void savePic(String url) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // The URL goes as a plain string, and the service side gets it unchanged.
                    data.writeString(url);
                    // Uses the last code, FIRST_CALL_TRANSACTION + 20; a new method appended after
                    // savePic would take the next offset in both Stub and Proxy.
                    remote.transact(Stub.TRANSACTION_savePic, data, reply, 0);
                    reply.readException();
                } finally {
                    // After recycling, neither Parcel may be touched again; another obtain may
                    // already have handed them out.
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
