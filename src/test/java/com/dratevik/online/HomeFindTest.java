/*
 * Drives the app in one Robolectric run from the splash screen to MainActivity, then through
 * Home's quotes, symbol search and favourites, private and system messages, the support popup, the
 * notice ticker and an operator popup. Before each step that needs it, the test fills
 * servers.rest.store, and afterwards it checks servers.rest.calls to see which endpoints the app
 * hit. The single test method calls the step methods in a fixed order because each step builds on
 * what the previous one left. quotesByCategory runs signed out. The later steps run signed in. The
 * favourites tab must be empty again before its suggestions are tried. All waiting goes through
 * host.run and host.runUntil with time limits, and the small helpers at the end read adapter data
 * or visible row text to compare against the Market catalogue.
 */
package com.dratevik.online;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import backend.Market;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dratevik.online.entity.ArticleGroup;
import com.dratevik.online.entity.ArticleGroupContents;
import com.dratevik.online.entity.VarietiesBean;
import com.dratevik.online.ui.message.adapter.MessageCenterPageAdapter;
import com.dratevik.online.ui.message.fragment.MessageCenterFragment;
import com.dratevik.online.ui.home.adapter.SymbolClassificationPagerAdapter;
import com.dratevik.online.ui.main.activity.MainActivity;
import com.dratevik.online.utils.SpUtils;
import com.google.android.material.tabs.TabLayout;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/**
 * Home, symbols, messages: one boot from the start through the app's own screens against the stand-ins, a step a
 * job (quotes by category, search, favourites, messages).
 */
@RunWith(RobolectricTestRunner.class)
public class HomeFindTest {

    /**
     * Assigned inside the test's try-with-resources so the private step methods can reach the host
     * and the server. They hold usable objects only while that block runs.
     */
    private AppHost host;
    /**
     * The steps seed servers.rest.store and read servers.rest.calls through this field.
     */
    private StandIns servers;
    /**
     * Set once the boot reaches MainActivity. Every step looks up its views and tabs from here.
     */
    private MainActivity main;

    @Test
    public void homeSymbolsAndMessages() throws Exception {
        // Both resources are closed when the test ends or throws. The local names shadow the
        // fields, which is why the assignments below use this.
        try (StandIns servers = new StandIns(); AppHost host = new AppHost()) {
            this.host = host;
            this.servers = servers;
            // This banner is in the store before boot, so Home's first load can list it.
            // homeContent later taps it and looks for its address in the started intent.
            com.google.gson.JsonObject banner = new com.google.gson.JsonObject();
            banner.addProperty("id", 1);
            banner.addProperty("type", 1);
            banner.addProperty("name", "Week promo");
            banner.addProperty("android_url", "https://promo.example/week");
            servers.rest.store.banners.add(banner);
            com.google.gson.JsonObject journey = new com.google.gson.JsonObject(); // the operator's Trading-tab journey
            journey.addProperty("title", "Your first trade");
            // The bold tags are markup. journey() expects the shown text without them.
            journey.addProperty("activityText", "<b>Three steps</b> to your first position");
            journey.addProperty("buttonTitle", "Start");
            journey.addProperty("url", "https://promo.example/first-trade");
            journey.addProperty("button2Title", "Later");
            journey.addProperty("url2", "https://promo.example/later");
            servers.rest.store.journey = journey;
            // Written under base_url before the splash starts, so the value is already in place
            // when the app boots.
            SpUtils.putSp("base_url", servers.rest.url());
            // The splash is started by class name rather than by class reference.
            host.start(new Intent().setClassName(RuntimeEnvironment.getApplication(),
                    "com.dratevik.online.ui.splash.activity.SplashActivity"));
            // Waits up to ten seconds and keeps the MainActivity that host.run returns for that
            // class.
            main = host.run(Duration.ofSeconds(10), MainActivity.class);
            // The view is optional. It is clicked only when present, so the boot goes on when the
            // layout has no such view.
            View jump = main.getWindow().getDecorView().findViewById(R.id.tvGuidePersonalCenter);
            if (jump != null) jump.performClick();
            host.run(Duration.ofSeconds(1));

            // Must run before signing in, because it expects the favourites tab to show the
            // sign-in lock.
            quotesByCategory();
            servers.register("home@mail.example", "home1234");
            StartApp.signIn(host, main, "home@mail.example", "home1234");
            // Signing in leaves another screen in front, so the Home menu item is tapped to return
            // before the signed-in steps.
            main.findViewById(R.id.menu_item_home).performClick();
            host.run(Duration.ofSeconds(2));
            // The remaining steps rely on one another's leftovers, for example the empty
            // favourites list that searchOpensChartAndStarsFavourites ends its star checks with,
            // so their order matters.
            homeContent();
            journey();
            searchOpensChartAndStarsFavourites();
            privateMessages();
            supportPopupOpensWhatsApp();
            tickerNoticeLikedAndShared();
            popupClaimsEventAndOpensVideo();
        }
    }

    /** J1: the popular tab lists the catalogue's popular symbols with moving quotes; a server category's tab its
     * own symbols; signed out, the favourites tab shows the sign-in lock. */
    private void quotesByCategory() throws Exception {
        // rvHome is Home's list for the first tab. Its adapter data is compared with the
        // catalogue.
        RecyclerView popular = main.findViewById(R.id.rvHome);
        List<String> want = new ArrayList<>();
        // In the catalogue, recommend == 1 marks the popular symbols, and the list must keep the
        // catalogue's order because the comparison is list equality.
        for (Market.Symbol s : Market.SYMBOLS) if (s.recommend == 1) want.add(s.name);
        assertEquals(want, names(popular));
        // Takes a snapshot of the visible rows' prices, then polls up to ten one-second runs until
        // the text differs. For example, if the quotes move after three seconds, the loop stops at
        // i = 3 and the assertion passes.
        String quotes = sellPrices(popular);
        for (int i = 0; i < 10 && quotes.equals(sellPrices(popular)); i++) host.run(Duration.ofSeconds(1));
        assertNotEquals(quotes, sellPrices(popular));

        TabLayout tabs = main.findViewById(R.id.tabLayout);
        // Two fixed tabs plus one per server category. With three categories this expects five
        // tabs, and index 3 is the second category, which is why CATEGORIES.get(1) is used below.
        assertEquals(2 + Market.CATEGORIES.size(), tabs.getTabCount());
        tabs.getTabAt(3).select();
        want.clear();
        // Each CATEGORIES entry is a string array whose element 0 is the category id, so it is
        // parsed before comparing with categoryId.
        for (Market.Symbol s : Market.SYMBOLS) if (s.categoryId == Integer.parseInt(Market.CATEGORIES.get(1)[0])) want.add(s.name);
        // The page fragment may not have a view yet after the tab switch. The wait also needs
        // laid-out children, because sellPrices reads children, not adapter data.
        host.runUntil(() -> page(3).getView() != null && want.equals(names(page(3).getView().findViewById(R.id.rv)))
                && ((RecyclerView) page(3).getView().findViewById(R.id.rv)).getChildCount() > 0, Duration.ofSeconds(30));
        RecyclerView metals = page(3).getView().findViewById(R.id.rv);
        assertEquals(want, names(metals));
        quotes = sellPrices(metals);
        for (int i = 0; i < 10 && quotes.equals(sellPrices(metals)); i++) host.run(Duration.ofSeconds(1));
        assertNotEquals(quotes, sellPrices(metals));

        // Tab 1 is the favourites tab, and signed out it shows llLoginLock instead of a list.
        tabs.getTabAt(1).select();
        host.run(Duration.ofSeconds(1));
        host.runUntil(() -> page(1).getView() != null && page(1).getView().findViewById(R.id.llLoginLock).getVisibility() == View.VISIBLE, Duration.ofSeconds(30));
        assertEquals(View.VISIBLE, page(1).getView().findViewById(R.id.llLoginLock).getVisibility());
        page(1).getView().findViewById(R.id.tvToLogin).performClick(); // the lock asks to sign in
        // Robolectric records the started intent without launching it, so only the target class
        // name is checked.
        Intent signIn = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue(String.valueOf(signIn), signIn.getComponent().getClassName().endsWith(".LoginHomeActivity"));
    }

    /** J4: signed in, Home's top shows the user's assets and the server's banners; a banner opens its target. */
    private void homeContent() throws Exception {
        com.youth.banner.Banner<?, ?> banners = main.findViewById(R.id.normalTopBanner);
        // The click below needs the banner's current page to have a bound view holder, so the wait
        // also checks that it exists, not just that the banner is visible.
        host.runUntil(() -> main.findViewById(R.id.homeLoginAssetTopView).getVisibility() == View.VISIBLE && banners.getVisibility() == View.VISIBLE
                && ((RecyclerView) banners.getViewPager2().getChildAt(0)).findViewHolderForAdapterPosition(banners.getViewPager2().getCurrentItem()) != null, Duration.ofSeconds(30));
        assertEquals(View.VISIBLE, main.findViewById(R.id.homeLoginAssetTopView).getVisibility());
        assertEquals(View.VISIBLE, banners.getVisibility());
        androidx.viewpager2.widget.ViewPager2 pager = banners.getViewPager2();
        // The first child of a ViewPager2 is its inner RecyclerView, and the holder at
        // getCurrentItem() is the page on screen.
        RecyclerView pages = (RecyclerView) pager.getChildAt(0);
        pages.findViewHolderForAdapterPosition(pager.getCurrentItem()).itemView.performClick();
        Intent target = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The address may arrive either as the intent's data or inside its extras. Because &&
        // binds tighter than ||, each side carries its own null check.
        assertTrue(String.valueOf(target), target != null && target.getDataString() != null && target.getDataString().contains("promo.example/week")
                || target != null && String.valueOf(target.getExtras()).contains("promo.example/week"));
    }

    /** J4's journey guide: signed in, the first tap on the Trading tab opens the operator's journey (its title, text
     * and buttons), whose button opens its link; the next tap opens the tab only. */
    private void journey() throws Exception {
        // The Trading tab is tapped only after home config 1 has loaded with show type 1, so the
        // tap sees the loaded config.
        host.runUntil(() -> com.dratevik.online.utils.GlobalDataHelper.readHomeConfig(1) != null
                && Integer.valueOf(1).equals(com.dratevik.online.utils.GlobalDataHelper.readHomeConfig(1).getShowType()), Duration.ofSeconds(30));
        main.findViewById(R.id.menu_item_position).performClick();
        // host.shown lists the activities in order, and its last entry is the front screen.
        // runUntil hands back that activity once the condition holds.
        Activity journey = host.runUntil(() -> host.shown.get(host.shown.size() - 1).getClass().getSimpleName().equals("StartJourneyActivity"), Duration.ofSeconds(30));
        assertEquals("StartJourneyActivity", journey.getClass().getSimpleName());
        assertEquals("Your first trade", ((TextView) journey.findViewById(R.id.topTitle)).getText().toString());
        // The markup of activityText is gone in the shown text.
        assertEquals("Three steps to your first position", ((TextView) journey.findViewById(R.id.topContent)).getText().toString());
        assertEquals("Later", ((TextView) journey.findViewById(R.id.action2Tv)).getText().toString());
        TextView start = journey.findViewById(R.id.action1Tv);
        assertEquals("Start", start.getText().toString());
        start.performClick();
        // The link's intent is recorded, not launched, so the address is searched in the data
        // string and the extras together.
        Intent link = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue(String.valueOf(link), link != null && (String.valueOf(link.getDataString()) + link.getExtras()).contains("promo.example/first-trade"));
        journey.finish();
        main.findViewById(R.id.menu_item_home).performClick();
        host.run(Duration.ofSeconds(1));
        // The count taken before the second tap must stay the same. A new entry would mean the
        // journey opened again.
        int shown = host.shown.size();
        main.findViewById(R.id.menu_item_position).performClick();
        host.run(Duration.ofSeconds(2));
        assertEquals(shown, host.shown.size());
        // Leaves Home in front for the next step.
        main.findViewById(R.id.menu_item_home).performClick();
        host.run(Duration.ofSeconds(1));
    }

    /** J2, J3: signed in, the favourites tab's "add" opens the search; typing filters the catalogue; the star adds
     * the symbol to the user's favourites, which the favourites tab then lists; a result opens its chart; the
     * star again removes it; the empty tab's suggestions are added at once. */
    private void searchOpensChartAndStarsFavourites() throws Exception {
        TabLayout tabs = main.findViewById(R.id.tabLayout);
        tabs.getTabAt(1).select();
        host.run(Duration.ofSeconds(2));
        Fragment favourites = page(1);
        // The tap on tvAddOptional must add exactly one screen, the search.
        int shown = host.shown.size();
        favourites.getView().findViewById(R.id.tvAddOptional).performClick();
        Activity search = host.run(Duration.ofSeconds(2), com.dratevik.online.ui.home.activity.SymbolSearchActivity.class);
        assertEquals(shown + 1, host.shown.size());
        // before anything is typed, the server's hot symbols are listed, and one opens its chart
        RecyclerView hot = search.findViewById(R.id.rvHot);
        List<String> hotWant = new ArrayList<>();
        // recommend == 2 marks the hot symbols shown before any text is typed.
        for (Market.Symbol s : Market.SYMBOLS) if (s.recommend == 2) hotWant.add(s.name);
        host.runUntil(() -> names(hot).equals(hotWant) && hot.getChildCount() > 0, Duration.ofSeconds(30));
        assertEquals(hotWant, names(hot));
        hot.getChildAt(0).performClick();
        Intent hotChart = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The row hands its symbol to the chart through the parcelable extra symbol_list.
        assertEquals(hotWant.get(0), ((VarietiesBean.SymbolListBean) hotChart.getParcelableExtra("symbol_list")).getSymbolName());
        EditText field = search.findViewById(R.id.etSymbolSearch);
        // Text is entered in two steps half a second apart before the final query "usd".
        field.setText("us");
        host.run(Duration.ofMillis(500));
        field.setText("usd");
        RecyclerView results = search.findViewById(R.id.rvSymbolSearch);
        List<String> want = new ArrayList<>();
        // Locale.ROOT keeps lower-casing independent of the device language, for example the
        // Turkish dotted i.
        for (Market.Symbol s : Market.SYMBOLS) if (s.name.toLowerCase(Locale.ROOT).contains("usd")) want.add(s.name);
        // Only the count is awaited. Both lists are then sorted, because the result order need not
        // follow the catalogue.
        host.runUntil(() -> names(results).size() == want.size() && results.getChildCount() > 0, Duration.ofSeconds(30));
        List<String> got = names(results);
        got.sort(null);
        want.sort(null);
        assertEquals(want, got);

        // The first result becomes the symbol whose star is toggled.
        String first = names(results).get(0);
        RecyclerView list = favourites.getView().findViewById(R.id.rv);
        // The star sits inside the result row. The favourites tab's list, kept from before the
        // search opened, is watched for the change.
        row(results, first).findViewById(R.id.fl_symbol_add).performClick();
        host.runUntil(() -> names(list).equals(List.of(first)), Duration.ofSeconds(30));
        assertEquals(List.of(first), names(list));

        // the star searched again (on the server): the rows are found by their symbol; the chart screen has
        // its own tests, so the row's intent is checked without starting it
        row(results, first).performClick();
        Intent chart = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.dratevik.online.ui.chart.activity.DealChartActivity", chart.getComponent().getClassName());
        assertEquals(first, ((VarietiesBean.SymbolListBean) chart.getParcelableExtra("symbol_list")).getSymbolName());

        // A second tap on the same star removes the symbol, and the list must become empty.
        row(results, first).findViewById(R.id.fl_symbol_add).performClick();
        host.runUntil(() -> names(list).isEmpty(), Duration.ofSeconds(30));
        assertEquals(List.of(), names(list));

        // a result that is no hot symbol opened: its chart's star adds it to the favourites and removes it; back in
        // the search, emptied, it heads the recently viewed symbols
        String viewed = names(results).stream().filter(n -> !hotWant.contains(n)).findFirst().get();
        row(results, viewed).performClick();
        // Unlike the earlier rows, this chart is actually started, so its own star can be tapped.
        com.dratevik.online.ui.chart.activity.DealChartActivity opened = host.run(Duration.ofSeconds(4), com.dratevik.online.ui.chart.activity.DealChartActivity.class);
        assertEquals(viewed, opened.currentSymbol.getSymbolName());
        View keep = opened.findViewById(R.id.iv_deal_chart_keep);
        keep.performClick();
        host.runUntil(() -> names(list).equals(List.of(viewed)), Duration.ofSeconds(30));
        assertEquals(List.of(viewed), names(list));
        host.run(Duration.ofSeconds(2)); // the star takes one tap in 1.5 s
        keep.performClick();
        host.runUntil(() -> names(list).isEmpty(), Duration.ofSeconds(30));
        assertEquals(List.of(), names(list));
        opened.finish();
        host.run(Duration.ofSeconds(1));
        // Clearing the field brings back the rvCache list, whose first entry should be the symbol
        // viewed last.
        field.setText("");
        RecyclerView recent = search.findViewById(R.id.rvCache);
        host.runUntil(() -> recent.isShown() && !names(recent).isEmpty() && names(recent).get(0).equals(viewed), Duration.ofSeconds(30));
        assertTrue(recent.isShown());
        assertEquals(viewed, names(recent).get(0));
        search.finish();
        host.run(Duration.ofSeconds(1));

        // empty, the tab suggests the popular symbols, all selected; "add" adds them at once
        favourites.getView().findViewById(R.id.addFavorites).performClick();
        List<String> popular = new ArrayList<>();
        for (Market.Symbol s : Market.SYMBOLS) if (s.recommend == 1) popular.add(s.name);
        // The test waits for the count and then compares sorted copies, since the added order is
        // not fixed.
        host.runUntil(() -> names(list).size() == popular.size(), Duration.ofSeconds(30));
        List<String> added = names(list);
        added.sort(null);
        popular.sort(null);
        assertEquals(popular, added);
    }

    /** Account 61, 63: the Find tab's private messages list the server's groups with their unread counts; a group
     * lists its articles; one opens and is read (the list, refreshed from the server, shows it read). */
    private void privateMessages() throws Exception {
        // Opens the Find tab, whose fragment is looked up by the tag it was added under.
        main.findViewById(R.id.menu_item_find).performClick();
        host.run(Duration.ofSeconds(2));
        MessageCenterFragment center = (MessageCenterFragment) main.getSupportFragmentManager().findFragmentByTag("NorFindFragment");
        center.getBinding().tlMsgCenter.getTabAt(2).select();
        // The page fragment is taken from the adapter at the same position as the selected tab.
        Fragment page = ((MessageCenterPageAdapter) center.getBinding().viewPager.getAdapter()).createFragment(2);
        // The wait needs both loaded data and laid-out rows, because a row is clicked next.
        host.runUntil(() -> page.getView() != null && !((BaseQuickAdapter<?, ?>) ((RecyclerView) page.getView().findViewById(R.id.rvMessage)).getAdapter()).getData().isEmpty()
                && ((RecyclerView) page.getView().findViewById(R.id.rvMessage)).getChildCount() > 0, Duration.ofSeconds(30));
        RecyclerView groups = page.getView().findViewById(R.id.rvMessage);
        ArticleGroup notices = (ArticleGroup) ((BaseQuickAdapter<?, ?>) groups.getAdapter()).getData().get(0);
        // The first group must report two unread articles.
        assertEquals(2, (int) notices.getUn_read_count());
        groups.getChildAt(0).performClick();
        // Waits for a front screen other than main that has an rvMessage list with data, which is
        // the opened group's article list.
        Activity list = host.runUntil(() -> host.shown.get(host.shown.size() - 1) != main
                && host.shown.get(host.shown.size() - 1).findViewById(R.id.rvMessage) instanceof RecyclerView
                && !((BaseQuickAdapter<?, ?>) ((RecyclerView) host.shown.get(host.shown.size() - 1).findViewById(R.id.rvMessage)).getAdapter()).getData().isEmpty(), Duration.ofSeconds(30));
        RecyclerView articles = list.findViewById(R.id.rvMessage);
        ArticleGroupContents first = (ArticleGroupContents) ((BaseQuickAdapter<?, ?>) articles.getAdapter()).getData().get(0);
        // The group's title must equal that of its first article.
        assertEquals(notices.getTitle(), first.getTitle());
        articles.getChildAt(0).performClick();
        String firstTitle = first.getTitle();
        // title() returns an empty string until a screen with tv_msg_title is in front, so the
        // condition stays false until the article opens.
        Activity content = host.runUntil(() -> title(host.shown.get(host.shown.size() - 1)).equals(firstTitle), Duration.ofSeconds(30));
        assertEquals(first.getTitle(), ((TextView) content.findViewById(R.id.tv_msg_title)).getText().toString());
        content.finish();
        host.run(Duration.ofSeconds(1));
        ((com.scwang.smartrefresh.layout.SmartRefreshLayout) list.findViewById(R.id.refresh)).autoRefresh();
        host.runUntil(() -> Integer.valueOf(1).equals(((ArticleGroupContents) ((BaseQuickAdapter<?, ?>) articles.getAdapter()).getData().get(0)).isRead()), Duration.ofSeconds(30));
        first = (ArticleGroupContents) ((BaseQuickAdapter<?, ?>) articles.getAdapter()).getData().get(0);
        assertEquals(1, (int) first.isRead());
        list.finish();
    }

    /** J5: signed in, Home's support icon asks the server for its contacts and shows the choice popup; its
     * WhatsApp row opens WhatsApp (Android's intent) with the contact's number. */
    private void supportPopupOpensWhatsApp() throws Exception {
        main.findViewById(R.id.menu_item_home).performClick();
        host.run(Duration.ofSeconds(1));
        main.findViewById(R.id.ivCustomerService).performClick();
        // The expected number comes from the first contact in the store's sales list.
        String number = servers.rest.store.sales.get(0).get("whatsapp").getAsString();
        // The popup's views are looked up through the window's decor view rather than through a
        // layout id of main.
        View decor = main.getWindow().getDecorView();
        host.runUntil(() -> decor.findViewById(R.id.whatAppRl) != null && decor.findViewById(R.id.whatAppTitleNumb) != null
                && number.equals(((TextView) decor.findViewById(R.id.whatAppTitleNumb)).getText().toString()), Duration.ofSeconds(30));
        assertEquals(number, ((TextView) decor.findViewById(R.id.whatAppTitleNumb)).getText().toString());
        decor.findViewById(R.id.whatAppRl).performClick();
        Intent whatsApp = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // WhatsApp is opened by package, and the contact's number ends the intent's data.
        assertEquals("com.whatsapp", whatsApp.getPackage());
        assertTrue(whatsApp.getData().toString().endsWith(number));
    }

    /** Account 62, J4's ticker: a notice the operator publishes shows in Home's message ticker on the next refresh;
     * tapped, it opens (read on the server) and is liked; back leads to the system notices, where it is listed read
     * and, opened again, shows the server's like, is unliked and shared. */
    private void tickerNoticeLikedAndShared() throws Exception {
        com.google.gson.JsonObject notice = new com.google.gson.JsonObject();
        // The id is a string, matching the getId() comparison on the system notice list later.
        notice.addProperty("id", "900");
        notice.addProperty("title", "Deposits are instant again");
        notice.addProperty("summary", "Card deposits are credited at once.");
        notice.addProperty("content", "<p>Card deposits are credited at once.</p>");
        notice.addProperty("created_str", String.valueOf(System.currentTimeMillis()));
        notice.addProperty("is_read", 0);
        // Inserted at index 0 so that it heads the system notices checked after the back tap.
        servers.rest.store.systemMessages.add(0, notice);
        ((com.scwang.smartrefresh.layout.SmartRefreshLayout) main.findViewById(R.id.refreshLayout)).autoRefresh();
        host.runUntil(() -> ticker("Card deposits are credited at once.") != null, Duration.ofSeconds(30));
        ticker("Card deposits are credited at once.").performClick();
        Activity content = host.runUntil(() -> title(host.shown.get(host.shown.size() - 1)).equals("Deposits are instant again"), Duration.ofSeconds(30));
        com.dratevik.online.widget.like.ThumbUpView thumb = content.findViewById(R.id.newThumbUpView);
        assertEquals(View.VISIBLE, thumb.getVisibility());
        thumb.performClick();
        // calls records the paths the app requested, so the like is confirmed on the server side.
        host.runUntil(() -> servers.rest.calls.contains("/article/like"), Duration.ofSeconds(30));
        // The toolbar's back arrow leads here to the system notices rather than to Home.
        back(content);
        Activity notices = host.runUntil(() -> host.shown.get(host.shown.size() - 1).getClass().getSimpleName().equals("MessageSystemActivity")
                && ((RecyclerView) host.shown.get(host.shown.size() - 1).findViewById(R.id.rv)).getChildCount() > 0, Duration.ofSeconds(30));
        RecyclerView list = notices.findViewById(R.id.rv);
        Object first = ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().get(0);
        assertEquals("900", ((com.dratevik.online.entity.MessageCenterBean.ListBeanX.ListBean) first).getId());
        list.getChildAt(0).performClick();
        Activity again = host.runUntil(() -> title(host.shown.get(host.shown.size() - 1)).equals("Deposits are instant again"), Duration.ofSeconds(30));
        thumb = again.findViewById(R.id.newThumbUpView);
        // The like count is read from the ThumbUpView's second child. After the earlier like it
        // must show 1.
        assertEquals("1", ((TextView) thumb.getChildAt(1)).getText().toString());
        thumb.performClick();
        host.runUntil(() -> servers.rest.calls.contains("/article/cancel-like"), Duration.ofSeconds(30));
        com.dratevik.online.ui.message.activity.MessageContentActivity article = (com.dratevik.online.ui.message.activity.MessageContentActivity) again;
        // The options menu is created after the screen opens, so the share item is awaited before
        // clicking its action view.
        host.runUntil(() -> article.menu != null && article.menu.findItem(R.id.item_share) != null, Duration.ofSeconds(30));
        article.menu.findItem(R.id.item_share).getActionView().performClick();
        host.run(Duration.ofSeconds(1));
        // The share targets appear in the same window's decor as a list with id rv.
        host.runUntil(() -> again.getWindow().getDecorView().findViewById(R.id.rv) != null
                && ((RecyclerView) again.getWindow().getDecorView().findViewById(R.id.rv)).getChildCount() > 0, Duration.ofSeconds(30));
        RecyclerView targets = again.getWindow().getDecorView().findViewById(R.id.rv);
        targets.getChildAt(0).performClick();
        // Tapping the first target must reach /article/Forward.
        host.runUntil(() -> servers.rest.calls.contains("/article/Forward"), Duration.ofSeconds(30));
        again.finish();
        notices.finish();
        host.run(Duration.ofSeconds(1));
    }

    /** J4's popups, J55, J54: the operator's popup shows on Home; tapped, its event is claimed on the server
     * (TranslucentActivity shows the answer), and confirming opens its target, a video. */
    private void popupClaimsEventAndOpensVideo() throws Exception {
        // A type 3 banner with an event_url. Tapping it should claim the event at that path.
        com.google.gson.JsonObject banner = new com.google.gson.JsonObject();
        banner.addProperty("id", 5);
        banner.addProperty("configure_id", 5);
        banner.addProperty("type", 3);
        banner.addProperty("level", 1);
        banner.addProperty("name", "Trading week");
        banner.addProperty("pic_path", "");
        banner.addProperty("android_url", "https://www.youtube.com/watch?v=tw2026");
        banner.addProperty("event_url", "/activity/popup/claim");
        com.google.gson.JsonObject config = new com.google.gson.JsonObject();
        config.addProperty("id", 5);
        config.addProperty("show_count", 1);
        config.addProperty("is_prompt", 0);
        com.google.gson.JsonObject popup = new com.google.gson.JsonObject();
        popup.add("banner", banner);
        popup.add("config", config);
        servers.rest.store.popups.add(popup);
        // Counts the popup requests made so far, so the wait below needs a new request after the
        // refresh.
        long asked = servers.rest.calls.stream().filter("/pop-upsV2"::equals).count();
        ((com.scwang.smartrefresh.layout.SmartRefreshLayout) main.findViewById(R.id.refreshLayout)).autoRefresh();
        host.runUntil(() -> servers.rest.calls.stream().filter("/pop-upsV2"::equals).count() > asked, Duration.ofSeconds(30));
        host.run(Duration.ofSeconds(1));
        // Switches to Find and back to Home after the refresh, then waits for the popup view
        // iv_popup_active to appear.
        main.findViewById(R.id.menu_item_find).performClick();
        host.run(Duration.ofSeconds(1));
        main.findViewById(R.id.menu_item_home).performClick();
        host.runUntil(() -> main.getWindow().getDecorView().findViewById(R.id.iv_popup_active) != null, Duration.ofSeconds(30));
        main.getWindow().getDecorView().findViewById(R.id.iv_popup_active).performClick();
        // the screen asks twice (its initData runs on create and again when its state view is ready): the server
        // refuses the second claim; the answer to the first is confirmed
        ArrayList<View> answer = new ArrayList<>();
        Activity claim = host.runUntil(() -> {
            host.shown.get(host.shown.size() - 1).getWindow().getDecorView().findViewsWithText(answer, "Trading week: claimed", View.FIND_VIEWS_WITH_TEXT);
            return !answer.isEmpty();
        }, Duration.ofSeconds(30));
        assertEquals("TranslucentActivity", claim.getClass().getSimpleName());
        ((View) answer.get(0).getParent()).findViewById(R.id.stv_popup_single).performClick();
        Activity video = host.runUntil(() -> host.shown.get(host.shown.size() - 1).getClass().getSimpleName().equals("YoutubeVideoActivity"), Duration.ofSeconds(30));
        assertEquals("YoutubeVideoActivity", video.getClass().getSimpleName());
        assertEquals("https://www.youtube.com/watch?v=tw2026", video.getIntent().getStringExtra("videoUrl"));
        // the network up, the YouTube page says it is ready (as its script would): the player is given the video's id
        video.sendBroadcast(new Intent("android.net.conn.CONNECTIVITY_CHANGE"));
        host.run(Duration.ofMillis(500));
        // The player's WebView is found by searching the views under youtubeView.
        android.webkit.WebView web = webView(video.findViewById(R.id.youtubeView));
        // The bridge registered on the WebView is called by reflection, in the order a page's
        // script would: API ready first, then player ready.
        Object bridge = Shadows.shadowOf(web).getJavascriptInterface("YouTubePlayerBridge");
        bridge.getClass().getMethod("sendYouTubeIFrameAPIReady").invoke(bridge);
        host.run(Duration.ofMillis(300));
        bridge.getClass().getMethod("sendReady").invoke(bridge);
        // The video's id must show up in the WebView's last loaded address.
        host.runUntil(() -> String.valueOf(Shadows.shadowOf(web).getLastLoadedUrl()).contains("tw2026"), Duration.ofSeconds(30));
        assertTrue(String.valueOf(Shadows.shadowOf(web).getLastLoadedUrl()).contains("tw2026"));
        video.finish();
        host.run(Duration.ofSeconds(1));
    }

    /** The ticker's notice (Home's top notification) showing the text, while it is on screen. */
    private View ticker(String text) {
        // For each view showing the text, climbs the parents to the view directly under the decor
        // and returns it. It returns null when no match reaches the decor.
        View decor = main.getWindow().getDecorView();
        ArrayList<View> found = new ArrayList<>();
        decor.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        for (View v : found) {
            while (v.getParent() != decor && v.getParent() instanceof View) v = (View) v.getParent();
            if (v.getParent() == decor) return v;
        }
        return null;
    }

    /**
     * A depth-first search that returns the first WebView found, or null when there is none.
     */
    private static android.webkit.WebView webView(View view) {
        if (view instanceof android.webkit.WebView) return (android.webkit.WebView) view;
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                android.webkit.WebView found = webView(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The toolbar's back arrow. */
    private static void back(Activity activity) {
        // Clicks every ImageButton in the toolbar, and the back arrow is one of them.
        androidx.appcompat.widget.Toolbar bar = activity.findViewById(R.id.tool_bar_content);
        for (int i = 0; i < bar.getChildCount(); i++) {
            if (bar.getChildAt(i) instanceof android.widget.ImageButton) bar.getChildAt(i).performClick();
        }
    }

        /**
         * Returns an empty string when the screen has no tv_msg_title TextView, so callers can
         * compare titles without null checks.
         */
        private static String title(Activity activity) {
        View title = activity.findViewById(R.id.tv_msg_title);
        return title instanceof TextView ? ((TextView) title).getText().toString() : "";
    }

    /**
     * Gets a category page fragment by position from the vp pager's adapter. Its view can be null
     * until created, which is why callers check getView().
     */
    private Fragment page(int position) {
        ViewPager pager = main.findViewById(R.id.vp);
        return ((SymbolClassificationPagerAdapter) pager.getAdapter()).getFragment(position);
    }

    /** The row of the symbol, scrolled into view as a user would. */
    private View row(RecyclerView list, String symbol) throws Exception {
        // The names passed in come from the same list, so the index is found.
        int position = names(list).indexOf(symbol);
        // The half-second run lets the list lay out after scrolling, so a holder is bound for the
        // position.
        list.scrollToPosition(position);
        host.run(Duration.ofMillis(500));
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Reads adapter data, not visible rows, so off-screen items are included. Each item is cast to
     * SymbolListBean.
     */
    private static List<String> names(RecyclerView list) {
        List<String> shown = new ArrayList<>();
        for (Object item : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
            shown.add(((VarietiesBean.SymbolListBean) item).getSymbolName());
        }
        return shown;
    }

    /**
     * Joins the start and end price text of each laid-out row, skipping rows without a start
     * price. For example, rows reading 1.0 and 85 then 2.3 and 40 give "1.085 2.340", with trim
     * removing the last space.
     */
    private static String sellPrices(RecyclerView list) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView start = list.getChildAt(i).findViewById(R.id.tv_varieties_open_price_start);
            TextView end = list.getChildAt(i).findViewById(R.id.tv_varieties_open_price_end);
            if (start != null) out.append(start.getText()).append(end.getText()).append(' ');
        }
        return out.toString().trim();
    }
}
