/*
 * Stand-in for Tencent Bugly's upgrade module (com.tencent.bugly.beta.Beta): the upgrade
 * strategy comes from Bugly's servers, which cannot be reached from here, so no upgrade is
 * offered.
 */
package com.tencent.bugly.beta;

public class Beta {

    public static UpgradeInfo getUpgradeInfo() {
        return null;
    }
}
