/*
 * Binds the push service to the signed-in account and registers its tags. updatePushSettings works
 * on a background thread: it deletes the alias of the previous account, adds the current uid as an
 * alias of type "SG", and then adds tags read from shared preferences. lastAlias is the only state
 * kept between calls. It records the uid last added so that a later run can delete it after an
 * account switch, and removeAlias clears it. Each push call reports its outcome only through a
 * logging callback, so a failure never stops the later steps.
 */
package com.app.pinealgland.umeng;

import android.content.Context;
import android.text.TextUtils;

import com.app.pinealgland.AppApplication;
import com.app.pinealgland.global.Account.Account;
import com.base.pinealgland.util.file.SharePref;
import com.base.pinealgland.util.thread.ThreadHelper;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tencent.mars.xlog.Log;
import com.umeng.message.PushAgent;
import com.umeng.message.UTrack;
import com.umeng.message.common.inter.ITagManager;
import com.umeng.message.tag.TagManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class UMengPush
{
    /**
     * Uid most recently added as an alias. An empty string means there is no earlier alias to
     * delete.
     */
    private static String lastAlias = "";
    private static final String TAG = "UMengPush";

    /**
     * Does nothing; all the behaviour lives in static methods.
     */
    public UMengPush(Context context)
    {
    }


    public static void removeAlias(final Context context,final String alias)
    {
        PushAgent.getInstance(context).deleteAlias(alias, "SG", new UTrack.ICallBack()
        {
            @Override
            public void onMessage(boolean isSuccess, String message)
            {
                Log.d(TAG,"移除旧帐号"+message+alias);
            }
        });
        // Cleared as soon as the delete request is sent rather than in the callback, so it is
        // reset even if the deletion later fails.
        lastAlias="";
    }
    public static void updatePushSettings()
    {
        ThreadHelper.runInBackground(new Runnable()
        {
            @Override
            public void run()
            {
                PushAgent pushAgent = PushAgent.getInstance(AppApplication.getAppContext());
                String tagValue = SharePref.getInstance().getString("u_meng_tag");
                String tagArrayJson=SharePref.getInstance().getString("u_meng_tag_array");
                // The tag list is stored as a JSON string array. A missing preference gives a null
                // array, which the null check below handles.
                String[] tagArray=new Gson().fromJson(tagArrayJson,new TypeToken<String[]>(){}.getType());
                // 切换账号时先移除旧账号的别名
                if (!TextUtils.isEmpty(lastAlias)&&!lastAlias.equals(Account.getInstance().getUid()))
                {
                    // The alias is deleted only when it differs from the current uid. Re-running
                    // with the same account just adds the same alias again.
                    removeAlias(AppApplication.getAppContext(),lastAlias);
                }
                pushAgent.addAlias(Account.getInstance().getUid(), "SG", new UTrack.ICallBack()
                {
                    @Override
                    public void onMessage(boolean isSuccess, String message)
                    {
                        Log.d(TAG,"添加新账户"+Account.getInstance().getUid()+message);
                    }
                });
                // Recorded straight away, before the callback confirms that the add succeeded.
                lastAlias= Account.getInstance().getUid();

                List<String> all = new ArrayList<String>();
                if (tagArray!=null)
                {
                    all.addAll(Arrays.asList(tagArray));
                }

                // Any non-null value is appended, including an empty string. For example, stored
                // ["a","b"] plus "c" sends the tags a, b and c.
                if (tagValue != null)
                    all.add(tagValue);
                // Skips the tag request when neither preference produced anything.
                if (all.size() > 0)
                {
                    pushAgent.getTagManager().addTags(new TagManager.TCallBack()
                    {

                        @Override
                        public void onMessage(boolean isSuccess, ITagManager.Result result)
                        {
                            if (!isSuccess)
                                Log.e(TAG, "友盟Tag分组回调失败 " + result.errors);
                        }
                    }, all.toArray(new String[all.size()]));
                }
            }
        });
    }
}
