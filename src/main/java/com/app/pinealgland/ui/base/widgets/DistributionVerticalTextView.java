/*
 * Supplies each item's text from its content: textOf casts every item to
 * DistributionTeamListEntity.TrendsEntity, so any other item type throws ClassCastException.
 */
package com.app.pinealgland.ui.base.widgets;

import android.content.Context;
import android.util.AttributeSet;

import com.app.pinealgland.data.entity.DistributionTeamListEntity;

/**
 * {@link VerticalTextView} of a distribution team's trends.
 */
public class DistributionVerticalTextView extends VerticalTextView {

    public DistributionVerticalTextView(Context context) {
        super(context);
    }

    public DistributionVerticalTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected CharSequence textOf(Object item) {
        return ((DistributionTeamListEntity.TrendsEntity) item).getContent();
    }
}
