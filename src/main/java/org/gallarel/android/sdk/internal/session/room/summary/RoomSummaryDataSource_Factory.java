/*
 * Builds RoomSummaryDataSource objects for injection by pairing a Monarchy with a
 * RoomSummaryMapper. The two providers are stored when the factory is made and are only queried
 * inside get, so each get resolves both dependencies at that moment. newInstance receives the
 * values in order and also lets callers build a data source from objects they already hold.
 */
package org.gallarel.android.sdk.internal.session.room.summary;

import com.zhuinden.monarchy.Monarchy;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.gallarel.android.sdk.internal.database.mapper.RoomSummaryMapper;

public final class RoomSummaryDataSource_Factory implements Factory<RoomSummaryDataSource> {
  /**
   * Held unqueried until get, so constructing the factory never touches the Monarchy binding.
   */
  public final Provider<Monarchy> monarchyProvider;

  public final Provider<RoomSummaryMapper> roomSummaryMapperProvider;

  public RoomSummaryDataSource_Factory(Provider<Monarchy> monarchyProvider,
      Provider<RoomSummaryMapper> roomSummaryMapperProvider) {
    this.monarchyProvider = monarchyProvider;
    this.roomSummaryMapperProvider = roomSummaryMapperProvider;
  }

  @Override
  public RoomSummaryDataSource get() {
    // Java evaluates arguments left to right, so the Monarchy is obtained before the mapper, and a
    // throwing provider stops construction before any data source exists.
    return newInstance(monarchyProvider.get(), roomSummaryMapperProvider.get());
  }

  public static RoomSummaryDataSource_Factory create(Provider<Monarchy> monarchyProvider,
      Provider<RoomSummaryMapper> roomSummaryMapperProvider) {
    return new RoomSummaryDataSource_Factory(monarchyProvider, roomSummaryMapperProvider);
  }

  public static RoomSummaryDataSource newInstance(Monarchy monarchy,
      RoomSummaryMapper roomSummaryMapper) {
    return new RoomSummaryDataSource(monarchy, roomSummaryMapper);
  }
}
