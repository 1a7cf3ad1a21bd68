/*
 * Keeps the picture and target page of the home page's customized entry. The constructor delegates
 * to parseProto, which copies both strings from the message, so a later parseProto call replaces
 * them.
 */
package com.app.pinealgland.data.entity;

import com.app.pinealgland.data.local.Proto;

import newUser.firstUserListV4.FirstUserListV4OuterClass;

/**
 * 首页私人定制: its picture and the page a tap opens.
 */
public class FragmentListenerHighCustomItem implements Proto<FirstUserListV4OuterClass.FirstUserListCustomizedV4> {
    private String pic;
    private String url;

    public FragmentListenerHighCustomItem(FirstUserListV4OuterClass.FirstUserListCustomizedV4 customized) {
        parseProto(customized);
    }

    @Override
    public void parseProto(FirstUserListV4OuterClass.FirstUserListCustomizedV4 customized) {
        pic = customized.getPic();
        url = customized.getUrl();
    }

    public String getPic() {
        return pic;
    }

    public String getUrl() {
        return url;
    }
}
