/*
 * Marker interface with no members, extended by the presenter contract.
 */
package com.dratevik.online.mvp

interface IPresenter
