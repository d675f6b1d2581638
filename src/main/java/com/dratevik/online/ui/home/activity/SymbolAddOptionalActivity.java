/*
 * Screen for adding symbols to the optional list. It asks the presenter for symbol categories
 * using the logged-in user's token, puts an "all" tab first, and builds one
 * SymbolAddOptionalFragment per category with a matching tab in a MagicIndicator. A
 * FragmentContainerHelper created in initView keeps the indicator highlight in step with
 * showFragment, which hides every other added fragment and shows the chosen one, adding it on
 * first use. Search results arriving through getSymbolsSelect switch back to the first tab and are
 * posted on the event bus; the search field opens SymbolSearchActivity.
 */
package com.dratevik.online.ui.home.activity;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dratevik.online.R;
import com.dratevik.online.base.activity.BaseMvpActivity;
import com.dratevik.online.base.bean.EventBusBean;
import com.dratevik.online.entity.UserParentBean;
import com.dratevik.online.entity.SymbolsCategoryBean;
import com.dratevik.online.entity.VarietiesBean;
import com.dratevik.online.mvp.contract.SymbolAddOptionalContract;
import com.dratevik.online.mvp.model.SymbolAddOptionalModel;
import com.dratevik.online.mvp.presenter.SymbolAddOptionalPresenter;
import com.dratevik.online.ui.home.fragment.SymbolAddOptionalFragment;
import com.dratevik.online.utils.EventBusUtils;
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

public class SymbolAddOptionalActivity extends BaseMvpActivity<SymbolAddOptionalPresenter, SymbolAddOptionalModel> implements SymbolAddOptionalContract.View, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.mi_symbol_optional)
    public MagicIndicator mMiSymbolOptional;
    @BindView(R.id.tv_symbol_search)
    public TextView mTvSymbolSearch;

    public FragmentContainerHelper fragmentHelper;
    public ArrayList<Fragment> fragments;

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_symbol_optional;
    }

    @Override
    public void initData() {
        if (presenter != null) {
            UserParentBean loginBean = UserInfoHelper.getLoginBean();
            // A logged-out user sends an empty token; for a logged-in user the stored token is
            // passed as it is.
            String token = "";
            if (loginBean != null && loginBean.getUser() != null) {
                token = loginBean.getUser().getToken();
            }
            presenter.loadSymbolsCategory(token);
        }
    }

    @Override
    public void initView() {
        setTitle(ResourcesUtils.getLangString(R.string.optional, "optional"));
        initToolBar();
        // The helper must exist before category data arrives, because getSymbolsCategory and the
        // tab clicks call handlePageSelected on it.
        fragmentHelper = new FragmentContainerHelper();
    }

    @Override
    public void setToolBarAttribute() {
        super.setToolBarAttribute();
        mTvSymbolSearch.setText(ResourcesUtils.getLangString(R.string.please_enter_name, "please_enter_name"));
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @OnClick(R.id.tv_symbol_search)
    public void onViewClicked() {
        openActivity(SymbolSearchActivity.class);
    }

    @Override
    public void getSymbolsCategory(SymbolsCategoryBean symbolsCategoryBean) {
        List<SymbolsCategoryBean.CategoryListBean> categoryList = symbolsCategoryBean.getCategoryList();
        SymbolsCategoryBean.CategoryListBean symbol = new SymbolsCategoryBean.CategoryListBean();
        symbol.setId(0);
        symbol.setName(ResourcesUtils.getLangString(R.string.all, "all"));
        // The synthetic "all" category with id 0 is inserted at index 0 of the server list itself,
        // so the first server category moves to index 1. Fragments are built before the indicator
        // and before showFragment(0), because both read the list built here.
        categoryList.add(0, symbol);
        createFragments(categoryList);
        setupIndicator(categoryList);
        // Marks tab 0 without animation and then shows fragment 0, so the "all" tab is active when
        // the data first appears.
        fragmentHelper.handlePageSelected(0, false);
        showFragment(0);
    }

    @Override
    public void getSymbolsSelect(VarietiesBean varietiesBean) {
        // Relies on fragments already built by getSymbolsCategory. When a list is present, the
        // view returns to the "all" tab and posts the list under "event_symbol_search" for
        // subscribers; a null list changes nothing.
        List symbolList = varietiesBean.getSymbolList();
        if (symbolList != null) {
            fragmentHelper.handlePageSelected(0, false);
            showFragment(0);
            EventBusUtils.post(new EventBusBean("event_symbol_search", symbolList));
        }
    }

    /**
     * One transaction hides every other fragment that is already added, then shows the target if
     * it is added or adds it to fl_symbol_optional the first time. Fragments are therefore created
     * lazily and keep their state while hidden. With three fragments where 0 is added and 1 is
     * not, showFragment(1) hides 0 and adds 1. count must be a valid index into fragments.
     */
    public final void showFragment(int count) {
        int length = fragments.size();
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < length; i++) {
            if (i != count) {
                Fragment fragment = fragments.get(i);
                if (fragment.isAdded()) {
                    fragmentTransaction.hide(fragment);
                }
            }
        }
        Fragment fragment = fragments.get(count);
        if (fragment.isAdded()) {
            fragmentTransaction.show(fragment);
        } else {
            fragmentTransaction.add(R.id.fl_symbol_optional, fragment);
        }
        // commitAllowingStateLoss lets the switch go through even after the activity has saved its
        // state; the change is then lost if that state is restored.
        fragmentTransaction.commitAllowingStateLoss();
    }

    public final void createFragments(List<SymbolsCategoryBean.CategoryListBean> categories) {
        // Replaces the list on each call. Its order matches categories, so index i in both lists
        // refers to the same category.
        fragments = new ArrayList<>();
        for (int i = 0; i < categories.size(); i++) {
            SymbolAddOptionalFragment articleFragment = SymbolAddOptionalFragment.newInstance(categories.get(i));
            fragments.add(articleFragment);
        }
    }

    public final void setupIndicator(List<SymbolsCategoryBean.CategoryListBean> categories) {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the tabs across the indicator's width instead of letting them
        // scroll.
        commonNavigator.setAdjustMode(Boolean.TRUE);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                // Reads the same list the fragments were built from, so the tab count and the
                // fragment count agree.
                return categories == null ? 0 : categories.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the underline at the fixed 63 dp width set below, 2 dp tall,
                // whatever the title width.
                linePagerIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                linePagerIndicator.setRoundRadius(1);
                linePagerIndicator.setLineWidth(UIUtil.dip2px(context, 63));
                linePagerIndicator.setLineHeight(UIUtil.dip2px(context, 2));
                linePagerIndicator.setColors(ResourcesUtils.getColor(R.color.chart_last_line));
                return linePagerIndicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setText(categories.get(index).getName());
                colorTransitionPagerTitleView.setTextSize(14.0F);
                colorTransitionPagerTitleView.setNormalColor(ResourcesUtils.getColor(R.color.color_toolbar_text));
                colorTransitionPagerTitleView.setSelectedColor(ResourcesUtils.getColor(R.color.chart_last_line));
                colorTransitionPagerTitleView.setOnClickListener(v -> {
                    // A tab click both moves the indicator through fragmentHelper and swaps the
                    // fragment; index is both the tab position and the fragment index.
                    fragmentHelper.handlePageSelected(index, false);
                    showFragment(index);
                });
                return colorTransitionPagerTitleView;
            }
        });
        mMiSymbolOptional.setNavigator(commonNavigator);
        // Attaching lets handlePageSelected calls drive the indicator's highlight and underline.
        fragmentHelper.attachMagicIndicator(mMiSymbolOptional);
    }

    public static FragmentContainerHelper getFragmentHelper(SymbolAddOptionalActivity instance) {
        return instance.fragmentHelper;
    }

    /**
     * Switches only the visible fragment; unlike a tab click, it does not move the indicator.
     */
    public static void selectTab(SymbolAddOptionalActivity instance, int i) {
        instance.showFragment(i);

    }
}
