/*
 * Supplies a Spinner with one text row per string in items. It reuses convertView and reaches its
 * TextView through a holder stored as the view's tag. items and context are public and must be
 * assigned before the spinner first calls getCount or getView.
 */
package com.dratevik.online.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import com.dratevik.online.R;

import java.util.List;

public class RankingSpinnerAdapter extends BaseAdapter implements SpinnerAdapter {

    public List<String> items;
    public Context context;

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The holder constructor stores itself as the view's tag, so no local reference is needed.
        // Recycled views reach it through getTag below.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_ranking_spinner, null);
            //构造时会把自身设为tag
            new RankingSpinnerAdapter.ViewHolder(convertView);
        }
        ViewHolder holder = (ViewHolder) convertView.getTag();
        holder.textView.setText(items.get(position));
        return convertView;
    }

    public static class ViewHolder {
        public TextView textView;

        public ViewHolder(View itemView) {
            textView = itemView.findViewById(R.id.tv_spinner);
            itemView.setTag(this);
        }
    }
}
