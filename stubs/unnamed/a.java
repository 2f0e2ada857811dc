// Stand-in for the game's chat formatting codes: g gold, m red, each printing as its colour code.
package unnamed;

public enum a {
    g('6'), m('c');

    private final char code;

    a(char code) { this.code = code; }

    @Override
    public String toString() { return "\u00a7" + code; }
}
