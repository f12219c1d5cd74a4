/*
 * First step of a multi-screen inheritance input. It shows or hides the family rows according to
 * the case in Globals.hitungWaris, checks the answers, and writes counts and presence flags into
 * static DataHitungWaris fields before opening HitungWarisTahap2. Steps share data through those
 * statics and the static currentData, not through the Intent, so the next step reads whatever this
 * one last saved. "Kembali" zeroes sons, daughters, father, mother and husband before closing. The
 * static instance exposes the live screen to other classes.
 */
package id.co.elrodor.khi.kompilasihukumislam;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import id.co.elrodor.khi.kompilasihukumislam.param.DataHitungWaris;
import id.co.elrodor.khi.kompilasihukumislam.utils.CurrencyFormatter;
import id.co.elrodor.khi.kompilasihukumislam.utils.FontUtils;
import id.co.elrodor.khi.kompilasihukumislam.fragment.Globals;

public class HitungWarisTahap1 extends AppCompatActivity {

    private Context context;
    private Typeface font;
    private Button lanjutButton;
    private Button kembaliButton;

    private EditText istriCountEdit;
    private EditText anakLakiCountEdit;
    private EditText anakPerempuanCountEdit;

    private LinearLayout anakLakiLayout;
    private LinearLayout anakPerempuanLayout;
    private LinearLayout suamiLayout;
    private LinearLayout istriLayout;

    private RadioButton bapakAdaRadio;
    private RadioButton bapakTidakAdaRadio;
    private RadioButton ibuAdaRadio;
    private RadioButton ibuTidakAdaRadio;
    private RadioButton suamiAdaRadio;
    private RadioButton suamiTidakAdaRadio;

    //main text fields
    private TextView redaksiText;
    private TextView labelA;
    private TextView labelB;
    private TextView labelC;
    private TextView labelD;
    private TextView labelE;
    private TextView labelF;
    private LinearLayout bannerAdsLayout;

    //skips the suami check when the deceased is male
    boolean skipSuamiCheck = false;

    /**
     * Case data shared with later steps; HitungWarisTahap2 reads it from here, so this onCreate
     * must run before that step starts.
     */
    public static DataHitungWaris currentData;

    /**
     * Most recently created instance of this step, replaced each time a new one is created.
     */
    public static HitungWarisTahap1 instance;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hitung_waris_lanjutan1);
        context = this;
        instance = this;
        // Taken once at creation; a later reassignment of Globals.hitungWaris is not seen by this
        // step.
        currentData = Globals.hitungWaris;

        // Views must be bound before updateVisibility, which hides the layouts found here.
        initViews();
        updateVisibility();

        lanjutButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                validateStatus();
            }
        });

        //set back/kembali button event
        kembaliButton = (Button)findViewById(R.id.btn_kembali);
        kembaliButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Resets this step's shared answers before leaving, so a fresh pass does not start
                // from its old counts.
                DataHitungWaris.sons = 0;
                DataHitungWaris.daughters = 0;
                DataHitungWaris.father = 0;
                DataHitungWaris.mother = 0;
                DataHitungWaris.husband = 0;
                finish();
            }
        });

        addAdBanner();
    }

    /**check user's input**/
    private void validateStatus()
    {
        // Checks run in the order father, mother, husband and stop at the first unanswered pair,
        // so each tap shows at most one toast and saves nothing. For example, with father answered
        // and mother not, only the mother message appears. The husband pair is required only for
        // status "SM" when gender is not "L"; with gender "L" skipSuamiCheck is set, and other
        // statuses never reach it.
        if(!bapakAdaRadio.isChecked() && !bapakTidakAdaRadio.isChecked())
        {
            Toast.makeText(context, "Silakan pilih status keberadaan Bapak", Toast.LENGTH_SHORT).show();
        }
        else if(!ibuAdaRadio.isChecked() && !ibuTidakAdaRadio.isChecked())
        {
            Toast.makeText(context, "Silakan pilih status keberadaan Ibu", Toast.LENGTH_SHORT).show();
        }
        else if (!skipSuamiCheck && (currentData.getStatusPernikahan().equals("SM")) &&
                !suamiAdaRadio.isChecked() && !suamiTidakAdaRadio.isChecked())
        {
            Toast.makeText(context, "Silakan pilih status keberadaan Suami", Toast.LENGTH_SHORT).show();
        }
        else
        {
            validateIstri();
        }
    }

    //validate istri
    private void validateIstri()
    {
        // The wife limit applies only when the row is visible and non-empty: "5" shows the toast
        // and stays here, while "" goes on to saveInput and is stored as 0.
        if(istriCountEdit.getText().toString().length()>0 && istriLayout.getVisibility() == View.VISIBLE &&
                Integer.parseInt(istriCountEdit.getText().toString())>4)
        {
            Toast.makeText(context, "Jumlah istri maksimum 4", Toast.LENGTH_SHORT).show();
        }
        else
        {
            //save data
            saveInput();
        }
    }

    /**save user's input and continue to next screen**/
    private void saveInput()
    {
        // Empty fields count as 0: with "" for sons and "2" for daughters, sons becomes 0 and
        // daughters 2. Rows hidden by updateVisibility are still read here, so their text decides
        // the stored value.
        String jmlAnakL = anakLakiCountEdit.getText().toString();
        String jmlAnakP = anakPerempuanCountEdit.getText().toString();
        String jmlIstri = istriCountEdit.getText().toString();
        int jumlahAnakL = 0, jumlahAnakP = 0, istriCount = 0;

        if(jmlAnakL.length()>0) jumlahAnakL = Integer.parseInt(jmlAnakL);
        if(jmlAnakP.length()>0) jumlahAnakP = Integer.parseInt(jmlAnakP);
        if(jmlIstri.length()>0) istriCount = Integer.parseInt(jmlIstri);

        DataHitungWaris.sons = jumlahAnakL;
        DataHitungWaris.daughters = jumlahAnakP;
        DataHitungWaris.wives = istriCount;

        // Each presence flag is 1 only when its "ada" radio is checked; no choice and the other
        // choice both give 0. The husband flag is read even when its row is hidden.
        if(bapakAdaRadio.isChecked()) DataHitungWaris.father = 1;
        else DataHitungWaris.father = 0;

        if(ibuAdaRadio.isChecked()) DataHitungWaris.mother = 1;
        else DataHitungWaris.mother = 0;

        if(suamiAdaRadio.isChecked()) DataHitungWaris.husband = 1;
        else DataHitungWaris.husband = 0;

        //jump to next activity
        Intent intent = new Intent(context, HitungWarisTahap2.class);
        startActivity(intent);
    }

    //update view visibility
    private void updateVisibility()
    {
        //anak
        if(currentData.getStatusAnak().endsWith("Y"))
        {
            // The children check runs first, and the marital check below can override it: status
            // "BM" hides these rows again even when the children status ends with "Y".
            anakLakiLayout.setVisibility(View.VISIBLE);
            anakPerempuanLayout.setVisibility(View.VISIBLE);
        }
        else
        {
            anakLakiLayout.setVisibility(View.GONE);
            anakPerempuanLayout.setVisibility(View.GONE);
            DataHitungWaris.sons = 0;
            DataHitungWaris.daughters = 0;
        }

        // For status "SM", gender "L" hides the husband row and sets skipSuamiCheck, so
        // validateStatus never asks for it; any other gender hides the wives row instead.
        if(currentData.getStatusPernikahan().equals("SM"))
        {
            if (currentData.getJenisKelamin().equals("L")) {
                skipSuamiCheck = true;
                suamiLayout.setVisibility(View.GONE);
                DataHitungWaris.husband = 0;
            }
            else
            {
                istriLayout.setVisibility(View.GONE);
                DataHitungWaris.wives = 0;
            }
        }
        else if(currentData.getStatusPernikahan().equals("BM"))
        {
            istriLayout.setVisibility(View.GONE);
            suamiLayout.setVisibility(View.GONE);
            anakLakiLayout.setVisibility(View.GONE);
            anakPerempuanLayout.setVisibility(View.GONE);
            DataHitungWaris.husband = 0;
            DataHitungWaris.wives = 0;
            DataHitungWaris.sons = 0;
            DataHitungWaris.daughters = 0;
        }
        else
        {
            // Any status other than "SM" or "BM" hides both spouse rows but leaves the children
            // rows as decided above.
            DataHitungWaris.husband = 0;
            DataHitungWaris.wives = 0;
            istriLayout.setVisibility(View.GONE);
            suamiLayout.setVisibility(View.GONE);
        }
    }

    private void addAdBanner() {
        // Create a new ad view.
        View adViewContainer = getLayoutInflater().inflate(R.layout.item_view_ads, null);
        AdView adView = (AdView) adViewContainer.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        bannerAdsLayout.addView(adViewContainer);
    }

    private void initViews()
    {
        FontUtils.loadBoldFont(context);
        font = FontUtils.loadMediumFont(context);

        lanjutButton = (Button)findViewById(R.id.btn_lanjut);
        anakLakiLayout = (LinearLayout)findViewById(R.id.ll_jumlah_anak_laki);
        anakPerempuanLayout = (LinearLayout)findViewById(R.id.ll_jumlah_anak_perempuan);
        suamiLayout = (LinearLayout)findViewById(R.id.ll_ada_suami);
        istriLayout = (LinearLayout)findViewById(R.id.ll_ada_istri);

        bapakAdaRadio = (RadioButton)findViewById(R.id.rb_bapak_ada);
        bapakTidakAdaRadio = (RadioButton)findViewById(R.id.rb_bapak_tidak_ada);
        ibuAdaRadio = (RadioButton)findViewById(R.id.rb_ibu_ada);
        ibuTidakAdaRadio = (RadioButton)findViewById(R.id.rb_ibu_tidak_ada);
        suamiAdaRadio = (RadioButton)findViewById(R.id.rb_suami_ada);
        suamiTidakAdaRadio = (RadioButton)findViewById(R.id.rb_suami_tidak_ada);

        istriCountEdit = (EditText)findViewById(R.id.et_jumlah_istri);
        anakLakiCountEdit = (EditText)findViewById(R.id.et_jumlah_anak_laki);
        anakPerempuanCountEdit = (EditText)findViewById(R.id.et_jumlah_anak_perempuan);

        //back/kembali button
        kembaliButton = (Button)findViewById(R.id.btn_kembali);

        //banner ads layout
        bannerAdsLayout = (LinearLayout)findViewById(R.id.ll_banner_ads);

        //main fields
        redaksiText = (TextView)findViewById(R.id.tv_redaksi1);
        labelA = (TextView)findViewById(R.id.tv_a);
        labelB = (TextView)findViewById(R.id.tv_b);
        labelC = (TextView)findViewById(R.id.tv_c);
        labelD = (TextView)findViewById(R.id.tv_d);
        labelE = (TextView)findViewById(R.id.tv_e);
        labelF = (TextView)findViewById(R.id.tv_f);


        redaksiText.setTypeface(font);
        labelA.setTypeface(font);
        labelB.setTypeface(font);
        labelC.setTypeface(font);
        labelD.setTypeface(font);
        labelE.setTypeface(font);
        labelF.setTypeface(font);
        kembaliButton.setTypeface(font);
        lanjutButton.setTypeface(font);

        bapakAdaRadio.setTypeface(font);
        bapakTidakAdaRadio.setTypeface(font);
        ibuAdaRadio.setTypeface(font);
        ibuTidakAdaRadio.setTypeface(font);
        suamiAdaRadio.setTypeface(font);
        suamiTidakAdaRadio.setTypeface(font);

        // The three count fields get the same display transformation; validation and saving still
        // read the typed characters through getText.
        istriCountEdit.setTransformationMethod(new CurrencyFormatter.HiddenTextTransformation());
        anakLakiCountEdit.setTransformationMethod(new CurrencyFormatter.HiddenTextTransformation());
        anakPerempuanCountEdit.setTransformationMethod(new CurrencyFormatter.HiddenTextTransformation());
    }

    // A finished step lets go of its static reference, unless a newer one holds it. Steps that are
    // still open keep it, since the result screen's reset finishes them through it.
    @Override
    protected void onDestroy() {
        if (isFinishing() && instance == this) instance = null;
        super.onDestroy();
    }
}
