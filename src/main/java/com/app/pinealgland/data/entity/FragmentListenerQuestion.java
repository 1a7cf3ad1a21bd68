package com.app.pinealgland.data.entity;

import java.util.List;

/**
 * 首页常见问题: the question tiles, as the home list shows them.
 */
public class FragmentListenerQuestion {
    private List<FragmentListenerQuestionItem> list;

    public FragmentListenerQuestion(List<FragmentListenerQuestionItem> list) {
        this.list = list;
    }

    public List<FragmentListenerQuestionItem> getList() {
        return list;
    }
}
