// Stand-in for the measurement SDK's consent sources, each with its one-character code.
package analytics.core;

public enum ConsentSource {
    UNSET('0'),
    TCF('1'),
    API('2'),
    MANIFEST('3'),
    INITIALIZATION('4');

    public final char value;

    ConsentSource(char value) {
        this.value = value;
    }
}
