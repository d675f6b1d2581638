/*
 * Supplies a commonmark HtmlRenderer by calling providesHtmlRenderer on RoomModule's Companion
 * object, with no inputs. The factory holds no state, so create always returns the one shared
 * instance kept in InstanceHolder. Every get call still asks the module method again.
 */
package org.gallarel.android.sdk.internal.session.room;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import org.commonmark.renderer.html.HtmlRenderer;

public final class RoomModule_Companion_ProvidesHtmlRendererFactory implements Factory<HtmlRenderer> {
  @Override
  public HtmlRenderer get() {
    return providesHtmlRenderer();
  }

  public static RoomModule_Companion_ProvidesHtmlRendererFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HtmlRenderer providesHtmlRenderer() {
    HtmlRenderer renderer = RoomModule.Companion.providesHtmlRenderer();
    Preconditions.checkNotNullFromProvides(renderer);
    return renderer;
  }

  /**
   * The JVM initialises this holder once, on its first access from create.
   */
  public static final class InstanceHolder {
    public static final RoomModule_Companion_ProvidesHtmlRendererFactory INSTANCE = new RoomModule_Companion_ProvidesHtmlRendererFactory();
  }
}
