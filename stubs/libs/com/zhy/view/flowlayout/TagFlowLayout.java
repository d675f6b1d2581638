// Stand-in for FlowLayout (com.zhy.view.flowlayout) TagFlowLayout: a FlowLayout of tags from a
// TagAdapter. Tapping a tag calls OnTagClickListener and toggles its selection (single selection by
// default: max_select 1; the adapter's onSelected / unSelected are called and the tag shows
// state_checked).
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.LinkedHashSet;
import java.util.Set;

public class TagFlowLayout extends FlowLayout implements TagAdapter.OnDataChangedListener {

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    private TagAdapter<?> tagAdapter;
    private OnTagClickListener onTagClickListener;
    /**
     * Defaults to single selection here, while the library's TagFlowLayout leaves the number of
     * selected tags unlimited (-1) when max_select is not set.
     */
    private int selectedMax = 1;
    private final Set<Integer> selectedView = new LinkedHashSet<>();

    public TagFlowLayout(Context context) {
        this(context, null);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        int id = context.getResources().getIdentifier("max_select", "attr", context.getPackageName());
        if (attrs != null && id != 0) {
            android.content.res.TypedArray a = context.obtainStyledAttributes(attrs, new int[]{id});
            selectedMax = a.getInt(0, 1);
            a.recycle();
        }
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        this.onTagClickListener = listener;
    }

    public void setAdapter(TagAdapter<?> adapter) {
        this.tagAdapter = adapter;
        adapter.setOnDataChangedListener(this);
        selectedView.clear();
        changeAdapter();
    }

    public TagAdapter getAdapter() {
        return tagAdapter;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void changeAdapter() {
        removeAllViews();
        TagAdapter adapter = tagAdapter;
        Set<Integer> preChecked = tagAdapter.getPreCheckedList();
        for (int i = 0; i < adapter.getCount(); i++) {
            View tag = adapter.getView(this, i, adapter.getItem(i));
            TagView tagView = new TagView(getContext());
            tag.setDuplicateParentStateEnabled(true);
            if (tag.getLayoutParams() != null) {
                tagView.setLayoutParams(generateLayoutParams(tag.getLayoutParams()));
            }
            tagView.addView(tag, new TagView.LayoutParams(TagView.LayoutParams.WRAP_CONTENT, TagView.LayoutParams.WRAP_CONTENT));
            addView(tagView);
            if (preChecked.contains(i)) setChildChecked(i, tagView);
            final int position = i;
            tagView.setOnClickListener(v -> {
                doSelect(tagView, position);
                if (onTagClickListener != null) onTagClickListener.onTagClick(tagView, position, TagFlowLayout.this);
            });
        }
        selectedView.addAll(preChecked);
    }

    private void setChildChecked(int position, TagView view) {
        view.setChecked(true);
        tagAdapter.onSelected(position, view.getTagView());
    }

    private void setChildUnChecked(int position, TagView view) {
        view.setChecked(false);
        tagAdapter.unSelected(position, view.getTagView());
    }

    /**
     * Selection changes reach only the adapter's onSelected and unSelected hooks here; the library
     * also reports the whole selected set to an OnSelectListener.
     */
    private void doSelect(TagView child, int position) {
        if (!child.isChecked()) {
            if (selectedMax == 1 && selectedView.size() == 1) {
                Integer pre = selectedView.iterator().next();
                setChildUnChecked(pre, (TagView) getChildAt(pre));
                selectedView.remove(pre);
            } else if (selectedMax > 0 && selectedView.size() >= selectedMax) {
                return;
            }
            setChildChecked(position, child);
            selectedView.add(position);
        } else {
            setChildUnChecked(position, child);
            selectedView.remove(position);
        }
    }

    @Override
    public void onChanged() {
        selectedView.clear();
        changeAdapter();
    }
}
