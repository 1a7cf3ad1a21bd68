package com.base.pinealgland.ui.core.adapter;

import java.util.ArrayList;
import java.util.Collection;

/**
 * The rows of a MultiTypeAdapter: objects of any registered type.
 */
public class Items extends ArrayList<Object> {

    public Items() {
        super();
    }

    public Items(Collection<?> collection) {
        super(collection);
    }
}
