/*
 * Supplies a commonmark Parser from RoomModule's static providesParser. create hands out the
 * single instance from InstanceHolder, since the factory has no state. Each get call asks the
 * module again and fails with NullPointerException when the module returns null.
 */
package org.gallarel.android.sdk.internal.session.room;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import org.commonmark.parser.Parser;

public final class RoomModule_ProvidesParserFactory implements Factory<Parser> {
  @Override
  public Parser get() {
    return providesParser();
  }

  public static RoomModule_ProvidesParserFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Parser providesParser() {
    Parser parser = RoomModule.providesParser();
    Preconditions.checkNotNullFromProvides(parser);
    return parser;
  }

  public static final class InstanceHolder {
    public static final RoomModule_ProvidesParserFactory INSTANCE = new RoomModule_ProvidesParserFactory();
  }
}
