/*
 * Wraps the layout_stub_live_youtube layout, whose root is itself a YouTubePlayerView from the
 * android-youtube-player library. bind exposes that one view both through getRoot and as
 * youtubeView. It performs no child lookups, so the only failures are a null root or a root of
 * another type.
 */
package com.dratevik.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dratevik.online.R;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public final class LayoutStubLiveYoutubeBinding implements ViewBinding {
  @NonNull
  private final YouTubePlayerView rootView;

  /**
   * Always the same object as rootView, so either reference can be used.
   */
  @NonNull
  public final YouTubePlayerView youtubeView;

  private LayoutStubLiveYoutubeBinding(@NonNull YouTubePlayerView rootView,
      @NonNull YouTubePlayerView youtubeView) {
    this.rootView = rootView;
    this.youtubeView = youtubeView;
  }

  @Override
  @NonNull
  public YouTubePlayerView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStubLiveYoutubeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStubLiveYoutubeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, because the addView call below runs on it.
    View root = inflater.inflate(R.layout.layout_stub_live_youtube, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStubLiveYoutubeBinding bind(@NonNull View rootView) {
    // Without child lookups there is no missing-id message. A null root is reported as a
    // NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout's root is not a YouTubePlayerView.
    YouTubePlayerView youtubeView = (YouTubePlayerView) rootView;

    return new LayoutStubLiveYoutubeBinding((YouTubePlayerView) rootView, youtubeView);
  }
}
