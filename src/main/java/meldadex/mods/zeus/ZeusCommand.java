/*
 * Server command named zeus, with alias z, that changes the shared Zeus flags and sets weather
 * values directly. b(sender, args) matches args[0] case-insensitively: help sends the help text,
 * alert flips Zeus.alertEnabled, enable and disable set Zeus.isEnabled, and clear or rain pass one
 * duration to g and f on the N() object of MinecraftServer.F().b[0], then differ only in the value
 * given to b. No argument, or any other argument, gets the usage text.
 */
package meldadex.mods.zeus;

import meldadex.mods.zeus.references.References;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.server.MinecraftServer;

import unnamed.ab;
import unnamed.ad;
import unnamed.als;
import unnamed.cv;
import unnamed.js;
import unnamed.z;

public class ZeusCommand extends z implements ab {
    private List<String> aliases;

    /**
     * The alias list is built once here, and b() returns this same list.
     */
    public ZeusCommand() {
        aliases = new ArrayList<String>();
        aliases.add("z");
    }

        @Override
        public int compareTo(final Object o) { return 0; }

        @Override
        public String c(){
            return "zeus";
        }
        

        @Override
        public String c(final ad sender) {
            return References.USAGE;
        }

        @Override
        public List b() {
                return this.aliases;
        }


        @Override
        public void b(final ad sender, final String[] args) {

          // Usage response for blank input
          if (args.length == 0) {
              // Returning here keeps the args[0] reads below from failing on an empty array.
              sender.a(cv.d(References.USAGE));
              return;
          }

          // Display help
          if (args[0].equalsIgnoreCase("help")) {
             sender.a(cv.d(References.HELP));
          }
          // Toggle player alerts
          else if (args[0].equalsIgnoreCase("alert")) {
              // Flips the current value, so repeated calls alternate between on and off.
              if (Zeus.alertEnabled) {
                  Zeus.setAlertPlayers(false);
                  sender.a(cv.d(References.ALERTS_OFF));
              }
              else {
                  Zeus.setAlertPlayers(true);
                  sender.a(cv.d(References.ALERTS_ON));
              }

          }

          // Disable Zeus
          else if (args[0].equalsIgnoreCase("disable")) {
              Zeus.setEnabled(false);
              sender.a(cv.d(References.DISABLED));
          }

          // Enable Zeus
          else if (args[0].equalsIgnoreCase("enable")) {
              Zeus.setEnabled(true);
              sender.a(cv.d(References.ENABLED));

          }

          // Handle our invalid args, Usage response, success response
            else if (args.length >= 1 && args.length <= 2 && ("clear".equalsIgnoreCase(args[0]) || "rain".equalsIgnoreCase(args[0]))) {

                final Random rand = new Random();
                // The random default spans 6000 to 17980, the same range stopRain uses; a second
                // argument replaces it.
                int duration = (300 + rand.nextInt(600)) * 20;
                if (args.length >= 2) {
                    // The value from a is multiplied by 20, so a result of 60 gives a duration of
                    // 1200.
                    duration = a(sender, args[1], 1, 1000000) * 20;
                }
                // Get the server worldservers
                final js worldserver = MinecraftServer.F().b[0];


                final als worldinfo = worldserver.N();

                worldinfo.g(duration);
                worldinfo.f(duration);

                // disable storms
                if ("clear".equalsIgnoreCase(args[0])) {
                    worldinfo.b(false);
                    worldinfo.a(false);
                    a(sender, References.CLEAR);
                }
                // enable rain
                else if ("rain".equalsIgnoreCase(args[0])) {
                    worldinfo.b(true);
                    worldinfo.a(false);
                    a(sender, References.RAIN);
                }


              }

              // Fall through response for all other usages
              else {
                sender.a(cv.d(References.USAGE));
              }

        }

        @Override
        public boolean a(final ad sender) {
                // Result comes from sender.a given the value 3 from a() and the name zeus from
                // c().
                return sender.a(a(), c());
        }

        @Override
        public List a(final ad sender, final String[] args) {
                // No suggestions are offered; callers get null, not an empty list.
                return null;
        }

        @Override
        public boolean a(final String[] args, final int i) {
                // Returns false for every argument array and index.
                return false;
        }

        @Override
        public int a() {
            return 3;
        }


}
