/*
 * Holds one group header of an expandable list: it binds a title TextView and an arrow ImageView,
 * shows the group's title, and turns the arrow half a circle whenever the base class reports an
 * expand or collapse.
 */
package com.renritix.sunbabyyuanzhang.mine.viewholder;

import android.view.View;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;
import com.thoughtbot.expandablerecyclerview.viewholders.GroupViewHolder;
import com.renritix.sunbabyyuanzhang.R;
import com.renritix.sunbabyyuanzhang.mine.bean.NotiMutlCheckBean;

public class NotiGroupViewHolder extends GroupViewHolder {

  @BindView(R.id.noti_group_name)
  TextView notiGroupName;

  @BindView(R.id.noti_group_arrow)
  ImageView notiGroupArrow;

  public NotiGroupViewHolder(View itemView) {
    super(itemView);
    ButterKnife.bind(this, itemView);
  }


  /**
   * 设置group标题
   */
  public void setGroupTitle(ExpandableGroup genre) {

    // Only a NotiMutlCheckBean group sets the title; any other ExpandableGroup leaves whatever
    // text the view already shows.
    if (genre instanceof NotiMutlCheckBean) {
      notiGroupName.setText(genre.getTitle());
    }
  }


  @Override
  public void expand() {
    animateExpand();
  }

  @Override
  public void collapse() {
    animateCollapse();
  }

  /**
   * Turns the arrow from 360 to 180 degrees about its centre over 300 ms, and fill-after holds it
   * at 180 once done, so collapse starts from there.
   */
  private void animateExpand() {
    RotateAnimation rotate =
        new RotateAnimation(360, 180, RotateAnimation.RELATIVE_TO_SELF, 0.5f,
            RotateAnimation.RELATIVE_TO_SELF, 0.5f);
    rotate.setDuration(300);
    rotate.setFillEnabled(true);
    rotate.setFillAfter(true);
    notiGroupArrow.startAnimation(rotate);
  }

  /**
   * Runs expand's turn in reverse, from 180 back to 360, which is the arrow's resting position.
   */
  private void animateCollapse() {
    RotateAnimation rotate =
        new RotateAnimation(180, 360, RotateAnimation.RELATIVE_TO_SELF, 0.5f,
            RotateAnimation.RELATIVE_TO_SELF, 0.5f);
    rotate.setDuration(300);
    rotate.setFillEnabled(true);
    rotate.setFillAfter(true);
    notiGroupArrow.startAnimation(rotate);
  }
}
