/*
 * Holds one child row of a checkable expandable list; after binding by id, its single
 * CheckedTextView serves as both the label and the check state.
 */
package com.renritix.sunbabyyuanzhang.mine.viewholder;

import android.view.View;
import android.widget.Checkable;
import android.widget.CheckedTextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.thoughtbot.expandablecheckrecyclerview.viewholders.CheckableChildViewHolder;
import com.renritix.sunbabyyuanzhang.R;

public class NotiChildViewHolder extends CheckableChildViewHolder {


    @BindView(R.id.child_item_name)
    CheckedTextView childItemName;

    public NotiChildViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * The base holder toggles the checked state through this view.
     */
    @Override
    public Checkable getCheckable() {
        return childItemName;
    }

    public void setChildItemName(String childName) {
        childItemName.setText(childName);
    }
}
