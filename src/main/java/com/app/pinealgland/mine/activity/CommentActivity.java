/*
 * A screen that adds nothing to RBaseActivity beyond its own type.
 */
package com.app.pinealgland.mine.activity;

import com.app.pinealgland.ui.base.core.RBaseActivity;

public class CommentActivity extends RBaseActivity {}
