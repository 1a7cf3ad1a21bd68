package com.base.pinealgland.ui.core.adapter;

import android.support.annotation.NonNull;

/**
 * Chooses, for an item type registered to several binders, which binder draws an item: the
 * returned index counts in the order the binders were given to to().
 */
public interface Linker<T> {
    int index(int position, @NonNull T t);
}
