package com.dratevik.online.ui.mine.child.activity;

import android.os.Handler;
import android.text.TextUtils;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dratevik.online.R;
import com.dratevik.online.adapter.LanguageAdapter;
import com.dratevik.online.base.activity.BaseMvpActivity;
import com.dratevik.online.base.bean.EventBusBean;
import com.dratevik.online.dao.AppDatabase;
import com.dratevik.online.dao.CompleteUrlDao;
import com.dratevik.online.entity.CompleteUrlBean;
import com.dratevik.online.entity.LanguageSelectBean;
import com.dratevik.online.mvp.contract.LanguageSelectContract;
import com.dratevik.online.mvp.model.LanguageSelectModel;
import com.dratevik.online.mvp.presenter.LanguageSelectPresenter;
import com.dratevik.online.utils.CommonUtil;
import com.dratevik.online.utils.EventBusUtils;
import com.dratevik.online.utils.LocalManageUtil;
import com.dratevik.online.utils.ResourcesUtils;
import com.dratevik.online.utils.SpUtils;
import com.dratevik.online.utils.helper.RecycleViewDividerHelper;
import com.dratevik.online.utils.helper.RxHelper;
import com.dratevik.online.widget.popup.DealSuccessPopup;
import com.lxj.xpopup.XPopup;

import lib.common.util.ui.activity.ActivityUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * desc  语言选择
 */

public class LanguageSelectActivity extends BaseMvpActivity<LanguageSelectPresenter, LanguageSelectModel>
    implements LanguageSelectContract.View, BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.rv_language)
    public RecyclerView mRvLanguage;

    public LanguageAdapter languageAdapter;

    public List<LanguageSelectBean.LanguageBean> languages;

    /**
     * Static, so it outlives this instance until onDestroy clears it.
     */
    public static Set<Integer> selectedPositions = new HashSet<>();

    //上次保存点击时间
    public long lastSaveClickTime = 0;

    public DealSuccessPopup successPopup;

    /**
     * -1 means no item has been tapped. The preselection made in getLanguage does not change it,
     * so Save without a tap just finishes.
     */
    public int selectedIndex = -1;

    public Handler timeoutHandler;

    public Runnable timeoutRunnable;

    @Override
    public boolean needEventBus() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_language_select;
    }

    @Override
    public void initView() {
        setTitle(ResourcesUtils.getString(R.string.language_select,"language_select"));
        setupRecyclerView();
    }

    @Override
    public void initData() {
        mPresenter.loadLanguage();
    }

    /**
     * desc 初始化 RecyclerView
     */
    public final void setupRecyclerView() {
        LinearLayoutManager manager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        mRvLanguage.setLayoutManager(manager);
        languageAdapter = new LanguageAdapter();
        if (mRvLanguage.getItemDecorationCount() == 0) {
            mRvLanguage.addItemDecoration(new RecycleViewDividerHelper(this, 1,
                CommonUtil.dp2px(0.5f), R.color.color_active_item_decoration));
        }
        mRvLanguage.setAdapter(languageAdapter);
        languageAdapter.setOnItemClickListener(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_save, menu);
        TextView saveView = (TextView) menu.findItem(R.id.item_save).getActionView();
        saveView.setText(ResourcesUtils.getString(R.string.save,"save"));
        saveView.setOnClickListener(v -> {
            long clickTime = System.currentTimeMillis();
            // Save clicks within 3000 ms of the last accepted one are ignored. With an accepted
            // click at 1000 ms, a click at 3500 ms is dropped. Only accepted clicks move the
            // timestamp.
            if (clickTime - lastSaveClickTime > 3000L) {
                lastSaveClickTime = clickTime;
                if (selectedIndex != -1) {
                    ActivityUtils.prepare(LanguageSelectActivity.this);
                    if (languages != null && mPresenter != null) {
                        LanguageSelectBean.LanguageBean languageBean = languages.get(selectedIndex);
                        // The code and name are stored before the URL request, so they stay saved
                        // even if the request then times out.
                        SpUtils.put("language", languageBean.getLanguage());
                        SpUtils.put("language_name", languageBean.getName());
                        mPresenter.loadCompleteUrl(languageBean.getPath());

                        // 显示加载中的Popup
                        showSaveLoadingWithTimeout();
                    }
                } else {
                    finish();
                }
            }
        });
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the static selection and cancels any pending timeout so it cannot fire after
        // destroy.
        selectedPositions.clear();
        if (timeoutHandler!= null && timeoutRunnable != null) {
            timeoutHandler.removeCallbacks(timeoutRunnable);
        }
    }

    @Override
    public void getLanguage(LanguageSelectBean languageSelectBean) {
        languages = languageSelectBean.getLanguage();
        languageAdapter.setNewData(languages);

        // A stored null falls back to "en". The match ignores case, and the first entry is
        // selected when nothing matches.
        String language = (String) SpUtils.get("language", LocalManageUtil.getDefaultLanguage());
        language = language != null ? language.toLowerCase() : "en";
        for (int i = 0; i < languages.size(); i++){
            if (language.equals(languages.get(i).getLanguage().toLowerCase())){
                toggleSelection(i);
                return;
            }
        }
        toggleSelection(0);
    }

    @Override
    public void getCompleteUrl(CompleteUrlBean completeUrlBean) {
        // 存到数据库
        Observable.create((ObservableOnSubscribe<CompleteUrlBean>) emitter -> {
            CompleteUrlDao completeUrlDao = AppDatabase.getInstance(LanguageSelectActivity.this).getCompleteUrlDao();
            CompleteUrlBean bean = completeUrlDao.getData();
            if (bean != null) {
                completeUrlDao.update(completeUrlBean);
            } else {
                completeUrlDao.insert(completeUrlBean);
            }
            emitter.onNext(completeUrlBean);
            emitter.onComplete();
        }).compose(RxHelper.transformer()).subscribe(completeUrlBean1 -> {
            EventBusUtils.post(new EventBusBean("EVENT_SELECT_LANGUAGE", completeUrlBean1));
        });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Tapping the already chosen item does nothing.
        if (selectedIndex != position) {
            selectedIndex = position;
            selectedPositions.clear();
            toggleSelection(position);
        }
    }

    public final void toggleSelection(int position) {
        // Toggles the position, so a selected position is removed and an unselected one is added.
        if (selectedPositions.contains(position)) {
            // 已经是选中状态，取消选择
            selectedPositions.remove(position);
        } else {
            // 选中当前项
            selectedPositions.add(position);
        }
        languageAdapter.notifyDataSetChanged();
    }

    @Override
    public void setupTexts() {
    }

    /**
     * The loading popup cannot be closed with back or an outside touch. Only the finish event or
     * the timeout ends it.
     */
    public final void showSaveLoadingWithTimeout() {
        successPopup = new DealSuccessPopup(this, ResourcesUtils.getString(R.string.loading,"loading"));
        XPopup.Builder builder = new XPopup.Builder(this);
        builder.dismissOnBackPressed(false);
        builder.dismissOnTouchOutside(false);
        builder.asCustom(successPopup);
        successPopup.show();

        timeoutHandler = new Handler();
        // 超时仍未切换完成则提示网络问题
        timeoutRunnable = () -> {
            showDialog(ResourcesUtils.getString(R.string.network_problem,"network_problem"), false,() -> {
                if (successPopup != null) {
                    successPopup.dismiss();
                }
                finish();
            });
            if (timeoutHandler!= null && timeoutRunnable != null) {
                timeoutHandler.removeCallbacks(timeoutRunnable);
            }
        };
        // 10 * 1000 = 10000 ms. If no finish event arrives by then, a network problem dialog is
        // shown, and it closes the popup and the screen.
        timeoutHandler.postDelayed(timeoutRunnable, 10 * 1000);
    }

    @Override
    public void onEventMessage(EventBusBean messageEvent) {
        // The finish event turns the loading popup into a success message and cancels the timeout.
        if (TextUtils.equals(messageEvent.getAction(), "EVENT_SELECT_LANGUAGE_FINISH")) {
            if (successPopup != null) {
                successPopup.setKnow(ResourcesUtils.getString(R.string.know,"know"));
                successPopup.setMessage(ResourcesUtils.getString(R.string.language_success,"language_success"));
                successPopup.getLoadFinish();
                successPopup.setCallBack(() -> {
                    dismissPopupAndFinish();
                });
            }

            if (timeoutHandler!= null && timeoutRunnable != null) {
                timeoutHandler.removeCallbacks(timeoutRunnable);
            }
        }
    }

    public final void dismissPopupAndFinish() {
        if (successPopup != null && successPopup.isShow()) {
            successPopup.dismiss();
            successPopup = null;
            // Finishes 100 ms after the dismiss instead of at the same moment. This reuses the
            // handler created in showSaveLoadingWithTimeout.
            timeoutHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    finish();
                }
            }, 100);
        } else {
            finish();
        }
    }
}
