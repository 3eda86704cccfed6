// Stand-in for Google measurement's consent status.
package services;

public enum Status {
    UNINITIALIZED
}
