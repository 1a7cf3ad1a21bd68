/*
 * Holds the free-talk flag and the package switches. Each package keeps its status as a string,
 * and isOpen and setOpen convert it to and from a boolean.
 */
package com.app.pinealgland.ui.mine.bean;

import java.util.List;

/**
 * What the listener offers for distribution: free talk ("1" on) and each package's switch.
 */
public class SellModifyBean {
    private String isFreeTalk;
    private List<PackageSwitchBean> list;

    public String getIsFreeTalk() {
        return isFreeTalk;
    }

    public void setIsFreeTalk(String isFreeTalk) {
        this.isFreeTalk = isFreeTalk;
    }

    public List<PackageSwitchBean> getList() {
        return list;
    }

    public static class PackageSwitchBean {
        private String id;
        private String name;
        private String status;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        /**
         * Only "1" counts as open: "0", any other text or a null status gives false.
         */
        public boolean isOpen() {
            return "1".equals(status);
        }

        public void setOpen(boolean open) {
            // Writes back the same strings isOpen reads, so setOpen(true) then isOpen() gives
            // true.
            status = open ? "1" : "0";
        }
    }
}
