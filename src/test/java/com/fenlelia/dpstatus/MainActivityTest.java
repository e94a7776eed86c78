/*
 * Robolectric tests that open MainActivity on category 13 and check its rows, the share on tap and
 * the copy on long press. Each test calls open, which sets the static code and builds a fresh
 * activity, replacing the main and list fields. The row titles come from the asset file names, so
 * the expected strings depend on that folder's contents.
 */
package com.fenlelia.dpstatus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    MainActivity main;
    RecyclerView list;

    // Opens the nature category as its tile does; returns the title of the row at position.
    String open(int position) {
        // The code must be set before setupActivity, because onCreate reads it only once while the
        // list is built.
        MainActivity.value = 13;
        main = Robolectric.setupActivity(MainActivity.class);
        list = main.findViewById(R.id.list);
        // setupActivity lays the list out with nothing scrolled, so child index equals adapter
        // position.
        return ((TextView) list.getChildAt(position).findViewById(R.id.vtitle)).getText().toString();
    }

    @Test
    public void listShowsTheCategoryTitlesAndPictures() throws InterruptedException {
        // Each open builds a new activity, so the list checked below belongs to the second call.
        assertEquals("The sky is my favourite painting", open(1));
        assertEquals("Let the trees teach you patience", open(0));
        assertEquals(2, list.getChildCount());
        ImageView image = list.getChildAt(0).findViewById(R.id.vimage);
        // The picture arrives after binding, so the loop polls at most 50 times, sleeping 20 ms
        // and advancing the main looper 200 ms each round, which gives it about a second of real
        // time.
        for (int i = 0; i < 50 && image.getDrawable() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        }
        assertNotNull(image.getDrawable());
    }

    @Test
    public void tapSharesTheRowTitle() {
        String title = open(1);
        list.getChildAt(1).performClick();
        // The intent recorded by startActivity is the chooser, not the share intent itself.
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertEquals(title, share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void longPressCopiesTheRowTitle() {
        String title = open(1);
        list.getChildAt(1).performLongClick();
        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(MainActivity.CLIPBOARD_SERVICE);
        assertEquals(title, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // ShadowToast records the text of the last toast shown.
        assertEquals("Copied to clipboard", ShadowToast.getTextOfLatestToast());
    }
}
