/*
 * Starts the local API server and builds the index activity under Robolectric. It then clicks each
 * tab in turn and prints the visible texts of the content area, so the screens can be checked by
 * eye. It asserts nothing, and the server is stopped in finally even when a step throws.
 */
package com.talrinor.shoppingguide;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dataoke.shoppingguide.app1331765.R;
import com.talrinor.shoppingguide.page.index.IndexActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * The README's start command: plays the host's part (the stand-in server, the device) and prints
 * what each index tab shows. Run only on request (-Dtest=StartExample).
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample {

    @Test
    public void start() throws Exception {
        // start also writes the server's address into the app settings, so it must run before the
        // activity loads anything.
        System.out.println("stand-in server at " + TestServer.start());
        try {
            IndexActivity activity = Robolectric.buildActivity(IndexActivity.class).setup().get();
            ViewGroup tabBar = activity.findViewById(R.id.linear_index_tab_bar);
            for (int tab = 0; tab < tabBar.getChildCount(); tab++) {
                tabBar.getChildAt(tab).performClick();
                // About one second per tab. Idling runs the callbacks that background loads have
                // posted, and sleeping gives those loads time to finish.
                for (int i = 0; i < 50; i++) {
                    shadowOf(Looper.getMainLooper()).idle();
                    Thread.sleep(20);
                }
                List<String> texts = new ArrayList<>();
                collectTexts(activity.findViewById(R.id.frame_index_content), texts);
                System.out.println("== tab " + ((TextView) tabBar.getChildAt(tab)).getText() + " ==");
                System.out.println(String.join(" | ", texts));
            }
        } finally {
            TestServer.stop();
        }
    }

    private static void collectTexts(View view, List<String> texts) {
        // isShown is false when the view or any ancestor is hidden, so the texts of hidden tabs
        // are skipped.
        if (!view.isShown()) {
            return;
        }
        // TextView subclasses such as buttons are printed as text. An empty TextView falls through
        // and adds nothing, because it is not a ViewGroup.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
