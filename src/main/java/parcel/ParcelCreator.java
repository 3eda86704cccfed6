/*
 * Rebuilds one of 29 numbered kinds of object from a Parcel, picking the kind by the int given to
 * the constructor, and builds arrays of the matching class for that same int. Most branches walk a
 * block of tagged fields. Each header int's low 16 bits give a field id, and listed ids fill
 * locals. Other ids go to the default branch. The locals, which keep their initial values for ids
 * that never appear, are then passed to the target's constructor. A few branches hand the parcel
 * to an existing constructor or CREATOR, and one converts a framework MediaDescription into its
 * compat form. The static writer emits a GetServiceRequest under the same ids that type 26 reads,
 * so the writer and that branch must change together.
 */
package parcel;

import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaDescription;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.MediaBrowserCompat$MediaItem;

import com.facebook.appevents.m_2;
import com.google.android.gms.ads.internal.offline.buffering.zza;
import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.ads.internal.overlay.zzc;
import com.google.android.gms.ads.internal.util.zzbb;
import com.google.android.gms.ads.internal.zzl;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.GetServiceRequest;
import com.google.android.gms.common.internal.MethodInvocation;
import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.common.internal.zat;
import com.google.android.gms.common.internal.zav;
import com.google.android.gms.common.internal.zzk;
import com.google.android.gms.common.zzo;
import com.google.android.gms.common.zzq;
import com.google.android.gms.common.zzs;

import java.util.ArrayList;

import serialization.ParcelWriter;

/**
 * 根据 type 从 Parcel 创建对应类型的对象
 */
public final class ParcelCreator implements Parcelable.Creator {

    /**
     * Picks the branch in both createFromParcel and newArray. Since both read this one final
     * value, a creator builds objects and arrays of the same class for its whole life.
     */
    public final int type;

    /**
     * Any int is accepted without checking. Values 0 to 28 pick a named branch; every other value,
     * including negatives, reaches the MediaMetadataCompat default in both methods.
     */
    public ParcelCreator(int type) {
        this.type = type;
    }

    /**
     * Reads one object of the kind chosen by type, starting at the parcel's current position. In
     * the tagged branches the result depends only on which ids appear, not on their order.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Each case below returns straight away, so no branch falls through into the next one.
        switch (type) {
           case 0: {
               // The value returned here is the limit that the field loop compares dataPosition
               // against, so the loop stops once the parcel position reaches it.
               int end = m_2.z(parcel);
               // Locals are named after the field id that fills them. An id that never appears
               // leaves false, 0, 0.0 or null for the constructor.
               boolean field2 = false;
               boolean field3 = false;
               boolean field5 = false;
               int field7 = 0;
               boolean field8 = false;
               boolean field9 = false;
               boolean field10 = false;
               float field6 = 0.0F;
               String field4 = null;
               // Fields are taken in whatever order they arrive. If an id repeats, the later value
               // overwrites the earlier one, because each case only assigns.
               while (parcel.dataPosition() < end) {
                   // Each field begins with one header int, which is also passed whole to the
                   // reader call in its case.
                   int header = parcel.readInt();
                   // The cast to char keeps only the low 16 bits as the field id. For example, a
                   // header of 65538 (65536 + 2) selects case 2.
                   switch ((char) header) {
                       case 2:
                           field2 = m_2.t(parcel, header);
                           break;
                       case 3:
                           field3 = m_2.t(parcel, header);
                           break;
                       case 4:
                           field4 = m_2.g(parcel, header);
                           break;
                       case 5:
                           field5 = m_2.t(parcel, header);
                           break;
                       case 6:
                           // Here the float is read directly with Parcel.readFloat. The 4 passed
                           // just before matches the byte size of that float.
                           m_2.D(parcel, header, 4);
                           field6 = parcel.readFloat();
                           break;
                       case 7:
                           field7 = m_2.v(parcel, header);
                           break;
                       case 8:
                           field8 = m_2.t(parcel, header);
                           break;
                       case 9:
                           field9 = m_2.t(parcel, header);
                           break;
                       case 10:
                           field10 = m_2.t(parcel, header);
                           break;
                       // Ids this branch does not list, such as 1 or anything above 10, end up
                       // here and are not stored in any local.
                       default:
                           m_2.y(parcel, header);
                           break;
                   }
               }
               m_2.l(parcel, end);
               // Arguments follow id order, so the string from id 4 sits between the booleans and
               // the float from id 6 comes before the int from id 7.
               return new zzl(field2, field3, field4, field5, field6, field7, field8, field9, field10);
           }
           // Three strings under ids 1 to 3. Any that are absent reach the zza constructor as
           // null.
           case 1: {
               int end = m_2.z(parcel);
               String field1 = null;
               String field2 = null;
               String field3 = null;
               // The loop ends only through the position check; no case returns early, so every
               // field up to the limit is visited.
               while (parcel.dataPosition() < end) {
                   int header = parcel.readInt();
                   switch ((char) header) {
                       case 1:
                           field1 = m_2.g(parcel, header);
                           break;
                       case 2:
                           field2 = m_2.g(parcel, header);
                           break;
                       case 3:
                           field3 = m_2.g(parcel, header);
                           break;
                       default:
                           m_2.y(parcel, header);
                           break;
                   }
               }
               m_2.l(parcel, end);
               // The argument order matches the id order 1, 2, 3.
               return new zza(field1, field2, field3);
           }
           // This kind reads itself: the whole parcel goes to its constructor and there is no id
           // loop here.
           case 2:
               return new com.facebook.ads.internal.util.parcelable.WrappedParcelable(parcel);
           // Ten fields under ids 2 to 11 for zzc: seven strings, an Intent decoded through
           // Intent.CREATOR at id 9, an IBinder at id 10 and a boolean at id 11.
           case 3: {
               int end = m_2.z(parcel);
               String field2 = null;
               String field3 = null;
               String field4 = null;
               String field5 = null;
               String field6 = null;
               String field7 = null;
               String field8 = null;
               Intent field9 = null;
               IBinder field10 = null;
               boolean field11 = false;
               while (parcel.dataPosition() < end) {
                   int header = parcel.readInt();
                   switch ((char) header) {
                       case 2:
                           field2 = m_2.g(parcel, header);
                           break;
                       case 3:
                           field3 = m_2.g(parcel, header);
                           break;
                       case 4:
                           field4 = m_2.g(parcel, header);
                           break;
                       case 5:
                           field5 = m_2.g(parcel, header);
                           break;
                       case 6:
                           field6 = m_2.g(parcel, header);
                           break;
                       case 7:
                           field7 = m_2.g(parcel, header);
                           break;
                       case 8:
                           field8 = m_2.g(parcel, header);
                           break;
                       case 9:
                           // The nested Intent is built by its own CREATOR. The cast only narrows
                           // the returned object, and the field stays null when id 9 is missing.
                           field9 = (Intent) m_2.f(parcel, header, Intent.CREATOR);
                           break;
                       case 10:
                           field10 = m_2.u(parcel, header);
                           break;
                       case 11:
                           field11 = m_2.t(parcel, header);
                           break;
                       default:
                           m_2.y(parcel, header);
                           break;
                   }
               }
               m_2.l(parcel, end);
               // The values go in id order from 2 to 11. Because seven arguments are strings, a
               // reordering would still compile but would move text between fields.
               return new zzc(field2, field3, field4, field5, field6, field7, field8, field9, field10, field11);
           }
           // This is the largest record, with ids 2 to 19 and 24 to 30. Ids 15 and 20 to 23 are
           // not listed, so they end in the default branch.
           case 4: {
               int end = m_2.z(parcel);
               // Id 2 holds a nested zzc, the same class that type 3 of this creator builds.
               zzc field2 = null;
               IBinder field3 = null;
               IBinder field4 = null;
               IBinder field5 = null;
               IBinder field6 = null;
               String field7 = null;
               boolean field8 = false;
               String field9 = null;
               IBinder field10 = null;
               int field11 = 0;
               int field12 = 0;
               String field13 = null;
               // Id 14 holds a nested VersionInfoParcel, the same class that type 6 here builds
               // from ids 2 to 6.
               com.google.android.gms.ads.internal.util.client.VersionInfoParcel field14 = null;
               String field16 = null;
               // Id 17 holds a nested zzl, the class that type 0 here builds.
               zzl field17 = null;
               IBinder field18 = null;
               String field19 = null;
               String field24 = null;
               String field25 = null;
               IBinder field26 = null;
               IBinder field27 = null;
               IBinder field28 = null;
               boolean field29 = false;
               // Id 30 is the only long in this record, and it stays 0 when absent.
               long field30 = 0L;
               while (parcel.dataPosition() < end) {
                   int header = parcel.readInt();
                   switch ((char) header) {
                       case 2:
                           // Each nested object is decoded by the CREATOR of its own class. The
                           // parcel position then sits wherever that decode leaves it before the
                           // next header.
                           field2 = (zzc) m_2.f(parcel, header, zzc.CREATOR);
                           break;
                       case 3:
                           field3 = m_2.u(parcel, header);
                           break;
                       case 4:
                           field4 = m_2.u(parcel, header);
                           break;
                       case 5:
                           field5 = m_2.u(parcel, header);
                           break;
                       case 6:
                           field6 = m_2.u(parcel, header);
                           break;
                       case 7:
                           field7 = m_2.g(parcel, header);
                           break;
                       case 8:
                           field8 = m_2.t(parcel, header);
                           break;
                       case 9:
                           field9 = m_2.g(parcel, header);
                           break;
                       case 10:
                           field10 = m_2.u(parcel, header);
                           break;
                       case 11:
                           field11 = m_2.v(parcel, header);
                           break;
                       case 12:
                           field12 = m_2.v(parcel, header);
                           break;
                       case 13:
                           field13 = m_2.g(parcel, header);
                           break;
                       case 14:
                           field14 = (com.google.android.gms.ads.internal.util.client.VersionInfoParcel) m_2.f(parcel, header, com.google.android.gms.ads.internal.util.client.VersionInfoParcel.CREATOR);
                           break;
                       case 16:
                           field16 = m_2.g(parcel, header);
                           break;
                       case 17:
                           field17 = (zzl) m_2.f(parcel, header, zzl.CREATOR);
                           break;
                       case 18:
                           field18 = m_2.u(parcel, header);
                           break;
                       case 19:
                           field19 = m_2.g(parcel, header);
                           break;
                       case 24:
                           field24 = m_2.g(parcel, header);
                           break;
                       case 25:
                           field25 = m_2.g(parcel, header);
                           break;
                       case 26:
                           field26 = m_2.u(parcel, header);
                           break;
                       case 27:
                           field27 = m_2.u(parcel, header);
                           break;
                       case 28:
                           field28 = m_2.u(parcel, header);
                           break;
                       case 29:
                           field29 = m_2.t(parcel, header);
                           break;
                       case 30:
                           field30 = m_2.w(parcel, header);
                           break;
                       default:
                           m_2.y(parcel, header);
                           break;
                   }
               }
               m_2.l(parcel, end);
               // The constructor receives 24 values in id order, with the unlisted ids 15 and 20
               // to 23 left out.
               return new com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel(field2, field3, field4, field5, field6, field7, field8, field9, field10, field11, field12, field13, field14, field16, field17, field18, field19, field24, field25, field26, field27, field28, field29, field30);
           }
           // A string under id 1 and an int under id 2 for zzbb. If absent they become null and 0.
           case 5: {
               int end = m_2.z(parcel);
               String field1 = null;
               int field2 = 0;
               while (parcel.dataPosition() < end) {
                   int header = parcel.readInt();
                   switch ((char) header) {
                       case 1:
                           field1 = m_2.g(parcel, header);
                           break;
                       case 2:
                           field2 = m_2.v(parcel, header);
                           break;
                       default:
                           m_2.y(parcel, header);
                           break;
                   }
               }
               m_2.l(parcel, end);
               return new zzbb(field1, field2);
           }
           // Ids start at 2: a string, two ints at 3 and 4, and two booleans at 5 and 6, all
           // passed in id order.
           case 6: {
               int end = m_2.z(parcel);
               String field2 = null;
               int field3 = 0;
               int field4 = 0;
               boolean field5 = false;
               boolean field6 = false;
               while (parcel.dataPosition() < end) {
                   int header = parcel.readInt();
                   switch ((char) header) {
                       case 2:
                           field2 = m_2.g(parcel, header);
                           break;
                       case 3:
                           field3 = m_2.v(parcel, header);
                           break;
                       case 4:
                           field4 = m_2.v(parcel, header);
                           break;
                       case 5:
                           field5 = m_2.t(parcel, header);
                           break;
                       case 6:
                           field6 = m_2.t(parcel, header);
                           break;
                       default:
                           m_2.y(parcel, header);
                           break;
                   }
               }
               m_2.l(parcel, end);
               return new com.google.android.gms.ads.internal.util.client.VersionInfoParcel(field2, field3, field4, field5, field6);
           }
           // The whole read is handed to ParcelImpl.CREATOR, so that creator alone decides how
           // much of the parcel is consumed.
           case 7:
               return androidx.versionedparcelable.ParcelImpl.CREATOR.createFromParcel(parcel);
           // Two strings under ids 1 and 2 for the appset zza class.
           case 8: {
               int end = m_2.z(parcel);
               String field1 = null;
               String field2 = null;
               while (parcel.dataPosition() < end) {
                   int header = parcel.readInt();
                   switch ((char) header) {
                       case 1:
                           field1 = m_2.g(parcel, header);
                           break;
                       case 2:
                           field2 = m_2.g(parcel, header);
                           break;
                       default:
                           m_2.y(parcel, header);
                           break;
                   }
               }
               m_2.l(parcel, end);
               return new com.google.android.gms.appset.zza(field1, field2);
           }
           // The same layout as type 5 (a string at id 1 and an int at id 2), but it builds the
           // appset zzc class.
           case 9: {
               int end = m_2.z(parcel);
               String field1 = null;
               int field2 = 0;
               while (parcel.dataPosition() < end) {
                   int header = parcel.readInt();
                   switch ((char) header) {
                       case 1:
                           field1 = m_2.g(parcel, header);
                           break;
                       case 2:
                           field2 = m_2.v(parcel, header);
                           break;
                       default:
                           m_2.y(parcel, header);
                           break;
                   }
               }
               m_2.l(parcel, end);
               return new com.google.android.gms.appset.zzc(field1, field2);
           }
           // Twelve ids for GoogleSignInAccount: an int at 1, a Uri at 6 through Uri.CREATOR, a
           // long at 8, a list of Scope at 10, and strings elsewhere.
           case 10: {
               int end = m_2.z(parcel);
               String field2 = null;
               String field3 = null;
               String field4 = null;
               String field5 = null;
               android.net.Uri field6 = null;
               String field7 = null;
               String field9 = null;
               // This is a raw ArrayList. The only thing tying its elements to Scope is the
               // Scope.CREATOR passed at id 10, which is the class type 17 builds.
               ArrayList field10 = null;
               String field11 = null;
               String field12 = null;
               // The long at id 8 defaults to 0 and the int at id 1 defaults to 0 when those ids
               // are absent.
               long field8 = 0L;
               int field1 = 0;
               while (parcel.dataPosition() < end) {
                   int header = parcel.readInt();
                   switch ((char) header) {
                       case 1:
                           field1 = m_2.v(parcel, header);
                           break;
                       case 2:
                           field2 = m_2.g(parcel, header);
                           break;
                       case 3:
                           field3 = m_2.g(parcel, header);
                           break;
                       case 4:
                           field4 = m_2.g(parcel, header);
                           break;
                       case 5:
                           field5 = m_2.g(parcel, header);
                           break;
                       case 6:
                           field6 = (android.net.Uri) m_2.f(parcel, header, android.net.Uri.CREATOR);
                           break;
                       case 7:
                           field7 = m_2.g(parcel, header);
                           break;
                       case 8:
                           field8 = m_2.w(parcel, header);
                           break;
                       case 9:
                           field9 = m_2.g(parcel, header);
                           break;
                       case 10:
                           field10 = m_2.k(parcel, header, Scope.CREATOR);
                           break;
                       case 11:
                           field11 = m_2.g(parcel, header);
                           break;
                       case 12:
                           field12 = m_2.g(parcel, header);
                           break;
                       default:
                           m_2.y(parcel, header);
                           break;
                   }
               }
               m_2.l(parcel, end);
               // The arguments run in id order, with the id 1 int first and the id 12 string last.
               return new GoogleSignInAccount(field1, field2, field3, field4, field5, field6, field7, field8, field9, field10, field11, field12);
           }
           // Only id 2, a Bundle, is kept. If it never appears, RemoteMessage receives null.
           case 11: {
               int end = m_2.z(parcel);
               android.os.Bundle field2 = null;
               while (parcel.dataPosition() < end) {
                   int header = parcel.readInt();
                   switch ((char) header) {
                       case 2:
                           field2 = m_2.c(parcel, header);
                           break;
                       default:
                           m_2.y(parcel, header);
                           break;
                   }
               }
               m_2.l(parcel, end);
               return new com.google.firebase.messaging.RemoteMessage(field2);
           }
           // ConnectionResult has two ints under ids 1 and 2, a PendingIntent at 3 through
           // PendingIntent.CREATOR, and a string at 4, passed in id order.
           case 12: {
               int end = m_2.z(parcel);
               int field1 = 0;
               int field2 = 0;
               PendingIntent field3 = null;
               String field4 = null;
               while (parcel.dataPosition() < end) {
                   int header = parcel.readInt();
                   switch ((char) header) {
                       case 1:
                           field1 = m_2.v(parcel, header);
                           break;
                       case 2:
                           field2 = m_2.v(parcel, header);
                           break;
                       case 3:
                           field3 = (PendingIntent) m_2.f(parcel, header, PendingIntent.CREATOR);
                           break;
                       case 4:
                           field4 = m_2.g(parcel, header);
                           break;
                       default:
                           m_2.y(parcel, header);
                           break;
                   }
               }
               m_2.l(parcel, end);
               return new ConnectionResult(field1, field2, field3, field4);
           }
           // For Feature, id 3 starts at -1 rather than 0, so a Feature written without id 3 comes
           // back carrying -1.
           case 13: {
               int end = m_2.z(parcel);
               String field1 = null;
               long field3 = -1L;
               int field2 = 0;
               while (parcel.dataPosition() < end) {
                   int header = parcel.readInt();
                   switch ((char) header) {
                       case 1:
                           field1 = m_2.g(parcel, header);
                           break;
                       case 2:
                           field2 = m_2.v(parcel, header);
                           break;
                       case 3:
                           field3 = m_2.w(parcel, header);
                           break;
                       default:
                           m_2.y(parcel, header);
                           break;
                   }
               }
               m_2.l(parcel, end);
               // The argument order is not the id order: the int from id 2 and the long from id 3
               // come before the string from id 1.
               return new Feature(field2, field3, field1);
           }
           // zzo has a string at id 1, booleans at 2, 3, 5 and 6, and an IBinder at 4. The values
           // are passed in id order.
           case 14: {
               int end = m_2.z(parcel);
               String field1 = null;
               boolean field2 = false;
               boolean field3 = false;
               IBinder field4 = null;
               boolean field5 = false;
               boolean field6 = false;
               while (parcel.dataPosition() < end) {
                   int header = parcel.readInt();
                   switch ((char) header) {
                       case 1:
                           field1 = m_2.g(parcel, header);
                           break;
                       case 2:
                           field2 = m_2.t(parcel, header);
                           break;
                       case 3:
                           field3 = m_2.t(parcel, header);
                           break;
                       case 4:
                           field4 = m_2.u(parcel, header);
                           break;
                       case 5:
                           field5 = m_2.t(parcel, header);
                           break;
                       case 6:
                           field6 = m_2.t(parcel, header);
                           break;
                       default:
                           m_2.y(parcel, header);
                           break;
                   }
               }
               m_2.l(parcel, end);
               return new zzo(field1, field2, field3, field4, field5, field6);
           }
           // zzq has a boolean at id 1, a string at 2, and ints at 3 and 4.
           case 15: {
               int end = m_2.z(parcel);
               int field4 = 0;
               String field2 = null;
               int field3 = 0;
               boolean field1 = false;
               while (parcel.dataPosition() < end) {
                   int header = parcel.readInt();
                   switch ((char) header) {
                       case 1:
                           field1 = m_2.t(parcel, header);
                           break;
                       case 2:
                           field2 = m_2.g(parcel, header);
                           break;
                       case 3:
                           field3 = m_2.v(parcel, header);
                           break;
                       case 4:
                           field4 = m_2.v(parcel, header);
                           break;
                       default:
                           m_2.y(parcel, header);
                           break;
                   }
               }
               m_2.l(parcel, end);
               // The constructor takes id 3, id 4, id 2 and then id 1. Swapping the two ints would
               // still compile but would exchange their values silently.
               return new zzq(field3, field4, field2, field1);
           }
           // zzs has a string at id 1, an IBinder at 2, and booleans at 3 and 4, passed in id
           // order.
           case 16: {
               int end = m_2.z(parcel);
               String field1 = null;
               IBinder field2 = null;
               boolean field3 = false;
               boolean field4 = false;
               while (parcel.dataPosition() < end) {
                   int header = parcel.readInt();
                   switch ((char) header) {
                       case 1:
                           field1 = m_2.g(parcel, header);
                           break;
                       case 2:
                           field2 = m_2.u(parcel, header);
                           break;
                       case 3:
                           field3 = m_2.t(parcel, header);
                           break;
                       case 4:
                           field4 = m_2.t(parcel, header);
                           break;
                       default:
                           m_2.y(parcel, header);
                           break;
                   }
               }
               m_2.l(parcel, end);
               return new zzs(field1, field2, field3, field4);
           }
           // Scope has an int at id 1 and a string at id 2. This same class fills the arrays and
           // lists in types 10 and 26.
           case 17: {
               int end = m_2.z(parcel);
               String field2 = null;
               int field1 = 0;
               while (parcel.dataPosition() < end) {
                   int header = parcel.readInt();
                   switch ((char) header) {
                       case 1:
                           field1 = m_2.v(parcel, header);
                           break;
                       case 2:
                           field2 = m_2.g(parcel, header);
                           break;
                       default:
                           m_2.y(parcel, header);
                           break;
                   }
               }
               m_2.l(parcel, end);
               return new Scope(field1, field2);
           }
           // Status has an int, a string, a PendingIntent, and at id 4 a nested ConnectionResult,
           // the class type 12 builds.
           case 18: {
               int end = m_2.z(parcel);
               String field2 = null;
               int field1 = 0;
               PendingIntent field3 = null;
               ConnectionResult field4 = null;
               while (parcel.dataPosition() < end) {
                   int header = parcel.readInt();
                   switch ((char) header) {
                       case 1:
                           field1 = m_2.v(parcel, header);
                           break;
                       case 2:
                           field2 = m_2.g(parcel, header);
                           break;
                       case 3:
                           field3 = (PendingIntent) m_2.f(parcel, header, PendingIntent.CREATOR);
                           break;
                       case 4:
                           field4 = (ConnectionResult) m_2.f(parcel, header, ConnectionResult.CREATOR);
                           break;
                       default:
                           m_2.y(parcel, header);
                           break;
                   }
               }
               m_2.l(parcel, end);
               return new Status(field1, field2, field3, field4);
           }
           // TelemetryData has an int at id 1 and a list at id 2 built through
           // MethodInvocation.CREATOR, the class type 20 builds. The list stays null if id 2 is
           // absent.
           case 19: {
               int end = m_2.z(parcel);
               int field1 = 0;
               ArrayList field2 = null;
               while (parcel.dataPosition() < end) {
                   int header = parcel.readInt();
                   switch ((char) header) {
                       case 1:
                           field1 = m_2.v(parcel, header);
                           break;
                       case 2:
                           field2 = m_2.k(parcel, header, MethodInvocation.CREATOR);
                           break;
                       default:
                           m_2.y(parcel, header);
                           break;
                   }
               }
               m_2.l(parcel, end);
               return new TelemetryData(field1, field2);
           }
           // MethodInvocation has nine ids: ints at 1 to 3, 8 and 9, longs at 4 and 5, and strings
           // at 6 and 7.
           case 20: {
               int end = m_2.z(parcel);
               int field1 = 0;
               int field2 = 0;
               int field3 = 0;
               long field4 = 0L;
               long field5 = 0L;
               String field6 = null;
               String field7 = null;
               int field8 = 0;
               // Id 9 defaults to -1, while every other number in this record defaults to 0 when
               // absent.
               int field9 = -1;
               while (parcel.dataPosition() < end) {
                   int header = parcel.readInt();
                   switch ((char) header) {
                       case 1:
                           field1 = m_2.v(parcel, header);
                           break;
                       case 2:
                           field2 = m_2.v(parcel, header);
                           break;
                       case 3:
                           field3 = m_2.v(parcel, header);
                           break;
                       case 4:
                           field4 = m_2.w(parcel, header);
                           break;
                       case 5:
                           field5 = m_2.w(parcel, header);
                           break;
                       case 6:
                           field6 = m_2.g(parcel, header);
                           break;
                       case 7:
                           field7 = m_2.g(parcel, header);
                           break;
                       case 8:
                           field8 = m_2.v(parcel, header);
                           break;
                       case 9:
                           field9 = m_2.v(parcel, header);
                           break;
                       default:
                           m_2.y(parcel, header);
                           break;
                   }
               }
               m_2.l(parcel, end);
               return new MethodInvocation(field1, field2, field3, field4, field5, field6, field7, field8, field9);
           }
           // zat has an int at id 1, an Account at 2 through Account.CREATOR, an int at 3, and at
           // 4 a nested GoogleSignInAccount of the kind type 10 reads.
           case 21: {
               int end = m_2.z(parcel);
               int field1 = 0;
               android.accounts.Account field2 = null;
               int field3 = 0;
               GoogleSignInAccount field4 = null;
               while (parcel.dataPosition() < end) {
                   int header = parcel.readInt();
                   switch ((char) header) {
                       case 1:
                           field1 = m_2.v(parcel, header);
                           break;
                       case 2:
                           field2 = (android.accounts.Account) m_2.f(parcel, header, android.accounts.Account.CREATOR);
                           break;
                       case 3:
                           field3 = m_2.v(parcel, header);
                           break;
                       case 4:
                           field4 = (GoogleSignInAccount) m_2.f(parcel, header, GoogleSignInAccount.CREATOR);
                           break;
                       default:
                           m_2.y(parcel, header);
                           break;
                   }
               }
               m_2.l(parcel, end);
               return new zat(field1, field2, field3, field4);
           }
           // zav has an int at id 1, an IBinder at 2, a nested ConnectionResult at 3, and booleans
           // at 4 and 5, passed in id order.
           case 22: {
               int end = m_2.z(parcel);
               int field1 = 0;
               IBinder field2 = null;
               ConnectionResult field3 = null;
               boolean field4 = false;
               boolean field5 = false;
               while (parcel.dataPosition() < end) {
                   int header = parcel.readInt();
                   switch ((char) header) {
                       case 1:
                           field1 = m_2.v(parcel, header);
                           break;
                       case 2:
                           field2 = m_2.u(parcel, header);
                           break;
                       case 3:
                           field3 = (ConnectionResult) m_2.f(parcel, header, ConnectionResult.CREATOR);
                           break;
                       case 4:
                           field4 = m_2.t(parcel, header);
                           break;
                       case 5:
                           field5 = m_2.t(parcel, header);
                           break;
                       default:
                           m_2.y(parcel, header);
                           break;
                   }
               }
               m_2.l(parcel, end);
               return new zav(field1, field2, field3, field4, field5);
           }
           // RootTelemetryConfiguration has an int at id 1, booleans at 2 and 3, and ints at 4 and
           // 5.
           case 23: {
               int end = m_2.z(parcel);
               int field1 = 0;
               int field4 = 0;
               int field5 = 0;
               boolean field3 = false;
               boolean field2 = false;
               while (parcel.dataPosition() < end) {
                   int header = parcel.readInt();
                   switch ((char) header) {
                       case 1:
                           field1 = m_2.v(parcel, header);
                           break;
                       case 2:
                           field2 = m_2.t(parcel, header);
                           break;
                       case 3:
                           field3 = m_2.t(parcel, header);
                           break;
                       case 4:
                           field4 = m_2.v(parcel, header);
                           break;
                       case 5:
                           field5 = m_2.v(parcel, header);
                           break;
                       default:
                           m_2.y(parcel, header);
                           break;
                   }
               }
               m_2.l(parcel, end);
               // The constructor takes the ints from ids 1, 4 and 5 before the booleans from ids 2
               // and 3. Swapping ids 4 and 5, or ids 2 and 3, would still compile.
               return new com.google.android.gms.common.internal.RootTelemetryConfiguration(field1, field4, field5, field2, field3);
           }
           // zzk has a Bundle at id 1, a Feature array at 2, an int at 3, and at 4 a nested
           // ConnectionTelemetryConfiguration, the class type 25 builds.
           case 24: {
               int end = m_2.z(parcel);
               android.os.Bundle field1 = null;
               Feature[] field2 = null;
               int field3 = 0;
               com.google.android.gms.common.internal.ConnectionTelemetryConfiguration field4 = null;
               while (parcel.dataPosition() < end) {
                   int header = parcel.readInt();
                   switch ((char) header) {
                       case 1:
                           field1 = m_2.c(parcel, header);
                           break;
                       case 2:
                           // The array is built through Feature.CREATOR, the class type 13 builds,
                           // and is cast to Feature[] for the assignment.
                           field2 = (Feature[]) m_2.j(parcel, header, Feature.CREATOR);
                           break;
                       case 3:
                           field3 = m_2.v(parcel, header);
                           break;
                       case 4:
                           field4 = (com.google.android.gms.common.internal.ConnectionTelemetryConfiguration) m_2.f(parcel, header, com.google.android.gms.common.internal.ConnectionTelemetryConfiguration.CREATOR);
                           break;
                       default:
                           m_2.y(parcel, header);
                           break;
                   }
               }
               m_2.l(parcel, end);
               // Unlike the other tagged branches, zzk is created empty and its fields are set
               // afterwards from ids 1 to 4. A field whose id never appeared stays null or 0.
               zzk result = new zzk();
               result.w = field1;
               result.x = field2;
               result.y = field3;
               result.z = field4;
               return result;
           }
           // ConnectionTelemetryConfiguration has a nested RootTelemetryConfiguration at id 1,
           // booleans at 2 and 3, an int at 5, and int arrays at 4 and 6, which are read inline.
           case 25: {
               int end = m_2.z(parcel);
               com.google.android.gms.common.internal.RootTelemetryConfiguration field1 = null;
               int[] field4 = null;
               boolean field2 = false;
               int[] field6 = null;
               int field5 = 0;
               boolean field3 = false;
               while (parcel.dataPosition() < end) {
                   int header = parcel.readInt();
                   switch ((char) header) {
                       case 1:
                           field1 = (com.google.android.gms.common.internal.RootTelemetryConfiguration) m_2.f(parcel, header, com.google.android.gms.common.internal.RootTelemetryConfiguration.CREATOR);
                           break;
                       case 2:
                           field2 = m_2.t(parcel, header);
                           break;
                       case 3:
                           field3 = m_2.t(parcel, header);
                           break;
                       case 4: {
                           // The value returned is used as the payload's byte length, and the
                           // position just after the header is saved as the payload's start.
                           int size = m_2.x(parcel, header);
                           int start = parcel.dataPosition();
                           // A length of 0 stores null rather than an empty array and reads
                           // nothing more, so the next header follows at once.
                           if (size == 0) {
                               field4 = null;
                           } else {
                               // After createIntArray the position is set to start + size, so the
                               // next header is read from the end of this field whatever
                               // createIntArray consumed. With start 100 and size 16, reading
                               // resumes at 116.
                               field4 = parcel.createIntArray();
                               parcel.setDataPosition(start + size);
                           }
                           break;
                       }
                       case 5:
                           field5 = m_2.v(parcel, header);
                           break;
                       // Id 6 is handled exactly as id 4: a length of 0 gives null, and otherwise
                       // the array is read and the position reset to start + size.
                       case 6: {
                           int size = m_2.x(parcel, header);
                           int start = parcel.dataPosition();
                           if (size == 0) {
                               field6 = null;
                           } else {
                               field6 = parcel.createIntArray();
                               parcel.setDataPosition(start + size);
                           }
                           break;
                       }
                       default:
                           m_2.y(parcel, header);
                           break;
                   }
               }
               m_2.l(parcel, end);
               return new com.google.android.gms.common.internal.ConnectionTelemetryConfiguration(field1, field2, field3, field4, field5, field6);
           }
           // GetServiceRequest, in the layout that writeGetServiceRequest below produces. Id 9 has
           // no case, so it would reach the default branch, and the writer never emits it.
           case 26: {
               int end = m_2.z(parcel);
               // Ids 6, 10 and 11 start from GetServiceRequest.K and GetServiceRequest.L instead
               // of null. Id 7 starts as a new empty Bundle, so that argument is non-null when
               // absent.
               Scope[] field6 = GetServiceRequest.K;
               android.os.Bundle field7 = new android.os.Bundle();
               Feature[] field11 = GetServiceRequest.L;
               // Ids 10 and 11 start from the same array reference, so if neither is sent the
               // constructor receives that one array twice.
               Feature[] field10 = field11;
               int field1 = 0;
               int field2 = 0;
               int field3 = 0;
               boolean field12 = false;
               boolean field14 = false;
               String field4 = null;
               IBinder field5 = null;
               android.accounts.Account field8 = null;
               String field15 = null;
               int field13 = 0;
               while (parcel.dataPosition() < end) {
                   int header = parcel.readInt();
                   switch ((char) header) {
                       case 1:
                           field1 = m_2.v(parcel, header);
                           break;
                       case 2:
                           field2 = m_2.v(parcel, header);
                           break;
                       case 3:
                           field3 = m_2.v(parcel, header);
                           break;
                       case 4:
                           field4 = m_2.g(parcel, header);
                           break;
                       case 5:
                           field5 = m_2.u(parcel, header);
                           break;
                       case 6:
                           field6 = (Scope[]) m_2.j(parcel, header, Scope.CREATOR);
                           break;
                       case 7:
                           field7 = m_2.c(parcel, header);
                           break;
                       case 8:
                           field8 = (android.accounts.Account) m_2.f(parcel, header, android.accounts.Account.CREATOR);
                           break;
                       case 10:
                           field10 = (Feature[]) m_2.j(parcel, header, Feature.CREATOR);
                           break;
                       case 11:
                           field11 = (Feature[]) m_2.j(parcel, header, Feature.CREATOR);
                           break;
                       case 12:
                           field12 = m_2.t(parcel, header);
                           break;
                       case 13:
                           field13 = m_2.v(parcel, header);
                           break;
                       case 14:
                           field14 = m_2.t(parcel, header);
                           break;
                       case 15:
                           field15 = m_2.g(parcel, header);
                           break;
                       default:
                           m_2.y(parcel, header);
                           break;
                   }
               }
               m_2.l(parcel, end);
               // There are 14 arguments in id order, with 9 skipped: four ints up front, then
               // object fields, then ids 12 to 15.
               return new com.google.android.gms.common.internal.GetServiceRequest(field1, field2, field3, field4, field5, field6, field7, field8, field10, field11, field12, field13, field14, field15);
           }
           // MediaItem reads itself from the parcel through its constructor, with no id loop here.
           case 27:
               return new MediaBrowserCompat$MediaItem(parcel);
           // Reads a framework MediaDescription and rebuilds it as a MediaDescriptionCompat,
           // moving a media URI carried in the extras into the compat object's own URI argument.
           case 28: {
               MediaDescription mediaDescription = MediaDescription.CREATOR.createFromParcel(parcel);
               // If the framework creator returns null, this branch returns null instead of a
               // compat object.
               if (mediaDescription == null) {
                   return null;
               }
               String mediaId = mediaDescription.getMediaId();
               CharSequence title = mediaDescription.getTitle();
               CharSequence subtitle = mediaDescription.getSubtitle();
               CharSequence descriptionText = mediaDescription.getDescription();
               Bitmap iconBitmap = mediaDescription.getIconBitmap();
               android.net.Uri iconUri = mediaDescription.getIconUri();
               android.os.Bundle extras = mediaDescription.getExtras();
               android.net.Uri extrasMediaUri = null;
               if (extras != null) {
                   // The class loader is set before getParcelable, so the stored Uri is
                   // unmarshalled with that loader.
                   extras.setClassLoader(android.support.v4.media.session.a_2.class.getClassLoader());
                   // The lookup gives null when the key is absent, which leaves the extras
                   // untouched below.
                   extrasMediaUri = extras.getParcelable("android.support.v4.media.description.MEDIA_URI");
               }
               // The extras are edited only when they carried a media URI; otherwise they pass
               // through unchanged, including as null.
               if (extrasMediaUri != null) {
                   // If the bundle holds exactly the two marker keys and nothing else, null is
                   // passed as extras. For example, a bundle with only MEDIA_URI and
                   // NULL_BUNDLE_FLAG becomes null, while one with a third key keeps that key
                   // after both markers are removed.
                   if (extras.containsKey("android.support.v4.media.description.NULL_BUNDLE_FLAG") && extras.size() == 2) {
                       extras = null;
                   } else {
                       // Both marker keys are stripped so they do not show up in the compat
                       // object's extras. Removing a NULL_BUNDLE_FLAG that was never present
                       // changes nothing.
                       extras.remove("android.support.v4.media.description.MEDIA_URI");
                       extras.remove("android.support.v4.media.description.NULL_BUNDLE_FLAG");
                   }
               }
               // A URI taken from the extras wins over getMediaUri, which is used only when the
               // extras had none.
               android.net.Uri mediaUri = extrasMediaUri != null ? extrasMediaUri : mediaDescription.getMediaUri();
               android.support.v4.media.MediaDescriptionCompat mediaDescriptionCompat = new android.support.v4.media.MediaDescriptionCompat(mediaId, title, subtitle, descriptionText, iconBitmap, iconUri, extras, mediaUri);
               // The source MediaDescription is stored after construction, so the constructor
               // itself never receives it.
               mediaDescriptionCompat.E = mediaDescription;
               return mediaDescriptionCompat;
           }
           // Every type outside 0 to 28 ends up here and reads MediaMetadataCompat through its
           // constructor.
           default:
               return new android.support.v4.media.MediaMetadataCompat(parcel);
        }
    }

    /**
     * Allocates an array of the class that createFromParcel returns for the same type, with every
     * slot null. The size i goes straight to array creation, so a negative i throws
     * NegativeArraySizeException.
     */
    @Override
    public final Object[] newArray(int i) {
        // The cases mirror createFromParcel one for one, so keep the two switches in step when
        // adding or renumbering a type.
        switch (type) {
            case 0:
                return new zzl[i];
            case 1:
                return new zza[i];
            case 2:
                return new com.facebook.ads.internal.util.parcelable.WrappedParcelable[i];
            case 3:
                return new zzc[i];
            case 4:
                return new AdOverlayInfoParcel[i];
            case 5:
                return new zzbb[i];
            case 6:
                return new com.google.android.gms.ads.internal.util.client.VersionInfoParcel[i];
            case 7:
                return new androidx.versionedparcelable.ParcelImpl[i];
            case 8:
                return new com.google.android.gms.appset.zza[i];
            case 9:
                return new com.google.android.gms.appset.zzc[i];
            case 10:
                return new GoogleSignInAccount[i];
            case 11:
                return new com.google.firebase.messaging.RemoteMessage[i];
            case 12:
                return new ConnectionResult[i];
            case 13:
                return new Feature[i];
            case 14:
                return new zzo[i];
            case 15:
                return new zzq[i];
            case 16:
                return new zzs[i];
            case 17:
                return new Scope[i];
            case 18:
                return new Status[i];
            case 19:
                return new TelemetryData[i];
            case 20:
                return new MethodInvocation[i];
            case 21:
                return new zat[i];
            case 22:
                return new zav[i];
            case 23:
                return new com.google.android.gms.common.internal.RootTelemetryConfiguration[i];
            // Type 24 pairs with the common.internal zzk, the class that the type-24 read fills
            // field by field.
            case 24:
                return new com.google.android.gms.common.internal.zzk[i];
            case 25:
                return new com.google.android.gms.common.internal.ConnectionTelemetryConfiguration[i];
            case 26:
                return new com.google.android.gms.common.internal.GetServiceRequest[i];
            case 27:
                return new MediaBrowserCompat$MediaItem[i];
            // Type 28 yields MediaDescriptionCompat arrays, even though that branch reads a
            // framework MediaDescription first.
            case 28:
                return new android.support.v4.media.MediaDescriptionCompat[i];
            // The default matches the default in createFromParcel, so unknown types give
            // MediaMetadataCompat arrays.
            default:
                return new android.support.v4.media.MediaMetadataCompat[i];
        }
    }

    /**
     * 将 GetServiceRequest 写入 Parcel
     */
    public static void writeGetServiceRequest(com.google.android.gms.common.internal.GetServiceRequest getServiceRequest, Parcel parcel, int flags) {
        // The start value returned here is kept and passed to finishHeader at the end, so every
        // field written in between belongs to one block. The 20293 is passed as given.
        int start = ParcelWriter.beginHeader(parcel, 20293);
        // Number and boolean fields get an explicit header with size 4 followed by a raw writeInt.
        // Ids 1 to 3 are the three ints that the type-26 reader takes first.
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(getServiceRequest.w);
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(getServiceRequest.x);
        ParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt(getServiceRequest.y);
        // Ids 4 to 8 go through per-type helpers, each given its field id, in the same numbering
        // the reader switches on.
        ParcelWriter.writeString(parcel, 4, getServiceRequest.z);
        ParcelWriter.writeIBinder(parcel, 5, getServiceRequest.A);
        // Array and parcelable helpers also receive flags, which is passed through unchanged from
        // the caller.
        ParcelWriter.writeTypedArray(parcel, 6, getServiceRequest.B, flags);
        ParcelWriter.writeBundle(parcel, 7, getServiceRequest.C);
        ParcelWriter.writeParcelable(parcel, 8, getServiceRequest.D, flags);
        // Id 9 is skipped, which matches the reader, where id 9 has no case.
        ParcelWriter.writeTypedArray(parcel, 10, getServiceRequest.E, flags);
        ParcelWriter.writeTypedArray(parcel, 11, getServiceRequest.F, flags);
        ParcelWriter.writeHeader(parcel, 12, 4);
        // Booleans are written as the ints 1 or 0 under a size-4 header, and the reader stores ids
        // 12 and 14 into boolean locals.
        parcel.writeInt((getServiceRequest.G ? 1 : 0));
        ParcelWriter.writeHeader(parcel, 13, 4);
        parcel.writeInt(getServiceRequest.H);
        ParcelWriter.writeHeader(parcel, 14, 4);
        parcel.writeInt((getServiceRequest.I ? 1 : 0));
        // Id 15 is the last field. Its string is written before the block is closed.
        ParcelWriter.writeString(parcel, 15, getServiceRequest.J);
        // finishHeader must come after every field and receive the start value from beginHeader,
        // or the block would not match what was written.
        ParcelWriter.finishHeader(parcel, start);
    }

}
