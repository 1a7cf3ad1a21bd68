/*
 * Wraps the list of packages a listener may recommend. Each package carries its price, sales count
 * and two string flags. Only those two flags have setters, so they are the only fields that can
 * change after loading, for example after adding a package to the shop.
 */
package com.app.pinealgland.data.entity;

import java.util.List;

/**
 * Packages the listener can recommend; alreadyAdd "1" is in the shop.
 */
public class RecomPackageBean {
    /**
     * No initializer, so getList returns null, not an empty list, when the field was never set.
     */
    private List<PackageBean> list;

    public List<PackageBean> getList() {
        return list;
    }

    public static class PackageBean {
        private String id;
        private String name;
        private String coverUrl;
        private String miniCharge;
        private String sellCount;
        private String status;
        /**
         * Compared as a string: "1" marks a package already in the shop; "0", "" and null all mean
         * not added.
         */
        private String alreadyAdd;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getCoverUrl() {
            return coverUrl;
        }

        public String getMiniCharge() {
            return miniCharge;
        }

        public String getSellCount() {
            return sellCount;
        }

        public String getStatus() {
            return status;
        }

        /**
         * One of the two setters; status can be updated locally without reloading the list.
         */
        public void setStatus(String status) {
            this.status = status;
        }

        public String getAlreadyAdd() {
            return alreadyAdd;
        }

        /**
         * Lets the in-shop flag follow a local add or remove. Store "1" to mark a package as
         * added, so string comparisons elsewhere still match.
         */
        public void setAlreadyAdd(String alreadyAdd) {
            this.alreadyAdd = alreadyAdd;
        }
    }
}
