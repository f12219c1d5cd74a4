package id.co.elrodor.khi.kompilasihukumislam;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import id.co.elrodor.khi.kompilasihukumislam.param.DataHitungWaris;
import id.co.elrodor.khi.kompilasihukumislam.utils.FontUtils;
import id.co.elrodor.khi.kompilasihukumislam.utils.CurrencyFormatter;

/**
 * Fourth step of the inheritance calculation. It collects six counts, greys out any relative
 * blocked by a closer one, and stores the counts in DataHitungWaris.fullNephews to paternalCousins
 * before opening the result screen.
 */
public class HitungWarisTahap4 extends AppCompatActivity {

    /**
     * These six fields are only written and read inside saveInputsAndOpenResult. Each is 0 when
     * its input is blocked or empty.
     */
    int fullNephewCount;
    int paternalNephewCount;
    int fullUncleCount;
    int paternalUncleCount;
    int fullCousinCount;
    int paternalCousinCount;
    private Typeface typeface;
    private Button backButton, nextButton;
    private EditText fullNephewInput, paternalNephewInput, fullUncleInput, paternalUncleInput, fullCousinInput, paternalCousinInput;
    private TextView redaksiText, labelA, labelB, labelC, labelD, labelE, labelF;
    private Context context;
    private LinearLayout bannerLayout;
    /**
     * Set to the newest instance in onCreate and cleared when that instance finishes.
     */
    public static HitungWarisTahap4 instance;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hitung_waris_lanjutan4);
        context = this;
        instance = this;
        initViews();


        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                saveInputsAndOpenResult();
            }
        });

        backButton = findViewById(R.id.btn_kembali);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Zeroing the six counts before finish means the previous step never sees counts
                // left over from this one.
                DataHitungWaris.fullNephews = 0;
                DataHitungWaris.paternalNephews = 0;
                DataHitungWaris.fullUncles = 0;
                DataHitungWaris.paternalUncles = 0;
                DataHitungWaris.fullCousins = 0;
                DataHitungWaris.paternalCousins = 0;
                finish();
            }
        });

        // Logic Tahap Ini
        fullNephewInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // A field counts as filled when it is non-empty and not zeros alone ("0", "00"). So
            // the blocked label counts as filled. Each input blocks every input after it, in this
            // order: fullNephew, paternalNephew, fullUncle, paternalUncle, fullCousin,
            // paternalCousin.
            @Override
            public void afterTextChanged(Editable editable) {

                //  Logic Untuk Keponakan Sekandung
                if (editable.length() > 0 && !editable.toString().matches("0+")) {

                    // 2. Keponakan Sebapak terhalang
                    paternalNephewInput.setText(R.string.terhalang);
                    // The setText just above fires paternalNephewInput's own watcher straight
                    // away. The label is non-empty and not "0", so that watcher also blocks the
                    // uncle and cousin fields. The lines below then set the same state again.
                    paternalNephewInput.setEnabled(false);
                    paternalNephewInput.setTextColor(getResources().getColor(R.color.colorRedT));
                    // Zeroing as each field is blocked keeps the stored value matching the
                    // greyed-out field before Next is pressed.
                    DataHitungWaris.paternalNephews = 0;

                    //3. Paman Kandung terhalang
                    fullUncleInput.setText(R.string.terhalang);
                    fullUncleInput.setEnabled(false);
                    fullUncleInput.setTextColor(getResources().getColor(R.color.colorRedT));
                    DataHitungWaris.fullUncles = 0;

                    //4. Paman Sebapak terhalang
                    paternalUncleInput.setText(R.string.terhalang);
                    paternalUncleInput.setEnabled(false);
                    paternalUncleInput.setTextColor(getResources().getColor(R.color.colorRedT));
                    DataHitungWaris.paternalUncles = 0;

                    //5. Anak Paman Sekandung terhalang
                    fullCousinInput.setText(R.string.terhalang);
                    fullCousinInput.setEnabled(false);
                    fullCousinInput.setTextColor(getResources().getColor(R.color.colorRedT));
                    DataHitungWaris.fullCousins = 0;

                    //6. Anak Paman Sebapak terhalang
                    paternalCousinInput.setText(R.string.terhalang);
                    paternalCousinInput.setEnabled(false);
                    paternalCousinInput.setTextColor(getResources().getColor(R.color.colorRedT));
                    DataHitungWaris.paternalCousins = 0;

                } else {

                    // 1. Jika Tidak Ada Keponakan Sekandung
                    paternalNephewInput.setText("");
                    // Setting "" runs each downstream watcher's else branch, so every level
                    // re-enables the levels below it. Any counts typed there are erased. Clearing
                    // this field or typing 0 wipes all five fields below. The counts are not reset
                    // here, because saveInputsAndOpenResult rewrites all six.
                    paternalNephewInput.setEnabled(true);
                    paternalNephewInput.setTextColor(getResources().getColor(R.color.colorDefaultET));
                    fullUncleInput.setText("");
                    fullUncleInput.setEnabled(true);
                    fullUncleInput.setTextColor(getResources().getColor(R.color.colorDefaultET));
                    paternalUncleInput.setText("");
                    paternalUncleInput.setEnabled(true);
                    paternalUncleInput.setTextColor(getResources().getColor(R.color.colorDefaultET));
                    fullCousinInput.setText("");
                    fullCousinInput.setEnabled(true);
                    fullCousinInput.setTextColor(getResources().getColor(R.color.colorDefaultET));
                    paternalCousinInput.setText("");
                    paternalCousinInput.setEnabled(true);
                    paternalCousinInput.setTextColor(getResources().getColor(R.color.colorDefaultET));

                }
            }
        });


        // Same rule as the first watcher, one level down: a filled paternalNephew blocks the
        // four uncle and cousin fields.
        paternalNephewInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {

                //  Logic Untuk Keponakan Sebapak
                if (editable.length() > 0 && !editable.toString().matches("0+")) {

                    //3. Paman Kandung terhalang
                    fullUncleInput.setText(R.string.terhalang);
                    fullUncleInput.setEnabled(false);
                    fullUncleInput.setTextColor(getResources().getColor(R.color.colorRedT));
                    DataHitungWaris.fullUncles = 0;

                    //4. Paman Sebapak terhalang
                    paternalUncleInput.setText(R.string.terhalang);
                    paternalUncleInput.setEnabled(false);
                    paternalUncleInput.setTextColor(getResources().getColor(R.color.colorRedT));
                    DataHitungWaris.paternalUncles = 0;

                    //5. Anak Paman Sekandung terhalang
                    fullCousinInput.setText(R.string.terhalang);
                    fullCousinInput.setEnabled(false);
                    fullCousinInput.setTextColor(getResources().getColor(R.color.colorRedT));
                    DataHitungWaris.fullCousins = 0;

                    //6. Anak Paman Sebapak terhalang
                    paternalCousinInput.setText(R.string.terhalang);
                    paternalCousinInput.setEnabled(false);
                    paternalCousinInput.setTextColor(getResources().getColor(R.color.colorRedT));
                    DataHitungWaris.paternalCousins = 0;

                } else {


                    // Emptying fullUncleInput runs its watcher's else branch, which clears and
                    // re-enables the three fields after it.
                    fullUncleInput.setText("");
                    fullUncleInput.setEnabled(true);
                    fullUncleInput.setTextColor(getResources().getColor(R.color.colorDefaultET));
                    paternalUncleInput.setText("");
                    paternalUncleInput.setEnabled(true);
                    paternalUncleInput.setTextColor(getResources().getColor(R.color.colorDefaultET));
                    fullCousinInput.setText("");
                    fullCousinInput.setEnabled(true);
                    fullCousinInput.setTextColor(getResources().getColor(R.color.colorDefaultET));
                    paternalCousinInput.setText("");
                    paternalCousinInput.setEnabled(true);
                    paternalCousinInput.setTextColor(getResources().getColor(R.color.colorDefaultET));

                }
            }
        });


        // A filled fullUncle blocks paternalUncle and both cousin fields.
        fullUncleInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {

                //  Logic Untuk Paman Kandung
                if (editable.length() > 0 && !editable.toString().matches("0+")) {

                    //4. Paman Sebapak terhalang
                    paternalUncleInput.setText(R.string.terhalang);
                    paternalUncleInput.setEnabled(false);
                    paternalUncleInput.setTextColor(getResources().getColor(R.color.colorRedT));
                    DataHitungWaris.paternalUncles = 0;

                    //5. Anak Paman Sekandung terhalang
                    fullCousinInput.setText(R.string.terhalang);
                    fullCousinInput.setEnabled(false);
                    fullCousinInput.setTextColor(getResources().getColor(R.color.colorRedT));
                    DataHitungWaris.fullCousins = 0;

                    //6. Anak Paman Sebapak terhalang
                    paternalCousinInput.setText(R.string.terhalang);
                    paternalCousinInput.setEnabled(false);
                    paternalCousinInput.setTextColor(getResources().getColor(R.color.colorRedT));
                    DataHitungWaris.paternalCousins = 0;

                } else {

                    // The empty text set here cascades the same way: paternalUncleInput's watcher
                    // clears the two cousin fields.
                    paternalUncleInput.setText("");
                    paternalUncleInput.setEnabled(true);
                    paternalUncleInput.setTextColor(getResources().getColor(R.color.colorDefaultET));
                    fullCousinInput.setText("");
                    fullCousinInput.setEnabled(true);
                    fullCousinInput.setTextColor(getResources().getColor(R.color.colorDefaultET));
                    paternalCousinInput.setText("");
                    paternalCousinInput.setEnabled(true);
                    paternalCousinInput.setTextColor(getResources().getColor(R.color.colorDefaultET));
                }
            }
        });


        // A filled paternalUncle blocks both cousin fields.
        paternalUncleInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {

                //  Logic Untuk Paman Sebapak
                if (editable.length() > 0 && !editable.toString().matches("0+")) {

                    //5. Anak Paman Sekandung terhalang
                    fullCousinInput.setText(R.string.terhalang);
                    fullCousinInput.setEnabled(false);
                    fullCousinInput.setTextColor(getResources().getColor(R.color.colorRedT));
                    DataHitungWaris.fullCousins = 0;

                    //6. Anak Paman Sebapak terhalang
                    paternalCousinInput.setText(R.string.terhalang);
                    paternalCousinInput.setEnabled(false);
                    paternalCousinInput.setTextColor(getResources().getColor(R.color.colorRedT));
                    DataHitungWaris.paternalCousins = 0;

                } else {

                    fullCousinInput.setText("");
                    fullCousinInput.setEnabled(true);
                    fullCousinInput.setTextColor(getResources().getColor(R.color.colorDefaultET));
                    paternalCousinInput.setText("");
                    paternalCousinInput.setEnabled(true);
                    paternalCousinInput.setTextColor(getResources().getColor(R.color.colorDefaultET));
                }
            }
        });

        // Last link of the chain. Only paternalCousinInput depends on fullCousinInput, and
        // paternalCousinInput has no watcher.
        fullCousinInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {

                //  Logic Untuk Anak Paman Sekandung
                if (editable.length() > 0 && !editable.toString().matches("0+")) {

                    //6. Anak Paman Sebapak terhalang
                    paternalCousinInput.setText(R.string.terhalang);
                    paternalCousinInput.setEnabled(false);
                    paternalCousinInput.setTextColor(getResources().getColor(R.color.colorRedT));
                    DataHitungWaris.paternalCousins = 0;

                } else {

                    // Re-enabling clears any count typed earlier into paternalCousinInput.
                    paternalCousinInput.setText("");
                    paternalCousinInput.setEnabled(true);
                    paternalCousinInput.setTextColor(getResources().getColor(R.color.colorDefaultET));
                }
            }
        });

        // The watchers are already attached here. Setting the first field's label inside
        // applyBlockedState fires the cascade, which ends in the same all-blocked state that
        // method sets directly.
        applyBlockedState();
        loadAdBanner();
    }

    /**
     * Looks up every view and applies the medium font and the hidden-text transformation to the
     * six inputs. Must run before any listener is attached, because the listeners use these
     * fields.
     */
    private void initViews() {
        FontUtils.loadBoldFont(context);
        typeface = FontUtils.loadMediumFont(context);
        nextButton = findViewById(R.id.btn_lanjut);
        fullNephewInput = findViewById(R.id.et_keponakan_sekandung);
        paternalNephewInput = findViewById(R.id.et_keponakan_sebapak);
        fullUncleInput = findViewById(R.id.et_paman_kandung);
        paternalUncleInput = findViewById(R.id.et_paman_sebapak);
        fullCousinInput = findViewById(R.id.et_anak_paman_kandung);
        paternalCousinInput = findViewById(R.id.et_anak_paman_sebapak);
        backButton = findViewById(R.id.btn_kembali);
        bannerLayout = findViewById(R.id.ll_banner_ads);
        redaksiText = findViewById(R.id.tv_redaksi1);
        labelA = findViewById(R.id.tv_a);
        labelB = findViewById(R.id.tv_b);
        labelC = findViewById(R.id.tv_c);
        labelD = findViewById(R.id.tv_d);
        labelE = findViewById(R.id.tv_e);
        labelF = findViewById(R.id.tv_f);

        redaksiText.setTypeface(typeface);
        labelA.setTypeface(typeface);
        labelB.setTypeface(typeface);
        labelC.setTypeface(typeface);
        labelD.setTypeface(typeface);
        labelE.setTypeface(typeface);
        labelF.setTypeface(typeface);
        fullNephewInput.setTypeface(typeface);
        paternalNephewInput.setTypeface(typeface);
        fullUncleInput.setTypeface(typeface);
        paternalUncleInput.setTypeface(typeface);
        fullCousinInput.setTypeface(typeface);
        paternalCousinInput.setTypeface(typeface);
        backButton.setTypeface(typeface);
        nextButton.setTypeface(typeface);

        fullNephewInput.setTransformationMethod(new CurrencyFormatter.HiddenTextTransformation());
        paternalNephewInput.setTransformationMethod(new CurrencyFormatter.HiddenTextTransformation());
        fullUncleInput.setTransformationMethod(new CurrencyFormatter.HiddenTextTransformation());
        paternalUncleInput.setTransformationMethod(new CurrencyFormatter.HiddenTextTransformation());
        fullCousinInput.setTransformationMethod(new CurrencyFormatter.HiddenTextTransformation());
        paternalCousinInput.setTransformationMethod(new CurrencyFormatter.HiddenTextTransformation());
    }

    private void applyBlockedState() {
        // If any of sons, father, grandsons, grandfather, fullBrothers or paternalBrothers is
        // positive, all six inputs are blocked and fullNephews to paternalCousins are
        // zeroed. Otherwise the inputs keep their layout defaults.
        if (DataHitungWaris.sons > 0 || DataHitungWaris.father > 0 || DataHitungWaris.grandsons > 0 || DataHitungWaris.grandfather > 0 || DataHitungWaris.fullBrothers > 0 || DataHitungWaris.paternalBrothers > 0) {
            fullNephewInput.setEnabled(false);
            fullNephewInput.setText(R.string.terhalang);
            fullNephewInput.setTextColor(getResources().getColor(R.color.colorRedT));
            DataHitungWaris.fullNephews = 0;

            paternalNephewInput.setEnabled(false);
            paternalNephewInput.setText(R.string.terhalang);
            paternalNephewInput.setTextColor(getResources().getColor(R.color.colorRedT));
            DataHitungWaris.paternalNephews = 0;

            fullUncleInput.setEnabled(false);
            fullUncleInput.setText(R.string.terhalang);
            fullUncleInput.setTextColor(getResources().getColor(R.color.colorRedT));
            DataHitungWaris.fullUncles = 0;

            paternalUncleInput.setEnabled(false);
            paternalUncleInput.setText(R.string.terhalang);
            paternalUncleInput.setTextColor(getResources().getColor(R.color.colorRedT));
            DataHitungWaris.paternalUncles = 0;

            fullCousinInput.setEnabled(false);
            fullCousinInput.setText(R.string.terhalang);
            fullCousinInput.setTextColor(getResources().getColor(R.color.colorRedT));
            DataHitungWaris.fullCousins = 0;

            paternalCousinInput.setEnabled(false);
            paternalCousinInput.setText(R.string.terhalang);
            paternalCousinInput.setTextColor(getResources().getColor(R.color.colorRedT));
            DataHitungWaris.paternalCousins = 0;
        }
    }

    /*Menggunakan API Ads*/
    private void loadAdBanner() {
        LayoutInflater inflater = getLayoutInflater();
        // Inflated with a null root and then added to bannerLayout, so its layout parameters come
        // from bannerLayout's addView defaults.
        View adLayout = inflater.inflate(R.layout.item_view_ads, null);
        AdView adView = adLayout.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        bannerLayout.addView(adLayout);
    }

    // Simpan input lalu buka halaman hasil
    private void saveInputsAndOpenResult() {
        String fullNephewText = fullNephewInput.getText().toString();
        String paternalNephewText = paternalNephewInput.getText().toString();
        String fullUncleText = fullUncleInput.getText().toString();
        String paternalUncleText = paternalUncleInput.getText().toString();
        String fullCousinText = fullCousinInput.getText().toString();
        String paternalCousinText = paternalCousinInput.getText().toString();

        // The isEnabled check means a blocked field yields 0 and keeps its label text away from
        // Integer.parseInt. An empty enabled field also yields 0. Any other text in an enabled
        // field is parsed as given. For example "3" gives 3, and "03" gives 3.
        fullNephewCount = fullNephewInput.isEnabled() && fullNephewText.length() > 0 ? Integer.parseInt(fullNephewText) : 0;
        paternalNephewCount = paternalNephewInput.isEnabled() && paternalNephewText.length() > 0 ? Integer.parseInt(paternalNephewText) : 0;
        fullUncleCount = fullUncleInput.isEnabled() && fullUncleText.length() > 0 ? Integer.parseInt(fullUncleText) : 0;
        paternalUncleCount = paternalUncleInput.isEnabled() && paternalUncleText.length() > 0 ? Integer.parseInt(paternalUncleText) : 0;
        fullCousinCount = fullCousinInput.isEnabled() && fullCousinText.length() > 0 ? Integer.parseInt(fullCousinText) : 0;
        paternalCousinCount = paternalCousinInput.isEnabled() && paternalCousinText.length() > 0 ? Integer.parseInt(paternalCousinText) : 0;

        // All six stored values are overwritten on every Next. Any value set by a watcher
        // is replaced with what the fields hold now.
        DataHitungWaris.fullNephews = fullNephewCount;
        DataHitungWaris.paternalNephews = paternalNephewCount;
        DataHitungWaris.fullUncles = fullUncleCount;
        DataHitungWaris.paternalUncles = paternalUncleCount;
        DataHitungWaris.fullCousins = fullCousinCount;
        DataHitungWaris.paternalCousins = paternalCousinCount;

        // This activity is not finished here, so pressing Back on the result screen returns to
        // these inputs with their state intact.
        startActivity(new Intent(context, HitungWarisHasil.class));
    }

    // A finished step lets go of its static reference, unless a newer one holds it. Steps that are
    // still open keep it, since the result screen's reset finishes them through it.
    @Override
    protected void onDestroy() {
        if (isFinishing() && instance == this) instance = null;
        super.onDestroy();
    }
}
