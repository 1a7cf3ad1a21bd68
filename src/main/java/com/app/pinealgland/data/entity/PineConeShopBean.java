/*
 * Groups the four lists that make up the listener's shop: single listeners, listener groups,
 * packages and recommended apps. Each element type is a plain record with a string status that the
 * shop compares against "1". None of the lists has an initializer, so a list is null when its key
 * was absent. The JSON key "package" is mapped onto a differently named field.
 */
package com.app.pinealgland.data.entity;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * The listener's shop: listeners, groups, packages and apps to recommend. status "1" is on sale
 * (for apps: chosen).
 */
public class PineConeShopBean {
    /**
     * No initializer, so this and the other three lists are null rather than empty when the source
     * lacks the key; callers must check for null before iterating.
     */
    private List<SingleListenerBean> singleListener;
    private List<GroupListenerBean> groupListener;
    /**
     * "package" is a reserved word in Java and cannot be a field name. The Gson annotation binds
     * that JSON key to packageX instead.
     */
    @SerializedName("package")
    private List<PackageBean> packageX;
    private List<ApplicationBean> application;

    public List<SingleListenerBean> getSingleListener() {
        return singleListener;
    }

    public List<GroupListenerBean> getGroupListener() {
        return groupListener;
    }

    public List<PackageBean> getPackageX() {
        return packageX;
    }

    public List<ApplicationBean> getApplication() {
        return application;
    }

    public static class SingleListenerBean {
        private String uid;
        private String username;
        /**
         * The only int field in the shop records. A JSON string here must be numeric or Gson fails
         * to read it.
         */
        private int sex;
        /**
         * Compared as a string: "1" means on sale, and any other value, including null, means not.
         */
        private String status;

        public String getUid() {
            return uid;
        }

        public String getUsername() {
            return username;
        }

        public int getSex() {
            return sex;
        }

        public String getStatus() {
            return status;
        }
    }

    public static class GroupListenerBean {
        private String id;
        private String title;
        private String total;
        private String status;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getTotal() {
            return total;
        }

        public String getStatus() {
            return status;
        }
    }

    public static class PackageBean {
        private String id;
        private String title;
        private String coverUrl;
        private String status;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getCoverUrl() {
            return coverUrl;
        }

        public String getStatus() {
            return status;
        }
    }

    public static class ApplicationBean {
        private String id;
        private String title;
        private String icon;
        private String status;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getIcon() {
            return icon;
        }

        public String getStatus() {
            return status;
        }

        /**
         * The only setter among the four record types. An app's chosen state can be flipped
         * locally; every other status changes only by reloading.
         */
        public void setStatus(String status) {
            this.status = status;
        }
    }
}
