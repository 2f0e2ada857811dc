// Stand-in for the game's chat message: d(String) makes one from plain text.
package unnamed;

public class cv {
    private final String text;

    private cv(String text) { this.text = text; }

    public static cv d(String text) { return new cv(text); }

    @Override
    public String toString() { return text; }
}
