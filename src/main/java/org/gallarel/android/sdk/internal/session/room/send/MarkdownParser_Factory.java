/*
 * Builds a MarkdownParser from a commonmark Parser, an HtmlRenderer and TextPillsUtils, each drawn
 * from its provider whenever get() is called; newInstance() constructs one directly when all three
 * are already available.
 */
package org.gallarel.android.sdk.internal.session.room.send;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.commonmark.parser.Parser;
import org.commonmark.renderer.html.HtmlRenderer;
import org.gallarel.android.sdk.internal.session.room.send.pills.TextPillsUtils;

public final class MarkdownParser_Factory implements Factory<MarkdownParser> {
  public final Provider<Parser> parserProvider;

  public final Provider<HtmlRenderer> htmlRendererProvider;

  public final Provider<TextPillsUtils> textPillsUtilsProvider;

  public MarkdownParser_Factory(Provider<Parser> parserProvider,
      Provider<HtmlRenderer> htmlRendererProvider,
      Provider<TextPillsUtils> textPillsUtilsProvider) {
    this.parserProvider = parserProvider;
    this.htmlRendererProvider = htmlRendererProvider;
    this.textPillsUtilsProvider = textPillsUtilsProvider;
  }

  @Override
  public MarkdownParser get() {
    // Resolution order is parser, renderer, then pills utility; an exception from an earlier
    // provider leaves the later ones uncalled, and no parser is returned.
    return newInstance(parserProvider.get(), htmlRendererProvider.get(), textPillsUtilsProvider.get());
  }

  public static MarkdownParser_Factory create(Provider<Parser> parserProvider,
      Provider<HtmlRenderer> htmlRendererProvider,
      Provider<TextPillsUtils> textPillsUtilsProvider) {
    return new MarkdownParser_Factory(parserProvider, htmlRendererProvider, textPillsUtilsProvider);
  }

  /**
   * Any object passed is forwarded unchanged; no checks happen here.
   */
  public static MarkdownParser newInstance(Parser parser, HtmlRenderer htmlRenderer,
      TextPillsUtils textPillsUtils) {
    return new MarkdownParser(parser, htmlRenderer, textPillsUtils);
  }
}
