// Stand-in for a request type of the AndroidX ads-adservices measurement API.
package app.ads.measurement;

public final class AppSourceRequest {
}
