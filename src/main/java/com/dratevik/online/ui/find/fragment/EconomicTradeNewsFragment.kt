/*
 * Shows the newest economic and trade news item in a WebView and reports when that item changes.
 * The first initData call and every refreshFromNotify call ask the presenter for page 1 with a
 * page size of 1. The presenter calls back into getEconomicTradeNewsList, which passes the first
 * list item to bindTradeNews. bindTradeNews loads the item's page, shows its creation time, and
 * posts an event only when the shared cached time differs from the item's time. The "see more"
 * label opens a list activity for a result, and the item it returns is bound the same way.
 */
package com.dratevik.online.ui.find.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.core.widget.NestedScrollView
import com.coorchice.library.SuperTextView
import com.dratevik.online.R
import com.dratevik.online.app.CacheData
import com.dratevik.online.base.bean.EventBusBean
import com.dratevik.online.base.fragment.BaseMvpFragment
import com.dratevik.online.entity.EconomicTradeNewsBean
import com.dratevik.online.entity.EconomicTradeNewsListBean
import com.dratevik.online.entity.request.EconomicTradeNewsRequestBean
import com.dratevik.online.ui.find.activity.EconomicTradeNewsActivity
import com.dratevik.online.ui.find.mvp.contract.EconomicContract
import com.dratevik.online.ui.find.mvp.presenter.EconomicPresenter
import com.dratevik.online.ui.main.activity.MainActivity
import com.dratevik.online.utils.EventBusUtils
import com.dratevik.online.utils.SpUtils
import com.dratevik.online.utils.TimeUtils
import com.dratevik.online.utils.extra.getResString
import com.dratevik.online.widget.actionapi.INotifyData
import com.dratevik.online.widget.web.MyWebViewMessageClient
import com.lib.framework.extra.value.longOrZero

class EconomicTradeNewsFragment :
    BaseMvpFragment<EconomicContract.Presenter>(),
    EconomicContract.View,
    INotifyData {
    init {
        // The presenter is created at construction with this fragment as its view, so it exists
        // before any lifecycle callback uses it.
        initPresenter(EconomicPresenter(this, coroutineContext))
    }

    /**
     * onActivityResult compares against this value; its parameter of the same name shadows it, so
     * the check must read this.requestCode.
     */
    val requestCode = 101

    /**
     * Cleared after the first request, so later initData calls on this instance do not request the
     * news again.
     */
    var firstLoad = true

    override fun getLayoutId(): Int = R.layout.fragment_economic_trade_news

    override fun refreshFromNotify() {
        // Unlike initData, this ignores firstLoad and always requests the latest item.
        presenter?.getEconomicTradeNewsList(EconomicTradeNewsRequestBean(pageNum = 1, pageSize = 1))
    }

    @JavascriptInterface
    @SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
    private fun setWebView(url: String) {
        requireView().findViewById<WebView>(R.id.wvTradeNews)?.webChromeClient = WebChromeClient()
        // MyWebViewMessageClient is only installed when the host is MainActivity; other hosts keep
        // the WebView's default client.
        if (_mActivity is MainActivity) {
            val webViewClient =
                MyWebViewMessageClient(_mActivity as MainActivity)
            requireView().findViewById<WebView>(R.id.wvTradeNews)?.webViewClient = webViewClient
        }
        // Unlike the other lookups, this one has no safe call, so a layout without wvTradeNews
        // fails here.
        val webSettings = requireView().findViewById<WebView>(R.id.wvTradeNews).settings
        webSettings.loadWithOverviewMode = true
        webSettings.saveFormData = true
        webSettings.setSupportZoom(true)
        webSettings.builtInZoomControls = true;

        // 隐藏原生缩放控件
        webSettings.displayZoomControls = false;

        // 网络模式设置
        webSettings.cacheMode = WebSettings.LOAD_DEFAULT

        // 自适应屏幕
        webSettings.useWideViewPort = true
        requireView().findViewById<WebView>(R.id.wvTradeNews)?.setInitialScale(100)

        // 允许javascript执行
        webSettings.javaScriptEnabled = true
        // 不阻塞图片加载
        webSettings.blockNetworkImage = false
        // 支持DOMStorage功能
        webSettings.domStorageEnabled = true

        // 媒体播放不需要用户手势
        webSettings.mediaPlaybackRequiresUserGesture = false

        // 文本自适应
        webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING

        // https与http混合
        webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW

        // 进行缩放大小，可自定义
        webSettings.textZoom = 100

        Log.d("wvTradeNews", "${SpUtils.getSp("base_url", "")}$url")
        //加载url数据
        requireView().findViewById<WebView>(R.id.wvTradeNews)
            ?.loadUrl("$url")
    }

    fun bindTradeNews(bean: EconomicTradeNewsListBean?) {
        bean?.let {
            // The page address is the item's domain followed by its name, and a null part
            // contributes nothing.
            setWebView("${it.domain ?: ""}${it.name ?: ""}")
            view?.findViewById<SuperTextView>(R.id.stvTime)
                ?.setText(TimeUtils.formatSlashMinute(it.create_time?.toLong().longOrZero()))
            val time = CacheData
            // Re-binding an item whose create_time matches the cache, for example a refresh that
            // returns the same news, neither writes the cache nor sends trade_news_update.
            if(time.tradeNewsTime.get() != it.create_time) {
                time.tradeNewsTime.set(it.create_time)
                EventBusUtils.sendMessage(EventBusBean("trade_news_update"))
            }
        }
    }

    override fun getEconomicTradeNewsList(bean: EconomicTradeNewsBean?) {
        // A null or empty list leaves the currently shown item in place.
        bean?.page?.list?.let { news->
            if(news.isNotEmpty()) {
                val item = news[0]
                bindTradeNews(item)
            }
        }
    }

    override fun initData() {
        if(firstLoad) {
            presenter?.getEconomicTradeNewsList(EconomicTradeNewsRequestBean(pageNum = 1, pageSize = 1))
            firstLoad = false
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        view?.findViewById<SuperTextView>(R.id.stvWarn)?.setText(getResString(R.string.see_more))
        // The result of this launch is handled in onActivityResult under requestCode 101.
        view?.findViewById<SuperTextView>(R.id.stvWarn)?.setOnClickListener {
            startActivityForResultClass(
                EconomicTradeNewsActivity::class.java,
                requestCode
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // If the extra is missing, bindTradeNews receives null and does nothing, but the scroll
        // reset below still runs.
        if (requestCode == this.requestCode && resultCode == Activity.RESULT_OK) {
            val tradeNews = data?.getParcelableExtra<EconomicTradeNewsListBean>("economic_trade_news")
            bindTradeNews(tradeNews)
            // Returns to the top so the newly bound item is in view.
            view?.findViewById<NestedScrollView>(R.id.nsvTradeNews)?.scrollTo(0,0)
        }
    }

    override fun onDestroyView() {
        // The WebView is looked up once so it can still be released after being detached from its parent
        val webView = view?.findViewById<WebView>(R.id.wvTradeNews)
        if(webView!=null) {
            // A blank page is loaded and the history is cleared before the view is detached and
            // destroyed, and destroy is called last, after the clients are cleared.
            webView?.loadDataWithBaseURL(null, "", "text/html", "utf-8", null)
            webView?.clearHistory()

            (webView?.parent as ViewGroup).removeView(webView)
            webView?.removeAllViews()
            webView?.stopLoading()
            webView?.webChromeClient = null;
            webView?.destroy()
        }
        // The cleanup above runs before the base class teardown.
        super.onDestroyView()
    }
}
