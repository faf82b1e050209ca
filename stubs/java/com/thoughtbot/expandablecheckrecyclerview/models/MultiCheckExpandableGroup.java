// Stand-in for expandablecheckrecyclerview (thoughtbot): a group whose children can each be checked.
package com.thoughtbot.expandablecheckrecyclerview.models;

import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;

import java.util.List;

public class MultiCheckExpandableGroup extends ExpandableGroup {
    private final boolean[] selectedChildren;

    public MultiCheckExpandableGroup(String title, List items) {
        super(title, items);
        selectedChildren = new boolean[items.size()];
    }

    public void onChildClicked(int childIndex, boolean checked) {
        selectedChildren[childIndex] = checked;
    }

    public boolean isChildChecked(int childIndex) {
        return selectedChildren[childIndex];
    }
}
