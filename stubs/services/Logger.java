// Stand-in for Google measurement's logger (its log tag).
package services;

public class Logger {
    public String tag() {
        return "FA";
    }
}
