/*
 * A screen that lists languages from the presenter and saves the chosen one. getLanguage fills the
 * list and highlights the stored language, and a row tap sets selectedPosition. Save writes the
 * new language preferences at once, keeps the old ones, shows a blocking loading popup and asks
 * the presenter for the language data. On success the data goes to MmkvLanguageUtil; then, on the
 * UI thread, the preferences are rewritten, EVENT_SELECT_LANGUAGE is posted and the same popup
 * shows a success message whose callback finishes the screen. On failure the old preferences come
 * back and an error dialog exits.
 */
package com.dratevik.online.ui.setting.activity;

import android.os.Handler;
import android.text.TextUtils;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dratevik.online.R;
import com.dratevik.online.app.CacheData;
import com.dratevik.online.base.activity.BaseMvpActivity;
import com.dratevik.online.base.bean.EventBusBean;
import com.dratevik.online.entity.CompleteUrlBean;
import com.dratevik.online.entity.LanguageSelectBean;
import com.dratevik.online.ui.setting.adapter.LanguageAdapter;
import com.dratevik.online.ui.setting.dialog.DealSuccessPopup;
import com.dratevik.online.ui.setting.mvp.contract.LanguageSelectContract;
import com.dratevik.online.ui.setting.mvp.presenter.LanguageSelectPresenter;
import com.dratevik.online.utils.CommonUtil;
import com.dratevik.online.utils.EventBusUtils;
import com.dratevik.online.utils.LocalManageUtil;
import com.dratevik.online.utils.ResourcesUtils;
import com.dratevik.online.utils.SpUtils;
import com.dratevik.online.utils.ToastUtil;
import com.dratevik.online.utils.helper.DataReportHelperKt;
import com.dratevik.online.utils.helper.RecycleViewDividerHelper;
import com.dratevik.online.utils.mmkv.MmkvLanguageUtil;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import kotlin.Unit;

import com.lxj.xpopup.XPopup;
import com.lib.framework.extra.value.ValueExtKt;

/**
 * 语言选择界面
 */
public class LanguageSelectActivity extends BaseMvpActivity<LanguageSelectContract.Presenter> implements LanguageSelectContract.View, BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.rv_language)
    public RecyclerView mRvLanguage;

    public LanguageAdapter languageAdapter;
    public List<LanguageSelectBean.LanguageBean> languages;

    /**
     * Time in ms of the last accepted save tap, used to ignore repeats within 3000 ms.
     */
    public long lastSaveTime = 0;

    /**
     * Static, so it is shared by every instance of this screen and outlives any one of them until
     * onDestroy clears it; the adapter is redrawn after each change.
     */
    public static Set<Integer> selectedPositions = new HashSet<>();

    /**
     * Holds the popup from showLoadingPopup; the same instance later shows the success text, and
     * onSuccessDismissed clears it.
     */
    public DealSuccessPopup successPopup;

    /**
     * Created with the Looper of the constructing thread; onSuccessDismissed uses it to delay
     * finish by 100 ms.
     */
    public final Handler handler = new Handler();

    /**
     * Language preferences in place before the last save, put back if the request fails.
     */
    private String previousLanguage;
    private String previousLanguageName;

    /**
     * -1 means no row has been tapped since opening; getLanguage highlights the stored language
     * without setting this, so saving untouched just finishes.
     */
    public int selectedPosition = -1;

    public LanguageSelectActivity() {
        attachPresenter(new LanguageSelectPresenter(this, getCoroutineContext()));
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_language_select;
    }

    @Override
    public void initView() {
        setTitle(ResourcesUtils.getLocalizedString(R.string.language_select));
        initRecyclerView();
    }

    @Override
    public void initData() {
        getPresenter().getLanguage();
    }

    @Override
    public void getLanguage(LanguageSelectBean languageSelectBean) {
        languages = languageSelectBean.getLanguage();
        languageAdapter.setNewData(languages);
        // The stored code is compared case-insensitively, with "en" used if it is null; e.g.
        // stored "EN" matches an entry "en", and no match at all highlights row 0.
        String defaultLanguage = (String) SpUtils.getSp("language", LocalManageUtil.getDefaultLanguage());
        String language = "en";
        if (defaultLanguage != null) {
            language = defaultLanguage.toLowerCase();
        }
        for (int i = 0; i < languages.size(); i++) {
            if (language.equals(languages.get(i).getLanguage().toLowerCase())) {
                toggleSelection(i);
                return;
            }
        }
        toggleSelection(0);
    }

    @Override
    public void getCompleteUrl(CompleteUrlBean completeUrlBean, String language, String languageName) {
        // The version goes through ValueExtKt.intOrDefaultOf with 0 as fallback; language and
        // languageName are passed unchanged to onLanguageSaved.
        MmkvLanguageUtil.updateLanguageData(language,ValueExtKt.intOrDefaultOf(completeUrlBean.getVersion(), 0),completeUrlBean.getData(),() -> {
            // the update calls back off the main thread; the saved language's popup is shown on it
            runOnUiThread(() -> onLanguageSaved(language, languageName, completeUrlBean));
            return Unit.INSTANCE;
        });
    }

    private kotlin.Unit onLanguageSaved(String language, String languageName,CompleteUrlBean completeUrlBean) {
        CacheData.INSTANCE.getSymbolRequestTimestamp().remove();

        // The same values were written in onSaveClicked before the request; they are written again
        // on success, and the event carries the fetched data.
        SpUtils.putSp("language", language);
        SpUtils.putSp("language_name", languageName);
        EventBusUtils.post(new EventBusBean<>("EVENT_SELECT_LANGUAGE", completeUrlBean));

        showSuccessPopup();
        return Unit.INSTANCE;
    }

    private void showSuccessPopup() {
        // With no popup, nothing is shown and onSuccessDismissed is never attached, so the screen
        // stays open.
        if (successPopup != null) {
            successPopup.setKnow(ResourcesUtils.getLocalizedString(R.string.know));
            successPopup.setMessage(ResourcesUtils.getLocalizedString(R.string.language_success));
            successPopup.getLoadFinish();
            successPopup.setCallBack(this::onSuccessDismissed);
        }
    }


    public final void initRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        mRvLanguage.setLayoutManager(linearLayoutManager);
        languageAdapter = new LanguageAdapter();
        // Adds the divider only when the list has no decoration yet, so a repeated call does not
        // stack a second one.
        if (mRvLanguage.getItemDecorationCount() == 0) {
            mRvLanguage.addItemDecoration(new RecycleViewDividerHelper(this, DividerItemDecoration.VERTICAL, CommonUtil.dp2px(0.5f), R.color.color_active_item_decoration));
        }
        mRvLanguage.setAdapter(languageAdapter);
        languageAdapter.setOnItemClickListener(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_save, menu);
        TextView mTextView = (TextView) menu.findItem(R.id.item_save).getActionView();
        mTextView.setText(ResourcesUtils.getLocalizedString(R.string.save));
        mTextView.setTextColor(ResourcesUtils.getAppColor(R.color.colorPrimaryOrange));
        mTextView.setOnClickListener(this::onSaveClicked);
        return super.onCreateOptionsMenu(menu);
    }

    private void onSaveClicked(View view) {

        long currentTime = System.currentTimeMillis();
        // Throttle: with the last accepted tap at 10000 ms, a tap at 12500 (difference 2500) is
        // ignored and one at 13001 goes through. The time is stored before the checks below.
        if (currentTime - lastSaveTime <= 3000L) {
            return;
        }
        lastSaveTime = currentTime;
        // With no row picked, no data yet or no presenter, the screen closes without saving.
        if (selectedPosition == -1 || languages == null || getPresenter() == null) {
            finish();
            return;
        }
        LanguageSelectBean.LanguageBean languageBean = languages.get(selectedPosition);
        MmkvLanguageUtil.INSTANCE.getMmkv(languageBean.getLanguage());
        // The old values are kept so onChangeError can put them back; the new ones are written
        // before the request is made.
        previousLanguage = (String) SpUtils.getSp("language", LocalManageUtil.getDefaultLanguage());
        previousLanguageName = (String) SpUtils.getSp("language_name", "");
        SpUtils.putSp("language", languageBean.getLanguage());
        SpUtils.putSp("language_name", languageBean.getName());

        // Must come before the request, since both the success and error paths act on the popup
        // this creates.
        showLoadingPopup();
        getPresenter().getCompleteUrl(languageBean.getPath(), languageBean.getLanguage(), languageBean.getName());
        //数据埋点
        DataReportHelperKt.track("Language Change Action", 1, languageBean.getName());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        selectedPositions.clear();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Taps on the current pick are ignored. Otherwise the set is cleared and toggleSelection
        // then highlights that position.
        if (selectedPosition != position) {
            selectedPosition = position;
            selectedPositions.clear();
            toggleSelection(position);
        }
    }

    public final void toggleSelection(int position) {
        if (selectedPositions.contains(position)) {
            selectedPositions.remove(position);
        } else {
            selectedPositions.add(position);
        }
        // Redraws the whole list, since both the previously and newly selected rows may change
        // state.
        languageAdapter.notifyDataSetChanged();
    }

    public final void showLoadingPopup() {
        // Each call builds a new popup that back presses and outside touches cannot close, so it
        // stays until the success callback or the error path closes it.
        successPopup = new DealSuccessPopup(this, ResourcesUtils.getLocalizedString(R.string.loading));
        new XPopup.Builder(this)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(successPopup)
                .show();
    }

    private void closePopupAndExit() {
        if (successPopup != null) {
            successPopup.dismiss();
        }
        finish();
    }

    public final void onSuccessDismissed() {
        // With a popup for which isShow() is true, dismiss() is called, the field is cleared and finish waits
        // 100 ms; otherwise finish runs at once.
        if (successPopup != null && successPopup.isShow()) {
            successPopup.dismiss();
            // With the field cleared, a later call takes the else branch and finishes at once.
            successPopup = null;

            handler.postDelayed(this::finish, 100);
        } else {
            finish();
        }
    }

    @Override
    public void onChangeError() {
        // The language preferences written before the request are put back.
        if (previousLanguage != null) {
            SpUtils.putSp("language", previousLanguage);
            SpUtils.putSp("language_name", previousLanguageName);
        }
        // The network error dialog runs closePopupAndExit, which calls dismiss() on any popup and
        // finishes.
        showDialog(
                ResourcesUtils.getLocalizedString(R.string.network_problem),
                false,
                this::closePopupAndExit
        );
    }

    @Override
    public void showErrorToast(String error) {
        // Null or empty messages show nothing.
        if (TextUtils.isEmpty(error)) {
            return;
        }
        ToastUtil.showToast(error);
    }
}
