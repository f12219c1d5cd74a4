/*
 * Second step of the inheritance input. It collects grandparents through three switches and
 * grandchildren through two count fields, writing each change straight into static DataHitungWaris
 * fields as the user acts. On creation applyInheritanceRules reads the counts and parent flags
 * saved by HitungWarisTahap1, then disables, relabels and zeroes the relatives those values block.
 * "Lanjut" opens HitungWarisTahap3 without any checks. "Kembali" and the back key zero this step's
 * fields and close it, leaving the earlier step's values as they were.
 */
package id.co.elrodor.khi.kompilasihukumislam;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import id.co.elrodor.khi.kompilasihukumislam.param.DataHitungWaris;
import id.co.elrodor.khi.kompilasihukumislam.utils.CurrencyFormatter;
import id.co.elrodor.khi.kompilasihukumislam.utils.FontUtils;

public class HitungWarisTahap2 extends AppCompatActivity {

    private Context context;
    private Typeface font;
    private Button lanjutButton;
    private Button kembaliButton;
    private LinearLayout bannerAdsLayout;

    private LinearLayout cucuLakiLayout;
    private LinearLayout cucuPerempuanLayout;

    /**
     * Grandchild counts; their watchers keep DataHitungWaris.grandsons and granddaughters in step
     * with the text.
     */
    private EditText cucuLakiCountEdit;
    private EditText cucuPerempuanCountEdit;

    /**
     * Presence switches, each tied to one static flag through the listener set up in onCreate.
     */
    private Switch switchKakekDariBapak;
    private Switch switchNenekDariIbu;
    private Switch switchNenekDariBapak;

    //main text fields
    private TextView redaksiText;
    private TextView labelA;
    private TextView labelB;
    private TextView labelC;
    private TextView labelD;
    private TextView labelE;

    private DataHitungWaris data;
    /**
     * Most recent instance, replaced on each creation.
     */
    public static HitungWarisTahap2 instance;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hitung_waris_lanjutan2);

        context = this;
        instance = this;

        // Read from the first step's static after it has been set there; applyInheritanceRules
        // uses it only for the marital status check.
        data = HitungWarisTahap1.currentData;

        initViews();

        // Moving on needs no save step, because each switch and count was written to the statics
        // as it changed.
        lanjutButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, HitungWarisTahap3.class);
                startActivity(intent);
            }
        });

        //set back/kembali button event
        kembaliButton = (Button)findViewById(R.id.btn_kembali);
        kembaliButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the fields this step owns are zeroed; sons, daughters, parents and spouses
                // from the first step stay as saved.
                DataHitungWaris.paternalGrandmother = 0;
                DataHitungWaris.maternalGrandmother = 0;
                DataHitungWaris.grandfather = 0;
                DataHitungWaris.grandsons = 0;
                DataHitungWaris.granddaughters = 0;
                finish();
            }
        });

        // Each switch listener keeps its flag at 1 or 0 and sets a matching label. They are
        // registered before applyInheritanceRules, so a rule that unchecks a switch also runs its
        // listener.
        switchNenekDariIbu.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if(b)
                {
                    DataHitungWaris.maternalGrandmother = 1;
                    switchNenekDariIbu.setText("Ada");
                }
                else
                {
                    DataHitungWaris.maternalGrandmother = 0;
                    switchNenekDariIbu.setText("Tidak Ada");
                }
            }
        });

        switchNenekDariBapak.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if(b)
                {
                    DataHitungWaris.paternalGrandmother = 1;
                    switchNenekDariBapak.setText("Ada");
                }
                else
                {
                    DataHitungWaris.paternalGrandmother = 0;
                    switchNenekDariBapak.setText("Tidak Ada");
                }
            }
        });

        switchKakekDariBapak.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if(b)
                {
                    DataHitungWaris.grandfather = 1;
                    switchKakekDariBapak.setText("Ada");
                }
                else
                {
                    DataHitungWaris.grandfather = 0;
                    switchKakekDariBapak.setText("Tidak Ada");
                }
            }
        });

        cucuLakiCountEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int i1, int i2) {

            }

            // Text that does not parse, and an empty field, both store 0; "3" stores 3. The
            // watcher also fires for the label that applyInheritanceRules sets, because it is
            // registered first.
            @Override
            public void afterTextChanged(Editable editable) {
                if(editable.length()>0)
                {
                    try
                    {
                        DataHitungWaris.grandsons = Integer.parseInt(editable.toString());
                    }
                    catch (Exception e)
                    {
                        DataHitungWaris.grandsons = 0;
                    }
                }
                else
                    DataHitungWaris.grandsons = 0;
            }
        });

        cucuPerempuanCountEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Same parsing rule as the grandson watcher: unparsable or empty text stores 0.
                if(editable.length()>0)
                {
                    try
                    {
                        DataHitungWaris.granddaughters = Integer.parseInt(editable.toString());
                    }
                    catch (Exception e)
                    {
                        DataHitungWaris.granddaughters = 0;
                    }
                }
                else
                    DataHitungWaris.granddaughters = 0;
            }
        });

        // Rules run after every listener is attached and before any input, so the blocked controls
        // and the statics agree from the start.
        applyInheritanceRules();
        addAdBanner();
    }

    // The system back key leaves this step as "kembali" does, clearing its answers too.
    @Override
    public void onBackPressed() {
        kembaliButton.performClick();
    }

    //apply inheritance rules
    private void applyInheritanceRules()
    {
        //apply rules for cucu laki & cucu perempuan
        if(DataHitungWaris.sons > 0)
        {
            //ada anak lk-lk
            //cucu lk-lk dan perempuan di cegat
            cucuLakiCountEdit.setEnabled(false);
            // The field is disabled before the label replaces its count, and whatever the watcher
            // stores from that label, the explicit zero below overrides it.
            cucuLakiCountEdit.setText(R.string.terhalang);
            cucuLakiCountEdit.setTextColor(getResources().getColor(R.color.colorRedT));
            DataHitungWaris.grandsons = 0;

            cucuPerempuanCountEdit.setEnabled(false);
            cucuPerempuanCountEdit.setText(R.string.terhalang);
            cucuPerempuanCountEdit.setTextColor(getResources().getColor(R.color.colorRedT));
            DataHitungWaris.granddaughters = 0;

            //kakek mentok
            switchKakekDariBapak.setChecked(false);
            // The blocked label set below overwrites the "Tidak Ada" text that the listener may
            // have just written when unchecking.
            switchKakekDariBapak.setEnabled(false);
            switchKakekDariBapak.setText(R.string.terhalang);
            switchKakekDariBapak.setTextColor(getResources().getColor(R.color.colorRedT));
            DataHitungWaris.grandfather = 0;
        }
        else
        {
            // With no sons, only two or more daughters block granddaughters; grandsons and the
            // grandfather stay open. For example, sons 0 and daughters 2 disable only the
            // granddaughter field.
            if(DataHitungWaris.daughters > 1)
            {
                //aha anak perempuan >1
                //cucu perempuan dicegat
                cucuPerempuanCountEdit.setEnabled(false);
                cucuPerempuanCountEdit.setText(R.string.terhalang);
                cucuPerempuanCountEdit.setTextColor(getResources().getColor(R.color.colorRedT));
                DataHitungWaris.granddaughters = 0;
            }
        }

        //apply rules for nenek dari ibu & nenek dari bapak
        if(DataHitungWaris.mother > 0)
        {
            //ada ibu
            //nenek dari ibu terhalang
            switchNenekDariIbu.setChecked(false);
            switchNenekDariIbu.setEnabled(false);
            switchNenekDariIbu.setText(R.string.terhalang);
            switchNenekDariIbu.setTextColor(getResources().getColor(R.color.colorRedT));
            DataHitungWaris.maternalGrandmother = 0;

            //nenek dari bapak terhalang
            switchNenekDariBapak.setChecked(false);
            switchNenekDariBapak.setEnabled(false);
            switchNenekDariBapak.setText(R.string.terhalang);
            switchNenekDariBapak.setTextColor(getResources().getColor(R.color.colorRedT));
            DataHitungWaris.paternalGrandmother = 0;
        }

        //apply rules for kakek dari bapak
        if(DataHitungWaris.father > 0)
        {
            //ada bapak
            //kakek dari bapak terhalang
            switchKakekDariBapak.setChecked(false);
            // These rule blocks are independent and can hit the same control twice: with mother 1
            // and father 1, the paternal grandmother switch is blocked by both, with the same end
            // state.
            switchKakekDariBapak.setEnabled(false);
            switchKakekDariBapak.setText(R.string.terhalang);
            switchKakekDariBapak.setTextColor(getResources().getColor(R.color.colorRedT));
            DataHitungWaris.grandfather = 0;

            //ada bapak
            //nenek dari bapak terhalang
            switchNenekDariBapak.setChecked(false);
            switchNenekDariBapak.setEnabled(false);
            switchNenekDariBapak.setText(R.string.terhalang);
            switchNenekDariBapak.setTextColor(getResources().getColor(R.color.colorRedT));
            DataHitungWaris.paternalGrandmother = 0;
        }

        // For status "BM" the grandchild rows are hidden after the rules above; hiding does not
        // change grandsons or granddaughters.
        if(data.getStatusPernikahan().equals("BM"))
        {
            cucuLakiLayout.setVisibility(View.GONE);
            cucuPerempuanLayout.setVisibility(View.GONE);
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

        switchKakekDariBapak = (Switch)findViewById(R.id.switch_kakek_dari_bapak);
        switchNenekDariIbu = (Switch)findViewById(R.id.switch_nenek_dari_ibu);
        switchNenekDariBapak = (Switch)findViewById(R.id.switch_nenek_dari_bapak);

        cucuLakiCountEdit = (EditText)findViewById(R.id.et_jumlah_cucu_laki);
        cucuPerempuanCountEdit = (EditText)findViewById(R.id.et_jumlah_cucu_perempuan);

        cucuLakiLayout = (LinearLayout)findViewById(R.id.ll_cucu_laki);
        cucuPerempuanLayout = (LinearLayout)findViewById(R.id.ll_cucu_perempuan);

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


        redaksiText.setTypeface(font);
        labelA.setTypeface(font);
        labelB.setTypeface(font);
        labelC.setTypeface(font);
        labelD.setTypeface(font);
        labelE.setTypeface(font);
        kembaliButton.setTypeface(font);
        lanjutButton.setTypeface(font);

        cucuLakiCountEdit.setTypeface(font);
        cucuPerempuanCountEdit.setTypeface(font);

        switchKakekDariBapak.setTypeface(font);
        switchNenekDariIbu.setTypeface(font);
        switchNenekDariBapak.setTypeface(font);

        // Display transformation only; the TextWatchers above still see the typed characters.
        cucuLakiCountEdit.setTransformationMethod(new CurrencyFormatter.HiddenTextTransformation());
        cucuPerempuanCountEdit.setTransformationMethod(new CurrencyFormatter.HiddenTextTransformation());
    }

    // A finished step lets go of its static reference, unless a newer one holds it. Steps that are
    // still open keep it, since the result screen's reset finishes them through it.
    @Override
    protected void onDestroy() {
        if (isFinishing() && instance == this) instance = null;
        super.onDestroy();
    }
}
