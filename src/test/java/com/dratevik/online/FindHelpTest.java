/*
 * Boots the app once against the test servers (StandIns) and walks the Find, help, event and
 * live-chat screens in one fixed sequence. The test method seeds the operator's entries into the
 * REST store, starts the splash screen and keeps Home, and later the personal centre, in fields
 * that every later step reads. Each step opens its screens through Home's quick entries (open) or
 * the centre's shortcuts (shortcut), waits on host.runUntil, checks the result against the store's
 * data and finishes what it opened. top() reads the newest entry of host.shown, and the count of
 * host.shown taken before a tap tells a newly opened screen from one that was already there. Order
 * matters: shortcut needs centre, which is only set after the Home steps.
 */
package com.dratevik.online;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dratevik.online.entity.EconomicCalendarListBean;
import com.dratevik.online.ui.find.activity.DiscoveryInfoListActivity;
import com.dratevik.online.ui.find.activity.EconomicCalendarActivity;
import com.dratevik.online.ui.help.activity.HelpActivity;
import com.dratevik.online.ui.help.activity.MoreIssueActivity;
import com.dratevik.online.ui.main.activity.MainActivity;
import com.dratevik.online.ui.mine.activity.PersonalCenterActivity;
import com.dratevik.online.widget.web.WebActivity;
import zendesk.messaging.android.internal.conversationscreen.ConversationActivity;
import com.dratevik.online.ui.message.activity.MessageContentActivity;
import com.dratevik.online.utils.SpUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Find pages, help and events: one boot from the start; the operator's Home quick entries (the app's own links,
 * opened in LinkActivity) lead to them. A step a job.
 */
@RunWith(RobolectricTestRunner.class)
public class FindHelpTest {

    /**
     * Copied from the try-with-resources locals so the private steps can reach them; they are only
     * usable while findHelpAndEvents runs, because both are closed at its end.
     */
    private AppHost host;
    private StandIns servers;
    /**
     * Set once the splash leads to MainActivity; firstRunGuide, findPanel, open and liveChat all
     * read views from it.
     */
    private MainActivity main;
    /** The personal centre, whose shortcuts lead to help and events. */
    private Activity centre;

    /**
     * The steps share the app's state, so each must leave Home or the centre on top for the next;
     * reordering them breaks centre-based steps, which need the centre opened first.
     */
    @Test
    public void findHelpAndEvents() throws Exception {
        // Resources close in reverse order, so the app host is closed before the servers it talks
        // to.
        try (StandIns servers = new StandIns(); AppHost host = new AppHost()) {
            // Assigned before the discovery calls, which write through the servers field; without
            // this they would dereference null.
            this.host = host;
            this.servers = servers;
            // Seeded before the app starts, so Home's first load already finds them; type 3
            // entries go to Home, type 2 to the centre, and an "Other" link names the screen to
            // open in its query.
            discovery(3, "Market news", "https://tradeapp.example/ArticleList");
            discovery(3, "Lectures", "https://tradeapp.example/tradingLectureList");
            discovery(3, "Calendar", "https://tradeapp.example/Other?activity=EconomicCalendarActivity");
            discovery(2, "Help centre", "https://tradeapp.example/HelpCenter");
            discovery(2, "FAQ", "https://tradeapp.example/Other?activity=HelpActivity");
            discovery(2, "Events", "https://tradeapp.example/ActiveListActivity");
            // Written before the splash activity starts, so the app's requests go to this test
            // server's address.
            SpUtils.putSp("base_url", servers.rest.url());
            host.start(new Intent().setClassName(RuntimeEnvironment.getApplication(),
                    "com.dratevik.online.ui.splash.activity.SplashActivity"));
            // Waits up to 10 s for MainActivity to show and returns it.
            main = host.run(Duration.ofSeconds(10), MainActivity.class);
            // The guide appears on the first start over Home, so it is handled before any other
            // step taps Home.
            firstRunGuide();

            marketNewsAndLectures();
            economicCalendar();
            findPanel();
            // The avatar opens the personal centre; the activity is kept in centre for help,
            // events and liveChat, which all tap its shortcuts.
            main.findViewById(R.id.ivIcon).performClick();
            centre = host.runUntil(() -> top() instanceof PersonalCenterActivity, Duration.ofSeconds(30));
            help();
            events();
            liveChat();
        }
    }

    /** J4's first-run guide: on the first start Home points at the avatar; its "next step" opens the personal centre. */
    private void firstRunGuide() throws Exception {
        // The guide is a popup attached to Home's window, so it is looked up in the decor view,
        // not in the activity's content.
        View decor = main.getWindow().getDecorView();
        host.runUntil(() -> decor.findViewById(R.id.tvGuidePersonalCenter) != null, Duration.ofSeconds(30));
        View guide = decor.findViewById(R.id.tvGuidePersonalCenter);
        while (!(guide instanceof com.dratevik.online.ui.home.dialog.GuidePersonalCenterFirstPopup)) guide = (View) guide.getParent();
        guide.findViewById(R.id.stvConfirm).performClick();
        Activity opened = host.runUntil(() -> top() instanceof PersonalCenterActivity, Duration.ofSeconds(30));
        assertTrue(opened instanceof PersonalCenterActivity);
        // Finishing the centre returns to Home; the 1 s run lets Home resume before the guide's
        // state is read.
        opened.finish();
        host.run(Duration.ofSeconds(1));
        // Passes whether the guide was removed from the window or only hidden.
        assertTrue(decor.findViewById(R.id.tvGuidePersonalCenter) == null || !decor.findViewById(R.id.tvGuidePersonalCenter).isShown());
    }

    /** Account 66: Home's quick entry "Market news" lists the server's market articles; one opens (read on the
     * server: the list, refreshed, counts its reader); "Lectures" lists the trading lectures, other articles, one opens. */
    private void marketNewsAndLectures() throws Exception {
        // Both lists open the same activity class; the entry's link decides which list it loads.
        DiscoveryInfoListActivity news = open("Market news", DiscoveryInfoListActivity.class);
        RecyclerView rows = news.findViewById(R.id.rv_discovery_info_list);
        // titles reads the adapter's data, not the laid-out rows, so rows that are off screen
        // count as well.
        host.runUntil(() -> !titles(rows).isEmpty(), Duration.ofSeconds(30));
        List<String> market = titles(rows);
        assertFalse(market.isEmpty());
        // The first laid-out row is taken as market.get(0), which holds while the list has not
        // scrolled.
        rows.getChildAt(0).performClick();
        // The title is part of the wait, so a MessageContentActivity whose title is not bound yet
        // does not end it early.
        Activity article = host.runUntil(() -> top() instanceof MessageContentActivity
                && market.get(0).equals(((TextView) top().findViewById(R.id.tv_msg_title)).getText().toString()), Duration.ofSeconds(30));
        assertEquals(market.get(0), ((TextView) article.findViewById(R.id.tv_msg_title)).getText().toString());
        article.finish();
        ((com.scwang.smartrefresh.layout.SmartRefreshLayout) news.findViewById(R.id.srl_discovery_info_list)).autoRefresh();
        // The read label starts with the count, so after one reading it begins with "1".
        host.runUntil(() -> readCount(rows).startsWith("1"), Duration.ofSeconds(30));
        assertTrue(readCount(rows).startsWith("1"));
        news.finish();

        DiscoveryInfoListActivity lectures = open("Lectures", DiscoveryInfoListActivity.class);
        RecyclerView lectureRows = lectures.findViewById(R.id.rv_discovery_info_list);
        host.runUntil(() -> !titles(lectureRows).isEmpty(), Duration.ofSeconds(30));
        assertFalse(titles(lectureRows).isEmpty());
        List<String> lecture = titles(lectureRows);
        // Both lists come from one activity class, so disjoint titles prove each entry loads its
        // own list and not a shared one.
        assertTrue(Collections.disjoint(market, lecture));
        lectureRows.getChildAt(0).performClick();
        Activity opened = host.runUntil(() -> top() instanceof MessageContentActivity
                && lecture.get(0).equals(((TextView) top().findViewById(R.id.tv_msg_title)).getText().toString()), Duration.ofSeconds(30));
        assertEquals(lecture.get(0), ((TextView) opened.findViewById(R.id.tv_msg_title)).getText().toString());
        opened.finish();
        lectures.finish();
    }

    /** Account 65: the quick entry "Calendar" (the link's "Other" page) opens the economic calendar; the next day's
     * tab lists that day's releases of the server's calendar, in time order. */
    private void economicCalendar() throws Exception {
        // The entry's "Other" link names EconomicCalendarActivity as its screen.
        EconomicCalendarActivity calendar = open("Calendar", EconomicCalendarActivity.class);
        TabLayout tabs = calendar.findViewById(R.id.tabLayout);
        RecyclerView rows = calendar.findViewById(R.id.rvCalendar);
        // The day shown on opening must have loaded first; otherwise its data could still arrive
        // and be taken for the next day's.
        host.runUntil(() -> !events(rows).isEmpty(), Duration.ofSeconds(30)); // today's, asked for on opening
        // The next tab wraps around: with 7 tabs and tab 6 selected, (6 + 1) % 7 picks tab 0.
        int day = (tabs.getSelectedTabPosition() + 1) % tabs.getTabCount();
        tabs.getTabAt(day).select();
        // The tab's label holds the day as "MM/dd", the same pattern the loop below formats the
        // store's timestamps with, both in the JVM's default time zone.
        String date = ((TextView) tabs.getTabAt(day).getCustomView().findViewById(R.id.tv_title)).getText().toString();
        List<JsonObject> releases = new ArrayList<>();
        for (JsonObject e : servers.rest.store.calendar) {
            if (new SimpleDateFormat("MM/dd").format(new Date(e.get("timeStamp").getAsLong())).equals(date)) releases.add(e);
        }
        // Ascending by timestamp gives the expected time order; List.sort is stable, so equal
        // times keep the store's order.
        releases.sort((a, b) -> Long.compare(a.get("timeStamp").getAsLong(), b.get("timeStamp").getAsLong()));
        List<String> want = new ArrayList<>();
        for (JsonObject e : releases) want.add(e.get("eventTitle").getAsString());
        // Ensures the chosen day has releases, so the final equality cannot pass on two empty
        // lists.
        assertFalse(want.isEmpty());
        host.runUntil(() -> events(rows).equals(want), Duration.ofSeconds(30));
        assertEquals(want, events(rows));
        calendar.finish();
    }

    /** Account 65: Home's find panel (the bar over the bottom tabs), opened: its articles tab lists the analysts'
     * articles, newest first, one opens with its paragraphs, a product's tab lists that product's (none for a product
     * without any); its trade news tab shows the latest news' page, and "see more" lists them all, where an older one
     * picked is shown in its place. */
    private void findPanel() throws Exception {
        View home = main.getWindow().getDecorView();
        // Tapping icClosePop is what brings up the panel's article list and trade news web view,
        // which the next wait looks for.
        host.runUntil(() -> home.findViewById(R.id.icClosePop) != null, Duration.ofSeconds(30));
        home.findViewById(R.id.icClosePop).performClick();
        host.runUntil(() -> home.findViewById(R.id.rvArticleContent) != null && home.findViewById(R.id.wvTradeNews) != null, Duration.ofSeconds(30));
        RecyclerView rows = home.findViewById(R.id.rvArticleContent);
        List<String> want = new ArrayList<>();
        // Inserting each title at the front reverses the store's order: a store of [A, B, C] gives
        // [C, B, A], newest first when the store lists the oldest first.
        for (JsonObject a : servers.rest.store.economicArticles) want.add(0, a.get("title").getAsString());
        // Also waiting for a laid-out child makes sure getChildAt(0) has a row to click.
        host.runUntil(() -> articles(rows).equals(want) && rows.getChildCount() > 0, Duration.ofSeconds(30));
        assertEquals(want, articles(rows));
        rows.getChildAt(0).performClick();
        Activity article = host.runUntil(() -> top() instanceof com.dratevik.online.ui.find.activity.EconomicArticleActivity, Duration.ofSeconds(30));
        assertEquals(want.get(0), ((TextView) article.findViewById(R.id.tvTitle)).getText().toString());
        // The paragraph text comes from the store's article body, so its opening words show the
        // right article opened.
        assertTrue(((TextView) article.findViewById(R.id.tvParagraph)).getText().toString().startsWith("Rising yields"));
        article.finish();
        // Home holds more than one TabLayout, so the articles page's own tab bar is found by
        // climbing from the list to the first ancestor whose subtree has one.
        View page = rows; // the articles page's own product tabs: "commodities" lists that product's only
        while (page.findViewById(R.id.tabLayout) == null) page = (View) page.getParent();
        ((TabLayout) page.findViewById(R.id.tabLayout)).getTabAt(2).select();
        List<String> commodities = new ArrayList<>();
        for (JsonObject a : servers.rest.store.economicArticles) {
            if (a.get("product").getAsString().equals("commodities")) commodities.add(0, a.get("title").getAsString());
        }
        host.runUntil(() -> articles(rows).equals(commodities), Duration.ofSeconds(30));
        assertEquals(commodities, articles(rows));
        // "index": the server has none of that product, so the tab lists none, not the commodities shown before
        assertTrue(servers.rest.store.economicArticles.stream().noneMatch(a -> a.get("product").getAsString().equals("index")));
        ((TabLayout) page.findViewById(R.id.tabLayout)).getTabAt(1).select();
        host.runUntil(() -> articles(rows).isEmpty(), Duration.ofSeconds(30));
        assertEquals(List.of(), articles(rows));

        ((TabLayout) home.findViewById(R.id.tabFindLayoutPop)).getTabAt(2).select();
        android.webkit.WebView news = home.findViewById(R.id.wvTradeNews);
        List<JsonObject> all = servers.rest.store.tradeNews;
        // The store's last item counts as the latest and its first as the oldest, which the list's
        // last row is expected to show.
        String latest = all.get(all.size() - 1).get("name").getAsString(), older = all.get(0).get("name").getAsString();
        // String.valueOf turns a null URL before the first load into "null", so polling does not
        // throw.
        host.runUntil(() -> String.valueOf(org.robolectric.Shadows.shadowOf(news).getLastLoadedUrl()).endsWith(latest), Duration.ofSeconds(30));
        assertTrue(org.robolectric.Shadows.shadowOf(news).getLastLoadedUrl().endsWith(latest));
        home.findViewById(R.id.stvWarn).performClick();
        Activity list = host.runUntil(() -> top() instanceof com.dratevik.online.ui.find.activity.EconomicTradeNewsActivity, Duration.ofSeconds(30));
        RecyclerView newsRows = list.findViewById(R.id.rvTradeNews);
        // Both the adapter's data and the laid-out rows must reach the full count, so the last row
        // exists to click; with 3 news items, row 2 holds all.get(0).
        host.runUntil(() -> newsRows.getAdapter() != null && ((BaseQuickAdapter<?, ?>) newsRows.getAdapter()).getData().size() >= all.size()
                && newsRows.getChildCount() >= all.size(), Duration.ofSeconds(30));
        newsRows.getChildAt(all.size() - 1).performClick();
        host.runUntil(() -> org.robolectric.Shadows.shadowOf(news).getLastLoadedUrl().endsWith(older), Duration.ofSeconds(30));
        // Picking a news item finishes the list and loads that item into Home's web view, so the
        // list must be finishing and the URL must end with the older name.
        assertTrue(list.isFinishing());
        assertTrue(org.robolectric.Shadows.shadowOf(news).getLastLoadedUrl().endsWith(older));
    }

    /**
     * Returns the titles in adapter order; a list without an adapter yet yields an empty list, so
     * it can be polled before the page has bound one.
     */
    private static List<String> articles(RecyclerView rows) {
        List<String> out = new ArrayList<>();
        if (rows.getAdapter() == null) return out;
        for (Object o : ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData()) out.add(((com.dratevik.online.entity.EconomicArticleListBean) o).getTitle());
        return out;
    }

    /** Account 58, 59: the personal centre's shortcut "Help centre" opens the help centre's web page for the app's
     * language; "FAQ" opens the help page with the server's top questions and categories, a top question opens its
     * answer; "more" lists every question, the search keeps those with the words, and a question unfolds its answer. */
    private void help() throws Exception {
        // The centre's "Help centre" shortcut opens a WebActivity for the app's language.
        WebActivity site = shortcut("Help centre", WebActivity.class);
        assertEquals("https://helpcenter.example/hc/en-gb", site.getIntent().getStringExtra("web_url"));
        // The web view is the first child of mFrameLayout; its last loaded URL matching the intent
        // extra shows the page loaded what it was given.
        android.webkit.WebView page = (android.webkit.WebView) site.mFrameLayout.getChildAt(0);
        assertEquals("https://helpcenter.example/hc/en-gb", org.robolectric.Shadows.shadowOf(page).getLastLoadedUrl());
        site.finish();

        HelpActivity help = shortcut("FAQ", HelpActivity.class);
        RecyclerView top = help.findViewById(R.id.rv_help_center_top);
        // Top questions are kept in store order; categories are kept once each, in the order first
        // seen.
        List<String> topQuestions = new ArrayList<>(), categories = new ArrayList<>();
        for (JsonObject f : servers.rest.store.faq) {
            if (f.get("top").getAsBoolean()) topQuestions.add(f.get("question").getAsString());
            if (!categories.contains(f.get("category").getAsString())) categories.add(f.get("category").getAsString());
        }
        host.runUntil(() -> questions(top).equals(topQuestions) && categories(help).equals(categories), Duration.ofSeconds(30));
        assertEquals(topQuestions, questions(top));
        assertEquals(categories, categories(help));
        // Counting host.shown first makes the wait below accept only a WebActivity opened by this
        // tap.
        int before = host.shown.size();
        top.getChildAt(0).performClick();
        Activity answer = host.runUntil(() -> host.shown.size() > before && top() instanceof WebActivity, Duration.ofSeconds(30));
        assertEquals(topQuestions.get(0), answer.getIntent().getStringExtra("web_title"));
        // The answer's URL is expected to carry the question's content field from the store.
        assertTrue(answer.getIntent().getStringExtra("web_url").contains(servers.rest.store.faq.stream()
                .filter(f -> f.get("question").getAsString().equals(topQuestions.get(0))).findFirst().get().get("content").getAsString()));
        answer.finish();

        help.findViewById(R.id.tv_help_center_all).performClick();
        Activity more = host.runUntil(() -> top() instanceof MoreIssueActivity, Duration.ofSeconds(30));
        RecyclerView all = more.findViewById(R.id.rv_more_issue);
        // The full list is loaded when it has as many questions as the store.
        host.runUntil(() -> questions(all).size() == servers.rest.store.faq.size(), Duration.ofSeconds(30));
        assertEquals(servers.rest.store.faq.size(), questions(all).size());
        List<String> found = new ArrayList<>();
        for (JsonObject f : servers.rest.store.faq) {
            // The expected search result is every question containing "withdraw" in any case, kept
            // in store order.
            if (f.get("question").getAsString().toLowerCase().contains("withdraw")) found.add(f.get("question").getAsString());
        }
        ((android.widget.EditText) more.findViewById(R.id.et_more_issue)).setText("withdraw");
        // tv_more_issue starts the search with the text typed into et_more_issue.
        more.findViewById(R.id.tv_more_issue).performClick();
        host.runUntil(() -> questions(all).equals(found), Duration.ofSeconds(30));
        assertEquals(found, questions(all));
        all.getChildAt(0).performClick();
        // After the first question unfolds, its answer is the row at index 1; the wait for exactly
        // two rows holds only when the search left a single question.
        host.runUntil(() -> all.getChildCount() == 2, Duration.ofSeconds(30));
        TextView unfolded = all.getChildAt(1).findViewById(R.id.tv_item_help_center_second);
        assertTrue(unfolded.getText().toString(), unfolded.getText().toString().startsWith("A withdrawal is reviewed"));
        more.finish();
        help.finish();
    }

    /** J53: the shortcut "Events" lists the events the server runs and has run, the latest first, running or over; an
     * event that is over opens nothing, a running one its page. */
    private void events() throws Exception {
        // The events list opens from the centre's "Events" shortcut, not from Home.
        com.dratevik.online.ui.other.activity.ActiveListActivity list = shortcut("Events", com.dratevik.online.ui.other.activity.ActiveListActivity.class);
        RecyclerView rows = list.findViewById(R.id.rv_activity_list);
        List<JsonObject> started = new ArrayList<>();
        // Events that have not started are left out; the rest are sorted by start time, latest
        // first.
        for (JsonObject e : servers.rest.store.events) if (e.get("start").getAsLong() <= System.currentTimeMillis()) started.add(e);
        started.sort((a, b) -> Long.compare(b.get("start").getAsLong(), a.get("start").getAsLong()));
        List<String> want = new ArrayList<>();
        for (JsonObject e : started) want.add(e.get("name").getAsString());
        // Rows are read by index against started, so the list's order must match the sorted
        // expectation.
        host.runUntil(() -> rows.getChildCount() == want.size(), Duration.ofSeconds(30));
        List<String> shown = new ArrayList<>();
        int running = -1, over = -1;
        for (int i = 0; i < rows.getChildCount(); i++) {
            shown.add(((TextView) rows.getChildAt(i).findViewById(R.id.tv_activity_list_name)).getText().toString());
            // An event whose end is still ahead counts as running; the last index of each kind is
            // kept, and both kinds must be present for the clicks below to find rows.
            boolean on = started.get(i).get("end").getAsLong() > System.currentTimeMillis();
            if (on) running = i; else over = i;
            // The status label is checked against the localized "processing" or "over" string for
            // every row.
            assertEquals(com.dratevik.online.utils.ResourcesUtils.getLocalizedString(on ? R.string.processing : R.string.over),
                    ((TextView) rows.getChildAt(i).findViewById(R.id.stv_activity_list)).getText().toString());
        }
        assertEquals(want, shown);
        int before = host.shown.size();
        // An event that is over opens nothing, so after 1 s host.shown has the same count.
        rows.getChildAt(over).performClick();
        host.run(Duration.ofSeconds(1));
        assertEquals(before, host.shown.size());
        rows.getChildAt(running).performClick();
        Activity page = host.runUntil(() -> host.shown.size() > before && top() instanceof WebActivity, Duration.ofSeconds(30));
        // A running event's page is opened with that event's android_url from the store.
        assertEquals(started.get(running).get("android_url").getAsString(), page.getIntent().getStringExtra("web_url"));
        page.finish();
        list.finish();
    }

    /** Account 60: Home's support icon, "online support": the chat opens with the backend's chat token on the service
     * its channel key names; the user's message reaches the customer-service desk and the agent's answer shows. */
    private void liveChat() throws Exception {
        // The support icon shows a popup on Home's window whose totalOnLieRl row starts the online
        // chat.
        main.findViewById(R.id.ivCustomerService).performClick();
        host.runUntil(() -> main.getWindow().getDecorView().findViewById(R.id.totalOnLieRl) != null, Duration.ofSeconds(30));
        int before = host.shown.size();
        main.getWindow().getDecorView().findViewById(R.id.totalOnLieRl).performClick();
        Activity chat = host.runUntil(() -> host.shown.size() > before && top() instanceof ConversationActivity, Duration.ofSeconds(30));
        View screen = chat.getWindow().getDecorView();
        ((android.widget.EditText) screen.findViewWithTag("zendesk_composer")).setText("Where is my deposit?");
        screen.findViewWithTag("zendesk_send").performClick();
        // Waits until the message reaches the server's support chats; replying before that would
        // have no chat user to address.
        host.runUntil(() -> asker("Where is my deposit?") != null, Duration.ofSeconds(30));
        // The server's agent answers in that user's chat, which the open chat screen should then
        // show.
        servers.rest.store.supportReply(asker("Where is my deposit?"), "Card deposits are credited within the hour.");
        android.view.ViewGroup messages = screen.findViewWithTag("zendesk_messages");
        // Two messages are expected in order: the user's question, then the agent's answer.
        host.runUntil(() -> messages.getChildCount() == 2, Duration.ofSeconds(30));
        assertEquals(2, messages.getChildCount());
        assertEquals("Where is my deposit?", ((TextView) messages.getChildAt(0)).getText().toString());
        assertEquals("Card deposits are credited within the hour.", ((TextView) messages.getChildAt(1)).getText().toString());
        chat.finish();
    }

    /** The chat user at the customer-service desk who sent the text. */
    private String asker(String text) {
        // Searches every chat for a message with exactly this text and returns that chat's user
        // key; null until the message arrives, so runUntil can poll on it.
        for (java.util.Map.Entry<String, List<JsonObject>> c : servers.rest.store.supportChats.entrySet()) {
            for (JsonObject m : c.getValue()) if (m.get("text").getAsString().equals(text)) return c.getKey();
        }
        return null;
    }

    /** Taps the personal centre's shortcut of the name; returns the screen its link opens. */
    private <A extends Activity> A shortcut(String name, Class<A> screen) throws Exception {
        // Works like open, but on the centre's shortcut list, so centre must be set first.
        RecyclerView shortcuts = centre.findViewById(R.id.jumpRvJump);
        host.runUntil(() -> entry(shortcuts, name) != null, Duration.ofSeconds(30));
        int before = host.shown.size();
        entry(shortcuts, name).performClick();
        // host.shown must grow and the newest screen must be of the wanted class before it is cast
        // and returned.
        return screen.cast(host.runUntil(() -> host.shown.size() > before && screen.isInstance(top()), Duration.ofSeconds(30)));
    }

    /** The questions a help list shows (a grid of top questions, or the rows of questions that unfold). */
    private static List<String> questions(RecyclerView rows) {
        // Both help lists use one adapter type holding different row types; only the two question
        // types below are kept, in adapter order.
        List<String> out = new ArrayList<>();
        if (rows.getAdapter() == null) return out;
        for (Object o : ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData()) {
            if (o instanceof com.dratevik.online.entity.HelpCenterTopBean.ListBean) out.add(((com.dratevik.online.entity.HelpCenterTopBean.ListBean) o).getQuestion());
            if (o instanceof com.dratevik.online.entity.HelpCenterFirstBean) out.add(((com.dratevik.online.entity.HelpCenterFirstBean) o).getListBean().getQuestion());
        }
        return out;
    }

    /**
     * Only items of type 0 add their type, which gives the category names in the order the help
     * screen keeps them.
     */
    private static List<String> categories(HelpActivity help) {
        List<String> out = new ArrayList<>();
        for (com.dratevik.online.entity.HelpCenterBean b : help.helpCenterItems) if (b.getItemType() == 0) out.add(b.getType());
        return out;
    }

    /** An entry the operator sets up: type 3 Home's quick entries, 2 the personal centre's shortcuts. */
    private void discovery(int type, String name, String link) {
        // The store's fields: discovery holds the label, androidUrl the link the app opens,
        // discover_type where the entry shows.
        JsonObject entry = new JsonObject();
        entry.addProperty("discovery", name);
        entry.addProperty("androidUrl", link);
        entry.addProperty("discover_type", type);
        servers.rest.store.discoveries.add(entry);
    }

    /** Taps Home's quick entry of the name; returns the screen its link opens. */
    private <A extends Activity> A open(String name, Class<A> screen) throws Exception {
        // The same lookup as shortcut, but on Home's row of quick entries.
        RecyclerView entries = main.findViewById(R.id.normalTopRvJump);
        host.runUntil(() -> entry(entries, name) != null, Duration.ofSeconds(30));
        int before = host.shown.size();
        entry(entries, name).performClick();
        return screen.cast(host.runUntil(() -> host.shown.size() > before && screen.isInstance(top()), Duration.ofSeconds(30)));
    }

    /**
     * Only laid-out rows are searched, and labels must match exactly; null lets callers poll until
     * the entry appears.
     */
    private static View entry(RecyclerView entries, String name) {
        for (int i = 0; i < entries.getChildCount(); i++) {
            TextView label = entries.getChildAt(i).findViewById(R.id.tv_home_jump);
            if (label != null && name.contentEquals(label.getText())) return entries.getChildAt(i);
        }
        return null;
    }

    private Activity top() {
        // The newest shown activity; it throws if nothing has been shown yet.
        return host.shown.get(host.shown.size() - 1);
    }

    private static List<String> titles(RecyclerView rows) {
        List<String> out = new ArrayList<>();
        // Each adapter item is cast to the article list's row type and its title kept, in list
        // order.
        for (Object o : ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData()) {
            out.add(((com.dratevik.online.entity.FindArticleBean.ListBeanX.ListBean) o).getTitle());
        }
        return out;
    }

    private static String readCount(RecyclerView rows) {
        View first = rows.getChildAt(0);
        // With no row laid out it returns an empty string, so the startsWith("1") check stays
        // false and polling goes on.
        return first == null ? "" : ((TextView) first.findViewById(R.id.tv_item_info_list_read)).getText().toString();
    }

    private static List<String> events(RecyclerView rows) {
        List<String> out = new ArrayList<>();
        // Reads the titles from the adapter's data, in the order the calendar list holds them.
        for (Object o : ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData()) out.add(((EconomicCalendarListBean) o).getEventTitle());
        return out;
    }
}

