/*
 * Shows a bottom sheet with a divided list of introduction texts for choosing one. Clicking a row
 * updates selectedIndex and the shared static set, then refreshes the list. Confirm passes
 * selectedIndex to CallBack, while the close icon only dismisses. Views are filled by ButterKnife,
 * so onCreate binds before using them.
 */
package com.dratevik.online.widget.popup;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;
import com.dratevik.online.adapter.CircleIntroductionAdapter;
import com.dratevik.online.utils.CommonUtil;
import com.dratevik.online.utils.ResourcesUtils;
import com.dratevik.online.utils.helper.RecycleViewDividerHelper;
import com.lxj.xpopup.core.BottomPopupView;

import com.lib.framework.utils.ScreenUtils;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Bottom sheet for picking one introduction. Confirm reports selectedIndex, while the close icon
 * only calls dismiss().
 */
public class CircleIntroductionPopup extends BottomPopupView {

    /**
     * Static, so every instance shares it; this class clears it only inside the click handler.
     */
    public static Set<Integer> selectedIntroductions = new HashSet<>();

    public Context context;
    /**
     * Holds the caller's list by reference, and the adapter is built on that same list.
     */
    public List<String> introductionList;

    /**
     * Starts at the caller's value, so confirming without a click reports that starting index.
     */
    public int selectedIndex = 0;  //选中的签名位置
    public CallBack callBack;


    @BindView(R.id.rv_popup_circle_introduction)
    public RecyclerView mRvPopupCircleIntroduction;
    @BindView(R.id.stv_popup_circle_introduction)
    public SuperTextView mStvPopupCircleIntroduction;
    @BindView(R.id.tv_popup_circle_introduction_title)
    public TextView mTvPopupCircleIntroductionTitle;

    public CircleIntroductionPopup(@NonNull Context context) {
        super(context);
    }

    public CircleIntroductionPopup(@NonNull Context context, List<String> introductionList, int selectedIndex, CallBack callBack) {
        super(context);
        this.context = context;
        this.introductionList = introductionList;
        this.selectedIndex = selectedIndex;
        this.callBack = callBack;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_circle_introduction;
    }

    @Override
    public int getMaxHeight() {
        // Caps height at 75% of the screen; 2000 pixels gives 1500.
        return (int) (ScreenUtils.getScreenHeight(getContext()) * 0.75f);
    }

    @OnClick({R.id.iv_popup_circle_introduction, R.id.stv_popup_circle_introduction})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_popup_circle_introduction:
                dismiss();
                break;
            case R.id.stv_popup_circle_introduction:
                callBack.itemOnClick(selectedIndex);
                dismiss();
                break;
            default:
                return;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Fills the bound fields, which are null before this line.
        ButterKnife.bind(this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        mRvPopupCircleIntroduction.setLayoutManager(layoutManager);
        CircleIntroductionAdapter adapter = new CircleIntroductionAdapter(R.layout.item_circle_introduction, introductionList);
        adapter.setContext(context);
        // Adds a divider decoration whose size is 1dp converted to pixels.
        mRvPopupCircleIntroduction.addItemDecoration(new RecycleViewDividerHelper(context, 1, CommonUtil.dpToPx(1.0F), R.color.color_active_item_decoration));
        mRvPopupCircleIntroduction.setAdapter(adapter);
        // The lambda parameter is named adapter1 so the body can refer to the local adapter
        // declared above.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            if (selectedIndex == position) {
            } else {
                selectedIndex = position;
                // Example: set {1}, click 3: 3 is absent, so the set is cleared and 3 is added,
                // giving {3}. A position already in the set is removed instead.
                if (!selectedIntroductions.contains(position))
                    selectedIntroductions.clear();
                if (selectedIntroductions.contains(position))
                    selectedIntroductions.remove(position);
                else
                    selectedIntroductions.add(position);
                // Redraws every row after the selection changes.
                adapter.notifyDataSetChanged();
            }
        });

        // Set here because the title field is null until ButterKnife.bind has run.
        mTvPopupCircleIntroductionTitle.setText(ResourcesUtils.getString(R.string.selection_introduction, "selection_introduction"));

    }

    /**
     * position is selectedIndex at the moment confirm is pressed.
     */
    public interface CallBack {
        void itemOnClick(int position);
    }

}
