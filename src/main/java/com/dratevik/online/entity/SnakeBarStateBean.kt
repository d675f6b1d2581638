/*
 * Holds two mutable flags, shown and expanded, for a snake bar.
 */
package com.dratevik.online.entity

class SnakeBarStateBean(var showState:Boolean,var expandedState:Boolean)
