package com.base.pinealgland.ui;

/**
 * The view side of the screens whose presenter keeps its own view reference.
 */
public interface MvpView2 extends MvpView {
}
