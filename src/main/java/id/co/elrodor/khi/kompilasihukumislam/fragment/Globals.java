/*
 * Collects a gender, a marital status, a child status and five rupiah amounts (tarikh, gono-gini,
 * hutang, pemakaman, wasiat) for an inheritance calculation. onCreateView binds the views,
 * attaches watchers that reformat each amount as rupiah while it is typed, and wires the Lanjut
 * button. The button strips the formatting, parses the amounts into the harta fields, then runs
 * validateInputs, validateHarta and openHitungWaris in turn, each stage showing a Toast and
 * stopping at the first rule that fails. openHitungWaris copies the form into the static
 * hitungWaris and DataHitungWaris.estate before starting HitungWarisTahap1. A "resetAll"
 * broadcast, received while the receiver registered in onCreateView is live, zeroes the static
 * heir counts and clears the form.
 */
package id.co.elrodor.khi.kompilasihukumislam.fragment;

import android.app.Fragment;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import id.co.elrodor.khi.kompilasihukumislam.HitungWarisTahap1;
import id.co.elrodor.khi.kompilasihukumislam.R;
import id.co.elrodor.khi.kompilasihukumislam.param.DataHitungWaris;
import id.co.elrodor.khi.kompilasihukumislam.utils.CurrencyFormatter;
import id.co.elrodor.khi.kompilasihukumislam.utils.FontUtils;

public class Globals extends Fragment {

    /**
     * Static, so the values written by openHitungWaris stay reachable after this fragment is gone;
     * each successful submit overwrites them.
     */
    public static DataHitungWaris hitungWaris = new DataHitungWaris();
    private Button lanjutButton;
    private RadioButton jkLakiRadio, jkPerempuanRadio, spMenikahRadio, spBelumMenikahRadio,
            spCeraiRadio, anakMemilikiRadio, anakTidakMemilikiRadio;
    private EditText tarikhEdit, gonoGiniEdit, hutangEdit, pemakamanEdit, wasiatEdit;
    private LinearLayout anakLayout, bannerAdsLayout;
    private Typeface typeface;
    /**
     * Parsed amounts from the last Lanjut press; they are refreshed only in the click handler, so
     * validateHarta and openHitungWaris always see the values of that press.
     */
    private long hartaTarikh, hartaGonoGini, hartaHutang, hartaPemakaman, hartaWasiat;
    private TextView redaksiText, labelA, labelB, labelC, labelD, labelE, labelF, labelG, labelH;
    private Context context;

    /**
     * Radio checks run in order: gender, then marital status, then child status, which is required
     * only when menikah or cerai is checked. The amounts are checked only after all three pass,
     * and each failure shows just its own message.
     */
    private void validateInputs() {
        if (!jkLakiRadio.isChecked() && !jkPerempuanRadio.isChecked())
            Toast.makeText(context, "Silakan pilih jenis kelamin terlebih dahulu", Toast.LENGTH_SHORT).show();
        else if (!spMenikahRadio.isChecked() && !spBelumMenikahRadio.isChecked() && !spCeraiRadio.isChecked())
            Toast.makeText(context, "Silakan pilih status pernikahan terlebih dahulu", Toast.LENGTH_SHORT).show();
        else if ((spMenikahRadio.isChecked() || spCeraiRadio.isChecked()) && !(anakMemilikiRadio.isChecked() || anakTidakMemilikiRadio.isChecked()))
            Toast.makeText(context, "Silakan pilih jenis status kepemilikan anak terlebih dahulu", Toast.LENGTH_SHORT).show();
        else
            validateHarta();
    }

    /**
     * Must run before any listener is attached in onCreateView, since every field it assigns is
     * used there; it also needs context to be set for the fonts.
     */
    private void bindViews(View view) {
        FontUtils.loadBoldFont(context);
        typeface = FontUtils.loadMediumFont(context);
        // edit text
        wasiatEdit = (EditText) view.findViewById(R.id.et_harta_wasiat);
        pemakamanEdit = (EditText) view.findViewById(R.id.et_harta_pemakaman);
        hutangEdit = (EditText) view.findViewById(R.id.et_harta_hutang);
        gonoGiniEdit = (EditText) view.findViewById(R.id.et_harta_gonogini);
        tarikhEdit = (EditText) view.findViewById(R.id.et_harta_tarikh);
        // button
        lanjutButton = (Button) view.findViewById(R.id.btn_lanjut);
        // radio button
        jkLakiRadio = (RadioButton) view.findViewById(R.id.rb_jk_laki);
        jkPerempuanRadio = (RadioButton) view.findViewById(R.id.rb_jk_perempuan);
        spMenikahRadio = (RadioButton) view.findViewById(R.id.rb_sp_menikah);
        spBelumMenikahRadio = (RadioButton) view.findViewById(R.id.rb_sp_belum_menikah);
        spCeraiRadio = (RadioButton) view.findViewById(R.id.rb_sp_cerai);
        anakMemilikiRadio = (RadioButton) view.findViewById(R.id.rb_anak_memiliki);
        anakTidakMemilikiRadio = (RadioButton) view.findViewById(R.id.rb_anak_tidak_memiliki);
        // layout
        anakLayout = (LinearLayout) view.findViewById(R.id.ll_anak);
        redaksiText = (TextView) view.findViewById(R.id.tv_redaksi1);
        bannerAdsLayout = (LinearLayout) view.findViewById(R.id.ll_banner_ads);

        labelA = (TextView) view.findViewById(R.id.tv_a);
        labelB = (TextView) view.findViewById(R.id.tv_b);
        labelC = (TextView) view.findViewById(R.id.tv_c);
        labelD = (TextView) view.findViewById(R.id.tv_d);
        labelE = (TextView) view.findViewById(R.id.tv_e);
        labelF  = (TextView) view.findViewById(R.id.tv_f);
        labelG = (TextView) view.findViewById(R.id.tv_g);
        labelH = (TextView) view.findViewById(R.id.tv_h);

        lanjutButton.setTypeface(typeface);
        tarikhEdit.setTypeface(typeface);
        hutangEdit.setTypeface(typeface);
        pemakamanEdit.setTypeface(typeface);
        wasiatEdit.setTypeface(typeface);
        gonoGiniEdit.setTypeface(typeface);
        jkLakiRadio.setTypeface(typeface);
        jkPerempuanRadio.setTypeface(typeface);
        spMenikahRadio.setTypeface(typeface);
        spBelumMenikahRadio.setTypeface(typeface);
        spCeraiRadio.setTypeface(typeface);
        anakMemilikiRadio.setTypeface(typeface);
        anakTidakMemilikiRadio.setTypeface(typeface);
        redaksiText.setTypeface(typeface);

        labelA.setTypeface(typeface);
        labelB.setTypeface(typeface);
        labelC.setTypeface(typeface);
        labelD.setTypeface(typeface);
        labelE.setTypeface(typeface);
        labelF.setTypeface(typeface);
        labelG.setTypeface(typeface);
        labelH.setTypeface(typeface);

        tarikhEdit.setTransformationMethod(new CurrencyFormatter.HiddenTextTransformation());
        gonoGiniEdit.setTransformationMethod(new CurrencyFormatter.HiddenTextTransformation());
        hutangEdit.setTransformationMethod(new CurrencyFormatter.HiddenTextTransformation());
        pemakamanEdit.setTransformationMethod(new CurrencyFormatter.HiddenTextTransformation());
        wasiatEdit.setTransformationMethod(new CurrencyFormatter.HiddenTextTransformation());
    }

    /**
     * Nested checks in order: tarikh must be positive, then at least 100, then wasiat may be at
     * most a third of tarikh, then something must be left after all deductions. Only the first
     * failed check shows a message, and openHitungWaris runs only when all pass.
     */
    private void validateHarta() {
        String message;
        if (hartaTarikh > 0) {
            if (hartaTarikh >= 100) {
                // Long division truncates the third: tarikh 100 gives 33, so wasiat 34 is refused
                // while 33 passes; tarikh 900 allows wasiat up to exactly 300.
                if (hartaWasiat > (hartaTarikh/3)) {
                    message = "Harta Wasiat tidak boleh lebih dari 1/3 harta tarikh";
                    Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                }
                else {
                    // The remainder must be strictly positive: tarikh 1000 with gono-gini 500,
                    // hutang 200, pemakaman 100 and wasiat 200 leaves 0 and is refused, while
                    // tarikh 1001 with the same deductions passes with 1 left.
                    if (hartaTarikh - (hartaGonoGini + hartaHutang + hartaPemakaman + hartaWasiat) > 0)
                        openHitungWaris();
                    else {
                        message = "Perhitungan tidak bisa dilanjutkan karena sisa harta habis oleh kewajiban yang harus ditunaikan";
                        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                    }
                }
            } else {
                message = "Harta tarikh terlalu sedikit";
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
            }
        } else {
            message = "Silakan masukkan jumlah harta/ tarikh yang akan dihitung";
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Reached only after validation, so a gender and a marital status are checked; anything but
     * laki maps to P.
     */
    private void openHitungWaris() {
        hitungWaris.setJenisKelamin(jkLakiRadio.isChecked() ? "L" : "P");
        if (spMenikahRadio.isChecked())
            hitungWaris.setStatusPernikahan("SM");
        if (spBelumMenikahRadio.isChecked()) {
            hitungWaris.setStatusPernikahan("BM");
            hitungWaris.setStatusAnak("T");
        }
        if (spCeraiRadio.isChecked())
            hitungWaris.setStatusPernikahan("CR");
        // This line sets the final child status: Y only when memiliki is checked and belum menikah
        // is not, so a child choice left over from before switching to belum menikah is ignored.
        hitungWaris.setStatusAnak(anakMemilikiRadio.isChecked() && !spBelumMenikahRadio.isChecked() ? "Y" : "T");
        hitungWaris.setHartaTarikh(hartaTarikh);
        hitungWaris.setHartaGonoGini(hartaGonoGini);
        hitungWaris.setHartaHutang(hartaHutang);
        hitungWaris.setHartaPemakaman(hartaPemakaman);
        hitungWaris.setHartaWasiat(hartaWasiat);
        // The same remainder validateHarta required to be above zero, kept in a static field of
        // DataHitungWaris rather than in the hitungWaris instance.
        DataHitungWaris.estate = hartaTarikh - (hartaGonoGini + hartaHutang + hartaPemakaman + hartaWasiat);
        startActivity(new Intent(context, HitungWarisTahap1.class));
    }

    /**
     * Zeroes every static heir count and the estate in DataHitungWaris, then empties the amount
     * fields and unchecks and enables every radio, leaving the form as on first display.
     */
    private void resetForm() {
        DataHitungWaris.father = 0;
        DataHitungWaris.mother = 0;
        DataHitungWaris.husband = 0;
        DataHitungWaris.wives = 0;
        DataHitungWaris.sons = 0;
        DataHitungWaris.daughters = 0;
        DataHitungWaris.grandsons = 0;
        DataHitungWaris.granddaughters = 0;
        DataHitungWaris.grandfather = 0;
        DataHitungWaris.paternalGrandmother = 0;
        DataHitungWaris.maternalGrandmother = 0;
        DataHitungWaris.grandfatherMother = 0;
        DataHitungWaris.fullBrothers = 0;
        DataHitungWaris.fullSisters = 0;
        DataHitungWaris.paternalBrothers = 0;
        DataHitungWaris.paternalSisters = 0;
        DataHitungWaris.maternalBrothers = 0;
        DataHitungWaris.maternalSisters = 0;
        DataHitungWaris.fullNephews = 0;
        DataHitungWaris.paternalNephews = 0;
        DataHitungWaris.fullUncles = 0;
        DataHitungWaris.paternalUncles = 0;
        DataHitungWaris.fullCousins = 0;
        DataHitungWaris.paternalCousins = 0;
        DataHitungWaris.maleManumitters = 0;
        DataHitungWaris.femaleManumitters = 0;

        DataHitungWaris.estate = 0;

        // Each setText fires that field's watcher; with empty text the watcher skips reformatting,
        // so the fields stay empty.
        wasiatEdit.setText("");
        gonoGiniEdit.setText("");
        hutangEdit.setText("");
        tarikhEdit.setText("");
        pemakamanEdit.setText("");

        anakMemilikiRadio.setChecked(false);
        anakTidakMemilikiRadio.setChecked(false);
        jkLakiRadio.setChecked(false);
        jkPerempuanRadio.setChecked(false);
        spMenikahRadio.setChecked(false);
        spBelumMenikahRadio.setChecked(false);
        spCeraiRadio.setChecked(false);

        anakMemilikiRadio.setEnabled(true);
        anakTidakMemilikiRadio.setEnabled(true);
        jkLakiRadio.setEnabled(true);
        jkPerempuanRadio.setEnabled(true);
        spMenikahRadio.setEnabled(true);
        spBelumMenikahRadio.setEnabled(true);
        spCeraiRadio.setEnabled(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mulai_hitung_waris, container, false);
        // context is cached before bindViews because font loading, the Toasts and the Intent in
        // openHitungWaris all use it.
        context = getActivity();

        bindViews(view);

        // reset all input when a resetAll broadcast is received
        IntentFilter filter = new IntentFilter();
        filter.addAction("resetAll");
        // Registered on the activity and unregistered in onDestroy, which is why the receiver is
        // kept in a field.
        getActivity().registerReceiver(resetReceiver, filter);

        // add button action
        lanjutButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The character class removes R, p, comma, dot and space, so a shown value such as
                // Rp 1.500.000 becomes 1500000 before parsing.
                String tarikh = tarikhEdit.getText().toString().replaceAll("[Rp,. ]", "");
                String gonogini = gonoGiniEdit.getText().toString().replaceAll("[Rp,. ]", "");
                String hutang = hutangEdit.getText().toString().replaceAll("[Rp,. ]", "");
                String pemakaman = pemakamanEdit.getText().toString().replaceAll("[Rp,. ]", "");
                String wasiat = wasiatEdit.getText().toString().replaceAll("[Rp,. ]", "");

                // An empty field counts as 0, so only tarikh has to be filled for validateHarta to
                // continue.
                hartaTarikh = tarikh.length() > 0 ? Long.parseLong(tarikh) : 0;
                hartaGonoGini = gonogini.length() > 0 ? Long.parseLong(gonogini) : 0;
                hartaHutang = hutang.length() > 0 ? Long.parseLong(hutang) : 0;
                hartaPemakaman = pemakaman.length() > 0 ? Long.parseLong(pemakaman) : 0;
                hartaWasiat = wasiat.length() > 0 ? Long.parseLong(wasiat) : 0;

                validateInputs();
            }
        });

        spBelumMenikahRadio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Belum menikah hides the children section; validateInputs and openHitungWaris
                // also ignore the child radios in that case.
                anakLayout.setVisibility(isChecked ? View.GONE : View.VISIBLE);
            }
        });

        tarikhEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

            @Override
            public void afterTextChanged(Editable editable) {
                // The watcher removes itself before setText, since setText would call
                // afterTextChanged again and recurse; it is added back at the end, even when
                // nothing was reformatted.
                tarikhEdit.removeTextChangedListener(this);
                String amount = editable.toString().replaceAll("[Rp,. ]", "");
                // A field emptied by the user is left alone, so parsing never sees an empty
                // string.
                if (amount.length() > 0) {
                    String formattedString = CurrencyFormatter.formatRupiah(Long.parseLong(amount));
                    tarikhEdit.setText(formattedString);
                    // Moving the cursor to the end keeps new digits appended after the reformatted
                    // text, whose length can differ from what was typed.
                    tarikhEdit.setSelection(formattedString.length());
                }
                tarikhEdit.addTextChangedListener(this);
            }
        });

        // The gono-gini, pemakaman, hutang and wasiat watchers repeat the tarikh watcher step for
        // step, each removing and re-adding itself on its own field.
        gonoGiniEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

            @Override
            public void afterTextChanged(Editable editable) {
                gonoGiniEdit.removeTextChangedListener(this);

                String amount = editable.toString().replaceAll("[Rp,. ]", "");
                if(amount.length() > 0) {
                    String formattedString = CurrencyFormatter.formatRupiah(Long.parseLong(amount));
                    gonoGiniEdit.setText(formattedString);
                    gonoGiniEdit.setSelection(formattedString.length());
                }

                gonoGiniEdit.addTextChangedListener(this);
            }
        });

        pemakamanEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

            @Override
            public void afterTextChanged(Editable editable) {
                pemakamanEdit.removeTextChangedListener(this);

                String amount = editable.toString().replaceAll("[Rp,. ]", "");
                if(amount.length() > 0) {
                    String formattedString = CurrencyFormatter.formatRupiah(Long.parseLong(amount));
                    pemakamanEdit.setText(formattedString);
                    pemakamanEdit.setSelection(formattedString.length());
                }

                pemakamanEdit.addTextChangedListener(this);
            }
        });

        hutangEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

            @Override
            public void afterTextChanged(Editable editable) {
                hutangEdit.removeTextChangedListener(this);

                String amount = editable.toString().replaceAll("[Rp,. ]", "");
                if(amount.length() > 0) {
                    String formattedString = CurrencyFormatter.formatRupiah(Long.parseLong(amount));
                    hutangEdit.setText(formattedString);
                    hutangEdit.setSelection(formattedString.length());
                }

                hutangEdit.addTextChangedListener(this);
            }
        });

        wasiatEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

            @Override
            public void afterTextChanged(Editable editable) {
                wasiatEdit.removeTextChangedListener(this);

                String amount = editable.toString().replaceAll("[Rp,. ]", "");
                if(amount.length() > 0) {
                    String formattedString = CurrencyFormatter.formatRupiah(Long.parseLong(amount));
                    wasiatEdit.setText(formattedString);
                    wasiatEdit.setSelection(formattedString.length());
                }

                wasiatEdit.addTextChangedListener(this);
            }
        });
        // Called after bindViews, since the banner is added into bannerAdsLayout.
        addAdBanner();
        return view;
    }

    private void addAdBanner() {
        LayoutInflater inflater = getActivity().getLayoutInflater();
        // Inflated with no parent and then attached to bannerAdsLayout; the ad is requested before
        // the view is added.
        View adsView = inflater.inflate(R.layout.item_view_ads, null);
        AdView adView = (AdView) adsView.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        bannerAdsLayout.addView(adsView);
    }

    private BroadcastReceiver resetReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only the resetAll action resets the form; the intent's action is compared by equals.
            if (intent.getAction().equals("resetAll"))
                resetForm();
        }
    };

    @Override
    public void onDestroy() {
        // Pairs with the registerReceiver call in onCreateView and runs before super.onDestroy.
        getActivity().unregisterReceiver(this.resetReceiver);
        super.onDestroy();
    }
}
