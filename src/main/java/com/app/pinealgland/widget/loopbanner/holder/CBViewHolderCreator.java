package com.app.pinealgland.widget.loopbanner.holder;

/**
 * Makes the {@link Holder} of each page of a ConvenientBanner.
 */
public interface CBViewHolderCreator<H> {
    H createHolder();
}
