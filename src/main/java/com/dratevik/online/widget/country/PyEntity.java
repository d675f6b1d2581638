/*
 * Item that gives a non-null pinyin string used for sorting.
 */
package com.dratevik.online.widget.country;

import androidx.annotation.NonNull;

public interface PyEntity {
    @NonNull
    String getPinyin();
}
