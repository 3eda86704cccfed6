// Stand-in for Play services' AppSetIdInfo (the ID and its scope).
package appsetid;

public class AppSetIdInfo {
    public AppSetIdInfo(String id, int scope) {
    }
}
