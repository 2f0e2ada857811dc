// Stand-in for the game's command base class: a() the permission level it needs, a(ad, String, int,
// int) reads a whole number within bounds, a(ad, String, Object...) tells what the command did.
package unnamed;

import java.util.logging.Logger;

public abstract class z implements ab {
    public abstract int a();

    public static int a(ad sender, String text, int min, int max) {
        try {
            int number = Integer.parseInt(text);
            if (number >= min && number <= max) {
                return number;
            }
        } catch (NumberFormatException e) {
            // not a number: the same error as out of bounds
        }
        throw new IllegalArgumentException(text + " is not a whole number from " + min + " to " + max);
    }

    public static void a(ad sender, String message, Object... args) {
        String text = String.format(message, args);
        sender.a(cv.d(text));
        Logger.getLogger("Minecraft").info(text);
    }
}
