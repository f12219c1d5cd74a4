/*
 * Third step of the inheritance calculator. It collects counts of full, paternal and maternal
 * brothers and sisters, stores them in the static fields of DataHitungWaris, and starts step 4.
 * onCreate binds the views, wires the two buttons and a watcher on the full-brother field, then
 * disables inputs for siblings already excluded by heirs that earlier steps recorded in
 * DataHitungWaris. Data moves between steps only through those static fields. This step reads what
 * earlier steps set, overwrites its six sibling fields on each submit, and clears them on going
 * back. A banner ad is loaded into a container as the last setup step.
 */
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
import id.co.elrodor.khi.kompilasihukumislam.utils.CurrencyFormatter;
import id.co.elrodor.khi.kompilasihukumislam.utils.FontUtils;

/**
 * This class extends the {@link AppCompatActivity}
 * This class based on the Java Programming Language and only used for Android platform
 * also this class associated with one XML layout, namely R.layout.activity_hitung_waris_lanjutan3 as user interface
 * This Class is Tahap/Step 3 to Hitung Waris activity, about input sebagian saudara kandung
 *
 * @see AppCompatActivity
 * @see R
 */
public class HitungWarisTahap3 extends AppCompatActivity {
    /**
     * Set to this activity in onCreate before initViews; used for font loading and as the source
     * of the step 4 intent.
     */
    private Context context;

    /**
     * Parsed counts of each sibling group; written only in submitAndGoNext and copied straight
     * into DataHitungWaris there.
     */
    int saudaraSekandungCount, saudariSekandungCount;
    int saudaraSebapakCount, saudariSebapakCount;
    int saudaraSeibuCount, saudariSeibuCount;

    private TextView redaksiLabel;
    private TextView labelA, labelB, labelC, labelD, labelE, labelF;

    private Button lanjutButton;
    private Button kembaliButton;
    private LinearLayout bannerContainer;

    private EditText editSaudaraSekandung;
    private EditText editSaudariSekandung;
    private EditText editSaudaraSebapak;
    private EditText editSaudariSebapak;
    private EditText editSaudaraSeibu;
    private EditText editSaudariSeibu;

    /**
     * Single typeface shared by the label, field and button views, assigned in initViews.
     */
    private Typeface tf;

    /**
     * Points at the most recently created instance of this step; set in onCreate and released in
     * onDestroy.
     */
    public static HitungWarisTahap3 instance;

    /**
     * Call Tahap/Step 4 Activity
     */
    private void submitAndGoNext(){
        String tempSaudaraSekandung = editSaudaraSekandung.getText().toString();
        String tempSaudariSekandung = editSaudariSekandung.getText().toString();

        String tempSaudaraSebapak = editSaudaraSebapak.getText().toString();
        String tempSaudariSebapak = editSaudariSebapak.getText().toString();

        String tempSaudaraSeibu = editSaudaraSeibu.getText().toString();
        String tempSaudariSeibu = editSaudariSeibu.getText().toString();

       // A field counts only if it is enabled and non-empty. A blocked field is disabled and holds
       // the terhalang text, so it is never parsed and yields 0. For example, full brothers "2"
       // with an empty sisters field give 2 and 0.
       saudaraSekandungCount = (editSaudaraSekandung.isEnabled() && tempSaudaraSekandung.length()>0)?
               Integer.parseInt(tempSaudaraSekandung):0;

        saudariSekandungCount = (editSaudariSekandung.isEnabled() && tempSaudariSekandung.length()>0)?
               Integer.parseInt(tempSaudariSekandung):0;

        saudaraSebapakCount = (editSaudaraSebapak.isEnabled() && tempSaudaraSebapak.length()>0)?
               Integer.parseInt(tempSaudaraSebapak):0;

        saudariSebapakCount = (editSaudariSebapak.isEnabled() && tempSaudariSebapak.length()>0)?
               Integer.parseInt(tempSaudariSebapak):0;

        saudaraSeibuCount = (editSaudaraSeibu.isEnabled() && tempSaudaraSeibu.length()>0)?
               Integer.parseInt(tempSaudaraSeibu):0;

        saudariSeibuCount = (editSaudariSeibu.isEnabled() && tempSaudariSeibu.length()>0)?
               Integer.parseInt(tempSaudariSeibu):0;

        // Every submit overwrites all six sibling values, so zeros from blocked or empty fields
        // replace anything left by an earlier submit or by the watcher.
        DataHitungWaris.fullBrothers = saudaraSekandungCount;
        DataHitungWaris.fullSisters = saudariSekandungCount;
        DataHitungWaris.paternalBrothers = saudaraSebapakCount;
        DataHitungWaris.paternalSisters = saudariSebapakCount;
        DataHitungWaris.maternalBrothers = saudaraSeibuCount;
        DataHitungWaris.maternalSisters = saudariSeibuCount;

        // This activity is not finished here, so it stays on the back stack beneath step 4.
        Intent intent = new Intent(context,HitungWarisTahap4.class);

        startActivity(intent);

    }

    /**
     * Applies exclusion by heirs entered in earlier steps. Any father, grandfather, son or
     * grandson blocks all six sibling groups, while any daughter or granddaughter blocks only the
     * maternal siblings. Each blocked field is disabled, shows the terhalang text in red and has
     * its DataHitungWaris value zeroed. With father = 1 and daughters = 2 both branches run, and
     * the second repeats work on maternal fields the first already blocked.
     */
    private void disableBlockedHeirInputs() {
        if(DataHitungWaris.father>0 || DataHitungWaris.grandfather>0 || DataHitungWaris.sons>0 ||
                DataHitungWaris.grandsons>0){
            //terhalang oleh ayah,kakek, anak laki-laki, cucu laki-laki
            editSaudaraSekandung.setEnabled(false);
            // Setting text on the full-brother field fires the watcher registered in onCreate,
            // which also blocks the paternal fields; the result matches what the following lines
            // do to them.
            editSaudaraSekandung.setText(R.string.terhalang);
            editSaudaraSekandung.setTextColor(getResources().getColor(R.color.colorRedT));
            DataHitungWaris.fullBrothers = 0;

            editSaudariSekandung.setEnabled(false);
            editSaudariSekandung.setText(R.string.terhalang);
            editSaudariSekandung.setTextColor(getResources().getColor(R.color.colorRedT));
            DataHitungWaris.fullSisters = 0;

            editSaudaraSebapak.setEnabled(false);
            editSaudaraSebapak.setText(R.string.terhalang);
            editSaudaraSebapak.setTextColor(getResources().getColor(R.color.colorRedT));
            DataHitungWaris.paternalBrothers = 0;

            editSaudariSebapak.setEnabled(false);
            editSaudariSebapak.setText(R.string.terhalang);
            editSaudariSebapak.setTextColor(getResources().getColor(R.color.colorRedT));
            DataHitungWaris.paternalSisters = 0;

            editSaudaraSeibu.setEnabled(false);
            editSaudaraSeibu.setText(R.string.terhalang);
            editSaudaraSeibu.setTextColor(getResources().getColor(R.color.colorRedT));
            DataHitungWaris.maternalBrothers = 0;//saudara seibu reset

            editSaudariSeibu.setEnabled(false);
            editSaudariSeibu.setText(R.string.terhalang);
            editSaudariSeibu.setTextColor(getResources().getColor(R.color.colorRedT));
            DataHitungWaris.maternalSisters = 0;
        }
        if(DataHitungWaris.daughters>0 || DataHitungWaris.granddaughters>0){
            editSaudaraSeibu.setEnabled(false);
            editSaudaraSeibu.setText(R.string.terhalang);
            editSaudaraSeibu.setTextColor(getResources().getColor(R.color.colorRedT));
            DataHitungWaris.maternalBrothers = 0;//saudara seibu reset

            editSaudariSeibu.setEnabled(false);
            editSaudariSeibu.setText(R.string.terhalang);
            editSaudariSeibu.setTextColor(getResources().getColor(R.color.colorRedT));
            DataHitungWaris.maternalSisters = 0;
        }
    }

    /**
     * Inflates the ad item layout without a parent, starts loading its AdView with a default
     * request, then appends it to the banner container; bannerContainer must already be bound by
     * initViews.
     */
    private void addAdBanner(){
        LayoutInflater inflater = getLayoutInflater();

        final View convertView = inflater.inflate(R.layout.item_view_ads, null);

        AdView adView = (AdView) convertView.findViewById(R.id.adView);

        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        bannerContainer.addView(convertView);
    }

    /**
     * Must run after setContentView, because every findViewById here searches the inflated layout,
     * and before any listener is attached to these views.
     */
    private void initViews() {
        tf = FontUtils.loadBoldFont(this.context);
        tf = FontUtils.loadMediumFont(this.context);

        lanjutButton = (Button) findViewById(R.id.btn_lanjut);

        editSaudaraSekandung = (EditText) findViewById(R.id.et_saudara_sekandung);
        editSaudariSekandung = (EditText) findViewById(R.id.et_saudari_sekandung);
        editSaudaraSebapak = (EditText) findViewById(R.id.et_saudara_sebapak);
        editSaudariSebapak = (EditText) findViewById(R.id.et_saudari_sebapak);
        editSaudaraSeibu = (EditText) findViewById(R.id.et_saudara_seibu);
        editSaudariSeibu = (EditText) findViewById(R.id.et_saudari_seibu);

        kembaliButton = (Button) findViewById(R.id.btn_kembali);

        bannerContainer = (LinearLayout)findViewById(R.id.ll_banner_ads);

        redaksiLabel = (TextView)findViewById(R.id.tv_redaksi1);

        labelA = (TextView) findViewById(R.id.tv_a);
        labelB = (TextView) findViewById(R.id.tv_b);
        labelC = (TextView) findViewById(R.id.tv_c);
        labelD = (TextView) findViewById(R.id.tv_d);
        labelE = (TextView) findViewById(R.id.tv_e);
        labelF = (TextView) findViewById(R.id.tv_f);

        redaksiLabel.setTypeface(tf);
        labelA.setTypeface(tf);
        labelB.setTypeface(tf);
        labelC.setTypeface(tf);
        labelD.setTypeface(tf);
        labelE.setTypeface(tf);
        labelF.setTypeface(tf);

        editSaudaraSekandung.setTypeface(tf);
        editSaudariSekandung.setTypeface(tf);
        editSaudaraSebapak.setTypeface(tf);
        editSaudariSebapak.setTypeface(tf);
        editSaudaraSeibu.setTypeface(tf);
        editSaudariSeibu.setTypeface(tf);

        kembaliButton.setTypeface(tf);
        lanjutButton.setTypeface(tf);

        editSaudaraSekandung.setTransformationMethod(new CurrencyFormatter.HiddenTextTransformation());
        editSaudariSekandung.setTransformationMethod(new CurrencyFormatter.HiddenTextTransformation());
        editSaudaraSebapak.setTransformationMethod(new CurrencyFormatter.HiddenTextTransformation());
        editSaudariSebapak.setTransformationMethod(new CurrencyFormatter.HiddenTextTransformation());
        editSaudaraSeibu.setTransformationMethod(new CurrencyFormatter.HiddenTextTransformation());
        editSaudariSeibu.setTransformationMethod(new CurrencyFormatter.HiddenTextTransformation());

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hitung_waris_lanjutan3);

        // context must be set before initViews, which loads the fonts through it.
        context = this;
        instance = HitungWarisTahap3.this;

        initViews();

        // Reads whatever the fields hold at tap time and moves to step 4.
        lanjutButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //pindah ke tahap ke4
                submitAndGoNext();
            }
        });

        kembaliButton = (Button)findViewById(R.id.btn_kembali);
        kembaliButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // reset values, and finish this activity
                DataHitungWaris.fullBrothers=0;
                DataHitungWaris.fullSisters=0;
                DataHitungWaris.paternalBrothers=0;
                DataHitungWaris.paternalSisters=0;
                DataHitungWaris.maternalBrothers=0;
                DataHitungWaris.maternalSisters=0;
                // Only this step's sibling values are cleared; values from earlier steps stay in
                // DataHitungWaris for the previous screen.
                finish();
            }
        });

        // Full brothers block paternal brothers and sisters, so this watcher locks or unlocks both
        // paternal fields each time the full-brother text changes.
        editSaudaraSekandung.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Any text except an empty field or zeros alone ("0", "00") blocks the paternal
                // siblings. That includes the "terhalang" text written by disableBlockedHeirInputs.
                if(editable.length()>0 && !editable.toString().matches("0+")){
                    // The paternal fields take the blocked look and a zero value, matching how
                    // disableBlockedHeirInputs marks excluded heirs.
                    editSaudaraSebapak.setText(R.string.terhalang);
                    editSaudaraSebapak.setEnabled(false);
                    editSaudaraSebapak.setTextColor(getResources().getColor(R.color.colorRedT));
                    DataHitungWaris.paternalBrothers=0;

                    editSaudariSebapak.setText(R.string.terhalang);
                    editSaudariSebapak.setEnabled(false);
                    editSaudariSebapak.setTextColor(getResources().getColor(R.color.colorRedT));
                    DataHitungWaris.paternalSisters=0;
                }else{
                    // Empty or zeros only: both paternal fields are cleared and reopened, which
                    // wipes any count typed there, and their DataHitungWaris values are left for
                    // the next submit to set. For example, typing "3" blocks them, and deleting
                    // back to empty reopens them blank.
                    editSaudaraSebapak.setText("");
                    editSaudaraSebapak.setEnabled(true);
                    editSaudaraSebapak.setTextColor(getResources().getColor(R.color.colorDefaultET));

                    editSaudariSebapak.setText("");
                    editSaudariSebapak.setEnabled(true);
                    editSaudariSebapak.setTextColor(getResources().getColor(R.color.colorDefaultET));
                }
            }
        });

        // Runs after the watcher is registered, so blocking the full-brother field here also
        // drives the watcher; the ad banner is added last.
        disableBlockedHeirInputs();
        addAdBanner();
    }

    // A finished step lets go of its static reference, unless a newer one holds it. Steps that are
    // still open keep it, since the result screen's reset finishes them through it.
    @Override
    protected void onDestroy() {
        if (isFinishing() && instance == this) instance = null;
        super.onDestroy();
    }
}
