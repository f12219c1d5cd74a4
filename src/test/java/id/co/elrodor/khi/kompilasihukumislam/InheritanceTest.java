/*
 * Drives the inheritance calculator end to end under Robolectric, starting each test from the form
 * fragment opened through the drawer. Screens never advance by themselves: lanjut() presses the
 * button, takes the intent the current screen started and builds that activity. Every test
 * therefore walks the form, steps 1 to 4 and the result in that order. DataHitungWaris keeps its
 * counts in statics, so setup clears them with the app's own reset broadcast before each test.
 * Toasts, dialogs, started intents and logs are all read from Robolectric shadows.
 */
package id.co.elrodor.khi.kompilasihukumislam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.navigation.NavigationView;

import id.co.elrodor.khi.kompilasihukumislam.fragment.Globals;
import id.co.elrodor.khi.kompilasihukumislam.param.DataHitungWaris;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** The inheritance calculator, driven from the drawer through its form, four steps and result. */
@RunWith(RobolectricTestRunner.class)
public class InheritanceTest {
    /**
     * The controller is kept so the reset test can pause and resume the main activity. form is the
     * calculator fragment's root view, and openFormFromDrawer reassigns it each time it runs.
     */
    private ActivityController<MainActivity> mainController;
    private MainActivity main;
    private View form;

    @Before
    public void openFormFromDrawer() {
        // Lowered first, so every test starts with the flag down; the reset test later checks that
        // it goes up and comes back down.
        DataHitungWaris.resetAll = false;
        mainController = Robolectric.buildActivity(MainActivity.class).setup();
        main = mainController.get();
        NavigationView nav = main.findViewById(R.id.nav_view);
        // Calling the listener directly stands in for a drawer tap. It replaces the fragment in
        // R.id.frag through a transaction that only runs when the looper is idled.
        main.onNavigationItemSelected(nav.getMenu().findItem(R.id.hitung_waris));
        idle();
        // This is read after idle(); until the transaction has run, findFragmentById would not
        // return the calculator.
        form = main.getFragmentManager().findFragmentById(R.id.frag).getView();
        // The app's own reset (the form's "resetAll" receiver) zeroes the counts and the estate
        // that an earlier test left in DataHitungWaris.
        main.sendBroadcast(new Intent("resetAll"));
        idle();
    }

    @Test
    public void drawerToResultWithWifeSonDaughterAndParents() {
        // A married man who has children, so step 1 shows the wife and son rows and hides the
        // husband row.
        click(form, R.id.rb_jk_laki);
        click(form, R.id.rb_sp_menikah);
        click(form, R.id.rb_anak_memiliki);
        EditText tarikh = form.findViewById(R.id.et_harta_tarikh);
        // The digits are typed one at a time, so the field's watcher runs after every append. The
        // assert shows that the grouping is redone as the number grows.
        for (char c : "100000000".toCharArray()) tarikh.append(String.valueOf(c));
        assertEquals("Rp 100.000.000", tarikh.getText().toString());
        type(form, R.id.et_harta_gonogini, "20000000");
        type(form, R.id.et_harta_hutang, "5000000");
        type(form, R.id.et_harta_pemakaman, "1000000");
        type(form, R.id.et_harta_wasiat, "2000000");
        assertEquals("Rp 20.000.000", text(form, R.id.et_harta_gonogini));
        assertEquals("Rp 2.000.000", text(form, R.id.et_harta_wasiat));
        // estate = 100,000,000 - (20,000,000 + 5,000,000 + 1,000,000 + 2,000,000) = 72,000,000
        Activity t1 = lanjut(main, form, HitungWarisTahap1.class);

        View r1 = root(t1);
        assertEquals(View.GONE, r1.findViewById(R.id.ll_ada_suami).getVisibility());
        assertEquals(View.VISIBLE, r1.findViewById(R.id.ll_ada_istri).getVisibility());
        assertEquals(View.VISIBLE, r1.findViewById(R.id.ll_jumlah_anak_laki).getVisibility());
        click(r1, R.id.rb_bapak_ada);
        click(r1, R.id.rb_ibu_ada);
        // Five wives is refused with a toast and no activity starts. The count must then be
        // retyped before lanjut goes on.
        type(r1, R.id.et_jumlah_istri, "5");
        click(r1, R.id.btn_lanjut);
        assertEquals("Jumlah istri maksimum 4", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(t1).getNextStartedActivity());
        type(r1, R.id.et_jumlah_istri, "1");
        type(r1, R.id.et_jumlah_anak_laki, "1");
        type(r1, R.id.et_jumlah_anak_perempuan, "1");

        // The son, the father and the mother block everyone the later steps ask about.
        Activity t2 = lanjut(t1, r1, HitungWarisTahap2.class);
        // A son, the father and the mother together leave every field in steps 2 to 4 showing
        // "Terhalang" and disabled.
        assertBlocked(root(t2), R.id.switch_nenek_dari_ibu, R.id.switch_nenek_dari_bapak,
                R.id.switch_kakek_dari_bapak, R.id.et_jumlah_cucu_laki, R.id.et_jumlah_cucu_perempuan);
        Activity t3 = lanjut(t2, root(t2), HitungWarisTahap3.class);
        assertBlocked(root(t3), R.id.et_saudara_sekandung, R.id.et_saudari_sekandung, R.id.et_saudara_sebapak,
                R.id.et_saudari_sebapak, R.id.et_saudara_seibu, R.id.et_saudari_seibu);
        Activity t4 = lanjut(t3, root(t3), HitungWarisTahap4.class);
        assertBlocked(root(t4), R.id.et_keponakan_sekandung, R.id.et_keponakan_sebapak, R.id.et_paman_kandung,
                R.id.et_paman_sebapak, R.id.et_anak_paman_kandung, R.id.et_anak_paman_sebapak);
        Activity result = lanjut(t4, root(t4), HitungWarisHasil.class);

        // wife 72M/8 = 9M; father and mother 72M/6 = 12M each; residue 72M - 33M = 39M, split
        // 2:1 between the son (26M) and the daughter (13M); nothing left over.
        assertEquals(Arrays.asList(
                "Jatah tiap Istri (1/8) = Rp 9.000.000",
                "Jatah tiap Anak Laki-laki (Sisa) = Rp 26.000.000",
                "Jatah tiap Anak Perempuan (Sisa): = Rp 13.000.000",
                "Jatah Bapak (1/6) = Rp 12.000.000",
                "Jatah Ibu (1/6): = Rp 12.000.000"), rows(result));
        // The no-heir text stays hidden because there are rows. No 'Aul dialog appears because the
        // shares add up to exactly 72,000,000.
        assertEquals(View.GONE, result.findViewById(R.id.tv_no_ahli_waris).getVisibility());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        // kembali on the result screen finishes only that activity; step 4 stays open underneath
        // it.
        click(root(result), R.id.btn_kembali);
        assertTrue(result.isFinishing());
        assertFalse(t4.isFinishing());
    }

    @Test
    public void formChecksToastInOrderAndOnlyAValidFormGoesOn() {
        // Each expectToast presses lanjut with one more answer missing. The checks therefore fire
        // in exactly this order, and none of them leaves the form.
        expectToast("Silakan pilih jenis kelamin terlebih dahulu");
        click(form, R.id.rb_jk_perempuan);
        expectToast("Silakan pilih status pernikahan terlebih dahulu");
        // cerai keeps the children question visible, so its check is the next one to fail.
        click(form, R.id.rb_sp_cerai);
        expectToast("Silakan pilih jenis status kepemilikan anak terlebih dahulu");
        // Unmarried hides the children question and skips its check.
        click(form, R.id.rb_sp_belum_menikah);
        assertEquals(View.GONE, form.findViewById(R.id.ll_anak).getVisibility());
        expectToast("Silakan masukkan jumlah harta/ tarikh yang akan dihitung");
        // 99 is refused as too little and 300 is accepted, so the lower limit lies between them.
        type(form, R.id.et_harta_tarikh, "99");
        expectToast("Harta tarikh terlalu sedikit");
        type(form, R.id.et_harta_tarikh, "300");
        // With a tarikh of 300, a wasiat of 101 is over a third (100) and is refused, while 100
        // passes. The limit therefore includes exactly one third.
        type(form, R.id.et_harta_wasiat, "101");
        expectToast("Harta Wasiat tidak boleh lebih dari 1/3 harta tarikh");
        type(form, R.id.et_harta_wasiat, "100");
        // 100 + 100 + 50 + 50 = 300 uses up the whole tarikh and leaves an estate of 0, which is
        // refused. Lowering pemakaman to 49 leaves 1, which passes.
        type(form, R.id.et_harta_gonogini, "100");
        type(form, R.id.et_harta_hutang, "50");
        type(form, R.id.et_harta_pemakaman, "50");
        expectToast("Perhitungan tidak bisa dilanjutkan karena sisa harta habis oleh kewajiban yang harus ditunaikan");
        // That makes seven toasts, one for each refused lanjut.
        assertEquals(7, ShadowToast.shownToastCount());

        type(form, R.id.et_harta_pemakaman, "49");
        lanjut(main, form, HitungWarisTahap1.class);
        // The count is still seven after the valid lanjut, so passing the checks shows no toast.
        assertEquals(7, ShadowToast.shownToastCount());
    }

    @Test
    public void stepsBlockByNearerHeirsAndKembaliClearsItsStep() {
        click(form, R.id.rb_jk_laki);
        click(form, R.id.rb_sp_cerai);
        click(form, R.id.rb_anak_memiliki);
        // 1,200,000 divides evenly by 2, 3, 6 and 8, so every share in these tests is a whole
        // number of rupiah.
        type(form, R.id.et_harta_tarikh, "1200000");
        Activity t1 = lanjut(main, form, HitungWarisTahap1.class);
        View r1 = root(t1);
        click(r1, R.id.rb_bapak_tidak_ada);
        click(r1, R.id.rb_ibu_ada);
        type(r1, R.id.et_jumlah_anak_perempuan, "2");

        // Step 2: the mother blocks both grandmothers, two daughters the granddaughters.
        Activity t2 = lanjut(t1, r1, HitungWarisTahap2.class);
        View r2 = root(t2);
        assertBlocked(r2, R.id.switch_nenek_dari_ibu, R.id.switch_nenek_dari_bapak, R.id.et_jumlah_cucu_perempuan);
        // With the father absent, the paternal grandfather stays open. The grandson stays open
        // because daughters do not block him.
        assertOpen(r2, R.id.switch_kakek_dari_bapak, R.id.et_jumlah_cucu_laki);
        // A grandson typed and then taken back with "kembali" reaches no later step.
        type(r2, R.id.et_jumlah_cucu_laki, "1");
        // kembali finishes step 2. The test relies on the grandson typed there being dropped,
        // which the result at the end of this test confirms.
        click(r2, R.id.btn_kembali);
        assertTrue(t2.isFinishing());

        // One daughter leaves the granddaughters open.
        type(r1, R.id.et_jumlah_anak_perempuan, "1");
        // Step 2 is rebuilt from a fresh intent, because the earlier instance has finished.
        t2 = lanjut(t1, r1, HitungWarisTahap2.class);
        r2 = root(t2);
        assertOpen(r2, R.id.et_jumlah_cucu_laki, R.id.et_jumlah_cucu_perempuan);
        // The back key takes a grandson back as "kembali" does.
        type(r2, R.id.et_jumlah_cucu_laki, "1");
        // Both the down and the up event are sent, since the back key is acted on when it is
        // released.
        t2.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        t2.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(t2.isFinishing());
        // A third step 2 instance, started after the back key undid the grandson.
        t2 = lanjut(t1, r1, HitungWarisTahap2.class);
        r2 = root(t2);
        // The switch shows its state as text: "Ada" when on and "Tidak Ada" when off. Two clicks
        // leave it off, so the grandfather is not counted.
        click(r2, R.id.switch_kakek_dari_bapak);
        assertEquals("Ada", text(r2, R.id.switch_kakek_dari_bapak));
        click(r2, R.id.switch_kakek_dari_bapak);
        assertEquals("Tidak Ada", text(r2, R.id.switch_kakek_dari_bapak));

        // Step 3: the daughter blocks the maternal siblings only; a full brother blocks the
        // paternal ones until he is taken back to 0.
        Activity t3 = lanjut(t2, r2, HitungWarisTahap3.class);
        View r3 = root(t3);
        assertBlocked(r3, R.id.et_saudara_seibu, R.id.et_saudari_seibu);
        assertOpen(r3, R.id.et_saudara_sekandung, R.id.et_saudari_sekandung, R.id.et_saudara_sebapak, R.id.et_saudari_sebapak);
        // The paternal brother is typed first. This shows that a full brother entered later blocks
        // a field that is already filled, and that typing 0 opens it again.
        type(r3, R.id.et_saudara_sebapak, "2");
        type(r3, R.id.et_saudara_sekandung, "1");
        assertBlocked(r3, R.id.et_saudara_sebapak, R.id.et_saudari_sebapak);
        type(r3, R.id.et_saudara_sekandung, "0");
        assertOpen(r3, R.id.et_saudara_sebapak, R.id.et_saudari_sebapak);

        // Step 4: each filled field blocks every field after it; emptying it opens and clears
        // them again.
        Activity t4 = lanjut(t3, r3, HitungWarisTahap4.class);
        View r4 = root(t4);
        // An uncle blocks only the fields after him; the nephew fields before him stay open.
        type(r4, R.id.et_paman_kandung, "1");
        assertBlocked(r4, R.id.et_paman_sebapak, R.id.et_anak_paman_kandung, R.id.et_anak_paman_sebapak);
        assertOpen(r4, R.id.et_keponakan_sekandung, R.id.et_keponakan_sebapak);
        type(r4, R.id.et_keponakan_sekandung, "2");
        assertBlocked(r4, R.id.et_keponakan_sebapak, R.id.et_paman_kandung, R.id.et_paman_sebapak,
                R.id.et_anak_paman_kandung, R.id.et_anak_paman_sebapak);
        // Emptying the field with "" reopens the fields after it.
        type(r4, R.id.et_keponakan_sekandung, "");
        assertOpen(r4, R.id.et_keponakan_sebapak, R.id.et_paman_kandung, R.id.et_paman_sebapak,
                R.id.et_anak_paman_kandung, R.id.et_anak_paman_sebapak);
        // The reopened fields are cleared rather than restored, so the 1 typed into paman_kandung
        // earlier is gone.
        assertEquals("", text(r4, R.id.et_paman_kandung));

        // Only the daughter and the mother reach the result: daughter 1/2 of 1,200,000, mother
        // 1/6, and the rest is left over; no grandson or paternal brother.
        Activity result = lanjut(t4, r4, HitungWarisHasil.class);
        // The row of 1/6 + 1/2 of 1,200,000 leaves 400,000 over, which is shown as its own row.
        assertEquals(Arrays.asList(
                "Jatah tiap Anak Perempuan (1/2): = Rp 600.000",
                "Jatah Ibu (1/6): = Rp 200.000",
                "Sisa untuk kerabat terdekat = Rp 400.000"), rows(result));
    }

    @Test
    public void shareOfTenBillionKeepsAllItsDigits() {
        // 10,000,000,000 is beyond int range, so the estate and the 1/2 share must stay in long to
        // keep every digit.
        Activity result = calculate(R.id.rb_jk_perempuan, R.id.rb_sp_menikah, R.id.rb_anak_tidak_memiliki,
                R.id.et_harta_tarikh, "10000000000", R.id.rb_bapak_tidak_ada, R.id.rb_ibu_tidak_ada, R.id.rb_suami_ada);
        // The form still shows the formatted tarikh after the later screens have been built.
        assertEquals("Rp 10.000.000.000", text(form, R.id.et_harta_tarikh));
        // The rows are compared as an ordered list, so the order in which the result screen adds
        // them is part of what is tested.
        assertEquals(Arrays.asList(
                "Jatah Suami (1/2): = Rp 5.000.000.000",
                "Sisa untuk kerabat terdekat = Rp 5.000.000.000"), rows(result));
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void aulNoticeForHusbandAndTwoFullSisters() {
        click(form, R.id.rb_jk_perempuan);
        click(form, R.id.rb_sp_menikah);
        click(form, R.id.rb_anak_tidak_memiliki);
        // 600,000 makes both 1/2 and 2/3 come out as whole rupiah.
        type(form, R.id.et_harta_tarikh, "600000");
        Activity t1 = lanjut(main, form, HitungWarisTahap1.class);
        View r1 = root(t1);
        // The wife row is hidden for a female deceased, and the son row is hidden because she has
        // no children.
        assertEquals(View.GONE, r1.findViewById(R.id.ll_ada_istri).getVisibility());
        assertEquals(View.GONE, r1.findViewById(R.id.ll_jumlah_anak_laki).getVisibility());
        // Step 1's checks, in order.
        click(r1, R.id.btn_lanjut);
        assertEquals("Silakan pilih status keberadaan Bapak", ShadowToast.getTextOfLatestToast());
        click(r1, R.id.rb_bapak_tidak_ada);
        click(r1, R.id.btn_lanjut);
        assertEquals("Silakan pilih status keberadaan Ibu", ShadowToast.getTextOfLatestToast());
        click(r1, R.id.rb_ibu_tidak_ada);
        click(r1, R.id.btn_lanjut);
        assertEquals("Silakan pilih status keberadaan Suami", ShadowToast.getTextOfLatestToast());
        // None of the three refusals started step 2.
        assertNull(shadowOf(t1).getNextStartedActivity());
        click(r1, R.id.rb_suami_ada);

        Activity t2 = lanjut(t1, r1, HitungWarisTahap2.class);
        Activity t3 = lanjut(t2, root(t2), HitungWarisTahap3.class);
        type(root(t3), R.id.et_saudari_sekandung, "2");
        Activity t4 = lanjut(t3, root(t3), HitungWarisTahap4.class);
        Activity result = lanjut(t4, root(t4), HitungWarisHasil.class);

        // husband 1/2 = 300,000 and two full sisters 2/3 = 200,000 each: 7/6 of the estate.
        assertEquals(Arrays.asList(
                "Jatah tiap Saudari Kandung (2/3) = Rp 200.000",
                "Jatah Suami (1/2): = Rp 300.000"), rows(result));
        // The dialog must already be showing once the result screen is built. Only its title and
        // the start of its message are checked.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Perhatian", shadowOf(dialog).getTitle().toString());
        assertTrue(shadowOf(dialog).getMessage().toString().startsWith("Hasil perhitungan berikut termasuk masalah 'Aul"));
    }

    @Test
    public void resetClosesEveryScreenClearsTheFormAndShowsTheInterstitialOnResume() {
        click(form, R.id.rb_jk_perempuan);
        click(form, R.id.rb_sp_menikah);
        click(form, R.id.rb_anak_memiliki);
        // Belum menikah is clicked after the child answer, so the later status overrides it.
        click(form, R.id.rb_sp_belum_menikah);
        type(form, R.id.et_harta_tarikh, "600000");
        Activity t1 = lanjut(main, form, HitungWarisTahap1.class);
        // Unmarried counts as childless even after "has children" was chosen first.
        assertEquals("T", Globals.hitungWaris.getStatusAnak());
        View r1 = root(t1);
        click(r1, R.id.rb_bapak_tidak_ada);
        click(r1, R.id.rb_ibu_tidak_ada);
        Activity t2 = lanjut(t1, r1, HitungWarisTahap2.class);
        // Because statusAnak is "T", step 2 hides the grandson row.
        assertEquals(View.GONE, t2.findViewById(R.id.ll_cucu_laki).getVisibility());
        Activity t3 = lanjut(t2, root(t2), HitungWarisTahap3.class);
        Activity t4 = lanjut(t3, root(t3), HitungWarisTahap4.class);
        Activity result = lanjut(t4, root(t4), HitungWarisHasil.class);

        // Nobody entered: the "no heir" text and no rows.
        assertEquals(View.VISIBLE, result.findViewById(R.id.tv_no_ahli_waris).getVisibility());
        // With every count at 0, the result list has no rows at all.
        assertEquals(0, ((ViewGroup) result.findViewById(R.id.ll_result)).getChildCount());

        // lanjut on the result screen ends the whole calculation. Every step finishes, resetAll
        // goes up, and the form's fields and radio buttons are cleared.
        click(root(result), R.id.btn_lanjut);
        for (Activity a : new Activity[] {t1, t2, t3, t4, result}) assertTrue(a.isFinishing());
        assertTrue(DataHitungWaris.resetAll);
        assertEquals("", text(form, R.id.et_harta_tarikh));
        for (int id : new int[] {R.id.rb_jk_perempuan, R.id.rb_sp_belum_menikah, R.id.rb_anak_memiliki}) {
            assertFalse(((CompoundButton) form.findViewById(id)).isChecked());
        }
        // ll_anak, which the unmarried answer had hidden, is shown again.
        assertEquals(View.VISIBLE, form.findViewById(R.id.ll_anak).getVisibility());

        // Pausing and resuming the main activity lowers resetAll and schedules the interstitial.
        mainController.pause().resume();
        assertFalse(DataHitungWaris.resetAll);
        // Nothing is logged after 4 s and a show entry appears after one more second, so the delay
        // is between 4 and 5 seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertTrue(ShadowLog.getLogsForTag("InterstitialAd").isEmpty());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("show " + main.getString(R.string.ads_interstial_id),
                ShadowLog.getLogsForTag("InterstitialAd").get(0).msg);
    }

    @Test
    public void granddaughtersTakeTwoThirdsAndSiblingsWhatTheWifeAndTheyLeave() {
        // wife 2,400,000/8 = 300,000; two granddaughters 2/3 = 800,000 each; the full brother
        // takes the 500,000 left.
        Activity result = calculate(R.id.rb_jk_laki, R.id.rb_sp_menikah, R.id.rb_anak_tidak_memiliki,
                R.id.et_harta_tarikh, "2400000", R.id.rb_bapak_tidak_ada, R.id.rb_ibu_tidak_ada,
                R.id.et_jumlah_istri, "1", R.id.et_jumlah_cucu_perempuan, "2", R.id.et_saudara_sekandung, "1");
        assertEquals(Arrays.asList(
                "Jatah tiap Cucu Perempuan (2/3) = Rp 800.000",
                "Jatah tiap Saudara Kandung (Sisa) = Rp 500.000",
                "Jatah tiap Istri (1/8) = Rp 300.000"), rows(result));
        // The setup method is called again by hand, which gives a new main activity and cleared
        // counts for a second calculation in the same test.
        openFormFromDrawer();

        // Two granddaughters 400,000 each; two full sisters split the 400,000 left.
        result = calculate(R.id.rb_jk_laki, R.id.rb_sp_cerai, R.id.rb_anak_tidak_memiliki,
                R.id.et_harta_tarikh, "1200000", R.id.rb_bapak_tidak_ada, R.id.rb_ibu_tidak_ada,
                R.id.et_jumlah_cucu_perempuan, "2", R.id.et_saudari_sekandung, "2");
        assertEquals(Arrays.asList(
                "Jatah tiap Cucu Perempuan (2/3) = Rp 400.000",
                "Jatah tiap Saudari Kandung (Sisa) = Rp 200.000"), rows(result));
    }

    @Test
    public void twoMaternalBrothersShareAThirdAndTheNephewTakesTheRest() {
        // Two maternal brothers share 1/3 of 1,200,000, which is 400,000, so 200,000 each. The
        // full nephew takes the remaining 800,000.
        Activity result = calculate(R.id.rb_jk_laki, R.id.rb_sp_cerai, R.id.rb_anak_tidak_memiliki,
                R.id.et_harta_tarikh, "1200000", R.id.rb_bapak_tidak_ada, R.id.rb_ibu_tidak_ada,
                R.id.et_saudara_seibu, "2", R.id.et_keponakan_sekandung, "1");
        assertEquals(Arrays.asList(
                "Jatah tiap Saudara Seibu (1/3) = Rp 200.000",
                "Jatah tiap Putra dari Saudara Sekandung (Sisa) = Rp 800.000"), rows(result));
    }

    @Test
    public void daughtersLeaveTheSiblingsAndGrandsonsOnlyWhatIsLeft() {
        // wife 150,000 and the daughter 600,000 of 1,200,000: the paternal brother takes 450,000.
        Activity result = calculate(R.id.rb_jk_laki, R.id.rb_sp_menikah, R.id.rb_anak_memiliki,
                R.id.et_harta_tarikh, "1200000", R.id.rb_bapak_tidak_ada, R.id.rb_ibu_tidak_ada,
                R.id.et_jumlah_istri, "1", R.id.et_jumlah_anak_perempuan, "1", R.id.et_saudara_sebapak, "1");
        assertEquals(Arrays.asList(
                "Jatah tiap Saudara Sebapak (Sisa) = Rp 450.000",
                "Jatah tiap Istri (1/8) = Rp 150.000",
                "Jatah tiap Anak Perempuan (1/2): = Rp 600.000"), rows(result));
        openFormFromDrawer();

        // Two paternal sisters split the same 450,000.
        result = calculate(R.id.rb_jk_laki, R.id.rb_sp_menikah, R.id.rb_anak_memiliki,
                R.id.et_harta_tarikh, "1200000", R.id.rb_bapak_tidak_ada, R.id.rb_ibu_tidak_ada,
                R.id.et_jumlah_istri, "1", R.id.et_jumlah_anak_perempuan, "1", R.id.et_saudari_sebapak, "2");
        assertEquals(Arrays.asList(
                "Jatah tiap Saudari Sebapak (Sisa) = Rp 225.000",
                "Jatah tiap Istri (1/8) = Rp 150.000",
                "Jatah tiap Anak Perempuan (1/2): = Rp 600.000"), rows(result));
        openFormFromDrawer();

        // The daughter and the full sister take half each, and nothing is left over.
        result = calculate(R.id.rb_jk_laki, R.id.rb_sp_cerai, R.id.rb_anak_memiliki,
                R.id.et_harta_tarikh, "1200000", R.id.rb_bapak_tidak_ada, R.id.rb_ibu_tidak_ada,
                R.id.et_jumlah_anak_perempuan, "1", R.id.et_saudari_sekandung, "1");
        assertEquals(Arrays.asList(
                "Jatah tiap Saudari Kandung (1/2) = Rp 600.000",
                "Jatah tiap Anak Perempuan (1/2): = Rp 600.000"), rows(result));
        openFormFromDrawer();

        // Two daughters 400,000 each and the father's 1/6: the grandson takes the 200,000 left.
        result = calculate(R.id.rb_jk_laki, R.id.rb_sp_cerai, R.id.rb_anak_memiliki,
                R.id.et_harta_tarikh, "1200000", R.id.rb_bapak_ada, R.id.rb_ibu_tidak_ada,
                R.id.et_jumlah_anak_perempuan, "2", R.id.et_jumlah_cucu_laki, "1");
        // The father's row says 1/6+Sisa but holds only 1,200,000/6 = 200,000. The daughters'
        // 800,000 plus the father's 200,000 leave 200,000, and all of it goes to the grandson.
        assertEquals(Arrays.asList(
                "Jatah tiap Cucu Laki-Laki (Sisa) = Rp 200.000",
                "Jatah tiap Anak Perempuan (2/3): = Rp 400.000",
                "Jatah Bapak (1/6+Sisa): = Rp 200.000"), rows(result));
    }

    /**
     * Answers the form and each step in turn and returns the result screen. An answer is a view
     * id to click, or an id and the text to type; each screen takes the ids it holds.
     */
    private Activity calculate(Object... answers) {
        // The same list is offered to the form and then to each step before its lanjut. An id
        // found on two screens would be answered on both.
        answer(form, answers);
        Activity step = lanjut(main, form, HitungWarisTahap1.class);
        for (Class<? extends Activity> next : Arrays.asList(HitungWarisTahap2.class, HitungWarisTahap3.class,
                HitungWarisTahap4.class, HitungWarisHasil.class)) {
            answer(root(step), answers);
            step = lanjut(step, root(step), next);
        }
        // After the loop, step holds the result activity built by the last lanjut.
        return step;
    }

    private static void answer(View root, Object... answers) {
        for (int i = 0; i < answers.length; i++) {
            // A String right after an id is that id's text and is consumed by ++i; any other next
            // element means a click. For example, (rb_jk_laki, et_harta_tarikh, "2400000") clicks
            // once and then types once.
            int id = (Integer) answers[i];
            String text = i + 1 < answers.length && answers[i + 1] instanceof String ? (String) answers[++i] : null;
            // This check comes after the text is consumed, so skipping an absent id also skips its
            // text.
            if (root.findViewById(id) == null) continue;
            if (text == null) click(root, id); else type(root, id, text);
        }
    }

    /**
     * The extra assert that nothing started tells a refused lanjut apart from one that passed
     * while an older toast was still the latest.
     */
    private void expectToast(String message) {
        click(form, R.id.btn_lanjut);
        assertEquals(message, ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    /** Clicks "lanjut" on from's screen and builds the activity it starts, which must be cls. */
    private static <T extends Activity> T lanjut(Activity from, View root, Class<T> cls) {
        click(root, R.id.btn_lanjut);
        // getNextStartedActivity removes the intent it returns, so each call sees only what this
        // click started. If nothing started, the call returns null and getComponent fails.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        // The activity is built with the very intent the app sent, so any extras arrive as sent.
        // setup() takes it through create, start and resume.
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /**
     * Each row becomes the trimmed tv_penerima, then " = ", then tv_hak, with " / " and tv_alasan
     * added only when that text is non-empty. None of the expected rows here has one.
     */
    private static List<String> rows(Activity result) {
        ViewGroup list = result.findViewById(R.id.ll_result);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            String reason = text(row, R.id.tv_alasan);
            rows.add(text(row, R.id.tv_penerima).trim() + " = " + text(row, R.id.tv_hak)
                    + (reason.isEmpty() ? "" : " / " + reason));
        }
        return rows;
    }

    /**
     * A field counts as blocked when it both shows "Terhalang" and is disabled; assertOpen
     * requires the opposite of both.
     */
    private static void assertBlocked(View root, int... ids) {
        for (int id : ids) {
            TextView field = root.findViewById(id);
            assertEquals("Terhalang", field.getText().toString());
            assertFalse(field.isEnabled());
        }
    }

    private static void assertOpen(View root, int... ids) {
        for (int id : ids) {
            TextView field = root.findViewById(id);
            assertFalse("Terhalang".equals(field.getText().toString()));
            assertTrue(field.isEnabled());
        }
    }

    /**
     * The window's decor view is searched, so ids anywhere in the activity are found.
     */
    private static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * setText replaces the whole text at once and does not idle the looper, unlike click().
     */
    private static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    /**
     * Every click idles the main looper, so fragment transactions, broadcasts and toasts the click
     * posts have finished before the next assertion.
     */
    private static void click(View root, int id) {
        root.findViewById(id).performClick();
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
