/*
 * Builds DefaultTagsService objects for one room at a time. The room id is passed to get at call
 * time, while the add-tag and delete-tag tasks come from providers. Because get needs that
 * argument, the class implements no Factory interface, and DefaultTagsService_Factory_Impl adapts
 * it to DefaultTagsService.Factory.
 */
package org.gallarel.android.sdk.internal.session.room.tags;

import javax.inject.Provider;

public final class DefaultTagsService_Factory {
  public final Provider<AddTagToRoomTask> addTagToRoomTaskProvider;

  public final Provider<DeleteTagFromRoomTask> deleteTagFromRoomTaskProvider;

  public DefaultTagsService_Factory(Provider<AddTagToRoomTask> addTagToRoomTaskProvider,
      Provider<DeleteTagFromRoomTask> deleteTagFromRoomTaskProvider) {
    this.addTagToRoomTaskProvider = addTagToRoomTaskProvider;
    this.deleteTagFromRoomTaskProvider = deleteTagFromRoomTaskProvider;
  }

  /**
   * roomId is forwarded unchanged as the first constructor argument and is not checked here. The
   * two tasks are resolved fresh from their providers on every call.
   */
  public DefaultTagsService get(String roomId) {
    return newInstance(roomId, addTagToRoomTaskProvider.get(), deleteTagFromRoomTaskProvider.get());
  }

  public static DefaultTagsService_Factory create(Provider<AddTagToRoomTask> addTagToRoomTaskProvider,
      Provider<DeleteTagFromRoomTask> deleteTagFromRoomTaskProvider) {
    return new DefaultTagsService_Factory(addTagToRoomTaskProvider, deleteTagFromRoomTaskProvider);
  }

  public static DefaultTagsService newInstance(String roomId, AddTagToRoomTask addTagToRoomTask,
      DeleteTagFromRoomTask deleteTagFromRoomTask) {
    return new DefaultTagsService(roomId, addTagToRoomTask, deleteTagFromRoomTask);
  }
}
