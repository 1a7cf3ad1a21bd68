/*
 * Stand-in for Tencent Bugly's upgrade module (com.tencent.bugly.beta.UpgradeInfo): the version
 * an upgrade strategy offers.
 */
package com.tencent.bugly.beta;

public class UpgradeInfo {
    public int versionCode;
}
