/*
 * Lists the four tab identifiers; declaration order fixes each ordinal.
 */
package com.dratevik.online.entity.enums

enum class TabEnum {
    HOME, POSITION, FIND, MINE;
}
