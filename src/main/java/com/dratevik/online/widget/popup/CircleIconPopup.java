/*
 * Lets the user pick one avatar from two three-column grids whose URL lists come from the caller.
 * The two selections are exclusive: picking in one grid resets the other grid's position to -1,
 * clears that grid's static id set and refreshes it. The confirm button sends the URL at the
 * chosen position to CallBack; the close icon and the title only dismiss. Views are filled by
 * ButterKnife through CircleIconPopup_ViewBinding, so onCreate binds them before any use.
 */
package com.dratevik.online.widget.popup;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;
import com.dratevik.online.adapter.CircleAvatarAdapter;
import com.dratevik.online.utils.ResourcesUtils;
import com.lxj.xpopup.core.BottomPopupView;

import com.lib.framework.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class CircleIconPopup extends BottomPopupView {

    public Context context;
    public List<String> womanAvatars;
    public List<String> manAvatars;

    /**
     * Static, so every instance shares these sets; each full constructor call empties both.
     */
    public static Set<Integer> selectedWomanIds = new HashSet<>();
    public static Set<Integer> selectedManIds = new HashSet<>();


    public CircleAvatarAdapter womanAdapter;
    public CircleAvatarAdapter manAdapter;
    /**
     * -1 means nothing is chosen in that grid; after any grid click, at most one of the two
     * positions is set.
     */
    public int selectedWomanPosition = -1;  //选中的头像位置
    public int selectedManPosition = -1;  //选中的头像位置

    public CallBack callBack;

    @BindView(R.id.rv_popup_circle_icon_woman)
    public RecyclerView mRvPopupCircleIconWoman;
    @BindView(R.id.rv_popup_circle_icon_man)
    public RecyclerView mRvPopupCircleIconMan;
    @BindView(R.id.stv_popup_circle_icon)
    public SuperTextView mStvPopupCircleIcon;
    @BindView(R.id.title_popup_circle_icon)
    public TextView mTitlePopupCircleIcon;
    @BindView(R.id.tv_popup_circle_icon_woman)
    public TextView mTvPopupCircleIconWoman;
    @BindView(R.id.tv_popup_circle_icon_man)
    public TextView mTvPopupCircleIconMan;

    public CircleIconPopup(@NonNull Context context) {
        super(context);
    }

    /**
     * Elements are copied into new lists, so later changes to the caller's lists don't reach the
     * grids. The starting positions come from the caller, while both shared sets start empty.
     */
    public CircleIconPopup(@NonNull Context context, List<String> womanAvatars, List<String> manAvatars, int selectedWomanPosition, int selectedManPosition, CallBack callBack) {
        super(context);
        this.context = context;
        this.womanAvatars = new ArrayList<>();
        this.manAvatars = new ArrayList<>();
        this.womanAvatars.addAll(womanAvatars);
        this.manAvatars.addAll(manAvatars);
        this.selectedWomanPosition = selectedWomanPosition;
        this.selectedManPosition = selectedManPosition;
        this.callBack = callBack;
        selectedWomanIds.clear();
        selectedManIds.clear();
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_circle_icon;
    }

    @Override
    public int getMaxHeight() {
        // Allows 90% of the screen height; a 2000-pixel screen allows 1800.
        return (int) (ScreenUtils.getScreenHeight(getContext()) * 0.9f);
    }

    @OnClick({R.id.iv_popup_circle_icon, R.id.stv_popup_circle_icon, R.id.title_popup_circle_icon})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_popup_circle_icon:
            case R.id.title_popup_circle_icon:
                dismiss();
                break;
            case R.id.stv_popup_circle_icon:
                String url = "";
                // A woman selection takes precedence; otherwise the man position is used. Example:
                // woman -1, man 4 gives manAvatars.get(4).
                if (selectedWomanPosition != -1) {
                    url = womanAvatars.get(selectedWomanPosition);
                } else {
                    url = manAvatars.get(selectedManPosition);
                }
                callBack.confirm(url);
                dismiss();
                break;
            default:
                return;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Fills the @BindView fields and wires the @OnClick handler from this view; every bound
        // field is null until this runs.
        ButterKnife.bind(this);

        // Three avatars per row.
        GridLayoutManager womanLayoutManager = new GridLayoutManager(context, 3, RecyclerView.VERTICAL, false);
        mRvPopupCircleIconWoman.setLayoutManager(womanLayoutManager);
        womanAdapter = new CircleAvatarAdapter(R.layout.item_circle_avatar, womanAvatars);
        womanAdapter.setParams(getContext(), 0);
        mRvPopupCircleIconWoman.setAdapter(womanAdapter);
        // This listener uses manAdapter, which is assigned further down; that works because clicks
        // arrive only after onCreate has finished.
        womanAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Re-clicking the current avatar changes nothing.
            if (selectedWomanPosition == position) {
            } else {
                selectedWomanPosition = position;
                // Example: set {2}, click 5: 5 is absent, so the set is cleared and 5 is added,
                // giving {5}. A position already in the set is removed instead.
                if (!selectedWomanIds.contains(position))
                    selectedWomanIds.clear();
                if (selectedWomanIds.contains(position))
                    selectedWomanIds.remove(position);
                else
                    selectedWomanIds.add(position);
                womanAdapter.notifyDataSetChanged();
                // Clearing the man grid keeps the two choices exclusive.
                selectedManPosition = -1;
                selectedManIds.clear();
                manAdapter.notifyDataSetChanged();
            }
        });

        GridLayoutManager manLayoutManager = new GridLayoutManager(context, 3, RecyclerView.VERTICAL, false);
        mRvPopupCircleIconMan.setLayoutManager(manLayoutManager);
        manAdapter = new CircleAvatarAdapter(R.layout.item_circle_avatar, manAvatars);
        manAdapter.setParams(getContext(), 1);
        mRvPopupCircleIconMan.setAdapter(manAdapter);
        // Mirrors the woman handler with the roles swapped.
        manAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (selectedManPosition == position) {
            } else {
                selectedManPosition = position;
                if (!selectedManIds.contains(position))
                    selectedManIds.clear();
                if (selectedManIds.contains(position))
                    selectedManIds.remove(position);
                else
                    selectedManIds.add(position);
                manAdapter.notifyDataSetChanged();
                selectedWomanPosition = -1;
                selectedWomanIds.clear();
                womanAdapter.notifyDataSetChanged();
            }
        });

        applyLabels();
    }

    /**
     * Requires ButterKnife.bind to have filled the title and label fields.
     */
    public final void applyLabels() {
        mTitlePopupCircleIcon.setText(ResourcesUtils.getString(R.string.select_icon, "select_icon"));
        mTvPopupCircleIconWoman.setText(ResourcesUtils.getString(R.string.woman, "woman"));
        mTvPopupCircleIconMan.setText(ResourcesUtils.getString(R.string.man, "man"));
    }

    public interface CallBack {
        void confirm(String url);
    }

}
