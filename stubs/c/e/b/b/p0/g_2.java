// Player stand-in: the track selections (nothing is decoded, so it carries nothing).
package c.e.b.b.p0;

public class g_2 {
}
