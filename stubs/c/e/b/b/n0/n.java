// Player stand-in: the track groups (nothing is decoded, so it carries nothing).
package c.e.b.b.n0;

public class n {
}
