/*
 * Prints a text dump of the app's first screen: the toolbar title, the view tree under the
 * fragment container with each TextView's text, and the drawer menu titles. The server is started
 * before the activity is built, so whatever the activity requests at launch can reach it. The
 * server is stopped at the end.
 */
package id.co.elrodor.khi.kompilasihukumislam;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/**
 * The README's start: runs the stand-in server, launches the manifest's launcher activity under
 * Robolectric and prints what its first screen shows. Not a test: its name keeps it out of the test run.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() throws Exception {
        StubServer server = StubServer.start();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs the tasks posted to the main looper during setup, so the printed views already show
        // their results.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("Toolbar: " + ((TextView) activity.findViewById(R.id.tv_title)).getText());
        System.out.println("Screen:");
        print(activity.findViewById(R.id.frag), "  ");
        System.out.println("Drawer:");
        Menu menu = ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu();
        for (int i = 0; i < menu.size(); i++) {
            System.out.println("  " + menu.getItem(i).getTitle());
        }
        // This line is skipped if an earlier line throws, for example when a findViewById returns
        // null and getText is then called on it.
        server.stop();
    }

    /**
     * Walks the tree depth first and prints each view's class. For TextViews, including buttons
     * and edit fields, it adds the quoted text, and each level is indented two spaces further.
     */
    private static void print(View view, String indent) {
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + text);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
