/*
 * Connects FragmentMine's profile screen to the fragment. Sixteen views are assigned to target
 * fields, and ten clickable views send their clicks to the single target.onClick, which must tell
 * them apart by view id. Each clickable view is also stored in a field here, so that unbind can
 * remove its listener even though one of them has no field in the fragment. unbind nulls the
 * sixteen fields, detaches the ten listeners and then clears target, so a second unbind throws.
 */
package com.renritix.sunbabyyuanzhang.main.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import com.renritix.sunbabyyuanzhang.R;

public class FragmentMine_ViewBinding<T extends FragmentMine> implements Unbinder {
  /**
   * Cleared at the end of unbind; the null check at the top relies on that.
   */
  protected T target;

  /**
   * This field and the nine below keep each clickable view so its listener can be removed in
   * unbind.
   */
  private View commenRightView;

  private View relaUserInfoView;

  private View linearMyNotifView;

  private View linearPointView;

  private View linearAttentionView;

  private View linearMydutyInfoView;

  private View linearMyCollectView;

  private View linearSettingView;

  private View linearGuestServiceView;

  private View linearAboutUsView;

  @UiThread
  public FragmentMine_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The description mentions field and method because this view is both assigned and clickable.
    view = Utils.findRequiredView(source, R.id.commen_right, "field 'commenRight' and method 'onClick'");
    // castView checks that the view found is an ImageView and throws otherwise.
    target.commenRight = Utils.castView(view, R.id.commen_right, "field 'commenRight'", ImageView.class);
    commenRightView = view;
    // Every clickable view here gets its own debouncing listener, and each forwards the clicked
    // view to target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The title and the three user views below are display-only and get no listener.
    target.commenTitle = Utils.findRequiredViewAsType(source, R.id.commen_title, "field 'commenTitle'", TextView.class);
    // The layout's view must be a CircleImageView or the bind fails.
    target.userIcon = Utils.findRequiredViewAsType(source, R.id.user_icon, "field 'userIcon'", CircleImageView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    target.userIntroduction = Utils.findRequiredViewAsType(source, R.id.user_introduction, "field 'userIntroduction'", TextView.class);
    // The whole user info row is clickable, not just the icon or name.
    view = Utils.findRequiredView(source, R.id.rela_user_info, "field 'relaUserInfo' and method 'onClick'");
    target.relaUserInfo = Utils.castView(view, R.id.rela_user_info, "field 'relaUserInfo'", RelativeLayout.class);
    relaUserInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tvNotifNum, pointNum and myAttentionNum are count labels placed next to their clickable
    // rows.
    target.tvNotifNum = Utils.findRequiredViewAsType(source, R.id.tv_notif_num, "field 'tvNotifNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linear_my_notif, "field 'linearMyNotif' and method 'onClick'");
    target.linearMyNotif = Utils.castView(view, R.id.linear_my_notif, "field 'linearMyNotif'", LinearLayout.class);
    linearMyNotifView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Count label for the points row bound just below.
    target.pointNum = Utils.findRequiredViewAsType(source, R.id.point_num, "field 'pointNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linear_point, "field 'linearPoint' and method 'onClick'");
    target.linearPoint = Utils.castView(view, R.id.linear_point, "field 'linearPoint'", LinearLayout.class);
    linearPointView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Count label for the attention row bound just below.
    target.myAttentionNum = Utils.findRequiredViewAsType(source, R.id.my_attention_num, "field 'myAttentionNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linear_attention, "field 'linearAttention' and method 'onClick'");
    target.linearAttention = Utils.castView(view, R.id.linear_attention, "field 'linearAttention'", LinearLayout.class);
    linearAttentionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This row and the collection row below only take clicks; they have no separate count label
    // here.
    view = Utils.findRequiredView(source, R.id.linear_myduty_info, "field 'linearMydutyInfo' and method 'onClick'");
    target.linearMydutyInfo = Utils.castView(view, R.id.linear_myduty_info, "field 'linearMydutyInfo'", LinearLayout.class);
    linearMydutyInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_my_collect, "field 'linearMyCollect' and method 'onClick'");
    target.linearMyCollect = Utils.castView(view, R.id.linear_my_collect, "field 'linearMyCollect'", LinearLayout.class);
    linearMyCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The settings row gets a listener only and no field in the fragment; linearSettingView is the
    // only reference kept to it.
    view = Utils.findRequiredView(source, R.id.linear_setting, "method 'onClick'");
    linearSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The guest service row and the about row below follow the same field-and-click pattern as the
    // others.
    view = Utils.findRequiredView(source, R.id.linear_guest_service, "field 'linearGuestService' and method 'onClick'");
    target.linearGuestService = Utils.castView(view, R.id.linear_guest_service, "field 'linearGuestService'", LinearLayout.class);
    linearGuestServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_about_us, "field 'linearAboutUs' and method 'onClick'");
    target.linearAboutUs = Utils.castView(view, R.id.linear_about_us, "field 'linearAboutUs'", LinearLayout.class);
    linearAboutUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws here because target is nulled at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // All sixteen fields are nulled before the listeners are removed.
    target.commenRight = null;
    target.commenTitle = null;
    target.userIcon = null;
    target.userName = null;
    target.userIntroduction = null;
    target.relaUserInfo = null;
    target.tvNotifNum = null;
    target.linearMyNotif = null;
    target.pointNum = null;
    target.linearPoint = null;
    target.myAttentionNum = null;
    target.linearAttention = null;
    target.linearMydutyInfo = null;
    target.linearMyCollect = null;
    target.linearGuestService = null;
    target.linearAboutUs = null;

    // Listeners are removed through the stored views, since the target fields were already nulled
    // above.
    commenRightView.setOnClickListener(null);
    commenRightView = null;
    relaUserInfoView.setOnClickListener(null);
    relaUserInfoView = null;
    linearMyNotifView.setOnClickListener(null);
    linearMyNotifView = null;
    linearPointView.setOnClickListener(null);
    linearPointView = null;
    linearAttentionView.setOnClickListener(null);
    linearAttentionView = null;
    linearMydutyInfoView.setOnClickListener(null);
    linearMydutyInfoView = null;
    linearMyCollectView.setOnClickListener(null);
    linearMyCollectView = null;
    // The settings row can only be detached through this stored view, because the fragment holds
    // no reference to it.
    linearSettingView.setOnClickListener(null);
    linearSettingView = null;
    linearGuestServiceView.setOnClickListener(null);
    linearGuestServiceView = null;
    linearAboutUsView.setOnClickListener(null);
    linearAboutUsView = null;

    // Without the target reference, the binding no longer keeps the fragment alive.
    this.target = null;
  }
}
