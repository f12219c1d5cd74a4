/*
 * Checks the startup update prompt against versions served over HTTP from a temporary directory.
 * Each test writes a release file with release(), then starts MainActivity with start(), which
 * waits until exactly one version request has reached the server. It then inspects the latest
 * dialog. A release above the app's version gives an optional prompt, and a minimum above it gives
 * a forced one. A skipped release is remembered, so it stays silent on later starts until a newer
 * one is published. The server is started before and stopped after every test, so request counts
 * begin fresh.
 */
package id.co.elrodor.khi.kompilasihukumislam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

/** The update check at start, against the stand-in server (the app's versionCode is 1). */
@RunWith(RobolectricTestRunner.class)
public class UpdateCheckTest {
    private Path versions;
    private StubServer server;

    @Before
    public void startServer() throws Exception {
        // A fresh directory per test keeps one test's release file from being served to another.
        versions = Files.createTempDirectory("versions");
        server = StubServer.start(versions);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private void release(int latest, int min) throws Exception {
        // The file holds the latest versionCode, the minimum supported one and a note that the
        // dialog shows after its instruction text.
        Files.writeString(versions.resolve("idcoelrodorkhikompilasihukumislam.json"),
                "{\"versi_name\":\"x\",\"versi_update\":" + latest + ",\"versi_min\":" + min
                        + ",\"versi_update_note\":\"Catatan rilis.\"}");
    }

    /** Starts the app and waits until its version request has been answered. */
    private MainActivity start() throws Exception {
        int asked = server.requests();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Idles the main looper and sleeps 20 ms per round, for at most 100 rounds (about 2 s). It
        // always runs at least 25 rounds (about 0.5 s), so the answer has time to be handled and
        // its dialog posted after the request arrives.
        for (int i = 0; i < 100 && (server.requests() == asked || i < 25); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // Each start must send exactly one new request.
        assertEquals(asked + 1, server.requests());
        return activity;
    }

    private static TextView view(Dialog dialog, int id) {
        return dialog.findViewById(id);
    }

    @Test
    public void newerReleaseOffersAnOptionalUpdate() throws Exception {
        // Latest 2 is above the app's version 1 while the minimum of 1 is not, so the update is
        // optional and can be skipped.
        release(2, 1);
        MainActivity activity = start();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(view(dialog, R.id.tv_intruksi_update1).getText().toString().endsWith("Catatan rilis."));
        assertEquals(View.VISIBLE, view(dialog, R.id.tv_perbarui_lewati).getVisibility());
        view(dialog, R.id.tv_perbarui_sekarang).performClick();
        assertFalse(dialog.isShowing());
        // The update button closes the dialog and opens the market page for this package.
        assertEquals("market://details?id=id.co.elrodor.khi.kompilasihukumislam",
                shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void releaseAboveTheMinimumForcesTheUpdate() throws Exception {
        // A minimum of 2 is above version 1, so the skip and later buttons are gone and the dialog
        // cannot be cancelled.
        release(3, 2);
        start();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(View.GONE, view(dialog, R.id.tv_perbarui_lewati).getVisibility());
        assertEquals(View.GONE, view(dialog, R.id.tv_perbarui_nanti).getVisibility());
        assertFalse(shadowOf(dialog).isCancelable());
    }

    @Test
    public void upToDateAppShowsNoDialog() throws Exception {
        // The latest version equals the app's version 1, so no dialog is created at all.
        release(1, 1);
        start();
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void skipSilencesTheSameReleaseButNotANewerOne() throws Exception {
        release(2, 1);
        start();
        view(ShadowDialog.getLatestDialog(), R.id.tv_perbarui_lewati).performClick();
        // Clears the remembered dialog so that the next null check sees only what the second start
        // shows.
        ShadowDialog.reset();
        start();
        assertNull(ShadowDialog.getLatestDialog());
        // A newer latest version overrides the earlier skip.
        release(3, 1);
        start();
        assertNotNull(ShadowDialog.getLatestDialog());
    }
}
