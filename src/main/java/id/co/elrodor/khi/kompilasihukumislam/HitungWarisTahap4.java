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
    int niecesFullSiblingCount;
    int niecesHalfSiblingCount;
    int uncleFullCount;
    int uncleHalfCount;
    int uncleChildFullCount;
    int uncleChildHalfCount;
    private Typeface typeface;
    private Button backButton, nextButton;
    private EditText niecesFullSiblingInput, niecesHalfSiblingInput, uncleFullInput, uncleHalfInput, uncleChildFullInput, uncleChildHalfInput;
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
        niecesFullSiblingInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // A field counts as filled when it is non-empty and not zeros alone ("0", "00"). So
            // the blocked label counts as filled. Each input blocks every input after it, in this
            // order: niecesFullSibling, niecesHalfSibling, uncleFull, uncleHalf, uncleChildFull,
            // uncleChildHalf.
            @Override
            public void afterTextChanged(Editable editable) {

                //  Logic Untuk Keponakan Sekandung
                if (editable.length() > 0 && !editable.toString().matches("0+")) {

                    // 2. Keponakan Sebapak terhalang
                    niecesHalfSiblingInput.setText(R.string.terhalang);
                    // The setText just above fires niecesHalfSiblingInput's own watcher straight
                    // away. The label is non-empty and not "0", so that watcher also blocks the
                    // uncle fields. The lines below then set the same state again.
                    niecesHalfSiblingInput.setEnabled(false);
                    niecesHalfSiblingInput.setTextColor(getResources().getColor(R.color.colorRedT));
                    // Zeroing as each field is blocked keeps the stored value matching the
                    // greyed-out field before Next is pressed.
                    DataHitungWaris.paternalNephews = 0;

                    //3. Paman Kandung terhalang
                    uncleFullInput.setText(R.string.terhalang);
                    uncleFullInput.setEnabled(false);
                    uncleFullInput.setTextColor(getResources().getColor(R.color.colorRedT));
                    DataHitungWaris.fullUncles = 0;

                    //4. Paman Sebapak terhalang
                    uncleHalfInput.setText(R.string.terhalang);
                    uncleHalfInput.setEnabled(false);
                    uncleHalfInput.setTextColor(getResources().getColor(R.color.colorRedT));
                    DataHitungWaris.paternalUncles = 0;

                    //5. Anak Paman Sekandung terhalang
                    uncleChildFullInput.setText(R.string.terhalang);
                    uncleChildFullInput.setEnabled(false);
                    uncleChildFullInput.setTextColor(getResources().getColor(R.color.colorRedT));
                    DataHitungWaris.fullCousins = 0;

                    //6. Anak Paman Sebapak terhalang
                    uncleChildHalfInput.setText(R.string.terhalang);
                    uncleChildHalfInput.setEnabled(false);
                    uncleChildHalfInput.setTextColor(getResources().getColor(R.color.colorRedT));
                    DataHitungWaris.paternalCousins = 0;

                } else {

                    // 1. Jika Tidak Ada Keponakan Sekandung
                    niecesHalfSiblingInput.setText("");
                    // Setting "" runs each downstream watcher's else branch, so every level
                    // re-enables the levels below it. Any counts typed there are erased. Clearing
                    // this field or typing 0 wipes all five fields below. The counts are not reset
                    // here, because saveInputsAndOpenResult rewrites all six.
                    niecesHalfSiblingInput.setEnabled(true);
                    niecesHalfSiblingInput.setTextColor(getResources().getColor(R.color.colorDefaultET));
                    uncleFullInput.setText("");
                    uncleFullInput.setEnabled(true);
                    uncleFullInput.setTextColor(getResources().getColor(R.color.colorDefaultET));
                    uncleHalfInput.setText("");
                    uncleHalfInput.setEnabled(true);
                    uncleHalfInput.setTextColor(getResources().getColor(R.color.colorDefaultET));
                    uncleChildFullInput.setText("");
                    uncleChildFullInput.setEnabled(true);
                    uncleChildFullInput.setTextColor(getResources().getColor(R.color.colorDefaultET));
                    uncleChildHalfInput.setText("");
                    uncleChildHalfInput.setEnabled(true);
                    uncleChildHalfInput.setTextColor(getResources().getColor(R.color.colorDefaultET));

                }
            }
        });


        // Same rule as the first watcher, one level down: a filled niecesHalfSibling blocks the
        // four uncle fields.
        niecesHalfSiblingInput.addTextChangedListener(new TextWatcher() {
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
                    uncleFullInput.setText(R.string.terhalang);
                    uncleFullInput.setEnabled(false);
                    uncleFullInput.setTextColor(getResources().getColor(R.color.colorRedT));
                    DataHitungWaris.fullUncles = 0;

                    //4. Paman Sebapak terhalang
                    uncleHalfInput.setText(R.string.terhalang);
                    uncleHalfInput.setEnabled(false);
                    uncleHalfInput.setTextColor(getResources().getColor(R.color.colorRedT));
                    DataHitungWaris.paternalUncles = 0;

                    //5. Anak Paman Sekandung terhalang
                    uncleChildFullInput.setText(R.string.terhalang);
                    uncleChildFullInput.setEnabled(false);
                    uncleChildFullInput.setTextColor(getResources().getColor(R.color.colorRedT));
                    DataHitungWaris.fullCousins = 0;

                    //6. Anak Paman Sebapak terhalang
                    uncleChildHalfInput.setText(R.string.terhalang);
                    uncleChildHalfInput.setEnabled(false);
                    uncleChildHalfInput.setTextColor(getResources().getColor(R.color.colorRedT));
                    DataHitungWaris.paternalCousins = 0;

                } else {


                    // Emptying uncleFullInput runs its watcher's else branch, which clears and
                    // re-enables the three fields after it.
                    uncleFullInput.setText("");
                    uncleFullInput.setEnabled(true);
                    uncleFullInput.setTextColor(getResources().getColor(R.color.colorDefaultET));
                    uncleHalfInput.setText("");
                    uncleHalfInput.setEnabled(true);
                    uncleHalfInput.setTextColor(getResources().getColor(R.color.colorDefaultET));
                    uncleChildFullInput.setText("");
                    uncleChildFullInput.setEnabled(true);
                    uncleChildFullInput.setTextColor(getResources().getColor(R.color.colorDefaultET));
                    uncleChildHalfInput.setText("");
                    uncleChildHalfInput.setEnabled(true);
                    uncleChildHalfInput.setTextColor(getResources().getColor(R.color.colorDefaultET));

                }
            }
        });


        // A filled uncleFull blocks uncleHalf and both uncleChild fields.
        uncleFullInput.addTextChangedListener(new TextWatcher() {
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
                    uncleHalfInput.setText(R.string.terhalang);
                    uncleHalfInput.setEnabled(false);
                    uncleHalfInput.setTextColor(getResources().getColor(R.color.colorRedT));
                    DataHitungWaris.paternalUncles = 0;

                    //5. Anak Paman Sekandung terhalang
                    uncleChildFullInput.setText(R.string.terhalang);
                    uncleChildFullInput.setEnabled(false);
                    uncleChildFullInput.setTextColor(getResources().getColor(R.color.colorRedT));
                    DataHitungWaris.fullCousins = 0;

                    //6. Anak Paman Sebapak terhalang
                    uncleChildHalfInput.setText(R.string.terhalang);
                    uncleChildHalfInput.setEnabled(false);
                    uncleChildHalfInput.setTextColor(getResources().getColor(R.color.colorRedT));
                    DataHitungWaris.paternalCousins = 0;

                } else {

                    // The empty text set here cascades the same way: uncleHalfInput's watcher
                    // clears the two uncleChild fields.
                    uncleHalfInput.setText("");
                    uncleHalfInput.setEnabled(true);
                    uncleHalfInput.setTextColor(getResources().getColor(R.color.colorDefaultET));
                    uncleChildFullInput.setText("");
                    uncleChildFullInput.setEnabled(true);
                    uncleChildFullInput.setTextColor(getResources().getColor(R.color.colorDefaultET));
                    uncleChildHalfInput.setText("");
                    uncleChildHalfInput.setEnabled(true);
                    uncleChildHalfInput.setTextColor(getResources().getColor(R.color.colorDefaultET));
                }
            }
        });


        // A filled uncleHalf blocks both uncleChild fields.
        uncleHalfInput.addTextChangedListener(new TextWatcher() {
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
                    uncleChildFullInput.setText(R.string.terhalang);
                    uncleChildFullInput.setEnabled(false);
                    uncleChildFullInput.setTextColor(getResources().getColor(R.color.colorRedT));
                    DataHitungWaris.fullCousins = 0;

                    //6. Anak Paman Sebapak terhalang
                    uncleChildHalfInput.setText(R.string.terhalang);
                    uncleChildHalfInput.setEnabled(false);
                    uncleChildHalfInput.setTextColor(getResources().getColor(R.color.colorRedT));
                    DataHitungWaris.paternalCousins = 0;

                } else {

                    uncleChildFullInput.setText("");
                    uncleChildFullInput.setEnabled(true);
                    uncleChildFullInput.setTextColor(getResources().getColor(R.color.colorDefaultET));
                    uncleChildHalfInput.setText("");
                    uncleChildHalfInput.setEnabled(true);
                    uncleChildHalfInput.setTextColor(getResources().getColor(R.color.colorDefaultET));
                }
            }
        });

        // Last link of the chain. Only uncleChildHalfInput depends on uncleChildFullInput, and
        // uncleChildHalfInput has no watcher.
        uncleChildFullInput.addTextChangedListener(new TextWatcher() {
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
                    uncleChildHalfInput.setText(R.string.terhalang);
                    uncleChildHalfInput.setEnabled(false);
                    uncleChildHalfInput.setTextColor(getResources().getColor(R.color.colorRedT));
                    DataHitungWaris.paternalCousins = 0;

                } else {

                    // Re-enabling clears any count typed earlier into uncleChildHalfInput.
                    uncleChildHalfInput.setText("");
                    uncleChildHalfInput.setEnabled(true);
                    uncleChildHalfInput.setTextColor(getResources().getColor(R.color.colorDefaultET));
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
        niecesFullSiblingInput = findViewById(R.id.et_keponakan_sekandung);
        niecesHalfSiblingInput = findViewById(R.id.et_keponakan_sebapak);
        uncleFullInput = findViewById(R.id.et_paman_kandung);
        uncleHalfInput = findViewById(R.id.et_paman_sebapak);
        uncleChildFullInput = findViewById(R.id.et_anak_paman_kandung);
        uncleChildHalfInput = findViewById(R.id.et_anak_paman_sebapak);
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
        niecesFullSiblingInput.setTypeface(typeface);
        niecesHalfSiblingInput.setTypeface(typeface);
        uncleFullInput.setTypeface(typeface);
        uncleHalfInput.setTypeface(typeface);
        uncleChildFullInput.setTypeface(typeface);
        uncleChildHalfInput.setTypeface(typeface);
        backButton.setTypeface(typeface);
        nextButton.setTypeface(typeface);

        niecesFullSiblingInput.setTransformationMethod(new CurrencyFormatter.HiddenTextTransformation());
        niecesHalfSiblingInput.setTransformationMethod(new CurrencyFormatter.HiddenTextTransformation());
        uncleFullInput.setTransformationMethod(new CurrencyFormatter.HiddenTextTransformation());
        uncleHalfInput.setTransformationMethod(new CurrencyFormatter.HiddenTextTransformation());
        uncleChildFullInput.setTransformationMethod(new CurrencyFormatter.HiddenTextTransformation());
        uncleChildHalfInput.setTransformationMethod(new CurrencyFormatter.HiddenTextTransformation());
    }

    private void applyBlockedState() {
        // If any of sons, father, grandsons, grandfather, fullBrothers or paternalBrothers is
        // positive, all six inputs are blocked and fullNephews to paternalCousins are
        // zeroed. Otherwise the inputs keep their layout defaults.
        if (DataHitungWaris.sons > 0 || DataHitungWaris.father > 0 || DataHitungWaris.grandsons > 0 || DataHitungWaris.grandfather > 0 || DataHitungWaris.fullBrothers > 0 || DataHitungWaris.paternalBrothers > 0) {
            niecesFullSiblingInput.setEnabled(false);
            niecesFullSiblingInput.setText(R.string.terhalang);
            niecesFullSiblingInput.setTextColor(getResources().getColor(R.color.colorRedT));
            DataHitungWaris.fullNephews = 0;

            niecesHalfSiblingInput.setEnabled(false);
            niecesHalfSiblingInput.setText(R.string.terhalang);
            niecesHalfSiblingInput.setTextColor(getResources().getColor(R.color.colorRedT));
            DataHitungWaris.paternalNephews = 0;

            uncleFullInput.setEnabled(false);
            uncleFullInput.setText(R.string.terhalang);
            uncleFullInput.setTextColor(getResources().getColor(R.color.colorRedT));
            DataHitungWaris.fullUncles = 0;

            uncleHalfInput.setEnabled(false);
            uncleHalfInput.setText(R.string.terhalang);
            uncleHalfInput.setTextColor(getResources().getColor(R.color.colorRedT));
            DataHitungWaris.paternalUncles = 0;

            uncleChildFullInput.setEnabled(false);
            uncleChildFullInput.setText(R.string.terhalang);
            uncleChildFullInput.setTextColor(getResources().getColor(R.color.colorRedT));
            DataHitungWaris.fullCousins = 0;

            uncleChildHalfInput.setEnabled(false);
            uncleChildHalfInput.setText(R.string.terhalang);
            uncleChildHalfInput.setTextColor(getResources().getColor(R.color.colorRedT));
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
        String niecesFullSiblingText = niecesFullSiblingInput.getText().toString();
        String niecesHalfSiblingText = niecesHalfSiblingInput.getText().toString();
        String uncleFullText = uncleFullInput.getText().toString();
        String uncleHalfText = uncleHalfInput.getText().toString();
        String uncleChildFullText = uncleChildFullInput.getText().toString();
        String uncleChildHalfText = uncleChildHalfInput.getText().toString();

        // The isEnabled check means a blocked field yields 0 and keeps its label text away from
        // Integer.parseInt. An empty enabled field also yields 0. Any other text in an enabled
        // field is parsed as given. For example "3" gives 3, and "03" gives 3.
        niecesFullSiblingCount = niecesFullSiblingInput.isEnabled() && niecesFullSiblingText.length() > 0 ? Integer.parseInt(niecesFullSiblingText) : 0;
        niecesHalfSiblingCount = niecesHalfSiblingInput.isEnabled() && niecesHalfSiblingText.length() > 0 ? Integer.parseInt(niecesHalfSiblingText) : 0;
        uncleFullCount = uncleFullInput.isEnabled() && uncleFullText.length() > 0 ? Integer.parseInt(uncleFullText) : 0;
        uncleHalfCount = uncleHalfInput.isEnabled() && uncleHalfText.length() > 0 ? Integer.parseInt(uncleHalfText) : 0;
        uncleChildFullCount = uncleChildFullInput.isEnabled() && uncleChildFullText.length() > 0 ? Integer.parseInt(uncleChildFullText) : 0;
        uncleChildHalfCount = uncleChildHalfInput.isEnabled() && uncleChildHalfText.length() > 0 ? Integer.parseInt(uncleChildHalfText) : 0;

        // All six stored values are overwritten on every Next. Any value set by a watcher
        // is replaced with what the fields hold now.
        DataHitungWaris.fullNephews = niecesFullSiblingCount;
        DataHitungWaris.paternalNephews = niecesHalfSiblingCount;
        DataHitungWaris.fullUncles = uncleFullCount;
        DataHitungWaris.paternalUncles = uncleHalfCount;
        DataHitungWaris.fullCousins = uncleChildFullCount;
        DataHitungWaris.paternalCousins = uncleChildHalfCount;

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
