package im.turms.client.model.proto.model.user;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import im.turms.client.model.proto.constant.GroupMemberRole;

/**
 * Read-only view shared by the UserRelationship message and its builder. For each field, check its
 * has method before trusting the getter, since an unset field reads as 0 or an empty string, just
 * like a real zero. The role getters return an enum, which cannot hold a wire number that
 * GroupMemberRole lacks. The matching Value getters keep that raw number.
 */
public interface UserRelationshipOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * @return Whether the relatedUserId field is set.
   */
  boolean hasRelatedUserId();
  /**
   * @return The relatedUserId.
   */
  long getRelatedUserId();

  /**
   * @return Whether the ownerId field is set.
   */
  boolean hasOwnerId();
  /**
   * @return The ownerId.
   */
  long getOwnerId();

  /**
   * @return Whether the source field is set.
   */
  boolean hasSource();
  /**
   * @return The source.
   */
  String getSource();
  /**
   * @return The bytes for source.
   */
  ByteString
      getSourceBytes();

  /**
   * @return Whether the role field is set.
   */
  boolean hasRole();
  /**
   * @return The enum numeric value on the wire for role.
   */
  int getRoleValue();
  /**
   * @return The role.
   */
  GroupMemberRole getRole();

  /**
   * @return Whether the targetRole field is set.
   */
  boolean hasTargetRole();
  /**
   * @return The enum numeric value on the wire for targetRole.
   */
  int getTargetRoleValue();
  /**
   * @return The targetRole.
   */
  GroupMemberRole getTargetRole();

  /**
   * @return Whether the establishmentDate field is set.
   */
  boolean hasEstablishmentDate();
  /**
   * @return The establishmentDate.
   */
  long getEstablishmentDate();

  /**
   * @return Whether the blockDate field is set.
   */
  boolean hasBlockDate();
  /**
   * @return The blockDate.
   */
  long getBlockDate();

  /**
   * @return Whether the groupIndex field is set.
   */
  boolean hasGroupIndex();
  /**
   * @return The groupIndex.
   */
  long getGroupIndex();

  /**
   * @return Whether the sourceId field is set.
   */
  boolean hasSourceId();
  /**
   * @return The sourceId.
   */
  String getSourceId();
  /**
   * @return The bytes for sourceId.
   */
  ByteString
      getSourceIdBytes();

  /**
   * @return Whether the sourceName field is set.
   */
  boolean hasSourceName();
  /**
   * @return The sourceName.
   */
  String getSourceName();
  /**
   * @return The bytes for sourceName.
   */
  ByteString
      getSourceNameBytes();
}
