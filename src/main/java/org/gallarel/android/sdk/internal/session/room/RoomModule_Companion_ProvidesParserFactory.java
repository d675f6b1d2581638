/*
 * Supplies a commonmark Parser by calling providesParser on RoomModule's Companion object. The
 * factory holds no state, so create returns the single instance held in InstanceHolder. get and
 * the static providesParser both end in a null check, which throws NullPointerException if the
 * module returned null.
 */
package org.gallarel.android.sdk.internal.session.room;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import org.commonmark.parser.Parser;

public final class RoomModule_Companion_ProvidesParserFactory implements Factory<Parser> {
  @Override
  public Parser get() {
    return providesParser();
  }

  public static RoomModule_Companion_ProvidesParserFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Parser providesParser() {
    Parser parser = RoomModule.Companion.providesParser();
    Preconditions.checkNotNullFromProvides(parser);
    return parser;
  }

  public static final class InstanceHolder {
    public static final RoomModule_Companion_ProvidesParserFactory INSTANCE = new RoomModule_Companion_ProvidesParserFactory();
  }
}
