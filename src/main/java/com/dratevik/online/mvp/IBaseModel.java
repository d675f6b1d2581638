/*
 * Marker interface with no members, for MVP model types.
 */
package com.dratevik.online.mvp;

public interface IBaseModel {
}
