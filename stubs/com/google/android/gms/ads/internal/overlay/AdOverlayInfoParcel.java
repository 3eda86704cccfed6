// Stand-in for the ads SDK's overlay info parcel.
package com.google.android.gms.ads.internal.overlay;

/**
 * Only stores its fields: it has no CREATOR and does not implement Parcelable, unlike the ads SDK
 * class, which is written to and read from a parcel.
 */
public class AdOverlayInfoParcel {
    /** Parcel field 2. */
    public final zzc field2;
    /** Parcel field 3. */
    public final android.os.IBinder field3;
    /** Parcel field 4. */
    public final android.os.IBinder field4;
    /** Parcel field 5. */
    public final android.os.IBinder field5;
    /** Parcel field 6. */
    public final android.os.IBinder field6;
    /** Parcel field 7. */
    public final String field7;
    /** Parcel field 8. */
    public final boolean field8;
    /** Parcel field 9. */
    public final String field9;
    /** Parcel field 10. */
    public final android.os.IBinder field10;
    /** Parcel field 11. */
    public final int field11;
    /** Parcel field 12. */
    public final int field12;
    /** Parcel field 13. */
    public final String field13;
    /** Parcel field 14. */
    public final com.google.android.gms.ads.internal.util.client.VersionInfoParcel field14;
    /** Parcel field 16. */
    public final String field16;
    /** Parcel field 17. */
    public final com.google.android.gms.ads.internal.zzl field17;
    /** Parcel field 18. */
    public final android.os.IBinder field18;
    /** Parcel field 19. */
    public final String field19;
    /** Parcel field 24. */
    public final String field24;
    /** Parcel field 25. */
    public final String field25;
    /** Parcel field 26. */
    public final android.os.IBinder field26;
    /** Parcel field 27. */
    public final android.os.IBinder field27;
    /** Parcel field 28. */
    public final android.os.IBinder field28;
    /** Parcel field 29. */
    public final boolean field29;
    /** Parcel field 30. */
    public final long field30;

    public AdOverlayInfoParcel(zzc field2, android.os.IBinder field3, android.os.IBinder field4, android.os.IBinder field5, android.os.IBinder field6, String field7, boolean field8, String field9, android.os.IBinder field10, int field11, int field12, String field13, com.google.android.gms.ads.internal.util.client.VersionInfoParcel field14, String field16, com.google.android.gms.ads.internal.zzl field17, android.os.IBinder field18, String field19, String field24, String field25, android.os.IBinder field26, android.os.IBinder field27, android.os.IBinder field28, boolean field29, long field30) {
        this.field2 = field2;
        this.field3 = field3;
        this.field4 = field4;
        this.field5 = field5;
        this.field6 = field6;
        this.field7 = field7;
        this.field8 = field8;
        this.field9 = field9;
        this.field10 = field10;
        this.field11 = field11;
        this.field12 = field12;
        this.field13 = field13;
        this.field14 = field14;
        this.field16 = field16;
        this.field17 = field17;
        this.field18 = field18;
        this.field19 = field19;
        this.field24 = field24;
        this.field25 = field25;
        this.field26 = field26;
        this.field27 = field27;
        this.field28 = field28;
        this.field29 = field29;
        this.field30 = field30;
    }
}
