/*
 * An empty activity screen; all of its behaviour comes from RBaseActivity.
 */
package com.app.pinealgland.ui.mine.workroom.activity;

import com.app.pinealgland.ui.base.core.RBaseActivity;

public class WorkRoomServiceActivity extends RBaseActivity {}
