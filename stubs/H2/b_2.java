// Stand-in for the Google Mobile Ads InterstitialAdLoadCallback: b = onAdFailedToLoad, d = onAdLoaded.
package H2;

public abstract class b_2 {
    public abstract void b(v2.j_2 error);

    public abstract void d(Object ad);
}
