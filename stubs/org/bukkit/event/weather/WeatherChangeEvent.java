// Stand-in for Bukkit's event fired before a world's rain starts or stops.
package org.bukkit.event.weather;

public class WeatherChangeEvent {
    private final boolean to;
    private boolean cancelled;

    public WeatherChangeEvent(boolean to) { this.to = to; }

    public boolean toWeatherState() { return to; }
    /**
     * Nothing reads this flag here; in Bukkit a cancelled change keeps the old weather.
     */
    public void setCancelled(boolean cancel) { cancelled = cancel; }
}
