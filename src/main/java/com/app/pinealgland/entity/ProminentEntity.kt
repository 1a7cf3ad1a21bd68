/*
 * Builds a mutable list of ThemeBeanV2 items from the given message during construction, one item
 * per entry of its homePageThemeV2List, kept in the same order.
 */
package com.app.pinealgland.entity

import com.app.pinealgland.data.entity.FragmentListenerHeader
import com.app.pinealgland.data.local.Proto

import newUser.firstUserListV4.FirstUserListV4OuterClass

/**
 * 首页用户精选实体
 */
class ProminentEntity(data: FirstUserListV4OuterClass.FirstUserListDataV4) : Proto<FirstUserListV4OuterClass.FirstUserListDataV4> {

    var list: MutableList<FragmentListenerHeader.ThemeBeanV2> = arrayListOf()

    init {
        parseProto(data)
    }

    /**
     * Appends rather than replaces, so calling it again duplicates entries.
     */
    override fun parseProto(data: FirstUserListV4OuterClass.FirstUserListDataV4) {
       data.homePageThemeV2List.forEach {
           list.add(FragmentListenerHeader.ThemeBeanV2(it))
       }
    }
}
