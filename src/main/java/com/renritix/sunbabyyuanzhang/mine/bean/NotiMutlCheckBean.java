/*
 * A titled expandable group whose child items can be checked several at a time. All behavior comes
 * from the library superclass, which receives a raw item list.
 */
package com.renritix.sunbabyyuanzhang.mine.bean;

import com.thoughtbot.expandablecheckrecyclerview.models.MultiCheckExpandableGroup;

import java.util.List;

public class NotiMutlCheckBean extends MultiCheckExpandableGroup {
    public NotiMutlCheckBean(String title, List items) {
        super(title, items);
    }
}
