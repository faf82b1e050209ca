/*
 * Checks the parenting tab and the article detail screen against the test server's articles. tab
 * logs in, shows the parenting tab on a new main screen kept in a field, and returns the tab's
 * list. row idles the main looper so the list is laid out, then finds a view inside the row at an
 * adapter position. onclick reads an article's stored read count, so the count on screen can be
 * compared with the server. Detail and collection screens are started from the intents the tab
 * queues.
 */
package com.renritix.sunbabyyuanzhang.parenting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.renritix.sunbabyyuanzhang.R;
import com.renritix.sunbabyyuanzhang.main.activity.MainActivity;
import com.renritix.sunbabyyuanzhang.mine.activity.MyCollectedActivity;
import com.renritix.sunbabyyuanzhang.parenting.activity.BabyResourceActivity;
import com.renritix.sunbabyyuanzhang.parenting.activity.ParentingActivity;
import com.renritix.sunbabyyuanzhang.parenting.activity.ParentingDetailActivity;
import com.renritix.sunbabyyuanzhang.parenting.activity.VadioResourceActivity;
import com.renritix.sunbabyyuanzhang.testutil.AppTest;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The parenting tab (banner, paged articles, categories, kids' resources) and reading / sharing / collecting an article. */
public class ParentingTest extends AppTest {
    private MainActivity main;

    /**
     * Also replaces the main field, which later tests use to read the banner and the started
     * intents.
     */
    private RecyclerView tab() throws Exception {
        login();
        main = start(MainActivity.class, null);
        main.findViewById(R.id.rb_parenting).performClick();
        settle();
        return main.findViewById(R.id.recycler_parentingw_base);
    }

    /**
     * Fails with an exception if the position has no view holder yet, so the caller must have
     * scrolled to it first.
     */
    private static View row(RecyclerView list, int position, int id) {
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    /**
     * Returns the onclick value of the article with that id, or -1 if no article has it.
     */
    private static int onclick(int article) {
        for (JsonElement a : server.array("articles")) {
            if (a.getAsJsonObject().get("id").getAsInt() == article) return a.getAsJsonObject().get("onclick").getAsInt();
        }
        return -1;
    }

    @Test
    public void theTabPagesArticlesUnderALoopingBanner() throws Exception {
        RecyclerView list = tab();
        // The first page shows 13 items: 10 plus 3.
        assertEquals(10 + 3, list.getAdapter().getItemCount());
        ViewPager banner = main.findViewById(R.id.vp_parenting_hearder);
        // The banner's adapter has 2 more pages than its 3 items, while the indicator has exactly
        // 3 dots.
        assertEquals(3 + 2, banner.getAdapter().getCount());
        assertEquals(3, ((ViewGroup) main.findViewById(R.id.layout_parenting_heardround)).getChildCount());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // Three seconds of clock move the banner on by itself to page 2.
        assertEquals(2, banner.getCurrentItem());
        // The next page is asked for when a scroll comes to rest on the footer: the clock runs on until the page has
        // come, and a scroll that ends short of the footer (Robolectric's frames can drop one before it moves) is made again.
        waitFor(() -> {
            // A new scroll starts only once the last one has stopped, so a scroll in progress is
            // never restarted.
            if (list.getScrollState() == RecyclerView.SCROLL_STATE_IDLE) list.smoothScrollToPosition(list.getAdapter().getItemCount() - 1);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // The next page is in once the count reaches 12 + 2.
            return list.getAdapter().getItemCount() == 12 + 2;
        });
        // Moves to the last row so row() finds a view holder for position 13.
        list.scrollToPosition(13);
        assertEquals("如何教孩子学会分享", ((TextView) row(list, 13, R.id.tv_parentingfragitem_title)).getText().toString());
    }

    @Test
    public void aCategoryLabelOpensThatCategorysArticles() throws Exception {
        RecyclerView list = tab();
        // The category label on the row at position 2 opens that category.
        row(list, 2, R.id.tv_parentingfragitem_classname).performClick();
        Intent intent = next(main);
        assertEquals("育儿知识", intent.getStringExtra("classname"));
        ParentingActivity category = start(ParentingActivity.class, intent);
        assertEquals("育儿知识", ((TextView) category.findViewById(R.id.commen_title)).getText().toString());
        // The category screen lists the category's 5 articles.
        assertEquals(5, ((RecyclerView) category.findViewById(R.id.recyclerview_parenting_content)).getAdapter().getItemCount());
    }

    @Test
    public void readingCountsAndTheStarCollectsAndShares() throws Exception {
        RecyclerView list = tab();
        row(list, 2, R.id.iv_parentingfragitem_content).performClick();
        // Opening the article raises its count to 357 on the row and in the stored article.
        assertEquals("357", ((TextView) row(list, 2, R.id.tv_parentingfragitem_count)).getText().toString());
        ParentingDetailActivity detail = start(ParentingDetailActivity.class, next(main));
        assertEquals(357, onclick(1));
        View star = detail.findViewById(R.id.commen_right_second);
        assertFalse(star.isSelected());
        star.performClick();
        settle();
        assertTrue(star.isSelected());
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
        // A collection screen kept open next to the detail, so its list can be checked after each
        // star tap.
        ActivityController<MyCollectedActivity> mine = Robolectric.buildActivity(MyCollectedActivity.class).setup();
        settle();
        RecyclerView collected = mine.get().findViewById(R.id.rv_mycollect);
        // Collecting adds this article to the one already collected.
        assertEquals(2, collected.getAdapter().getItemCount());
        star.performClick();
        settle();
        assertFalse(star.isSelected());
        // Pausing and resuming reloads the collection, so it drops back to 1 after the article is
        // uncollected.
        mine.pause().resume();
        settle();
        assertEquals(1, collected.getAdapter().getItemCount());
        detail.findViewById(R.id.commen_right).performClick();
        settle();
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void resourceTilesOpenTheirPages() throws Exception {
        RecyclerView list = tab();
        row(list, 1, R.id.tv_yuertwo_tab2).performClick();
        // Tapping the second tab leaves 3 rows, with the resource tiles at position 2.
        assertEquals(3, list.getAdapter().getItemCount());
        row(list, 2, R.id.layout_parenting_huibengushi).performClick();
        // The picture-book tile hands its page URL to the next screen as the url extra.
        assertEquals("http://m.tom61.com/index.php?bclassid=257", next(main).getStringExtra("url"));
        row(list, 2, R.id.layout_parenting_shipinziyuan).performClick();
        VadioResourceActivity videos = start(VadioResourceActivity.class, next(main));
        videos.findViewById(R.id.layout_vadioresource_babysong).performClick();
        Intent song = next(videos);
        assertEquals(BabyResourceActivity.class.getName(), song.getComponent().getClassName());
        BabyResourceActivity page = start(BabyResourceActivity.class, song);
        assertEquals("http://m.4399er.com/erge/", shadowOf(page.<WebView>findViewById(R.id.wv_baby_resource)).getLastLoadedUrl());
    }

    @Test
    public void anEmptyBannerLeavesTheListWorking() throws Exception {
        // Marks every article as not in the banner before the tab is opened.
        for (JsonElement a : server.array("articles")) a.getAsJsonObject().addProperty("banner", false);
        RecyclerView list = tab();
        assertEquals(0, ((ViewPager) main.findViewById(R.id.vp_parenting_hearder)).getAdapter().getCount());
        // With an empty banner the list still has its 13 items.
        assertEquals(13, list.getAdapter().getItemCount());
    }
}
