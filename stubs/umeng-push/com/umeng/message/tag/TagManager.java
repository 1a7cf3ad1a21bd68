/*
 * Stand-in for the Umeng push SDK (com.umeng.message.tag.TagManager): tags live on Umeng's push
 * servers, which cannot be reached from here, so adding tags is answered as failed.
 */
package com.umeng.message.tag;

import android.os.Handler;

import com.umeng.message.common.inter.ITagManager;

public class TagManager {
    private final Handler main;

    public TagManager(Handler main) {
        this.main = main;
    }

    public interface TCallBack {
        void onMessage(boolean isSuccess, ITagManager.Result result);
    }

    public void addTags(TCallBack callBack, String... tags) {
        main.post(() -> callBack.onMessage(false, new ITagManager.Result("no push service on this machine")));
    }
}
