package com.dratevik.online;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.Market;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dratevik.online.entity.VarietiesBean;
import com.dratevik.online.utils.SpUtils;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Home, after the start: lists the popular symbols of the stand-in's catalogue, quoted by the trading socket. */
@RunWith(RobolectricTestRunner.class)
public class HomeQuotesTest {

    @Test
    public void homeListsTheCatalogueWithMovingQuotes() throws Exception {
        try (StandIns servers = new StandIns(); AppHost host = new AppHost()) {
            SpUtils.putSp("base_url", servers.rest.url());
            host.start(new Intent().setClassName(RuntimeEnvironment.getApplication(),
                    "com.dratevik.online.ui.splash.activity.SplashActivity"));
            Activity main = host.run(Duration.ofSeconds(10));
            RecyclerView list = main.findViewById(R.id.rvHome);
            List<String> shown = new ArrayList<>(), popular = new ArrayList<>();
            for (Object item : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
                shown.add(((VarietiesBean.SymbolListBean) item).getSymbolName());
            }
            for (Market.Symbol s : Market.SYMBOLS) if (s.recommend == 1) popular.add(s.name);
            assertEquals(popular, shown);
            String quotes = sellPrices(list);
            for (int i = 0; i < 10 && quotes.equals(sellPrices(list)); i++) host.run(Duration.ofSeconds(1));
            assertNotEquals(quotes, sellPrices(list));
        }
    }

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
