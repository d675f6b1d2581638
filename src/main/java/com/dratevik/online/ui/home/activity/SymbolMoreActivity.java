/*
 * Shows symbol categories as tabs above a fragment container. Loading runs as a chain: initData
 * requests the full symbol list, and getSymbolsSelect caches that list in the application-wide
 * symbol map and then requests the categories. getSymbolsCategory builds one fragment per category
 * plus a leading optional fragment, wires the tab bar and opens tab 0. Tab clicks move the
 * indicator through containerHelper and swap fragments with selectTab, so the tab index and the
 * fragment index must stay aligned.
 */
package com.dratevik.online.ui.home.activity;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.dratevik.online.R;
import com.dratevik.online.app.MyApplication;
import com.dratevik.online.base.activity.BaseMvpActivity;
import com.dratevik.online.entity.UserParentBean;
import com.dratevik.online.entity.SymbolsCategoryBean;
import com.dratevik.online.entity.VarietiesBean;
import com.dratevik.online.entity.request.SymbolsSelectRequestBean;
import com.dratevik.online.mvp.contract.SymbolsCategoryContract;
import com.dratevik.online.mvp.model.SymbolsCategoryModel;
import com.dratevik.online.mvp.presenter.SymbolsCategoryPresenter;
import com.dratevik.online.ui.home.fragment.SymbolMoreFragment;
import com.dratevik.online.ui.home.fragment.SymbolOptionalFragment;
import com.dratevik.online.utils.ResourcesUtils;
import com.dratevik.online.utils.helper.UserInfoHelper;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public class SymbolMoreActivity extends BaseMvpActivity<SymbolsCategoryPresenter, SymbolsCategoryModel>
        implements SymbolsCategoryContract.View {

    @BindView(R.id.mi_symbol_more)
    public MagicIndicator mMiSymbolMore;

    /**
     * Drives the indicator's selection animation directly, because tabs switch fragments by hiding
     * and showing them rather than through a pager.
     */
    public FragmentContainerHelper containerHelper;

    /**
     * Index 0 is always the optional fragment and index i is the tab at position i. It is null
     * until categories arrive and again after onDestroy.
     */
    public ArrayList<Fragment> fragments;

    /**
     * The full symbol list from the first response, handed to every category fragment in
     * createFragments.
     */
    public List<VarietiesBean.SymbolListBean> symbolList;

    @Override
    public int getLayoutId() {
        return R.layout.activity_symbol_more;
    }

    @Override
    public void initView() {
        setTitle(ResourcesUtils.getString(R.string.symbol_list, "symbol_list"));
        initToolbar();

        // Created here so that setupNavigator can attach the indicator to it later.
        containerHelper = new FragmentContainerHelper();

    }

    @Override
    public void initData() {
        if (mPresenter != null) {
            UserParentBean loginBean = UserInfoHelper.getUserInfo();
            // Falls back to an empty token when no user is stored or the stored bean has no user,
            // so the request is still sent for a logged-out session.
            String token = loginBean == null ? "" : loginBean.getUser() == null ? "" : loginBean.getUser().getToken();
            SymbolsSelectRequestBean requestBean = new SymbolsSelectRequestBean();
            requestBean.setCategoryId(0);
            mPresenter.loadSymbolsSelect(token, requestBean);
        }
    }

    @Override
    public void getSymbolsSelect(VarietiesBean bean) {
        if (mPresenter != null) {
            UserParentBean loginBean = UserInfoHelper.getUserInfo();
            String token = loginBean == null ? "" : loginBean.getUser() == null ? "" : loginBean.getUser().getToken();
            // symbolList is assigned below, after this request is issued; createFragments reads it
            // when the category response is handled.
            mPresenter.loadSymbolsCategory(token);
        }

        symbolList = bean.getSymbolList();

        // Entries from an earlier load are cleared before the new list is stored under each symbol
        // name.
        if (MyApplication.symbolMap != null) MyApplication.symbolMap.clear();
        for (VarietiesBean.SymbolListBean symbolListBean : symbolList) {
            MyApplication.putSymbol(symbolListBean.getSymbolName(), symbolListBean);
        }
    }

    @Override
    public void getSymbolsCategory(SymbolsCategoryBean bean) {
        List<SymbolsCategoryBean.CategoryListBean> categories = bean.getCategoryList();

        // Fragments are built before the optional entry is inserted below. The loop therefore
        // creates one SymbolMoreFragment per server category, and the optional tab maps to the
        // SymbolOptionalFragment at index 0. Example: 3 categories give fragments [optional, c0,
        // c1, c2] and titles [optional, c0, c1, c2].
        createFragments(categories);

        SymbolsCategoryBean.CategoryListBean optional = new SymbolsCategoryBean.CategoryListBean();
        optional.setId(0);
        optional.setName(ResourcesUtils.getString(R.string.optional, "optional"));

        // Inserted at the head of the list obtained from the bean, so that it lines up with
        // fragment 0.
        categories.add(0, optional);

        setupNavigator(categories);
        // Selects tab 0 without animation and shows its fragment, so the indicator matches the
        // page on display.
        containerHelper.handlePageSelected(0, false);
        selectTab(0);
    }

    public final void createFragments(List<SymbolsCategoryBean.CategoryListBean> categories) {
        fragments = new ArrayList<>();
        fragments.add(new SymbolOptionalFragment());
        for (int i = 0; i < categories.size(); i++) {
            fragments.add(SymbolMoreFragment.newInstance(categories.get(i), symbolList));
        }
    }

    public final void setupNavigator(final List<SymbolsCategoryBean.CategoryListBean> categories) {
        final CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the titles across the indicator's full width instead of letting them
        // scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return categories == null ? 0 : categories.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setText(categories.get(index).getName());
                colorTransitionPagerTitleView.setTextSize(14);
                colorTransitionPagerTitleView.setNormalColor(ResourcesUtils.getColor(R.color.color_toolbar_text));
                colorTransitionPagerTitleView.setSelectedColor(ResourcesUtils.getColor(R.color.chart_last_line));
                // A click updates the indicator position before swapping the fragment, which keeps
                // both on the same index.
                colorTransitionPagerTitleView.setOnClickListener(view -> {
                    containerHelper.handlePageSelected(index, false);
                    selectTab(index);
                });
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the line at the fixed 63dp width set below rather than at the
                // width of the title.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setRoundRadius(1);
                indicator.setLineWidth(UIUtil.dip2px(context, 63));
                indicator.setLineHeight(UIUtil.dip2px(context, 2));
                indicator.setColors(ResourcesUtils.getColor(R.color.chart_last_line));
                return indicator;
            }
        });
        mMiSymbolMore.setNavigator(commonNavigator);
        // Attaching the indicator lets later handlePageSelected calls animate it.
        containerHelper.attachMagicIndicator(mMiSymbolMore);
    }

    /**
     * Hides every other fragment that has been added and shows the chosen one, adding it to
     * fl_symbol_more the first time it is selected. Fragments are therefore created lazily and
     * keep their state once added. fragments must already be built and newSelected must be in
     * range, or get throws.
     */
    public final void selectTab(int newSelected) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();

        final int fragLen = fragments.size();
        for (int i = 0; i < fragLen; i++) {
            if (i == newSelected) {
                continue;
            }
            // 不是即将选择的Fragment，都隐藏
            Fragment frag = fragments.get(i);
            if (frag.isAdded()) {
                ft.hide(frag);
            }
        }
        Fragment fragment = fragments.get(newSelected);
        if (fragment.isAdded()) {
            ft.show(fragment);
        } else {
            ft.add(R.id.fl_symbol_more, fragment);
        }
        // Allowing state loss lets a tab switch commit even after the activity state has been
        // saved; the switch may then be lost on restore.
        ft.commitAllowingStateLoss();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Covers destruction before any categories arrived, when fragments is still null.
        if (fragments != null) {
            fragments.clear();
            fragments = null;
        }
    }
}
