/*
 * Carries the calculator's state from one screen to the next: the form puts its answers into an
 * instance and sets the estate, and the static counts are shared by every screen. The counts and
 * the flag are static, so they outlive any one activity and any one test. InheritanceTest relies
 * on the app's "resetAll" broadcast to zero them between calculations.
 */
package id.co.elrodor.khi.kompilasihukumislam.param;

/**
 * Shared data of the inheritance calculator. The one instance, Globals.hitungWaris, holds the
 * answers of the first form; the static fields hold the estate left to divide, the count of each
 * kind of heir (1 or 0 for a single heir) and the resetAll flag.
 */
public class DataHitungWaris {
    private String jenisKelamin;
    private String statusPernikahan;
    private String statusAnak;
    /**
     * Rupiah amounts are held in long, which keeps values such as 10,000,000,000 that are beyond
     * int's 2,147,483,647.
     */
    private long hartaTarikh;
    private long hartaGonoGini;
    private long hartaHutang;
    private long hartaPemakaman;
    private long hartaWasiat;

    /**
     * The estate is tarikh minus gonogini, hutang, pemakaman and wasiat. For example, 100,000,000
     * - (20,000,000 + 5,000,000 + 1,000,000 + 2,000,000) gives 72,000,000. The form refuses an
     * estate of 0 or less before any step runs.
     */
    public static long estate;

    /**
     * Static ints start at 0 and keep their values between screens until a reset zeroes them. A
     * count of 0 means that heir is absent.
     */
    public static int father;
    public static int mother;
    public static int husband;
    public static int wives;
    public static int sons;
    public static int daughters;
    public static int grandsons;
    public static int granddaughters;
    public static int grandfather;
    public static int paternalGrandmother;
    public static int maternalGrandmother;
    public static int grandfatherMother;
    public static int fullBrothers;
    public static int fullSisters;
    public static int paternalBrothers;
    public static int paternalSisters;
    public static int maternalBrothers;
    public static int maternalSisters;
    public static int fullNephews;
    public static int paternalNephews;
    public static int fullUncles;
    public static int paternalUncles;
    public static int fullCousins;
    public static int paternalCousins;
    public static int maleManumitters;
    public static int femaleManumitters;

    /**
     * The result screen's lanjut raises this flag when it ends a calculation, and MainActivity
     * lowers it again on resume, as InheritanceTest checks. Every screen sees the same value.
     */
    public static boolean resetAll;

    public String getJenisKelamin() {
        return jenisKelamin;
    }

    public void setJenisKelamin(String jenisKelamin) {
        this.jenisKelamin = jenisKelamin;
    }

    public String getStatusPernikahan() {
        return statusPernikahan;
    }

    public void setStatusPernikahan(String statusPernikahan) {
        this.statusPernikahan = statusPernikahan;
    }

    public String getStatusAnak() {
        return statusAnak;
    }

    public void setStatusAnak(String statusAnak) {
        this.statusAnak = statusAnak;
    }

    public void setHartaTarikh(long hartaTarikh) {
        this.hartaTarikh = hartaTarikh;
    }

    public void setHartaGonoGini(long hartaGonoGini) {
        this.hartaGonoGini = hartaGonoGini;
    }

    public void setHartaHutang(long hartaHutang) {
        this.hartaHutang = hartaHutang;
    }

    public void setHartaPemakaman(long hartaPemakaman) {
        this.hartaPemakaman = hartaPemakaman;
    }

    public void setHartaWasiat(long hartaWasiat) {
        this.hartaWasiat = hartaWasiat;
    }
}
