package com.app.pinealgland.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.app.pinealgland.R;

/**
 * 评价完成: shown after a service evaluation is submitted (ServiceEstimateActivity.gotoPlayTour),
 * with the evaluated listener's uid ("toUid") and the evaluation type ("type"); "完成" closes it.
 */
public class EstimateFinishActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_estimate_finish);
        findViewById(R.id.tv_finish).setOnClickListener(v -> finish());
    }
}
