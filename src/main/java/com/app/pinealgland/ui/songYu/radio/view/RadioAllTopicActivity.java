package com.app.pinealgland.ui.songYu.radio.view;

/**
 * 全部话题: every radio topic, opened from the radio tab.
 */
public class RadioAllTopicActivity extends RadioTopicActivity {
}
