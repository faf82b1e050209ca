/*
 * Binds the friend-search screen's header, search box and result list into SearchFriendActivity,
 * and routes taps on the back icon to its onClick. Construction fails if any id is missing from
 * source. unbind clears every field and the back listener, and throws if called a second time.
 */
package com.renritix.sunbabyyuanzhang.message.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renritix.sunbabyyuanzhang.R;

public class SearchFriendActivity_ViewBinding<T extends SearchFriendActivity> implements Unbinder {
  protected T target;

  /**
   * Kept separately so unbind can remove the listener after target.commenBack has been nulled.
   */
  private View commenBackView;

  @UiThread
  public SearchFriendActivity_ViewBinding(final  T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.commen_back, "field 'commenBack' and method 'onClick'");
    target.commenBack = Utils.castView(view, R.id.commen_back, "field 'commenBack'", ImageView.class);
    commenBackView = view;
    // The debounced listener forwards to onClick, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.commenTitle = Utils.findRequiredViewAsType(source, R.id.commen_title, "field 'commenTitle'", TextView.class);
    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'searchEdit'", EditText.class);
    target.commenRight = Utils.findRequiredViewAsType(source, R.id.commen_right, "field 'commenRight'", ImageView.class);
    target.personList = Utils.findRequiredViewAsType(source, R.id.person_list, "field 'personList'", RecyclerView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    final T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.commenBack = null;
    target.commenTitle = null;
    target.searchEdit = null;
    target.commenRight = null;
    target.personList = null;

    // Removing the listener drops its captured reference to the activity.
    commenBackView.setOnClickListener(null);
    commenBackView = null;

    this.target = null;
  }
}
