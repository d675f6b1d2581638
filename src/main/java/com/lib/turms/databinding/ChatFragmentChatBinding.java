/*
 * Binds the chat_fragment_chat layout. It inflates the layout, then finds the included
 * send-message layout, the ChatPageCoverView, the RecyclerView and the Toolbar by id. It fails
 * with NullPointerException if any of them is absent. clInput is itself a binding, built from the
 * included view.
 */
package com.lib.turms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lib.turms.R;
import com.lib.turms.ui.view.ChatPageCoverView;

public final class ChatFragmentChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ChatLayoutSendMsgBinding clInput;

  @NonNull
  public final ChatPageCoverView pageCover;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final Toolbar toolbar;

  private ChatFragmentChatBinding(@NonNull LinearLayout rootView,
      @NonNull ChatLayoutSendMsgBinding clInput, @NonNull ChatPageCoverView pageCover,
      @NonNull RecyclerView rvList, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.clInput = clInput;
    this.pageCover = pageCover;
    this.rvList = rvList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatFragmentChatBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the XML root are not resolved into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatFragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so parent only supplies layout params; addView below does the
    // attaching. With attachToParent true, a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.chat_fragment_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatFragmentChatBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Each step sets id before searching. A break therefore leaves id naming the first missing
    // view and skips to the throw after the block.
    missingId: {
      id = R.id.clInput;
      View clInput = ViewBindings.findChildViewById(rootView, id);
      if (clInput == null) {
        break missingId;
      }
      ChatLayoutSendMsgBinding binding_clInput = ChatLayoutSendMsgBinding.bind(clInput);

      id = R.id.pageCover;
      ChatPageCoverView pageCover = ViewBindings.findChildViewById(rootView, id);
      if (pageCover == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. The cast expects the layout root to be a
      // LinearLayout and throws ClassCastException otherwise.
      return new ChatFragmentChatBinding((LinearLayout) rootView, binding_clInput, pageCover, rvList,
          toolbar);
    }
    // getResourceName turns the numeric id into its package:id/name form for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
