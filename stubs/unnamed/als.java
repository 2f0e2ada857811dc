// Stand-in for the game's weather info: b(boolean) raining, a(boolean) thundering, g(int) rain time,
// f(int) thunder time, in ticks.
package unnamed;

public class als {
    public boolean raining, thundering;
    public int rainTime, thunderTime;

    public void b(boolean raining) { this.raining = raining; }
    public void a(boolean thundering) { this.thundering = thundering; }
    public void g(int ticks) { rainTime = ticks; }
    public void f(int ticks) { thunderTime = ticks; }
}
