// Stand-in for Play services' ApiKey.
package api;

public class ApiKey {
}
