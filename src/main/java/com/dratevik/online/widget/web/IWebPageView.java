/*
 * Describes the page-view operations MyWebChromeClient invokes to switch between the web content,
 * full-screen video and progress.
 */
package com.dratevik.online.widget.web;

import android.view.View;

public interface IWebPageView {
  void hindWebView();

  void showWebView();

  void showVideoFullView();

  void hindVideoFullView();

  /**
   * Receives WebView loading progress, from 0 to 100, forwarded by onProgressChanged.
   */
  void startProgress(int newProgress);

  void hindProgressBar();

  void fullViewAddView(View view);
}
