/*
 * Computes an inheritance split from the heir counts and the estate amount held in static fields
 * of DataHitungWaris, and shows one row per heir on an Android screen. onCreate binds the views
 * and fonts, creates the results list, wires the two buttons, adds an ad banner and calls
 * updateEmptyState. That method either shows the empty-state text or runs calculateShares.
 * calculateShares picks one case from which children and grandchildren exist, fills the public
 * share fields and remainder with fixed fractions and residue amounts, and appends HeirShare rows,
 * including zero-amount rows with a reason for blocked heirs. It then adds the shared rows for
 * grandparents, spouses, children and parents, may show an 'Aul alert, and inflates one view per
 * row into resultContainer.
 */
package id.co.elrodor.khi.kompilasihukumislam;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import id.co.elrodor.khi.kompilasihukumislam.param.DataHitungWaris;
import id.co.elrodor.khi.kompilasihukumislam.utils.CurrencyFormatter;
import id.co.elrodor.khi.kompilasihukumislam.utils.FontUtils;

import java.util.ArrayList;

/**
 * One screen that does the whole job: reading the input, computing the shares and rendering them.
 * The input comes only from DataHitungWaris static fields, which earlier screens are expected to
 * fill; nothing arrives through the Intent. The shown code calls calculateShares once, from
 * onCreate, so the share fields describe a single calculation for the life of the activity
 * instance.
 */
public class HitungWarisHasil extends AppCompatActivity
{
    /**
     * Every share field starts at 0, and in the shown code only calculateShares writes them. Most
     * hold the amount for one person of that kind, and each remainder rebuild multiplies them by
     * the matching DataHitungWaris head count. A few hold a group total and are divided by the
     * head count only when their row is built: maternalBrotherShare, for example, keeps the whole
     * estate/3 when several maternal brothers share it. A field left at 0, or one whose head count
     * is 0, adds nothing to those sums.
     */
    public long husbandShare = 0;
    public long wifeShare = 0;
    public long fatherShare = 0;
    public long motherShare = 0;
    public long sonShare = 0;
    public long femaleChildShare = 0;
    public long maleGrandchildShare = 0;
    public long femaleGrandchildShare = 0;
    public long grandfatherShare = 0;
    public long paternalGrandmotherShare = 0;
    public long maternalGrandmotherShare = 0;
    /**
     * Set only when the mother and both other grandmothers are absent. It is estate/6 multiplied
     * by the grandfatherMother count, and its row appears at the end under the same condition.
     */
    public long grandfatherMotherShare = 0;
    public long fullBrotherShare = 0;
    public long fullSisterShare = 0;
    public long paternalBrotherShare = 0;
    public long maternalBrotherShare = 0;
    public long paternalSisterShare = 0;
    public long maternalSisterShare = 0;
    public long fullNephewShare = 0;
    public long paternalNephewShare = 0;
    public long fullUncleShare = 0;
    public long paternalUncleShare = 0;
    public long fullCousinShare = 0;
    public long paternalCousinShare = 0;
    public long manumittingMaleShare = 0;
    public long manumittingFemaleShare = 0;

    /**
     * What is left of the estate after the shares assigned so far. Most steps rebuild it from
     * scratch as the estate minus every assigned share times its head count, rather than
     * subtracting step by step, so each rebuild also collects the units lost to long-division
     * truncation. A value still above 0 after the case has run is listed at the end as a leftover
     * row. A zero or negative value adds no row.
     */
    public long remainder;


    /**
     * One display row holding a label, an amount in the estate's units and a reason text. Heirs
     * who receive something get an empty reason string. Blocked heirs get amount 0 plus a reason
     * string that names who blocks them. As a non-static inner class, each instance keeps a
     * reference to the enclosing activity, and the rows live as long as the results list that
     * holds them.
     */
    private class HeirShare {
        String name;
        long amount;
        String reason;

        /**
         * Stores the three values as given, with no checks. The render loop reads them back
         * through the getters below, one call per TextView.
         */
        HeirShare(String name, long amount, String reason) {
            this.name = name;
            this.amount = amount;
            this.reason = reason;
        }

        public String getName() {
            return name;
        }

        /**
         * An empty string for heirs who receive a share, so the reason TextView of that row shows
         * no text. Blocked rows carry the explanatory text built in calculateShares.
         */
        public String getReason() {
            return reason;
        }

        /**
         * For most rows this is the per-person figure, not a group total. It is passed unchanged
         * to CurrencyFormatter.formatRupiah when the row is drawn, so a blocked row shows the
         * formatted 0.
         */
        public long getAmount() {
            return amount;
        }
    }


    /**
     * Rows in the order calculateShares appends them: the case-specific rows first, then the
     * grandfather, spouses, children, father, mother or grandmothers, and finally the leftover
     * row. Nothing clears the list, so calling calculateShares a second time on the same instance
     * would append a second set of rows and draw them again.
     */
    private ArrayList<HeirShare> results;


    // Shows the empty-state text when no heir was entered, otherwise computes the shares
    private void updateEmptyState() {
        // Only the 25 head counts named here take part in the test. The estate amount does not, so
        // whether the empty-state text appears depends on which heirs were entered, not on the
        // size of the estate. A single non-zero count is enough to send control to
        // calculateShares.
        boolean isEmpty = (DataHitungWaris.father == 0 && DataHitungWaris.mother == 0 && DataHitungWaris.husband == 0 &&
                DataHitungWaris.wives == 0 && DataHitungWaris.sons == 0 && DataHitungWaris.daughters == 0 &&
                DataHitungWaris.grandsons == 0 && DataHitungWaris.granddaughters == 0 && DataHitungWaris.grandfather == 0 &&
                DataHitungWaris.paternalGrandmother == 0 && DataHitungWaris.maternalGrandmother == 0 && DataHitungWaris.fullBrothers == 0 &&
                DataHitungWaris.fullSisters == 0 && DataHitungWaris.paternalBrothers == 0 && DataHitungWaris.paternalSisters == 0 &&
                DataHitungWaris.maternalBrothers == 0 && DataHitungWaris.maternalSisters == 0 && DataHitungWaris.fullNephews == 0 &&
                DataHitungWaris.paternalNephews == 0 && DataHitungWaris.fullUncles == 0 && DataHitungWaris.paternalUncles == 0 &&
                DataHitungWaris.fullCousins == 0 && DataHitungWaris.paternalCousins == 0 && DataHitungWaris.maleManumitters == 0 &&
                DataHitungWaris.femaleManumitters == 0);
        // View.GONE hides the header text and also frees the space it takes in the layout. VISIBLE
        // shows it in the empty case, and then no rows are built, because calculateShares does not
        // run.
        if (isEmpty) {
            headerText.setVisibility(View.VISIBLE);
        } else {
            headerText.setVisibility(View.GONE);
            calculateShares();
        }
    }

    /**
     * Assigned to this activity in onCreate before bindViews runs. FontUtils and
     * AlertDialog.Builder both receive it, so the assignment has to come first, or those calls get
     * a null context.
     */
    private Context context;

    /**
     * Every view field stays null until bindViews looks it up after setContentView. The button
     * listeners, addAdBanner and the render loop in calculateShares all rely on that lookup having
     * run.
     */
    private Button btnReset;
    private Button btnBack;
    private TextView headerText;
    private LinearLayout resultContainer;
    private TextView labelView;
    /**
     * Both typefaces are loaded once in bindViews. They are reused for the header, the buttons and
     * every result row, so the render loop does not load a font per row.
     */
    private Typeface titleTypeface;
    private Typeface bodyTypeface;

    /**
     * Container that receives the inflated ad card. It is bound in bindViews, which is why
     * onCreate calls addAdBanner only after bindViews.
     */
    private LinearLayout adBannerLayout;

    /**
     * Builds one ad card and attaches it. It inflates item_view_ads, finds the AdView inside it
     * and asks it to load an AdRequest built with default settings. The card is added to the
     * layout at once, and the ad content fills in when the asynchronous load finishes.
     */
    private void addAdBanner() {
        // Inflated with a null parent, so the layout parameters on the XML root are not applied.
        // addView then gives the card the container's default parameters.
        View adCard = getLayoutInflater().inflate(R.layout.item_view_ads, null);
        AdView adView = adCard.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        adBannerLayout.addView(adCard);
    }

    /**
     * Looks up every view used later and applies the two typefaces. It passes context to
     * FontUtils, so onCreate sets context first, and it uses findViewById, so setContentView must
     * already have run.
     */
    private void bindViews() {
        bodyTypeface = FontUtils.loadMediumFont(context);
        titleTypeface = FontUtils.loadBoldFont(context);
        // btnReset gets the listener in onCreate that closes every step screen and resets the
        // shared flag. btnBack gets the one that closes only this screen. The resource ids are
        // used exactly as declared in the layout.
        btnReset = findViewById(R.id.btn_lanjut);
        btnBack = findViewById(R.id.btn_kembali);
        headerText = findViewById(R.id.tv_no_ahli_waris);
        resultContainer = findViewById(R.id.ll_result);
        labelView = findViewById(R.id.tv_a);
        adBannerLayout = findViewById(R.id.ll_banner_ads);
        
        // Apply fonts
        headerText.setTypeface(bodyTypeface);
        // The title typeface goes to the label, and the body typeface goes to the header text and
        // both buttons. The same split is used for the rows in the render loop: name and amount in
        // the title face, reason in the body face.
        labelView.setTypeface(titleTypeface);
        btnBack.setTypeface(bodyTypeface);
        btnReset.setTypeface(bodyTypeface);
    }

    /**
     * Shows a plain dialog with a title and a message and no buttons. It is created through the
     * Builder and shown at once. With no button set, the user closes it with the back key or by
     * tapping outside, which a dialog allows by default. calculateShares uses it for the 'Aul
     * notice.
     */
    public void showMessage(String title,String message)
    {
        // Uses the activity context stored in onCreate. A dialog needs an activity context rather
        // than the application context to be shown in a window.
        AlertDialog alertDialog = new AlertDialog.Builder(context).create();
        alertDialog.setTitle(title);
        alertDialog.setMessage(message);
        alertDialog.show();
    }

    /**
     * Picks one of four top-level cases from the sons and daughters counts: neither, both,
     * daughters only (the third arm) or sons only (the final else). Inside the first case, the
     * grandchildren counts pick a sub-case, and with no descendants at all the spouse decides.
     * Each case sets fixed fractions, hands the residue to the nearest residuary heir and adds
     * zero-amount rows for the groups that heir blocks. The shared rows, the 'Aul test and the
     * drawing loop follow after the cases.
     */
    public void calculateShares() {
        // No sons and no daughters, so the grandchildren counts decide what follows. The
        // no-grandchildren block and the three grandchild blocks below each test their own
        // condition, so for non-negative counts exactly one of the four runs.
        if (DataHitungWaris.sons == 0 && DataHitungWaris.daughters == 0) {
            // No children and no grandchildren. Three separate spouse blocks follow: husband equal
            // to 1, no spouse at all, and wives above 0. They are independent ifs, not else-ifs,
            // so every block whose test holds runs.
            if(DataHitungWaris.grandsons == 0 && DataHitungWaris.granddaughters == 0) {
                // Husband with no descendants. He takes half, and the mother or a grandmother
                // takes her sixth. Then either the father, the grandfather or the sibling order
                // takes what is left.
                if (DataHitungWaris.husband == 1) {
                    // Long division truncates: 1,001 / 2 gives 500, and the odd unit stays in
                    // remainder. Every share in this method is such a long quotient, so it keeps
                    // the full long range: an estate of 10,000,000,000 gives a husband
                    // 5,000,000,000.
                    husbandShare = DataHitungWaris.estate / 2L;

                    // The mother takes estate/6 in this block. Multiplying by the mother count,
                    // which is 1 inside this test, leaves the value unchanged. An estate of 1,200
                    // gives 200.
                    if(DataHitungWaris.mother==1){
                        motherShare = (DataHitungWaris.estate / 6L) * DataHitungWaris.mother;
                    }

                    // With no mother, the grandmothers take her place. One alone takes a sixth,
                    // and two share it. When both are absent, grandfatherMother is considered
                    // instead.
                    if(DataHitungWaris.mother==0){
                        if( DataHitungWaris.paternalGrandmother == 1 && DataHitungWaris.maternalGrandmother == 0) paternalGrandmotherShare = (DataHitungWaris.estate / 6L) * DataHitungWaris.paternalGrandmother;
                        if( DataHitungWaris.paternalGrandmother == 0 && DataHitungWaris.maternalGrandmother == 1) maternalGrandmotherShare = (DataHitungWaris.estate / 6L) * DataHitungWaris.maternalGrandmother;
                        // Both grandmothers present: each gets estate/12, so together they hold a
                        // sixth. An estate of 1,200 gives 100 each, 200 in all.
                        if( DataHitungWaris.paternalGrandmother == 1 && DataHitungWaris.maternalGrandmother == 1){
                            paternalGrandmotherShare = (DataHitungWaris.estate / 12L) * DataHitungWaris.paternalGrandmother;
                            maternalGrandmotherShare = (DataHitungWaris.estate / 12L) * DataHitungWaris.maternalGrandmother;
                        }
                        // Neither grandmother present. grandfatherMother gets estate/6 times its
                        // count, so with a count of 0 the field stays 0 and adds nothing to the
                        // sums below.
                        if( DataHitungWaris.paternalGrandmother == 0 && DataHitungWaris.maternalGrandmother == 0 ) grandfatherMotherShare = (DataHitungWaris.estate / 6L) * DataHitungWaris.grandfatherMother;
                    }

                    // Father present. He first takes a third, then whatever the husband, mother or
                    // grandmothers have not taken. Worked through for an estate of 1,001: husband
                    // 500, mother 166 and father 333 leave a remainder of 2, so the father ends
                    // with 335.
                    if(DataHitungWaris.father>0){
                        fatherShare = DataHitungWaris.estate / 3L;
                        // Sum of every share assigned so far. The grandmother fields are
                        // multiplied by their head counts, so an absent grandmother adds 0 even
                        // though her field exists.
                        remainder = DataHitungWaris.estate - ( husbandShare + motherShare + fatherShare + (paternalGrandmotherShare * DataHitungWaris.paternalGrandmother ) + (maternalGrandmotherShare * DataHitungWaris.maternalGrandmother ) + (grandfatherMotherShare * DataHitungWaris.grandfatherMother ) );
                        // The residue is multiplied by the father count, so it is added once when
                        // the count is 1. In the example above the 2 leftover units go to the
                        // father.
                        fatherShare += remainder * DataHitungWaris.father;
                        // Rebuilt after the father's top-up, so the remainder here comes back to 0
                        // when the father count is 1. The leftover row at the end is then not
                        // added for this case.
                        remainder = DataHitungWaris.estate - ( husbandShare + motherShare + fatherShare + (paternalGrandmotherShare * DataHitungWaris.paternalGrandmother ) + (maternalGrandmotherShare * DataHitungWaris.maternalGrandmother ) + (grandfatherMotherShare * DataHitungWaris.grandfatherMother ) );
                        // The father blocks the siblings, nephews, uncles, cousins and
                        // manumitters. Each present group gets a zero-amount row with the father
                        // named as the reason, and an absent group gets no row.
                        if(DataHitungWaris.maternalBrothers>0) {
                            results.add(new HeirShare("Jatah tiap Saudara Seibu",0,"karena dihalangi oleh Bapak"));
                        }
                        if(DataHitungWaris.fullBrothers>0) {
                            results.add(new HeirShare("Jatah tiap Saudara Kandung",0,"karena dihalangi oleh Bapak"));
                        }
                        if(DataHitungWaris.fullSisters>0) {
                            results.add(new HeirShare("Jatah tiap Saudari Kandung",0,"karena dihalangi oleh Bapak"));
                        }
                        if(DataHitungWaris.maternalSisters>0) {
                            results.add(new HeirShare("Jatah tiap Saudari Seibu",0,"karena dihalangi oleh Bapak"));
                        }
                        if(DataHitungWaris.paternalBrothers>0) {
                            results.add(new HeirShare("Jatah tiap Saudara Sebapak",0,"karena dihalangi oleh Bapak"));
                        }
                        if(DataHitungWaris.paternalSisters>0) {
                            results.add(new HeirShare("Jatah tiap Saudari Sebapak",0,"karena dihalangi oleh Bapak"));
                        }
                        if(DataHitungWaris.fullNephews>0) {
                            results.add(new HeirShare("Jatah tiap Putra Saudara Kandung",0,"karena dihalangi oleh Bapak"));
                        }
                        if(DataHitungWaris.paternalNephews>0) {
                            results.add(new HeirShare("Jatah tiap Putra Saudara Sebapak",0,"karena dihalangi oleh Bapak"));
                        }
                        if(DataHitungWaris.fullUncles>0) {
                            results.add(new HeirShare("Jatah tiap Paman Kandung",0,"karena dihalangi oleh Bapak"));
                        }
                        if(DataHitungWaris.paternalUncles>0) {
                            results.add(new HeirShare("Jatah tiap Paman Sebapak",0,"karena dihalangi oleh Bapak"));
                        }
                        if(DataHitungWaris.fullCousins>0) {
                            results.add(new HeirShare("Jatah tiap Putra Paman Kandung",0,"karena dihalangi oleh Bapak"));
                        }
                        if(DataHitungWaris.paternalCousins>0) {
                            results.add(new HeirShare("Jatah tiap Putra Paman Sebapak",0,"karena dihalangi oleh Bapak"));
                        }
                        if(DataHitungWaris.maleManumitters>0) {
                            results.add(new HeirShare("Jatah Pria yang Memerdekakan Budak",0,"karena dihalangi oleh Bapak"));
                        }
                        if(DataHitungWaris.femaleManumitters>0) {
                            results.add(new HeirShare("Jatah Wanita yang Memerdekakan Budak",0,"karena dihalangi oleh Bapak"));
                        }
                    }

                    // No father. The grandfather, if present, takes the father's place with the
                    // same arithmetic. Without him, the residue passes down the sibling and agnate
                    // order in the block that follows.
                    if (DataHitungWaris.father==0){
                        if(DataHitungWaris.grandfather==1){
                            // Same pattern as the father: a third, then the residue. Estate 600
                            // with a husband and no mother or grandmother: husband 300,
                            // grandfather 200, remainder 100, so the grandfather ends with 300 and
                            // the rebuilt remainder is 0.
                            grandfatherShare = (DataHitungWaris.estate / 3L) * DataHitungWaris.grandfather;
                            remainder = DataHitungWaris.estate - (husbandShare + motherShare + grandfatherShare + (paternalGrandmotherShare * DataHitungWaris.paternalGrandmother ) + (maternalGrandmotherShare * DataHitungWaris.maternalGrandmother ) + (grandfatherMotherShare * DataHitungWaris.grandfatherMother ));
                            grandfatherShare += remainder * DataHitungWaris.grandfather;
                            remainder = DataHitungWaris.estate - (husbandShare + motherShare + grandfatherShare + (paternalGrandmotherShare * DataHitungWaris.paternalGrandmother ) + (maternalGrandmotherShare * DataHitungWaris.maternalGrandmother ) + (grandfatherMotherShare * DataHitungWaris.grandfatherMother ));
                            // The grandfather blocks the same groups as the father, and each
                            // present group's row names the grandfather as the reason.
                            if(DataHitungWaris.maternalBrothers>0) {
                                results.add(new HeirShare("Jatah tiap Saudara Seibu",0,"karena dihalangi oleh Kakek"));
                            }
                            if(DataHitungWaris.fullBrothers>0) {
                                results.add(new HeirShare("Jatah tiap Saudara Kandung",0,"karena dihalangi oleh Kakek"));
                            }
                            if(DataHitungWaris.fullSisters>0) {
                                results.add(new HeirShare("Jatah tiap Saudari Kandung",0,"karena dihalangi oleh Kakek"));
                            }
                            if(DataHitungWaris.maternalSisters>0) {
                                results.add(new HeirShare("Jatah tiap Saudari Seibu",0,"karena dihalangi oleh Kakek"));
                            }
                            if(DataHitungWaris.paternalBrothers>0) {
                                results.add(new HeirShare("Jatah tiap Saudara Sebapak",0,"karena dihalangi oleh Kakek"));
                            }
                            if(DataHitungWaris.paternalSisters>0) {
                                results.add(new HeirShare("Jatah tiap Saudari Sebapak",0,"karena dihalangi oleh Kakek"));
                            }
                            if(DataHitungWaris.fullNephews>0) {
                                results.add(new HeirShare("Jatah tiap Putra Saudara Kandung",0,"karena dihalangi oleh Kakek"));
                            }
                            if(DataHitungWaris.paternalNephews>0) {
                                results.add(new HeirShare("Jatah tiap Putra Saudara Sebapak",0,"karena dihalangi oleh Kakek"));
                            }
                            if(DataHitungWaris.fullUncles>0) {
                                results.add(new HeirShare("Jatah tiap Paman Kandung",0,"karena dihalangi oleh Kakek"));
                            }
                            if(DataHitungWaris.paternalUncles>0) {
                                results.add(new HeirShare("Jatah tiap Paman Sebapak",0,"karena dihalangi oleh Kakek"));
                            }
                            if(DataHitungWaris.fullCousins>0) {
                                results.add(new HeirShare("Jatah tiap Putra Paman Kandung",0,"karena dihalangi oleh Kakek"));
                            }
                            if(DataHitungWaris.paternalCousins>0) {
                                results.add(new HeirShare("Jatah tiap Putra Paman Sebapak",0,"karena dihalangi oleh Kakek"));
                            }
                            if(DataHitungWaris.maleManumitters>0) {
                                results.add(new HeirShare("Jatah Pria yang Memerdekakan Budak",0,"karena dihalangi oleh Kakek"));
                            }
                            if(DataHitungWaris.femaleManumitters>0) {
                                results.add(new HeirShare("Jatah Wanita yang Memerdekakan Budak",0,"karena dihalangi oleh Kakek"));
                            }
                        }

                        // No father and no grandfather. Maternal brothers take a fixed share
                        // first. Then either the full brothers take the residue, or the full
                        // sisters, paternal sisters and paternal brothers are settled and the
                        // chain of nephews, uncles, cousins and manumitters follows. Maternal
                        // sisters are handled after the chain.
                        if(DataHitungWaris.grandfather==0){
                            // One maternal brother takes estate/6. An estate of 1,200 gives 200,
                            // and the remainder is rebuilt with that amount subtracted.
                            if(DataHitungWaris.maternalBrothers==1){
                                maternalBrotherShare = DataHitungWaris.estate /6L;
                                remainder = DataHitungWaris.estate - ( (husbandShare + motherShare + (paternalGrandmotherShare * DataHitungWaris.paternalGrandmother ) + (maternalGrandmotherShare * DataHitungWaris.maternalGrandmother ) + (grandfatherMotherShare * DataHitungWaris.grandfatherMother ) ) + maternalBrotherShare );
                                results.add(new HeirShare("Jatah tiap Saudara Seibu (1/6)",maternalBrotherShare,""));
                            }

                            // Two or more maternal brothers share a third. The field keeps the
                            // whole third, so the remainder sums subtract it once, and the row
                            // divides it by the head count.
                            if(DataHitungWaris.maternalBrothers>1){
                                maternalBrotherShare = DataHitungWaris.estate /3L;
                                remainder = DataHitungWaris.estate - ( (husbandShare + motherShare + (paternalGrandmotherShare * DataHitungWaris.paternalGrandmother ) + (maternalGrandmotherShare * DataHitungWaris.maternalGrandmother ) + (grandfatherMotherShare * DataHitungWaris.grandfatherMother ) ) + maternalBrotherShare );
                                // Estate 1,200 with 3 maternal brothers: the field holds 400 and
                                // the row shows 133 each. The remainder had already subtracted the
                                // full 400, so the unit lost in the row's division does not change
                                // it.
                                results.add(new HeirShare("Jatah tiap Saudara Seibu (1/3)",maternalBrotherShare/DataHitungWaris.maternalBrothers,""));
                            }

                            // Full brothers take the residue left after the fixed shares and the
                            // maternal brothers' amount, and they block the more distant agnates
                            // listed below.
                            if(DataHitungWaris.fullBrothers>0){
                                remainder = DataHitungWaris.estate - ( (husbandShare + motherShare + (paternalGrandmotherShare * DataHitungWaris.paternalGrandmother ) + (maternalGrandmotherShare * DataHitungWaris.maternalGrandmother ) + (grandfatherMotherShare * DataHitungWaris.grandfatherMother ) ) + maternalBrotherShare );
                                if(DataHitungWaris.fullSisters==0){
                                    // No full sisters, so the residue is divided per brother. A
                                    // residue of 600 with 4 brothers gives 150 each.
                                    fullBrotherShare = remainder /DataHitungWaris.fullBrothers;
                                }
                                if(DataHitungWaris.fullSisters>0){
                                    // With full sisters present, the residue is divided by
                                    // brothers plus sisters, and each sister gets the same amount
                                    // as a brother. A residue of 600 with 2 brothers and 1 sister
                                    // gives 200 each.
                                    fullBrotherShare= remainder / (DataHitungWaris.fullBrothers + DataHitungWaris.fullSisters);
                                    fullSisterShare = fullBrotherShare;
                                    results.add(new HeirShare("Jatah tiap Saudari Kandung (Sisa)",fullSisterShare,""));
                                }
                                // Rebuilt after the siblings' amounts times their head counts, so
                                // only truncation units stay. A residue of 600 split among 7 gives
                                // 85 each, 595 in all, and leaves 5 for the leftover row.
                                remainder = DataHitungWaris.estate - ( (husbandShare + motherShare + (paternalGrandmotherShare * DataHitungWaris.paternalGrandmother ) + (maternalGrandmotherShare * DataHitungWaris.maternalGrandmother ) + (grandfatherMotherShare * DataHitungWaris.grandfatherMother ) ) + maternalBrotherShare + (fullBrotherShare * DataHitungWaris.fullBrothers) + ( fullSisterShare * DataHitungWaris.fullSisters ) );
                                results.add(new HeirShare("Jatah tiap Saudara Kandung (Sisa)",fullBrotherShare,""));

                                // Groups blocked by full brothers each get a zero-amount row when
                                // present. The paternal sisters row comes last in this list.
                                if(DataHitungWaris.paternalBrothers>0){
                                    results.add(new HeirShare("Jatah tiap Saudara Sebapak",0,"Karena dihalangi Saudara Sekandung)"));
                                }

                                if(DataHitungWaris.fullNephews>0){
                                    results.add(new HeirShare("Jatah tiap Putra dari Saudara Kandung",0,"Karena dihalangi Saudara Sekandung)"));
                                }

                                if(DataHitungWaris.paternalNephews>0){
                                    results.add(new HeirShare("Jatah tiap Putra dari Saudara Sebapak",0,"Karena dihalangi Saudara Sekandung)"));
                                }

                                if(DataHitungWaris.fullUncles>0){
                                    results.add(new HeirShare("Jatah tiap Paman Sekandung",0,"Karena dihalangi Saudara Sekandung)"));
                                }

                                if(DataHitungWaris.paternalUncles>0){
                                    results.add(new HeirShare("Jatah tiap Paman Sebapak",0,"Karena dihalangi Saudara Sekandung)"));
                                }

                                if(DataHitungWaris.fullCousins>0){
                                    results.add(new HeirShare("Jatah tiap Putra dari Paman Kandung",0,"Karena dihalangi Saudara Sekandung)"));
                                }

                                if(DataHitungWaris.paternalCousins>0){
                                    results.add(new HeirShare("Jatah tiap Putra dari Paman Sebapak",0,"Karena dihalangi Saudara Sekandung)"));
                                }

                                if(DataHitungWaris.maleManumitters>0){
                                    results.add(new HeirShare("Jatah tiap Pria yang Memerdekakan Budak",0,"Karena dihalangi Saudara Sekandung)"));
                                }

                                if(DataHitungWaris.femaleManumitters>0){
                                    results.add(new HeirShare("Jatah tiap Wanita yang Memerdekakan Budak",0,"Karena dihalangi Saudara Sekandung)"));
                                }

                                if(DataHitungWaris.paternalSisters>0){
                                    results.add(new HeirShare("Jatah tiap Saudari Sebapak",0,"Karena dihalangi Saudara Sekandung)"));
                                }
                            }

                            // No full brothers. Full sisters take fixed fractions, and then
                            // paternal sisters, paternal brothers and the chain below settle the
                            // residue.
                            if(DataHitungWaris.fullBrothers==0){
                                if(DataHitungWaris.fullSisters>1){
                                    // Two or more full sisters share two thirds. Multiplying by 2
                                    // before dividing by 3 keeps a unit that dividing first would
                                    // lose: estate 1,001 gives 2,002/3 = 667, whereas 1,001/3*2 =
                                    // 666. With 3 sisters that is 222 each.
                                    fullSisterShare = DataHitungWaris.estate * 2L / 3L / DataHitungWaris.fullSisters;
                                    remainder = DataHitungWaris.estate - ( (husbandShare + motherShare + (paternalGrandmotherShare * DataHitungWaris.paternalGrandmother ) + (maternalGrandmotherShare * DataHitungWaris.maternalGrandmother ) + (grandfatherMotherShare * DataHitungWaris.grandfatherMother ) ) + maternalBrotherShare + ( fullSisterShare * DataHitungWaris.fullSisters ) );
                                    results.add(new HeirShare("Jatah tiap Saudari Kandung (2/3)",fullSisterShare,""));
                                    // Paternal sisters are listed as blocked here only when no
                                    // paternal brother is present. With a paternal brother, the
                                    // paternalBrothers block below handles them instead.
                                    if(DataHitungWaris.paternalSisters>0 && DataHitungWaris.paternalBrothers==0){
                                        results.add(new HeirShare("Jatah tiap Saudari Sebapak",0,"(Karena dihalangi 2 Saudari Kandung atau lebih)"));
                                    }
                                }
                                if(DataHitungWaris.fullSisters==1 || DataHitungWaris.fullSisters ==0){
                                    // Set to half even when fullSisters is 0. Every sum multiplies
                                    // it by fullSisters, and its row is added only when the count
                                    // is 1, so a count of 0 contributes nothing.
                                    fullSisterShare = DataHitungWaris.estate / 2L;
                                    // A single paternal sister with no paternal brother takes
                                    // half. The row divides by paternalSisters, which is 1 inside
                                    // this test, so it shows the same estate/2.
                                    if (DataHitungWaris.paternalBrothers==0 && DataHitungWaris.paternalSisters==1){
                                        paternalSisterShare = DataHitungWaris.estate / 2L;
                                        results.add(new HeirShare("Jatah tiap Saudari Sebapak (1/2)",paternalSisterShare/ DataHitungWaris.paternalSisters,""));
                                    }
                                    // Two or more paternal sisters with no paternal brother share
                                    // two thirds, stored as a per-head figure. Estate 900 with 2
                                    // sisters: 1,800/3 = 600, then 300 each.
                                    if (DataHitungWaris.paternalBrothers==0 && DataHitungWaris.paternalSisters>1){
                                        paternalSisterShare = DataHitungWaris.estate * 2L / 3L / DataHitungWaris.paternalSisters;
                                        results.add(new HeirShare("Jatah tiap Saudari Sebapak (2/3)",paternalSisterShare,""));
                                    }
                                    // Rebuilt after both kinds of sisters. Each sister field is
                                    // multiplied by its own count, so a field that was set while
                                    // its count is 0 adds nothing.
                                    remainder = DataHitungWaris.estate - ( (husbandShare + motherShare + (paternalGrandmotherShare * DataHitungWaris.paternalGrandmother ) + (maternalGrandmotherShare * DataHitungWaris.maternalGrandmother ) + (grandfatherMotherShare * DataHitungWaris.grandfatherMother ) ) + maternalBrotherShare + ( fullSisterShare * DataHitungWaris.fullSisters ) + (paternalSisterShare * DataHitungWaris.paternalSisters) );
                                    if(DataHitungWaris.fullSisters==1) results.add(new HeirShare("Jatah tiap Saudari Kandung (1/2)",fullSisterShare/DataHitungWaris.fullSisters,""));
                                }
                                // Paternal brothers take the residue together with any paternal
                                // sisters, one equal part per head, and they block the groups
                                // below them.
                                if (DataHitungWaris.paternalBrothers>0){
                                    // This residue is taken from the estate less the spouse,
                                    // mother or grandmother amounts and maternalBrotherShare,
                                    // before the split per paternal sibling.
                                    remainder = DataHitungWaris.estate - ( (husbandShare + motherShare + (paternalGrandmotherShare * DataHitungWaris.paternalGrandmother ) + (maternalGrandmotherShare * DataHitungWaris.maternalGrandmother ) + (grandfatherMotherShare * DataHitungWaris.grandfatherMother ) ) + maternalBrotherShare  );
                                    // A residue of 500 with 2 paternal brothers and 3 paternal
                                    // sisters gives 100 per head. paternalSisterShare is
                                    // overwritten with that figure, replacing any fraction the
                                    // block above set.
                                    paternalBrotherShare = remainder / (DataHitungWaris.paternalBrothers + DataHitungWaris.paternalSisters);
                                    paternalSisterShare = paternalBrotherShare;
                                    // Rebuilt after the paternal siblings' amounts times their
                                    // counts, so only truncation units remain for the leftover
                                    // row.
                                    remainder = DataHitungWaris.estate - ( (husbandShare + motherShare + (paternalGrandmotherShare * DataHitungWaris.paternalGrandmother ) + (maternalGrandmotherShare * DataHitungWaris.maternalGrandmother ) + (grandfatherMotherShare * DataHitungWaris.grandfatherMother ) ) + maternalBrotherShare + (paternalBrotherShare * DataHitungWaris.paternalBrothers) + (paternalSisterShare * DataHitungWaris.paternalSisters) );
                                    results.add(new HeirShare("Jatah tiap Saudara Sebapak (Sisa)",paternalBrotherShare,""));
                                    if(DataHitungWaris.paternalSisters>0){
                                        results.add(new HeirShare("Jatah tiap Saudari Sebapak (Sisa)",paternalSisterShare,""));
                                    }

                                    if(DataHitungWaris.fullNephews>0){
                                        results.add(new HeirShare("Jatah tiap Putra dari Saudara Kandung",0,"Karena dihalangi Saudara Sebapak)"));
                                    }

                                    if(DataHitungWaris.paternalNephews>0){
                                        results.add(new HeirShare("Jatah tiap Putra dari Saudara Sebapak",0,"Karena dihalangi Saudara Sebapak)"));
                                    }

                                    if(DataHitungWaris.fullUncles>0){
                                        results.add(new HeirShare("Jatah tiap Paman Sekandung",0,"Karena dihalangi Saudara Sebapak)"));
                                    }

                                    if(DataHitungWaris.paternalUncles>0){
                                        results.add(new HeirShare("Jatah tiap Paman Sebapak",0,"Karena dihalangi Saudara Sebapak)"));
                                    }

                                    if(DataHitungWaris.fullCousins>0){
                                        results.add(new HeirShare("Jatah tiap Putra dari Paman Kandung",0,"Karena dihalangi Saudara Sebapak)"));
                                    }

                                    if(DataHitungWaris.paternalCousins>0){
                                        results.add(new HeirShare("Jatah tiap Putra dari Paman Sebapak",0,"Karena dihalangi Saudara Sebapak)"));
                                    }

                                    if(DataHitungWaris.maleManumitters>0){
                                        results.add(new HeirShare("Jatah tiap Pria yang Memerdekakan Budak",0,"Karena dihalangi Saudara Sebapak)"));
                                    }

                                    if(DataHitungWaris.femaleManumitters>0){
                                        results.add(new HeirShare("Jatah tiap Wanita yang Memerdekakan Budak",0,"Karena dihalangi Saudara Sebapak)"));
                                    }
                                }
                                // No paternal brothers. The residue passes down a fixed order:
                                // full nephews, paternal nephews, full uncles, paternal uncles,
                                // full cousins, paternal cousins, then manumitters. The first
                                // present group takes all of it, and every present group after it
                                // is listed as blocked.
                                if(DataHitungWaris.paternalBrothers==0){
                                    // Residue for the chain: the estate less the fixed shares, the
                                    // maternal brothers' amount and both kinds of sisters.
                                    remainder = DataHitungWaris.estate - ( (husbandShare + motherShare + (paternalGrandmotherShare * DataHitungWaris.paternalGrandmother ) + (maternalGrandmotherShare * DataHitungWaris.maternalGrandmother ) + (grandfatherMotherShare * DataHitungWaris.grandfatherMother ) ) + maternalBrotherShare + (fullSisterShare * DataHitungWaris.fullSisters) + (paternalSisterShare * DataHitungWaris.paternalSisters) );
                                    if(DataHitungWaris.fullNephews>0){
                                        // fullNephews is above 0 inside this test, so this
                                        // division needs no guard. A residue of 900 with 2 nephews
                                        // gives 450 each.
                                        fullNephewShare = remainder  /  DataHitungWaris.fullNephews;
                                        remainder = DataHitungWaris.estate - ( (husbandShare + motherShare + (paternalGrandmotherShare * DataHitungWaris.paternalGrandmother ) + (maternalGrandmotherShare * DataHitungWaris.maternalGrandmother ) + (grandfatherMotherShare * DataHitungWaris.grandfatherMother ) ) + maternalBrotherShare + (fullSisterShare * DataHitungWaris.fullSisters) + (paternalSisterShare * DataHitungWaris.paternalSisters) + (fullNephewShare * DataHitungWaris.fullNephews) );
                                        // After this row, each more distant group that is present
                                        // gets a zero-amount row naming the full nephews as the
                                        // reason.
                                        results.add(new HeirShare("Jatah tiap Putra dari Saudara Sekandung (Sisa)",fullNephewShare,""));

                                        if(DataHitungWaris.paternalNephews>0){
                                            results.add(new HeirShare("Jatah tiap Putra dari Saudara Sebapak",0,"Karena dihalangi Putra dari Saudara Sekandung)"));
                                        }

                                        if(DataHitungWaris.fullUncles>0){
                                            results.add(new HeirShare("Jatah tiap Paman Sekandung",0,"Karena dihalangi Putra dari Saudara Sekandung)"));
                                        }

                                        if(DataHitungWaris.paternalUncles>0){
                                            results.add(new HeirShare("Jatah tiap Paman Sebapak",0,"Karena dihalangi Putra dari Saudara Sekandung)"));
                                        }

                                        if(DataHitungWaris.fullCousins>0){
                                            results.add(new HeirShare("Jatah tiap Putra dari Paman Kandung",0,"Karena dihalangi Putra dari Saudara Sekandung)"));
                                        }

                                        if(DataHitungWaris.paternalCousins>0){
                                            results.add(new HeirShare("Jatah tiap Putra dari Paman Sebapak",0,"Karena dihalangi Putra dari Saudara Sekandung)"));
                                        }

                                        if(DataHitungWaris.maleManumitters>0){
                                            results.add(new HeirShare("Jatah tiap Pria yang Memerdekakan Budak",0,"Karena dihalangi Putra dari Saudara Sekandung)"));
                                        }

                                        if(DataHitungWaris.femaleManumitters>0){
                                            results.add(new HeirShare("Jatah tiap Wanita yang Memerdekakan Budak",0,"Karena dihalangi Putra dari Saudara Sekandung)"));
                                        }
                                    }

                                    if(DataHitungWaris.fullNephews==0){
                                        // The ternary divides by 1 when the group is absent, so
                                        // long division by zero cannot throw. The computed value
                                        // stays in the field but is listed and subtracted only
                                        // when the count test below passes. A residue of 300 with
                                        // no paternal nephews leaves 300 in paternalNephewShare
                                        // and nothing on screen.
                                        paternalNephewShare = remainder  /  (DataHitungWaris.paternalNephews <= 0 ? 1 : DataHitungWaris.paternalNephews);
                                        // Only a present group is listed and subtracted. An absent
                                        // one falls through to the next level of the chain.
                                        if(DataHitungWaris.paternalNephews > 0){
                                            remainder = DataHitungWaris.estate - ( (husbandShare + motherShare + (paternalGrandmotherShare * DataHitungWaris.paternalGrandmother ) + (maternalGrandmotherShare * DataHitungWaris.maternalGrandmother ) + (grandfatherMotherShare * DataHitungWaris.grandfatherMother ) ) + maternalBrotherShare + (fullSisterShare * DataHitungWaris.fullSisters) + (paternalSisterShare * DataHitungWaris.paternalSisters) + (paternalNephewShare * DataHitungWaris.paternalNephews) );
                                            results.add(new HeirShare("Jatah tiap Putra dari Saudara Sebapak (Sisa)",paternalNephewShare,""));

                                            if(DataHitungWaris.fullUncles>0){
                                                results.add(new HeirShare("Jatah tiap Paman Sekandung",0,"Karena dihalangi Putra dari Saudara Sebapak)"));
                                            }

                                            if(DataHitungWaris.paternalUncles>0){
                                                results.add(new HeirShare("Jatah tiap Paman Sebapak",0,"Karena dihalangi Putra dari Saudara Sebapak)"));
                                            }

                                            if(DataHitungWaris.fullCousins>0){
                                                results.add(new HeirShare("Jatah tiap Putra dari Paman Kandung",0,"Karena dihalangi Putra dari Saudara Sebapak)"));
                                            }

                                            if(DataHitungWaris.paternalCousins>0){
                                                results.add(new HeirShare("Jatah tiap Putra dari Paman Sebapak",0,"Karena dihalangi Putra dari Saudara Sebapak)"));
                                            }

                                            if(DataHitungWaris.maleManumitters>0){
                                                results.add(new HeirShare("Jatah tiap Pria yang Memerdekakan Budak",0,"Karena dihalangi Putra dari Saudara Sebapak)"));
                                            }

                                            if(DataHitungWaris.femaleManumitters>0){
                                                results.add(new HeirShare("Jatah tiap Wanita yang Memerdekakan Budak",0,"Karena dihalangi Putra dari Saudara Sebapak)"));
                                            }
                                        }

                                        if(DataHitungWaris.paternalNephews==0){
                                            // Same guarded division for full uncles, one level
                                            // further down the chain.
                                            fullUncleShare = remainder  /  (DataHitungWaris.fullUncles <= 0 ? 1 : DataHitungWaris.fullUncles);
                                            if(DataHitungWaris.fullUncles >0){
                                                remainder = DataHitungWaris.estate - ( (husbandShare + motherShare + (paternalGrandmotherShare * DataHitungWaris.paternalGrandmother ) + (maternalGrandmotherShare * DataHitungWaris.maternalGrandmother ) + (grandfatherMotherShare * DataHitungWaris.grandfatherMother ) ) + maternalBrotherShare + (fullSisterShare * DataHitungWaris.fullSisters) + (paternalSisterShare * DataHitungWaris.paternalSisters) + (fullUncleShare * DataHitungWaris.fullUncles) );
                                                // Full uncles take the whole residue per head and
                                                // block the paternal uncles, cousins and
                                                // manumitters.
                                                results.add(new HeirShare("Jatah tiap Paman Sekandung (Sisa)",fullUncleShare,""));

                                                if(DataHitungWaris.paternalUncles>0){
                                                    results.add(new HeirShare("Jatah tiap Paman Sebapak",0,"Karena dihalangi Paman Sekandung)"));
                                                }

                                                if(DataHitungWaris.fullCousins>0){
                                                    results.add(new HeirShare("Jatah tiap Putra dari Paman Kandung",0,"Karena dihalangi Paman Sekandung)"));
                                                }

                                                if(DataHitungWaris.paternalCousins>0){
                                                    results.add(new HeirShare("Jatah tiap Putra dari Paman Sebapak",0,"Karena dihalangi Paman Sekandung)"));
                                                }

                                                if(DataHitungWaris.maleManumitters>0){
                                                    results.add(new HeirShare("Jatah tiap Pria yang Memerdekakan Budak",0,"Karena dihalangi Paman Sekandung)"));
                                                }

                                                if(DataHitungWaris.femaleManumitters>0){
                                                    results.add(new HeirShare("Jatah tiap Wanita yang Memerdekakan Budak",0,"Karena dihalangi Paman Sekandung)"));
                                                }
                                            }

                                            if(DataHitungWaris.fullUncles ==0){
                                                // Paternal uncles, again with the guarded division.
                                                // This is reached only when the full nephews,
                                                // paternal nephews and full uncles are all absent.
                                                paternalUncleShare = remainder  / (DataHitungWaris.paternalUncles <= 0 ? 1 : DataHitungWaris.paternalUncles);
                                                if(DataHitungWaris.paternalUncles >0){
                                                    remainder = DataHitungWaris.estate - ( (husbandShare + motherShare + (paternalGrandmotherShare * DataHitungWaris.paternalGrandmother ) + (maternalGrandmotherShare * DataHitungWaris.maternalGrandmother ) + (grandfatherMotherShare * DataHitungWaris.grandfatherMother ) ) + maternalBrotherShare + (fullSisterShare * DataHitungWaris.fullSisters) + (paternalSisterShare * DataHitungWaris.paternalSisters) + (paternalUncleShare * DataHitungWaris.paternalUncles) );
                                                    results.add(new HeirShare("Jatah tiap Paman Sebapak (Sisa)",paternalUncleShare,""));

                                                    if(DataHitungWaris.fullCousins>0){
                                                        results.add(new HeirShare("Jatah tiap Putra dari Paman Kandung",0,"Karena dihalangi Paman Sebapak)"));
                                                    }

                                                    if(DataHitungWaris.paternalCousins>0){
                                                        results.add(new HeirShare("Jatah tiap Putra dari Paman Sebapak",0,"Karena dihalangi Paman Sebapak)"));
                                                    }

                                                    if(DataHitungWaris.maleManumitters>0){
                                                        results.add(new HeirShare("Jatah tiap Pria yang Memerdekakan Budak",0,"Karena dihalangi Paman Sebapak)"));
                                                    }

                                                    if(DataHitungWaris.femaleManumitters>0){
                                                        results.add(new HeirShare("Jatah tiap Wanita yang Memerdekakan Budak",0,"Karena dihalangi Paman Sebapak)"));
                                                    }
                                                }

                                                if(DataHitungWaris.paternalUncles==0){
                                                    // Full cousins, reached only when every nearer group
                                                    // in the chain is absent.
                                                    fullCousinShare = remainder  /  (DataHitungWaris.fullCousins <= 0 ? 1 : DataHitungWaris.fullCousins);
                                                    if(DataHitungWaris.fullCousins >0){
                                                        remainder = DataHitungWaris.estate - ( (husbandShare + motherShare + (paternalGrandmotherShare * DataHitungWaris.paternalGrandmother ) + (maternalGrandmotherShare * DataHitungWaris.maternalGrandmother ) + (grandfatherMotherShare * DataHitungWaris.grandfatherMother ) ) + maternalBrotherShare + (fullSisterShare * DataHitungWaris.fullSisters) + (paternalSisterShare * DataHitungWaris.paternalSisters) + (fullCousinShare * DataHitungWaris.fullCousins) );
                                                        results.add(new HeirShare("Jatah tiap Putra dari Paman Sekandung (Sisa)",fullCousinShare,""));

                                                        if(DataHitungWaris.paternalCousins>0){
                                                            results.add(new HeirShare("Jatah tiap Putra dari Paman Sebapak",0,"Karena dihalangi Putra dari Paman Sekandung)"));
                                                        }

                                                        if(DataHitungWaris.maleManumitters>0){
                                                            results.add(new HeirShare("Jatah tiap Pria yang Memerdekakan Budak",0,"Karena dihalangi Putra dari Paman Sekandung)"));
                                                        }

                                                        if(DataHitungWaris.femaleManumitters>0){
                                                            results.add(new HeirShare("Jatah tiap Wanita yang Memerdekakan Budak",0,"Karena dihalangi Putra dari Paman Sekandung)"));
                                                        }
                                                    }

                                                    if(DataHitungWaris.fullCousins==0){
                                                        // Paternal cousins, the last agnatic group before
                                                        // the manumitters.
                                                        paternalCousinShare = remainder / (DataHitungWaris.paternalCousins <= 0 ? 1 : DataHitungWaris.paternalCousins);
                                                        if(DataHitungWaris.paternalCousins >0){
                                                            remainder = DataHitungWaris.estate - ( (husbandShare + motherShare + (paternalGrandmotherShare * DataHitungWaris.paternalGrandmother ) + (maternalGrandmotherShare * DataHitungWaris.maternalGrandmother ) + (grandfatherMotherShare * DataHitungWaris.grandfatherMother ) ) + maternalBrotherShare + (fullSisterShare * DataHitungWaris.fullSisters) + (paternalSisterShare * DataHitungWaris.paternalSisters) + (paternalCousinShare * DataHitungWaris.paternalCousins) );
                                                            results.add(new HeirShare("Jatah tiap Putra dari Paman Sebapak (Sisa)",paternalCousinShare,""));
                                                            if(DataHitungWaris.maleManumitters>0){
                                                                results.add(new HeirShare("Jatah Pria yang Memerdekakan Budak",0,"Karena dihalangi Putra dari Paman Sebapak)"));
                                                            }

                                                            if(DataHitungWaris.femaleManumitters>0){
                                                                results.add(new HeirShare("Jatah Wanita yang Memerdekakan Budak",0,"Karena dihalangi Putra dari Paman Sebapak)"));
                                                            }
                                                        }

                                                        if( DataHitungWaris.paternalCousins == 0 ){
                                                            // Manumitters share the residue by combined head
                                                            // count, men and women alike. A residue of 900 with
                                                            // 2 men and 1 woman gives 300 each. If both counts
                                                            // are 0 the divisor is 1, no row is added, and the
                                                            // residue is left for the leftover row.
                                                            manumittingMaleShare = remainder / (DataHitungWaris.maleManumitters + DataHitungWaris.femaleManumitters > 0 ? DataHitungWaris.maleManumitters + DataHitungWaris.femaleManumitters : 1);
                                                            // Women receive the same per-head figure as men.
                                                            // Both rows below show this one value.
                                                            manumittingFemaleShare = manumittingMaleShare ;

                                                            if( DataHitungWaris.maleManumitters > 0 ){
                                                                remainder = DataHitungWaris.estate - ( (husbandShare + motherShare + (paternalGrandmotherShare * DataHitungWaris.paternalGrandmother ) + (maternalGrandmotherShare * DataHitungWaris.maternalGrandmother ) + (grandfatherMotherShare * DataHitungWaris.grandfatherMother )  + maternalBrotherShare + (fullSisterShare * DataHitungWaris.fullSisters) + (paternalSisterShare * DataHitungWaris.paternalSisters) + (DataHitungWaris.maleManumitters *  manumittingMaleShare) ) );
                                                                results.add(new HeirShare("Jatah Pria yang Memerdekakan Budak (Sisa)",manumittingMaleShare, ""));
                                                            }

                                                            if(DataHitungWaris.femaleManumitters>0){
                                                                remainder = DataHitungWaris.estate - ( ( husbandShare + motherShare + (paternalGrandmotherShare * DataHitungWaris.paternalGrandmother ) + (maternalGrandmotherShare * DataHitungWaris.maternalGrandmother ) + (grandfatherMotherShare * DataHitungWaris.grandfatherMother )  + maternalBrotherShare + (fullSisterShare * DataHitungWaris.fullSisters) + (paternalSisterShare * DataHitungWaris.paternalSisters) ) + (DataHitungWaris.femaleManumitters * manumittingFemaleShare) );
                                                                results.add(new HeirShare("Jatah Wanita yang Memerdekakan Budak (Sisa)",manumittingFemaleShare,""));
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                                // One maternal sister takes estate/6. An estate of 1,200 gives
                                // 200.
                                if(DataHitungWaris.maternalSisters==1){
                                    maternalSisterShare = DataHitungWaris.estate  / 6L;
                                    results.add(new HeirShare("Jatah tiap Saudari Seibu (1/6) :",maternalSisterShare,""));
                                }

                                if(DataHitungWaris.maternalSisters>1){
                                    // Two or more maternal sisters share a third, kept whole in
                                    // the field and divided by the count only for the row. Estate
                                    // 1,200 with 2 sisters gives 400, shown as 200 each.
                                    maternalSisterShare = DataHitungWaris.estate  / 3L;
                                    results.add(new HeirShare("Jatah tiap Saudari Seibu (1/3) :",maternalSisterShare/DataHitungWaris.maternalSisters,""));
                                }
                            }
                        }
                    }
                }

                // No husband and no wives, with no descendants. The mother's fraction rises to a
                // third, and the father or grandfather takes a third plus the residue.
                if (DataHitungWaris.husband == 0 && DataHitungWaris.wives == 0 ){
                    if(DataHitungWaris.mother==1){
                        // An estate of 1,200 gives the mother 400 in this block.
                        motherShare = (DataHitungWaris.estate / 3L) * DataHitungWaris.mother;
                    }

                    if(DataHitungWaris.mother==0){
                        if( DataHitungWaris.paternalGrandmother == 1 && DataHitungWaris.maternalGrandmother == 0) paternalGrandmotherShare = (DataHitungWaris.estate / 6L) * DataHitungWaris.paternalGrandmother;
                        if( DataHitungWaris.paternalGrandmother == 0 && DataHitungWaris.maternalGrandmother == 1) maternalGrandmotherShare = (DataHitungWaris.estate / 6L) * DataHitungWaris.maternalGrandmother;
                        if( DataHitungWaris.paternalGrandmother == 1 && DataHitungWaris.maternalGrandmother == 1){
                            paternalGrandmotherShare = (DataHitungWaris.estate / 12L) * DataHitungWaris.paternalGrandmother;
                            maternalGrandmotherShare = (DataHitungWaris.estate / 12L) * DataHitungWaris.maternalGrandmother;
                        }
                        if( DataHitungWaris.paternalGrandmother == 0 && DataHitungWaris.maternalGrandmother == 0 ) grandfatherMotherShare = (DataHitungWaris.estate / 6L) * DataHitungWaris.grandfatherMother;
                    }

                    // Father: a third, then the residue. Estate 1,200 with the mother: mother 400
                    // and father 400 leave 400, so the father ends with 800 and the rebuilt
                    // remainder is 0.
                    if(DataHitungWaris.father>0){
                        fatherShare = DataHitungWaris.estate / 3L;
                        remainder = DataHitungWaris.estate - ( motherShare + fatherShare + (paternalGrandmotherShare * DataHitungWaris.paternalGrandmother ) + (maternalGrandmotherShare * DataHitungWaris.maternalGrandmother ) + (grandfatherMotherShare * DataHitungWaris.grandfatherMother ) );
                        fatherShare += remainder * DataHitungWaris.father;
                        remainder = DataHitungWaris.estate - ( motherShare + fatherShare + (paternalGrandmotherShare * DataHitungWaris.paternalGrandmother ) + (maternalGrandmotherShare * DataHitungWaris.maternalGrandmother ) + (grandfatherMotherShare * DataHitungWaris.grandfatherMother ) );
                        // Blocked groups are listed as in the husband case, naming the father as
                        // the reason.
                        if(DataHitungWaris.maternalBrothers>0) {
                            results.add(new HeirShare("Jatah tiap Saudara Seibu",0,"karena dihalangi oleh Bapak)"));
                        }
                        if(DataHitungWaris.fullBrothers>0) {
                            results.add(new HeirShare("Jatah tiap Saudara Kandung",0,"karena dihalangi oleh Bapak)"));
                        }
                        if(DataHitungWaris.fullSisters>0) {
                            results.add(new HeirShare("Jatah tiap Saudari Kandung",0,"karena dihalangi oleh Bapak)"));
                        }
                        if(DataHitungWaris.maternalSisters>0) {
                            results.add(new HeirShare("Jatah tiap Saudari Seibu",0,"karena dihalangi oleh Bapak)"));
                        }
                        if(DataHitungWaris.paternalBrothers>0) {
                            results.add(new HeirShare("Jatah tiap Saudara Sebapak",0,"karena dihalangi oleh Bapak)"));
                        }
                        if(DataHitungWaris.paternalSisters>0) {
                            results.add(new HeirShare("Jatah tiap Saudari Sebapak",0,"karena dihalangi oleh Bapak)"));
                        }
                        if(DataHitungWaris.fullNephews>0) {
                            results.add(new HeirShare("Jatah tiap Putra Saudara Kandung",0,"karena dihalangi oleh Bapak)"));
                        }
                        if(DataHitungWaris.paternalNephews>0) {
                            results.add(new HeirShare("Jatah tiap Putra Saudara Sebapak",0,"karena dihalangi oleh Bapak)"));
                        }
                        if(DataHitungWaris.fullUncles>0) {
                            results.add(new HeirShare("Jatah tiap Paman Kandung",0,"karena dihalangi oleh Bapak)"));
                        }
                        if(DataHitungWaris.paternalUncles>0) {
                            results.add(new HeirShare("Jatah tiap Paman Sebapak",0,"karena dihalangi oleh Bapak)"));
                        }
                        if(DataHitungWaris.fullCousins>0) {
                            results.add(new HeirShare("Jatah tiap Putra Paman Kandung",0,"karena dihalangi oleh Bapak)"));
                        }
                        if(DataHitungWaris.paternalCousins>0) {
                            results.add(new HeirShare("Jatah tiap Putra Paman Sebapak",0,"karena dihalangi oleh Bapak)"));
                        }
                        if(DataHitungWaris.maleManumitters>0) {
                            results.add(new HeirShare("Jatah Pria yang Memerdekakan Budak",0,"karena dihalangi oleh Bapak)"));
                        }
                        if(DataHitungWaris.femaleManumitters>0) {
                            results.add(new HeirShare("Jatah Wanita yang Memerdekakan Budak",0,"karena dihalangi oleh Bapak)"));
                        }
                    }

                    if (DataHitungWaris.father==0){
                        if(DataHitungWaris.grandfather==1){
                            // The grandfather replaces the father with the same arithmetic. Estate
                            // 900 with a paternal grandmother: she gets 150, the grandfather gets
                            // 300, and the 450 left makes his total 750.
                            grandfatherShare = (DataHitungWaris.estate / 3L) * DataHitungWaris.grandfather;
                            remainder = DataHitungWaris.estate - ( motherShare + grandfatherShare + (paternalGrandmotherShare * DataHitungWaris.paternalGrandmother ) + (maternalGrandmotherShare * DataHitungWaris.maternalGrandmother ) + (grandfatherMotherShare * DataHitungWaris.grandfatherMother ) );
                            grandfatherShare += remainder * DataHitungWaris.grandfather;
                            remainder = DataHitungWaris.estate - ( motherShare + grandfatherShare + (paternalGrandmotherShare * DataHitungWaris.paternalGrandmother ) + (maternalGrandmotherShare * DataHitungWaris.maternalGrandmother ) + (grandfatherMotherShare * DataHitungWaris.grandfatherMother ) );
                            if(DataHitungWaris.maternalBrothers>0) {
                                results.add(new HeirShare("Jatah tiap Saudara Seibu",0,"karena dihalangi oleh Kakek)"));
                            }
                            if(DataHitungWaris.fullBrothers>0) {
                                results.add(new HeirShare("Jatah tiap Saudara Kandung",0,"karena dihalangi oleh Kakek)"));
                            }
                            if(DataHitungWaris.fullSisters>0) {
                                results.add(new HeirShare("Jatah tiap Saudari Kandung",0,"karena dihalangi oleh Kakek)"));
                            }
                            if(DataHitungWaris.maternalSisters>0) {
                                results.add(new HeirShare("Jatah tiap Saudari Seibu",0,"karena dihalangi oleh Kakek)"));
                            }
                            if(DataHitungWaris.paternalBrothers>0) {
                                results.add(new HeirShare("Jatah tiap Saudara Sebapak",0,"karena dihalangi oleh Kakek)"));
                            }
                            if(DataHitungWaris.paternalSisters>0) {
                                results.add(new HeirShare("Jatah tiap Saudari Sebapak",0,"karena dihalangi oleh Kakek)"));
                            }
                            if(DataHitungWaris.fullNephews>0) {
                                results.add(new HeirShare("Jatah tiap Putra Saudara Kandung",0,"karena dihalangi oleh Kakek)"));
                            }
                            if(DataHitungWaris.paternalNephews>0) {
                                results.add(new HeirShare("Jatah tiap Putra Saudara Sebapak",0,"karena dihalangi oleh Kakek)"));
                            }
                            if(DataHitungWaris.fullUncles>0) {
                                results.add(new HeirShare("Jatah tiap Paman Kandung",0,"karena dihalangi oleh Kakek)"));
                            }
                            if(DataHitungWaris.paternalUncles>0) {
                                results.add(new HeirShare("Jatah tiap Paman Sebapak",0,"karena dihalangi oleh Kakek)"));
                            }
                            if(DataHitungWaris.fullCousins>0) {
                                results.add(new HeirShare("Jatah tiap Putra Paman Kandung",0,"karena dihalangi oleh Kakek)"));
                            }
                            if(DataHitungWaris.paternalCousins>0) {
                                results.add(new HeirShare("Jatah tiap Putra Paman Sebapak",0,"karena dihalangi oleh Kakek)"));
                            }
                            if(DataHitungWaris.maleManumitters>0) {
                                results.add(new HeirShare("Jatah Pria yang Memerdekakan Budak",0,"karena dihalangi oleh Kakek)"));
                            }
                            if(DataHitungWaris.femaleManumitters>0) {
                                results.add(new HeirShare("Jatah Wanita yang Memerdekakan Budak",0,"karena dihalangi oleh Kakek)"));
                            }
                        }

                        if(DataHitungWaris.grandfather==0){
                            if(DataHitungWaris.maternalBrothers==1){
                                // One maternal brother takes a sixth, as in the husband case but
                                // with no spouse amount in the sums.
                                maternalBrotherShare = DataHitungWaris.estate /6L;
                                remainder = DataHitungWaris.estate - ( ( motherShare + (paternalGrandmotherShare * DataHitungWaris.paternalGrandmother ) + (maternalGrandmotherShare * DataHitungWaris.maternalGrandmother ) + (grandfatherMotherShare * DataHitungWaris.grandfatherMother ) ) + maternalBrotherShare );
                                results.add(new HeirShare("Jatah tiap Saudara Seibu (1/6)",maternalBrotherShare,""));
                            }

                            if(DataHitungWaris.maternalBrothers>1){
                                // Several maternal brothers: the field holds the whole third, and
                                // the row divides it per head.
                                maternalBrotherShare = DataHitungWaris.estate /3L;
                                remainder = DataHitungWaris.estate - ( ( motherShare + (paternalGrandmotherShare * DataHitungWaris.paternalGrandmother ) + (maternalGrandmotherShare * DataHitungWaris.maternalGrandmother ) + (grandfatherMotherShare * DataHitungWaris.grandfatherMother ) ) + maternalBrotherShare );
                                results.add(new HeirShare("Jatah tiap Saudara Seibu (1/3)",maternalBrotherShare/DataHitungWaris.maternalBrothers,""));
                            }

                            if(DataHitungWaris.fullBrothers>0){
                                // husbandShare appears in this sum but is still 0. The field is
                                // set only by the husband block or the descendant blocks, and none
                                // of those has run in this case.
                                remainder = DataHitungWaris.estate - ( (husbandShare + motherShare + (paternalGrandmotherShare * DataHitungWaris.paternalGrandmother ) + (maternalGrandmotherShare * DataHitungWaris.maternalGrandmother ) + (grandfatherMotherShare * DataHitungWaris.grandfatherMother ) ) + maternalBrotherShare );
                                if(DataHitungWaris.fullSisters==0){
                                    // No full sisters: the residue is split per full brother.
                                    fullBrotherShare = remainder /DataHitungWaris.fullBrothers;
                                }
                                if(DataHitungWaris.fullSisters>0){
                                    // With full sisters, the residue is split equally per head
                                    // across brothers and sisters, and the sisters' field takes
                                    // the same figure.
                                    fullBrotherShare= remainder / (DataHitungWaris.fullBrothers + DataHitungWaris.fullSisters);
                                    fullSisterShare = fullBrotherShare;
                                    results.add(new HeirShare("Jatah tiap Saudari Kandung (Sisa)",fullSisterShare,""));
                                }
                                remainder = DataHitungWaris.estate - ( (husbandShare + motherShare + (paternalGrandmotherShare * DataHitungWaris.paternalGrandmother ) + (maternalGrandmotherShare * DataHitungWaris.maternalGrandmother ) + (grandfatherMotherShare * DataHitungWaris.grandfatherMother ) ) + maternalBrotherShare + (fullBrotherShare * DataHitungWaris.fullBrothers) + ( fullSisterShare * DataHitungWaris.fullSisters ) );
                                results.add(new HeirShare("Jatah tiap Saudara Kandung (Sisa)",fullBrotherShare,""));

                                if(DataHitungWaris.paternalBrothers>0){
                                    results.add(new HeirShare("Jatah tiap Saudara Sebapak",0,"Karena dihalangi Saudara Sekandung)"));
                                }

                                if(DataHitungWaris.fullNephews>0){
                                    results.add(new HeirShare("Jatah tiap Putra dari Saudara Kandung",0,"Karena dihalangi Saudara Sekandung)"));
                                }

                                if(DataHitungWaris.paternalNephews>0){
                                    results.add(new HeirShare("Jatah tiap Putra dari Saudara Sebapak",0,"Karena dihalangi Saudara Sekandung)"));
                                }

                                if(DataHitungWaris.fullUncles>0){
                                    results.add(new HeirShare("Jatah tiap Paman Sekandung",0,"Karena dihalangi Saudara Sekandung)"));
                                }

                                if(DataHitungWaris.paternalUncles>0){
                                    results.add(new HeirShare("Jatah tiap Paman Sebapak",0,"Karena dihalangi Saudara Sekandung)"));
                                }

                                if(DataHitungWaris.fullCousins>0){
                                    results.add(new HeirShare("Jatah tiap Putra dari Paman Kandung",0,"Karena dihalangi Saudara Sekandung)"));
                                }

                                if(DataHitungWaris.paternalCousins>0){
                                    results.add(new HeirShare("Jatah tiap Putra dari Paman Sebapak",0,"Karena dihalangi Saudara Sekandung)"));
                                }

                                if(DataHitungWaris.maleManumitters>0){
                                    results.add(new HeirShare("Jatah tiap Pria yang Memerdekakan Budak",0,"Karena dihalangi Saudara Sekandung)"));
                                }

                                if(DataHitungWaris.femaleManumitters>0){
                                    results.add(new HeirShare("Jatah tiap Wanita yang Memerdekakan Budak",0,"Karena dihalangi Saudara Sekandung)"));
                                }

                                if(DataHitungWaris.paternalSisters>0){
                                    results.add(new HeirShare("Jatah tiap Saudari Sebapak",0,"Karena dihalangi Saudara Sekandung)"));
                                }
                            }

                            if(DataHitungWaris.fullBrothers==0){
                                if(DataHitungWaris.fullSisters>1){
                                    // Same two-thirds rule for full sisters as in the husband
                                    // case. Estate 1,200 with 4 sisters gives 2,400/3 = 800, then
                                    // 200 each.
                                    fullSisterShare = DataHitungWaris.estate * 2L / 3L / DataHitungWaris.fullSisters;
                                    remainder = DataHitungWaris.estate - ( (husbandShare + motherShare + (paternalGrandmotherShare * DataHitungWaris.paternalGrandmother ) + (maternalGrandmotherShare * DataHitungWaris.maternalGrandmother ) + (grandfatherMotherShare * DataHitungWaris.grandfatherMother ) ) + maternalBrotherShare + ( fullSisterShare * DataHitungWaris.fullSisters ) );
                                    results.add(new HeirShare("Jatah tiap Saudari Kandung (2/3)",fullSisterShare,"" ));
                                    if(DataHitungWaris.paternalSisters>0 && DataHitungWaris.paternalBrothers==0){
                                        results.add(new HeirShare("Jatah tiap Saudari Sebapak",0,"(Karena dihalangi 2 Saudari Kandung atau lebih)"));
                                    }
                                }
                                if(DataHitungWaris.fullSisters==1 || DataHitungWaris.fullSisters ==0){
                                    // Half for a single full sister. The field is also set when
                                    // the count is 0, but every later sum multiplies it by the
                                    // count.
                                    fullSisterShare = DataHitungWaris.estate / 2L;
                                    if (DataHitungWaris.paternalBrothers==0 && DataHitungWaris.paternalSisters==1){
                                        paternalSisterShare = DataHitungWaris.estate / 2L;
                                        results.add(new HeirShare("Jatah tiap Saudari Sebapak (1/2)",paternalSisterShare/ DataHitungWaris.paternalSisters,""));
                                    }
                                    if (DataHitungWaris.paternalBrothers==0 && DataHitungWaris.paternalSisters>1){
                                        // Estate 1,200 with 3 paternal sisters: 2,400/3 = 800,
                                        // then 266 each.
                                        paternalSisterShare = DataHitungWaris.estate * 2L / 3L / DataHitungWaris.paternalSisters;
                                        results.add(new HeirShare("Jatah tiap Saudari Sebapak (2/3)",paternalSisterShare,""));
                                    }
                                    remainder = DataHitungWaris.estate - ( (husbandShare + motherShare + (paternalGrandmotherShare * DataHitungWaris.paternalGrandmother ) + (maternalGrandmotherShare * DataHitungWaris.maternalGrandmother ) + (grandfatherMotherShare * DataHitungWaris.grandfatherMother ) ) + maternalBrotherShare + ( fullSisterShare * DataHitungWaris.fullSisters ) + (paternalSisterShare * DataHitungWaris.paternalSisters) );
                                    if(DataHitungWaris.fullSisters==1) results.add(new HeirShare("Jatah tiap Saudari Kandung (1/2)",fullSisterShare/DataHitungWaris.fullSisters,""));
                                }
                                if (DataHitungWaris.paternalBrothers>0){
                                    // Residue for the paternal brothers and sisters, split per
                                    // head on the next lines.
                                    remainder = DataHitungWaris.estate - ( ( motherShare + (paternalGrandmotherShare * DataHitungWaris.paternalGrandmother ) + (maternalGrandmotherShare * DataHitungWaris.maternalGrandmother ) + (grandfatherMotherShare * DataHitungWaris.grandfatherMother ) ) + maternalBrotherShare  );
                                    paternalBrotherShare = remainder / (DataHitungWaris.paternalBrothers + DataHitungWaris.paternalSisters);
                                    paternalSisterShare = paternalBrotherShare;
                                    remainder = DataHitungWaris.estate - ( ( motherShare + (paternalGrandmotherShare * DataHitungWaris.paternalGrandmother ) + (maternalGrandmotherShare * DataHitungWaris.maternalGrandmother ) + (grandfatherMotherShare * DataHitungWaris.grandfatherMother ) ) + maternalBrotherShare + (paternalBrotherShare * DataHitungWaris.paternalBrothers) + (paternalSisterShare * DataHitungWaris.paternalSisters) );
                                    results.add(new HeirShare("Jatah tiap Saudara Sebapak (Sisa)",paternalBrotherShare,""));

                                    // This paternal sisters row carries the same per-head amount
                                    // as the brothers, with the label used here.
                                    if(DataHitungWaris.paternalSisters>0){
                                        results.add(new HeirShare("Jatah tiap Saudari Sebapak",paternalSisterShare,""));
                                    }

                                    if(DataHitungWaris.fullNephews>0){
                                        results.add(new HeirShare("Jatah tiap Putra dari Saudara Kandung",0,"Karena dihalangi Saudara Sebapak)"));
                                    }

                                    if(DataHitungWaris.paternalNephews>0){
                                        results.add(new HeirShare("Jatah tiap Putra dari Saudara Sebapak",0,"Karena dihalangi Saudara Sebapak)"));
                                    }

                                    if(DataHitungWaris.fullUncles>0){
                                        results.add(new HeirShare("Jatah tiap Paman Sekandung",0,"Karena dihalangi Saudara Sebapak)"));
                                    }

                                    if(DataHitungWaris.paternalUncles>0){
                                        results.add(new HeirShare("Jatah tiap Paman Sebapak",0,"Karena dihalangi Saudara Sebapak)"));
                                    }

                                    if(DataHitungWaris.fullCousins>0){
                                        results.add(new HeirShare("Jatah tiap Putra dari Paman Kandung",0,"Karena dihalangi Saudara Sebapak)"));
                                    }

                                    if(DataHitungWaris.paternalCousins>0){
                                        results.add(new HeirShare("Jatah tiap Putra dari Paman Sebapak",0,"Karena dihalangi Saudara Sebapak)"));
                                    }

                                    if(DataHitungWaris.maleManumitters>0){
                                        results.add(new HeirShare("Jatah tiap Pria yang Memerdekakan Budak",0,"Karena dihalangi Saudara Sebapak)"));
                                    }

                                    if(DataHitungWaris.femaleManumitters>0){
                                        results.add(new HeirShare("Jatah tiap Wanita yang Memerdekakan Budak",0,"Karena dihalangi Saudara Sebapak)"));
                                    }
                                }
                                if(DataHitungWaris.paternalBrothers==0){
                                    // Chain residue with no spouse in the sums. The same order of
                                    // groups applies as in the husband case.
                                    remainder = DataHitungWaris.estate - ( ( motherShare + (paternalGrandmotherShare * DataHitungWaris.paternalGrandmother ) + (maternalGrandmotherShare * DataHitungWaris.maternalGrandmother ) + (grandfatherMotherShare * DataHitungWaris.grandfatherMother ) ) + maternalBrotherShare + (fullSisterShare * DataHitungWaris.fullSisters) + (paternalSisterShare * DataHitungWaris.paternalSisters) );
                                    if(DataHitungWaris.fullNephews>0){
                                        // Full nephews split the residue per head. A residue of
                                        // 1,000 with 4 nephews gives 250 each.
                                        fullNephewShare = remainder  /  DataHitungWaris.fullNephews;
                                        remainder = DataHitungWaris.estate - ( ( motherShare + (paternalGrandmotherShare * DataHitungWaris.paternalGrandmother ) + (maternalGrandmotherShare * DataHitungWaris.maternalGrandmother ) + (grandfatherMotherShare * DataHitungWaris.grandfatherMother ) ) + maternalBrotherShare + (fullSisterShare * DataHitungWaris.fullSisters) + (paternalSisterShare * DataHitungWaris.paternalSisters) + (fullNephewShare * DataHitungWaris.fullNephews) );
                                        results.add(new HeirShare("Jatah tiap Putra dari Saudara Sekandung (Sisa)",fullNephewShare,""));

                                        if(DataHitungWaris.paternalNephews>0){
                                            results.add(new HeirShare("Jatah tiap Putra dari Saudara Sebapak",0,"Karena dihalangi Putra dari Saudara Sekandung)"));
                                        }

                                        if(DataHitungWaris.fullUncles>0){
                                            results.add(new HeirShare("Jatah tiap Paman Sekandung",0,"Karena dihalangi Putra dari Saudara Sekandung)"));
                                        }

                                        if(DataHitungWaris.paternalUncles>0){
                                            results.add(new HeirShare("Jatah tiap Paman Sebapak",0,"Karena dihalangi Putra dari Saudara Sekandung)"));
                                        }

                                        if(DataHitungWaris.fullCousins>0){
                                            results.add(new HeirShare("Jatah tiap Putra dari Paman Kandung",0,"Karena dihalangi Putra dari Saudara Sekandung)"));
                                        }

                                        if(DataHitungWaris.paternalCousins>0){
                                            results.add(new HeirShare("Jatah tiap Putra dari Paman Sebapak",0,"Karena dihalangi Putra dari Saudara Sekandung)"));
                                        }

                                        if(DataHitungWaris.maleManumitters>0){
                                            results.add(new HeirShare("Jatah tiap Pria yang Memerdekakan Budak",0,"Karena dihalangi Putra dari Saudara Sekandung)"));
                                        }

                                        if(DataHitungWaris.femaleManumitters>0){
                                            results.add(new HeirShare("Jatah tiap Wanita yang Memerdekakan Budak",0,"Karena dihalangi Putra dari Saudara Sekandung)"));
                                        }
                                    }

                                    if(DataHitungWaris.fullNephews==0){
                                        // Guarded division as in the husband case, so an absent
                                        // group cannot cause a division by zero.
                                        paternalNephewShare = remainder  /  (DataHitungWaris.paternalNephews <= 0 ? 1 : DataHitungWaris.paternalNephews);
                                        if(DataHitungWaris.paternalNephews>0){
                                            remainder = DataHitungWaris.estate - ( (   motherShare + (paternalGrandmotherShare * DataHitungWaris.paternalGrandmother ) + (maternalGrandmotherShare * DataHitungWaris.maternalGrandmother ) + (grandfatherMotherShare * DataHitungWaris.grandfatherMother ) ) + maternalBrotherShare + (fullSisterShare * DataHitungWaris.fullSisters) + (paternalSisterShare * DataHitungWaris.paternalSisters) + (paternalNephewShare * DataHitungWaris.paternalNephews) );
                                            results.add(new HeirShare("Jatah tiap Putra dari Saudara Sebapak (Sisa)",paternalNephewShare,""));

                                            if(DataHitungWaris.fullUncles>0){
                                                results.add(new HeirShare("Jatah tiap Paman Sekandung",0,"Karena dihalangi Putra dari Saudara Sebapak)"));
                                            }

                                            if(DataHitungWaris.paternalUncles>0){
                                                results.add(new HeirShare("Jatah tiap Paman Sebapak",0,"Karena dihalangi Putra dari Saudara Sebapak)"));
                                            }

                                            if(DataHitungWaris.fullCousins>0){
                                                results.add(new HeirShare("Jatah tiap Putra dari Paman Kandung",0,"Karena dihalangi Putra dari Saudara Sebapak)"));
                                            }

                                            if(DataHitungWaris.paternalCousins>0){
                                                results.add(new HeirShare("Jatah tiap Putra dari Paman Sebapak",0,"Karena dihalangi Putra dari Saudara Sebapak)"));
                                            }

                                            if(DataHitungWaris.maleManumitters>0){
                                                results.add(new HeirShare("Jatah tiap Pria yang Memerdekakan Budak",0,"Karena dihalangi Putra dari Saudara Sebapak)"));
                                            }

                                            if(DataHitungWaris.femaleManumitters>0){
                                                results.add(new HeirShare("Jatah tiap Wanita yang Memerdekakan Budak",0,"Karena dihalangi Putra dari Saudara Sebapak)"));
                                            }
                                        }

                                        if(DataHitungWaris.paternalNephews==0){
                                            // Full uncles one level down, with the same guard.
                                            fullUncleShare = remainder  /  (DataHitungWaris.fullUncles <= 0 ? 1 : DataHitungWaris.fullUncles);
                                            if(DataHitungWaris.fullUncles >0){
                                                remainder = DataHitungWaris.estate - ( (  motherShare + (paternalGrandmotherShare * DataHitungWaris.paternalGrandmother ) + (maternalGrandmotherShare * DataHitungWaris.maternalGrandmother ) + (grandfatherMotherShare * DataHitungWaris.grandfatherMother ) ) + maternalBrotherShare + (fullSisterShare * DataHitungWaris.fullSisters) + (paternalSisterShare * DataHitungWaris.paternalSisters) + (fullUncleShare * DataHitungWaris.fullUncles) );
                                                results.add(new HeirShare("Jatah tiap Paman Sekandung (Sisa)",fullUncleShare,""));

                                                if(DataHitungWaris.paternalUncles>0){
                                                    results.add(new HeirShare("Jatah tiap Paman Sebapak",0,"Karena dihalangi Paman Sekandung)"));
                                                }

                                                if(DataHitungWaris.fullCousins>0){
                                                    results.add(new HeirShare("Jatah tiap Putra dari Paman Kandung",0,"Karena dihalangi Paman Sekandung)"));
                                                }

                                                if(DataHitungWaris.paternalCousins>0){
                                                    results.add(new HeirShare("Jatah tiap Putra dari Paman Sebapak",0,"Karena dihalangi Paman Sekandung)"));
                                                }

                                                if(DataHitungWaris.maleManumitters>0){
                                                    results.add(new HeirShare("Jatah tiap Pria yang Memerdekakan Budak",0,"Karena dihalangi Paman Sekandung)"));
                                                }

                                                if(DataHitungWaris.femaleManumitters>0){
                                                    results.add(new HeirShare("Jatah tiap Wanita yang Memerdekakan Budak",0,"Karena dihalangi Paman Sekandung)"));
                                                }
                                            }

                                            if(DataHitungWaris.fullUncles ==0){
                                                // Paternal uncles, reached only when every nearer
                                                // group is absent.
                                                paternalUncleShare = remainder  / (DataHitungWaris.paternalUncles <= 0 ? 1 : DataHitungWaris.paternalUncles);
                                                if(DataHitungWaris.paternalUncles >0){
                                                    remainder = DataHitungWaris.estate - ( (  motherShare + (paternalGrandmotherShare * DataHitungWaris.paternalGrandmother ) + (maternalGrandmotherShare * DataHitungWaris.maternalGrandmother ) + (grandfatherMotherShare * DataHitungWaris.grandfatherMother ) ) + maternalBrotherShare + (fullSisterShare * DataHitungWaris.fullSisters) + (paternalSisterShare * DataHitungWaris.paternalSisters) + (paternalUncleShare * DataHitungWaris.paternalUncles) );
                                                    results.add(new HeirShare("Jatah tiap Paman Sebapak (Sisa)",paternalUncleShare,""));

                                                    if(DataHitungWaris.fullCousins>0){
                                                        results.add(new HeirShare("Jatah tiap Putra dari Paman Kandung",0,"Karena dihalangi Paman Sebapak)"));
                                                    }

                                                    if(DataHitungWaris.paternalCousins>0){
                                                        results.add(new HeirShare("Jatah tiap Putra dari Paman Sebapak",0,"Karena dihalangi Paman Sebapak)"));
                                                    }

                                                    if(DataHitungWaris.maleManumitters>0){
                                                        results.add(new HeirShare("Jatah tiap Pria yang Memerdekakan Budak",0,"Karena dihalangi Paman Sebapak)"));
                                                    }

                                                    if(DataHitungWaris.femaleManumitters>0){
                                                        results.add(new HeirShare("Jatah tiap Wanita yang Memerdekakan Budak",0,"Karena dihalangi Paman Sebapak)"));
                                                    }
                                                }

                                                if(DataHitungWaris.paternalUncles==0){
                                                    // Full cousins with the same guard.
                                                    fullCousinShare = remainder  /  (DataHitungWaris.fullCousins <= 0 ? 1 : DataHitungWaris.fullCousins);
                                                    if(DataHitungWaris.fullCousins >0){
                                                        remainder = DataHitungWaris.estate - ( (  motherShare + (paternalGrandmotherShare * DataHitungWaris.paternalGrandmother ) + (maternalGrandmotherShare * DataHitungWaris.maternalGrandmother ) + (grandfatherMotherShare * DataHitungWaris.grandfatherMother ) ) + maternalBrotherShare + (fullSisterShare * DataHitungWaris.fullSisters) + (paternalSisterShare * DataHitungWaris.paternalSisters) + (fullCousinShare * DataHitungWaris.fullCousins) );
                                                        results.add(new HeirShare("Jatah tiap Putra dari Paman Sekandung (Sisa)",fullCousinShare,""));

                                                        if(DataHitungWaris.paternalCousins>0){
                                                            results.add(new HeirShare("Jatah tiap Putra dari Paman Sebapak",0,"Karena dihalangi Putra dari Paman Sekandung)"));
                                                        }

                                                        if(DataHitungWaris.maleManumitters>0){
                                                            results.add(new HeirShare("Jatah tiap Pria yang Memerdekakan Budak",0,"Karena dihalangi Putra dari Paman Sekandung)"));
                                                        }

                                                        if(DataHitungWaris.femaleManumitters>0){
                                                            results.add(new HeirShare("Jatah tiap Wanita yang Memerdekakan Budak",0,"Karena dihalangi Putra dari Paman Sekandung)"));
                                                        }
                                                    }

                                                    if(DataHitungWaris.fullCousins==0){
                                                        // Paternal cousins, the last group before the
                                                        // manumitters.
                                                        paternalCousinShare = remainder / (DataHitungWaris.paternalCousins <= 0 ? 1 : DataHitungWaris.paternalCousins);
                                                        if(DataHitungWaris.paternalCousins >0){
                                                            remainder = DataHitungWaris.estate - ( (  motherShare + (paternalGrandmotherShare * DataHitungWaris.paternalGrandmother ) + (maternalGrandmotherShare * DataHitungWaris.maternalGrandmother ) + (grandfatherMotherShare * DataHitungWaris.grandfatherMother ) ) + maternalBrotherShare + (fullSisterShare * DataHitungWaris.fullSisters) + (paternalSisterShare * DataHitungWaris.paternalSisters) + (paternalCousinShare * DataHitungWaris.paternalCousins) );
                                                            results.add(new HeirShare("Jatah tiap Putra dari Paman Sebapak (Sisa)",paternalCousinShare,""));
                                                            if(DataHitungWaris.maleManumitters>0){
                                                                results.add(new HeirShare("Jatah Pria yang Memerdekakan Budak",0,"Karena dihalangi Putra dari Paman Sebapak)"));
                                                            }

                                                            if(DataHitungWaris.femaleManumitters>0){
                                                                results.add(new HeirShare("Jatah Wanita yang Memerdekakan Budak",0,"Karena dihalangi Putra dari Paman Sebapak)"));
                                                            }
                                                        }

                                                        if( DataHitungWaris.paternalCousins == 0 ){
                                                            // Manumitters share by combined head count. A
                                                            // residue of 1,000 with 3 women and 1 man gives 250
                                                            // each.
                                                            manumittingMaleShare = remainder / (DataHitungWaris.maleManumitters + DataHitungWaris.femaleManumitters > 0 ? DataHitungWaris.maleManumitters + DataHitungWaris.femaleManumitters : 1);
                                                            manumittingFemaleShare = manumittingMaleShare ;

                                                            if( DataHitungWaris.maleManumitters > 0 ){
                                                                remainder = DataHitungWaris.estate - ( (  motherShare + (paternalGrandmotherShare * DataHitungWaris.paternalGrandmother ) + (maternalGrandmotherShare * DataHitungWaris.maternalGrandmother ) + (grandfatherMotherShare * DataHitungWaris.grandfatherMother )  + maternalBrotherShare + (fullSisterShare * DataHitungWaris.fullSisters) + (paternalSisterShare * DataHitungWaris.paternalSisters) + (DataHitungWaris.maleManumitters *  manumittingMaleShare) ) );
                                                                results.add(new HeirShare("Jatah Pria yang Memerdekakan Budak (Sisa)",manumittingMaleShare, ""));
                                                            }

                                                            if(DataHitungWaris.femaleManumitters>0){
                                                                remainder = DataHitungWaris.estate - ( ( motherShare + (paternalGrandmotherShare * DataHitungWaris.paternalGrandmother ) + (maternalGrandmotherShare * DataHitungWaris.maternalGrandmother ) + (grandfatherMotherShare * DataHitungWaris.grandfatherMother )  + maternalBrotherShare + (fullSisterShare * DataHitungWaris.fullSisters) + (paternalSisterShare * DataHitungWaris.paternalSisters) ) + (DataHitungWaris.femaleManumitters * manumittingFemaleShare) );
                                                                results.add(new HeirShare("Jatah Wanita yang Memerdekakan Budak (Sisa)",manumittingFemaleShare,""));
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                                if(DataHitungWaris.maternalSisters==1){
                                    // One maternal sister takes a sixth in the no-spouse case as
                                    // well.
                                    maternalSisterShare = DataHitungWaris.estate  / 6L;
                                    results.add(new HeirShare("Jatah tiap Saudari Seibu (1/6) :",maternalSisterShare,""));
                                }

                                if(DataHitungWaris.maternalSisters>1){
                                    // Several maternal sisters: a third, shown per head.
                                    maternalSisterShare = DataHitungWaris.estate  / 3L;
                                    results.add(new HeirShare("Jatah tiap Saudari Seibu (1/3) :",maternalSisterShare/DataHitungWaris.maternalSisters,""));
                                }
                            }
                        }
                    }
                }

                // Wives with no descendants. Together they take a quarter, split equally, and the
                // mother in this block also gets a quarter.
                if(DataHitungWaris.wives > 0){
                    // Divided twice, first by 4 and then by the wife count, so the field holds one
                    // wife's amount. Estate 1,200 with 3 wives gives 300, then 100 each. Estate
                    // 1,000 with 3 wives gives 250, then 83 each, and the 1 unit lost stays in the
                    // remainder.
                    wifeShare = DataHitungWaris.estate / 4L / DataHitungWaris.wives;
                    if(DataHitungWaris.mother==1){
                        // An estate of 1,200 gives the mother 300 in this block.
                        motherShare = (DataHitungWaris.estate / 4L) * DataHitungWaris.mother;
                    }

                    if(DataHitungWaris.mother==0){
                        if( DataHitungWaris.paternalGrandmother == 1 && DataHitungWaris.maternalGrandmother == 0) paternalGrandmotherShare = (DataHitungWaris.estate / 6L) * DataHitungWaris.paternalGrandmother;
                        if( DataHitungWaris.paternalGrandmother == 0 && DataHitungWaris.maternalGrandmother == 1) maternalGrandmotherShare = (DataHitungWaris.estate / 6L) * DataHitungWaris.maternalGrandmother;
                        if( DataHitungWaris.paternalGrandmother == 1 && DataHitungWaris.maternalGrandmother == 1){
                            paternalGrandmotherShare = (DataHitungWaris.estate / 12L) * DataHitungWaris.paternalGrandmother;
                            maternalGrandmotherShare = (DataHitungWaris.estate / 12L) * DataHitungWaris.maternalGrandmother;
                        }
                        if( DataHitungWaris.paternalGrandmother == 0 && DataHitungWaris.maternalGrandmother == 0 ) grandfatherMotherShare = (DataHitungWaris.estate / 6L) * DataHitungWaris.grandfatherMother;
                    }

                    if(DataHitungWaris.father>0){
                        // The father takes half first here, then the residue. Estate 1,200 with 3
                        // wives and the mother: 300 + 300 + 600 leaves 0, so the father keeps 600.
                        // Without the mother he ends with 900.
                        fatherShare = DataHitungWaris.estate / 2L;
                        // The wives are counted by multiplying the per-wife field by their number,
                        // so 3 wives at 100 each subtract 300.
                        remainder = DataHitungWaris.estate - ( (wifeShare * DataHitungWaris.wives) + motherShare + fatherShare + (paternalGrandmotherShare * DataHitungWaris.paternalGrandmother ) + (maternalGrandmotherShare * DataHitungWaris.maternalGrandmother ) + (grandfatherMotherShare * DataHitungWaris.grandfatherMother ) );
                        fatherShare += remainder * DataHitungWaris.father;
                        remainder = DataHitungWaris.estate - ( (wifeShare * DataHitungWaris.wives) + motherShare + fatherShare + (paternalGrandmotherShare * DataHitungWaris.paternalGrandmother ) + (maternalGrandmotherShare * DataHitungWaris.maternalGrandmother ) + (grandfatherMotherShare * DataHitungWaris.grandfatherMother ) );
                        if(DataHitungWaris.maternalBrothers>0) {
                            results.add(new HeirShare("Jatah tiap Saudara Seibu",0,"karena dihalangi oleh Bapak)"));
                        }
                        if(DataHitungWaris.fullBrothers>0) {
                            results.add(new HeirShare("Jatah tiap Saudara Kandung",0,"karena dihalangi oleh Bapak)"));
                        }
                        if(DataHitungWaris.fullSisters>0) {
                            results.add(new HeirShare("Jatah tiap Saudari Kandung",0,"karena dihalangi oleh Bapak)"));
                        }
                        if(DataHitungWaris.maternalSisters>0) {
                            results.add(new HeirShare("Jatah tiap Saudari Seibu",0,"karena dihalangi oleh Bapak)"));
                        }
                        if(DataHitungWaris.paternalBrothers>0) {
                            results.add(new HeirShare("Jatah tiap Saudara Sebapak",0,"karena dihalangi oleh Bapak)"));
                        }
                        if(DataHitungWaris.paternalSisters>0) {
                            results.add(new HeirShare("Jatah tiap Saudari Sebapak",0,"karena dihalangi oleh Bapak)"));
                        }
                        if(DataHitungWaris.fullNephews>0) {
                            results.add(new HeirShare("Jatah tiap Putra Saudara Kandung",0,"karena dihalangi oleh Bapak)"));
                        }
                        if(DataHitungWaris.paternalNephews>0) {
                            results.add(new HeirShare("Jatah tiap Putra Saudara Sebapak",0,"karena dihalangi oleh Bapak)"));
                        }
                        if(DataHitungWaris.fullUncles>0) {
                            results.add(new HeirShare("Jatah tiap Paman Kandung",0,"karena dihalangi oleh Bapak)"));
                        }
                        if(DataHitungWaris.paternalUncles>0) {
                            results.add(new HeirShare("Jatah tiap Paman Sebapak",0,"karena dihalangi oleh Bapak)"));
                        }
                        if(DataHitungWaris.fullCousins>0) {
                            results.add(new HeirShare("Jatah tiap Putra Paman Kandung",0,"karena dihalangi oleh Bapak)"));
                        }
                        if(DataHitungWaris.paternalCousins>0) {
                            results.add(new HeirShare("Jatah tiap Putra Paman Sebapak",0,"karena dihalangi oleh Bapak)"));
                        }
                        if(DataHitungWaris.maleManumitters>0) {
                            results.add(new HeirShare("Jatah Pria yang Memerdekakan Budak",0,"karena dihalangi oleh Bapak)"));
                        }
                        if(DataHitungWaris.femaleManumitters>0) {
                            results.add(new HeirShare("Jatah Wanita yang Memerdekakan Budak",0,"karena dihalangi oleh Bapak)"));
                        }
                    }

                    if (DataHitungWaris.father==0){
                        if(DataHitungWaris.grandfather==1){
                            // The grandfather takes half, then the residue, as the father does in
                            // this block. Estate 800 with one wife: wife 200, grandfather 400,
                            // plus the 200 left, 600 in all.
                            grandfatherShare = (DataHitungWaris.estate / 2L) * DataHitungWaris.grandfather;
                            remainder = DataHitungWaris.estate - ( (wifeShare * DataHitungWaris.wives) + motherShare + grandfatherShare + (paternalGrandmotherShare * DataHitungWaris.paternalGrandmother ) + (maternalGrandmotherShare * DataHitungWaris.maternalGrandmother ) + (grandfatherMotherShare * DataHitungWaris.grandfatherMother ) );
                            grandfatherShare += remainder * DataHitungWaris.grandfather;
                            remainder = DataHitungWaris.estate - ( (wifeShare * DataHitungWaris.wives) + motherShare + grandfatherShare + (paternalGrandmotherShare * DataHitungWaris.paternalGrandmother ) + (maternalGrandmotherShare * DataHitungWaris.maternalGrandmother ) + (grandfatherMotherShare * DataHitungWaris.grandfatherMother ) );
                            if(DataHitungWaris.maternalBrothers>0) {
                                results.add(new HeirShare("Jatah tiap Saudara Seibu",0,"karena dihalangi oleh Kakek)"));
                            }
                            if(DataHitungWaris.fullBrothers>0) {
                                results.add(new HeirShare("Jatah tiap Saudara Kandung",0,"karena dihalangi oleh Kakek)"));
                            }
                            if(DataHitungWaris.fullSisters>0) {
                                results.add(new HeirShare("Jatah tiap Saudari Kandung",0,"karena dihalangi oleh Kakek)"));
                            }
                            if(DataHitungWaris.maternalSisters>0) {
                                results.add(new HeirShare("Jatah tiap Saudari Seibu",0,"karena dihalangi oleh Kakek)"));
                            }
                            if(DataHitungWaris.paternalBrothers>0) {
                                results.add(new HeirShare("Jatah tiap Saudara Sebapak",0,"karena dihalangi oleh Kakek)"));
                            }
                            if(DataHitungWaris.paternalSisters>0) {
                                results.add(new HeirShare("Jatah tiap Saudari Sebapak",0,"karena dihalangi oleh Kakek)"));
                            }
                            if(DataHitungWaris.fullNephews>0) {
                                results.add(new HeirShare("Jatah tiap Putra Saudara Kandung",0,"karena dihalangi oleh Kakek)"));
                            }
                            if(DataHitungWaris.paternalNephews>0) {
                                results.add(new HeirShare("Jatah tiap Putra Saudara Sebapak",0,"karena dihalangi oleh Kakek)"));
                            }
                            if(DataHitungWaris.fullUncles>0) {
                                results.add(new HeirShare("Jatah tiap Paman Kandung",0,"karena dihalangi oleh Kakek)"));
                            }
                            if(DataHitungWaris.paternalUncles>0) {
                                results.add(new HeirShare("Jatah tiap Paman Sebapak",0,"karena dihalangi oleh Kakek)"));
                            }
                            if(DataHitungWaris.fullCousins>0) {
                                results.add(new HeirShare("Jatah tiap Putra Paman Kandung",0,"karena dihalangi oleh Kakek)"));
                            }
                            if(DataHitungWaris.paternalCousins>0) {
                                results.add(new HeirShare("Jatah tiap Putra Paman Sebapak",0,"karena dihalangi oleh Kakek)"));
                            }
                            if(DataHitungWaris.maleManumitters>0) {
                                results.add(new HeirShare("Jatah Pria yang Memerdekakan Budak",0,"karena dihalangi oleh Kakek)"));
                            }
                            if(DataHitungWaris.femaleManumitters>0) {
                                results.add(new HeirShare("Jatah Wanita yang Memerdekakan Budak",0,"karena dihalangi oleh Kakek)"));
                            }
                        }

                        if(DataHitungWaris.grandfather==0){
                            if(DataHitungWaris.maternalBrothers==1){
                                // One maternal brother takes a sixth, with the wives' total
                                // included in the remainder sum.
                                maternalBrotherShare = DataHitungWaris.estate /6L;
                                remainder = DataHitungWaris.estate - ( ( (wifeShare * DataHitungWaris.wives) + motherShare + (paternalGrandmotherShare * DataHitungWaris.paternalGrandmother ) + (maternalGrandmotherShare * DataHitungWaris.maternalGrandmother ) + (grandfatherMotherShare * DataHitungWaris.grandfatherMother ) ) + maternalBrotherShare );
                                results.add(new HeirShare("Jatah tiap Saudara Seibu (1/6)",maternalBrotherShare,""));
                            }

                            if(DataHitungWaris.maternalBrothers>1){
                                // Several maternal brothers: a third kept whole in the field,
                                // shown per head.
                                maternalBrotherShare = DataHitungWaris.estate /3L;
                                remainder = DataHitungWaris.estate - ( ( (wifeShare * DataHitungWaris.wives ) + motherShare + (paternalGrandmotherShare * DataHitungWaris.paternalGrandmother ) + (maternalGrandmotherShare * DataHitungWaris.maternalGrandmother ) + (grandfatherMotherShare * DataHitungWaris.grandfatherMother ) ) + maternalBrotherShare );
                                results.add(new HeirShare("Jatah tiap Saudara Seibu (1/3)",maternalBrotherShare/DataHitungWaris.maternalBrothers,""));
                            }

                            if(DataHitungWaris.fullBrothers>0){
                                // Residue for full brothers after the wives, the mother or
                                // grandmothers and the maternal brothers.
                                remainder = DataHitungWaris.estate - ( ( (wifeShare * DataHitungWaris.wives ) + motherShare + (paternalGrandmotherShare * DataHitungWaris.paternalGrandmother ) + (maternalGrandmotherShare * DataHitungWaris.maternalGrandmother ) + (grandfatherMotherShare * DataHitungWaris.grandfatherMother ) ) + maternalBrotherShare );
                                if(DataHitungWaris.fullSisters==0){
                                    // No full sisters: the residue is divided per full brother.
                                    fullBrotherShare = remainder /DataHitungWaris.fullBrothers;
                                }
                                if(DataHitungWaris.fullSisters>0){
                                    // Full brothers and sisters share the residue equally per
                                    // head.
                                    fullBrotherShare= remainder / (DataHitungWaris.fullBrothers + DataHitungWaris.fullSisters);
                                    fullSisterShare = fullBrotherShare;
                                    results.add(new HeirShare("Jatah tiap Saudari Kandung (Sisa)",fullSisterShare,""));
                                }
                                remainder = DataHitungWaris.estate - ( ( (wifeShare * DataHitungWaris.wives ) + motherShare + (paternalGrandmotherShare * DataHitungWaris.paternalGrandmother ) + (maternalGrandmotherShare * DataHitungWaris.maternalGrandmother ) + (grandfatherMotherShare * DataHitungWaris.grandfatherMother ) ) + maternalBrotherShare + (fullBrotherShare * DataHitungWaris.fullBrothers) + ( fullSisterShare * DataHitungWaris.fullSisters ) );
                                results.add(new HeirShare("Jatah tiap Saudara Kandung",fullBrotherShare,""));

                                if(DataHitungWaris.paternalBrothers>0){
                                    results.add(new HeirShare("Jatah tiap Saudara Sebapak",0,"Karena dihalangi Saudara Sekandung)"));
                                }

                                if(DataHitungWaris.fullNephews>0){
                                    results.add(new HeirShare("Jatah tiap Putra dari Saudara Kandung",0,"Karena dihalangi Saudara Sekandung)"));
                                }

                                if(DataHitungWaris.paternalNephews>0){
                                    results.add(new HeirShare("Jatah tiap Putra dari Saudara Sebapak",0,"Karena dihalangi Saudara Sekandung)"));
                                }

                                if(DataHitungWaris.fullUncles>0){
                                    results.add(new HeirShare("Jatah tiap Paman Sekandung",0,"Karena dihalangi Saudara Sekandung)"));
                                }

                                if(DataHitungWaris.paternalUncles>0){
                                    results.add(new HeirShare("Jatah tiap Paman Sebapak",0,"Karena dihalangi Saudara Sekandung)"));
                                }

                                if(DataHitungWaris.fullCousins>0){
                                    results.add(new HeirShare("Jatah tiap Putra dari Paman Kandung",0,"Karena dihalangi Saudara Sekandung)"));
                                }

                                if(DataHitungWaris.paternalCousins>0){
                                    results.add(new HeirShare("Jatah tiap Putra dari Paman Sebapak",0,"Karena dihalangi Saudara Sekandung)"));
                                }

                                if(DataHitungWaris.maleManumitters>0){
                                    results.add(new HeirShare("Jatah tiap Pria yang Memerdekakan Budak",0,"Karena dihalangi Saudara Sekandung)"));
                                }

                                if(DataHitungWaris.femaleManumitters>0){
                                    results.add(new HeirShare("Jatah tiap Wanita yang Memerdekakan Budak",0,"Karena dihalangi Saudara Sekandung)"));
                                }

                                if(DataHitungWaris.paternalSisters>0){
                                    results.add(new HeirShare("Jatah tiap Saudari Sebapak",0,"Karena dihalangi Saudara Sekandung)"));
                                }
                            }

                            if(DataHitungWaris.fullBrothers==0){
                                if(DataHitungWaris.fullSisters>1){
                                    // Estate 1,200 with 2 full sisters: 2,400/3 = 800, then 400
                                    // each.
                                    fullSisterShare = DataHitungWaris.estate * 2L / 3L / DataHitungWaris.fullSisters;
                                    remainder = DataHitungWaris.estate - ( ( (wifeShare * DataHitungWaris.wives ) + motherShare + (paternalGrandmotherShare * DataHitungWaris.paternalGrandmother ) + (maternalGrandmotherShare * DataHitungWaris.maternalGrandmother ) + (grandfatherMotherShare * DataHitungWaris.grandfatherMother ) ) + maternalBrotherShare + ( fullSisterShare * DataHitungWaris.fullSisters ) );
                                    results.add(new HeirShare("Jatah tiap Saudari Kandung (2/3)",fullSisterShare,""));
                                    if(DataHitungWaris.paternalSisters>0 && DataHitungWaris.paternalBrothers==0){
                                        results.add(new HeirShare("Jatah tiap Saudari Sebapak",0,"Karena dihalangi 2 Saudari Kandung atau lebih)"));
                                    }
                                }
                                if(DataHitungWaris.fullSisters==1 || DataHitungWaris.fullSisters ==0){
                                    // Half for a single full sister. When the count is 0, the
                                    // count factor keeps the value out of every sum.
                                    fullSisterShare = DataHitungWaris.estate / 2L;
                                    if (DataHitungWaris.paternalBrothers==0 && DataHitungWaris.paternalSisters==1){
                                        paternalSisterShare = DataHitungWaris.estate / 2L;
                                        results.add(new HeirShare("Jatah tiap Saudari Sebapak (1/2)",paternalSisterShare/ DataHitungWaris.paternalSisters,""));
                                    }
                                    if (DataHitungWaris.paternalBrothers==0 && DataHitungWaris.paternalSisters>1){
                                        // Two or more paternal sisters: two thirds per head.
                                        paternalSisterShare = DataHitungWaris.estate * 2L / 3L / DataHitungWaris.paternalSisters;
                                        results.add(new HeirShare("Jatah tiap Saudari Sebapak (2/3)",paternalSisterShare,""));
                                    }
                                    remainder = DataHitungWaris.estate - ( ( (wifeShare * DataHitungWaris.wives ) + motherShare + (paternalGrandmotherShare * DataHitungWaris.paternalGrandmother ) + (maternalGrandmotherShare * DataHitungWaris.maternalGrandmother ) + (grandfatherMotherShare * DataHitungWaris.grandfatherMother ) ) + maternalBrotherShare + ( fullSisterShare * DataHitungWaris.fullSisters ) + (paternalSisterShare * DataHitungWaris.paternalSisters) );
                                    if(DataHitungWaris.fullSisters==1) results.add(new HeirShare("Jatah tiap Saudari Kandung (1/2)",fullSisterShare/DataHitungWaris.fullSisters,""));
                                }
                                if (DataHitungWaris.paternalBrothers>0){
                                    remainder = DataHitungWaris.estate - ( ( (wifeShare * DataHitungWaris.wives ) + motherShare + (paternalGrandmotherShare * DataHitungWaris.paternalGrandmother ) + (maternalGrandmotherShare * DataHitungWaris.maternalGrandmother ) + (grandfatherMotherShare * DataHitungWaris.grandfatherMother ) ) + maternalBrotherShare  );
                                    // Paternal brothers and sisters split the residue per head,
                                    // and the sisters' field is overwritten with the per-head
                                    // figure.
                                    paternalBrotherShare = remainder / (DataHitungWaris.paternalBrothers + DataHitungWaris.paternalSisters);
                                    paternalSisterShare = paternalBrotherShare;
                                    remainder = DataHitungWaris.estate - ( ( (wifeShare * DataHitungWaris.wives ) + motherShare + (paternalGrandmotherShare * DataHitungWaris.paternalGrandmother ) + (maternalGrandmotherShare * DataHitungWaris.maternalGrandmother ) + (grandfatherMotherShare * DataHitungWaris.grandfatherMother ) ) + maternalBrotherShare + (paternalBrotherShare * DataHitungWaris.paternalBrothers) + (paternalSisterShare * DataHitungWaris.paternalSisters) );
                                    results.add(new HeirShare("Jatah tiap Saudara Sebapak (Sisa)",paternalBrotherShare,""));
                                    if(DataHitungWaris.paternalSisters>0){
                                        results.add(new HeirShare("Jatah tiap Saudari Sebapak (Sisa)",paternalSisterShare,""));
                                    }

                                    if(DataHitungWaris.fullNephews>0){
                                        results.add(new HeirShare("Jatah tiap Putra dari Saudara Kandung",0,"Karena dihalangi Saudara Sebapak)"));
                                    }

                                    if(DataHitungWaris.paternalNephews>0){
                                        results.add(new HeirShare("Jatah tiap Putra dari Saudara Sebapak",0,"Karena dihalangi Saudara Sebapak)"));
                                    }

                                    if(DataHitungWaris.fullUncles>0){
                                        results.add(new HeirShare("Jatah tiap Paman Sekandung",0,"Karena dihalangi Saudara Sebapak)"));
                                    }

                                    if(DataHitungWaris.paternalUncles>0){
                                        results.add(new HeirShare("Jatah tiap Paman Sebapak",0,"Karena dihalangi Saudara Sebapak)"));
                                    }

                                    if(DataHitungWaris.fullCousins>0){
                                        results.add(new HeirShare("Jatah tiap Putra dari Paman Kandung",0,"Karena dihalangi Saudara Sebapak)"));
                                    }

                                    if(DataHitungWaris.paternalCousins>0){
                                        results.add(new HeirShare("Jatah tiap Putra dari Paman Sebapak",0,"Karena dihalangi Saudara Sebapak)"));
                                    }

                                    if(DataHitungWaris.maleManumitters>0){
                                        results.add(new HeirShare("Jatah tiap Pria yang Memerdekakan Budak",0,"Karena dihalangi Saudara Sebapak)"));
                                    }

                                    if(DataHitungWaris.femaleManumitters>0){
                                        results.add(new HeirShare("Jatah tiap Wanita yang Memerdekakan Budak",0,"Karena dihalangi Saudara Sebapak)"));
                                    }
                                }
                                if(DataHitungWaris.paternalBrothers==0){
                                    // Chain residue with wives. The wives' total is part of every
                                    // rebuilt sum from here on.
                                    remainder = DataHitungWaris.estate - ( ( (wifeShare * DataHitungWaris.wives ) + motherShare + (paternalGrandmotherShare * DataHitungWaris.paternalGrandmother ) + (maternalGrandmotherShare * DataHitungWaris.maternalGrandmother ) + (grandfatherMotherShare * DataHitungWaris.grandfatherMother ) ) + maternalBrotherShare + (fullSisterShare * DataHitungWaris.fullSisters) + (paternalSisterShare * DataHitungWaris.paternalSisters) );
                                    if(DataHitungWaris.fullNephews>0){
                                        // Full nephews split the residue per head.
                                        fullNephewShare = remainder  /  DataHitungWaris.fullNephews;
                                        remainder = DataHitungWaris.estate - ( ( (wifeShare * DataHitungWaris.wives ) + motherShare + (paternalGrandmotherShare * DataHitungWaris.paternalGrandmother ) + (maternalGrandmotherShare * DataHitungWaris.maternalGrandmother ) + (grandfatherMotherShare * DataHitungWaris.grandfatherMother ) ) + maternalBrotherShare + (fullSisterShare * DataHitungWaris.fullSisters) + (paternalSisterShare * DataHitungWaris.paternalSisters) + (fullNephewShare * DataHitungWaris.fullNephews) );
                                        results.add(new HeirShare("Jatah tiap Putra dari Saudara Sekandung (Sisa)",fullNephewShare,""));

                                        if(DataHitungWaris.paternalNephews>0){
                                            results.add(new HeirShare("Jatah tiap Putra dari Saudara Sebapak",0,"Karena dihalangi Putra dari Saudara Sekandung)"));
                                        }

                                        if(DataHitungWaris.fullUncles>0){
                                            results.add(new HeirShare("Jatah tiap Paman Sekandung",0,"Karena dihalangi Putra dari Saudara Sekandung)"));
                                        }

                                        if(DataHitungWaris.paternalUncles>0){
                                            results.add(new HeirShare("Jatah tiap Paman Sebapak",0,"Karena dihalangi Putra dari Saudara Sekandung)"));
                                        }

                                        if(DataHitungWaris.fullCousins>0){
                                            results.add(new HeirShare("Jatah tiap Putra dari Paman Kandung",0,"Karena dihalangi Putra dari Saudara Sekandung)"));
                                        }

                                        if(DataHitungWaris.paternalCousins>0){
                                            results.add(new HeirShare("Jatah tiap Putra dari Paman Sebapak",0,"Karena dihalangi Putra dari Saudara Sekandung)"));
                                        }

                                        if(DataHitungWaris.maleManumitters>0){
                                            results.add(new HeirShare("Jatah tiap Pria yang Memerdekakan Budak",0,"Karena dihalangi Putra dari Saudara Sekandung)"));
                                        }

                                        if(DataHitungWaris.femaleManumitters>0){
                                            results.add(new HeirShare("Jatah tiap Wanita yang Memerdekakan Budak",0,"Karena dihalangi Putra dari Saudara Sekandung)"));
                                        }
                                    }

                                    if(DataHitungWaris.fullNephews==0){
                                        // Guarded division for the paternal nephews, 1 when none
                                        // exist.
                                        paternalNephewShare = remainder  /  (DataHitungWaris.paternalNephews <= 0 ? 1 : DataHitungWaris.paternalNephews);
                                        if(DataHitungWaris.paternalNephews>0){
                                            remainder = DataHitungWaris.estate - ( ( (wifeShare * DataHitungWaris.wives ) + motherShare + (paternalGrandmotherShare * DataHitungWaris.paternalGrandmother ) + (maternalGrandmotherShare * DataHitungWaris.maternalGrandmother ) + (grandfatherMotherShare * DataHitungWaris.grandfatherMother ) ) + maternalBrotherShare + (fullSisterShare * DataHitungWaris.fullSisters) + (paternalSisterShare * DataHitungWaris.paternalSisters) + (paternalNephewShare * DataHitungWaris.paternalNephews) );
                                            results.add(new HeirShare("Jatah tiap Putra dari Saudara Sebapak (Sisa)",paternalNephewShare,""));

                                            if(DataHitungWaris.fullUncles>0){
                                                results.add(new HeirShare("Jatah tiap Paman Sekandung",0,"Karena dihalangi Putra dari Saudara Sebapak)"));
                                            }

                                            if(DataHitungWaris.paternalUncles>0){
                                                results.add(new HeirShare("Jatah tiap Paman Sebapak",0,"Karena dihalangi Putra dari Saudara Sebapak)"));
                                            }

                                            if(DataHitungWaris.fullCousins>0){
                                                results.add(new HeirShare("Jatah tiap Putra dari Paman Kandung",0,"Karena dihalangi Putra dari Saudara Sebapak)"));
                                            }

                                            if(DataHitungWaris.paternalCousins>0){
                                                results.add(new HeirShare("Jatah tiap Putra dari Paman Sebapak",0,"Karena dihalangi Putra dari Saudara Sebapak)"));
                                            }

                                            if(DataHitungWaris.maleManumitters>0){
                                                results.add(new HeirShare("Jatah tiap Pria yang Memerdekakan Budak",0,"Karena dihalangi Putra dari Saudara Sebapak)"));
                                            }

                                            if(DataHitungWaris.femaleManumitters>0){
                                                results.add(new HeirShare("Jatah tiap Wanita yang Memerdekakan Budak",0,"Karena dihalangi Putra dari Saudara Sebapak)"));
                                            }
                                        }

                                        if(DataHitungWaris.paternalNephews==0){
                                            // Full uncles with the same guard.
                                            fullUncleShare = remainder  /  (DataHitungWaris.fullUncles <= 0 ? 1 : DataHitungWaris.fullUncles);
                                            if(DataHitungWaris.fullUncles >0){
                                                remainder = DataHitungWaris.estate - ( ( (wifeShare * DataHitungWaris.wives ) + motherShare + (paternalGrandmotherShare * DataHitungWaris.paternalGrandmother ) + (maternalGrandmotherShare * DataHitungWaris.maternalGrandmother ) + (grandfatherMotherShare * DataHitungWaris.grandfatherMother ) ) + maternalBrotherShare + (fullSisterShare * DataHitungWaris.fullSisters) + (paternalSisterShare * DataHitungWaris.paternalSisters) + (fullUncleShare * DataHitungWaris.fullUncles) );
                                                results.add(new HeirShare("Jatah tiap Paman Sekandung (Sisa)",fullUncleShare,""));

                                                if(DataHitungWaris.paternalUncles>0){
                                                    results.add(new HeirShare("Jatah tiap Paman Sebapak",0,"Karena dihalangi Paman Sekandung)"));
                                                }

                                                if(DataHitungWaris.fullCousins>0){
                                                    results.add(new HeirShare("Jatah tiap Putra dari Paman Kandung",0,"Karena dihalangi Paman Sekandung)"));
                                                }

                                                if(DataHitungWaris.paternalCousins>0){
                                                    results.add(new HeirShare("Jatah tiap Putra dari Paman Sebapak",0,"Karena dihalangi Paman Sekandung)"));
                                                }

                                                if(DataHitungWaris.maleManumitters>0){
                                                    results.add(new HeirShare("Jatah tiap Pria yang Memerdekakan Budak",0,"Karena dihalangi Paman Sekandung)"));
                                                }

                                                if(DataHitungWaris.femaleManumitters>0){
                                                    results.add(new HeirShare("Jatah tiap Wanita yang Memerdekakan Budak",0,"Karena dihalangi Paman Sekandung)"));
                                                }
                                            }

                                            if(DataHitungWaris.fullUncles ==0){
                                                // Paternal uncles with the same guard.
                                                paternalUncleShare = remainder  / (DataHitungWaris.paternalUncles <= 0 ? 1 : DataHitungWaris.paternalUncles);
                                                if(DataHitungWaris.paternalUncles >0){
                                                    remainder = DataHitungWaris.estate - ( ( (wifeShare * DataHitungWaris.wives ) + motherShare + (paternalGrandmotherShare * DataHitungWaris.paternalGrandmother ) + (maternalGrandmotherShare * DataHitungWaris.maternalGrandmother ) + (grandfatherMotherShare * DataHitungWaris.grandfatherMother ) ) + maternalBrotherShare + (fullSisterShare * DataHitungWaris.fullSisters) + (paternalSisterShare * DataHitungWaris.paternalSisters) + (paternalUncleShare * DataHitungWaris.paternalUncles) );
                                                    results.add(new HeirShare("Jatah tiap Paman Sebapak (Sisa)",paternalUncleShare,""));

                                                    if(DataHitungWaris.fullCousins>0){
                                                        results.add(new HeirShare("Jatah tiap Putra dari Paman Kandung",0,"Karena dihalangi Paman Sebapak)"));
                                                    }

                                                    if(DataHitungWaris.paternalCousins>0){
                                                        results.add(new HeirShare("Jatah tiap Putra dari Paman Sebapak",0,"Karena dihalangi Paman Sebapak)"));
                                                    }

                                                    if(DataHitungWaris.maleManumitters>0){
                                                        results.add(new HeirShare("Jatah tiap Pria yang Memerdekakan Budak",0,"Karena dihalangi Paman Sebapak)"));
                                                    }

                                                    if(DataHitungWaris.femaleManumitters>0){
                                                        results.add(new HeirShare("Jatah tiap Wanita yang Memerdekakan Budak",0,"Karena dihalangi Paman Sebapak)"));
                                                    }
                                                }

                                                if(DataHitungWaris.paternalUncles==0){
                                                    // Full cousins with the same guard.
                                                    fullCousinShare = remainder  /  (DataHitungWaris.fullCousins <= 0 ? 1 : DataHitungWaris.fullCousins);
                                                    if(DataHitungWaris.fullCousins >0){
                                                        remainder = DataHitungWaris.estate - ( ( (wifeShare * DataHitungWaris.wives ) + motherShare + (paternalGrandmotherShare * DataHitungWaris.paternalGrandmother ) + (maternalGrandmotherShare * DataHitungWaris.maternalGrandmother ) + (grandfatherMotherShare * DataHitungWaris.grandfatherMother ) ) + maternalBrotherShare + (fullSisterShare * DataHitungWaris.fullSisters) + (paternalSisterShare * DataHitungWaris.paternalSisters) + (fullCousinShare * DataHitungWaris.fullCousins) );
                                                        results.add(new HeirShare("Jatah tiap Putra dari Paman Sekandung (Sisa)",fullCousinShare,""));

                                                        if(DataHitungWaris.paternalCousins>0){
                                                            results.add(new HeirShare("Jatah tiap Putra dari Paman Sebapak",0,"Karena dihalangi Putra dari Paman Sekandung)"));
                                                        }

                                                        if(DataHitungWaris.maleManumitters>0){
                                                            results.add(new HeirShare("Jatah tiap Pria yang Memerdekakan Budak",0,"Karena dihalangi Putra dari Paman Sekandung)"));
                                                        }

                                                        if(DataHitungWaris.femaleManumitters>0){
                                                            results.add(new HeirShare("Jatah tiap Wanita yang Memerdekakan Budak",0,"Karena dihalangi Putra dari Paman Sekandung)"));
                                                        }
                                                    }

                                                    if(DataHitungWaris.fullCousins==0){
                                                        // Paternal cousins with the same guard.
                                                        paternalCousinShare = remainder / (DataHitungWaris.paternalCousins <= 0 ? 1 : DataHitungWaris.paternalCousins);
                                                        if(DataHitungWaris.paternalCousins >0){
                                                            remainder = DataHitungWaris.estate - ( ( (wifeShare * DataHitungWaris.wives ) + motherShare + (paternalGrandmotherShare * DataHitungWaris.paternalGrandmother ) + (maternalGrandmotherShare * DataHitungWaris.maternalGrandmother ) + (grandfatherMotherShare * DataHitungWaris.grandfatherMother ) ) + maternalBrotherShare + (fullSisterShare * DataHitungWaris.fullSisters) + (paternalSisterShare * DataHitungWaris.paternalSisters) + (paternalCousinShare * DataHitungWaris.paternalCousins) );
                                                            results.add(new HeirShare("Jatah tiap Putra dari Paman Sebapak (Sisa)",paternalCousinShare,""));
                                                            if(DataHitungWaris.maleManumitters>0){
                                                                results.add(new HeirShare("Jatah Pria yang Memerdekakan Budak",0,"Karena dihalangi Putra dari Paman Sebapak)"));
                                                            }

                                                            if(DataHitungWaris.femaleManumitters>0){
                                                                results.add(new HeirShare("Jatah Wanita yang Memerdekakan Budak",0,"Karena dihalangi Putra dari Paman Sebapak)"));
                                                            }
                                                        }

                                                        if( DataHitungWaris.paternalCousins == 0 ){
                                                            // Manumitters share by combined head count, as in
                                                            // the other two spouse cases.
                                                            manumittingMaleShare = remainder / (DataHitungWaris.maleManumitters + DataHitungWaris.femaleManumitters > 0 ? DataHitungWaris.maleManumitters + DataHitungWaris.femaleManumitters : 1);
                                                            manumittingFemaleShare = manumittingMaleShare ;

                                                            if( DataHitungWaris.maleManumitters > 0 ){
                                                                remainder = DataHitungWaris.estate - ( ( (wifeShare * DataHitungWaris.wives ) + motherShare + (paternalGrandmotherShare * DataHitungWaris.paternalGrandmother ) + (maternalGrandmotherShare * DataHitungWaris.maternalGrandmother ) + (grandfatherMotherShare * DataHitungWaris.grandfatherMother )  + maternalBrotherShare + (fullSisterShare * DataHitungWaris.fullSisters) + (paternalSisterShare * DataHitungWaris.paternalSisters) + (DataHitungWaris.maleManumitters *  manumittingMaleShare) ) );
                                                                results.add(new HeirShare("Jatah Pria yang Memerdekakan Budak (Sisa)",manumittingMaleShare, ""));
                                                            }

                                                            if(DataHitungWaris.femaleManumitters>0){
                                                                remainder = DataHitungWaris.estate - ( ( (wifeShare * DataHitungWaris.wives ) + motherShare + (paternalGrandmotherShare * DataHitungWaris.paternalGrandmother ) + (maternalGrandmotherShare * DataHitungWaris.maternalGrandmother ) + (grandfatherMotherShare * DataHitungWaris.grandfatherMother )  + maternalBrotherShare + (fullSisterShare * DataHitungWaris.fullSisters) + (paternalSisterShare * DataHitungWaris.paternalSisters) ) + (DataHitungWaris.femaleManumitters * manumittingFemaleShare) );
                                                                results.add(new HeirShare("Jatah Wanita yang Memerdekakan Budak (Sisa)",manumittingFemaleShare,""));
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                                if(DataHitungWaris.maternalSisters==1){
                                    // One maternal sister: a sixth.
                                    maternalSisterShare = DataHitungWaris.estate  / 6L;
                                    results.add(new HeirShare("Jatah tiap Saudari Seibu (1/6) :",maternalSisterShare,""));
                                }

                                if(DataHitungWaris.maternalSisters>1){
                                    // Several maternal sisters: a third, shown per head.
                                    maternalSisterShare = DataHitungWaris.estate  / 3L;
                                    results.add(new HeirShare("Jatah tiap Saudari Seibu (1/3) :",maternalSisterShare/DataHitungWaris.maternalSisters,""));
                                }
                            }
                        }
                    }
                }
            }

            // Grandsons and granddaughters with no children. The spouse, mother or grandmothers
            // and father or grandfather take fixed shares, then the grandchildren take the rest at
            // two units per grandson and one per granddaughter.
            if( DataHitungWaris.grandsons > 0 && DataHitungWaris.granddaughters > 0 ) {
                // The husband takes a quarter when descendants exist. An estate of 1,200 gives
                // 300.
                if(DataHitungWaris.husband == 1) husbandShare = DataHitungWaris.estate / 4L;

                if(DataHitungWaris.wives > 0) wifeShare = DataHitungWaris.estate / 8L;

                if(DataHitungWaris.mother==1){
                    motherShare = DataHitungWaris.estate / 6L;
                }

                if(DataHitungWaris.mother==0){
                    if( DataHitungWaris.paternalGrandmother == 1 && DataHitungWaris.maternalGrandmother == 0) paternalGrandmotherShare = (DataHitungWaris.estate / 6L) * DataHitungWaris.paternalGrandmother;
                    if( DataHitungWaris.paternalGrandmother == 0 && DataHitungWaris.maternalGrandmother == 1) maternalGrandmotherShare = (DataHitungWaris.estate / 6L) * DataHitungWaris.maternalGrandmother;
                    if( DataHitungWaris.paternalGrandmother == 1 && DataHitungWaris.maternalGrandmother == 1){
                        paternalGrandmotherShare = (DataHitungWaris.estate / 12L) * DataHitungWaris.paternalGrandmother;
                        maternalGrandmotherShare = (DataHitungWaris.estate / 12L) * DataHitungWaris.maternalGrandmother;
                    }
                    if( DataHitungWaris.paternalGrandmother == 0 && DataHitungWaris.maternalGrandmother == 0 ) grandfatherMotherShare = (DataHitungWaris.estate / 6L) * DataHitungWaris.grandfatherMother;
                }
                // The father takes a sixth. In this block he is not given the residue, which goes
                // to the grandchildren.
                if(DataHitungWaris.father == 1) fatherShare = DataHitungWaris.estate / 6L;

                // Without the father, the grandfather takes a sixth times his count, which is 0
                // when he is absent.
                if(DataHitungWaris.father == 0 ) grandfatherShare = (DataHitungWaris.estate / 6L) * DataHitungWaris.grandfather;

                // Each share is multiplied by its head count, so fields for absent heirs add 0.
                // Estate 1,200 with a husband and the father: 300 + 200 leaves 700 for the
                // grandchildren.
                remainder = DataHitungWaris.estate - ( (husbandShare * DataHitungWaris.husband) + (wifeShare * DataHitungWaris.wives) + (motherShare * DataHitungWaris.mother) + (fatherShare*DataHitungWaris.father) + (grandfatherShare * DataHitungWaris.grandfather) + (paternalGrandmotherShare * DataHitungWaris.paternalGrandmother ) + (maternalGrandmotherShare * DataHitungWaris.maternalGrandmother ) + (grandfatherMotherShare * DataHitungWaris.grandfatherMother ) );

                // Two units per grandson and one per granddaughter. Multiplying the remainder by 2
                // before dividing means a grandson's amount can be one more than twice a
                // granddaughter's: a residue of 1,003 with 2 grandsons and 1 granddaughter has 5
                // units, 2,006/5 = 401 per grandson and 1,003/5 = 200 per granddaughter.
                maleGrandchildShare = (remainder*2L)/ ( DataHitungWaris.grandsons*2 + DataHitungWaris.granddaughters );
                femaleGrandchildShare = remainder  / ( DataHitungWaris.grandsons*2 + DataHitungWaris.granddaughters );
                // Rebuilt with the grandchildren's amounts times their counts. In the example
                // above, 401 × 2 + 200 = 1,002, leaving 1 for the leftover row.
                remainder = DataHitungWaris.estate - ( (husbandShare * DataHitungWaris.husband) + (wifeShare * DataHitungWaris.wives) + (motherShare * DataHitungWaris.mother) + (fatherShare*DataHitungWaris.father) + (grandfatherShare * DataHitungWaris.grandfather) + (paternalGrandmotherShare * DataHitungWaris.paternalGrandmother ) + (maternalGrandmotherShare * DataHitungWaris.maternalGrandmother ) + (grandfatherMotherShare * DataHitungWaris.grandfatherMother )  + (maleGrandchildShare *  DataHitungWaris.grandsons) + (femaleGrandchildShare*DataHitungWaris.granddaughters) );

                results.add(new HeirShare("Jatah tiap Cucu Laki-laki (Sisa)",maleGrandchildShare,""));
                results.add(new HeirShare("Jatah tiap Cucu Perempuan (Sisa)",femaleGrandchildShare,""));


                // A grandson blocks every sibling, nephew, uncle, cousin and manumitter group.
                // Rows are added only for groups that are present.
                if(DataHitungWaris.fullBrothers>0){
                    results.add(new HeirShare("Jatah tiap Saudara Kandung",0,"karena dihalangi oleh Cucu Laki-Laki)"));
                }

                if(DataHitungWaris.fullSisters>0){
                    results.add(new HeirShare("Jatah tiap Saudari kandung",0,"karena dihalangi oleh Cucu Laki-Laki)"));
                }

                if(DataHitungWaris.paternalBrothers>0){
                    results.add(new HeirShare("Jatah tiap Saudara Sebapak",0,"karena dihalangi oleh Cucu Laki-Laki)"));
                }

                if(DataHitungWaris.maternalBrothers>0){
                    results.add(new HeirShare("Jatah tiap Saudara Seibu",0,"karena dihalangi oleh Cucu Laki-Laki)"));
                }

                if(DataHitungWaris.paternalSisters>0){
                    results.add(new HeirShare("Jatah tiap Saudari Sebapak",0,"karena dihalangi oleh Cucu Laki-Laki)"));
                }

                if(DataHitungWaris.maternalSisters>0){
                    results.add(new HeirShare("Jatah tiap Saudari Seibu",0,"karena dihalangi oleh Cucu Laki-Laki)"));
                }

                if(DataHitungWaris.fullNephews>0){
                    results.add(new HeirShare("Jatah tiap Putra Saudara Kandung",0,"karena dihalangi oleh Cucu Laki-Laki)"));
                }

                if(DataHitungWaris.paternalNephews>0){
                    results.add(new HeirShare("Jatah tiap Putra Saudara Sebapak",0,"karena dihalangi oleh Cucu Laki-Laki)"));
                }

                if(DataHitungWaris.fullUncles>0){
                    results.add(new HeirShare("Jatah tiap Paman Kandung",0,"karena dihalangi oleh Cucu Laki-Laki)"));
                }

                if(DataHitungWaris.paternalUncles>0){
                    results.add(new HeirShare("Jatah tiap Paman Sebapak",0,"karena dihalangi oleh Cucu Laki-Laki)"));
                }

                if(DataHitungWaris.fullCousins>0){
                    results.add(new HeirShare("Jatah tiap Putra Paman Kandung",0,"karena dihalangi oleh Cucu Laki-Laki)"));
                }

                if(DataHitungWaris.paternalCousins>0){
                    results.add(new HeirShare("Jatah tiap Putra Paman Sebapak",0,"karena dihalangi oleh Cucu Laki-Laki)"));
                }

                if(DataHitungWaris.maleManumitters>0){
                    results.add(new HeirShare("Jatah Pria yang Memerdekakan Budak",0,"karena dihalangi oleh Cucu Laki-Laki)"));
                }

                if(DataHitungWaris.femaleManumitters>0){
                    results.add(new HeirShare("Jatah Wanita yang Memerdekakan Budak",0,"karena dihalangi oleh Cucu Laki-Laki)"));
                }
            }

            // Grandsons with no granddaughters. The fixed shares are as above, and the grandsons
            // split the rest per head.
            if (DataHitungWaris.grandsons > 0 && DataHitungWaris.granddaughters == 0) {
                if(DataHitungWaris.husband == 1){
                    husbandShare = DataHitungWaris.estate / 4L;
                }

                if(DataHitungWaris.wives > 0){
                    // Per-wife eighth: an estate of 800 with 2 wives gives 100, then 50 each.
                    wifeShare = DataHitungWaris.estate / 8L / DataHitungWaris.wives;
                }

                if(DataHitungWaris.mother==1){
                    motherShare = DataHitungWaris.estate/6L;
                }

                if(DataHitungWaris.mother==0){
                    if( DataHitungWaris.paternalGrandmother == 1 && DataHitungWaris.maternalGrandmother == 0) paternalGrandmotherShare = (DataHitungWaris.estate / 6L) * DataHitungWaris.paternalGrandmother;
                    if( DataHitungWaris.paternalGrandmother == 0 && DataHitungWaris.maternalGrandmother == 1) maternalGrandmotherShare = (DataHitungWaris.estate / 6L) * DataHitungWaris.maternalGrandmother;
                    if( DataHitungWaris.paternalGrandmother == 1 && DataHitungWaris.maternalGrandmother == 1){
                        paternalGrandmotherShare = (DataHitungWaris.estate / 12L) * DataHitungWaris.paternalGrandmother;
                        maternalGrandmotherShare = (DataHitungWaris.estate / 12L) * DataHitungWaris.maternalGrandmother;
                    }
                    if( DataHitungWaris.paternalGrandmother == 0 && DataHitungWaris.maternalGrandmother == 0 ) grandfatherMotherShare = (DataHitungWaris.estate / 6L) * DataHitungWaris.grandfatherMother;
                }
                if(DataHitungWaris.father == 1) fatherShare = DataHitungWaris.estate / 6L;

                if(DataHitungWaris.father == 0 ) grandfatherShare = (DataHitungWaris.estate / 6L) * DataHitungWaris.grandfather;

                // Residue before the grandsons. Estate 1,200 with mother 200 and father 200 leaves
                // 800.
                remainder = DataHitungWaris.estate - ( (husbandShare * DataHitungWaris.husband) + (wifeShare * DataHitungWaris.wives) + (motherShare * DataHitungWaris.mother) + (fatherShare*DataHitungWaris.father) + (grandfatherShare * DataHitungWaris.grandfather) + (paternalGrandmotherShare * DataHitungWaris.paternalGrandmother ) + (maternalGrandmotherShare * DataHitungWaris.maternalGrandmother ) + (grandfatherMotherShare * DataHitungWaris.grandfatherMother ) );
                // Plain long division, so this share keeps the long range. A
                // residue of 1,000 with 3 grandsons gives 333 each and leaves 1.
                maleGrandchildShare = remainder / DataHitungWaris.grandsons;
                // Rebuilt after the grandsons, so only the truncation units from their division
                // stay.
                remainder = DataHitungWaris.estate - ( (husbandShare * DataHitungWaris.husband) + (wifeShare * DataHitungWaris.wives) + (motherShare * DataHitungWaris.mother) + (fatherShare*DataHitungWaris.father) + (grandfatherShare * DataHitungWaris.grandfather) + (paternalGrandmotherShare * DataHitungWaris.paternalGrandmother ) + (maternalGrandmotherShare * DataHitungWaris.maternalGrandmother ) + (grandfatherMotherShare * DataHitungWaris.grandfatherMother ) + (maleGrandchildShare * DataHitungWaris.grandsons) );
                results.add(new HeirShare("Jatah tiap Cucu Laki-laki (Sisa)",maleGrandchildShare,""));

                // The grandson blocks the same groups here as in the mixed-grandchildren block.
                if(DataHitungWaris.fullBrothers>0){
                    results.add(new HeirShare("Jatah tiap Saudara Kandung",0,"karena dihalangi oleh Cucu Laki-Laki)"));
                }

                if(DataHitungWaris.fullSisters>0){
                    results.add(new HeirShare("Jatah tiap Saudari kandung",0,"karena dihalangi oleh Cucu Laki-Laki)"));
                }

                if(DataHitungWaris.paternalBrothers>0){
                    results.add(new HeirShare("Jatah tiap Saudara Sebapak",0,"karena dihalangi oleh Cucu Laki-Laki)"));
                }

                if(DataHitungWaris.maternalBrothers>0){
                    results.add(new HeirShare("Jatah tiap Saudara Seibu",0,"karena dihalangi oleh Cucu Laki-Laki)"));
                }

                if(DataHitungWaris.paternalSisters>0){
                    results.add(new HeirShare("Jatah tiap Saudari Sebapak",0,"karena dihalangi oleh Cucu Laki-Laki)"));
                }

                if(DataHitungWaris.maternalSisters>0){
                    results.add(new HeirShare("Jatah tiap Saudari Seibu",0,"karena dihalangi oleh Cucu Laki-Laki)"));
                }

                if(DataHitungWaris.fullNephews>0){
                    results.add(new HeirShare("Jatah tiap Putra Saudara Kandung",0,"karena dihalangi oleh Cucu Laki-Laki)"));
                }

                if(DataHitungWaris.paternalNephews>0){
                    results.add(new HeirShare("Jatah tiap Putra Saudara Sebapak",0,"karena dihalangi oleh Cucu Laki-Laki)"));
                }

                if(DataHitungWaris.fullUncles>0){
                    results.add(new HeirShare("Jatah tiap Paman Kandung",0,"karena dihalangi oleh Cucu Laki-Laki)"));
                }

                if(DataHitungWaris.paternalUncles>0){
                    results.add(new HeirShare("Jatah tiap Paman Sebapak",0,"karena dihalangi oleh Cucu Laki-Laki)"));
                }

                if(DataHitungWaris.fullCousins>0){
                    results.add(new HeirShare("Jatah tiap Putra Paman Kandung",0,"karena dihalangi oleh Cucu Laki-Laki)"));
                }

                if(DataHitungWaris.paternalCousins>0){
                    results.add(new HeirShare("Jatah tiap Putra Paman Sebapak",0,"karena dihalangi oleh Cucu Laki-Laki)"));
                }

                if(DataHitungWaris.maleManumitters>0){
                    results.add(new HeirShare("Jatah Pria yang Memerdekakan Budak",0,"karena dihalangi oleh Cucu Laki-Laki)"));
                }

                if(DataHitungWaris.femaleManumitters>0){
                    results.add(new HeirShare("Jatah Wanita yang Memerdekakan Budak",0,"karena dihalangi oleh Cucu Laki-Laki)"));
                }
            }

            // Granddaughters with no grandsons and no children. They take a fixed half or two
            // thirds, and the father, grandfather or siblings take what is left.
            if (DataHitungWaris.grandsons == 0 && DataHitungWaris.granddaughters > 0) {
                if(DataHitungWaris.husband == 1){
                    husbandShare = DataHitungWaris.estate / 4L;
                }

                if(DataHitungWaris.wives > 0){
                    wifeShare = DataHitungWaris.estate / 8L / DataHitungWaris.wives;
                }

                if(DataHitungWaris.mother==1){
                    motherShare = DataHitungWaris.estate/6L;
                }

                if(DataHitungWaris.mother==0){
                    if( DataHitungWaris.paternalGrandmother == 1 && DataHitungWaris.maternalGrandmother == 0) paternalGrandmotherShare = (DataHitungWaris.estate / 6L) * DataHitungWaris.paternalGrandmother;
                    if( DataHitungWaris.paternalGrandmother == 0 && DataHitungWaris.maternalGrandmother == 1) maternalGrandmotherShare = (DataHitungWaris.estate / 6L) * DataHitungWaris.maternalGrandmother;
                    if( DataHitungWaris.paternalGrandmother == 1 && DataHitungWaris.maternalGrandmother == 1){
                        paternalGrandmotherShare = (DataHitungWaris.estate / 12L) * DataHitungWaris.paternalGrandmother;
                        maternalGrandmotherShare = (DataHitungWaris.estate / 12L) * DataHitungWaris.maternalGrandmother;
                    }
                    if( DataHitungWaris.paternalGrandmother == 0 && DataHitungWaris.maternalGrandmother == 0 ) grandfatherMotherShare = (DataHitungWaris.estate / 6L) * DataHitungWaris.grandfatherMother;
                }

                // The father takes a sixth and blocks the siblings and agnates. His residue is
                // added later, once the granddaughters' fraction is known.
                if (DataHitungWaris.father == 1 ){
                    fatherShare = DataHitungWaris.estate/6L;
                    if(DataHitungWaris.maternalBrothers>0) {
                        results.add(new HeirShare("Jatah tiap Saudara Seibu",0,"karena dihalangi oleh Bapak)"));
                    }
                    if(DataHitungWaris.fullBrothers>0) {
                        results.add(new HeirShare("Jatah tiap Saudara Kandung",0,"karena dihalangi oleh Bapak)"));
                    }
                    if(DataHitungWaris.fullSisters>0) {
                        results.add(new HeirShare("Jatah tiap Saudari Kandung",0,"karena dihalangi oleh Bapak)"));
                    }
                    if(DataHitungWaris.maternalSisters>0) {
                        results.add(new HeirShare("Jatah tiap Saudari Seibu",0,"karena dihalangi oleh Bapak)"));
                    }
                    if(DataHitungWaris.paternalBrothers>0) {
                        results.add(new HeirShare("Jatah tiap Saudara Sebapak",0,"karena dihalangi oleh Bapak)"));
                    }
                    if(DataHitungWaris.paternalSisters>0) {
                        results.add(new HeirShare("Jatah tiap Saudari Sebapak",0,"karena dihalangi oleh Bapak)"));
                    }
                    if(DataHitungWaris.fullNephews>0) {
                        results.add(new HeirShare("Jatah tiap Putra Saudara Kandung",0,"karena dihalangi oleh Bapak)"));
                    }
                    if(DataHitungWaris.paternalNephews>0) {
                        results.add(new HeirShare("Jatah tiap Putra Saudara Sebapak",0,"karena dihalangi oleh Bapak)"));
                    }
                    if(DataHitungWaris.fullUncles>0) {
                        results.add(new HeirShare("Jatah tiap Paman Kandung",0,"karena dihalangi oleh Bapak)"));
                    }
                    if(DataHitungWaris.paternalUncles>0) {
                        results.add(new HeirShare("Jatah tiap Paman Sebapak",0,"karena dihalangi oleh Bapak)"));
                    }
                    if(DataHitungWaris.fullCousins>0) {
                        results.add(new HeirShare("Jatah tiap Putra Paman Kandung",0,"karena dihalangi oleh Bapak)"));
                    }
                    if(DataHitungWaris.paternalCousins>0) {
                        results.add(new HeirShare("Jatah tiap Putra Paman Sebapak",0,"karena dihalangi oleh Bapak)"));
                    }
                    if(DataHitungWaris.maleManumitters>0) {
                        results.add(new HeirShare("Jatah Pria yang Memerdekakan Budak",0,"karena dihalangi oleh Bapak)"));
                    }
                    if(DataHitungWaris.femaleManumitters>0) {
                        results.add(new HeirShare("Jatah Wanita yang Memerdekakan Budak",0,"karena dihalangi oleh Bapak)"));
                    }

                }

                // The grandfather's sixth when the father is absent. The count factor keeps it at
                // 0 if he is absent too.
                if( DataHitungWaris.father == 0 ) grandfatherShare = (DataHitungWaris.estate / 6L) * DataHitungWaris.grandfather;

                if(DataHitungWaris.granddaughters==1){
                    // One granddaughter takes half. An estate of 1,200 gives 600.
                    femaleGrandchildShare = DataHitungWaris.estate / 2L;
                    results.add(new HeirShare("Jatah tiap Cucu Perempuan (1/2)",femaleGrandchildShare,""));
                }else{
                    // Two or more granddaughters share two thirds per head, with the doubling done
                    // before dividing by 3 times the count. Estate 900 with 2 granddaughters:
                    // 1,800/6 = 300 each.
                    femaleGrandchildShare = (DataHitungWaris.estate*2L) / (DataHitungWaris.granddaughters*3);
                    results.add(new HeirShare("Jatah tiap Cucu Perempuan (2/3)",femaleGrandchildShare,""));
                }

                // Residue after every fixed share, including the granddaughters times their count.
                remainder = DataHitungWaris.estate - ( (husbandShare * DataHitungWaris.husband) + (wifeShare * DataHitungWaris.wives) + (motherShare * DataHitungWaris.mother) + (fatherShare*DataHitungWaris.father) + (grandfatherShare * DataHitungWaris.grandfather) + (paternalGrandmotherShare * DataHitungWaris.paternalGrandmother ) + (maternalGrandmotherShare * DataHitungWaris.maternalGrandmother ) + (grandfatherMotherShare * DataHitungWaris.grandfatherMother ) + (femaleGrandchildShare*DataHitungWaris.granddaughters) );
                if (DataHitungWaris.father == 1) {
                    // The father's sixth is set again and the residue is added on top. Estate
                    // 1,200 with the mother and one granddaughter: mother 200, granddaughter 600,
                    // father 200 and a residue of 200, so the father ends with 400.
                    fatherShare = DataHitungWaris.estate/6L;
                    fatherShare += remainder * DataHitungWaris.father;
                }

                if(DataHitungWaris.father == 0 ) {
                    if(DataHitungWaris.grandfather == 1 ){
                        // The grandfather in the father's place: his sixth is reset and the
                        // residue added, then the same groups the father blocks are listed with
                        // the grandfather as the reason.
                        grandfatherShare = DataHitungWaris.estate / 6L;
                        grandfatherShare += remainder *  DataHitungWaris.grandfather;
                        if(DataHitungWaris.maternalBrothers>0) {
                            results.add(new HeirShare("Jatah tiap Saudara Seibu",0,"karena dihalangi oleh Kakek)"));
                        }
                        if(DataHitungWaris.fullBrothers>0) {
                            results.add(new HeirShare("Jatah tiap Saudara Kandung",0,"karena dihalangi oleh Kakek)"));
                        }
                        if(DataHitungWaris.fullSisters>0) {
                            results.add(new HeirShare("Jatah tiap Saudari Kandung",0,"karena dihalangi oleh Kakek)"));
                        }
                        if(DataHitungWaris.maternalSisters>0) {
                            results.add(new HeirShare("Jatah tiap Saudari Seibu",0,"karena dihalangi oleh Kakek)"));
                        }
                        if(DataHitungWaris.paternalBrothers>0) {
                            results.add(new HeirShare("Jatah tiap Saudara Sebapak",0,"karena dihalangi oleh Kakek)"));
                        }
                        if(DataHitungWaris.paternalSisters>0) {
                            results.add(new HeirShare("Jatah tiap Saudari Sebapak",0,"karena dihalangi oleh Kakek)"));
                        }
                        if(DataHitungWaris.fullNephews>0) {
                            results.add(new HeirShare("Jatah tiap Putra Saudara Kandung",0,"karena dihalangi oleh Kakek)"));
                        }
                        if(DataHitungWaris.paternalNephews>0) {
                            results.add(new HeirShare("Jatah tiap Putra Saudara Sebapak",0,"karena dihalangi oleh Kakek)"));
                        }
                        if(DataHitungWaris.fullUncles>0) {
                            results.add(new HeirShare("Jatah tiap Paman Kandung",0,"karena dihalangi oleh Kakek)"));
                        }
                        if(DataHitungWaris.paternalUncles>0) {
                            results.add(new HeirShare("Jatah tiap Paman Sebapak",0,"karena dihalangi oleh Kakek)"));
                        }
                        if(DataHitungWaris.fullCousins>0) {
                            results.add(new HeirShare("Jatah tiap Putra Paman Kandung",0,"karena dihalangi oleh Kakek)"));
                        }
                        if(DataHitungWaris.paternalCousins>0) {
                            results.add(new HeirShare("Jatah tiap Putra Paman Sebapak",0,"karena dihalangi oleh Kakek)"));
                        }
                        if(DataHitungWaris.maleManumitters>0) {
                            results.add(new HeirShare("Jatah Pria yang Memerdekakan Budak",0,"karena dihalangi oleh Kakek)"));
                        }
                        if(DataHitungWaris.femaleManumitters>0) {
                            results.add(new HeirShare("Jatah Wanita yang Memerdekakan Budak",0,"karena dihalangi oleh Kakek)"));
                        }

                    }

                    // No father and no grandfather. Full brothers, full sisters, paternal brothers
                    // or paternal sisters take the residue the granddaughters leave.
                    if ( DataHitungWaris.grandfather == 0 ){
                        if (DataHitungWaris.fullBrothers > 0 ){
                            // Residue for full brothers after the spouses, the mother or
                            // grandmothers, the granddaughters and the maternal brothers' field.
                            remainder = DataHitungWaris.estate - ( husbandShare + (wifeShare * DataHitungWaris.wives) + motherShare + (femaleGrandchildShare * DataHitungWaris.granddaughters) + (paternalGrandmotherShare * DataHitungWaris.paternalGrandmother ) + (maternalGrandmotherShare * DataHitungWaris.maternalGrandmother ) + (grandfatherMotherShare * DataHitungWaris.grandfatherMother ) + maternalBrotherShare );
                            if(DataHitungWaris.fullSisters==0){
                                fullBrotherShare = remainder / DataHitungWaris.fullBrothers;
                            }
                            if(DataHitungWaris.fullSisters>0){
                                // With full sisters, the residue is split equally per head across
                                // brothers and sisters. A residue of 300 with 1 brother and 2
                                // sisters gives 100 each.
                                fullBrotherShare = remainder / (DataHitungWaris.fullBrothers + DataHitungWaris.fullSisters);
                                fullSisterShare = fullBrotherShare;
                                results.add(new HeirShare("Jatah tiap Saudari Kandung (Sisa)",fullSisterShare,""));

                                if(DataHitungWaris.fullNephews>0){
                                    results.add(new HeirShare("Jatah tiap Putra dari Saudara Kandung",0,"Karena dihalangi Saudari Sekandung)"));
                                }

                                if(DataHitungWaris.paternalNephews>0){
                                    results.add(new HeirShare("Jatah tiap Putra dari Saudara Sebapak",0,"Karena dihalangi Saudari Sekandung)"));
                                }

                                if(DataHitungWaris.fullUncles>0){
                                    results.add(new HeirShare("Jatah tiap Paman Sekandung",0,"Karena dihalangi Saudari Sekandung)"));
                                }

                                if(DataHitungWaris.paternalUncles>0){
                                    results.add(new HeirShare("Jatah tiap Paman Sebapak",0,"Karena dihalangi Saudari Sekandung)"));
                                }

                                if(DataHitungWaris.fullCousins>0){
                                    results.add(new HeirShare("Jatah tiap Putra dari Paman Kandung",0,"Karena dihalangi Saudari Sekandung)"));
                                }

                                if(DataHitungWaris.paternalCousins>0){
                                    results.add(new HeirShare("Jatah tiap Putra dari Paman Sebapak",0,"Karena dihalangi Saudari Sekandung)"));
                                }

                                if(DataHitungWaris.maleManumitters>0){
                                    results.add(new HeirShare("Jatah tiap Pria yang Memerdekakan Budak",0,"Karena dihalangi Saudari Sekandung)"));
                                }

                                if(DataHitungWaris.femaleManumitters>0){
                                    results.add(new HeirShare("Jatah tiap Wanita yang Memerdekakan Budak",0,"Karena dihalangi Saudari Sekandung)"));
                                }
                            }
                            remainder = DataHitungWaris.estate - ( husbandShare + motherShare + (paternalGrandmotherShare * DataHitungWaris.paternalGrandmother ) + (maternalGrandmotherShare * DataHitungWaris.maternalGrandmother ) + (grandfatherMotherShare * DataHitungWaris.grandfatherMother ) + maternalBrotherShare + (fullBrotherShare * DataHitungWaris.fullBrothers) + (fullSisterShare * DataHitungWaris.fullSisters) );
                            // The full brothers row comes after the optional sisters row, followed
                            // by the groups they block.
                            results.add(new HeirShare("Jatah tiap Saudara Kandung (Sisa)",fullBrotherShare,""));

                            if(DataHitungWaris.paternalBrothers>0){
                                results.add(new HeirShare("Jatah tiap Saudara Sebapak",0,"Karena dihalangi Saudara Sekandung)"));
                            }

                            if(DataHitungWaris.fullNephews>0){
                                results.add(new HeirShare("Jatah tiap Putra dari Saudara Kandung",0,"Karena dihalangi Saudara Sekandung)"));
                            }

                            if(DataHitungWaris.paternalNephews>0){
                                results.add(new HeirShare("Jatah tiap Putra dari Saudara Sebapak",0,"Karena dihalangi Saudara Sekandung)"));
                            }

                            if(DataHitungWaris.fullUncles>0){
                                results.add(new HeirShare("Jatah tiap Paman Sekandung",0,"Karena dihalangi Saudara Sekandung)"));
                            }

                            if(DataHitungWaris.paternalUncles>0){
                                results.add(new HeirShare("Jatah tiap Paman Sebapak",0,"Karena dihalangi Saudara Sekandung)"));
                            }

                            if(DataHitungWaris.fullCousins>0){
                                results.add(new HeirShare("Jatah tiap Putra dari Paman Kandung",0,"Karena dihalangi Saudara Sekandung)"));
                            }

                            if(DataHitungWaris.paternalCousins>0){
                                results.add(new HeirShare("Jatah tiap Putra dari Paman Sebapak",0,"Karena dihalangi Saudara Sekandung)"));
                            }

                            if(DataHitungWaris.maleManumitters>0){
                                results.add(new HeirShare("Jatah tiap Pria yang Memerdekakan Budak",0,"Karena dihalangi Saudara Sekandung)"));
                            }

                            if(DataHitungWaris.femaleManumitters>0){
                                results.add(new HeirShare("Jatah tiap Wanita yang Memerdekakan Budak",0,"Karena dihalangi Saudara Sekandung)"));
                            }

                            if(DataHitungWaris.paternalSisters>0){
                                results.add(new HeirShare("Jatah tiap Saudari Sebapak",0,"Karena dihalangi Saudara Sekandung)"));
                            }
                        }

                        if(DataHitungWaris.fullBrothers==0){
                            // No full brothers. Full sisters present with granddaughters take the
                            // residue rather than a fixed fraction. Estate 1,200 with the mother
                            // and one granddaughter leaves 400, so 2 full sisters get 200 each.
                            if(DataHitungWaris.fullSisters>0 && DataHitungWaris.granddaughters>0){
                                remainder = DataHitungWaris.estate - ( husbandShare + (wifeShare * DataHitungWaris.wives) + motherShare + (femaleGrandchildShare * DataHitungWaris.granddaughters) + (paternalGrandmotherShare * DataHitungWaris.paternalGrandmother ) + (maternalGrandmotherShare * DataHitungWaris.maternalGrandmother ) + (grandfatherMotherShare * DataHitungWaris.grandfatherMother ) + maternalBrotherShare );
                                fullSisterShare = remainder / DataHitungWaris.fullSisters;
                                remainder = DataHitungWaris.estate - ( husbandShare + (wifeShare * DataHitungWaris.wives) + motherShare + (femaleGrandchildShare * DataHitungWaris.granddaughters) + (paternalGrandmotherShare * DataHitungWaris.paternalGrandmother ) + (maternalGrandmotherShare * DataHitungWaris.maternalGrandmother ) + (grandfatherMotherShare * DataHitungWaris.grandfatherMother ) + maternalBrotherShare + (fullSisterShare * DataHitungWaris.fullSisters) );
                                results.add(new HeirShare("Jatah tiap Saudari Kandung (Sisa)",fullSisterShare,""));

                                if(DataHitungWaris.paternalSisters>0){
                                    // Paternal sisters are listed as blocked whenever full sisters
                                    // take the residue here.
                                    results.add(new HeirShare("Jatah tiap Saudari Sebapak",0,"(Karena dihalangi 2 Saudari Kandung atau lebih)"));
                                }

                                if(DataHitungWaris.fullNephews>0){
                                    results.add(new HeirShare("Jatah tiap Putra dari Saudara Kandung",0,"Karena dihalangi Saudari Sekandung)"));
                                }

                                if(DataHitungWaris.paternalNephews>0){
                                    results.add(new HeirShare("Jatah tiap Putra dari Saudara Sebapak",0,"Karena dihalangi Saudari Sekandung)"));
                                }

                                if(DataHitungWaris.fullUncles>0){
                                    results.add(new HeirShare("Jatah tiap Paman Sekandung",0,"Karena dihalangi Saudari Sekandung)"));
                                }

                                if(DataHitungWaris.paternalUncles>0){
                                    results.add(new HeirShare("Jatah tiap Paman Sebapak",0,"Karena dihalangi Saudari Sekandung)"));
                                }

                                if(DataHitungWaris.fullCousins>0){
                                    results.add(new HeirShare("Jatah tiap Putra dari Paman Kandung",0,"Karena dihalangi Saudari Sekandung)"));
                                }

                                if(DataHitungWaris.paternalCousins>0){
                                    results.add(new HeirShare("Jatah tiap Putra dari Paman Sebapak",0,"Karena dihalangi Saudari Sekandung)"));
                                }

                                if(DataHitungWaris.maleManumitters>0){
                                    results.add(new HeirShare("Jatah tiap Pria yang Memerdekakan Budak",0,"Karena dihalangi Saudari Sekandung)"));
                                }

                                if(DataHitungWaris.femaleManumitters>0){
                                    results.add(new HeirShare("Jatah tiap Wanita yang Memerdekakan Budak",0,"Karena dihalangi Saudari Sekandung)"));
                                }
                            }

                            // Paternal brothers take the residue per head and block the groups
                            // below them.
                            if(DataHitungWaris.paternalBrothers>0){
                                remainder = DataHitungWaris.estate - ( husbandShare + (wifeShare * DataHitungWaris.wives) + motherShare + (femaleGrandchildShare * DataHitungWaris.granddaughters) + (paternalGrandmotherShare * DataHitungWaris.paternalGrandmother ) + (maternalGrandmotherShare * DataHitungWaris.maternalGrandmother ) + (grandfatherMotherShare * DataHitungWaris.grandfatherMother ) + maternalBrotherShare );
                                // A residue of 400 with 2 paternal brothers gives 200 each.
                                paternalBrotherShare = remainder / DataHitungWaris.paternalBrothers;
                                remainder = DataHitungWaris.estate - ( husbandShare + (wifeShare * DataHitungWaris.wives) + motherShare + (femaleGrandchildShare * DataHitungWaris.granddaughters) + (paternalGrandmotherShare * DataHitungWaris.paternalGrandmother ) + (maternalGrandmotherShare * DataHitungWaris.maternalGrandmother ) + (grandfatherMotherShare * DataHitungWaris.grandfatherMother ) + maternalBrotherShare + (paternalBrotherShare * DataHitungWaris.paternalBrothers) );
                                results.add(new HeirShare("Jatah tiap Saudara Sebapak (Sisa)",paternalBrotherShare,""));

                                if(DataHitungWaris.fullNephews>0){
                                    results.add(new HeirShare("Jatah tiap Putra dari Saudara Kandung",0,"Karena dihalangi Saudara Sebapak)"));
                                }

                                if(DataHitungWaris.paternalNephews>0){
                                    results.add(new HeirShare("Jatah tiap Putra dari Saudara Sebapak",0,"Karena dihalangi Saudara Sebapak)"));
                                }

                                if(DataHitungWaris.fullUncles>0){
                                    results.add(new HeirShare("Jatah tiap Paman Sekandung",0,"Karena dihalangi Saudara Sebapak)"));
                                }

                                if(DataHitungWaris.paternalUncles>0){
                                    results.add(new HeirShare("Jatah tiap Paman Sebapak",0,"Karena dihalangi Saudara Sebapak)"));
                                }

                                if(DataHitungWaris.fullCousins>0){
                                    results.add(new HeirShare("Jatah tiap Putra dari Paman Kandung",0,"Karena dihalangi Saudara Sebapak)"));
                                }

                                if(DataHitungWaris.paternalCousins>0){
                                    results.add(new HeirShare("Jatah tiap Putra dari Paman Sebapak",0,"Karena dihalangi Saudara Sebapak)"));
                                }

                                if(DataHitungWaris.maleManumitters>0){
                                    results.add(new HeirShare("Jatah tiap Pria yang Memerdekakan Budak",0,"Karena dihalangi Saudara Sebapak)"));
                                }

                                if(DataHitungWaris.femaleManumitters>0){
                                    results.add(new HeirShare("Jatah tiap Wanita yang Memerdekakan Budak",0,"Karena dihalangi Saudara Sebapak)"));
                                }
                            }

                            // Paternal sisters take the residue only when there are no full
                            // sisters. The sum also subtracts any paternal brothers' amount
                            // already set.
                            if(DataHitungWaris.paternalSisters>0 && DataHitungWaris.fullSisters==0){
                                remainder = DataHitungWaris.estate - ( husbandShare + (wifeShare * DataHitungWaris.wives) + motherShare + (femaleGrandchildShare * DataHitungWaris.granddaughters) + (paternalGrandmotherShare * DataHitungWaris.paternalGrandmother ) + (maternalGrandmotherShare * DataHitungWaris.maternalGrandmother ) + (grandfatherMotherShare * DataHitungWaris.grandfatherMother ) + maternalBrotherShare + (fullSisterShare * DataHitungWaris.fullSisters) + (paternalBrotherShare * DataHitungWaris.paternalBrothers) );
                                paternalSisterShare = remainder / DataHitungWaris.paternalSisters;
                                remainder = DataHitungWaris.estate - ( husbandShare + (wifeShare * DataHitungWaris.wives) + motherShare + (femaleGrandchildShare * DataHitungWaris.granddaughters) + (paternalGrandmotherShare * DataHitungWaris.paternalGrandmother ) + (maternalGrandmotherShare * DataHitungWaris.maternalGrandmother ) + (grandfatherMotherShare * DataHitungWaris.grandfatherMother ) + maternalBrotherShare + (fullSisterShare * DataHitungWaris.fullSisters) + (paternalBrotherShare * DataHitungWaris.paternalBrothers) + (paternalSisterShare * DataHitungWaris.paternalSisters) );
                                results.add(new HeirShare("Jatah tiap Saudari Sebapak (Sisa)",paternalSisterShare,""));

                                if(DataHitungWaris.fullNephews>0){
                                    results.add(new HeirShare("Jatah tiap Putra dari Saudara Kandung",0,"Karena dihalangi Saudari Sebapak)"));
                                }

                                if(DataHitungWaris.paternalNephews>0){
                                    results.add(new HeirShare("Jatah tiap Putra dari Saudara Sebapak",0,"Karena dihalangi Saudari Sebapak)"));
                                }

                                if(DataHitungWaris.fullUncles>0){
                                    results.add(new HeirShare("Jatah tiap Paman Sekandung",0,"Karena dihalangi Saudari Sebapak)"));
                                }

                                if(DataHitungWaris.paternalUncles>0){
                                    results.add(new HeirShare("Jatah tiap Paman Sebapak",0,"Karena dihalangi Saudari Sebapak)"));
                                }

                                if(DataHitungWaris.fullCousins>0){
                                    results.add(new HeirShare("Jatah tiap Putra dari Paman Kandung",0,"Karena dihalangi Saudari Sebapak)"));
                                }

                                if(DataHitungWaris.paternalCousins>0){
                                    results.add(new HeirShare("Jatah tiap Putra dari Paman Sebapak",0,"Karena dihalangi Saudari Sebapak)"));
                                }

                                if(DataHitungWaris.maleManumitters>0){
                                    results.add(new HeirShare("Jatah tiap Pria yang Memerdekakan Budak",0,"Karena dihalangi Saudari Sebapak)"));
                                }

                                if(DataHitungWaris.femaleManumitters>0){
                                    results.add(new HeirShare("Jatah tiap Wanita yang Memerdekakan Budak",0,"Karena dihalangi Saudari Sebapak)"));
                                }
                            }
                        }
                    }
                }
                // Final remainder for the granddaughter case, built from every share set above
                // times its count. It feeds the leftover row.
                remainder = DataHitungWaris.estate - ( husbandShare + (wifeShare * DataHitungWaris.wives) + motherShare + fatherShare + grandfatherShare + (femaleGrandchildShare * DataHitungWaris.granddaughters) + (paternalGrandmotherShare * DataHitungWaris.paternalGrandmother ) + (maternalGrandmotherShare * DataHitungWaris.maternalGrandmother ) + (grandfatherMotherShare * DataHitungWaris.grandfatherMother ) + maternalBrotherShare + (fullBrotherShare * DataHitungWaris.fullBrothers) + (fullSisterShare * DataHitungWaris.fullSisters) + (paternalBrotherShare * DataHitungWaris.paternalBrothers) + (paternalSisterShare * DataHitungWaris.paternalSisters) );
                // Maternal siblings are listed as blocked by the granddaughter whenever they are
                // present, whichever branch above ran.
                if(DataHitungWaris.maternalBrothers>0){
                    results.add(new HeirShare("Jatah tiap Saudara Seibu",0,"karena dihalangi oleh Cucu Perempuan)"));
                }
                if(DataHitungWaris.maternalSisters>0){
                    results.add(new HeirShare("Jatah tiap Saudari Seibu",0,"karena dihalangi oleh Cucu Perempuan)"));
                }
            }
        } else if (DataHitungWaris.sons > 0 && DataHitungWaris.daughters > 0) {
            // Sons and daughters together. Fixed shares come first, then the children share the
            // rest at two units per son and one per daughter.
            if(DataHitungWaris.husband == 1) husbandShare = DataHitungWaris.estate / 4L;

            if(DataHitungWaris.wives > 0) wifeShare = DataHitungWaris.estate / 8L;

            if(DataHitungWaris.mother==1){
                motherShare = DataHitungWaris.estate / 6L;
            }

            if(DataHitungWaris.mother==0){
                if( DataHitungWaris.paternalGrandmother == 1 && DataHitungWaris.maternalGrandmother == 0) paternalGrandmotherShare = (DataHitungWaris.estate / 6L) * DataHitungWaris.paternalGrandmother;
                if( DataHitungWaris.paternalGrandmother == 0 && DataHitungWaris.maternalGrandmother == 1) maternalGrandmotherShare = (DataHitungWaris.estate / 6L) * DataHitungWaris.maternalGrandmother;
                if( DataHitungWaris.paternalGrandmother == 1 && DataHitungWaris.maternalGrandmother == 1){
                    paternalGrandmotherShare = (DataHitungWaris.estate / 12L) * DataHitungWaris.paternalGrandmother;
                    maternalGrandmotherShare = (DataHitungWaris.estate / 12L) * DataHitungWaris.maternalGrandmother;
                }
                if( DataHitungWaris.paternalGrandmother == 0 && DataHitungWaris.maternalGrandmother == 0 ) grandfatherMotherShare = (DataHitungWaris.estate / 6L) * DataHitungWaris.grandfatherMother;
            }
            // The father takes a sixth only, because the children take the residue in this case.
            if(DataHitungWaris.father == 1) fatherShare = DataHitungWaris.estate / 6L;

            if(DataHitungWaris.father == 0 ) grandfatherShare = (DataHitungWaris.estate / 6L) * DataHitungWaris.grandfather;

            // Residue before the children. Estate 1,200 with husband 300, mother 200 and father
            // 200 leaves 500.
            remainder = DataHitungWaris.estate - ( (husbandShare * DataHitungWaris.husband) + (wifeShare * DataHitungWaris.wives) + (motherShare * DataHitungWaris.mother) + (fatherShare*DataHitungWaris.father) + (grandfatherShare * DataHitungWaris.grandfather) + (paternalGrandmotherShare * DataHitungWaris.paternalGrandmother ) + (maternalGrandmotherShare * DataHitungWaris.maternalGrandmother ) + (grandfatherMotherShare * DataHitungWaris.grandfatherMother ) );
            // Two units per son, one per daughter. A residue of 500 with 1 son and 3 daughters has
            // 5 units: 1,000/5 = 200 for the son and 500/5 = 100 per daughter, 500 in all.
            sonShare = (remainder*2L) / ( DataHitungWaris.sons*2 + DataHitungWaris.daughters*1 );
            femaleChildShare = remainder / ( DataHitungWaris.sons*2 + DataHitungWaris.daughters*1 );
            // Rebuilt after the children's amounts, so only truncation units remain.
            remainder = DataHitungWaris.estate - ( (husbandShare * DataHitungWaris.husband) + (wifeShare * DataHitungWaris.wives) + (motherShare * DataHitungWaris.mother) + (fatherShare*DataHitungWaris.father) + (grandfatherShare * DataHitungWaris.grandfather) + (paternalGrandmotherShare * DataHitungWaris.paternalGrandmother ) + (maternalGrandmotherShare * DataHitungWaris.maternalGrandmother ) + (grandfatherMotherShare * DataHitungWaris.grandfatherMother ) + (sonShare * DataHitungWaris.sons) + (femaleChildShare * DataHitungWaris.daughters) );

            // A son blocks grandsons and, together with the checks that follow, granddaughters.
            if(DataHitungWaris.grandsons>0){
                results.add(new HeirShare("Jatah tiap Cucu Laki-laki",0,"karena dihalangi oleh Anak Laki-Laki)"));
            }

            // The granddaughters' reason depends on the daughter count. With fewer than 2
            // daughters it names only the son; with 2 or more it names both.
            if(DataHitungWaris.granddaughters>0 && DataHitungWaris.daughters<2){
                results.add(new HeirShare("Jatah tiap Cucu Perempuan",0,"karena dihalangi oleh Anak Laki-Laki)"));
            }

            if(DataHitungWaris.granddaughters>0 && DataHitungWaris.daughters>=2){
                results.add(new HeirShare("Jatah tiap Cucu Perempuan",0,"karena dihalangi oleh Anak Laki-Laki dan 2 Anak Perempuan atau lebih)"));
            }

            // A son blocks every sibling group and the agnates below them.
            if(DataHitungWaris.fullBrothers>0){
                results.add(new HeirShare("Jatah tiap Saudara Kandung",0,"karena dihalangi oleh Anak Laki-Laki)"));
            }

            if(DataHitungWaris.fullSisters>0){
                results.add(new HeirShare("Jatah tiap Saudari kandung",0,"karena dihalangi oleh Anak Laki-Laki)"));
            }

            if(DataHitungWaris.paternalBrothers>0){
                results.add(new HeirShare("Jatah tiap Saudara Sebapak",0,"karena dihalangi oleh Anak Laki-Laki)"));
            }

            if(DataHitungWaris.maternalBrothers>0){
                results.add(new HeirShare("Jatah tiap Saudara Seibu",0,"karena dihalangi oleh Anak Laki-Laki)"));
            }

            if(DataHitungWaris.paternalSisters>0){
                results.add(new HeirShare("Jatah tiap Saudari Sebapak",0,"karena dihalangi oleh Anak Laki-Laki)"));
            }

            if(DataHitungWaris.maternalSisters>0){
                results.add(new HeirShare("Jatah tiap Saudari Seibu",0,"karena dihalangi oleh Anak Laki-Laki)"));
            }

            if(DataHitungWaris.fullNephews>0){
                results.add(new HeirShare("Jatah tiap Putra Saudara Kandung",0,"karena dihalangi oleh Anak Laki-Laki)"));
            }

            if(DataHitungWaris.paternalNephews>0){
                results.add(new HeirShare("Jatah tiap Putra Saudara Sebapak",0,"karena dihalangi oleh Anak Laki-Laki)"));
            }

            if(DataHitungWaris.fullUncles>0){
                results.add(new HeirShare("Jatah tiap Paman Kandung",0,"karena dihalangi oleh Anak Laki-Laki)"));
            }

            if(DataHitungWaris.paternalUncles>0){
                results.add(new HeirShare("Jatah tiap Paman Sebapak",0,"karena dihalangi oleh Anak Laki-Laki)"));
            }

            if(DataHitungWaris.fullCousins>0){
                results.add(new HeirShare("Jatah tiap Putra Paman Kandung",0,"karena dihalangi oleh Anak Laki-Laki)"));
            }

            if(DataHitungWaris.paternalCousins>0){
                results.add(new HeirShare("Jatah tiap Putra Paman Sebapak",0,"karena dihalangi oleh Anak Laki-Laki)"));
            }

            if(DataHitungWaris.maleManumitters>0){
                results.add(new HeirShare("Jatah Pria yang Memerdekakan Budak",0,"karena dihalangi oleh Anak Laki-Laki)"));
            }

            if(DataHitungWaris.femaleManumitters>0){
                results.add(new HeirShare("Jatah Wanita yang Memerdekakan Budak",0,"karena dihalangi oleh Anak Laki-Laki)"));
            }
        } else if (DataHitungWaris.sons <= 0 || DataHitungWaris.daughters != 0) {
            // This arm runs when the first two tests fail and sons is at most 0 or daughters is
            // non-zero. For non-negative counts that means no sons and at least one daughter,
            // which the inner test restates. The case with sons and no daughters falls through to
            // the final else.
            if (DataHitungWaris.sons == 0 && DataHitungWaris.daughters > 0) {
                if(DataHitungWaris.husband == 1){
                    // The husband takes a quarter when a daughter is present.
                    husbandShare = DataHitungWaris.estate / 4L;
                }

                if(DataHitungWaris.wives > 0){
                    // Per-wife eighth: an estate of 1,600 with 4 wives gives 200, then 50 each.
                    wifeShare = DataHitungWaris.estate / 8L / DataHitungWaris.wives;
                }

                if(DataHitungWaris.mother==1){
                    // The mother's sixth beside a daughter: 200 from 1,200.
                    motherShare = DataHitungWaris.estate / 6L;
                }

                if(DataHitungWaris.mother==0){
                    if( DataHitungWaris.paternalGrandmother == 1 && DataHitungWaris.maternalGrandmother == 0) paternalGrandmotherShare = (DataHitungWaris.estate / 6L) * DataHitungWaris.paternalGrandmother;
                    if( DataHitungWaris.paternalGrandmother == 0 && DataHitungWaris.maternalGrandmother == 1) maternalGrandmotherShare = (DataHitungWaris.estate / 6L) * DataHitungWaris.maternalGrandmother;
                    if( DataHitungWaris.paternalGrandmother == 1 && DataHitungWaris.maternalGrandmother == 1){
                        paternalGrandmotherShare = (DataHitungWaris.estate / 12L) * DataHitungWaris.paternalGrandmother;
                        maternalGrandmotherShare = (DataHitungWaris.estate / 12L) * DataHitungWaris.maternalGrandmother;
                    }
                    if( DataHitungWaris.paternalGrandmother == 0 && DataHitungWaris.maternalGrandmother == 0 ) grandfatherMotherShare = (DataHitungWaris.estate / 6L) * DataHitungWaris.grandfatherMother;
                }

                // The father takes a sixth and blocks siblings and agnates. Maternal siblings are
                // listed after this arm as blocked by the daughter.
                if(DataHitungWaris.father == 1){
                    fatherShare = DataHitungWaris.estate / 6L;
                    if(DataHitungWaris.fullBrothers>0) {
                        results.add(new HeirShare("Jatah tiap Saudara Kandung",0,"karena dihalangi oleh Bapak)"));
                    }
                    if(DataHitungWaris.fullSisters>0) {
                        results.add(new HeirShare("Jatah tiap Saudari Kandung",0,"karena dihalangi oleh Bapak)"));
                    }
                    if(DataHitungWaris.paternalBrothers>0) {
                        results.add(new HeirShare("Jatah tiap Saudara Sebapak",0,"karena dihalangi oleh Bapak)"));
                    }
                    if(DataHitungWaris.paternalSisters>0) {
                        results.add(new HeirShare("Jatah tiap Saudari Sebapak",0,"karena dihalangi oleh Bapak)"));
                    }
                    if(DataHitungWaris.fullNephews>0) {
                        results.add(new HeirShare("Jatah tiap Putra Saudara Kandung",0,"karena dihalangi oleh Bapak)"));
                    }
                    if(DataHitungWaris.paternalNephews>0) {
                        results.add(new HeirShare("Jatah tiap Putra Saudara Sebapak",0,"karena dihalangi oleh Bapak)"));
                    }
                    if(DataHitungWaris.fullUncles>0) {
                        results.add(new HeirShare("Jatah tiap Paman Kandung",0,"karena dihalangi oleh Bapak)"));
                    }
                    if(DataHitungWaris.paternalUncles>0) {
                        results.add(new HeirShare("Jatah tiap Paman Sebapak",0,"karena dihalangi oleh Bapak)"));
                    }
                    if(DataHitungWaris.fullCousins>0) {
                        results.add(new HeirShare("Jatah tiap Putra Paman Kandung",0,"karena dihalangi oleh Bapak)"));
                    }
                    if(DataHitungWaris.paternalCousins>0) {
                        results.add(new HeirShare("Jatah tiap Putra Paman Sebapak",0,"karena dihalangi oleh Bapak)"));
                    }
                    if(DataHitungWaris.maleManumitters>0) {
                        results.add(new HeirShare("Jatah Pria yang Memerdekakan Budak",0,"karena dihalangi oleh Bapak)"));
                    }
                    if(DataHitungWaris.femaleManumitters>0) {
                        results.add(new HeirShare("Jatah Wanita yang Memerdekakan Budak",0,"karena dihalangi oleh Bapak)"));
                    }
                }

                // The grandfather's sixth and his blocking apply only when the father is absent
                // and the grandfather count is exactly 1.
                if(DataHitungWaris.father == 0 && DataHitungWaris.grandfather == 1){
                    grandfatherShare = (DataHitungWaris.estate / 6L) * DataHitungWaris.grandfather;
                    if(DataHitungWaris.fullBrothers>0) {
                        results.add(new HeirShare("Jatah tiap Saudara Kandung",0,"karena dihalangi oleh Kakek)"));
                    }
                    if(DataHitungWaris.fullSisters>0) {
                        results.add(new HeirShare("Jatah tiap Saudari Kandung",0,"karena dihalangi oleh Kakek)"));
                    }
                    if(DataHitungWaris.paternalBrothers>0) {
                        results.add(new HeirShare("Jatah tiap Saudara Sebapak",0,"karena dihalangi oleh Kakek)"));
                    }
                    if(DataHitungWaris.paternalSisters>0) {
                        results.add(new HeirShare("Jatah tiap Saudari Sebapak",0,"karena dihalangi oleh Kakek)"));
                    }
                    if(DataHitungWaris.fullNephews>0) {
                        results.add(new HeirShare("Jatah tiap Putra Saudara Kandung",0,"karena dihalangi oleh Kakek)"));
                    }
                    if(DataHitungWaris.paternalNephews>0) {
                        results.add(new HeirShare("Jatah tiap Putra Saudara Sebapak",0,"karena dihalangi oleh Kakek)"));
                    }
                    if(DataHitungWaris.fullUncles>0) {
                        results.add(new HeirShare("Jatah tiap Paman Kandung",0,"karena dihalangi oleh Kakek)"));
                    }
                    if(DataHitungWaris.paternalUncles>0) {
                        results.add(new HeirShare("Jatah tiap Paman Sebapak",0,"karena dihalangi oleh Kakek)"));
                    }
                    if(DataHitungWaris.fullCousins>0) {
                        results.add(new HeirShare("Jatah tiap Putra Paman Kandung",0,"karena dihalangi oleh Kakek)"));
                    }
                    if(DataHitungWaris.paternalCousins>0) {
                        results.add(new HeirShare("Jatah tiap Putra Paman Sebapak",0,"karena dihalangi oleh Kakek)"));
                    }
                    if(DataHitungWaris.maleManumitters>0) {
                        results.add(new HeirShare("Jatah Pria yang Memerdekakan Budak",0,"karena dihalangi oleh Kakek)"));
                    }
                    if(DataHitungWaris.femaleManumitters>0) {
                        results.add(new HeirShare("Jatah Wanita yang Memerdekakan Budak",0,"karena dihalangi oleh Kakek)"));
                    }
                }

                // One daughter. She takes half, then the grandchildren, the father or grandfather,
                // or the siblings settle the rest, depending on who is present.
                if(DataHitungWaris.daughters == 1){
                    femaleChildShare = DataHitungWaris.estate / 2L;
                    if(DataHitungWaris.granddaughters > 0 && DataHitungWaris.grandsons == 0){
                        // Granddaughters without grandsons beside one daughter share a sixth: the
                        // estate is divided by 6 times their count. Estate 1,200 with 2
                        // granddaughters gives 100 each, 200 together.
                        femaleGrandchildShare = DataHitungWaris.estate / (DataHitungWaris.granddaughters * 6);
                        results.add(new HeirShare("Jatah tiap Cucu Perempuan",femaleGrandchildShare,""));
                        // The daughter's half is added once, because daughters is 1 inside this
                        // block.
                        remainder = DataHitungWaris.estate - ( (husbandShare * DataHitungWaris.husband) + (wifeShare * DataHitungWaris.wives) + (motherShare * DataHitungWaris.mother) + (fatherShare * DataHitungWaris.father) + (grandfatherShare * DataHitungWaris.grandfather) + (paternalGrandmotherShare * DataHitungWaris.paternalGrandmother) + (maternalGrandmotherShare * DataHitungWaris.maternalGrandmother) + (grandfatherMotherShare * DataHitungWaris.grandfatherMother) + femaleChildShare + (femaleGrandchildShare * DataHitungWaris.granddaughters) );
                        // The residue goes to the father, multiplied by his count, so nothing is
                        // added for an absent father. Estate 1,200 with the father and 2
                        // granddaughters: daughter 600, granddaughters 200, father 200 and a
                        // residue of 200, so the father ends with 400.
                        fatherShare += DataHitungWaris.father * remainder;
                        // The same top-up for the grandfather, scaled by his count.
                        grandfatherShare += remainder * DataHitungWaris.grandfather;
                        // Neither father nor grandfather. Full brothers, full sisters or paternal
                        // brothers take what the daughter and granddaughters leave.
                        if(DataHitungWaris.father == 0 && DataHitungWaris.grandfather == 0){
                            if(DataHitungWaris.fullBrothers>0){
                                // The grandson term is 0 here, because this block requires that
                                // there be no grandsons.
                                remainder = DataHitungWaris.estate - ( (husbandShare * DataHitungWaris.husband) + (wifeShare * DataHitungWaris.wives) + (motherShare * DataHitungWaris.mother) + (fatherShare * DataHitungWaris.father) + (grandfatherShare * DataHitungWaris.grandfather) + (paternalGrandmotherShare * DataHitungWaris.paternalGrandmother) + (maternalGrandmotherShare * DataHitungWaris.maternalGrandmother) + (grandfatherMotherShare * DataHitungWaris.grandfatherMother) + (femaleChildShare * DataHitungWaris.daughters) + (femaleGrandchildShare * DataHitungWaris.granddaughters) + (maleGrandchildShare * DataHitungWaris.grandsons) );
                                if(DataHitungWaris.fullSisters==0){
                                    fullBrotherShare = remainder / DataHitungWaris.fullBrothers;
                                }
                                if(DataHitungWaris.fullSisters>0){
                                    // The residue is split equally per head between full brothers
                                    // and sisters.
                                    fullBrotherShare = remainder / (DataHitungWaris.fullBrothers + DataHitungWaris.fullSisters);
                                    fullSisterShare = fullBrotherShare;
                                    results.add(new HeirShare("Jatah tiap Saudari Kandung (Sisa)",fullSisterShare,""));

                                    if(DataHitungWaris.fullNephews>0){
                                        results.add(new HeirShare("Jatah tiap Putra dari Saudara Kandung",0,"Karena dihalangi Saudari Sekandung)"));
                                    }

                                    if(DataHitungWaris.paternalNephews>0){
                                        results.add(new HeirShare("Jatah tiap Putra dari Saudara Sebapak",0,"Karena dihalangi Saudari Sekandung)"));
                                    }

                                    if(DataHitungWaris.fullUncles>0){
                                        results.add(new HeirShare("Jatah tiap Paman Sekandung",0,"Karena dihalangi Saudari Sekandung)"));
                                    }

                                    if(DataHitungWaris.paternalUncles>0){
                                        results.add(new HeirShare("Jatah tiap Paman Sebapak",0,"Karena dihalangi Saudari Sekandung)"));
                                    }

                                    if(DataHitungWaris.fullCousins>0){
                                        results.add(new HeirShare("Jatah tiap Putra dari Paman Kandung",0,"Karena dihalangi Saudari Sekandung)"));
                                    }

                                    if(DataHitungWaris.paternalCousins>0){
                                        results.add(new HeirShare("Jatah tiap Putra dari Paman Sebapak",0,"Karena dihalangi Saudari Sekandung)"));
                                    }

                                    if(DataHitungWaris.maleManumitters>0){
                                        results.add(new HeirShare("Jatah tiap Pria yang Memerdekakan Budak",0,"Karena dihalangi Saudari Sekandung)"));
                                    }

                                    if(DataHitungWaris.femaleManumitters>0){
                                        results.add(new HeirShare("Jatah tiap Wanita yang Memerdekakan Budak",0,"Karena dihalangi Saudari Sekandung)"));
                                    }
                                }
                                remainder = DataHitungWaris.estate - ( husbandShare + motherShare + (paternalGrandmotherShare * DataHitungWaris.paternalGrandmother) + (maternalGrandmotherShare * DataHitungWaris.maternalGrandmother) + (grandfatherMotherShare * DataHitungWaris.grandfatherMother) + maternalBrotherShare + (fullBrotherShare * DataHitungWaris.fullBrothers) + (fullSisterShare * DataHitungWaris.fullSisters) );
                                results.add(new HeirShare("Jatah tiap Saudara Kandung (Sisa)",fullBrotherShare,""));

                                if(DataHitungWaris.paternalBrothers>0){
                                    results.add(new HeirShare("Jatah tiap Saudara Sebapak",0,"Karena dihalangi Saudara Sekandung)"));
                                }

                                if(DataHitungWaris.fullNephews>0){
                                    results.add(new HeirShare("Jatah tiap Putra dari Saudara Kandung",0,"Karena dihalangi Saudara Sekandung)"));
                                }

                                if(DataHitungWaris.paternalNephews>0){
                                    results.add(new HeirShare("Jatah tiap Putra dari Saudara Sebapak",0,"Karena dihalangi Saudara Sekandung)"));
                                }

                                if(DataHitungWaris.fullUncles>0){
                                    results.add(new HeirShare("Jatah tiap Paman Sekandung",0,"Karena dihalangi Saudara Sekandung)"));
                                }

                                if(DataHitungWaris.paternalUncles>0){
                                    results.add(new HeirShare("Jatah tiap Paman Sebapak",0,"Karena dihalangi Saudara Sekandung)"));
                                }

                                if(DataHitungWaris.fullCousins>0){
                                    results.add(new HeirShare("Jatah tiap Putra dari Paman Kandung",0,"Karena dihalangi Saudara Sekandung)"));
                                }

                                if(DataHitungWaris.paternalCousins>0){
                                    results.add(new HeirShare("Jatah tiap Putra dari Paman Sebapak",0,"Karena dihalangi Saudara Sekandung)"));
                                }

                                if(DataHitungWaris.maleManumitters>0){
                                    results.add(new HeirShare("Jatah tiap Pria yang Memerdekakan Budak",0,"Karena dihalangi Saudara Sekandung)"));
                                }

                                if(DataHitungWaris.femaleManumitters>0){
                                    results.add(new HeirShare("Jatah tiap Wanita yang Memerdekakan Budak",0,"Karena dihalangi Saudara Sekandung)"));
                                }

                                if(DataHitungWaris.paternalSisters>0){
                                    results.add(new HeirShare("Jatah tiap Saudari Sebapak",0,"Karena dihalangi Saudara Sekandung)"));
                                }
                            }

                            if(DataHitungWaris.fullBrothers==0){
                                if(DataHitungWaris.fullSisters>1){
                                    // Two or more full sisters: the field here holds two thirds of
                                    // the estate as a group figure, and the row divides it by the
                                    // head count. Estate 900 with 3 sisters stores 600 and shows
                                    // 200 each.
                                    fullSisterShare = DataHitungWaris.estate * 2L / 3L;
                                    remainder = DataHitungWaris.estate - ( husbandShare + motherShare + (paternalGrandmotherShare * DataHitungWaris.paternalGrandmother) + (maternalGrandmotherShare * DataHitungWaris.maternalGrandmother) + (grandfatherMotherShare * DataHitungWaris.grandfatherMother) + maternalBrotherShare + (fullSisterShare * DataHitungWaris.fullSisters) );
                                    results.add(new HeirShare("Jatah tiap Saudari Kandung (2/3)",fullSisterShare/DataHitungWaris.fullSisters,""));
                                    if(DataHitungWaris.paternalSisters>0){
                                        results.add(new HeirShare("Jatah tiap Saudari Sebapak",0,"(Karena dihalangi 2 Saudari Kandung atau lebih"));
                                    }

                                    if(DataHitungWaris.fullNephews>0){
                                        results.add(new HeirShare("Jatah tiap Putra dari Saudara Kandung",0,"Karena dihalangi Saudari Sekandung)"));
                                    }

                                    if(DataHitungWaris.paternalNephews>0){
                                        results.add(new HeirShare("Jatah tiap Putra dari Saudara Sebapak",0,"Karena dihalangi Saudari Sekandung)"));
                                    }

                                    if(DataHitungWaris.fullUncles>0){
                                        results.add(new HeirShare("Jatah tiap Paman Sekandung",0,"Karena dihalangi Saudari Sekandung)"));
                                    }

                                    if(DataHitungWaris.paternalUncles>0){
                                        results.add(new HeirShare("Jatah tiap Paman Sebapak",0,"Karena dihalangi Saudari Sekandung)"));
                                    }

                                    if(DataHitungWaris.fullCousins>0){
                                        results.add(new HeirShare("Jatah tiap Putra dari Paman Kandung",0,"Karena dihalangi Saudari Sekandung)"));
                                    }

                                    if(DataHitungWaris.paternalCousins>0){
                                        results.add(new HeirShare("Jatah tiap Putra dari Paman Sebapak",0,"Karena dihalangi Saudari Sekandung)"));
                                    }

                                    if(DataHitungWaris.maleManumitters>0){
                                        results.add(new HeirShare("Jatah tiap Pria yang Memerdekakan Budak",0,"Karena dihalangi Saudari Sekandung)"));
                                    }

                                    if(DataHitungWaris.femaleManumitters>0){
                                        results.add(new HeirShare("Jatah tiap Wanita yang Memerdekakan Budak",0,"Karena dihalangi Saudari Sekandung)"));
                                    }
                                }

                                if(DataHitungWaris.fullSisters==1){
                                    // One full sister: half, shown divided by her count of 1.
                                    fullSisterShare = DataHitungWaris.estate / 2L;
                                    remainder = DataHitungWaris.estate - ( husbandShare + motherShare + (paternalGrandmotherShare * DataHitungWaris.paternalGrandmother) + (maternalGrandmotherShare * DataHitungWaris.maternalGrandmother) + (grandfatherMotherShare * DataHitungWaris.grandfatherMother) + maternalBrotherShare + (fullSisterShare * DataHitungWaris.fullSisters) );
                                    results.add(new HeirShare("Jatah tiap Saudari Kandung (1/2)",fullSisterShare/DataHitungWaris.fullSisters,""));
                                    if(DataHitungWaris.paternalSisters>0){
                                        results.add(new HeirShare("Jatah tiap Saudari Sebapak",0,"(Karena dihalangi Saudari Kandung)"));
                                    }

                                    if(DataHitungWaris.fullNephews>0){
                                        results.add(new HeirShare("Jatah tiap Putra dari Saudara Kandung",0,"Karena dihalangi Saudari Sekandung)"));
                                    }

                                    if(DataHitungWaris.paternalNephews>0){
                                        results.add(new HeirShare("Jatah tiap Putra dari Saudara Sebapak",0,"Karena dihalangi Saudari Sekandung)"));
                                    }

                                    if(DataHitungWaris.fullUncles>0){
                                        results.add(new HeirShare("Jatah tiap Paman Sekandung",0,"Karena dihalangi Saudari Sekandung)"));
                                    }

                                    if(DataHitungWaris.paternalUncles>0){
                                        results.add(new HeirShare("Jatah tiap Paman Sebapak",0,"Karena dihalangi Saudari Sekandung)"));
                                    }

                                    if(DataHitungWaris.fullCousins>0){
                                        results.add(new HeirShare("Jatah tiap Putra dari Paman Kandung",0,"Karena dihalangi Saudari Sekandung)"));
                                    }

                                    if(DataHitungWaris.paternalCousins>0){
                                        results.add(new HeirShare("Jatah tiap Putra dari Paman Sebapak",0,"Karena dihalangi Saudari Sekandung)"));
                                    }

                                    if(DataHitungWaris.maleManumitters>0){
                                        results.add(new HeirShare("Jatah tiap Pria yang Memerdekakan Budak",0,"Karena dihalangi Saudari Sekandung)"));
                                    }

                                    if(DataHitungWaris.femaleManumitters>0){
                                        results.add(new HeirShare("Jatah tiap Wanita yang Memerdekakan Budak",0,"Karena dihalangi Saudari Sekandung)"));
                                    }
                                }

                                if(DataHitungWaris.paternalBrothers>0){
                                    remainder = DataHitungWaris.estate - ( husbandShare + (wifeShare * DataHitungWaris.wives) + motherShare + (femaleChildShare * DataHitungWaris.daughters) + (femaleGrandchildShare * DataHitungWaris.granddaughters) + (paternalGrandmotherShare * DataHitungWaris.paternalGrandmother) + (maternalGrandmotherShare * DataHitungWaris.maternalGrandmother) + (grandfatherMotherShare * DataHitungWaris.grandfatherMother) + maternalBrotherShare + (fullSisterShare * DataHitungWaris.fullSisters) );
                                    // Paternal brothers take the residue left after the spouses,
                                    // the mother or grandmothers, the daughter, the
                                    // granddaughters, the maternal brothers and the full sisters,
                                    // one part each.
                                    paternalBrotherShare = remainder / DataHitungWaris.paternalBrothers;
                                    remainder = DataHitungWaris.estate - ( husbandShare + (wifeShare * DataHitungWaris.wives) + motherShare + (femaleChildShare * DataHitungWaris.daughters) + (femaleGrandchildShare * DataHitungWaris.granddaughters) + (paternalGrandmotherShare * DataHitungWaris.paternalGrandmother) + (maternalGrandmotherShare * DataHitungWaris.maternalGrandmother) + (grandfatherMotherShare * DataHitungWaris.grandfatherMother) + maternalBrotherShare + (fullSisterShare * DataHitungWaris.fullSisters) + (paternalBrotherShare * DataHitungWaris.paternalBrothers) );
                                    results.add(new HeirShare("Jatah tiap Saudara Sebapak (Sisa)",paternalBrotherShare,""));

                                    if(DataHitungWaris.fullNephews>0){
                                        results.add(new HeirShare("Jatah tiap Putra dari Saudara Kandung",0,"Karena dihalangi Saudara Sebapak)"));
                                    }

                                    if(DataHitungWaris.paternalNephews>0){
                                        results.add(new HeirShare("Jatah tiap Putra dari Saudara Sebapak",0,"Karena dihalangi Saudara Sebapak)"));
                                    }

                                    if(DataHitungWaris.fullUncles>0){
                                        results.add(new HeirShare("Jatah tiap Paman Sekandung",0,"Karena dihalangi Saudara Sebapak)"));
                                    }

                                    if(DataHitungWaris.paternalUncles>0){
                                        results.add(new HeirShare("Jatah tiap Paman Sebapak",0,"Karena dihalangi Saudara Sebapak)"));
                                    }

                                    if(DataHitungWaris.fullCousins>0){
                                        results.add(new HeirShare("Jatah tiap Putra dari Paman Kandung",0,"Karena dihalangi Saudara Sebapak)"));
                                    }

                                    if(DataHitungWaris.paternalCousins>0){
                                        results.add(new HeirShare("Jatah tiap Putra dari Paman Sebapak",0,"Karena dihalangi Saudara Sebapak)"));
                                    }

                                    if(DataHitungWaris.maleManumitters>0){
                                        results.add(new HeirShare("Jatah tiap Pria yang Memerdekakan Budak",0,"Karena dihalangi Saudara Sebapak)"));
                                    }

                                    if(DataHitungWaris.femaleManumitters>0){
                                        results.add(new HeirShare("Jatah tiap Wanita yang Memerdekakan Budak",0,"Karena dihalangi Saudara Sebapak)"));
                                    }
                                }
                            }
                        }
                    }
                    // Grandsons and granddaughters beside one daughter. The residue after her half
                    // is split at two units per grandson and one per granddaughter. A residue of
                    // 600 with 1 grandson and 1 granddaughter has 3 units: 200 for the
                    // granddaughter and 400 for the grandson.
                    if(DataHitungWaris.granddaughters > 0 && DataHitungWaris.grandsons > 0){
                        remainder = DataHitungWaris.estate - ( (husbandShare * DataHitungWaris.husband) + (wifeShare * DataHitungWaris.wives) + (motherShare * DataHitungWaris.mother) + (fatherShare * DataHitungWaris.father) + (grandfatherShare * DataHitungWaris.grandfather) + (paternalGrandmotherShare * DataHitungWaris.paternalGrandmother) + (maternalGrandmotherShare * DataHitungWaris.maternalGrandmother) + (grandfatherMotherShare * DataHitungWaris.grandfatherMother) + femaleChildShare );
                        femaleGrandchildShare = remainder / (DataHitungWaris.grandsons * 2 + DataHitungWaris.granddaughters);
                        maleGrandchildShare = remainder * 2L / (DataHitungWaris.grandsons * 2 + DataHitungWaris.granddaughters);
                        results.add(new HeirShare("Jatah tiap Cucu Perempuan (Sisa)",femaleGrandchildShare,""));
                        results.add(new HeirShare("Jatah tiap Cucu Laki-Laki (Sisa)",maleGrandchildShare,""));
                    }
                    // Grandsons alone beside one daughter share the residue per head.
                    if(DataHitungWaris.grandsons > 0 && DataHitungWaris.granddaughters == 0){
                        remainder = DataHitungWaris.estate - ( (husbandShare * DataHitungWaris.husband) + (wifeShare * DataHitungWaris.wives) + (motherShare * DataHitungWaris.mother) + (fatherShare * DataHitungWaris.father) + (grandfatherShare * DataHitungWaris.grandfather) + (paternalGrandmotherShare * DataHitungWaris.paternalGrandmother) + (maternalGrandmotherShare * DataHitungWaris.maternalGrandmother) + (grandfatherMotherShare * DataHitungWaris.grandfatherMother) + femaleChildShare );
                        // Plain long division, so the share keeps the long range.
                        // The truncation units are picked up by the balance at the end of this
                        // block.
                        maleGrandchildShare = remainder / DataHitungWaris.grandsons;
                        results.add(new HeirShare("Jatah tiap Cucu Laki-laki (Sisa)",maleGrandchildShare,""));
                    }
                    // No grandchildren. The residue after the daughter goes to the father or
                    // grandfather, or otherwise down the sibling order.
                    if(DataHitungWaris.grandsons == 0 && DataHitungWaris.granddaughters == 0){
                        remainder = DataHitungWaris.estate - ( (husbandShare * DataHitungWaris.husband) + (wifeShare * DataHitungWaris.wives) + (motherShare * DataHitungWaris.mother) + (fatherShare * DataHitungWaris.father) + (grandfatherShare * DataHitungWaris.grandfather) + (paternalGrandmotherShare * DataHitungWaris.paternalGrandmother) + (maternalGrandmotherShare * DataHitungWaris.maternalGrandmother) + (grandfatherMotherShare * DataHitungWaris.grandfatherMother) + femaleChildShare );
                        // Estate 1,200 with the father and mother: daughter 600, mother 200,
                        // father 200 and a residue of 200, so the father ends with 400.
                        fatherShare += DataHitungWaris.father * remainder;
                        grandfatherShare += remainder * DataHitungWaris.grandfather;
                        if(DataHitungWaris.father == 0 && DataHitungWaris.grandfather == 0){
                            if(DataHitungWaris.fullBrothers>0){
                                // Residue for full brothers, with the grandchildren terms at 0
                                // because none exist in this block.
                                remainder = DataHitungWaris.estate - ( (husbandShare * DataHitungWaris.husband) + (wifeShare * DataHitungWaris.wives) + (motherShare * DataHitungWaris.mother) + (fatherShare * DataHitungWaris.father) + (grandfatherShare * DataHitungWaris.grandfather) + (paternalGrandmotherShare * DataHitungWaris.paternalGrandmother) + (maternalGrandmotherShare * DataHitungWaris.maternalGrandmother) + (grandfatherMotherShare * DataHitungWaris.grandfatherMother) + (femaleChildShare * DataHitungWaris.daughters) + (femaleGrandchildShare * DataHitungWaris.granddaughters) + (maleGrandchildShare * DataHitungWaris.grandsons) );
                                if(DataHitungWaris.fullSisters==0){
                                    fullBrotherShare = remainder / DataHitungWaris.fullBrothers;
                                }
                                if(DataHitungWaris.fullSisters>0){
                                    fullBrotherShare = remainder / (DataHitungWaris.fullBrothers + DataHitungWaris.fullSisters);
                                    fullSisterShare = fullBrotherShare;
                                    results.add(new HeirShare("Jatah tiap Saudari Kandung (Sisa)",fullSisterShare,""));

                                    if(DataHitungWaris.fullNephews>0){
                                        results.add(new HeirShare("Jatah tiap Putra dari Saudara Kandung",0,"Karena dihalangi Saudari Sekandung)"));
                                    }

                                    if(DataHitungWaris.paternalNephews>0){
                                        results.add(new HeirShare("Jatah tiap Putra dari Saudara Sebapak",0,"Karena dihalangi Saudari Sekandung)"));
                                    }

                                    if(DataHitungWaris.fullUncles>0){
                                        results.add(new HeirShare("Jatah tiap Paman Sekandung",0,"Karena dihalangi Saudari Sekandung)"));
                                    }

                                    if(DataHitungWaris.paternalUncles>0){
                                        results.add(new HeirShare("Jatah tiap Paman Sebapak",0,"Karena dihalangi Saudari Sekandung)"));
                                    }

                                    if(DataHitungWaris.fullCousins>0){
                                        results.add(new HeirShare("Jatah tiap Putra dari Paman Kandung",0,"Karena dihalangi Saudari Sekandung)"));
                                    }

                                    if(DataHitungWaris.paternalCousins>0){
                                        results.add(new HeirShare("Jatah tiap Putra dari Paman Sebapak",0,"Karena dihalangi Saudari Sekandung)"));
                                    }

                                    if(DataHitungWaris.maleManumitters>0){
                                        results.add(new HeirShare("Jatah tiap Pria yang Memerdekakan Budak",0,"Karena dihalangi Saudari Sekandung)"));
                                    }

                                    if(DataHitungWaris.femaleManumitters>0){
                                        results.add(new HeirShare("Jatah tiap Wanita yang Memerdekakan Budak",0,"Karena dihalangi Saudari Sekandung)"));
                                    }
                                }
                                remainder = DataHitungWaris.estate - ( husbandShare + motherShare + (paternalGrandmotherShare * DataHitungWaris.paternalGrandmother) + (maternalGrandmotherShare * DataHitungWaris.maternalGrandmother) + (grandfatherMotherShare * DataHitungWaris.grandfatherMother) + maternalBrotherShare + (fullBrotherShare * DataHitungWaris.fullBrothers) + (fullSisterShare * DataHitungWaris.fullSisters) );
                                results.add(new HeirShare("Jatah tiap Saudara Kandung (Sisa)",fullBrotherShare,""));

                                if(DataHitungWaris.paternalBrothers>0){
                                    results.add(new HeirShare("Jatah tiap Saudara Sebapak",0,"Karena dihalangi Saudara Sekandung)"));
                                }

                                if(DataHitungWaris.fullNephews>0){
                                    results.add(new HeirShare("Jatah tiap Putra dari Saudara Kandung",0,"Karena dihalangi Saudara Sekandung)"));
                                }

                                if(DataHitungWaris.paternalNephews>0){
                                    results.add(new HeirShare("Jatah tiap Putra dari Saudara Sebapak",0,"Karena dihalangi Saudara Sekandung)"));
                                }

                                if(DataHitungWaris.fullUncles>0){
                                    results.add(new HeirShare("Jatah tiap Paman Sekandung",0,"Karena dihalangi Saudara Sekandung)"));
                                }

                                if(DataHitungWaris.paternalUncles>0){
                                    results.add(new HeirShare("Jatah tiap Paman Sebapak",0,"Karena dihalangi Saudara Sekandung)"));
                                }

                                if(DataHitungWaris.fullCousins>0){
                                    results.add(new HeirShare("Jatah tiap Putra dari Paman Kandung",0,"Karena dihalangi Saudara Sekandung)"));
                                }

                                if(DataHitungWaris.paternalCousins>0){
                                    results.add(new HeirShare("Jatah tiap Putra dari Paman Sebapak",0,"Karena dihalangi Saudara Sekandung)"));
                                }

                                if(DataHitungWaris.maleManumitters>0){
                                    results.add(new HeirShare("Jatah tiap Pria yang Memerdekakan Budak",0,"Karena dihalangi Saudara Sekandung)"));
                                }

                                if(DataHitungWaris.femaleManumitters>0){
                                    results.add(new HeirShare("Jatah tiap Wanita yang Memerdekakan Budak",0,"Karena dihalangi Saudara Sekandung)"));
                                }

                                if(DataHitungWaris.paternalSisters>0){
                                    results.add(new HeirShare("Jatah tiap Saudari Sebapak",0,"Karena dihalangi Saudara Sekandung)"));
                                }
                            }

                            if(DataHitungWaris.fullBrothers==0){
                                if(DataHitungWaris.fullSisters>1){
                                    // Two or more full sisters: a two-thirds group figure, shown
                                    // per head.
                                    fullSisterShare = DataHitungWaris.estate * 2L / 3L;
                                    remainder = DataHitungWaris.estate - ( husbandShare + motherShare + (paternalGrandmotherShare * DataHitungWaris.paternalGrandmother) + (maternalGrandmotherShare * DataHitungWaris.maternalGrandmother) + (grandfatherMotherShare * DataHitungWaris.grandfatherMother) + maternalBrotherShare + (fullSisterShare * DataHitungWaris.fullSisters) );
                                    results.add(new HeirShare("Jatah tiap Saudari Kandung (2/3)",fullSisterShare/DataHitungWaris.fullSisters,""));
                                    if(DataHitungWaris.paternalSisters>0){
                                        results.add(new HeirShare("Jatah tiap Saudari Sebapak",0,"(Karena dihalangi 2 Saudari Kandung atau lebih"));
                                    }

                                    if(DataHitungWaris.fullNephews>0){
                                        results.add(new HeirShare("Jatah tiap Putra dari Saudara Kandung",0,"Karena dihalangi Saudari Sekandung)"));
                                    }

                                    if(DataHitungWaris.paternalNephews>0){
                                        results.add(new HeirShare("Jatah tiap Putra dari Saudara Sebapak",0,"Karena dihalangi Saudari Sekandung)"));
                                    }

                                    if(DataHitungWaris.fullUncles>0){
                                        results.add(new HeirShare("Jatah tiap Paman Sekandung",0,"Karena dihalangi Saudari Sekandung)"));
                                    }

                                    if(DataHitungWaris.paternalUncles>0){
                                        results.add(new HeirShare("Jatah tiap Paman Sebapak",0,"Karena dihalangi Saudari Sekandung)"));
                                    }

                                    if(DataHitungWaris.fullCousins>0){
                                        results.add(new HeirShare("Jatah tiap Putra dari Paman Kandung",0,"Karena dihalangi Saudari Sekandung)"));
                                    }

                                    if(DataHitungWaris.paternalCousins>0){
                                        results.add(new HeirShare("Jatah tiap Putra dari Paman Sebapak",0,"Karena dihalangi Saudari Sekandung)"));
                                    }

                                    if(DataHitungWaris.maleManumitters>0){
                                        results.add(new HeirShare("Jatah tiap Pria yang Memerdekakan Budak",0,"Karena dihalangi Saudari Sekandung)"));
                                    }

                                    if(DataHitungWaris.femaleManumitters>0){
                                        results.add(new HeirShare("Jatah tiap Wanita yang Memerdekakan Budak",0,"Karena dihalangi Saudari Sekandung)"));
                                    }
                                }

                                if(DataHitungWaris.fullSisters==1){
                                    // One full sister takes half.
                                    fullSisterShare = DataHitungWaris.estate / 2L;
                                    remainder = DataHitungWaris.estate - ( husbandShare + motherShare + (paternalGrandmotherShare * DataHitungWaris.paternalGrandmother) + (maternalGrandmotherShare * DataHitungWaris.maternalGrandmother) + (grandfatherMotherShare * DataHitungWaris.grandfatherMother) + maternalBrotherShare + (fullSisterShare * DataHitungWaris.fullSisters) );
                                    results.add(new HeirShare("Jatah tiap Saudari Kandung (1/2)",fullSisterShare/DataHitungWaris.fullSisters,""));
                                    if(DataHitungWaris.paternalSisters>0){
                                        results.add(new HeirShare("Jatah tiap Saudari Sebapak",0,"(Karena dihalangi Saudari Kandung)"));
                                    }

                                    if(DataHitungWaris.fullNephews>0){
                                        results.add(new HeirShare("Jatah tiap Putra dari Saudara Kandung",0,"Karena dihalangi Saudari Sekandung)"));
                                    }

                                    if(DataHitungWaris.paternalNephews>0){
                                        results.add(new HeirShare("Jatah tiap Putra dari Saudara Sebapak",0,"Karena dihalangi Saudari Sekandung)"));
                                    }

                                    if(DataHitungWaris.fullUncles>0){
                                        results.add(new HeirShare("Jatah tiap Paman Sekandung",0,"Karena dihalangi Saudari Sekandung)"));
                                    }

                                    if(DataHitungWaris.paternalUncles>0){
                                        results.add(new HeirShare("Jatah tiap Paman Sebapak",0,"Karena dihalangi Saudari Sekandung)"));
                                    }

                                    if(DataHitungWaris.fullCousins>0){
                                        results.add(new HeirShare("Jatah tiap Putra dari Paman Kandung",0,"Karena dihalangi Saudari Sekandung)"));
                                    }

                                    if(DataHitungWaris.paternalCousins>0){
                                        results.add(new HeirShare("Jatah tiap Putra dari Paman Sebapak",0,"Karena dihalangi Saudari Sekandung)"));
                                    }

                                    if(DataHitungWaris.maleManumitters>0){
                                        results.add(new HeirShare("Jatah tiap Pria yang Memerdekakan Budak",0,"Karena dihalangi Saudari Sekandung)"));
                                    }

                                    if(DataHitungWaris.femaleManumitters>0){
                                        results.add(new HeirShare("Jatah tiap Wanita yang Memerdekakan Budak",0,"Karena dihalangi Saudari Sekandung)"));
                                    }
                                }

                                if(DataHitungWaris.paternalBrothers>0){
                                    remainder = DataHitungWaris.estate - ( husbandShare + (wifeShare * DataHitungWaris.wives) + motherShare + (femaleChildShare * DataHitungWaris.daughters) + (femaleGrandchildShare * DataHitungWaris.granddaughters) + (paternalGrandmotherShare * DataHitungWaris.paternalGrandmother) + (maternalGrandmotherShare * DataHitungWaris.maternalGrandmother) + (grandfatherMotherShare * DataHitungWaris.grandfatherMother) + maternalBrotherShare + (fullSisterShare * DataHitungWaris.fullSisters) );
                                    // Paternal brothers take the residue per head.
                                    paternalBrotherShare = remainder / DataHitungWaris.paternalBrothers;
                                    remainder = DataHitungWaris.estate - ( husbandShare + (wifeShare * DataHitungWaris.wives) + motherShare + (femaleChildShare * DataHitungWaris.daughters) + (femaleGrandchildShare * DataHitungWaris.granddaughters) + (paternalGrandmotherShare * DataHitungWaris.paternalGrandmother) + (maternalGrandmotherShare * DataHitungWaris.maternalGrandmother) + (grandfatherMotherShare * DataHitungWaris.grandfatherMother) + maternalBrotherShare + (fullSisterShare * DataHitungWaris.fullSisters) + (paternalBrotherShare * DataHitungWaris.paternalBrothers) );
                                    results.add(new HeirShare("Jatah tiap Saudara Sebapak (Sisa)",paternalBrotherShare,""));
                                }
                            }
                        }
                    }
                    // Rebuilt for the one-daughter case from every share so far times its count.
                    // The rebuild at the end of this arm replaces it.
                    remainder = DataHitungWaris.estate - ( (husbandShare * DataHitungWaris.husband) + (wifeShare * DataHitungWaris.wives) + (motherShare * DataHitungWaris.mother) + (fatherShare * DataHitungWaris.father) + (grandfatherShare * DataHitungWaris.grandfather) + (paternalGrandmotherShare * DataHitungWaris.paternalGrandmother) + (maternalGrandmotherShare * DataHitungWaris.maternalGrandmother) + (grandfatherMotherShare * DataHitungWaris.grandfatherMother) + (femaleChildShare * DataHitungWaris.daughters) + (femaleGrandchildShare * DataHitungWaris.granddaughters) + (maleGrandchildShare * DataHitungWaris.grandsons) + (fullBrotherShare * DataHitungWaris.fullBrothers) );
                }

                // Two or more daughters share two thirds per head. The rest goes to the grandsons,
                // then to the father or grandfather, then down the sibling order.
                if(DataHitungWaris.daughters >= 2){
                    // Estate 900 with 3 daughters: 1,800/9 = 200 each, 600 together.
                    femaleChildShare = DataHitungWaris.estate * 2L / (DataHitungWaris.daughters * 3);
                    remainder = DataHitungWaris.estate - ( (husbandShare * DataHitungWaris.husband) + (wifeShare * DataHitungWaris.wives) + (motherShare * DataHitungWaris.mother) + (fatherShare * DataHitungWaris.father) + (grandfatherShare * DataHitungWaris.grandfather) + (paternalGrandmotherShare * DataHitungWaris.paternalGrandmother) + (maternalGrandmotherShare * DataHitungWaris.maternalGrandmother) + (grandfatherMotherShare * DataHitungWaris.grandfatherMother) + (femaleChildShare * DataHitungWaris.daughters) );
                    // Granddaughters are listed as blocked whenever there are 2 or more daughters.
                    // Grandsons still take the residue below.
                    if(DataHitungWaris.granddaughters > 0){
                        results.add(new HeirShare("Jatah tiap Cucu Perempuan",0,"karena dihalangi oleh >= 2 Anak Perempuan)"));
                    }
                    if(DataHitungWaris.grandsons > 0){
                        // Grandsons split the residue per head, and remainder is reduced by what
                        // they took, keeping only the truncation units. A residue of 500 with 3
                        // grandsons gives 166 each and leaves 2.
                        maleGrandchildShare = remainder / DataHitungWaris.grandsons;
                        remainder -= maleGrandchildShare * DataHitungWaris.grandsons;
                        results.add(new HeirShare("Jatah tiap Cucu Laki-Laki (Sisa)",maleGrandchildShare,""));
                    }
                    // The father's sixth is topped up with what is left. After grandsons that is
                    // only the truncation units, 2 in the example above. With no father the count
                    // is 0 and nothing is added.
                    fatherShare += DataHitungWaris.father * remainder;
                    if(DataHitungWaris.father == 0){
                        if(DataHitungWaris.grandfather > 0){
                            // The grandfather, when present without the father, gets the same
                            // top-up.
                            grandfatherShare += remainder * DataHitungWaris.grandfather;
                        }
                        if(DataHitungWaris.grandfather == 0){
                            // Full brothers split the residue per head when neither the father nor
                            // the grandfather is present.
                            if(DataHitungWaris.fullBrothers>0){
                                remainder = DataHitungWaris.estate - ( (husbandShare * DataHitungWaris.husband) + (wifeShare * DataHitungWaris.wives) + (motherShare * DataHitungWaris.mother) + (fatherShare * DataHitungWaris.father) + (grandfatherShare * DataHitungWaris.grandfather) + (paternalGrandmotherShare * DataHitungWaris.paternalGrandmother) + (maternalGrandmotherShare * DataHitungWaris.maternalGrandmother) + (grandfatherMotherShare * DataHitungWaris.grandfatherMother) + (femaleChildShare * DataHitungWaris.daughters) + (femaleGrandchildShare * DataHitungWaris.granddaughters) + (maleGrandchildShare * DataHitungWaris.grandsons) );
                                // A residue of 300 with 2 full brothers gives 150 each.
                                fullBrotherShare = remainder / DataHitungWaris.fullBrothers;
                                remainder = DataHitungWaris.estate - ( (husbandShare * DataHitungWaris.husband) + (wifeShare * DataHitungWaris.wives) + (motherShare * DataHitungWaris.mother) + (fatherShare * DataHitungWaris.father) + (grandfatherShare * DataHitungWaris.grandfather) + (paternalGrandmotherShare * DataHitungWaris.paternalGrandmother) + (maternalGrandmotherShare * DataHitungWaris.maternalGrandmother) + (grandfatherMotherShare * DataHitungWaris.grandfatherMother) + (femaleChildShare * DataHitungWaris.daughters) + (femaleGrandchildShare * DataHitungWaris.granddaughters) + (maleGrandchildShare * DataHitungWaris.grandsons) + (fullBrotherShare * DataHitungWaris.fullBrothers) );
                                results.add(new HeirShare("Jatah tiap Saudara Kandung (Sisa)",fullBrotherShare,""));

                                if(DataHitungWaris.paternalBrothers>0){
                                    results.add(new HeirShare("Jatah tiap Saudara Sebapak",0,"Karena dihalangi Saudara Sekandung)"));
                                }

                                if(DataHitungWaris.fullNephews>0){
                                    results.add(new HeirShare("Jatah tiap Putra dari Saudara Kandung",0,"Karena dihalangi Saudara Sekandung)"));
                                }

                                if(DataHitungWaris.paternalNephews>0){
                                    results.add(new HeirShare("Jatah tiap Putra dari Saudara Sebapak",0,"Karena dihalangi Saudara Sekandung)"));
                                }

                                if(DataHitungWaris.fullUncles>0){
                                    results.add(new HeirShare("Jatah tiap Paman Sekandung",0,"Karena dihalangi Saudara Sekandung)"));
                                }

                                if(DataHitungWaris.paternalUncles>0){
                                    results.add(new HeirShare("Jatah tiap Paman Sebapak",0,"Karena dihalangi Saudara Sekandung)"));
                                }

                                if(DataHitungWaris.fullCousins>0){
                                    results.add(new HeirShare("Jatah tiap Putra dari Paman Kandung",0,"Karena dihalangi Saudara Sekandung)"));
                                }

                                if(DataHitungWaris.paternalCousins>0){
                                    results.add(new HeirShare("Jatah tiap Putra dari Paman Sebapak",0,"Karena dihalangi Saudara Sekandung)"));
                                }

                                if(DataHitungWaris.maleManumitters>0){
                                    results.add(new HeirShare("Jatah tiap Pria yang Memerdekakan Budak",0,"Karena dihalangi Saudara Sekandung)"));
                                }

                                if(DataHitungWaris.femaleManumitters>0){
                                    results.add(new HeirShare("Jatah tiap Wanita yang Memerdekakan Budak",0,"Karena dihalangi Saudara Sekandung)"));
                                }

                                if(DataHitungWaris.paternalSisters>0){
                                    results.add(new HeirShare("Jatah tiap Saudari Sebapak",0,"Karena dihalangi Saudara Sekandung)"));
                                }
                            }

                            if(DataHitungWaris.fullBrothers==0){
                                if(DataHitungWaris.fullSisters>1){
                                    // Full sisters' two thirds as a group figure, shown per head.
                                    fullSisterShare = DataHitungWaris.estate * 2L / 3L;
                                    remainder = DataHitungWaris.estate - ( husbandShare + motherShare + (paternalGrandmotherShare * DataHitungWaris.paternalGrandmother) + (maternalGrandmotherShare * DataHitungWaris.maternalGrandmother) + (grandfatherMotherShare * DataHitungWaris.grandfatherMother) + maternalBrotherShare + (fullSisterShare * DataHitungWaris.fullSisters) );
                                    results.add(new HeirShare("Jatah tiap Saudari Kandung (2/3)",fullSisterShare/DataHitungWaris.fullSisters,""));
                                    if(DataHitungWaris.paternalSisters>0){
                                        results.add(new HeirShare("Jatah tiap Saudari Sebapak",0,"(Karena dihalangi 2 Saudari Kandung atau lebih)"));
                                    }

                                    if(DataHitungWaris.fullNephews>0){
                                        results.add(new HeirShare("Jatah tiap Putra dari Saudara Kandung",0,"Karena dihalangi Saudari Sekandung)"));
                                    }

                                    if(DataHitungWaris.paternalNephews>0){
                                        results.add(new HeirShare("Jatah tiap Putra dari Saudara Sebapak",0,"Karena dihalangi Saudari Sekandung)"));
                                    }

                                    if(DataHitungWaris.fullUncles>0){
                                        results.add(new HeirShare("Jatah tiap Paman Sekandung",0,"Karena dihalangi Saudari Sekandung)"));
                                    }

                                    if(DataHitungWaris.paternalUncles>0){
                                        results.add(new HeirShare("Jatah tiap Paman Sebapak",0,"Karena dihalangi Saudari Sekandung)"));
                                    }

                                    if(DataHitungWaris.fullCousins>0){
                                        results.add(new HeirShare("Jatah tiap Putra dari Paman Kandung",0,"Karena dihalangi Saudari Sekandung)"));
                                    }

                                    if(DataHitungWaris.paternalCousins>0){
                                        results.add(new HeirShare("Jatah tiap Putra dari Paman Sebapak",0,"Karena dihalangi Saudari Sekandung)"));
                                    }

                                    if(DataHitungWaris.maleManumitters>0){
                                        results.add(new HeirShare("Jatah tiap Pria yang Memerdekakan Budak",0,"Karena dihalangi Saudari Sekandung)"));
                                    }

                                    if(DataHitungWaris.femaleManumitters>0){
                                        results.add(new HeirShare("Jatah tiap Wanita yang Memerdekakan Budak",0,"Karena dihalangi Saudari Sekandung)"));
                                    }
                                }

                                if(DataHitungWaris.fullSisters==1){
                                    // One full sister takes half.
                                    fullSisterShare = DataHitungWaris.estate / 2L;
                                    remainder = DataHitungWaris.estate - ( husbandShare + motherShare + (paternalGrandmotherShare * DataHitungWaris.paternalGrandmother) + (maternalGrandmotherShare * DataHitungWaris.maternalGrandmother) + (grandfatherMotherShare * DataHitungWaris.grandfatherMother) + maternalBrotherShare + (fullSisterShare * DataHitungWaris.fullSisters) );
                                    results.add(new HeirShare("Jatah tiap Saudari Kandung (1/2)",fullSisterShare/DataHitungWaris.fullSisters,""));
                                    if(DataHitungWaris.paternalSisters>0){
                                        results.add(new HeirShare("Jatah tiap Saudari Sebapak",0,"(Karena dihalangi Saudari Kandung)"));
                                    }

                                    if(DataHitungWaris.fullNephews>0){
                                        results.add(new HeirShare("Jatah tiap Putra dari Saudara Kandung",0,"Karena dihalangi Saudari Sekandung)"));
                                    }

                                    if(DataHitungWaris.paternalNephews>0){
                                        results.add(new HeirShare("Jatah tiap Putra dari Saudara Sebapak",0,"Karena dihalangi Saudari Sekandung)"));
                                    }

                                    if(DataHitungWaris.fullUncles>0){
                                        results.add(new HeirShare("Jatah tiap Paman Sekandung",0,"Karena dihalangi Saudari Sekandung)"));
                                    }

                                    if(DataHitungWaris.paternalUncles>0){
                                        results.add(new HeirShare("Jatah tiap Paman Sebapak",0,"Karena dihalangi Saudari Sekandung)"));
                                    }

                                    if(DataHitungWaris.fullCousins>0){
                                        results.add(new HeirShare("Jatah tiap Putra dari Paman Kandung",0,"Karena dihalangi Saudari Sekandung)"));
                                    }

                                    if(DataHitungWaris.paternalCousins>0){
                                        results.add(new HeirShare("Jatah tiap Putra dari Paman Sebapak",0,"Karena dihalangi Saudari Sekandung)"));
                                    }

                                    if(DataHitungWaris.maleManumitters>0){
                                        results.add(new HeirShare("Jatah tiap Pria yang Memerdekakan Budak",0,"Karena dihalangi Saudari Sekandung)"));
                                    }

                                    if(DataHitungWaris.femaleManumitters>0){
                                        results.add(new HeirShare("Jatah tiap Wanita yang Memerdekakan Budak",0,"Karena dihalangi Saudari Sekandung)"));
                                    }
                                }

                                if(DataHitungWaris.paternalBrothers>0){
                                    remainder = DataHitungWaris.estate - ( husbandShare + (wifeShare * DataHitungWaris.wives) + motherShare + (femaleChildShare * DataHitungWaris.daughters) + (femaleGrandchildShare * DataHitungWaris.granddaughters) + (paternalGrandmotherShare * DataHitungWaris.paternalGrandmother) + (maternalGrandmotherShare * DataHitungWaris.maternalGrandmother) + (grandfatherMotherShare * DataHitungWaris.grandfatherMother) + maternalBrotherShare + (fullSisterShare * DataHitungWaris.fullSisters) );
                                    // Paternal brothers take the residue per head.
                                    paternalBrotherShare = remainder / DataHitungWaris.paternalBrothers;
                                    remainder = DataHitungWaris.estate - ( husbandShare + (wifeShare * DataHitungWaris.wives) + motherShare + (femaleChildShare * DataHitungWaris.daughters) + (femaleGrandchildShare * DataHitungWaris.granddaughters) + (paternalGrandmotherShare * DataHitungWaris.paternalGrandmother) + (maternalGrandmotherShare * DataHitungWaris.maternalGrandmother) + (grandfatherMotherShare * DataHitungWaris.grandfatherMother) + maternalBrotherShare + (fullSisterShare * DataHitungWaris.fullSisters) + (paternalBrotherShare * DataHitungWaris.paternalBrothers) );
                                    results.add(new HeirShare("Jatah tiap Saudara Sebapak (Sisa)",paternalBrotherShare,""));
                                }
                            }
                        }
                    }
                }

                // A daughter means maternal siblings are listed as blocked, whatever branch ran
                // above.
                if(DataHitungWaris.maternalBrothers>0){
                    results.add(new HeirShare("Jatah tiap Saudara Seibu",0,"karena dihalangi oleh Anak Perempuan)"));
                }

                if(DataHitungWaris.maternalSisters>0){
                    results.add(new HeirShare("Jatah tiap Saudari Seibu",0,"karena dihalangi oleh Anak Perempuan)"));
                }

                // Paternal sisters take the residue only when there are no full sisters and nobody
                // above has listed them as blocked (father, grandfather or full brothers).
                if(DataHitungWaris.paternalSisters>0 && DataHitungWaris.fullSisters==0 && DataHitungWaris.father==0 && DataHitungWaris.grandfather==0 && DataHitungWaris.fullBrothers==0){
                    // Residue for the paternal sisters after every share above, split per head on
                    // the next line.
                    remainder = DataHitungWaris.estate - ( husbandShare + (wifeShare * DataHitungWaris.wives) + motherShare + (femaleChildShare * DataHitungWaris.daughters) + (femaleGrandchildShare * DataHitungWaris.granddaughters) + (paternalGrandmotherShare * DataHitungWaris.paternalGrandmother) + (maternalGrandmotherShare * DataHitungWaris.maternalGrandmother) + (grandfatherMotherShare * DataHitungWaris.grandfatherMother) + maternalBrotherShare + (fullSisterShare * DataHitungWaris.fullSisters) + (paternalBrotherShare * DataHitungWaris.paternalBrothers) );
                    // A residue of 300 with 3 paternal sisters gives 100 each.
                    paternalSisterShare = remainder / DataHitungWaris.paternalSisters;
                    remainder = DataHitungWaris.estate - ( husbandShare + (wifeShare * DataHitungWaris.wives) + motherShare + (femaleChildShare * DataHitungWaris.daughters) + (femaleGrandchildShare * DataHitungWaris.granddaughters) + (paternalGrandmotherShare * DataHitungWaris.paternalGrandmother) + (maternalGrandmotherShare * DataHitungWaris.maternalGrandmother) + (grandfatherMotherShare * DataHitungWaris.grandfatherMother) + maternalBrotherShare + (fullSisterShare * DataHitungWaris.fullSisters) + (paternalBrotherShare * DataHitungWaris.paternalBrothers) + (paternalSisterShare * DataHitungWaris.paternalSisters) );
                    results.add(new HeirShare("Jatah tiap Saudari Sebapak (Sisa)",paternalSisterShare,""));

                    if(DataHitungWaris.fullNephews>0){
                        results.add(new HeirShare("Jatah tiap Putra dari Saudara Kandung",0,"Karena dihalangi Saudari Sebapak)"));
                    }

                    if(DataHitungWaris.paternalNephews>0){
                        results.add(new HeirShare("Jatah tiap Putra dari Saudara Sebapak",0,"Karena dihalangi Saudari Sebapak)"));
                    }

                    if(DataHitungWaris.fullUncles>0){
                        results.add(new HeirShare("Jatah tiap Paman Sekandung",0,"Karena dihalangi Saudari Sebapak)"));
                    }

                    if(DataHitungWaris.paternalUncles>0){
                        results.add(new HeirShare("Jatah tiap Paman Sebapak",0,"Karena dihalangi Saudari Sebapak)"));
                    }

                    if(DataHitungWaris.fullCousins>0){
                        results.add(new HeirShare("Jatah tiap Putra dari Paman Kandung",0,"Karena dihalangi Saudari Sebapak)"));
                    }

                    if(DataHitungWaris.paternalCousins>0){
                        results.add(new HeirShare("Jatah tiap Putra dari Paman Sebapak",0,"Karena dihalangi Saudari Sebapak)"));
                    }

                    if(DataHitungWaris.maleManumitters>0){
                        results.add(new HeirShare("Jatah tiap Pria yang Memerdekakan Budak",0,"Karena dihalangi Saudari Sebapak)"));
                    }

                    if(DataHitungWaris.femaleManumitters>0){
                        results.add(new HeirShare("Jatah tiap Wanita yang Memerdekakan Budak",0,"Karena dihalangi Saudari Sebapak)"));
                    }
                }
                // Final remainder for the daughters case. The term sonShare times sons is 0 here,
                // because sons is 0 in this arm.
                remainder = DataHitungWaris.estate - ( (husbandShare * DataHitungWaris.husband) + (wifeShare * DataHitungWaris.wives) + (motherShare * DataHitungWaris.mother) + (fatherShare * DataHitungWaris.father) + (grandfatherShare * DataHitungWaris.grandfather) + (paternalGrandmotherShare * DataHitungWaris.paternalGrandmother) + (maternalGrandmotherShare * DataHitungWaris.maternalGrandmother) + (grandfatherMotherShare * DataHitungWaris.grandfatherMother) + (sonShare * DataHitungWaris.sons) + (femaleChildShare * DataHitungWaris.daughters) + (femaleGrandchildShare * DataHitungWaris.granddaughters) + (maleGrandchildShare * DataHitungWaris.grandsons) + (fullBrotherShare * DataHitungWaris.fullBrothers) + (fullSisterShare * DataHitungWaris.fullSisters) + (paternalBrotherShare * DataHitungWaris.paternalBrothers) + (paternalSisterShare * DataHitungWaris.paternalSisters) );
            }
        } else {
            // Sons with no daughters. Fixed shares come first, then the sons take the residue per
            // head, and all grandchildren and collateral groups are listed as blocked.
            if(DataHitungWaris.husband == 1){
                husbandShare = DataHitungWaris.estate / 4L;
            }

            if(DataHitungWaris.wives > 0){
                // Per-wife eighth: an estate of 1,600 with 2 wives gives 200, then 100 each.
                wifeShare = DataHitungWaris.estate / 8L / DataHitungWaris.wives;
            }

            if(DataHitungWaris.mother==1){
                motherShare = DataHitungWaris.estate / 6L;
            }

            if(DataHitungWaris.mother==0){
                if( DataHitungWaris.paternalGrandmother == 1 && DataHitungWaris.maternalGrandmother == 0) paternalGrandmotherShare = (DataHitungWaris.estate / 6L) * DataHitungWaris.paternalGrandmother;
                if( DataHitungWaris.paternalGrandmother == 0 && DataHitungWaris.maternalGrandmother == 1) maternalGrandmotherShare = (DataHitungWaris.estate / 6L) * DataHitungWaris.maternalGrandmother;
                if( DataHitungWaris.paternalGrandmother == 1 && DataHitungWaris.maternalGrandmother == 1){
                    paternalGrandmotherShare = (DataHitungWaris.estate / 12L) * DataHitungWaris.paternalGrandmother;
                    maternalGrandmotherShare = (DataHitungWaris.estate / 12L) * DataHitungWaris.maternalGrandmother;
                }
                if( DataHitungWaris.paternalGrandmother == 0 && DataHitungWaris.maternalGrandmother == 0 ) grandfatherMotherShare = (DataHitungWaris.estate / 6L) * DataHitungWaris.grandfatherMother;
            }
            // The father takes a sixth only, because the sons take the residue.
            if(DataHitungWaris.father == 1) fatherShare = DataHitungWaris.estate / 6L;

            if(DataHitungWaris.father == 0 ) grandfatherShare = (DataHitungWaris.estate / 6L) * DataHitungWaris.grandfather;

            remainder = DataHitungWaris.estate - ( (husbandShare * DataHitungWaris.husband) + (wifeShare * DataHitungWaris.wives) + (motherShare * DataHitungWaris.mother) + (fatherShare*DataHitungWaris.father) + (grandfatherShare * DataHitungWaris.grandfather) + (paternalGrandmotherShare * DataHitungWaris.paternalGrandmother ) + (maternalGrandmotherShare * DataHitungWaris.maternalGrandmother ) + (grandfatherMotherShare * DataHitungWaris.grandfatherMother ) );
            // Sons share the residue per head. Estate 1,200 with husband 300, mother 200 and
            // father 200 leaves 500, so 3 sons get 166 each.
            sonShare = remainder / DataHitungWaris.sons;
            // Rebuilt after the sons. In the example, 1,200 − 1,198 = 2 stays as the leftover row.
            remainder = DataHitungWaris.estate - ( (husbandShare * DataHitungWaris.husband) + (wifeShare * DataHitungWaris.wives) + (motherShare * DataHitungWaris.mother) + (fatherShare*DataHitungWaris.father) + (grandfatherShare * DataHitungWaris.grandfather) + (paternalGrandmotherShare * DataHitungWaris.paternalGrandmother ) + (maternalGrandmotherShare * DataHitungWaris.maternalGrandmother ) + (grandfatherMotherShare * DataHitungWaris.grandfatherMother ) + (sonShare * DataHitungWaris.sons) );

            // A son blocks grandsons, granddaughters and every sibling and agnate group.
            if(DataHitungWaris.grandsons>0){
                results.add(new HeirShare("Jatah tiap Cucu Laki-laki",0,"karena dihalangi oleh Anak Laki-Laki)"));
            }

            if(DataHitungWaris.granddaughters>0){
                results.add(new HeirShare("Jatah tiap Cucu Perempuan",0,"karena dihalangi oleh Anak Laki-Laki)"));
            }

            if(DataHitungWaris.fullBrothers>0){
                results.add(new HeirShare("Jatah tiap Saudara Kandung",0,"karena dihalangi oleh Anak Laki-Laki)"));
            }

            if(DataHitungWaris.fullSisters>0){
                results.add(new HeirShare("Jatah tiap Saudari kandung",0,"karena dihalangi oleh Anak Laki-Laki)"));
            }

            if(DataHitungWaris.paternalBrothers>0){
                results.add(new HeirShare("Jatah tiap Saudara Sebapak",0,"karena dihalangi oleh Anak Laki-Laki)"));
            }

            if(DataHitungWaris.maternalBrothers>0){
                results.add(new HeirShare("Jatah tiap Saudara Seibu",0,"karena dihalangi oleh Anak Laki-Laki)"));
            }

            if(DataHitungWaris.paternalSisters>0){
                results.add(new HeirShare("Jatah tiap Saudari Sebapak",0,"karena dihalangi oleh Anak Laki-Laki)"));
            }

            if(DataHitungWaris.maternalSisters>0){
                results.add(new HeirShare("Jatah tiap Saudari Seibu",0,"karena dihalangi oleh Anak Laki-Laki)"));
            }

            if(DataHitungWaris.fullNephews>0){
                results.add(new HeirShare("Jatah tiap Putra Saudara Kandung",0,"karena dihalangi oleh Anak Laki-Laki)"));
            }

            if(DataHitungWaris.paternalNephews>0){
                results.add(new HeirShare("Jatah tiap Putra Saudara Sebapak",0,"karena dihalangi oleh Anak Laki-Laki)"));
            }

            if(DataHitungWaris.fullUncles>0){
                results.add(new HeirShare("Jatah tiap Paman Kandung",0,"karena dihalangi oleh Anak Laki-Laki)"));
            }

            if(DataHitungWaris.paternalUncles>0){
                results.add(new HeirShare("Jatah tiap Paman Sebapak",0,"karena dihalangi oleh Anak Laki-Laki)"));
            }

            if(DataHitungWaris.fullCousins>0){
                results.add(new HeirShare("Jatah tiap Putra Paman Kandung",0,"karena dihalangi oleh Anak Laki-Laki)"));
            }

            if(DataHitungWaris.paternalCousins>0){
                results.add(new HeirShare("Jatah tiap Putra Paman Sebapak",0,"karena dihalangi oleh Anak Laki-Laki)"));
            }

            if(DataHitungWaris.maleManumitters>0){
                results.add(new HeirShare("Jatah Pria yang Memerdekakan Budak",0,"(karena dihalangi oleh Anak Laki - Laki)"));
            }

            if(DataHitungWaris.femaleManumitters>0){
                results.add(new HeirShare("Jatah Wanita yang Memerdekakan Budak",0,"karena dihalangi oleh Anak Laki-Laki)"));
            }
        }

        // The grandfather's row appears only without the father. With the father, a blocked row is
        // added further down instead.
        if(DataHitungWaris.father == 0 && DataHitungWaris.grandfather > 0){
            if(DataHitungWaris.sons > 0){
                // The fraction in the label is the estate divided by the share, so an estate of
                // 1,200 with a 200 share shows 1/6. The division needs a non-zero share, which the
                // estate/6 rule gives for any estate of 6 or more.
                results.add(new HeirShare("Jatah Kakek (1/" + (DataHitungWaris.estate / grandfatherShare) + "): ",grandfatherShare,""));
            }
            // With daughters only, the label shows a sixth plus the residue added in the daughters
            // arm.
            if(DataHitungWaris.sons == 0 && DataHitungWaris.daughters > 0){
                results.add(new HeirShare("Jatah Kakek (1/6+Sisa): ",grandfatherShare,""));
            }
            // With no children, the label shows the residue only.
            if(DataHitungWaris.sons == 0 && DataHitungWaris.daughters == 0){
                results.add(new HeirShare("Jatah Kakek (Sisa): ",grandfatherShare,""));
            }
        }

        if(DataHitungWaris.husband > 0){
            // The denominator is recovered by division, and truncation still gives a round figure.
            // Estate 1,001 with a 500 share gives 1,001/500 = 2, shown as 1/2; estate 1,200 with
            // 300 shows 1/4.
            results.add(new HeirShare("Jatah Suami (1/" + (DataHitungWaris.estate / husbandShare) + "): ",husbandShare,""));
        }

        if(DataHitungWaris.wives > 0){
            // Uses the wives' total rather than one wife's amount. Estate 800 with 2 wives at 50
            // each gives 800/100 = 8, shown as 1/8, while the row amount is the per-wife 50.
            results.add(new HeirShare("Jatah tiap Istri (1/" + (DataHitungWaris.estate / (wifeShare * DataHitungWaris.wives)) + ")",wifeShare,""));
        }

        if(DataHitungWaris.sons > 0){
            // Each son's residue figure from the case that ran.
            results.add(new HeirShare("Jatah tiap Anak Laki-laki (Sisa)",sonShare,""));
        }

        if(DataHitungWaris.daughters > 0 && DataHitungWaris.sons > 0){
            // Daughters beside sons show the per-head amount from the 2:1 split.
            results.add(new HeirShare("Jatah tiap Anak Perempuan (Sisa): ",femaleChildShare,""));
        }

        if(DataHitungWaris.daughters == 1 && DataHitungWaris.sons == 0){
            // One daughter alone shows her half.
            results.add(new HeirShare("Jatah tiap Anak Perempuan (1/2): ",femaleChildShare,""));
        }

        if(DataHitungWaris.daughters > 1 && DataHitungWaris.sons == 0){
            // Two or more daughters alone show the per-head two-thirds figure.
            results.add(new HeirShare("Jatah tiap Anak Perempuan (2/3): ",femaleChildShare,""));
        }

        // The father's label depends on the children: a computed fraction with sons, a sixth plus
        // the residue with only daughters, and the residue alone with no children.
        if(DataHitungWaris.father > 0){
            if(DataHitungWaris.sons > 0){
                // An estate of 1,200 with a 200 share shows 1/6.
                results.add(new HeirShare("Jatah Bapak (1/" + (DataHitungWaris.estate / fatherShare) + ")",fatherShare,""));
            }
            if(DataHitungWaris.sons == 0 && DataHitungWaris.daughters > 0){
                results.add(new HeirShare("Jatah Bapak (1/6+Sisa): ",fatherShare,""));
            }
            if(DataHitungWaris.sons == 0 && DataHitungWaris.daughters == 0){
                results.add(new HeirShare("Jatah Bapak (Sisa): ",fatherShare,""));
            }
            if(DataHitungWaris.grandfather > 0){
                // The grandfather is listed as blocked by the father.
                results.add(new HeirShare("Jatah Kakek",0,"karena dihalangi oleh Bapak)"));
            }
        }

        if(DataHitungWaris.mother > 0){
            // A zero motherShare divides by 1 instead of throwing, and the label then shows the
            // estate itself after the slash. Estate 1,200 with a 200 share shows 1/6; with the 400
            // of the no-spouse case it shows 1/3.
            results.add(new HeirShare("Jatah Ibu (1/" + (DataHitungWaris.estate / (motherShare <= 0L ? 1L : motherShare)) + "): ",motherShare,""));
            // With the mother present, every kind of grandmother that is present is listed as
            // blocked.
            if(DataHitungWaris.paternalGrandmother > 0){
                results.add(new HeirShare("Jatah Nenek (Ibunya Bapak)",0,"karena dihalangi oleh Ibu)"));
            }
            if(DataHitungWaris.maternalGrandmother > 0){
                results.add(new HeirShare("Jatah Nenek (Ibunya Ibu)",0,"karena dihalangi oleh Ibu)"));
            }
            if(DataHitungWaris.grandfatherMother > 0){
                results.add(new HeirShare("Jatah Nenek (Ibunya Kakek)",0,"karena dihalangi oleh Ibu)"));
            }
        }

        if(DataHitungWaris.mother == 0){
            if(DataHitungWaris.maternalGrandmother > 0 && DataHitungWaris.paternalGrandmother > 0){
                // Both grandmothers: each row shows the estate/12 set earlier, so together they
                // hold the sixth named in the labels.
                results.add(new HeirShare("Jatah Nenek (Ibunya Bapak) (1/6)",paternalGrandmotherShare,""));
                results.add(new HeirShare("Jatah Nenek (Ibunya Ibu) (1/6)",maternalGrandmotherShare,""));
                if(DataHitungWaris.grandfatherMother > 0){
                    results.add(new HeirShare("Jatah Nenek (Ibunya Kakek)",0,"karena dihalangi oleh Ibunya Bapak dan Ibunya Ibu)"));
                }
            }
            // Only the paternal grandmother: she shows her estate/6 and blocks grandfatherMother.
            if(DataHitungWaris.paternalGrandmother > 0 && DataHitungWaris.maternalGrandmother == 0){
                results.add(new HeirShare("Jatah Nenek (Ibunya Bapak) (1/6)",paternalGrandmotherShare,""));
                if(DataHitungWaris.grandfatherMother > 0){
                    results.add(new HeirShare("Jatah Nenek (Ibunya Kakek)",0,"karena dihalangi oleh Nenek (Ibunya Bapak))"));
                }
            }
            // Only the maternal grandmother: the same as above, with her own field.
            if(DataHitungWaris.maternalGrandmother > 0 && DataHitungWaris.paternalGrandmother == 0){
                results.add(new HeirShare("Jatah Nenek (Ibunya Ibu) (1/6)",maternalGrandmotherShare,""));
                if(DataHitungWaris.grandfatherMother > 0){
                    results.add(new HeirShare("Jatah Nenek (Ibunya Kakek)",0,"karena dihalangi oleh Nenek (Ibunya Ibu))"));
                }
            }
            if(DataHitungWaris.paternalGrandmother == 0 && DataHitungWaris.maternalGrandmother == 0 && DataHitungWaris.grandfatherMother > 0){
                // grandfatherMother is listed with her share only when the mother and both other
                // grandmothers are absent.
                results.add(new HeirShare("Jatah Nenek (Ibunya Kakek) (1/6)",grandfatherMotherShare,""));
            }
        }

        if(remainder > 0L){
            // Leftover row: truncation units, or a residue that no heir in the chosen case took. A
            // zero or negative remainder adds no row.
            results.add(new HeirShare("Sisa untuk kerabat terdekat",remainder,""));
        }

        // 'Aul warning. The test allows 2 units of slack for truncation: it fires only when the
        // husband's share and the full and paternal sisters' shares times their head counts
        // together exceed the estate by more than 2. Estate 600 with husband 300 and one full
        // sister 300 sums to 600, and no alert is shown. Two full sisters at 200 each make 700,
        // and the alert is shown.
        if(DataHitungWaris.estate + 1L < husbandShare + fullSisterShare * DataHitungWaris.fullSisters + paternalSisterShare * DataHitungWaris.paternalSisters - 1L){
            showMessage("Perhatian", "Hasil perhitungan berikut termasuk masalah 'Aul (jumlah keseluruhan bagian ditambah hingga penyebutnya sama dengan pembilangnya). Contoh: suami =1/2 dan 2 org saudari kandung 2/3. Jika dijumlahkan hasilnya menjadi 7/6. Maka penyebutnya menjadi 7. suami dapat 3/7 dan 2 saudari kandung 4/7.");
        }

        // Draws one row per HeirShare in list order, inflating a fresh view each time.
        for (int i = 0; i < results.size(); i++) {
            // Inflated with no parent and added to resultContainer below, so the root's XML layout
            // parameters are not applied.
            View view = getLayoutInflater().inflate(R.layout.item_list_result_hitung_waris, null);
            TextView tvRecipient = (TextView) view.findViewById(R.id.tv_penerima);
            TextView tvAmount = (TextView) view.findViewById(R.id.tv_hak);
            TextView tvReason = (TextView) view.findViewById(R.id.tv_alasan);
            LinearLayout row = (LinearLayout) view.findViewById(R.id.ll_viewz);
            tvRecipient.setTypeface(titleTypeface);
            tvAmount.setTypeface(titleTypeface);
            tvReason.setTypeface(bodyTypeface);
            tvRecipient.setText(results.get(i).getName());
            // The long amount goes to CurrencyFormatter.formatRupiah for display, so a blocked row
            // shows the formatted 0.
            tvAmount.setText(CurrencyFormatter.formatRupiah(results.get(i).getAmount()));
            tvReason.setText(results.get(i).getReason());
            // alternate rows get a highlighted background
            if (i % 2 == 0) {
                // Index 0, 2, 4 and so on get the yellow background; odd rows keep whatever
                // background the row layout defines.
                row.setBackgroundResource(R.color.colorYellow0);
            }
            // Rows are appended in order, so the screen order matches the order in which
            // calculateShares added them.
            resultContainer.addView(view);
        }
    }

    /**
     * Sets the layout, binds the views, creates the results list, wires both buttons, adds the ad
     * banner and runs the calculation, in that order.
     */
    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The layout has to be set before bindViews, so that findViewById finds the views.
        setContentView(R.layout.activity_hitung_waris_hasil);
        // Assigned before bindViews, because FontUtils reads it there.
        context = this;
        bindViews();
        // calculateShares adds to this list and inflates views into resultContainer, so both have
        // to be in place before it runs. The list is created after bindViews and before
        // addAdBanner and updateEmptyState.
        results = new ArrayList<>();
        // Reset closes all four step screens and this one, sets the shared reset flag and sends a
        // broadcast with the action string resetAll.
        btnReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each static instance field is dereferenced, so every step screen must have set
                // its instance before this button is pressed. A null one would throw before the
                // flag is set.
                HitungWarisTahap1.instance.finish();
                HitungWarisTahap2.instance.finish();
                HitungWarisTahap3.instance.finish();
                HitungWarisTahap4.instance.finish();
                // This screen is finished after the step screens, within the same click.
                HitungWarisHasil.this.finish();
                // The flag is set before the broadcast, so any receiver that reads
                // DataHitungWaris.resetAll sees true.
                DataHitungWaris.resetAll = true;
                // An implicit broadcast that carries only an action string. Which receivers react
                // to it is decided outside this class.
                HitungWarisHasil.this.sendBroadcast(new Intent("resetAll"));
            }
        });
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Back closes only this screen, leaving the step screens and the DataHitungWaris
                // fields as they are.
                HitungWarisHasil.this.finish();
            }
        });
        // Runs after bindViews, because it adds to adBannerLayout.
        addAdBanner();
        // Runs the calculation once per creation. A recreated activity gets fresh share fields and
        // a new list, so its rows are built anew rather than added twice.
        updateEmptyState();
    }

}
