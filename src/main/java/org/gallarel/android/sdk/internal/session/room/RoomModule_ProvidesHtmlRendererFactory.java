/*
 * Supplies a commonmark HtmlRenderer from RoomModule's static providesHtmlRenderer, with no
 * inputs. The factory has no state and is shared: create returns the one instance held in
 * InstanceHolder, which the JVM builds on first access. providesHtmlRenderer throws
 * NullPointerException if the module returns null.
 */
package org.gallarel.android.sdk.internal.session.room;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import org.commonmark.renderer.html.HtmlRenderer;

public final class RoomModule_ProvidesHtmlRendererFactory implements Factory<HtmlRenderer> {
  @Override
  public HtmlRenderer get() {
    return providesHtmlRenderer();
  }

  public static RoomModule_ProvidesHtmlRendererFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HtmlRenderer providesHtmlRenderer() {
    HtmlRenderer renderer = RoomModule.providesHtmlRenderer();
    Preconditions.checkNotNullFromProvides(renderer);
    return renderer;
  }

  public static final class InstanceHolder {
    public static final RoomModule_ProvidesHtmlRendererFactory INSTANCE = new RoomModule_ProvidesHtmlRendererFactory();
  }
}
