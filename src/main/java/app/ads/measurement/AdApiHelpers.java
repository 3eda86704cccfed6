/*
 * Static factories for the platform ad services builders, plus fixed values: ad metadata flagged
 * as not a real ad, empty selection signals and one fixed ad tech identifier. noOp, doNothing,
 * skip and idle have empty bodies.
 */
package app.ads.measurement;

import android.adservices.common.AdData;
import android.adservices.common.AdSelectionSignals;
import android.adservices.common.AdTechIdentifier;
import android.adservices.customaudience.CustomAudience;
import android.adservices.customaudience.JoinCustomAudienceRequest;
import android.adservices.customaudience.TrustedBiddingData;

/** Builders and constant values for the platform ad services APIs. */
public abstract class AdApiHelpers {

    public static void noOp() {}

    public static void doNothing() {}

    public static void skip() {}

    public static void idle() {}

    public static AdData.Builder newAdDataBuilder() {
        return new AdData.Builder();
    }

    public static AdData.Builder withNonRealAdMetadata(AdData.Builder builder) {
        // setMetadata returns the same builder, so the caller can keep chaining after the metadata
        // is set.
        return builder.setMetadata("{'isRealAd': false}");
    }

    public static AdSelectionSignals emptySelectionSignals() {
        // The string holds an empty object, so no signals are supplied.
        return AdSelectionSignals.fromString("{}");
    }

    public static AdTechIdentifier defaultAdTechIdentifier() {
        // The identifier is parsed from a fixed domain string, so every call gives the same value.
        return AdTechIdentifier.fromString("facebook.com");
    }

    public static CustomAudience.Builder newCustomAudienceBuilder() {
        return new CustomAudience.Builder();
    }

    public static JoinCustomAudienceRequest.Builder newJoinRequestBuilder() {
        return new JoinCustomAudienceRequest.Builder();
    }

    public static TrustedBiddingData.Builder newTrustedBiddingBuilder() {
        return new TrustedBiddingData.Builder();
    }
}
