/*
 * Connects FragmentMessage's two tab labels, conversation list and contacts container to its
 * fields. It routes clicks on both tab labels to the same target.onClick through debouncing
 * listeners. The clicked views are also kept here, so that unbind can detach their listeners after
 * the target fields are nulled. Once unbound, the binding rejects a second unbind.
 */
package com.renritix.sunbabyyuanzhang.main.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renritix.sunbabyyuanzhang.R;

public class FragmentMessage_ViewBinding<T extends FragmentMessage> implements Unbinder {
  protected T target;

  private View viewMessageTabChat;

  private View viewMessageTabContacts;

  @UiThread
  public FragmentMessage_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, so a missing view's error says what it
    // was needed for.
    view = Utils.findRequiredView(source, R.id.message_tab_chat, "field 'messageTabChat' and method 'onClick'");
    target.messageTabChat = Utils.castView(view, R.id.message_tab_chat, "field 'messageTabChat'", TextView.class);
    viewMessageTabChat = view;
    // The debouncing listener ignores a second click that arrives before the first has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on, so onClick tells the two tabs apart by its id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.message_tab_contacts, "field 'messageTabContacts' and method 'onClick'");
    target.messageTabContacts = Utils.castView(view, R.id.message_tab_contacts, "field 'messageTabContacts'", TextView.class);
    viewMessageTabContacts = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without click handling are found and cast in one step.
    target.conversationList = Utils.findRequiredViewAsType(source, R.id.conversation_list, "field 'conversationList'", ListView.class);
    target.contactsContainer = Utils.findRequiredViewAsType(source, R.id.contacts_container, "field 'contactsContainer'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.messageTabChat = null;
    target.messageTabContacts = null;
    target.conversationList = null;
    target.contactsContainer = null;

    // Listeners are removed so the views stop calling into the fragment after unbind.
    viewMessageTabChat.setOnClickListener(null);
    viewMessageTabChat = null;
    viewMessageTabContacts.setOnClickListener(null);
    viewMessageTabContacts = null;

    // A later unbind now fails at the null check.
    this.target = null;
  }
}
