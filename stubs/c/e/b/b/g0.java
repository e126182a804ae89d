// Player stand-in: the timeline (nothing is decoded, so it carries nothing).
package c.e.b.b;

public class g0 {
}
