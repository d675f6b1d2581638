/*
 * Creates LocalEchoEventFactory objects from seven dependencies: an Android Context, the user id
 * string, a StringProvider, a MarkdownParser, TextPillsUtils, the LocalEchoRepository and a
 * PermalinkFactory. get() asks each provider once per call and passes the results to
 * newInstance(), which invokes the constructor. create() simply stores the providers. There is no
 * caller-supplied argument, so every value comes from the dependency graph.
 */
package org.gallarel.android.sdk.internal.session.room.send;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.gallarel.android.sdk.internal.session.permalinks.PermalinkFactory;
import org.gallarel.android.sdk.internal.session.room.send.pills.TextPillsUtils;
import org.gallarel.android.sdk.internal.util.StringProvider;

public final class LocalEchoEventFactory_Factory implements Factory<LocalEchoEventFactory> {
  public final Provider<Context> contextProvider;

  /**
   * The user id is a bare String, so its slot is fixed only by position; binding some other String
   * here would still compile.
   */
  public final Provider<String> userIdProvider;

  /**
   * Named stringProvider rather than stringProviderProvider, yet it still holds a
   * Provider<StringProvider>, whose get() yields the StringProvider handed to the constructor.
   */
  public final Provider<StringProvider> stringProvider;

  public final Provider<MarkdownParser> markdownParserProvider;

  public final Provider<TextPillsUtils> textPillsUtilsProvider;

  public final Provider<LocalEchoRepository> localEchoRepositoryProvider;

  public final Provider<PermalinkFactory> permalinkFactoryProvider;

  public LocalEchoEventFactory_Factory(Provider<Context> contextProvider,
      Provider<String> userIdProvider, Provider<StringProvider> stringProvider,
      Provider<MarkdownParser> markdownParserProvider,
      Provider<TextPillsUtils> textPillsUtilsProvider,
      Provider<LocalEchoRepository> localEchoRepositoryProvider,
      Provider<PermalinkFactory> permalinkFactoryProvider) {
    this.contextProvider = contextProvider;
    this.userIdProvider = userIdProvider;
    this.stringProvider = stringProvider;
    this.markdownParserProvider = markdownParserProvider;
    this.textPillsUtilsProvider = textPillsUtilsProvider;
    this.localEchoRepositoryProvider = localEchoRepositoryProvider;
    this.permalinkFactoryProvider = permalinkFactoryProvider;
  }

  @Override
  public LocalEchoEventFactory get() {
    // Providers are queried left to right, context first and permalink factory last; if one
    // throws, the rest are not called. Whether repeated get() calls share instances depends on
    // each provider's own scoping.
    return newInstance(contextProvider.get(), userIdProvider.get(), stringProvider.get(), markdownParserProvider.get(), textPillsUtilsProvider.get(), localEchoRepositoryProvider.get(), permalinkFactoryProvider.get());
  }

  public static LocalEchoEventFactory_Factory create(Provider<Context> contextProvider,
      Provider<String> userIdProvider, Provider<StringProvider> stringProvider,
      Provider<MarkdownParser> markdownParserProvider,
      Provider<TextPillsUtils> textPillsUtilsProvider,
      Provider<LocalEchoRepository> localEchoRepositoryProvider,
      Provider<PermalinkFactory> permalinkFactoryProvider) {
    return new LocalEchoEventFactory_Factory(contextProvider, userIdProvider, stringProvider, markdownParserProvider, textPillsUtilsProvider, localEchoRepositoryProvider, permalinkFactoryProvider);
  }

  public static LocalEchoEventFactory newInstance(Context context, String userId,
      StringProvider stringProvider, MarkdownParser markdownParser,
      TextPillsUtils textPillsUtils, LocalEchoRepository localEchoRepository,
      PermalinkFactory permalinkFactory) {
    return new LocalEchoEventFactory(context, userId, stringProvider, markdownParser, textPillsUtils, localEchoRepository, permalinkFactory);
  }
}
