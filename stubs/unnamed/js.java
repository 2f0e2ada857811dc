// Stand-in for a world of the game's dedicated server.
package unnamed;

public class js extends abw {}
