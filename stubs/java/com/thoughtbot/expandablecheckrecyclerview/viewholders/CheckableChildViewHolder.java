// Stand-in for expandablecheckrecyclerview (thoughtbot): a child row that toggles its Checkable on click.
package com.thoughtbot.expandablecheckrecyclerview.viewholders;

import android.view.View;
import android.widget.Checkable;

import com.thoughtbot.expandablerecyclerview.viewholders.ChildViewHolder;

public abstract class CheckableChildViewHolder extends ChildViewHolder implements View.OnClickListener {
    private OnChildCheckedListener listener;

    public interface OnChildCheckedListener {
        void onChildCheckChanged(View view, boolean checked, int flatPos);
    }

    public CheckableChildViewHolder(View itemView) {
        super(itemView);
        itemView.setOnClickListener(this);
    }

    public void onBindViewHolder(int flatPos, boolean checked) {
        getCheckable().setChecked(checked);
    }

    public void setOnChildCheckedListener(OnChildCheckedListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        Checkable checkable = getCheckable();
        checkable.toggle();
        if (listener != null) listener.onChildCheckChanged(v, checkable.isChecked(), getAdapterPosition());
    }

    public abstract Checkable getCheckable();
}
