// Stand-in for a Bukkit world: only its weather. Setting the storm or the thunder starts a new spell,
// so its duration is reset to 0 and the server would pick the new spell's length.
package org.bukkit;

public class World {
    private boolean storm, thundering;
    private int weatherDuration, thunderDuration;

    public boolean hasStorm() { return storm; }
    public boolean isThundering() { return thundering; }
    public void setStorm(boolean storm) { this.storm = storm; weatherDuration = 0; }
    public void setThundering(boolean thundering) { this.thundering = thundering; thunderDuration = 0; }
    public int getWeatherDuration() { return weatherDuration; }
    public void setWeatherDuration(int ticks) { weatherDuration = ticks; }
    public int getThunderDuration() { return thunderDuration; }
    public void setThunderDuration(int ticks) { thunderDuration = ticks; }
}
