/*
 * Recycler view holder for a letter index row; the row's root view must itself be a TextView,
 * because the constructor casts it.
 */
package com.dratevik.online.widget.country;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 功能描述：字母索引view
 */
public class LetterHolder extends RecyclerView.ViewHolder {
    public final TextView letterView;

    public LetterHolder(View itemView) {
        super(itemView);
        this.letterView = (TextView) itemView;
    }

}
