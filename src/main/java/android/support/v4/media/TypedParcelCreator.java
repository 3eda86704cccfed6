package android.support.v4.media;

import kotlin.collections.MapsKt;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.ResultReceiver;
import android.support.v4.media.session.MediaSessionCompat$QueueItem;
import android.support.v4.media.session.MediaSessionCompat$ResultReceiverWrapper;
import android.support.v4.media.session.MediaSessionCompat$Token;
import android.support.v4.media.session.ParcelableVolumeInfo;
import android.support.v4.media.session.PlaybackStateCompat;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.IntentSenderRequest;

import com.facebook.AccessToken;
import com.facebook.AuthenticationToken;
import com.facebook.AuthenticationTokenClaims;
import com.facebook.AuthenticationTokenHeader;
import com.facebook.FacebookRequestError;
import com.facebook.GraphRequest$ParcelableResourceWithMimeType;
import com.facebook.Profile;
import com.facebook.appevents.ParcelReader;
import com.facebook.internal.Utility;
import com.facebook.login.CustomTabLoginMethodHandler;
import com.facebook.login.DeviceAuthMethodHandler;
import com.facebook.login.GetTokenLoginMethodHandler;
import com.facebook.login.InstagramAppLoginMethodHandler;
import com.facebook.login.KatanaProxyLoginMethodHandler;
import com.facebook.login.LoginClient;
import com.facebook.login.LoginMethodHandler;
import com.facebook.login.WebViewLoginMethodHandler;
import com.google.android.gms.measurement.internal.BundleHolderParcel;
import com.google.android.gms.measurement.internal.ConditionalUserPropertyParcel;
import com.google.android.gms.measurement.internal.CounterParcel;
import com.google.android.gms.measurement.internal.EntryParcel;
import com.google.android.gms.measurement.internal.EventParams;
import com.google.android.gms.measurement.internal.EventParcel;
import com.google.android.gms.measurement.internal.PayloadParcel;
import com.google.android.gms.measurement.internal.UserAttributeParcel;


import serialization.ParcelWriter;

import java.util.ArrayList;
import java.util.HashMap;

public final class TypedParcelCreator implements Parcelable.Creator {
    public final int type;

    public TypedParcelCreator(int type) {
        this.type = type;
    }

    public static void writeEvent(final EventParcel event, final Parcel parcel, final int flags) {
        final int headerPosition = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 2, event.name);
        ParcelWriter.writeParcelable(parcel, 3, event.params, flags);
        ParcelWriter.writeString(parcel, 4, event.origin);
        ParcelWriter.writeHeader(parcel, 5, 8);
        parcel.writeLong(event.eventTimeInMillis);
        ParcelWriter.finishHeader(parcel, headerPosition);
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        final int type = this.type;
        switch (type) {
            case 28: {
                final int end = ParcelReader.validateObjectHeader(parcel);
                int intValue = 0;
                long longValue = 0L;
                String text = null;
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    final char fieldId = (char)header;
                    if (fieldId != '\u0001') {
                        if (fieldId != '\u0002') {
                            if (fieldId != '\u0003') {
                                ParcelReader.skipUnknownField(parcel, header);
                            }
                            else {
                                intValue = ParcelReader.readInt(parcel, header);
                            }
                        }
                        else {
                            longValue = ParcelReader.readLong(parcel, header);
                        }
                    }
                    else {
                        text = ParcelReader.createString(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new EntryParcel(intValue, longValue, text);
            }
            case 27: {
                final int end = ParcelReader.validateObjectHeader(parcel);
                String name = null;
                long eventTime = 0L;
                EventParams params = null;
                String origin = null;
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    final char fieldId = (char)header;
                    if (fieldId != '\u0002') {
                        if (fieldId != '\u0003') {
                            if (fieldId != '\u0004') {
                                if (fieldId != '\u0005') {
                                    ParcelReader.skipUnknownField(parcel, header);
                                }
                                else {
                                    eventTime = ParcelReader.readLong(parcel, header);
                                }
                            }
                            else {
                                origin = ParcelReader.createString(parcel, header);
                            }
                        }
                        else {
                            params = (EventParams)ParcelReader.createParcelable(parcel, header, EventParams.CREATOR);
                        }
                    }
                    else {
                        name = ParcelReader.createString(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new EventParcel(name, params, origin, eventTime);
            }
            case 26: {
                final int end = ParcelReader.validateObjectHeader(parcel);
                Bundle bundle = null;
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    if ((char)header != '\u0002') {
                        ParcelReader.skipUnknownField(parcel, header);
                    }
                    else {
                        bundle = ParcelReader.createBundle(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new EventParams(bundle);
            }
            case 25: {
                final int end = ParcelReader.validateObjectHeader(parcel);
                Bundle bundle = null;
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    if ((char)header != '\u0001') {
                        ParcelReader.skipUnknownField(parcel, header);
                    }
                    else {
                        bundle = ParcelReader.createBundle(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new BundleHolderParcel(bundle);
            }
            case 24: {
                final int end = ParcelReader.validateObjectHeader(parcel);
                boolean active = false;
                String packageName = null;
                String origin = null;
                UserAttributeParcel userAttribute = null;
                String triggerEventName = null;
                EventParcel timedOutEvent = null;
                EventParcel triggeredEvent = null;
                EventParcel expiredEvent = null;
                long creationTimestamp = 0L;
                long triggerTimeout = 0L;
                long timeToLive = 0L;
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    switch ((char)header) {
                        default: {
                            ParcelReader.skipUnknownField(parcel, header);
                            continue;
                        }
                        case 12: {
                            expiredEvent = (EventParcel)ParcelReader.createParcelable(parcel, header, EventParcel.CREATOR);
                            continue;
                        }
                        case 11: {
                            timeToLive = ParcelReader.readLong(parcel, header);
                            continue;
                        }
                        case 10: {
                            triggeredEvent = (EventParcel)ParcelReader.createParcelable(parcel, header, EventParcel.CREATOR);
                            continue;
                        }
                        case 9: {
                            triggerTimeout = ParcelReader.readLong(parcel, header);
                            continue;
                        }
                        case 8: {
                            timedOutEvent = (EventParcel)ParcelReader.createParcelable(parcel, header, EventParcel.CREATOR);
                            continue;
                        }
                        case 7: {
                            triggerEventName = ParcelReader.createString(parcel, header);
                            continue;
                        }
                        case 6: {
                            active = ParcelReader.readBoolean(parcel, header);
                            continue;
                        }
                        case 5: {
                            creationTimestamp = ParcelReader.readLong(parcel, header);
                            continue;
                        }
                        case 4: {
                            userAttribute = (UserAttributeParcel)ParcelReader.createParcelable(parcel, header, UserAttributeParcel.CREATOR);
                            continue;
                        }
                        case 3: {
                            origin = ParcelReader.createString(parcel, header);
                            continue;
                        }
                        case 2: {
                            packageName = ParcelReader.createString(parcel, header);
                            continue;
                        }
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new ConditionalUserPropertyParcel(packageName, origin, userAttribute, creationTimestamp, active, triggerEventName, timedOutEvent, triggerTimeout, triggeredEvent, timeToLive, expiredEvent);
            }
            case 23: {
                final int end = ParcelReader.validateObjectHeader(parcel);
                int count = 0;
                long secondLong = 0L;
                long firstLong = 0L;
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    final char fieldId = (char)header;
                    if (fieldId != '\u0001') {
                        if (fieldId != '\u0002') {
                            if (fieldId != '\u0003') {
                                ParcelReader.skipUnknownField(parcel, header);
                            }
                            else {
                                secondLong = ParcelReader.readLong(parcel, header);
                            }
                        }
                        else {
                            count = ParcelReader.readInt(parcel, header);
                        }
                    }
                    else {
                        firstLong = ParcelReader.readLong(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new CounterParcel(count, firstLong, secondLong);
            }
            case 22: {
                Intrinsics.checkNotNullParameter(parcel, "inParcel");
                final Parcelable parcelable = parcel.readParcelable(IntentSender.class.getClassLoader());
                Intrinsics.checkNotNull(parcelable);
                final Intent fillInIntent = (Intent)parcel.readParcelable(Intent.class.getClassLoader()); final int flagsMask = parcel.readInt(); return new IntentSenderRequest.Builder((IntentSender)parcelable).setFillInIntent(fillInIntent).setFlags(parcel.readInt(), flagsMask).build();
            }
            case 21: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new ActivityResult(parcel.readInt(), (parcel.readInt() != 0) ? Intent.CREATOR.createFromParcel(parcel) : null);
            }
            case 20: {
                return android.support.v4.os.ResultReceiver.CREATOR.createFromParcel(parcel);
            }
            case 19: {
                Intrinsics.checkNotNullParameter(parcel, "source");
                return (Object)new WebViewLoginMethodHandler(parcel);
            }
            case 18: {
                Intrinsics.checkNotNullParameter(parcel, "source");
                final LoginClient loginClient = new LoginClient();
                loginClient.currentHandler = -1;
                Parcelable[] typedArray = parcel.readParcelableArray(LoginMethodHandler.class.getClassLoader());
                if (typedArray == null) {
                    typedArray = new Parcelable[0];
                }
                final ArrayList<Parcelable> list = new ArrayList<Parcelable>();
                for (int length = typedArray.length, i = 0; i < length; ++i) {
                    final Parcelable parcelable = typedArray[i];
                    LoginMethodHandler handler;
                    if (parcelable instanceof LoginMethodHandler) {
                        handler = (LoginMethodHandler)parcelable;
                    }
                    else {
                        handler = null;
                    }
                    if (handler != null) {
                        handler.loginClient = loginClient;
                    }
                    if (handler != null) {
                        list.add(handler);
                    }
                }
                loginClient.handlersToTry = list.toArray(new LoginMethodHandler[0]);
                loginClient.currentHandler = parcel.readInt();
                loginClient.pendingRequest = (LoginClient.Request)parcel.readParcelable(LoginClient.Request.class.getClassLoader());
                final HashMap loggingExtras = Utility.readNonnullStringMapFromParcel(parcel);
                loginClient.loggingExtras = ((loggingExtras == null) ? null : MapsKt.toMutableMap(loggingExtras));
                final HashMap extraData = Utility.readNonnullStringMapFromParcel(parcel);
                loginClient.extraData = ((extraData == null) ? null : MapsKt.toMutableMap(extraData));
                return (Object)loginClient;
            }
            case 17: {
                Intrinsics.checkNotNullParameter(parcel, "source");
                return (Object)new KatanaProxyLoginMethodHandler(parcel);
            }
            case 16: {
                Intrinsics.checkNotNullParameter(parcel, "source");
                return (Object)new InstagramAppLoginMethodHandler(parcel);
            }
            case 15: {
                Intrinsics.checkNotNullParameter(parcel, "source");
                return (Object)new GetTokenLoginMethodHandler(parcel);
            }
            case 14: {
                Intrinsics.checkNotNullParameter(parcel, "source");
                return (Object)new DeviceAuthMethodHandler(parcel);
            }
            case 13: {
                Intrinsics.checkNotNullParameter(parcel, "source");
                return (Object)new CustomTabLoginMethodHandler(parcel);
            }
            case 12: {
                Intrinsics.checkNotNullParameter(parcel, "source");
                return (Object)new Profile(parcel);
            }
            case 11: {
                Intrinsics.checkNotNullParameter(parcel, "source");
                return (Object)new GraphRequest$ParcelableResourceWithMimeType<>(parcel);
            }
            case 10: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return (Object)new FacebookRequestError(parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), null, null, false);
            }
            case 9: {
                Intrinsics.checkNotNullParameter(parcel, "source");
                return (Object)new AuthenticationTokenHeader(parcel);
            }
            case 8: {
                Intrinsics.checkNotNullParameter(parcel, "source");
                return (Object)new AuthenticationTokenClaims(parcel);
            }
            case 7: {
                Intrinsics.checkNotNullParameter(parcel, "source");
                return (Object)new AuthenticationToken(parcel);
            }
            case 6: {
                Intrinsics.checkNotNullParameter(parcel, "source");
                return (Object)new AccessToken(parcel);
            }
            case 5: {
                return (PlaybackStateCompat)new PlaybackStateCompat(parcel);
            }
            case 4: {
                final ParcelableVolumeInfo volumeInfo = new ParcelableVolumeInfo();
                volumeInfo.volumeType = parcel.readInt();
                volumeInfo.controlType = parcel.readInt();
                volumeInfo.maxVolume = parcel.readInt();
                volumeInfo.currentVolume = parcel.readInt();
                volumeInfo.audioStream = parcel.readInt();
                return (Object)volumeInfo;
            }
            case 3: {
                return new MediaSessionCompat$Token(parcel.readParcelable((ClassLoader)null));
            }
            case 2: {
                final MediaSessionCompat$ResultReceiverWrapper mediaSessionCompat$ResultReceiverWrapper = new MediaSessionCompat$ResultReceiverWrapper();
                mediaSessionCompat$ResultReceiverWrapper.mResultReceiver = ResultReceiver.CREATOR.createFromParcel(parcel);
                return (Object)mediaSessionCompat$ResultReceiverWrapper;
            }
            case 1: {
                return (MediaSessionCompat$QueueItem)new MediaSessionCompat$QueueItem(parcel);
            }
            case 0: {
                return (RatingCompat)new RatingCompat(parcel.readInt(), parcel.readFloat());
            }
            default: {
                final int end = ParcelReader.validateObjectHeader(parcel);
                String secondText = null;
                byte[] bytes = null;
                String firstText = null;
                Bundle bundle = null;
                int intValue = 0;
                long firstLong = 0L;
                long secondLong = 0L;
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    switch ((char)header) {
                        default: {
                            ParcelReader.skipUnknownField(parcel, header);
                            continue;
                        }
                        case 7: {
                            secondText = ParcelReader.createString(parcel, header);
                            continue;
                        }
                        case 6: {
                            secondLong = ParcelReader.readLong(parcel, header);
                            continue;
                        }
                        case 5: {
                            intValue = ParcelReader.readInt(parcel, header);
                            continue;
                        }
                        case 4: {
                            bundle = ParcelReader.createBundle(parcel, header);
                            continue;
                        }
                        case 3: {
                            firstText = ParcelReader.createString(parcel, header);
                            continue;
                        }
                        case 2: {
                            bytes = ParcelReader.createByteArray(parcel, header);
                            continue;
                        }
                        case 1: {
                            firstLong = ParcelReader.readLong(parcel, header);
                            continue;
                        }
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new PayloadParcel(firstLong, bytes, firstText, bundle, intValue, secondLong, secondText);
            }
        }
    }

    @Override
    public final Object[] newArray(int i) {
        switch (this.type) {
            default: {
                return new PayloadParcel[i];
            }
            case 28: {
                return new EntryParcel[i];
            }
            case 27: {
                return new EventParcel[i];
            }
            case 26: {
                return new EventParams[i];
            }
            case 25: {
                return new BundleHolderParcel[i];
            }
            case 24: {
                return new ConditionalUserPropertyParcel[i];
            }
            case 23: {
                return new CounterParcel[i];
            }
            case 22: {
                return new IntentSenderRequest[i];
            }
            case 21: {
                return new ActivityResult[i];
            }
            case 20: {
                return new android.support.v4.os.ResultReceiver[i];
            }
            case 19: {
                return new WebViewLoginMethodHandler[i];
            }
            case 18: {
                return new LoginClient[i];
            }
            case 17: {
                return new KatanaProxyLoginMethodHandler[i];
            }
            case 16: {
                return new InstagramAppLoginMethodHandler[i];
            }
            case 15: {
                return new GetTokenLoginMethodHandler[i];
            }
            case 14: {
                return new DeviceAuthMethodHandler[i];
            }
            case 13: {
                return new CustomTabLoginMethodHandler[i];
            }
            case 12: {
                return new Profile[i];
            }
            case 11: {
                return new GraphRequest$ParcelableResourceWithMimeType[i];
            }
            case 10: {
                return new FacebookRequestError[i];
            }
            case 9: {
                return new AuthenticationTokenHeader[i];
            }
            case 8: {
                return new AuthenticationTokenClaims[i];
            }
            case 7: {
                return new AuthenticationToken[i];
            }
            case 6: {
                return new AccessToken[i];
            }
            case 5: {
                return new PlaybackStateCompat[i];
            }
            case 4: {
                return new ParcelableVolumeInfo[i];
            }
            case 3: {
                return new MediaSessionCompat$Token[i];
            }
            case 2: {
                return new MediaSessionCompat$ResultReceiverWrapper[i];
            }
            case 1: {
                return new MediaSessionCompat$QueueItem[i];
            }
            case 0: {
                return new RatingCompat[i];
            }
        }
    }
}
